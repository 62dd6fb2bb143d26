/*
 * Declares no members; only behavior inherited from BaseModel applies.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseModel;

public class PhoneViewModel extends BaseModel {

}
