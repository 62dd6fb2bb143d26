/*
 * Shows one paged list of task orders in a pull-to-refresh view and lets the user pre-ship an
 * order or open its details. Requests go out through the presenter with the list selector and a
 * 1-based page number. Results come back through OnMyTaskListSuccess or OnFailed, which append
 * rows or step the page back and then stop both spinners. dataList is the list the adapter was
 * built with, so each change to it is followed by a notify call. A full reload runs on every
 * onResume, on pull-to-refresh and whenever the adapter asks for one.
 */
package com.garriren.merchant.ui.workbench.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseV2Fragment;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.databinding.FragmentMyTaskBinding;
import com.garriren.merchant.dialog.DialogHelper;
import com.garriren.merchant.dialog.DialogOnBackClick;
import com.garriren.merchant.ui.workbench.adapter.MyTaskListAdapter;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;
import com.garriren.merchant.ui.workbench.presenter.MyTaskPresenter;
import com.garriren.merchant.ui.workbench.view.MyTaskView;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyTaskFragment extends BaseV2Fragment<FragmentMyTaskBinding, MyTaskPresenter> implements MyTaskView {

    /**
     * Next page to request, starting at 1; load-more raises it and an empty or failed page lowers
     * it again, so it never drops below 1.
     */
    private int pageNum=1;
    private List<TheMallListFgtBean> dataList;
    private MyTaskListAdapter theMallListAdapter;
    /**
     * Row of the last child click; OngetAdvanceShipment updates the row at this index.
     */
    private int selectPosition=0;
    private int pagePosition=0;

    public MyTaskFragment() {
        this(0);
    }

    public MyTaskFragment(int pagerPosition) {
        this.pagePosition=pagerPosition;
        // Kept in the arguments, so a fragment that the system rebuilds reads its list again.
        Bundle arguments=new Bundle();
        arguments.putInt("pagePosition",pagerPosition);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's value with the stored one, so a fragment rebuilt through the
        // no-argument constructor, which passes 0, still loads its own list.
        pagePosition=requireArguments().getInt("pagePosition");
    }
    @Override
    protected MyTaskPresenter initPresenter() {
        return new MyTaskPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears before loading because success only appends: without the clear, coming back to 10
        // shown rows and loading page 1 again would show 20.
        pageNum=1;
        dataList.clear();
        theMallListAdapter.notifyDataSetChanged();
        getData();
    }

    public void getData(){
        mPresenter.getMyTaskOrderList(pagePosition,pageNum);
    }

    @Override
    protected void initView(View view) {
        dataList=new ArrayList<>();
        theMallListAdapter=new MyTaskListAdapter(getActivity(),pagePosition,dataList);
        binding.recyclerView.setAdapter(theMallListAdapter);

    }

    @Override
    protected void initListener() {
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                dataList.clear();
                theMallListAdapter.notifyDataSetChanged();
                getData();
            }
        });
        binding.refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }
        });
        // The adapter can ask for a reload; autoRefresh runs the refresh listener above, which
        // resets to page 1.
        theMallListAdapter.setRefreshListener(() -> binding.refreshView.autoRefresh());
        theMallListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition=position;
            // Captured here, so the dialog's confirm callback sends the id of the row tapped now,
            // whatever selectPosition holds later.
            TheMallListFgtBean orderinfo=dataList.get(position);
            switch (view.getId()) {
                //预发货
                case R.id.bt_preload:
                    // Only the second button sends the pre-shipment request; goClick1 does nothing
                    // here.
                    DialogHelper.Companion.noticeShoppingPopDialogShow(Objects.requireNonNull(getContext()), "确定对该订单进行“预发货”处理，进行预发货处理后，1.用户将不能取消订单 2.将开始消耗收货时间，请及时完善快递信息",new DialogOnBackClick.OnClickDialog2() {
                        @Override
                        public void goClick1() {

                        }

                        @Override
                        public void goClick2() {
                            mPresenter.getAdvanceShipment(orderinfo.getId()+"");
                        }
                    });
                    break;
                // A tap on the row and a tap on meShipBtn both open the order detail.
                case R.id.rl_themall:
                case R.id.meShipBtn:
                    RouterHopIntentHelper.toOrderDetailsPage(getActivity(),orderinfo.getId()+"",orderinfo.getStaff_id(),orderinfo.getLast_service_status(),orderinfo.getIs_group());
                    break;
            }
        });
    }

    @Override
    protected int LayoutResourceId() {
        return R.layout.fragment_my_task;
    }


    @Override
    public void OnMyTaskListSuccess(List<TheMallListFgtBean> body) {
        theMallListAdapter.showEmptyView();
        // An empty later page undoes the load-more increment: asking for page 3 and getting
        // nothing sets pageNum back to 2, so the next load-more asks for page 3 again.
        if (body != null && body.size() > 0){
            dataList.addAll(body);
        }else {
            if (pageNum > 1){
                pageNum--;
            }
        }
        theMallListAdapter.notifyDataSetChanged();
        // Both are stopped because this callback does not know whether a refresh or a load-more
        // started the request.
        binding.refreshView.finishLoadMore();
        binding.refreshView.finishRefresh();
    }

    @Override
    public void OnFailed(String error) {
        theMallListAdapter.showErr();
        ToastUtil.show(error);
        // Same step-back as for an empty page; a failed page 1 keeps pageNum at 1.
        if (pageNum > 1){
            pageNum--;
        }
        binding.refreshView.finishLoadMore();
        binding.refreshView.finishRefresh();
    }

    @Override
    public void isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录");
        RouterHopIntentHelper.toLoginPage(getActivity());
    }

    @Override
    public void OngetAdvanceShipment() {
        // Marks the row locally with status 10 and redraws only that row instead of reloading the
        // list.
        dataList.get(selectPosition).setStatus(10);
        theMallListAdapter.notifyItemChanged(selectPosition);
    }


}
