/*
 * Walks through the order jobs as a user meets them, using Robolectric: claiming and opening mall
 * orders, pre-shipping from my tasks, shipping an order as one parcel or in batches, editing a
 * waybill, reading after-sale history, and the store revenue and order statistics screens. Each
 * test logs in with the staff or manager phone and opens a screen through RouterHopIntentHelper,
 * MainActivity or Orders.detail. It then clicks by visible text using StandIn and the Orders
 * helpers. Outcomes are checked both in the stored order rows read back with Orders.find or order
 * and in the texts the screen shows afterwards.
 */
package com.garriren.merchant.orders;

import static com.garriren.merchant.orders.Orders.app;
import static com.garriren.merchant.orders.Orders.order;
import static com.garriren.merchant.orders.Orders.root;
import static com.garriren.merchant.orders.Orders.str;
import static com.garriren.merchant.orders.Orders.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.ui.workbench.activity.OrderDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.StoreOrderDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/** The order jobs W3–W7, each started where the workbench or a list starts it. */
@RunWith(AppTestRunner.class)
public class OrderJobsTest {
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    /** W3: the workbench's "待发货" opens the mall orders on that tab; an unclaimed order is claimed and opened */
    @Test
    public void mallOrdersClaimAnOrderAndOpenIt() {
        StandIn.login(StandIn.STAFF_PHONE);
        RouterHopIntentHelper.toTheMallPage(app(), 1);
        Activity mall = StandIn.follow(app());
        RecyclerView list = Orders.page(mall, R.id.recycle);
        // Scrolls to the first row offering 我来发货, an order nobody has claimed yet. Its code is
        // kept so the row can be found again after claiming changes its buttons.
        View row = Orders.scrollTo(list, "我来发货");
        String code = Orders.code(row);
        assertTrue(texts(row).contains("暂无店员跟进"));

        StandIn.click(row, "我来发货");
        // Choosing 现在处理 both claims the order and opens its detail, which StandIn.follow picks up
        // below. The 稍后处理 choice in OrderRulesTest claims the order without opening anything.
        StandIn.click(StandIn.popup(), "现在处理");

        assertEquals("领取任务成功！", StandIn.toast());
        JsonObject claimed = Orders.find("orders", "order_code", code);
        // The claim is stored as staff_id 2, the id the staff login is recorded under.
        assertEquals("2", str(claimed, "staff_id"));
        // The row is found again by its code because its buttons have changed: 我来发货 is replaced by
        // 继续发货 alongside the 我在跟进 label.
        List<String> shown = texts(Orders.scrollTo(list, "订单编号" + code));
        assertTrue(shown.toString(), shown.contains("我在跟进") && shown.contains("继续发货"));
        OrderDetailsActivity detail = StandIn.follow(mall);
        assertTrue(texts(root(detail)).contains(code));
        assertTrue(texts(root(detail)).contains("整单发货"));

        StandIn.click(root(mall), "已完成");
        List<String> done = texts(Orders.page(mall, R.id.recycle));
        assertTrue(done.toString(), done.contains("已完成") && !done.contains("待发货"));
    }

    /** W4: the workbench's my-task count opens the tasks to ship; "预发货" ships one ahead after the confirm */
    @Test
    public void myTasksPreShipAnOrder() {
        StandIn.login(StandIn.STAFF_PHONE);
        RouterHopIntentHelper.toMyTaskPage(app(), 0);
        Activity tasks = StandIn.follow(app());
        RecyclerView list = Orders.page(tasks, R.id.recycler_view);
        // getChildAt(0) is the first attached row, which on a freshly opened list is adapter
        // position 0. It must offer 发货 and, before the click, 预发货.
        View row = list.getChildAt(0);
        String code = Orders.code(row);
        assertTrue(texts(row).contains("发货"));

        StandIn.click(row, "预发货");
        StandIn.click(StandIn.popup(), "是");

        assertEquals("操作成功", StandIn.toast());
        // Pre-shipping stores status 10, the same value that 提前发货 on the detail screen stores in
        // shipAheadThenPerBatch.
        assertEquals(10, Orders.find("orders", "order_code", code).get("status").getAsInt());
        List<String> shown = texts(list.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("继续发货") && !shown.contains("预发货"));

        StandIn.click(list.getChildAt(0), "继续发货");
        // The detail is started with orderId set to the order's id field, not to its order_code.
        Intent next = shadowOf(tasks).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Orders.find("orders", "order_code", code).get("id").getAsString(), next.getStringExtra("orderId"));

        StandIn.click(root(tasks), "已发货");
        List<String> shipped = texts(Orders.page(tasks, R.id.recycler_view));
        // On the 已发货 tab no row offers 发货 or 预发货.
        assertTrue(shipped.toString(), shipped.contains("已发货") && !shipped.contains("发货") && !shipped.contains("预发货"));
    }

    /** W5: the whole order as one parcel, the courier picked from the list */
    @Test
    public void shipTheOrderAsOneParcel() {
        StandIn.login(StandIn.STAFF_PHONE);
        Activity detail = Orders.detail("1009", "2");

        StandIn.click(root(detail), "整单发货");
        View dialog = StandIn.popup();
        // iv_input_right opens a second popup, the courier list, on top of the waybill dialog. The
        // dialog reference is kept so its number field and 保存 can still be used after a courier is
        // picked.
        dialog.findViewById(R.id.iv_input_right).performClick();
        StandIn.idle();
        StandIn.click(StandIn.popup(), "顺丰速运");
        ((EditText) dialog.findViewById(R.id.et_input_express_num)).setText("SF1234");
        StandIn.click(dialog, "保存");

        JsonObject o = order("1009");
        // Shipping the whole order stores status 14 and is_group 1, and copies the same courier
        // and number onto both products.
        assertEquals(14, o.get("status").getAsInt());
        assertEquals(1, o.get("is_group").getAsInt());
        for (int i = 0; i < 2; i++) {
            JsonObject p = o.getAsJsonArray("products").get(i).getAsJsonObject();
            assertEquals("顺丰速运", str(p, "logisticsName"));
            assertEquals("SF1234", str(p, "logisticsNo"));
        }
        List<String> shown = texts(root(detail));
        assertTrue(shown.toString(), shown.contains("已发货") && shown.contains("运单号:SF1234"));
        // Once shipped, the detail shows the waybill and no longer offers 整单发货.
        assertFalse(shown.contains("整单发货"));
    }

    /** W5: ship ahead, then one product in a batch, then the last one from its own row */
    @Test
    public void shipAheadThenPerBatch() {
        StandIn.login(StandIn.STAFF_PHONE);
        Activity detail = Orders.detail("1009", "2");

        StandIn.click(root(detail), "提前发货");
        // Shipping ahead only moves the status to 10; no product has a courier yet.
        assertEquals(10, order("1009").get("status").getAsInt());
        assertTrue(texts(root(detail)).contains("已提前发货"));

        StandIn.click(root(detail), "分批发货");
        View wares = StandIn.popup();
        // One product is selected in the batch popup, then 下一步 opens the waybill popup for that
        // product alone.
        Orders.clickAround(wares, "陶瓷餐具套装");
        StandIn.click(wares, "下一步");
        Orders.typeWaybill(StandIn.popup(), "极兔速递", "JT001");

        // Only product 0 gets the courier: product 1 still has none, and the order stays at 10
        // while a product is unshipped.
        JsonArray products = order("1009").getAsJsonArray("products");
        assertEquals("极兔速递", str(products.get(0).getAsJsonObject(), "logisticsName"));
        assertNull(str(products.get(1).getAsJsonObject(), "logisticsName"));
        assertEquals(10, order("1009").get("status").getAsInt());
        assertTrue(texts(root(detail)).contains("运单号:JT001"));

        // The last product ships from its own row. Once every product has a waybill the order
        // moves to 14 with is_group 0, unlike the 1 stored when the whole order went as one
        // parcel.
        Orders.clickAround(root(detail), "填写快递单");
        Orders.typeWaybill(StandIn.popup(), "中通快递", "ZT002");

        JsonObject o = order("1009");
        assertEquals(14, o.get("status").getAsInt());
        assertEquals(0, o.get("is_group").getAsInt());
        assertEquals("ZT002", str(o.getAsJsonArray("products").get(1).getAsJsonObject(), "logisticsNo"));
        List<String> shown = texts(root(detail));
        assertTrue(shown.toString(), shown.contains("已发货") && shown.contains("运单号:JT001") && shown.contains("运单号:ZT002"));
    }

    /** W5: editing the waybill of a shipped parcel changes it for every product of the parcel */
    @Test
    public void editAWaybill() {
        StandIn.login(StandIn.STAFF_PHONE);
        Activity detail = Orders.detail("1025", "2");

        StandIn.click(root(detail), "修改");
        // A single 修改 on the shipped order 1025 rewrites the waybill on both products, so the
        // detail then shows the new number twice.
        Orders.typeWaybill(StandIn.popup(), "韵达快递", "YD777");

        for (int i = 0; i < 2; i++) {
            JsonObject p = order("1025").getAsJsonArray("products").get(i).getAsJsonObject();
            assertEquals("韵达快递", str(p, "logisticsName"));
            assertEquals("YD777", str(p, "logisticsNo"));
        }
        List<String> shown = texts(root(detail));
        assertEquals(2, shown.stream().filter("运单号:YD777"::equals).count());
    }

    /** W5: the after-sale row of an order opens that case's history */
    @Test
    public void afterSaleHistoryOfAnOrder() {
        StandIn.login(StandIn.STAFF_PHONE);
        Activity detail = Orders.detail("1031", "2");

        // The link's text carries the number of history entries, 3 for order 1031. The popup it
        // opens holds each refund step and the buyer's stated reason.
        StandIn.click(root(detail), "历史售后记录(3)");

        List<String> history = texts(StandIn.popup());
        assertTrue(history.toString(), history.contains("买家申请退款") && history.contains("商家同意退款")
                && history.contains("退款成功") && history.contains("王小明:不想要了"));
    }

    /** W6: a pay-at-store row of the store revenue screen opens its settled detail */
    @Test
    @Config(qualifiers = "h1200dp")
    public void payAtStoreOrderDetail() {
        // The tall h1200dp screen set by @Config leaves room for at least two laid-out rows, which
        // getChildAt(1) relies on.
        StandIn.login(StandIn.MANAGER_PHONE);
        RouterHopIntentHelper.toStoreRevenuePage(app());
        Activity revenue = StandIn.follow(app());
        StandIn.click(root(revenue), "到店买单");
        RecyclerView list = Orders.page(revenue, R.id.recycler_view);
        assertEquals("DD2024055022", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.order_number)).getText().toString());

        list.getChildAt(1).findViewById(R.id.layout).performClick();
        StoreOrderDetailsActivity detail = StandIn.follow(revenue);

        List<String> shown = texts(root(detail));
        // The amounts agree with one another. Paid is 88.00 − 5.00 − 4.40 = 78.60, where 4.40 is
        // 5% of 88.00 for the 9.5折 discount. Settled is 78.60 − 3.93 = 74.67, where 3.93 is 5% of
        // 78.60.
        for (String text : new String[]{"买单编号", "DD2024055022", "支付单号", "PAY505202", "买单金额", "¥88.00", "到店满50减5",
                "-¥5.00", "店铺折扣", "-¥4.40（9.5折）", "实付金额", "¥78.60", "平台提成", "-¥3.93", "结算金额", "¥74.67"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    /** W7: the store revenue by today, this month and total, the amount masked by the eye, and an online row opened */
    @Test
    public void storeRevenueByPeriod() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RouterHopIntentHelper.toStoreRevenuePage(app());
        Activity revenue = StandIn.follow(app());
        android.widget.TextView amount = revenue.findViewById(R.id.tv_order_quantity);
        // The screen opens on today's revenue, ¥4721.00, and the first online row of its list is
        // checked by order number.
        assertEquals("¥4721.00", amount.getText().toString());
        assertEquals("SC2024013052", ((android.widget.TextView) Orders.page(revenue, R.id.recycler_view).getChildAt(0)
                .findViewById(R.id.order_number)).getText().toString());

        StandIn.click(root(revenue), "本月收益");
        // substring(1) drops the ¥ sign so the rest parses as a number. The month must be at least
        // today's amount, and the total above the month.
        double month = Double.parseDouble(amount.getText().toString().substring(1));
        StandIn.click(root(revenue), "总收益");
        double total = Double.parseDouble(amount.getText().toString().substring(1));
        assertTrue(month + " / " + total, month >= 4721.00 && total > month);

        // The eye masks the amount as ¥******. A second press restores it for the still-selected
        // 总收益 period with two decimals, the same form as ¥4721.00.
        revenue.findViewById(R.id.iv_eye).performClick();
        assertEquals("¥******", amount.getText().toString());
        revenue.findViewById(R.id.iv_eye).performClick();
        assertEquals("¥" + String.format("%.2f", total), amount.getText().toString());

        Orders.page(revenue, R.id.recycler_view).getChildAt(0).findViewById(R.id.layout).performClick();
        Intent next = shadowOf(revenue).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first online row starts OrderDetailsActivity for order id 1004.
        assertEquals("1004", next.getStringExtra("orderId"));
    }

    /** W7: a range of days chosen on the calendar (DataSelectActivity) */
    @Test
    public void storeRevenueForChosenDays() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RouterHopIntentHelper.toStoreRevenuePage(app());
        Activity revenue = StandIn.follow(app());

        Orders.pickDays(revenue, 3, 1);

        // After a range is picked, tv_ri_qi shows and no_ri_li_root hides. The amount becomes that
        // range's ¥4305.00, and its list holds 10 rows, then 12 after one pull.
        assertEquals(View.VISIBLE, revenue.findViewById(R.id.tv_ri_qi).getVisibility());
        assertEquals(View.GONE, revenue.findViewById(R.id.no_ri_li_root).getVisibility());
        assertEquals("¥4305.00", ((android.widget.TextView) revenue.findViewById(R.id.tv_order_quantity)).getText().toString());
        RecyclerView list = Orders.page(revenue, R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        Orders.pullUp(list);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** W7: the workbench's "商城订单" count opens the order statistics, with each online order's status */
    @Test
    public void orderStatisticsFromTheWorkbench() {
        StandIn.login(StandIn.MANAGER_PHONE);
        // MainActivity is built directly and idled so the workbench counts have loaded before
        // mall_order_num is clicked.
        Activity main = org.robolectric.Robolectric.buildActivity(com.garriren.merchant.ui.main.activity.MainActivity.class).setup().get();
        StandIn.idle();
        main.findViewById(R.id.mall_order_num).performClick();
        Activity statistics = StandIn.follow(main);

        List<String> shown = texts(root(statistics));
        assertTrue(shown.toString(), shown.contains("订单统计") && shown.contains("今日订单数"));
        // The statistics screen counts 13 online orders today, and 12 after switching to 到店买单. Its
        // first online row shows the 待发货 status.
        assertEquals("13", ((android.widget.TextView) statistics.findViewById(R.id.tv_order_quantity)).getText().toString());
        assertTrue(texts(Orders.page(statistics, R.id.recycler_view).getChildAt(0)).contains("待发货"));

        StandIn.click(root(statistics), "到店买单");
        assertEquals("12", ((android.widget.TextView) statistics.findViewById(R.id.tv_order_quantity)).getText().toString());
    }
}
