/*
 * Drives the after-sale detail screen and checks both what it shows and what StandInServer stored.
 * A test logs in, opens a case with AfterSales.detail and taps a bar button. It fills the popup
 * form with type, answers the following question with confirm, then waits until the bar, the
 * popups and the server record agree. kase, str and lastEvent read the case's fields and its first
 * history entry. pick plays the system file picker, answering it with temporary files so the
 * arbitration upload can be compared byte for byte.
 */
package com.garriren.merchant.aftersale;

import static com.garriren.merchant.aftersale.AfterSales.actions;
import static com.garriren.merchant.aftersale.AfterSales.bar;
import static com.garriren.merchant.aftersale.AfterSales.detail;
import static com.garriren.merchant.aftersale.AfterSales.kase;
import static com.garriren.merchant.aftersale.AfterSales.lastEvent;
import static com.garriren.merchant.aftersale.AfterSales.str;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityDetailNew;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import standin.StandInServer;

/** J9: handling one after-sale case; the bar each status shows, the handler rule, arbitration with photos. */
@RunWith(AppTestRunner.class)
public class AfterSaleDetailTest {
    @Before
    public void setUp() {
        // Several tests move the same cases (2003 and 2005 both end at status 18), so they depend
        // on this running before each one.
        StandIn.fresh();
    }

    /**
     * Throws a NullPointerException if the popup has no view with that id, or a ClassCastException
     * if that view is not an EditText.
     */
    private static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** the "是" of the confirm popup that follows a form */
    private static void confirm(String question) {
        // The question must match exactly, including the amount as the form formats it, such as
        // ¥680.00 here and ¥100 in confirmReceiptThenRefund.
        View popup = StandIn.popup();
        assertNotNull(StandIn.withText(popup, question));
        StandIn.click(popup, "是");
    }

    /** taps a slot of the arbitration form and answers the system picker it opens with files made here */
    private static void pick(Activity detail, RecyclerView slots, int slot, boolean many, byte[]... files) throws Exception {
        // The slot starts the picker for a result; the rest of this method reads the started
        // intent and sends a result back, as the system would.
        slots.getChildAt(slot).findViewById(R.id.iv_content).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // many is true for the first, empty slot and false once only one slot is left, matching
        // the screen's limit of three images.
        assertEquals(many, pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // With no files the clip stays null and the result carries no ClipData.
        ClipData clip = null;
        for (byte[] bytes : files) {
            File file = File.createTempFile("proof", ".png", detail.getCacheDir());
            Files.write(file.toPath(), bytes);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                // ClipData is built around its first item, and later items are appended in call
                // order, which keeps photos[i] matching the i-th uploaded key.
                clip = new ClipData("photos", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Answers the exact intent the screen started, with RESULT_OK, so the screen receives it
        // as the result of its own request.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, result);
        StandIn.idle();
    }

    @Test
    public void eachStatusShowsItsBar() {
        StandIn.login(StandIn.MANAGER_PHONE);
        // 0 pending, 4 accepted, 8 waiting for the return (not overdue), 10 returned and overdue, 14 received,
        // 18 done, 12 with the platform
        int[] cases = {2007, 2003, 2004, 2005, 2006, 2002, 2009};
        // Each entry is what AfterSales.actions returns; only 2005, the returned and overdue case,
        // also shows the arbitration button.
        String[] bars = {"ll1", "ll2", "ll3", "ll3+arbitration", "ll4", "none", "none"};
        for (int i = 0; i < cases.length; i++) {
            // The message names the case, so a failure shows which of the seven broke.
            assertEquals("case " + cases[i], bars[i], actions(detail(cases[i])));
        }
    }

    @Test
    public void acceptAPendingCase() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2007);
        // The status line is read from inside the goods RecyclerView, where the screen shows it.
        assertEquals("待处理-买家申请售后", ((TextView) detail.binding.recyclerViewGoods.findViewById(R.id.status)).getText().toString());

        detail.binding.ll1Btns2.performClick();
        // the bar, the history and the status line follow the new status
        StandIn.waitUntil(() -> "ll2".equals(bar(detail)) && StandIn.withText(detail.binding.recyclerViewHistory, "商家接受售后") != null);
        assertEquals("处理中-商家接受售后", ((TextView) detail.binding.recyclerViewGoods.findViewById(R.id.status)).getText().toString());
        // Status 4 is the accepted state, the one eachStatusShowsItsBar pairs with the ll2 bar.
        assertEquals("4", str(kase(2007), "status"));
        assertEquals("商家接受售后", lastEvent(2007));
    }

    @Test
    public void rejectAnUnclaimedCaseMakesTheRejecterItsHandler() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2001);
        // The manager gets the pending bar even though no one has claimed 2001.
        assertEquals("ll1", bar(detail));

        detail.binding.ll1Btns1.performClick();
        // After a refusal every button row is hidden, but the ll4 container itself (not ll4Btns)
        // must become visible, so both are checked.
        StandIn.waitUntil(() -> "none".equals(bar(detail)) && detail.binding.ll4.getVisibility() == View.VISIBLE);
        JsonObject c = kase(2001);
        assertEquals("6", str(c, "status"));
        // The rejecter becomes the handler: staffId is set to 1, the same value that claiming 2001
        // gives in AfterSaleListTest.
        assertEquals("1", str(c, "staffId"));
        assertEquals("商家拒绝受理", lastEvent(2001));
    }

    @Test
    public void refundWithoutReturn() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2003);
        detail.binding.ll2Btns1.performClick();
        View form = StandIn.popup();
        assertNotNull(StandIn.withText(form, "无需退货  直接退款"));
        EditText money = form.findViewById(R.id.et_money);
        // "全部退款" fills in what the server says is refundable, once that answer is in
        StandIn.waitUntil(() -> {
            form.findViewById(R.id.back_all_money).performClick();
            return "680.00".equals(money.getText().toString());
        });
        StandIn.click(form, "确定");
        // The amount alone is not enough; without a note the form stops with this toast.
        assertEquals("请输入备注", StandIn.toast());
        type(form, R.id.et_message, "缺货，直接退款");
        StandIn.click(form, "确定");
        confirm("确认直接退款¥680.00元？");

        // Status 18 is the done state, which shows no bar; the wait also needs the form and the
        // question popup to be gone.
        StandIn.waitUntil(() -> "none".equals(bar(detail)) && StandIn.popup() == null);
        JsonObject c = kase(2003);
        assertEquals("18", str(c, "status"));
        assertEquals("680.00", str(c, "refunded"));
        // The history text joins the amount with the typed note after a comma: 退款¥680.00 + "，" +
        // the et_message text.
        assertEquals("退款¥680.00，缺货，直接退款", c.getAsJsonArray("history").get(0).getAsJsonObject().get("desc").getAsString());
    }

    @Test
    public void agreeToAReturnThenReceiptWaitsForTheBuyer() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2003);
        detail.binding.ll2Btns2.performClick();
        View form = StandIn.popup();
        type(form, R.id.et_content, "请寄回门店");
        StandIn.click(form, "确定");

        // waiting for the buyer: no arbitration before the timeout, and receipt cannot be confirmed yet
        StandIn.waitUntil(() -> "ll3".equals(actions(detail)) && StandIn.popup() == null);
        assertEquals("8", str(kase(2003), "status"));
        assertEquals("商家同意退货", lastEvent(2003));
        // ll3Btns2 is the receipt button; at status 8 it answers with a toast and opens no form.
        detail.binding.ll3Btns2.performClick();
        assertEquals("买家还未发货！", StandIn.toast());
        assertEquals(null, StandIn.popup());
    }

    @Test
    public void confirmReceiptThenRefund() {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2005);
        // 2005 already has the goods back (status 10), so the receipt form opens at once.
        detail.binding.ll3Btns2.performClick();
        View form = StandIn.popup();
        type(form, R.id.et_message, "已收到，完好");
        StandIn.click(form, "确定");
        confirm("确认已收到退货商品？");
        // 14 is the received state, whose bar is ll4, the refund-after-receipt row.
        StandIn.waitUntil(() -> "ll4".equals(bar(detail)) && StandIn.popup() == null);
        assertEquals("14", str(kase(2005), "status"));

        detail.binding.ll4Btns1.performClick();
        View refund = StandIn.popup();
        assertNotNull(StandIn.withText(refund, "确认收货退款"));
        // The amount is partial and typed as 100; the question repeats it as typed (¥100), while
        // the server stores 100.00.
        type(refund, R.id.et_money, "100");
        type(refund, R.id.et_message, "扣除运费");
        StandIn.click(refund, "确定");
        confirm("确认直接退款¥100元？");
        StandIn.waitUntil(() -> "none".equals(bar(detail)) && StandIn.popup() == null);
        JsonObject c = kase(2005);
        assertEquals("18", str(c, "status"));
        assertEquals("100.00", str(c, "refunded"));
        assertEquals("商家退款", lastEvent(2005));
    }

    @Test
    public void arbitrationUploadsThePickedPhotos() throws Exception {
        StandIn.login(StandIn.MANAGER_PHONE);
        RefundAfterSaleActivityDetailNew detail = detail(2005);
        detail.binding.ll3Btns1.performClick();
        View form = StandIn.popup();
        // Submitting an empty form checks the description first and the photos second, each
        // stopping with its own toast.
        StandIn.click(form, "提交");
        assertEquals("请输入举证描述", StandIn.toast());
        type(form, R.id.tv_content, "买家寄回的鞋已穿旧");
        StandIn.click(form, "提交");
        assertEquals("请上传图片", StandIn.toast());

        // the empty slot opens the system picker for up to three images; it answers with two files, then the
        // slot left asks for one more and takes only one of the two offered
        RecyclerView slots = form.findViewById(R.id.goods_images);
        // Four distinct byte arrays; the loop below compares uploaded key i with photos[i] for
        // three keys only, so photos[3] is the one expected to be left out.
        byte[][] photos = {{(byte) 0x89, 'P', 'N', 'G', 1}, {(byte) 0x89, 'P', 'N', 'G', 2}, {(byte) 0x89, 'P', 'N', 'G', 3}, {9}};
        pick(detail, slots, 0, true, photos[0], photos[1]);
        assertEquals(3, slots.getAdapter().getItemCount()); // two photos and the add slot
        pick(detail, slots, 2, false, photos[2], photos[3]);
        assertEquals(3, slots.getAdapter().getItemCount()); // three photos, no slot

        StandIn.click(form, "提交");
        // Two waits: first the server reaches status 12, then the screen reloads so that ll3 stays
        // visible with no button row in it.
        StandIn.waitUntil(() -> "12".equals(str(kase(2005), "status")));
        StandIn.waitUntil(() -> "none".equals(bar(detail)) && detail.binding.ll3.getVisibility() == View.VISIBLE);
        JsonObject c = kase(2005);
        assertEquals(1, c.get("paltIn").getAsInt());
        JsonArray keys = c.getAsJsonArray("arbitrationImages");
        assertEquals(3, keys.size());
        for (int i = 0; i < keys.size(); i++) {
            // Each key is looked up in the server's files table and its base64 data decoded; equal
            // bytes, in pick order, show each picked file arrived unchanged.
            JsonObject file = StandInServer.start().find("files", "key", keys.get(i).getAsString());
            assertTrue(keys.get(i).getAsString().endsWith(".png"));
            assertArrayEquals(photos[i], Base64.getDecoder().decode(file.get("data").getAsString()));
        }
        assertEquals("买家寄回的鞋已穿旧", kase(2005).getAsJsonArray("history").get(0).getAsJsonObject().get("desc").getAsString());
    }

    @Test
    public void onlyTheHandlerMayAct() {
        // Chen's case: the manager sees it without a bar, Chen gets the accepted case's bar
        StandIn.login(StandIn.MANAGER_PHONE);
        assertEquals("none", bar(detail(2010)));
        StandIn.login(StandIn.STAFF_PHONE);
        assertEquals("ll2", bar(detail(2010)));

        // an unclaimed case opened from the all list with "现在处理" (not claimed), that Chen claims meanwhile:
        // the screen offers the actions, the server refuses them
        Activity list = AfterSales.listFromWorkbench(StandIn.MANAGER_PHONE, R.id.head_refund);
        RecyclerView ongoing = AfterSales.tab(list, 0);
        StandIn.click(AfterSales.row(ongoing, "SH202612011011"), "立即处理");
        StandIn.click(StandIn.popup(), "现在处理");
        // "现在处理" only opens the detail without claiming, so staffId stays empty, unlike "稍后处理" in
        // AfterSaleListTest.
        assertEquals("", str(kase(2011), "staffId"));
        RefundAfterSaleActivityDetailNew detail = StandIn.follow(list);
        StandIn.waitUntil(() -> "ll1".equals(bar(detail)));
        // Reassigns the case on the server after the screen has loaded with the ll1 bar, so the
        // screen still acts on its old data.
        kase(2011).addProperty("staffId", "2");
        detail.binding.ll1Btns2.performClick();
        // The refusal arrives later as a toast; the status stays 0 and the bar is left as it was.
        StandIn.waitUntil(() -> "该售后单由其他员工处理".equals(StandIn.toast()));
        assertEquals("0", str(kase(2011), "status"));
        assertEquals("ll1", bar(detail));
    }
}
