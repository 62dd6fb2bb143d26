/*
 * Checks the Message tab's conversation list against IMServer: which accounts connect, the order
 * and unread counts of conversations, unread state cleared by opening the chat, and the
 * link-status bar after the link is lost. Each test starts from StandIn.fresh() and opens the tab
 * through Im.messageTab, which clears the IM state left by earlier tests. Rows are found by the
 * text they show through Im.row. Delivery is checked on the server through the delivered flag of
 * imMessages rows.
 */
package com.garriren.merchant.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.zaldavan.im_kit.R;
import com.zaldavan.im_kit.db.repository.MessageRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.IMServer;
import standin.StandInServer;

/** G6: the Message tab connects to the customer-service IM and lists the conversations. */
@RunWith(AppTestRunner.class)
public class ConversationListTest {
    /**
     * Returned by StandIn.fresh() and read for the delivered flag of stored messages.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    @Test
    public void managerConnectsAndSeesConversationsNewestFirst() {
        View root = Im.messageTab(StandIn.MANAGER_PHONE).get().getWindow().getDecorView();

        // the message the customer sent while the staff was away comes with the connection: unread once stored
        StandIn.waitUntil(() -> "1".equals(Im.text(Im.row(root, "李先生"), R.id.tv_unread)));
        View li = Im.row(root, "李先生");
        assertEquals("在吗？今天下单什么时候能发货？", Im.text(li, R.id.tv_last_message));
        View wang = Im.row(root, "王女士");
        assertEquals("好的，谢谢\uD83D\uDE42", Im.text(wang, R.id.tv_last_message));
        assertNull(Im.text(wang, R.id.tv_unread));
        // A smaller top means higher on screen, so the conversation with the newer last message
        // must be listed first.
        assertTrue(li.getTop() < wang.getTop());
        // Im.text returns null for a hidden view, so null here means the failure bar is hidden
        // while connected.
        assertNull(Im.text(root, R.id.tv_link_status));
        assertTrue(IMServer.get().isConnected(Im.MANAGER_IM));
        // and the client's receipt reached the server
        StandIn.waitUntil(() -> server.find("imMessages", "m_id", "seedmsg0005").get("delivered").getAsBoolean());
    }

    @Test
    public void onlyStaffWithTheKfxxPermissionConnect() {
        // A staff account without kfxx: the 客服消息 section is absent and its IM account never
        // connects.
        ActivityController<MainActivity> staff = Im.messageTab(StandIn.STAFF_PHONE);
        assertNull(StandIn.withText(staff.get().getWindow().getDecorView(), "客服消息"));
        assertFalse(IMServer.get().isConnected("im_staff_2"));
        // This Main is destroyed before the next login builds another one.
        staff.pause().stop().destroy();

        // the customer-service role has kfxx: its account connects, with no conversation yet
        View root = Im.messageTab("13800000004").get().getWindow().getDecorView();
        StandIn.waitUntil(() -> StandIn.withText(root, "暂无客户会话") != null);
        assertTrue(IMServer.get().isConnected("im_staff_4"));
        assertNotNull(StandIn.withText(root, "客服消息"));
    }

    @Test
    public void receivedMessageIsStoredAndListedUnreadUntilTheChatIsOpened() {
        ActivityController<MainActivity> tab = Im.messageTab(StandIn.MANAGER_PHONE);
        View root = tab.get().getWindow().getDecorView();
        // Waits for the row before the customer sends, so the new message arrives at a list that
        // is already shown.
        Im.row(root, "李先生");

        // customerSends returns the new message's m_id, which is used to read both the local copy
        // and the server row.
        String id = IMServer.get().customerSends(Im.CUSTOMER_IM, Im.MANAGER_IM, "有红色的吗？");

        StandIn.waitUntil(() -> "有红色的吗？".equals(Im.text(Im.row(root, "李先生"), R.id.tv_last_message)));
        // The badge goes from 1, the unread message already there, to 2.
        StandIn.waitUntil(() -> "2".equals(Im.text(Im.row(root, "李先生"), R.id.tv_unread)));
        // Read status 1 marks an unread message in the local store, and opening the chat must turn
        // it into 0.
        assertEquals(1, MessageRepository.INSTANCE.getMessage4messageId(id).getRead_status());
        StandIn.waitUntil(() -> server.find("imMessages", "m_id", id).get("delivered").getAsBoolean());

        View chat = Im.openChat(tab.get(), "李先生").getWindow().getDecorView();
        StandIn.waitUntil(() -> StandIn.withText(chat, "有红色的吗？") != null);
        assertEquals(0, MessageRepository.INSTANCE.getMessage4messageId(id).getRead_status());

        // The badge is expected to clear only after Main is paused and resumed, not while the chat
        // is open.
        tab.pause().resume();
        StandIn.waitUntil(() -> Im.text(Im.row(root, "李先生"), R.id.tv_unread) == null);
    }

    @Test
    public void lostLinkShowsTheBarRefusesChatsAndTheBarReconnects() {
        ActivityController<MainActivity> tab = Im.messageTab(StandIn.MANAGER_PHONE);
        View root = tab.get().getWindow().getDecorView();
        Im.row(root, "李先生");
        // imLinkStatus 1 is the connected state. Waiting for it first makes the disconnect below
        // drop a link that was already up.
        StandIn.waitUntil(() -> BaseApp.imLinkStatus == 1);

        // With the link dropped, a tap on a row gets a toast and starts no chat.
        IMServer.get().disconnect(Im.MANAGER_IM);
        StandIn.waitUntil(() -> "客服系统连接失败".equals(Im.text(root, R.id.tv_link_status)));
        Im.row(root, "李先生").performClick();
        assertEquals("连接客服失败", StandIn.toast());
        assertNull(shadowOf(tab.get()).getNextStartedActivity());

        // Tapping the bar reconnects: the bar hides and the server sees the account connected
        // again.
        root.findViewById(R.id.tv_link_status).performClick();
        StandIn.waitUntil(() -> Im.text(root, R.id.tv_link_status) == null);
        assertTrue(IMServer.get().isConnected(Im.MANAGER_IM));
    }
}
