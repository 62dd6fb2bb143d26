/*
 * Lists the user's system messages in pages, with pull to refresh and load more. Each resume or
 * refresh clears listBeans and requests page 1, while load more requests the next page.
 * OnSystemMessageSuccess and OnFauile append rows or step the page back, then end both refresh
 * states. Tapping a row marks it read on the server and locally, then opens the page its link type
 * names.
 */
package com.garriren.merchant.ui.message.activity;

import android.os.Bundle;

import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseV2Activity;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.databinding.ActivitySystemListBinding;
import com.garriren.merchant.ui.message.adapter.SystemListAdapter;
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean;
import com.garriren.merchant.ui.message.presenter.SystemListPresenter;
import com.garriren.merchant.ui.message.view.SystemListView;
import com.garriren.merchant.ui.workbench.activity.StoreOrderDetailsActivity;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemListActivity extends BaseV2Activity<ActivitySystemListBinding, SystemListPresenter> implements SystemListView {
    /**
     * Last page requested; increments on load more, resets to 1, and steps back only while above
     * 1.
     */
    private int pageNum = 1;
    private List<XtxxSysMsgListBean.ListBean> listBeans;
    private SystemListAdapter systemListAdapter;

    @Override
    protected SystemListPresenter initPresenter() {
        return new SystemListPresenter();
    }

    @Override
    public int intiLayoutId() {
        return R.layout.activity_system_list;
    }

    @Override
    public void initView() {
        binding.header.setTitle("系统消息");
        listBeans = new ArrayList<>();
        systemListAdapter = new SystemListAdapter(R.layout.item_system_list, listBeans, this);
        binding.recycle.setAdapter(systemListAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; listBeans and the adapter must already exist from initView.
        pageNum = 1;
        listBeans.clear();
        systemListAdapter.notifyDataSetChanged();
        mPresenter.lookSystemMsgData(BaseApp.getUserInfo().getUser_id(), pageNum);
    }

    @Override
    protected void initListener() {
        binding.header.setGoBackListener(() -> {
            onBackPressed();
        });
        // If this page comes back empty or fails, the handlers step pageNum back.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mPresenter.lookSystemMsgData(BaseApp.getUserInfo().getUser_id(), pageNum);
        });
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            listBeans.clear();
            systemListAdapter.notifyDataSetChanged();
            mPresenter.lookSystemMsgData(BaseApp.getUserInfo().getUser_id(), pageNum);
        });
        // autoRefresh ends in the refresh listener above, reloading from page 1.
        systemListAdapter.setRefreshListener(() -> binding.smartRefresh.autoRefresh());
        systemListAdapter.setOnItemClickListener((adapter, view, position) -> {
            //标记消息已读
            mPresenter.changeSysMsgState(listBeans.get(position).getId()+"",BaseApp.getUserInfo().getUser_id());
            listBeans.get(position).setIs_read(1);
            systemListAdapter.notifyItemChanged(position);
            //按链接类型跳转对应详情页
            switch (listBeans.get(position).getLink_type()) {
                case 1:
                    RouterHopIntentHelper.toOrderDetailsPage(this,
                            listBeans.get(position).getSource_id() + "",
                            listBeans.get(position).getStaff_id() + "",
                            0, 0);
                    break;
                case 2:
                    RouterHopIntentHelper.toRefundAfterSaleDetailPage(this,
                            listBeans.get(position).getSource_id() + "", "",
                            listBeans.get(position).getStaff_id() + "");
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",listBeans.get(position).getSource_id() + "");
                    toNextPage(StoreOrderDetailsActivity.class,bundle);
                    break;
            }

        });
    }

    @Override
    public void OnSystemMessageSuccess(XtxxSysMsgListBean bean) {
        systemListAdapter.showEmptyView();
        if (bean.getList().size() > 0) {
            listBeans.addAll(bean.getList());
            systemListAdapter.notifyDataSetChanged();
        } else {
            // Empty pages are not kept: page 3 empty leaves pageNum 2, so the next load more asks
            // for 3 again.
            if (pageNum > 1) {
                pageNum--;
            }
        }
        // Both are ended on every response, since either a refresh or a load more may have started
        // it.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void OnFauile(String msg) {
        systemListAdapter.showErr();
        // A failed page steps back the same way, so the next load more retries it.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();

    }

    @Override
    public void isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录");
        RouterHopIntentHelper.toLoginPage(this);
    }

    @Override
    protected boolean immersionBarIsDarkFont() {
        return false;
    }
}
