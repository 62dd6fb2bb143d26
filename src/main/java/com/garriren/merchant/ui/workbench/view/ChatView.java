/*
 * Marker view for chat that declares no callbacks beyond BaseView.
 */
package com.garriren.merchant.ui.workbench.view;

import com.garriren.merchant.base.BaseView;

public interface ChatView extends BaseView{

}
