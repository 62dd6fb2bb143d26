/*
 * Opens the system message list from the Message tab and checks it against the sysMessages rows of
 * a fresh StandInServer. The checks cover the tab's unread count, each row's unread marker, the
 * screen each message links to, and paging. isRead reads a row's is_read column back, and a tapped
 * message must show 1 there.
 */
package com.garriren.merchant.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.SystemListActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;
import com.garriren.merchant.ui.workbench.activity.OrderDetailsActivity;
import com.garriren.merchant.ui.workbench.activity.RefundAfterSaleActivityDetailNew;
import com.garriren.merchant.ui.workbench.activity.StoreOrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** G2: the system messages from the Message tab. */
@RunWith(AppTestRunner.class)
public class SystemMessageTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    private int isRead(int id) {
        return server.find("sysMessages", "id", String.valueOf(id)).get("is_read").getAsInt();
    }

    /** G2: the tab counts the unread messages; tapping one marks it read and opens its order */
    @Test
    public void readMessageOpensItsOrder() {
        MainActivity main = Messages.main(StandIn.MANAGER_PHONE);
        MessageFragment tab = Messages.messageTab(main);
        // The fresh data holds three unread messages, and reading row 0 brings the count to two
        // after a refresh.
        assertEquals("未读消息3条", tab.binding.systemMessageNumber.getText().toString());
        tab.binding.systemMessageLayout.performClick();
        SystemListActivity list = StandIn.follow(main);

        View first = Messages.row(list.binding.recycle, 0);
        assertEquals("新订单提醒", ((android.widget.TextView) first.findViewById(R.id.system_tx)).getText().toString());
        // newSystem is the row's unread marker. The click hides it and sets is_read to 1 for id 1.
        assertEquals(View.VISIBLE, first.findViewById(R.id.newSystem).getVisibility());
        first.performClick();
        StandIn.idle();
        // The row is fetched again rather than reusing first, because the view can be rebound
        // after the item changes.
        assertEquals(View.GONE, Messages.row(list.binding.recycle, 0).findViewById(R.id.newSystem).getVisibility());
        assertEquals(1, isRead(1));
        OrderDetailsActivity order = StandIn.follow(list);
        // shows walks the visible TextViews of the order screen looking for the order number.
        assertTrue(Messages.shows(order, "SC2024013013"));

        // The count on the tab changes only after its pull-to-refresh reloads it, which waitUntil
        // covers.
        StandIn.refresh(tab.binding.smartRefresh);
        StandIn.waitUntil(() -> "未读消息2条".equals(tab.binding.systemMessageNumber.getText().toString()));
    }

    /** each link type opens its screen: after-sale case, pay-at-store order; and the list pages by ten */
    @Test
    public void linkTypesAndPaging() {
        SystemListActivity list = Messages.fromTab(R.id.system_message_layout);
        // The first page holds ten rows.
        assertEquals(10, list.binding.recycle.getAdapter().getItemCount());

        // Row 1 links to an after-sale case, and opening it marks id 2 read.
        Messages.row(list.binding.recycle, 1).performClick();
        RefundAfterSaleActivityDetailNew afterSale = StandIn.follow(list);
        StandIn.waitUntil(() -> Messages.shows(afterSale, "SH202612001001"));
        assertEquals(1, isRead(2));

        // Row 2 links to a pay-at-store order, marked read as id 3.
        Messages.row(list.binding.recycle, 2).performClick();
        StoreOrderDetailsActivity payOrder = StandIn.follow(list);
        StandIn.waitUntil(() -> Messages.shows(payOrder, "DD2024055077"));
        assertEquals(1, isRead(3));

        // Loading more appends the next page, and 12 rows in total means two messages lie past the
        // first ten.
        StandIn.loadMore(list.binding.smartRefresh);
        StandIn.waitUntil(() -> list.binding.recycle.getAdapter().getItemCount() == 12);
    }
}
