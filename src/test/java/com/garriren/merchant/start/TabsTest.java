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
        main = Shell.main(StandIn.MANAGER_PHONE);
        StandIn.click(StandIn.popup(), "暂不更新");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void mineTabShowsTheProfileTheBalanceAndCallsCustomerService() {
        main.binding.tabLayout.getTabAt(2).view.performClick();
        IndividualFragment mine = Shell.tab(main, IndividualFragment.class);
        StandIn.waitUntil(() -> "¥14.00".equals(text(mine.binding.tvMyMoney)));
        assertEquals("Lin Manager", text(mine.binding.username));
        assertEquals(StandIn.MANAGER_PHONE, text(mine.binding.userPhone));

        mine.binding.lxKefu.performClick();
        StandIn.idle();
        View sheet = StandIn.popup();
        assertNotNull(StandIn.withText(sheet, "呼叫4008009000"));
        StandIn.click(sheet, "呼叫4008009000");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008009000", call.getDataString());
    }

    @Test
    public void messageTabShowsUnreadSystemMessagesTheNoticeDotAndBusinessHours() {
        main.binding.tabLayout.getTabAt(1).view.performClick();
        MessageFragment messages = Shell.tab(main, MessageFragment.class);
        StandIn.waitUntil(() -> "09:00-21:30".equals(text(messages.binding.tvBusinessTime)));
        assertEquals("未读消息3条", text(messages.binding.systemMessageNumber));
        assertEquals(View.VISIBLE, messages.binding.msgYuan.getVisibility());
        assertEquals(View.VISIBLE, messages.binding.ivDian.getVisibility());
    }
}
