package com.garriren.merchant.ui.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garriren.merchant.R;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.BaseV2Activity;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.databinding.ActivityRefundAfterSaleDetailNewBinding;
import com.garriren.merchant.dialog.DialogHelper;
import com.garriren.merchant.dialog.DialogOnBackClick;
import com.garriren.merchant.dialog.SaleAfterDetailAgreeReturnGoodsNextPopDialog;
import com.garriren.merchant.dialog.SaleAfterDetailAgreeReturnGoodsPopDialog;
import com.garriren.merchant.dialog.SaleAfterDetailNoGetGoodsPayMoneyPopDialog;
import com.garriren.merchant.dialog.SaleAfterDetailNoGetGoodsPopDialog;
import com.garriren.merchant.event.UpdateSaleOrderListEvent;
import com.garriren.merchant.ui.workbench.adapter.HistoryListTwoAdapter;
import com.garriren.merchant.ui.workbench.adapter.SaleAfterDetailGoodsAdapter;
import com.garriren.merchant.ui.workbench.adapter.SaleAfterDetalisImageAdapter;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleDetailBeanNew;
import com.garriren.merchant.ui.workbench.entity.UpImageBean;
import com.garriren.merchant.ui.workbench.model.GoodsItemModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;
import com.garriren.merchant.ui.workbench.presenter.RefundAfterSaleDetailPresenter;
import com.garriren.merchant.ui.workbench.view.RefundAfterSaleDetailView;
import com.garriren.merchant.utils.ItemDecorationUtil;
import com.garriren.merchant.utils.TextUtil;
import com.garriren.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundAfterSaleActivityDetailNew extends BaseV2Activity<ActivityRefundAfterSaleDetailNewBinding, RefundAfterSaleDetailPresenter> implements RefundAfterSaleDetailView {

    private RefundAfterSaleDetailBeanNew detailContent;

    private List<GoodsItemModel> goodsList;//售后单商品
    private SaleAfterDetailGoodsAdapter adapterGoods;

    private List<String> imgList;//商品问题图片列表
    private SaleAfterDetalisImageAdapter adapterImg;

    private List<SaleAfterHistoryTwoModel> historyList;//历史记录列表
    private HistoryListTwoAdapter adapterHistory;


    private String staffId = "";
    private String orderId;


    private int paltIn = 0;//0代表平台内

    private String orderStatus = "0";

    private String returnPrice = "0";
    private String detailNotice = "";
    private int receivingTimeout = 0;//0是不超时，1是超时

    private String orderProductId;


    /*--------需要销毁的弹框对象--------*/
    private CenterPopupView selelctDialog;
    private SaleAfterDetailNoGetGoodsPopDialog show2Dialog;//未收到货-弹框
    private SaleAfterDetailNoGetGoodsPayMoneyPopDialog show3Dialog;//未收到货-弹框
    private SaleAfterDetailAgreeReturnGoodsPopDialog show4Dialog;//已收到货-弹框
    private SaleAfterDetailAgreeReturnGoodsNextPopDialog show5Dialog;//已收到货-弹框
    /*--------end--------*/


    private boolean changeTag = false;


    @Override
    protected RefundAfterSaleDetailPresenter initPresenter() {
        return new RefundAfterSaleDetailPresenter();
    }


    @Override
    public void initView() {
        binding.header.setTitle("售后单详情");
        binding.header.setTitleBgColor(R.color.white);
        //第一块商品
        goodsList = new ArrayList<>();
        // The adapters keep these same list instances, so later clear/addAll plus
        // notifyDataSetChanged updates the views.
        adapterGoods = new SaleAfterDetailGoodsAdapter(this, goodsList);
        binding.recyclerViewGoods.setAdapter(adapterGoods);
        //商品问题图片
        imgList = new ArrayList<>();
        adapterImg = new SaleAfterDetalisImageAdapter(this, imgList);
        binding.recyclerViewGoodsImages.addItemDecoration(ItemDecorationUtil.getBeCommonDecoration2(this));
        binding.recyclerViewGoodsImages.setAdapter(adapterImg);
        //历史记录列表
        historyList = new ArrayList<>();
        adapterHistory = new HistoryListTwoAdapter(this, historyList);
        binding.recyclerViewHistory.setAdapter(adapterHistory);

    }

    @Override
    public void initData() {
        // A missing staffId extra gives null, which isCanGo treats as allowed.
        orderId = getIntent().getStringExtra("orderId");
        staffId = getIntent().getStringExtra("staffId");
        mPresenter.getOrderDetails(orderId);
        mPresenter.getHistoryDetailList(orderId);

    }


    /**
     * 判断 是否有权限
     */
    public boolean isCanGo() {
        // Actions are allowed when no staffId was passed (null or empty) or when it matches the
        // logged-in user.
        return TextUtils.isEmpty(staffId) || staffId.equals(BaseApp.getUserInfo().getUser_id());
    }

    @Override
    protected void initListener() {
        binding.header.setGoBackListener(() -> {
            // The list page is told to refresh only if an action succeeded on this screen.
            if (changeTag) {
                EventBus.getDefault().post(new UpdateSaleOrderListEvent());
                finish();
            } else {
                finish();
            }
        });

        //拒绝售后按钮事件
        binding.ll1Btns1.setOnClickListener(view -> {
            loadingShow("请稍后...");
            // Action "1" rejects the after-sale request and "2" accepts it. Both use the order id
            // from the loaded detail, so they need OnRefundAfterSaleDetailSuccess to have run.
            mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "1", "拒绝受理", returnPrice, "");

        });

        //接收售后按钮事件
        binding.ll1Btns2.setOnClickListener(view -> {
            loadingShow("请稍后...");
            mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "2", "接受售后", returnPrice, "");
        });


        //未发货-直接退款事件
        binding.ll2Btns1.setOnClickListener(view -> {

            // true opens the refund dialog in full-refund mode. The already-received reject path
            // passes false.
            show3(true);
        });

        //未发货-同意退货事件
        binding.ll2Btns2.setOnClickListener(view -> {
            show4();

        });

        //已发货-仲裁事件
        binding.ll3Btns1.setOnClickListener(view -> {
            show2();
        });

        //已发货-确认收货并退款事件
        binding.ll3Btns2.setOnClickListener(view -> {
            // Status 8 means the buyer has not shipped the return yet, so confirming receipt is
            // blocked.
            if (orderStatus.equals("8")) {
                ToastUtil.show("买家还未发货！");
            } else {
                show5();

            }

        });

        //已收货-拒绝退款
        binding.ll4Btns1.setOnClickListener(view -> {
            show3(false);
        });


    }

    @Override
    public void isNeedLogin() {
        ToastUtil.show("您的登录已过期，请重新登录");
        RouterHopIntentHelper.toLoginPage(this);
    }

    @Override
    public void OnRefundAfterSaleDetailSuccess(RefundAfterSaleDetailBeanNew content) {
        loadingHide();

        this.detailContent = content;

        //完成数据的拆分
        RefundAfterSaleDetailBeanNew.OrderDetails detail = content.getOrderDetails();
        List<RefundAfterSaleDetailBeanNew.GoodsDetails> goodsDetails = detailContent.getGoodsList();

        receivingTimeout = detail.getReceivingTimeout();

        String status = "";
        // The status label is the status text plus the latest history event name. Detail and
        // history load in parallel, so whichever arrives second adds the event: this branch if
        // history is already here, otherwise OnGetHistoryListSuccess sets it on the goods row.
        if (historyList != null && historyList.size() > 0) {
            status = detail.getStatusStr() + "-" + historyList.get(0).getEventName();
        } else {
            status = detail.getStatusStr();
        }

        if (goodsDetails != null && goodsDetails.size() > 0) {
            goodsList.clear();
            // Only the first goods entry is shown, along with its description and screenshots.
            GoodsItemModel itemModel = new GoodsItemModel(goodsDetails.get(0).getProductInfo().getImagePath(), goodsDetails.get(0).getProductInfo().getProductName(), goodsDetails.get(0).getProductInfo().getSpecification(), goodsDetails.get(0).getProductInfo().getPrice() + "", goodsDetails.get(0).getProductInfo().getNum() + "", goodsDetails.get(0).getProductInfo().getOrderCountryStr(), status);
            goodsList.add(itemModel);
            adapterGoods.notifyDataSetChanged();

            //内容
            binding.detailContent.setText(goodsDetails.get(0).getDesc());

            //图片
            imgList.clear();
            imgList.addAll(goodsDetails.get(0).getScreenshot());
            adapterImg.notifyDataSetChanged();
        }
        //售后编号
        binding.ll1Tv1.setText(detail.getAfterSaleNo());
        //申请时间
        binding.ll2Tv2.setText(detail.getApplyTime());
        //平台介入时间
        if (TextUtils.isEmpty(detail.getInterveneTime())) {
            binding.ll3.setVisibility(View.GONE);
        } else {
            binding.ll3.setVisibility(View.VISIBLE);
            binding.ll3Tv3.setText(detail.getInterveneTime());
        }
        //完成时间
        if (TextUtils.isEmpty(detail.getCompleteTime())) {
            binding.ll4.setVisibility(View.GONE);
        } else {
            binding.ll4.setVisibility(View.VISIBLE);
            binding.ll4Tv4.setText(detail.getCompleteTime());
        }

        //订单编号
        binding.ll5Tv5.setText(detail.getOrderCode());

        paltIn = detail.getPaltIn();
        orderStatus = detail.getStatus();
        updateView();//底层按钮状态更新

        //退款金额查询
        if (goodsDetails != null && goodsDetails.size() > 0) {
            // The refund amount is fetched only after the detail arrives. Until OnGetRMoney
            // replaces it, returnPrice keeps its initial "0" or the last value, and the accept and
            // reject buttons send that value.
            mPresenter.getRefundMoney(goodsDetails.get(0).getProductInfo().getOrderProductId() + "");
        }


    }


    //底部按钮 展示
    private void updateView() {
        // Bottom actions exist only when paltIn is 0. With any other value every bar is hidden.
        if (paltIn == 0) {//平台内才有底部事件

            if (isCanGo()) {
                // Statuses 6, 12, 18 and any unknown value fall through to no bar.
                if (orderStatus.equals("0") ) {//接受售后-拒绝受理
                    showLL(1);

                } else if (orderStatus.equals("4")) {//未发货-退款-拒绝退款
                    showLL(2);

                } else if (orderStatus.equals("6")) {//不同意退货后
                    showLL(0);

                } else if (orderStatus.equals("8")||orderStatus.equals("10")) {//已发货-仲裁-确认收货并退款
                    showLL(3);
                    // The arbitration button is shown only after the receiving timeout has passed
                    // (receivingTimeout == 1).
                    if (receivingTimeout == 1) {//已超时
                        binding.ll3Btns1.setVisibility(View.VISIBLE);
                    } else {//未超时
                        binding.ll3Btns1.setVisibility(View.GONE);
                    }

                } else if (orderStatus.equals("12")) {//同意退货后
                    showLL(0);

                } else if (orderStatus.equals("14")) {//已收货-拒绝退款
                    showLL(4);

                } else if (orderStatus.equals("18")) {//同意退货后
                    showLL(0);

                } else {
                    showLL(0);
                }
            } else {
                //没有权限 都是这样
                showLL(0);
            }
        } else {//平台非内 无底部事件
            showLL(0);
        }
    }

    /**
     * 操作栏显示
     */
    public void showLL(int type) {
        // Exactly one bar is visible for types 1 to 4; any other type hides all four. The trailing
        // numbers are the orderStatus that selects each type.
        if (type == 1) {//0
            binding.ll1Btns.setVisibility(View.VISIBLE);
            binding.ll2Btns.setVisibility(View.GONE);
            binding.ll3Btns.setVisibility(View.GONE);
            binding.ll4Btns.setVisibility(View.GONE);
        } else if (type == 2) {//4
            binding.ll1Btns.setVisibility(View.GONE);
            binding.ll2Btns.setVisibility(View.VISIBLE);
            binding.ll3Btns.setVisibility(View.GONE);
            binding.ll4Btns.setVisibility(View.GONE);
        } else if (type == 3) {//8
            binding.ll1Btns.setVisibility(View.GONE);
            binding.ll2Btns.setVisibility(View.GONE);
            binding.ll3Btns.setVisibility(View.VISIBLE);
            binding.ll4Btns.setVisibility(View.GONE);
        } else if (type == 4) {//14
            binding.ll1Btns.setVisibility(View.GONE);
            binding.ll2Btns.setVisibility(View.GONE);
            binding.ll3Btns.setVisibility(View.GONE);
            binding.ll4Btns.setVisibility(View.VISIBLE);
        } else {
            binding.ll1Btns.setVisibility(View.GONE);
            binding.ll2Btns.setVisibility(View.GONE);
            binding.ll3Btns.setVisibility(View.GONE);
            binding.ll4Btns.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnProcessMakeSuccess(BaseInfo content) {
        // Marks that the list page must refresh on back. The detail and history are then reloaded
        // so the buttons follow the new status.
        changeTag = true;//状态存好
        //操作成功需要 重新刷新当前也页面
        mPresenter.getRefundAfterSaleListData1(orderId);
        //刷新历史
        mPresenter.getHistoryDetailList(orderId);

        hidLoading();
    }

    @Override
    public void OnProcessMakeError(BaseInfo content) {
        // On failure only the loading indicator is hidden. The form dialog stays open so the user
        // can retry.
        ToastUtil.show(content.getMsg());
        loadingHide();
    }


    @Override
    public void OnUpLoadImageSuccess(String content) {
        // After the upload succeeds, the arbitration request (action "5") is submitted, with the
        // upload result as its last argument.
        mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "5", detailNotice, returnPrice, content);
        loadingHide();

    }

    @Override
    public void OnUpLoadImageError(String content) {
        loadingHide();
    }

    @Override
    public void OnGetHistoryListSuccess(List<SaleAfterHistoryTwoModel> content) {
        historyList.clear();
        if (content != null && content.size() > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
            historyList.addAll(content);
            adapterHistory.notifyDataSetChanged();
            if (goodsList != null && goodsList.size() > 0) {
                // The row is built by the detail response; its label is the status text plus the
                // latest event name, whichever of the two responses arrives last.
                goodsList.get(0).setStatus(detailContent.getOrderDetails().getStatusStr() + "-" + content.get(0).getEventName());
                adapterGoods.notifyDataSetChanged();
            }
        } else {
            binding.llHistory.setVisibility(View.GONE);
        }


    }

    @Override
    public void OnGetHistoryListError(String content) {
        ToastUtil.show(content);

    }

    @Override
    public void OnGetRMoney(String content) {
        this.returnPrice = content;
    }


    @Override
    public void OnError(String msg) {
        loadingHide();
        ToastUtil.show(msg);
    }

    public void hidLoading() {
        loadingHide();
        if (selelctDialog != null) {
            selelctDialog.dismiss();
        }
    }


    /*--------弹框--------*/

    /**
     * 未收到货-申请仲裁1
     */
    public void show2() {
        // The dialog starts with an empty list, and picked images reach it through
        // onActivityResult.
        ArrayList<UpImageBean> imgList = new ArrayList<>();
        show2Dialog = new SaleAfterDetailNoGetGoodsPopDialog(this, this, imgList, new DialogOnBackClick.OnClickDialog0() {

            @Override
            public void goClick0(String content, List<? extends UpImageBean> imgList) {
                loadingShow("正在提交数据...");
                List<String> paths=new ArrayList<>();
                // Entries without a local path are skipped, so only picked images are uploaded.
                for (UpImageBean e:imgList){
                    if (TextUtil.isNotNullOrEmpty(e.getImgLocalPath())){
                        paths.add(e.getImgLocalPath());
                    }
                }
                mPresenter.upLoadImage(paths);
                // The note is stored after the upload starts and read in OnUpLoadImageSuccess.
                // This relies on the upload result arriving later than this line.
                detailNotice = content;
            }

        });

        DialogHelper.Companion.showDialogS(this, false, show2Dialog, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                // The forms take text input, so the keyboard is forced closed when they dismiss.
                forceHideSoftKeyboard();
            }
        });
        // Only the most recently opened form dialog is tracked. hidLoading dismisses it after a
        // successful action, and the show6 confirm popup is not tracked.
        selelctDialog = show2Dialog;
    }


    /**
     * 未收到货-直接退款2 全部or部分
     */
    public void show3(boolean isAllRefund) {
        show3Dialog = new SaleAfterDetailNoGetGoodsPayMoneyPopDialog(this, returnPrice, isAllRefund, (content, mPrice) -> {

            returnPrice = content;
            detailNotice = mPrice;
            // The dialog's first value becomes the refund amount and the second becomes the note.
            // The confirm text shows the amount in HTML with a yuan sign prefix.
            show6("确认直接退款<font color='#FF5858'>\u00a5" + returnPrice + "</font>元？");
        });

        DialogHelper.Companion.showDialogS(this, false, show3Dialog, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                forceHideSoftKeyboard();
            }
        });
        selelctDialog = show3Dialog;
    }


    /**
     * 未收到货-同意退货-申请仲裁3
     */
    public void show4() {
        show4Dialog = new SaleAfterDetailAgreeReturnGoodsPopDialog(this, (content, mPrice) -> {
            detailNotice = content;
            loadingShow("请稍后...");
            // Action "3" is submitted right away, with no second confirmation step.
            mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "3", detailNotice, returnPrice, "");

        });


        DialogHelper.Companion.showDialogS(this, false, show4Dialog, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                forceHideSoftKeyboard();
            }
        });
        selelctDialog = show4Dialog;
    }

    /**
     * 已收到货-同意退货-确认收到商品-申请仲裁4
     */
    public void show5() {
        show5Dialog = new SaleAfterDetailAgreeReturnGoodsNextPopDialog(this, (content, mPrice) -> {
            detailNotice = content;
            // Receipt is confirmed through show6, which sends action "6" for status 8 or 10.
            show6("确认已收到退货商品？");
        });

        DialogHelper.Companion.showDialogS(this, false, show5Dialog, new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                forceHideSoftKeyboard();
            }
        });
        selelctDialog = show5Dialog;
    }


    /**
     * 公共弹框
     *
     * @param msg
     */
    public void show6(String msg) {
        DialogHelper.Companion.noticePop2DialogShow(this, msg, "是", "否", new DialogOnBackClick.OnClickDialog2() {
            @Override
            public void goClick1() {
            }

            @Override
            public void goClick2() {
                // The action code is picked from orderStatus when the user confirms, not when the
                // dialog opened: status 4 sends "4", 8 or 10 sends "6", and 14 sends "7". Any
                // other status confirms without submitting.
                if (orderStatus.equals("4")) {//未发货-退款-拒绝退款
                    loadingShow("请稍后...");
                    mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "4", detailNotice, returnPrice, "");

                }
                if (orderStatus.equals("8")||orderStatus.equals("10")) {//已发货-仲裁-确认收货并退款
                    loadingShow("请稍后...");
                    mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "6", detailNotice, returnPrice, "");

                }
                if (orderStatus.equals("14")) {//已收货-拒绝退款
                    loadingShow("请稍后...");
                    mPresenter.getMakeChange(orderId, detailContent.getOrderDetails().getOrderId() + "", "7", detailNotice, returnPrice, "");
                }


            }
        });

    }

    /*--------end--------*/


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images come back to the arbitration dialog by their cropped path. Request code 166
        // replaces its list and 188 appends to it. Both need show2() to have created show2Dialog
        // first.
        List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
        List<UpImageBean> tmpImagePathList = new ArrayList<>();
        for (LocalMedia e : imgList) {
            tmpImagePathList.add(new UpImageBean(e.getCutPath(), "", true));
        }
        if (tmpImagePathList.size() > 0) {
            if (requestCode == 166) {
                show2Dialog.updateImageList(tmpImagePathList);
            }
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                show2Dialog.addImageList(tmpImagePathList);
            }
        }
    }


    @Override
    public int intiLayoutId() {
        return R.layout.activity_refund_after_sale_detail_new;
    }

}
