/*
 * Tests the workbench tab of Main for a manager login and a staff login. It covers the order and
 * task counts, which tiles each role gets, the screen and extra that each tile or count opens, a
 * notice push banner, pull to refresh and the store QR popup. open logs in, skips the update
 * dialog and waits for the tile grid. opens clicks a view, checks the started intent and launches
 * it. push sends a JPush broadcast shaped as a notice, and qrText decodes the shown image back
 * with ZXing.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.ui.message.activity.GGOrQADetailActivity;
import com.garriren.merchant.ui.message.activity.SystemGGActivity;
import com.garriren.merchant.ui.reward.activity.MyRewardActivity;
import com.garriren.merchant.ui.staff.activity.StaffAccountActivity;
import com.garriren.merchant.ui.storenews.activity.StoreNewsActivity;
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity;
import com.garriren.merchant.ui.workbench.activity.CommodityActivity;
import com.garriren.merchant.ui.workbench.activity.MyTaskActivity;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityNew;
import com.garriren.merchant.ui.workbench.activity.ShoppingGuideActivity;
import com.garriren.merchant.ui.workbench.activity.Status;
import com.garriren.merchant.ui.workbench.activity.StoreRevenueActivity;
import com.garriren.merchant.ui.workbench.activity.TheMallActivity;
import com.garriren.merchant.ui.workbench.fragment.WorkbenchFragment;
import com.garriren.merchant.ui.workbench.presenter.OrderType;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;
import standin.StandInServer;

/** W1, W2: the workbench dashboard and the store QR popup. */
@RunWith(AppTestRunner.class)
public class WorkbenchTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    private static WorkbenchFragment open(String phone) {
        WorkbenchFragment workbench = Shell.workbench(Shell.mainUpdateSkipped(phone));
        // Waits until the grid holds more than one child before any test reads the tiles.
        StandIn.waitUntil(() -> workbench.binding.gvLogo.getChildCount() > 1);
        return workbench;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** the text of the QR code the image view shows, or null */
    private static String qrText(ImageView view) {
        // Returns null while no bitmap is set, so callers can poll it inside waitUntil.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel, filled row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // HybridBinarizer turns luminance into black and white for QRCodeReader; any failure,
            // such as a blank or half-drawn image, is treated as no code yet.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception notAQRCode) {
            return null;
        }
    }

    @Test
    public void managerSeesTheStoreCountsTheirTasksAndEveryTile() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        // The counts show "0" until the server answers, so the test waits for both the store
        // counts and the task counts.
        StandIn.waitUntil(() -> !"0".equals(text(w.binding.pendingPaymentNum)) && !"0".equals(text(w.binding.myTaskPendingDeliveryNum)));
        assertEquals(Arrays.asList("3", "21", "10", "2"), Arrays.asList(text(w.binding.pendingPaymentNum),
                text(w.binding.pendingDeliveryNum), text(w.binding.refundAfterSaleNum), text(w.binding.pendingEvaluationNum)));
        assertEquals(Arrays.asList("3", "6"), Arrays.asList(text(w.binding.myTaskPendingDeliveryNum), text(w.binding.myTaskRefundAfterSaleNum)));
        assertEquals(Arrays.asList("32", "24"), Arrays.asList(text(w.binding.mallOrderNum), text(w.binding.storeOrderNum)));
        assertEquals(View.VISIBLE, w.binding.llShuju.getVisibility());
        // Shell.texts keeps layout order, so this also checks the order of the tiles.
        assertEquals(Arrays.asList("商品列表", "商城订单", "到店买单", "店铺收益", "员工管理", "门店动态", "逛街指南", "我的奖励", "优惠券核销", "帮助中心"),
                Shell.texts(w.binding.gvLogo));
        // The role flags are static fields of BaseApp; the staff test expects all of them to be
        // false.
        assertTrue(BaseApp.managerPermissions);
        assertTrue(BaseApp.employeeListPermissions);
    }

    @Test
    public void staffSeesOnlyTheTilesOfTheirRole() {
        WorkbenchFragment w = open(StandIn.STAFF_PHONE);
        // Staff lose four of the manager's ten tiles, leaving six, and the data block llShuju is
        // GONE.
        assertEquals(Arrays.asList("商品列表", "商城订单", "到店买单", "我的奖励", "优惠券核销", "帮助中心"), Shell.texts(w.binding.gvLogo));
        assertEquals(View.GONE, w.binding.llShuju.getVisibility());
        assertFalse(BaseApp.managerPermissions);
        assertFalse(BaseApp.employeeListPermissions);
        assertFalse(BaseApp.kfxx);
    }

    /** clicks the view and checks the screen it starts (and one extra the screen reads), which then opens */
    private static void opens(Activity main, View view, Class<?> screen, String extra, Object value) {
        // performClick runs synchronously, so the started intent can be read at once.
        view.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        if (extra != null) {
            // The screen's simple name is used as the assert message, so a failure names the tile
            // or count at fault.
            assertEquals(screen.getSimpleName(), value, next.getExtras().get(extra));
        }
        // Launching the intent checks that the target screen starts with those extras and does not
        // finish at once.
        assertFalse(StandIn.launch(next).isFinishing());
    }

    @Test
    public void eachTileAndCountOpensItsScreen() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        // Every check reads the started intents from Main, the fragment's host activity.
        Activity m = w.requireActivity();
        opens(m, Shell.tile(w, "商品列表"), CommodityActivity.class, null, null);
        opens(m, Shell.tile(w, "商城订单"), TheMallActivity.class, "currentPosition", 0);
        // Two tiles open StoreRevenueActivity and differ only by STATUS; the mall and store counts
        // below open it too, keyed by SELECTBOTTOMTAG.
        opens(m, Shell.tile(w, "到店买单"), StoreRevenueActivity.class, "STATUS", Status.Pay);
        opens(m, Shell.tile(w, "店铺收益"), StoreRevenueActivity.class, "STATUS", Status.StoreRevenue);
        opens(m, Shell.tile(w, "员工管理"), StaffAccountActivity.class, null, null);
        opens(m, Shell.tile(w, "门店动态"), StoreNewsActivity.class, null, null);
        opens(m, Shell.tile(w, "逛街指南"), ShoppingGuideActivity.class, "showGuideAddBtn", true);
        opens(m, Shell.tile(w, "我的奖励"), MyRewardActivity.class, null, null);
        opens(m, Shell.tile(w, "优惠券核销"), CancelCodeActivity.class, null, null);
        opens(m, Shell.tile(w, "帮助中心"), GGOrQADetailActivity.class, "webUrl", URLConstant.HELP_CENTER);
        // The head counts reuse the mall order screen at positions 0, 1 and 3.
        opens(m, w.binding.headObligation, TheMallActivity.class, "currentPosition", 0);
        opens(m, w.binding.headPending, TheMallActivity.class, "currentPosition", 1);
        opens(m, w.binding.headEvaluated, TheMallActivity.class, "currentPosition", 3);
        opens(m, w.binding.headRefund, RefundAfterSaleActivityNew.class, "fromTag", "all");
        opens(m, w.binding.headTaskPendingDeliveryNum, MyTaskActivity.class, "currentPosition", 0);
        opens(m, w.binding.headTaskRefundAfterSaleNum, RefundAfterSaleActivityNew.class, "fromTag", "mine");
        opens(m, w.binding.mallOrderNum, StoreRevenueActivity.class, "SELECTBOTTOMTAG", OrderType.OnLine);
        opens(m, w.binding.storeOrderNum, StoreRevenueActivity.class, "SELECTBOTTOMTAG", OrderType.Offline);
    }

    @Test
    public void aNoticePushShowsTheBannerWhichOpensTheNoticeAndMarksItRead() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        assertEquals(View.GONE, w.binding.llNoticeGg.getVisibility());
        String url = URLConstant.HELP_CENTER;
        // Notice 1 carries a title and a page URL, so the banner shows the title and its tap
        // passes that URL on.
        push("1", "系统升级公告", url);
        assertEquals(View.VISIBLE, w.binding.llNoticeGg.getVisibility());
        assertEquals("系统升级公告", text(w.binding.tvTitle));

        w.binding.llNoticeGg.performClick();
        Intent detail = shadowOf(w.requireActivity()).getNextStartedActivity();
        assertEquals(url, detail.getStringExtra("webUrl"));
        assertEquals("系统公告", detail.getStringExtra("title"));
        // The tap hides the banner at once and reports the read to the server, which records
        // notice 1 against staff id 1.
        assertEquals(View.GONE, w.binding.llNoticeGg.getVisibility());
        StandIn.waitUntil(() -> server.find("noticeReads", "notice_id", "1") != null);
        assertEquals("1", server.find("noticeReads", "notice_id", "1").get("staff_id").getAsString());

        push("3", "", ""); // no page: the banner shows the content and opens the notice list
        assertEquals("公告内容", text(w.binding.tvTitle));
        w.binding.llNoticeGg.performClick();
        assertEquals(SystemGGActivity.class.getName(), shadowOf(w.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** a notice push (msgType 1) as the push service delivers it */
    private static void push(String id, String title, String url) {
        // The notice fields go into a JSON string under extraParam, inside the EXTRA_EXTRA JSON,
        // so the payload is encoded twice.
        JsonObject param = new JsonObject();
        param.addProperty("msgType", 1);
        param.addProperty("id", id);
        param.addProperty("title", title);
        param.addProperty("content", "公告内容");
        param.addProperty("url", url);
        JsonObject extras = new JsonObject();
        extras.addProperty("extraParam", param.toString());
        // setPackage makes the broadcast explicit, so only receivers in this app get it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.KIND_NOTIFICATION_ARRIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
        // Idling delivers the broadcast and lets the banner update before the caller asserts.
        StandIn.idle();
    }

    @Test
    public void pullingToRefreshShowsTheNewCounts() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        // A copy of the first seeded order with a new id, store 1 and status 0 adds one pending
        // payment, so the count goes from 3 to 4.
        JsonObject order = server.table("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("id", 9999);
        order.addProperty("store_id", "1");
        order.addProperty("status", 0);
        server.table("orders").add(order);
        StandIn.refresh(w.binding.smartRefresh);
        // Also waiting for isRefreshing to be false shows that the refresh has finished, not only
        // that the count changed.
        StandIn.waitUntil(() -> "4".equals(text(w.binding.pendingPaymentNum)) && !w.binding.smartRefresh.isRefreshing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to read the code
    public void theStoreQRCodePopsUpAndCloses() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        w.binding.qcode.performClick();
        // The popup appears after the click's work has run, so the application's latest popup is
        // polled.
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ImageView code = popup.getContentView().findViewById(R.id.iv_qCode);
        // The code is drawn after the store data arrives, so its decoded text is polled until it
        // matches.
        StandIn.waitUntil(() -> "http://127.0.0.1:18080/shop/1?inviter=1".equals(qrText(code)));
        assertNotNull(StandIn.withText(popup.getContentView(), "店铺二维码"));

        // The close button dismisses the popup directly.
        popup.getContentView().findViewById(R.id.iv_qcode_Close).performClick();
        assertFalse(popup.isShowing());
    }

    /** a QR popup closed by an outside tap or back undims the page, and the QR button opens it again */
    @Test
    public void theStoreQRCodeOpensAgainAfterAnOutsideTap() {
        WorkbenchFragment w = open(StandIn.MANAGER_PHONE);
        w.binding.qcode.performClick();
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Opening the popup dims the page by setting the window alpha to 0.4; a delta of 0 demands
        // that exact value.
        assertEquals(0.4f, w.requireActivity().getWindow().getAttributes().alpha, 0f);
        first.dismiss(); // what an outside tap or back does
        // Dismissing the popup from outside the close button still restores alpha 1.0.
        assertEquals(1.0f, w.requireActivity().getWindow().getAttributes().alpha, 0f);

        w.binding.qcode.performClick();
        // A popup object different from the first shows that the QR button built and showed a new
        // one.
        StandIn.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
