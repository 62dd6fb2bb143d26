/*
 * Retrofit endpoint table for the merchant back end. Each method is a POST whose body is a
 * RequestBody built by the caller. Each reply is decoded into BaseInfo wrapping the model named in
 * the return type. Every method returns an RxJava Observable, so no request goes out until it is
 * subscribed, and each new subscription sends the request again. Two paths are bound by more than
 * one method, and each binding decodes the same reply into a different model, so the method a
 * caller picks decides the shape it reads.
 */
package com.garriren.merchant.base;

import com.garriren.merchant.bean.AuthList;
import com.garriren.merchant.bean.DynamicBean;
import com.garriren.merchant.bean.DynamicDetails;
import com.garriren.merchant.bean.GoodsClassBean;
import com.garriren.merchant.bean.GoodsStyleBean;
import com.garriren.merchant.bean.Member;
import com.garriren.merchant.bean.OrderData;
import com.garriren.merchant.bean.OrderDetail;
import com.garriren.merchant.bean.PayOrderData;
import com.garriren.merchant.bean.PayRevenue;
import com.garriren.merchant.bean.QiniuData;
import com.garriren.merchant.bean.Revenue;
import com.garriren.merchant.bean.RevenueData;
import com.garriren.merchant.bean.RoleBean;
import com.garriren.merchant.ui.individual.entity.StaffInviteInfo;
import com.garriren.merchant.ui.individual.entity.XcxQrCode;
import com.garriren.merchant.ui.message.entity.BusinessSettingBean;
import com.garriren.merchant.ui.message.entity.ChatShopGoodsBean;
import com.garriren.merchant.ui.message.entity.HasNoReadGGBean;
import com.garriren.merchant.ui.message.entity.SystemGGBean;
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean;
import com.garriren.merchant.ui.message.entity.XxlbMsgListBean;
import com.garriren.merchant.ui.reward.bean.MyRewardTaskBean;
import com.garriren.merchant.ui.reward.bean.StaffMoneyDetailBean;
import com.garriren.merchant.ui.reward.bean.TaskRuleBean;
import com.garriren.merchant.ui.staff.entity.QXAllBean;
import com.garriren.merchant.ui.staff.model.CustomerService;
import com.garriren.merchant.ui.staff.model.SelectModel;
import com.garriren.merchant.ui.staff.model.SelectModelItem;
import com.garriren.merchant.ui.staff.model.SelectModels;
import com.garriren.merchant.ui.staff.model.StaffModel;
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean;
import com.garriren.merchant.ui.workbench.entity.CancelCodeListInfoBean;
import com.garriren.merchant.ui.workbench.entity.CodeInfoBean;
import com.garriren.merchant.ui.workbench.entity.GjznDetailsBean;
import com.garriren.merchant.ui.workbench.entity.GjznListBean;
import com.garriren.merchant.ui.workbench.entity.GoodsBean;
import com.garriren.merchant.ui.workbench.entity.GoodsDetailsBean;
import com.garriren.merchant.ui.workbench.entity.GoodsListItemBean;
import com.garriren.merchant.ui.workbench.entity.GoodsStatusNumbersBean;
import com.garriren.merchant.ui.workbench.entity.GuideGoodsBean;
import com.garriren.merchant.ui.workbench.entity.MoneyBean;
import com.garriren.merchant.ui.workbench.entity.QXBean;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleDetailBeanNew;
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleListBean;
import com.garriren.merchant.ui.workbench.entity.SysUpdateBean;
import com.garriren.merchant.ui.workbench.entity.TipOffBean;
import com.garriren.merchant.ui.workbench.entity.WorkOverviewBean;
import com.garriren.merchant.ui.workbench.entity.getShoppingGuideTagConfigListBean;
import com.garriren.merchant.ui.workbench.entity.gjznshoppingGuideDataBean;
import com.garriren.merchant.ui.workbench.model.MyCodeModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel;
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel;
import com.garriren.merchant.ui.workbench.model.ScddlbListModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HttpApi {

    /**
     * 登录
     */
    @POST("/api/business/app/login")
    Observable<BaseInfo<UserInfo>> getLoginData(@Body RequestBody requestBody);

    /*发送短信验证码*/
    @POST("/api/business/app/third/sms/code")
    Observable<BaseInfo<Object>> sendSmsCode(@Body RequestBody requestBody);

    /*修改密码*/
    @POST("/api/business/app/wdxx/updatePwd")
    Observable<BaseInfo<Object>> updatePwd(@Body RequestBody requestBody);

    /**
     * 订单列表
     */
    @POST("/api/business/app/scddlb/list")
    Observable<BaseInfo<ScddlbListModel>> getScddlbList(@Body RequestBody requestBody);

    /*
     * 我的任务 订单列表
     * */
    @POST("/api/business/app/home/myTask/orderList")
    Observable<BaseInfo<ScddlbListModel>> getMyTaskOrderList(@Body RequestBody requestBody);

    /**
     * 订单详情
     */
    @POST("/api/business/app/scddlb/detail")
    Observable<BaseInfo<OrderDetail>> orderDetail(@Body RequestBody requestBody);

    /**
     * 提前发货
     */
    @POST("/api/business/app/scddlb/advanceShipment")
    Observable<BaseInfo<Object>> advanceShipment(@Body RequestBody requestBody);

    /**
     * 发货
     */
    @POST("/api/business/app/scddlb/shipments")
    Observable<BaseInfo<Object>> shipments(@Body RequestBody requestBody);

    /**
     * 领取任务
     */
    @POST("/api/business/app/scddlb/receiveTask")
    Observable<BaseInfo> getApplyDeal(@Body RequestBody requestBody);

    /**
     * 修改配送信息
     */
    @POST("/api/business/app/scddlb/updateCourierInfo")
    Observable<BaseInfo<Object>> updateCourierInfo(@Body RequestBody requestBody);


    /**
     * 售后
     */
    @POST("/api/business/app/scddlb/afterSale/applyInfo")
    Observable<BaseInfo<RefundAfterSaleDetailBeanNew.GoodsDetails>> getRefundAfaterSafeDetailData2(@Body RequestBody requestBody);

    /**
     * This call returns the OrderDetails part of RefundAfterSaleDetailBeanNew, while the applyInfo
     * call above returns the GoodsDetails part, so filling both parts takes two requests.
     */
    @POST("/api/business/app/scddlb/afterSale/baseInfo")
    Observable<BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>> getRefundAfaterSafeDetailData1(@Body RequestBody requestBody);

    /**
     * The method takes nothing but the body, so any filter or page values for the after-sale list
     * must be put inside the RequestBody.
     */
    @POST("/api/business/app/scddlb/afterSale/list")
    Observable<BaseInfo<RefundAfterSaleListBean>> getRefundAfaterSafeListData(@Body RequestBody requestBody);

    /**
     * The return type is raw BaseInfo, so the payload has no static type; callers can use the
     * wrapper's own fields directly but must cast anything read from the data.
     */
    @POST("/api/business/app/scddlb/afterSale/afterSaleOperation")
    Observable<BaseInfo> getRefundAfaterSafeOperationData(@Body RequestBody requestBody);

    //退款记录  售后单操作记录
    @POST("/api/business/app/scddlb/afterSale/cycleRecord")
    Observable<BaseInfo<List<SaleAfterHistoryOneModel>>> getRefundAfaterSafeHistoryListData(@Body RequestBody requestBody);

    //商品操作记录
    @POST("/api/business/app/scddlb/afterSale/history")
    Observable<BaseInfo<List<SaleAfterHistoryTwoModel>>> getRefundAfaterSafeHistoryDetailListData(@Body RequestBody requestBody);

    /**
     * The payload decodes into MoneyBean from the workbench entity package, the same package that
     * holds the after-sale detail and list models above.
     */
    @POST("/api/business/app/scddlb/afterSale/getRefundMoney")
    Observable<BaseInfo<MoneyBean>> getRefundMoney(@Body RequestBody requestBody);

    /*
     * 商品管理列表
     * */
    @POST("/api/business/app/splb/productListByStatus")
    Observable<BaseInfo<GoodsListItemBean>> getGoodsList(@Body RequestBody requestBody);

    /*
     * 各商品状态数量
     * */
    @POST("/api/business/app/splb/home")
    Observable<BaseInfo<GoodsStatusNumbersBean>> getGoodsNumber(@Body RequestBody requestBody);

    /*
     * 商品分类
     * */
    @POST("/api/business/app/splb/getProductClass")
    Observable<BaseInfo<ArrayList<GoodsClassBean>>> getProductClass(@Body RequestBody requestBody);

    /*
     * 商品款式
     * */
    @POST("/api/business/app/splb/getProductStyle")
    Observable<BaseInfo<ArrayList<GoodsStyleBean>>> getProductStyle(@Body RequestBody requestBody);

    /*
     *添加商品
     * */
    @POST("/api/business/app/splb/addProduct")
    Observable<BaseInfo<Object>> splbAddProduct(@Body RequestBody requestBody);

    /*
     *商品详情
     * */
    @POST("/api/business/app/splb/productDetail")
    Observable<BaseInfo<GoodsDetailsBean>> getGoodsDetail(@Body RequestBody requestBody);

    /*
     * 商品上下架
     * */
    @POST("/api/business/app/splb/onAndOffTheShelves")
    Observable<BaseInfo> getUpOrDownGoods(@Body RequestBody requestBody);

    /*
     * 获取七牛token
     * */
    @POST("/api/business/app/third/qiniu/token")
    Observable<BaseInfo<QiniuData>> getQiniuToken(@Body RequestBody requestBody);

    /*
     * 商品编辑
     * */
    @POST("/api/business/app/splb/edit")
    Observable<BaseInfo<Object>> splbEdit(@Body RequestBody requestBody);

    /*
     * 编辑商品时读取商品
     * */
    @POST("/api/business/app/splb/changeDetail")
    Observable<BaseInfo<GoodsBean>> splbChangeDetail(@Body RequestBody requestBody);


    @Deprecated
    @POST("/api/business/app/wdxx/updateHeadImg")
    Observable<BaseInfo<Object>> updateHeadImg(@Body RequestBody requestBody);

    /**
     * The notice list decodes into SystemGGBean, while readGG below has an Object payload, so
     * nothing typed comes back from marking a notice read.
     */
    @POST("/api/business/app/noticeList")
    Observable<BaseInfo<SystemGGBean>> getGGList(@Body RequestBody requestBody);

    @POST("/api/business/app/readNotice")
    Observable<BaseInfo<Object>> readGG(@Body RequestBody requestBody);

    /**
     * The payload is nested two levels, a BaseList holding ChatShopGoodsBean items, so callers
     * unwrap BaseInfo and then BaseList to reach the goods.
     */
    @POST("/api/business/app/xxlb/getChatProductInfo")
    Observable<BaseInfo<BaseList<ChatShopGoodsBean>>> getProductInfo(@Body RequestBody requestBody);

    /*
     * 我的收益
     * */
    @POST("/api/business/app/sylb/mallOrderRevenue")
    Observable<BaseInfo<RevenueData<BaseList<Revenue>>>> mallOrderRevenue(@Body RequestBody requestBody);

    /**
     * The money detail uses the shared BaseList wrapper, while getRewardTask below returns one
     * MyRewardTaskBean, so the two replies are unwrapped differently.
     */
    @POST("/api/business/app/reward/getStaffMoneyDetail")
    Observable<BaseInfo<BaseList<StaffMoneyDetailBean>>> getStaffMoneyDetail(@Body RequestBody requestBody);

    @POST("/api/business/app/reward/getRewardTask")
    Observable<BaseInfo<MyRewardTaskBean>> getRewardTask(@Body RequestBody requestBody);

    /**
     * Two rule endpoints sit side by side: this one decodes a bare list of
     * MyRewardTaskBean.RewardTaskBean, while the V2 path below decodes a single TaskRuleBean.
     * Moving a caller between them changes the model it reads as well as the URL.
     */
    @POST("/api/business/app/reward/getStoreRewardTaskRule")
    Observable<BaseInfo<List<MyRewardTaskBean.RewardTaskBean>>> getStoreRewardTaskRule(@Body RequestBody requestBody);

    @POST("/api/business/app/reward/getStoreRewardTaskRuleV2")
    Observable<BaseInfo<TaskRuleBean>> getStoreRewardTaskRuleV2(@Body RequestBody requestBody);

    /*
     * 查看自己是否绑定了支付宝账号
     * */
    @POST("/api/business/app/reward/getStaffAliPayInfo")
    Observable<BaseInfo<AliPayInfoBean>> getStaffAliPayInfo(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Boolean, so a reply without a data value leaves it null, and unboxing
     * that null directly throws NullPointerException.
     */
    @POST("/api/business/app/reward/updateStaffAliPay")
    Observable<BaseInfo<Boolean>> updateStaffAliPay(@Body RequestBody requestBody);

    /*
     *提现申请
     * */
    @POST("/api/business/app/reward/withdrawalApply")
    Observable<BaseInfo<Object>> withdrawalApply(@Body RequestBody requestBody);

    /**
     * The overview and my-task calls both decode into WorkOverviewBean, so a change to that class
     * affects both replies.
     */
    @POST("/api/business/app/home/list")   //工作总览
    Observable<BaseInfo<WorkOverviewBean>> getWorkbenchOverviewData(@Body RequestBody requestBody);

    @POST("/api/business/app/home/myTask")   //我的任务
    Observable<BaseInfo<WorkOverviewBean>> getWorkbenchMyTaskData(@Body RequestBody requestBody);

    /**
     * Both getQXZS and orderStatistics decode into the same List of QXBean elements, though from
     * different paths.
     */
    @POST("/api/business/app/home/qxzs")   //权限展示
    Observable<BaseInfo<List<QXBean>>> getQXZS(@Body RequestBody requestBody);

    @POST("/api/business/app/home/customerService")
    Observable<BaseInfo<CustomerService>> customerService();

    /**
     * The Revenue items here are the same class as in mallOrderRevenue but are wrapped in
     * OrderData instead of RevenueData, so edits to Revenue reach both calls.
     */
    @POST("/api/business/app/ddstj/orderDataStatistics")
    Observable<BaseInfo<OrderData<BaseList<Revenue>>>> orderDataStatistics(@Body RequestBody requestBody);

    /**
     * This path is declared twice: orderStatistics decodes the payload as a List of QXBean, and
     * ddddlbOrderDataStatistics decodes it as PayOrderData holding a BaseList of PayRevenue.
     */
    @POST("/api/business/app/ddddlb/orderStatistics")
    Observable<BaseInfo<List<QXBean>>> orderStatistics(@Body RequestBody requestBody);

    @POST("/api/business/app/ddddlb/orderStatistics")
    Observable<BaseInfo<PayOrderData<BaseList<PayRevenue>>>> ddddlbOrderDataStatistics(@Body RequestBody requestBody);

    /*
    员工列表
     */
    @POST("/api/business/app/yglb/list")
    Observable<BaseInfo<SelectModelItem<ArrayList<StaffModel>>>> staffAccount(@Body RequestBody body);

    /**
     * The add-account reply payload is typed Object, so any data it carries can only be read by
     * casting.
     */
    @POST("/api/business/app/yglb/add")
    Observable<BaseInfo<Object>> addBusinessAccount(@Body RequestBody body);

    //角色相关
    @POST("/api/business/app/jslb/list")
    Observable<BaseInfo<SelectModelItem<ArrayList<SelectModel>>>> jslbList(@Body RequestBody body);

    /**
     * This is the same jslb/list path as jslbList, decoded here as a BaseList of RoleBean instead
     * of a SelectModelItem of SelectModel, so both methods send whatever the body holds.
     */
    @POST("/api/business/app/jslb/list")
    Observable<BaseInfo<BaseList<RoleBean>>> roleList(@Body RequestBody body);

    /**
     * Member listing and removal for a role use the shared BaseList wrapper for reads and an
     * Object payload for the removal.
     */
    @POST("/api/business/app/jslb/memberList")
    Observable<BaseInfo<BaseList<Member>>> memberList(@Body RequestBody body);

    @POST("/api/business/app/jslb/memberRemove")
    Observable<BaseInfo<Object>> deleteMember(@Body RequestBody body);

    @POST("/api/business/app/jslb/changeRole")
    Observable<BaseInfo<Object>> changeRole(@Body RequestBody body);

    @POST("/api/business/app/jslb/addRole")
    Observable<BaseInfo<Object>> addRole(@Body RequestBody body);

    /**
     * The method name differs from the path it posts to, deleteRoleAllPermission, and its reply
     * payload is untyped.
     */
    @POST("/api/business/app/jslb/deleteRoleAllPermission")
    Observable<BaseInfo<Object>> deleteRole(@Body RequestBody body);

    /**
     * Saving posts to saveAuth with an Object reply, while reading the permissions goes through
     * authList below and decodes an AuthList.
     */
    @POST("/api/business/app/jslb/saveAuth")
    Observable<BaseInfo<Object>> authSave(@Body RequestBody body);

    @POST("/api/business/app/jslb/authList")
    Observable<BaseInfo<AuthList>> authList(@Body RequestBody body);

    /**
     * This path is separate from addRole above, and both return Object payloads, so neither gives
     * back a typed role.
     */
    @POST("/api/business/app/jslb/addOrUpdateRole")
    Observable<BaseInfo<Object>> goAddOrEditRole(@Body RequestBody body);

    /**
     * Although it sits with the jslb calls, this one posts to the yglb roleList path and decodes
     * into SelectModels, a different model from jslbList's SelectModelItem.
     */
    @POST("/api/business/app/yglb/roleList")
    Observable<BaseInfo<SelectModels>> jslbLists(@Body RequestBody body);

    /**
     * The payload decodes into QXAllBean, a different model from the QXBean list returned by
     * getQXZS.
     */
    @POST("/api/business/app/jslb/getPermission")
    Observable<BaseInfo<QXAllBean>> getRoleInfo(@Body RequestBody requestBody);


    /*员工管理*/
    @POST("/api/business/app/yglb/resetPwd")
    Observable<BaseInfo<SelectModelItem<ArrayList<SelectModel>>>> yglbResetpwd(@Body RequestBody body);

    @POST("/api/business/app/yglb/del")
    Observable<BaseInfo<Object>> yglbDel(@Body RequestBody body);

    /**
     * Like resetPwd above and change below, this call decodes a SelectModelItem holding an
     * ArrayList of SelectModel, the same shape jslbList uses.
     */
    @POST("/api/business/app/yglb/updateRole")
    Observable<BaseInfo<SelectModelItem<ArrayList<SelectModel>>>> yglbUpdateRole(@Body RequestBody body);

    /**
     * SelectModelItem has no type argument here, so its inner content is raw and callers must cast
     * whatever the converter produced for it.
     */
    @POST("/api/business/app/yglb/updateStatus")
    Observable<BaseInfo<SelectModelItem>> yglbUpdateStatus(@Body RequestBody body);

    @POST("/api/business/app/yglb/change")
    Observable<BaseInfo<SelectModelItem<ArrayList<SelectModel>>>> getYglbChange(@Body RequestBody body);

    @POST("/api/business/app/yglb/updateStaffInfo")
    Observable<BaseInfo<Object>> updateStaffInfo(@Body RequestBody body);

    /**
     * The chat message list and the system message call below use separate models and separate
     * paths under xxlb.
     */
    @POST("/api/business/app/xxlb/msgList")  //消息列表
    Observable<BaseInfo<XxlbMsgListBean>> getXxlbMsgList(@Body RequestBody requestBody);

    @POST("/api/business/app/xxlb/xtxx/sysMsgList")  //消息列表-系统消息
    Observable<BaseInfo<XtxxSysMsgListBean>> xtxxSysMsgList(@Body RequestBody requestBody);

    /**
     * The reply payload is typed Object, so any data the server returns after marking messages
     * read is reachable only by casting.
     */
    @POST("/api/business/app/xxlb/xtxx/updateSysMsgIsReadStatus")  //系统消息设为已读
    Observable<BaseInfo<Object>> changeSysMsgState(@Body RequestBody requestBody);

    @POST("/api/business/app/noticeReadFlag")   //列表红点
    Observable<BaseInfo<HasNoReadGGBean>> hasNoReadGG(@Body RequestBody requestBody);

    /**
     * The shop code decodes into MyCodeModel from the workbench model package, while the QR call
     * at the end uses XcxQrCode from the individual entity package.
     */
    @POST("/api/business/app/wdxx/qRcode")   //店铺二维码
    Observable<BaseInfo<MyCodeModel>> getQrcode(@Body RequestBody requestBody);

    //核销
    @POST("/api/business/app/yhqhx/couponVerificate")    //核销
    Observable<BaseInfo<Object>> cancelCode(@Body RequestBody requestBody);


    /**
     * Looking up a code and listing past verifications use separate models, CodeInfoBean and
     * CancelCodeListInfoBean, while cancelCode itself returns only an Object payload.
     */
    @POST("/api/business/app/yhqhx/getCouponVerificationInfo")   //核销码信息
    Observable<BaseInfo<CodeInfoBean>> getCodeInfo(@Body RequestBody requestBody);

    @POST("/api/business/app/yhqhx/getCouponVerificationList")   //历史核销
    Observable<BaseInfo<CancelCodeListInfoBean>> cancelCodeHistory(@Body RequestBody requestBody);


    //导购助手
    @POST("/api/business/app/gjzn/list")
    Observable<BaseInfo<GjznListBean>> gjznList(@Body RequestBody requestBody);

    @POST("/api/business/app/gjzn/details")
    Observable<BaseInfo<GjznDetailsBean>> gjznDetails(@Body RequestBody requestBody);

    /**
     * Add and update post to separate paths and both return Object payloads, so reading the saved
     * record afterwards goes through gjznDetails.
     */
    @POST("/api/business/app/gjzn/add")
    Observable<BaseInfo<Object>> gjznAdd(@Body RequestBody requestBody);

    @POST("/api/business/app/gjzn/update")
    Observable<BaseInfo<Object>> gjznUpdate(@Body RequestBody requestBody);

    /**
     * The goods for this section decode into GuideGoodsBean, a different model from the
     * GoodsListItemBean used by getGoodsList.
     */
    @POST("/api/business/app/gjzn/goodsList")
    Observable<BaseInfo<GuideGoodsBean>> gjznGoodsList(@Body RequestBody requestBody);

    @POST("/api/business/app/gjzn/delete")
    Observable<BaseInfo<Object>> gjznDelete(@Body RequestBody requestBody);

    //报表
    @POST("/api/business/app/gjzn/shoppingGuideData")
    Observable<BaseInfo<gjznshoppingGuideDataBean>> gjznshoppingGuideData(@Body RequestBody requestBody);

    /**
     * The payload is a bare List of TipOffBean rather than a BaseList, unlike the dynamic list
     * calls below.
     */
    @POST("/api/business/app/gjzn/shoppingGuideReport")  //举报
    Observable<BaseInfo<List<TipOffBean>>> gjznShoppingGuideReport(@Body RequestBody requestBody);

    @POST("/api/business/app/gjzn/shelvesShoppingGuide")
    Observable<BaseInfo<Object>> gjznShelvesShoppingGuide(@Body RequestBody requestBody);

    @POST("/api/business/app/xxlb/getBusinessTimeAndWelcomeMessage")   //获取店铺信息
    Observable<BaseInfo<BusinessSettingBean>> getBusinessTimeAndWelcomeMessage(@Body RequestBody requestBody);

    /**
     * Raw BaseInfo again: the save reply has no typed payload, so callers read the settings
     * through getBusinessTimeAndWelcomeMessage.
     */
    @POST("/api/business/app/xxlb/updateBusinessTimeAndWelcomeMessage")   //设置店铺信息
    Observable<BaseInfo> saveBusinessSetting(@Body RequestBody requestBody);

    //动态
    @POST("/api/business/app/dynamic/detail")    //动态详情
    Observable<BaseInfo<DynamicDetails>> dynamicDetail(@Body RequestBody requestBody);

    /**
     * dynamicList and dynamicStockList decode into the same BaseList of DynamicBean, so one item
     * class serves both, and only the path decides which set comes back.
     */
    @POST("/api/business/app/dynamic/page")     //动态列表
    Observable<BaseInfo<BaseList<DynamicBean>>> dynamicList(@Body RequestBody requestBody);

    @POST("/api/business/app/dynamic/del")     //删除动态
    Observable<BaseInfo<Object>> dynamicDel(@Body RequestBody requestBody);

    /**
     * relate and relateCancel are paired calls on separate paths, and both return Object payloads.
     */
    @POST("/api/business/app/dynamic/relate")    //关联库存商品
    Observable<BaseInfo<Object>> dynamicRelate(@Body RequestBody requestBody);

    @POST("/api/business/app/dynamic/relateCancel")    //取消关联库存商品
    Observable<BaseInfo<Object>> dynamicRelateCancel(@Body RequestBody requestBody);

    @POST("/api/business/app/dynamic/stockPage")    //可关联动态列表
    Observable<BaseInfo<BaseList<DynamicBean>>> dynamicStockList(@Body RequestBody requestBody);

    /**
     * The method adds no fields of its own, so anything the server needs for the version check has
     * to be in the caller's body.
     */
    @POST("/api/business/app/appVersion")  //系统升级
    Observable<BaseInfo<SysUpdateBean>> getSysUpdate(@Body RequestBody requestBody);

    /**
     * The lower-case class name is used as written, and the reply is a bare List of that class.
     */
    @POST("/api/business/app/gjzn/getShoppingGuideTagConfigList") //查看导购标签
    Observable<BaseInfo<List<getShoppingGuideTagConfigListBean>>> getShoppingGuideTagConfigList(@Body RequestBody requestBody);

    /**
     * The invite details and the QR code below come from two yglb paths, and both use models from
     * the individual entity package.
     */
    @POST("/api/business/app/yglb/getStaffInviteUrl")
    Observable<BaseInfo<StaffInviteInfo>> getStaffInviteUrl(@Body RequestBody requestBody);

    @POST("/api/business/app/yglb/getXcxQrCode")
    Observable<BaseInfo<XcxQrCode>> getXcxQrCodeUrl(@Body RequestBody requestBody);

}
