/*
 * Tests binding a payment account and applying for a withdrawal through Robolectric, starting from
 * the rewards screen that RewardTest.openRewards opens. For the staff login the withdraw button
 * leads first to BindAliPayActivity, while for the manager it leads straight to
 * ApplyForWithDrawActivity. Results are checked both on screen and in the server's tables:
 * staffWallets for the balance, alipayAccounts for the bound account and withdrawals for each
 * application. typeCode requests a verification code, waits until MineTab.smsCode has one for the
 * manager's phone, and types it into the form.
 */
package com.garriren.merchant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.reward.activity.MyRewardActivity;
import com.garriren.merchant.ui.withdraw.activity.ApplyForWithDrawActivity;
import com.garriren.merchant.ui.withdraw.activity.BindAliPayActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** M10 bind an Alipay account, M11 withdraw to Alipay: from "我的奖励" → "提现". */
@RunWith(AppTestRunner.class)
public class WithdrawTest {
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    /**
     * Looks up the staffWallets row whose staff_id matches and returns its money as a double. In
     * these tests staff id "1" holds the manager's 14.00 balance.
     */
    private static double wallet(String staffId) {
        return StandInServer.start().find("staffWallets", "staff_id", staffId).get("money").getAsDouble();
    }

    /**
     * The manager's withdraw button leads directly to ApplyForWithDrawActivity. Its account field
     * fills only once loaded, so callers wait for that before asserting.
     */
    private static ApplyForWithDrawActivity openWithdraw() {
        MyRewardActivity rewards = RewardTest.openRewards(StandIn.MANAGER_PHONE);
        rewards.binding.Withdrawal.performClick();
        return StandIn.follow(rewards);
    }

    /** asks for a code and types it as the phone shows it */
    private static void typeCode(ApplyForWithDrawActivity withdraw) {
        withdraw.binding.getVerificationCode.performClick();
        // Waits for the code to arrive before reading it, since reading earlier could return null.
        // The idle then lets the screen finish handling the request.
        StandIn.waitUntil(() -> MineTab.smsCode(StandIn.MANAGER_PHONE) != null);
        StandIn.idle();
        withdraw.binding.verificationCode.setText(MineTab.smsCode(StandIn.MANAGER_PHONE));
    }

    @Test
    public void bindAlipayAccount() {
        MyRewardActivity rewards = RewardTest.openRewards(StandIn.STAFF_PHONE);
        rewards.binding.Withdrawal.performClick();
        BindAliPayActivity bind = StandIn.follow(rewards);
        bind.binding.etName.setText("陈员工");
        bind.binding.etAccount.setText("chen.alipay");
        bind.binding.save.performClick();
        StandIn.idle();
        // chen.alipay is refused with a toast and nothing is written: no alipayAccounts row exists
        // for staff_id 2, the staff login's id.
        assertEquals("您输入的支付宝账号有误", StandIn.toast());
        assertNull(StandInServer.start().find("alipayAccounts", "staff_id", "2"));

        bind.binding.etAccount.setText("chen@example.com");
        bind.binding.save.performClick();
        // A valid address makes save store the row and finish BindAliPayActivity. That leaves the
        // withdraw screen started, and follow picks it up next.
        StandIn.waitUntil(bind::isFinishing);
        JsonObject row = StandInServer.start().find("alipayAccounts", "staff_id", "2");
        assertEquals("chen@example.com", row.get("aliPayAccount").getAsString());
        assertEquals("陈员工", row.get("realName").getAsString());
        ApplyForWithDrawActivity withdraw = StandIn.follow(bind);
        StandIn.waitUntil(() -> withdraw.binding.account.getText().length() > 0);
        assertEquals("chen@example.com", withdraw.binding.account.getText().toString());
        // The withdraw screen shows the staff login's 3.50 total from the rewards screen, prefixed
        // with ¥.
        assertEquals("¥3.50", withdraw.binding.balance.getText().toString());
    }

    @Test
    public void withdrawToAlipayAfterChangingAccount() {
        ApplyForWithDrawActivity withdraw = openWithdraw();
        StandIn.waitUntil(() -> withdraw.binding.account.getText().length() > 0);
        assertEquals("林店长", withdraw.binding.name.getText().toString());
        assertEquals("¥14.00", withdraw.binding.balance.getText().toString());
        // The phone field is prefilled with the manager's number and cannot be edited.
        assertEquals(StandIn.MANAGER_PHONE, withdraw.binding.etPhone.getText().toString());
        assertFalse(withdraw.binding.etPhone.isEnabled());

        withdraw.binding.changeAccount.performClick();
        StandIn.idle();
        // Changing the account goes through a popup with its own name and account fields, not
        // through BindAliPayActivity. lin@example is refused and the popup stays open, so the
        // second try reuses the same dialog view.
        View dialog = StandIn.popup();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("林店长");
        ((EditText) dialog.findViewById(R.id.et_account)).setText("lin@example");
        StandIn.click(dialog, "确定");
        assertEquals("您输入的支付宝账号有误", StandIn.toast());
        ((EditText) dialog.findViewById(R.id.et_account)).setText("lin@example.com");
        StandIn.click(dialog, "确定");
        StandIn.waitUntil(() -> "lin@example.com".equals(withdraw.binding.account.getText().toString()));

        // maxNum copies the full 14.00 balance into the amount field; the test then lowers it to
        // 10.
        withdraw.binding.maxNum.performClick();
        assertEquals("14.00", withdraw.binding.withdrawNum.getText().toString());
        withdraw.binding.withdrawNum.setText("10");
        typeCode(withdraw);
        withdraw.binding.save.performClick();
        // Success shows a popup offering 好的. The wallet then drops from 14.00 to 4.00 (14 − 10),
        // and the first withdrawals row records the changed account and the amount.
        StandIn.waitUntil(() -> StandIn.popup() != null && StandIn.withText(StandIn.popup(), "好的") != null);
        assertEquals(4.0, wallet("1"), 0.001);
        JsonObject applied = StandInServer.start().table("withdrawals").get(0).getAsJsonObject();
        assertEquals("lin@example.com", applied.get("withdrawalAccount").getAsString());
        assertEquals(10.0, applied.get("money").getAsDouble(), 0.001);
        StandIn.click(StandIn.popup(), "好的");
        // Clicking 好的 closes the withdraw screen.
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void withdrawRefusesAmountAboveBalanceAndWrongOrMissingCode() {
        ApplyForWithDrawActivity withdraw = openWithdraw();
        StandIn.waitUntil(() -> withdraw.binding.account.getText().length() > 0);
        withdraw.binding.withdrawNum.setText("10");
        // With an amount but no code, save stays disabled, so the checks below type a code first.
        assertFalse(withdraw.binding.save.isEnabled());

        typeCode(withdraw);
        // 14.01 is one cent above the 14.00 balance and is refused. 0.99 is then refused by the
        // lower limit. Both refusals appear as toasts after an idle.
        withdraw.binding.withdrawNum.setText("14.01");
        withdraw.binding.save.performClick();
        StandIn.idle();
        assertEquals("输入金额超过可提现金额", StandIn.toast());
        withdraw.binding.withdrawNum.setText("0.99");
        withdraw.binding.save.performClick();
        StandIn.idle();
        assertEquals("提现金额必须大于1元", StandIn.toast());

        String code = withdraw.binding.verificationCode.getText().toString();
        withdraw.binding.withdrawNum.setText("10");
        // Picks a code that always differs from the one received: 111111 if the real code is
        // 000000, otherwise 000000.
        withdraw.binding.verificationCode.setText(code.equals("000000") ? "111111" : "000000");
        withdraw.binding.save.performClick();
        StandIn.waitUntil(() -> "验证码错误".equals(StandIn.toast()));
        // A rejected code leaves the balance at 14.00 and writes no withdrawals row.
        assertEquals(14.0, wallet("1"), 0.001);
        assertEquals(0, StandInServer.start().table("withdrawals").size());
    }
}
