/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the 1.x interface,
 * laid over the served 2.x one. It redeclares the members the app calls with 1.x return types, so calls chain
 * on the 1.x type, and adds the setters that take the 1.x listeners. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    @Override
    RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header);

    @Override
    RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer);

    @Override
    RefreshLayout setEnableRefresh(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMore(boolean enabled);

    @Override
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    @Override
    RefreshLayout finishRefresh();

    @Override
    RefreshLayout finishRefresh(boolean success);

    @Override
    RefreshLayout finishLoadMore();

    @Override
    RefreshLayout finishLoadMore(boolean success);

    @Override
    RefreshLayout finishLoadMoreWithNoMoreData();

    @Override
    RefreshLayout setNoMoreData(boolean noMoreData);
}
