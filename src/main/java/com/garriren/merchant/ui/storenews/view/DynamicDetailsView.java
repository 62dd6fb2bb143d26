/*
 * Callback contract, extending BaseView, that delivers loaded DynamicDetails, error text and a
 * flag-plus-message relate result.
 */
package com.garriren.merchant.ui.storenews.view;

import com.garriren.merchant.base.BaseView;
import com.garriren.merchant.bean.DynamicDetails;

public interface DynamicDetailsView extends BaseView {
    void OnError(String success);

    void dynamicDetailSuccess(DynamicDetails dynamicDetails);

    void onRelate(boolean b, String s);
}
