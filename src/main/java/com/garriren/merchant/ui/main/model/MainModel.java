/*
 * Empty model extending BaseModel; adds no requests of its own.
 */
package com.garriren.merchant.ui.main.model;

import com.garriren.merchant.base.BaseModel;

public class MainModel extends BaseModel {

}
