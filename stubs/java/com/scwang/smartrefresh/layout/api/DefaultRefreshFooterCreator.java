/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator): the
 * global footer factory, taking and giving 1.x types. It is a 2.x creator too, so a lambda passed to the 1.x
 * SmartRefreshLayout.setDefaultRefreshFooterCreator picks the 1.x overload. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(
            Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return createRefreshFooter(context, (RefreshLayout) layout);
    }
}
