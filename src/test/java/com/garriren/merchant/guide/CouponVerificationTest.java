/*
 * Runs coupon verification end to end. Each test resets state and opens the verification screen
 * from the workbench tile. scan() answers the capture screen with a given text, and scanCoupon()
 * follows into the result screen that opens. Tests check the coupon fields shown, the contrast of
 * text against the card colour, the confirm popups and the records the server holds afterwards.
 * They also check that a code is verified once, and which notice each unusable, unknown or
 * malformed code gets.
 */
package com.garriren.merchant.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.workbench.activity.CancelCodeActivity;
import com.garriren.merchant.ui.workbench.activity.CancelCodeResultActivity;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** W21: scan a coupon's code, check it, verify it; the refusals with their reasons. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponVerificationTest {
    /**
     * Both fields are rebuilt before every test, so no test sees another's verifications.
     */
    private StandInServer server;
    private CancelCodeActivity scanner;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        scanner = Workbench.openTile(StandIn.MANAGER_PHONE, "优惠券核销");
    }

    /** taps 扫码核销 and answers the scanner the screen starts with `text`, as the camera would */
    private void scan(String text) {
        StandIn.click(scanner.getWindow().getDecorView(), "扫码核销");
        // Checks that tapping 扫码核销 launched the capture screen; the for-result record is read
        // separately below.
        assertEquals(CaptureActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        ShadowActivity.IntentForResult capture = shadowOf(scanner).getNextStartedActivityForResult();
        // Only the zxingConfig extra's presence is checked, not its contents.
        assertNotNull(capture.intent.getSerializableExtra("zxingConfig"));
        // Delivers RESULT_OK with the text under codedContent, as the capture screen would return
        // a scan.
        shadowOf(scanner).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        // Idling lets the screen handle the result and start any next activity before a caller
        // follows it.
        StandIn.idle();
    }

    private CancelCodeResultActivity scanCoupon(String code) {
        // Wraps the code in JSON, so C1001 is scanned as {"coupon_code":"C1001"}.
        scan("{\"coupon_code\":\"" + code + "\"}");
        return StandIn.follow(scanner);
    }

    /** the colour of the coupon card behind the result's texts */
    private static int card(CancelCodeResultActivity result) {
        // GraphicsMode NATIVE gives the bitmap real pixels; the centre pixel is taken as the
        // card's colour.
        Bitmap card = ((BitmapDrawable) result.binding.ivBg.getDrawable()).getBitmap();
        return card.getPixel(card.getWidth() / 2, card.getHeight() / 2);
    }

    @Test
    public void verifyACoupon() {
        CancelCodeResultActivity result = scanCoupon("C1001");
        assertEquals("店铺满100减20券", result.binding.title.getText().toString());
        assertEquals("满100减20", result.binding.tvMoney.getText().toString());
        assertEquals("Garden Street Shop", result.binding.tvStoreName.getText().toString());
        assertEquals("2099-12-31 23:59:59", result.binding.time.getText().toString());
        assertEquals(View.GONE, result.binding.tvNotice.getVisibility());
        // The amount text must reach a contrast ratio of at least 3 against the card.
        assertTrue(StandIn.contrast(result.binding.tvMoney.getCurrentTextColor(), card(result)) >= 3);
        StandIn.click(result.getWindow().getDecorView(), "确认核销");
        // 确认 in the confirm popup sends the verification; the wait covers the reply before the
        // success popup shows.
        StandIn.click(StandIn.popup(), "确认");
        StandIn.waitUntil(() -> StandIn.popup() != null && StandIn.withText(StandIn.popup(), "优惠券核销成功") != null);
        StandIn.click(StandIn.popup(), "好的");
        assertTrue(result.isFinishing());

        // After the confirm, coupon C1001 has status 1, and a verification record ties the code to
        // staff 1 and store 1.
        assertEquals(1, server.find("coupons", "code", "C1001").get("status").getAsInt());
        JsonObject verification = server.find("couponVerifications", "couponCode", "C1001");
        assertEquals("1", verification.get("staffId").getAsString());
        assertEquals("1", verification.get("storeId").getAsString());
    }

    @Test
    public void aCouponIsVerifiedOnce() {
        CancelCodeResultActivity first = scanCoupon("C1002");
        // Both result screens for C1002 open before either is confirmed, so the second one still
        // offers 确认核销 and is refused only when confirmed.
        CancelCodeResultActivity second = scanCoupon("C1002");
        // C1002 shows a count of stores in place of a single store name.
        assertEquals("3个店铺", second.binding.tvStoreName.getText().toString());
        StandIn.click(first.getWindow().getDecorView(), "确认核销");
        StandIn.click(StandIn.popup(), "确认");
        StandIn.waitUntil(() -> StandIn.popup() != null && StandIn.withText(StandIn.popup(), "优惠券核销成功") != null);
        StandIn.click(StandIn.popup(), "好的");

        StandIn.click(second.getWindow().getDecorView(), "确认核销");
        StandIn.click(StandIn.popup(), "确认");
        StandIn.waitUntil(() -> "该优惠券已被使用".equals(StandIn.toast()));
        // Exactly one verification record for C1002 shows the second confirm wrote nothing.
        assertEquals(1, server.table("couponVerifications").asList().stream()
                .filter(v -> "C1002".equals(v.getAsJsonObject().get("couponCode").getAsString())).count());
    }

    @Test
    public void aCouponThatCannotBeUsedShowsWhy() {
        // Each pair is a code and its expected reason after the 温馨提示： prefix; C1004 and C1007 both
        // fail on the validity period.
        String[][] cases = {{"C1003", "该优惠券状态不可用"}, {"C1004", "该优惠券不在使用有效期内"},
                {"C1007", "该优惠券不在使用有效期内"}, {"C1005", "该优惠券不属于此核销店铺"}};
        for (String[] c : cases) {
            CancelCodeResultActivity result = scanCoupon(c[0]);
            // The code is passed as the assertion message, so a failure names its case.
            assertEquals(c[0], "温馨提示：" + c[1], result.binding.tvNotice.getText().toString());
            // With the button bar hidden, an unusable coupon cannot be confirmed.
            assertEquals(c[0], View.GONE, result.binding.llBtn.getVisibility());
            assertTrue(c[0], StandIn.contrast(result.binding.title.getCurrentTextColor(), card(result)) >= 3);
        }
        // An unknown code still opens a result screen, which reports 优惠券不存在 by toast.
        scan("{\"coupon_code\":\"C9999\"}");
        StandIn.follow(scanner);
        assertEquals("优惠券不存在", StandIn.toast());
        // Text that is not JSON, and JSON without coupon_code, are rejected on the scanner itself:
        // a toast, and no activity started.
        for (String text : new String[]{"not a coupon", "{}"}) {
            scan(text);
            assertEquals("无效二维码！", StandIn.toast());
            assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        }
    }
}
