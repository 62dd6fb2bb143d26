/*
 * Opens Main through Shell.mainUpdateSkipped, with permissions granted, and checks two of its
 * tabs. On the Mine tab it checks the profile, the balance and the customer-service call. On the
 * Message tab it checks the business hours, the unread count and the dots. Each test clicks the
 * tab's view, finds the fragment with Shell.tab and polls until the server data appears.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.individual.fragment.IndividualFragment;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** M1, M2 and G1 as Main hosts them: the Mine tab and the Message tab. */
@RunWith(AppTestRunner.class)
public class TabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        StandIn.fresh();
        StandIn.grantPermissions();
        main = Shell.mainUpdateSkipped(StandIn.MANAGER_PHONE);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void mineTabShowsTheProfileTheBalanceAndCallsCustomerService() {
        main.binding.tabLayout.getTabAt(2).view.performClick();
        IndividualFragment mine = Shell.tab(main, IndividualFragment.class);
        // The balance comes from the server after the tab opens, so the test waits for the
        // formatted amount.
        StandIn.waitUntil(() -> "¥14.00".equals(text(mine.binding.tvMyMoney)));
        assertEquals("Lin Manager", text(mine.binding.username));
        assertEquals(StandIn.MANAGER_PHONE, text(mine.binding.userPhone));

        StandIn.waitUntil(() -> { // the tap does nothing until the customer-service number has come
            // Tapping only while no popup is showing keeps a repeated poll from opening a second
            // sheet.
            if (StandIn.popup() == null) {
                mine.binding.lxKefu.performClick();
            }
            return StandIn.popup() != null;
        });
        View sheet = StandIn.popup();
        assertNotNull(StandIn.withText(sheet, "呼叫4008009000"));
        StandIn.click(sheet, "呼叫4008009000");
        // Choosing the number starts the call intent straight away.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008009000", call.getDataString());
    }

    @Test
    public void messageTabShowsUnreadSystemMessagesTheNoticeDotAndBusinessHours() {
        main.binding.tabLayout.getTabAt(1).view.performClick();
        MessageFragment messages = Shell.tab(main, MessageFragment.class);
        // All three values are checked in a single poll, since each may be filled at a different
        // time.
        StandIn.waitUntil(() -> "09:00-21:30".equals(text(messages.binding.tvBusinessTime))
                && "未读消息3条".equals(text(messages.binding.systemMessageNumber)) && messages.binding.ivDian.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, messages.binding.msgYuan.getVisibility());
    }
}
