/*
 * An empty subclass of BaseModel that adds no requests or state.
 */
package com.garriren.merchant.ui.workbench.model;

import com.garriren.merchant.base.BaseModel;

public class ChatModel extends BaseModel {

}
