/*
 * Receives system update information as a single bean when loading succeeds.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;

public interface SysUpdateView extends BaseView {
    void onSuccess(SysUpdateBean bean);
}
