/*
 * Opens the app's screens from any Context. Each public method builds an Intent for one Activity
 * through intent(), puts in the extras that screen reads, and passes it to start(). start() stops
 * quietly on a null context or Intent, and adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. toLoginPage is the one method that builds its Intent itself and sets its own flags.
 */
package com.garriren.merchant.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garriren.merchant.ui.individual.activity.ResetPwdActivity;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.SystemGGActivity;
import com.garriren.merchant.ui.message.activity.SystemListActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.GoodsManagerActivity;
import com.garriren.merchant.ui.workbench.activity.MyTaskActivity;
import com.garriren.merchant.ui.workbench.activity.OrderDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityDetailNew;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityNew;
import com.garriren.merchant.ui.workbench.activity.Status;
import com.garriren.merchant.ui.workbench.activity.StoreRevenueActivity;
import com.garriren.merchant.ui.workbench.activity.TheMallActivity;
import com.garriren.merchant.ui.workbench.presenter.OrderType;

/**
 * 页面跳转：每个方法打开一个页面，并放入目标页面读取的参数。
 * context 可以是 Activity 或其他 Context；为空时不跳转。
 */
public class RouterHopIntentHelper {

    /**
     * 登录页：清空任务栈，登录失效或退出登录后不能返回之前的页面。
     */
    public static void toLoginPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Android honours CLEAR_TASK only together with NEW_TASK, which is why both flags are set
        // here even when the context is an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void toMainPage(Context context) {
        start(context, MainActivity.class);
    }

    /**
     * 系统公告
     */
    public static void toNotice(Context context) {
        start(context, SystemGGActivity.class);
    }

    /**
     * 系统消息
     */
    public static void toSystemMessageListPage(Context context) {
        start(context, SystemListActivity.class);
    }

    public static void toResetPwd(Context context) {
        start(context, ResetPwdActivity.class);
    }

    /**
     * 商品管理
     */
    public static void toCommodityPage(Context context) {
        start(context, CommodityActivity.class);
    }

    public static void toCommodityDetailsPage(Context context, String productId) {
        // intent() gives null only for a null context, so this check stops a null context before
        // any extra is put.
        Intent intent = intent(context, CommodityDetailsActivity.class);
        if (intent == null) {
            return;
        }
        // A null productId is still put, as a null String value under the key, not left out.
        intent.putExtra("product_id", productId);
        start(context, intent);
    }

    public static void toGoodsManager(Context context, String status) {
        Intent intent = intent(context, GoodsManagerActivity.class);
        if (intent == null) {
            return;
        }
        intent.putExtra("status", status);
        start(context, intent);
    }

    /**
     * 商城订单，currentPosition 为打开的标签页
     */
    public static void toTheMallPage(Context context, int currentPosition) {
        Intent intent = intent(context, TheMallActivity.class);
        if (intent == null) {
            return;
        }
        intent.putExtra("currentPosition", currentPosition);
        start(context, intent);
    }

    /**
     * 我的任务，currentPosition 为打开的标签页
     */
    public static void toMyTaskPage(Context context, int currentPosition) {
        Intent intent = intent(context, MyTaskActivity.class);
        if (intent == null) {
            return;
        }
        intent.putExtra("currentPosition", currentPosition);
        start(context, intent);
    }

    /**
     * 退款/售后，fromTag 为 "mine" 或 "all"
     */
    public static void toRefundAfterSalePage(Context context, String fromTag) {
        Intent intent = intent(context, RefundAfterSaleActivityNew.class);
        if (intent == null) {
            return;
        }
        intent.putExtra("fromTag", fromTag);
        start(context, intent);
    }

    public static void toOrderDetailsPage(Context context, String orderId, String staffId,
                                          int last_service_status, int is_group) {
        Intent intent = intent(context, OrderDetailsActivity.class);
        if (intent == null) {
            return;
        }
        intent.putExtra("orderId", orderId);
        intent.putExtra("staffId", staffId);
        // These two are put as int extras, so the receiving screen must read them with
        // getIntExtra; getStringExtra on these keys returns null.
        intent.putExtra("last_service_status", last_service_status);
        intent.putExtra("is_group", is_group);
        start(context, intent);
    }

    public static void toRefundAfterSaleDetailPage(Context context, String orderId, String orderProductId,
                                                   String staffId) {
        Intent intent = intent(context, RefundAfterSaleActivityDetailNew.class);
        if (intent == null) {
            return;
        }
        // All three are String extras; a null argument is stored as a null value rather than
        // omitted.
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderProductId", orderProductId);
        intent.putExtra("staffId", staffId);
        start(context, intent);
    }

    /**
     * 店铺收益：打开线上（商城）收益页
     */
    public static void toStoreRevenuePage(Context context) {
        Intent intent = intent(context, StoreRevenueActivity.class);
        if (intent == null) {
            return;
        }
        // Unlike the other screens' keys these are upper-case, so the receiver must read exactly
        // STATUS and SELECTBOTTOMTAG.
        intent.putExtra("STATUS", Status.StoreRevenue);
        intent.putExtra("SELECTBOTTOMTAG", OrderType.OnLine);
        start(context, intent);
    }

    /**
     * Returning null instead of an Intent with a null context lets the methods above stop before
     * putting extras.
     */
    private static Intent intent(Context context, Class<?> cls) {
        return context == null ? null : new Intent(context, cls);
    }

    /**
     * Used by screens without extras; a null context becomes a null Intent here and the other
     * start overload returns.
     */
    private static void start(Context context, Class<?> cls) {
        start(context, intent(context, cls));
    }

    /**
     * Both arguments are checked, so either caller shape may pass nulls without a crash.
     */
    private static void start(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // Android rejects startActivity from a non-Activity context, such as the application
        // context, unless FLAG_ACTIVITY_NEW_TASK is set; an Activity context starts the screen in
        // the caller's own task instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
