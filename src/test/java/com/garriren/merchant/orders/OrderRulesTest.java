/*
 * Checks the rules beneath the order jobs with Robolectric: which shipping buttons an order detail
 * offers for its status and follower, and who may claim a mall order. It also covers how one
 * parcel differs from batch shipping, how the mall and task lists page, and whether lists come
 * back after the screen is recreated. setUp logs in as the staff phone for every test, and
 * payAtStoreListPages logs in again as the manager. Most tests open a screen and compare its
 * visible texts, read with Orders.texts, against exact strings and counts. Some also read the
 * stored order back with Orders.find or order.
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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.RouterHopIntentHelper;
import com.garriren.merchant.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The rules the order jobs rest on: who may ship, parcel versus per batch, the status behind each button, paging. */
@RunWith(AppTestRunner.class)
public class OrderRulesTest {
    @Before
    public void setUp() {
        StandIn.fresh();
        StandIn.login(StandIn.STAFF_PHONE);
    }

    /**
     * Counts exact matches only, so a text that merely contains the string is not counted.
     */
    private static long count(List<String> texts, String text) {
        return texts.stream().filter(text::equals).count();
    }

    /** the detail's shipping buttons by status, for the follower and for anyone else */
    @Test
    public void detailButtonsFollowTheStatusAndTheFollower() {
        List<String> toShip = texts(root(Orders.detail("1009", "2")));
        // Nothing of order 1009 has shipped: 提前发货 and 整单发货 are offered but batch shipping is not,
        // and each of its two products has its own 填写快递单.
        assertTrue(toShip.toString(), toShip.contains("提前发货") && toShip.contains("整单发货") && !toShip.contains("分批发货"));
        assertEquals(2, count(toShip, "填写快递单"));

        List<String> partly = texts(root(Orders.detail("1022", "2")));
        // In 1022 one product has left: 提前发货 is gone and both whole and batch shipping are
        // offered. The shipped product shows 修改 and the other 填写快递单.
        assertTrue(partly.toString(), !partly.contains("提前发货") && partly.contains("整单发货") && partly.contains("分批发货"));
        assertEquals(1, count(partly, "修改"));
        assertEquals(1, count(partly, "填写快递单"));

        List<String> others = texts(root(Orders.detail("1024", "1")));
        // For order 1024, opened with "1", none of the five shipping buttons appear and the
        // 店小二正在跟进 label shows twice instead.
        for (String button : new String[]{"提前发货", "整单发货", "分批发货", "修改", "填写快递单"}) {
            assertFalse(button + " in " + others, others.contains(button));
        }
        assertEquals(2, count(others, "店小二正在跟进"));

        List<String> shipped = texts(root(Orders.detail("1025", "2")));
        // A shipped order keeps only 修改, and one awaiting review offers neither. The unpaid 1001,
        // opened with null, shows its ¥266.00 amount and no shipping.
        assertTrue(shipped.toString(), shipped.contains("修改") && !shipped.contains("整单发货") && !shipped.contains("填写快递单"));
        List<String> toReview = texts(root(Orders.detail("1029", "2")));
        assertTrue(toReview.toString(), toReview.contains("待评价") && !toReview.contains("修改"));
        List<String> unpaid = texts(root(Orders.detail("1001", null)));
        assertTrue(unpaid.toString(), unpaid.contains("¥266.00") && !unpaid.contains("整单发货"));
    }

    /** the mall list offers shipping on orders to ship that nobody else holds; a claim someone beat is refused */
    @Test
    public void mallListShipsOnlyFreeOrOwnOrders() {
        RouterHopIntentHelper.toTheMallPage(app(), 1);
        Activity mall = StandIn.follow(app());
        RecyclerView list = Orders.page(mall, R.id.recycle);
        // The first row is held by the logged-in staff and offers 继续发货. A row held by someone else
        // offers neither claiming nor continuing.
        assertTrue(texts(list.getChildAt(0)).contains("继续发货"));
        List<String> held = texts(Orders.scrollTo(list, "Lin Manager正在跟进"));
        assertFalse(held.toString(), held.contains("我来发货") || held.contains("继续发货"));

        View free = Orders.scrollTo(list, "我来发货");
        String code = Orders.code(free);
        StandIn.click(free, "我来发货");
        // 稍后处理 still claims the order for staff_id 2, but no activity is started, as the null
        // next-started intent confirms.
        StandIn.click(StandIn.popup(), "稍后处理");
        assertEquals("2", str(Orders.find("orders", "order_code", code), "staff_id"));
        assertTrue(texts(Orders.scrollTo(list, "订单编号" + code)).contains("继续发货"));
        assertNull(shadowOf(mall).getNextStartedActivity());

        View beaten = Orders.scrollTo(list, "我来发货");
        String beatenCode = Orders.code(beaten);
        Orders.find("orders", "order_code", beatenCode).addProperty("staff_id", "1"); // the manager claims it meanwhile
        // With staff_id already 1 before the click, the claim is refused with a toast. The stored
        // holder stays 1, and the row still offers 我来发货.
        StandIn.click(beaten, "我来发货");
        StandIn.click(StandIn.popup(), "稍后处理");
        assertEquals("领取任务失败！", StandIn.toast());
        assertEquals("1", str(Orders.find("orders", "order_code", beatenCode), "staff_id"));
        assertTrue(texts(Orders.scrollTo(list, "订单编号" + beatenCode)).contains("我来发货"));

        // Rows on the 待付款 tab offer no shipping at all.
        StandIn.click(root(mall), "待付款");
        List<String> unpaid = texts(Orders.page(mall, R.id.recycle));
        assertTrue(unpaid.toString(), unpaid.contains("待付款") && !unpaid.contains("我来发货") && !unpaid.contains("继续发货"));
    }

    /** a parcel carries the whole order; a batch only what has not left; finished orders show one waybill or each */
    @Test
    public void parcelVersusPerBatch() {
        Activity partly = Orders.detail("1022", "2");
        StandIn.click(root(partly), "整单发货");
        View dialog = StandIn.popup();
        // Shipping 1022 as one parcel after a product has left is refused. The toast names the
        // shipped product and the waybill popup stays open. Product 0 keeps its earlier number
        // YT715401 and product 1 still has no courier, until 取消 closes the popup.
        Orders.typeWaybill(dialog, "顺丰速运", "SF9");
        assertEquals("商品“运动跑鞋”已发货", StandIn.toast());
        assertTrue(texts(StandIn.popup()).contains("填写快递信息"));
        assertEquals("YT715401", str(order("1022").getAsJsonArray("products").get(0).getAsJsonObject(), "logisticsNo"));
        assertNull(str(order("1022").getAsJsonArray("products").get(1).getAsJsonObject(), "logisticsName"));
        StandIn.click(StandIn.popup(), "取消");

        StandIn.click(root(partly), "分批发货");
        View wares = StandIn.popup();
        List<String> offered = texts(wares);
        // The batch popup lists only the unshipped scarf, not the shoes. 下一步 with nothing selected
        // is refused with 请选择商品.
        assertTrue(offered.toString(), offered.contains("羊毛围巾") && !offered.contains("运动跑鞋"));
        StandIn.click(wares, "下一步");
        assertEquals("请选择商品", StandIn.toast());

        Activity parcel = Orders.detail("1029", "2");
        // The single-parcel order 1029 shows the shared ll_express_info block and no per-product
        // courier line. The batch order 1037 hides that block and lists a courier line for each
        // parcel instead.
        assertEquals(View.VISIBLE, parcel.findViewById(R.id.ll_express_info).getVisibility());
        assertEquals(0, count(texts(root(parcel)), "快递名称:EMS"));
        Activity batches = Orders.detail("1037", "2");
        assertEquals(View.GONE, batches.findViewById(R.id.ll_express_info).getVisibility());
        List<String> each = texts(root(batches));
        assertTrue(each.toString(), each.contains("快递名称:圆通快递") && each.contains("快递名称:韵达快递") && each.contains("快递名称:EMS"));
    }

    /** mall orders come 15 a page and my tasks 10 a page; pulling past the end adds the next page, then nothing */
    @Test
    public void listsPageAsTheyArePulled() {
        // The mall list holds 15 rows, then 21 after one pull, so its second page has 6 and a
        // further pull adds nothing. My tasks go from 10 to 13, a 3-row second page, and then stay
        // at 13.
        RouterHopIntentHelper.toTheMallPage(app(), 1);
        RecyclerView mall = Orders.page(StandIn.follow(app()), R.id.recycle);
        assertEquals(15, mall.getAdapter().getItemCount());
        Orders.pullUp(mall);
        assertEquals(21, mall.getAdapter().getItemCount());
        Orders.pullUp(mall);
        assertEquals(21, mall.getAdapter().getItemCount());

        RouterHopIntentHelper.toMyTaskPage(app(), 0);
        RecyclerView tasks = Orders.page(StandIn.follow(app()), R.id.recycler_view);
        assertEquals(10, tasks.getAdapter().getItemCount());
        Orders.pullUp(tasks);
        assertEquals(13, tasks.getAdapter().getItemCount());
        Orders.pullUp(tasks);
        assertEquals(13, tasks.getAdapter().getItemCount());
    }

    /** recreated as on a rotation, the mall orders and my tasks show the same list again */
    @Test
    public void listsComeBackWhenTheScreenIsRecreated() {
        RouterHopIntentHelper.toTheMallPage(app(), 1);
        comesBackRecreated(StandIn.follow(app()), R.id.recycle);
        RouterHopIntentHelper.toMyTaskPage(app(), 0);
        comesBackRecreated(StandIn.follow(app()), R.id.recycler_view);
    }

    /**
     * Records the shown list first, then builds a fresh activity of the same class from the same
     * intent and recreates it, as a rotation would.
     */
    private static void comesBackRecreated(Activity first, int listId) {
        List<String> shown = texts(Orders.page(first, listId));
        assertFalse(shown.isEmpty());
        ActivityController<? extends Activity> again = Robolectric.buildActivity(first.getClass(), first.getIntent()).setup();
        again.recreate();
        FragmentActivity screen = (FragmentActivity) again.get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The list is found through the tag FragmentPagerAdapter gives each page:
        // "android:switcher:", the pager id, ":" and the item id, here the current item. The wait
        // ends only when the recreated list shows the same texts in the same order.
        StandIn.waitUntil(() -> shown.equals(texts(screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem()).requireView().findViewById(listId))));
    }

    /** the workbench's pay-at-store tile: today's takings, 10 a page, the next page pulled in */
    @Test
    public void payAtStoreListPages() {
        StandIn.login(StandIn.MANAGER_PHONE);
        // MainActivity is built and idled so the workbench's 到店买单 tile is present before
        // clickAround looks for it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        Orders.clickAround(root(main), "到店买单");
        Activity pay = StandIn.follow(main);

        assertTrue(texts(root(pay)).contains("到店买单"));
        // Today's pay-at-store total is ¥2129.57. The list starts with a 10-row page, and one pull
        // adds a 2-row page for 12 in all.
        assertEquals("¥2129.57", ((TextView) pay.findViewById(R.id.tv_order_quantity)).getText().toString());
        RecyclerView list = pay.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        Orders.pullUp(list);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
