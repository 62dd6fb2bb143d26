/*
 * Empty view interface extending BaseView, declaring no callbacks of its own.
 */
package com.garriren.merchant.ui.main.view;

import com.garriren.merchant.base.BaseView;

public interface MainView extends BaseView {
}
