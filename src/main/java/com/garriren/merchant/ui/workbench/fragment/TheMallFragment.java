/*
 * Shows a paged list of store orders filtered by one order status and lets staff claim an order as
 * a task or open its details. initData doubles as the page loader: the refresh and load-more
 * listeners change pageNum and call it, and the result comes back through OnTheMallListSuccess or
 * loadOnFauile. list is the list the adapter was built with, so it is changed first and the
 * adapter notified after. A claim goes to the presenter with the row position, which
 * getTastSuccess receives back to mark the row and, if asked, open the detail.
 */
package com.garriren.merchant.ui.workbench.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseV2Fragment;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.databinding.FragmentTheMallBinding;
import com.garriren.merchant.dialog.DialogHelper;
import com.garriren.merchant.dialog.DialogOnBackClick;
import com.garriren.merchant.ui.workbench.adapter.TheMallListFgtAdapter;
import com.garriren.merchant.ui.workbench.entity.TheMallListFgtBean;
import com.garriren.merchant.ui.workbench.presenter.TheMallPresenter;
import com.garriren.merchant.ui.workbench.view.TheMallView;
import com.garriren.merchant.utils.StringUtil;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TheMallFragment extends BaseV2Fragment<FragmentTheMallBinding, TheMallPresenter> implements TheMallView {

    private List<TheMallListFgtBean> list;
    TheMallListFgtAdapter theMallListAdapter;
    /**
     * Status filter sent with every page request; restored from the arguments in onCreate.
     */
    private String order_status;
    private int selectPosition = 0;
    /**
     * Set by the task dialog's button just before the claim request; getTastSuccess reads it to
     * decide whether to open the detail after marking the row.
     */
    boolean istoOrder = false;
    int pageNum = 1;

    @Override
    protected TheMallPresenter initPresenter() {
        return new TheMallPresenter();
    }

    public TheMallFragment() {
        this("", "");
    }

    public TheMallFragment(String type, String order_status) {
        this.order_status = order_status;
        // Kept in the arguments, so a fragment that the system rebuilds reads its status again.
        Bundle arguments = new Bundle();
        arguments.putString("order_status", order_status);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_status = requireArguments().getString("order_status");
    }

    @Override
    protected void initListener() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            list.clear();
            theMallListAdapter.notifyDataSetChanged();
            initData();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // A failed load steps pageNum back in loadOnFauile; an empty page does not.
            pageNum++;
            initData();
        });

        theMallListAdapter.setRefreshListener(() -> binding.smartRefresh.autoRefresh());
        theMallListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectPosition = position;
            TheMallListFgtBean orderinfo = (TheMallListFgtBean) theMallListAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.meShipBtn:
                    // Only orders with status "8" or "10" go through the task check; status "14"
                    // and any other status do nothing on this button.
                    if (orderinfo.getOrder_status().equals("8") || orderinfo.getOrder_status().equals("10")) {
                        // A row already showing "我在跟进" opens the detail; any other text opens the
                        // task dialog first.
                        if (orderinfo.getTaskDescribe().equals("我在跟进")) {
                            RouterHopIntentHelper.toOrderDetailsPage(getActivity(), list.get(position).getId() + "", list.get(position).getStaff_id(), list.get(position).getLast_service_status(), list.get(position).getIs_group());
                        } else {
                            DialogHelper.Companion.taskDialogShow(requireContext(), position, new DialogOnBackClick.OnClickDialogPosition2() {
                                @Override
                                public void goClick1(int position) {
                                    istoOrder = false;
                                    TheMallListFgtBean orderinfo = (TheMallListFgtBean) theMallListAdapter.getData().get(position);
                                    mPresenter.getMakelater(orderinfo.getId() + "", position);
                                }

                                @Override
                                public void goClick2(int position) {
                                    istoOrder = true;
                                    TheMallListFgtBean orderinfo = (TheMallListFgtBean) theMallListAdapter.getData().get(position);
                                    mPresenter.getMakelater(orderinfo.getId() + "", position);
                                }
                            });
                        }
                    } else if (orderinfo.getOrder_status().equals("14")) {
                    }
                    break;
                // A tap on the row itself always opens the detail, whatever the status.
                case R.id.rl_themall:
                    RouterHopIntentHelper.toOrderDetailsPage(getActivity(), list.get(position).getId() + "", list.get(position).getStaff_id(), list.get(position).getLast_service_status(), list.get(position).getIs_group());
                    break;
            }
        });

    }

    @Override
    protected void initData() {
        mPresenter.getScddlbList(StringUtil.buildingMoreStr(pageNum), order_status, BaseApp.getUserInfo().getStore_id());
    }

    @Override
    protected void initView(View view) {
        list = new ArrayList<>();
        RecyclerView recycle = view.findViewById(R.id.recycle);
        theMallListAdapter = new TheMallListFgtAdapter(requireContext(), list);
        recycle.setAdapter(theMallListAdapter);
        // The refresh header and footer styles are set once, when the view is built.
        binding.smartRefresh.setRefreshHeader(new WaterDropHeader(requireContext()));
        binding.smartRefresh.setRefreshFooter(new BallPulseFooter(requireContext()));
    }

    @Override
    public void OnFauile(String msg) {
        // Only the message "1001" has an effect, sending the user to the login page; any other
        // message is ignored, and the spinners are not stopped here.
        if (msg.equals("1001")) {
            ToastUtil.show("您的登录已过期，请重新登录");
            RouterHopIntentHelper.toLoginPage(getActivity());
        }
    }

    @Override
    public void loadOnFauile() {
        // A failed page 3 sets pageNum back to 2, so the next load-more requests page 3 again; a
        // failed page 1 stays at 1.
        if (pageNum > 1) pageNum--;
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
        theMallListAdapter.showErr();
    }

    @Override
    public void OnTheMallListSuccess(List<TheMallListFgtBean> listBeans) {
        theMallListAdapter.showEmptyView();
        // Rows are appended; the list was cleared beforehand only when a refresh started the
        // request.
        list.addAll(listBeans);
        theMallListAdapter.notifyDataSetChanged();
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.finishRefresh();
    }

    @Override
    public void isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录");
        RouterHopIntentHelper.toLoginPage(getActivity());
    }

    @Override
    public void getTastSuccess(int posotion) {
        // Sets the same "我在跟进" text the meShipBtn handler checks, so the next tap goes straight to
        // the detail. The row is marked and opened using the position carried back from the
        // request.
        list.get(posotion).setTaskDescribe("我在跟进");
        list.get(posotion).setStaff_id(BaseApp.getUserInfo().getUser_id());
        // Only the claimed row is redrawn.
        theMallListAdapter.notifyItemChanged(posotion);
        if (istoOrder) {
            RouterHopIntentHelper.toOrderDetailsPage(getActivity(), list.get(posotion).getId() + "", list.get(posotion).getStaff_id(), list.get(posotion).getLast_service_status(), list.get(posotion).getIs_group());
        }
    }

    @Override
    protected int LayoutResourceId() {
        return R.layout.fragment_the_mall;
    }

}
