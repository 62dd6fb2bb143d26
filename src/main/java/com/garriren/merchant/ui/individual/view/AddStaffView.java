/*
 * Marker view interface extending ZBaseView with no methods of its own.
 */
package com.garriren.merchant.ui.individual.view;

import com.garriren.merchant.base.ZBaseView;

public interface AddStaffView extends ZBaseView{
}
