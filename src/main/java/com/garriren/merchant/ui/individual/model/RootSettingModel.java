package com.garriren.merchant.ui.individual.model;

import com.garriren.merchant.base.BaseModel;

/**
 * 权限设置
 */
public class RootSettingModel extends BaseModel {

    /**
     * The powers a RootSettingEvent carries.
     */
    public static class Powers {
    }
}
