/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): the XML widget of
 * the 1.x package, built on the served 2.x kernel (com.scwang.smart.refresh.layout.SmartRefreshLayout), which
 * does the layout, dragging, state machine and listener calls. This class adds the 1.x types: chained setters
 * return the 1.x RefreshLayout, the listener setters take the 1.x listeners, and the 1.x global header/footer
 * creators are kept apart from the 2.x ones (the app registers both) and used for 1.x layouts. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sLegacyHeaderCreator;
    private static DefaultRefreshFooterCreator sLegacyFooterCreator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sLegacyHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sLegacyFooterCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        // the kernel falls back to its own (2.x) creators for what is still missing
        if (!isInEditMode()) {
            if (mRefreshHeader == null && sLegacyHeaderCreator != null) {
                setRefreshHeader(sLegacyHeaderCreator.createRefreshHeader(getContext(), this));
            }
            if (mRefreshFooter == null && sLegacyFooterCreator != null) {
                setRefreshFooter(sLegacyFooterCreator.createRefreshFooter(getContext(), this));
            }
        }
        super.onAttachedToWindow();
    }

    /**
     * Before the layout is attached the kernel would wait a fixed 400 ms; here the refresh starts as soon as the
     * layout is attached (a posted action), so a queued autoRefresh runs when the main looper runs.
     */
    @Override
    public boolean autoRefresh() {
        if (mAttachedToWindow) return super.autoRefresh();
        if (mState != RefreshState.None || !isEnableRefreshOrLoadMore(mEnableRefresh)) return false;
        post(() -> SmartRefreshLayout.super.autoRefresh());
        return true;
    }

    @Override
    public RefreshLayout setRefreshHeader(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        super.setRefreshHeader(header);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(com.scwang.smart.refresh.layout.api.RefreshFooter footer) {
        super.setRefreshFooter(footer);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        super.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        super.setPrimaryColorsId(primaryColorId);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        super.finishRefresh(success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        super.finishLoadMore();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        super.finishLoadMore(success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        super.finishLoadMoreWithNoMoreData();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        super.setNoMoreData(noMoreData);
        return this;
    }
}
