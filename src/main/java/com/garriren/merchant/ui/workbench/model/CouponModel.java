/*
 * Holds no members; everything it offers comes from BaseModel.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseModel;

public class CouponModel extends BaseModel {

}
