/*
 * Shows a paged list of refund and after-sale records and routes taps to the record detail, to a
 * claim-or-handle prompt, or to history dialogs. tag picks the status filter and fromTag picks the
 * list scope. Every reload sets pageNum to 1, clears listContent and asks the presenter again.
 * Results arrive through the callbacks, which append rows, step the page back on a failed
 * load-more and stop both spinners. initData creates listContent and the adapter, so the listeners
 * and callbacks rely on it having run.
 */
package com.garriren.merchant.ui.workbench.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseV2Fragment;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.databinding.FragmentRefundAfterSaleBinding;
import com.garriren.merchant.dialog.DialogHelper;
import com.garriren.merchant.dialog.DialogOnBackClick;
import com.garriren.merchant.dialog.NoticePop3Dialog;
import com.garriren.merchant.event.UpdateSaleOrderListEvent;
import com.garriren.merchant.ui.workbench.adapter.RefundAfterSaleAdapter;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;
import com.garriren.merchant.ui.workbench.presenter.RefundAfterSalePresenter;
import com.garriren.merchant.ui.workbench.view.RefundAfterSaleView;
import com.garriren.merchant.utils.StringUtil;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundAfterSaleFragment extends BaseV2Fragment<FragmentRefundAfterSaleBinding, RefundAfterSalePresenter> implements RefundAfterSaleView,RefundAfterSaleAdapter.OnChildItemClick{
    private List<RefundAfterSaleListBean.ListBean> listContent;
    private RefundAfterSaleAdapter adapter;
    private int pageNum = 1;
    /**
     * Fixed at 10 rows per request; only pageNum changes between requests.
     */
    private int pageSize = 10;
    private boolean tag;
    private String fromTag;
    /**
     * Row of the last child click; showPop and OnMakeLaterSuccess act on the row at this index.
     */
    private int selectPosition=0;
    /**
     * Kept so OnMakeLaterSuccess can close the prompt once the claim succeeds.
     */
    private NoticePop3Dialog showDialog;
    public RefundAfterSaleFragment() {
        this(false, "");
    }

    public RefundAfterSaleFragment(boolean tag, String fromTag) {
        this.tag = tag;
        this.fromTag=fromTag;
        // Kept in the arguments, so a fragment that the system rebuilds reads both again.
        Bundle arguments=new Bundle();
        arguments.putBoolean("tag",tag);
        arguments.putString("fromTag",fromTag);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag=requireArguments().getBoolean("tag");
        fromTag=requireArguments().getString("fromTag");
    }

    @Override
    protected RefundAfterSalePresenter initPresenter() {
        return new RefundAfterSalePresenter();
    }

    @Override
    protected int LayoutResourceId() {
        return R.layout.fragment_refund_after_sale;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        listContent = new ArrayList<>();
        adapter = new RefundAfterSaleAdapter(listContent,getActivity(),fromTag,this);
        binding.recyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    protected void initListener() {
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                listContent.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        binding.refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed load-more steps pageNum back in loadOnError, so the next
                // load-more asks for the same page again.
                pageNum++;
                getData();
            }
        });
        adapter.setRefreshListener(() -> binding.refreshView.autoRefresh());

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition=position;
            if (view.getId() == R.id.tv_next2) {
                // In the "all" scope, tv_next2 opens the detail only when the row's staffId is
                // non-empty and equals the current user id from BaseApp.getUserInfo(); a row with
                // no staff or another staff id gets the prompt instead.
                if(fromTag.equals("all")){
                    if (!TextUtils.isEmpty(listContent.get(position).getStaffId())&&!TextUtils.isEmpty(BaseApp.getUserInfo().getUser_id())){
                        if (listContent.get(position).getStaffId().equals(BaseApp.getUserInfo().getUser_id())){
                            gotoDetail(position);
                        }else {
                            showPop();
                        }
                    }else {
                        showPop();
                    }
                }else {
                    gotoDetail(position);
                }

            } else {
                // Any other child view, like tv_next2 outside the "all" scope, opens the detail
                // directly.
                gotoDetail(position);
            }
        });

    }

    @Override
    public void gotoDetail(int position) {
        RouterHopIntentHelper.toRefundAfterSaleDetailPage(getActivity(), listContent.get(position).getId() + "",listContent.get(position).getOrderProductId(),listContent.get(position).getStaffId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UpdateSaleOrderListEvent event) {
        pageNum = 1;
        listContent.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void OnError(String error) {
        // Only stops the spinners; pageNum and the rows are left as they are.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadMore();
    }

    @Override
    public void loadOnError() {
        stepBackFailedPage();
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadMore();
        adapter.showErr();
    }


    @Override
    public void OnRefundAfterSaleListSuceess(RefundAfterSaleListBean body) {
        adapter.showEmptyView();
        // Rows are appended as given; unlike loadOnError, an empty page does not change pageNum.
        listContent.addAll(body.getList());
        adapter.notifyDataSetChanged();
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadMore();
    }

    @Override
    public void OnRefundAfterSaleHistoryListSuceess(List<SaleAfterHistoryOneModel> list) {
        // Two-step history: choosing an entry in this first dialog requests that entry's details
        // by afterSaleId, and the answer comes back in OnRefundAfterSaleHistoryDetailListSuceess,
        // which opens the second dialog.
        DialogHelper.Companion.saleAfterHistoryOneDialogShow(getActivity(), list,
                position -> mPresenter.getHistoryDetailList(list.get(position).getAfterSaleId()));
    }

    @Override
    public void OnRefundAfterSaleHistoryDetailListSuceess(List<SaleAfterHistoryTwoModel> list) {
        showHistoryDetailList(list);
    }

    @Override
    public void OnProcessMakeSuccess(String error) {
        // A processed record reloads the list from page 1; the parameter is shown to the user as
        // the message.
        pageNum = 1;
        listContent.clear();
        adapter.notifyDataSetChanged();
        getData();
        ToastUtil.show(error);
    }

    @Override
    public void OnProcessMakeError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void OnMakeLaterSuccess(String error) {
        showDialog.dismiss();
        ToastUtil.show("领取任务成功！");
        // Records the current user as the row's staff, so a later tv_next2 tap on this row passes
        // the ownership check and opens the detail directly.
        listContent.get(selectPosition).setStaffId(BaseApp.getUserInfo().getUser_id());
        listContent.get(selectPosition).setTaskDescribe("我正在跟进");
        adapter.notifyItemChanged(selectPosition);
    }

    @Override
    public void OnMakeLaterError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录");
        RouterHopIntentHelper.toLoginPage(getActivity());
    }

    public void getData() {
        // tag true asks for "全部" and false for "进行中"; the "all" scope sends "2" and any other
        // fromTag sends "1". pageNum and pageSize go through StringUtil.buildingMoreStr rather
        // than as numbers.
        mPresenter.getRefundAfterSaleListData(BaseApp.getUserInfo().getStore_id(), tag ? "全部" : "进行中", StringUtil.buildingMoreStr(pageNum), StringUtil.buildingMoreStr(pageSize), fromTag.equals("all")?"2":"1");
    }

    public void showPop() {
        // Both buttons act on selectPosition at the moment they are pressed: goClick1 asks the
        // presenter to claim the task for that row's id, and goClick2 opens its detail.
        showDialog= new NoticePop3Dialog(getActivity(), "提示",
                "是否现在处理？", "取消", "稍后处理", "现在处理",new DialogOnBackClick.OnClickDialog2() {
            @Override
            public void goClick1() {
                mPresenter.getMakelater(listContent.get(selectPosition).getId()+"");
            }

            @Override
            public void goClick2() {
                gotoDetail(selectPosition);
            }
        });
        DialogHelper.Companion.showDialog(getActivity(), false, showDialog);
    }

    private void stepBackFailedPage() {
        // Steps back only for a load-more: if a load-more moved pageNum from 2 to 3 and fails
        // while the layout is Loading, pageNum returns to 2; a failed pull-to-refresh is in
        // another state, so pageNum stays at 1.
        if (binding.refreshView.getState() == RefreshState.Loading && pageNum > 1) {
            pageNum--;
        }
    }

    public void showHistoryDetailList(List<SaleAfterHistoryTwoModel> modelList) {
        DialogHelper.Companion.saleAfterHistoryTwoDialogShow(getActivity(), modelList);
    }
}
