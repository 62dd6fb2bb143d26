/*
 * Tests the announcement list opened from the bell on the Message tab: unread markers, marking
 * read on a tap, the detail page, the tab's dot clearing once nothing is unread, and an empty list
 * after a refresh. Each test starts from StandIn.fresh(). Reads are checked on the server in the
 * noticeReads table rather than in the app.
 */
package com.garriren.merchant.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.GGOrQADetailActivity;
import com.garriren.merchant.ui.message.activity.SystemGGActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** G3: the announcements from the Message tab's bell. */
@RunWith(AppTestRunner.class)
public class AnnouncementTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    /**
     * Matches staff_id 1 only, so reads by other staff do not count, and an empty table gives
     * false.
     */
    private boolean read(String noticeId) {
        for (JsonElement e : server.table("noticeReads")) {
            JsonObject r = e.getAsJsonObject();
            if (noticeId.equals(r.get("notice_id").getAsString()) && "1".equals(r.get("staff_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** G3: the list marks the unread ones; tapping one marks it read and opens its page; none left unread clears the tab's dot */
    @Test
    public void readAnnouncementOpensItsPage() {
        MainActivity main = Messages.main(StandIn.MANAGER_PHONE);
        MessageFragment tab = Messages.messageTab(main);
        // The dot is visible at the start because unread announcements exist.
        assertEquals(View.VISIBLE, tab.binding.ivDian.getVisibility());
        tab.binding.ivNotice.performClick();
        SystemGGActivity list = StandIn.follow(main);
        assertEquals(3, list.binding.recycle.getAdapter().getItemCount());

        // Row 0 is unread and carries the v_new marker. Row 1 is already read.
        View first = Messages.row(list.binding.recycle, 0);
        assertEquals("系统升级公告", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_new).getVisibility());
        // assertNotEquals accepts either GONE or INVISIBLE for a read row's marker.
        assertNotEquals(View.VISIBLE, Messages.row(list.binding.recycle, 1).findViewById(R.id.v_new).getVisibility());
        // The row is fetched again instead of reusing first, since the list may have rebound its
        // views.
        Messages.row(list.binding.recycle, 0).performClick();
        StandIn.idle();
        // The read is on the server and the row has lost its marker before the detail page is
        // followed.
        assertTrue(read("1"));
        assertNotEquals(View.VISIBLE, Messages.row(list.binding.recycle, 0).findViewById(R.id.v_new).getVisibility());
        GGOrQADetailActivity page = StandIn.follow(list);
        assertEquals("系统公告", page.binding.titleView.getText().toString());
        assertEquals("http://127.0.0.1:18080/notice/1", shadowOf(page.binding.webview).getLastLoadedUrl());

        // Reading row 2 leaves nothing unread. The dot is expected to clear only after the tab is
        // refreshed.
        Messages.row(list.binding.recycle, 2).performClick();
        StandIn.idle();
        assertTrue(read("3"));
        StandIn.refresh(tab.binding.smartRefresh);
        StandIn.waitUntil(() -> tab.binding.ivDian.getVisibility() == View.GONE);
    }

    /** G3: a pull-to-refresh after every announcement was taken down empties the list */
    @Test
    public void refreshAfterAllAnnouncementsAreRemovedShowsNone() {
        SystemGGActivity list = Messages.fromTab(R.id.iv_notice);
        assertEquals(3, list.binding.recycle.getAdapter().getItemCount());

        // Empties the server's notices table in place, so the refresh gets no rows.
        server.table("notices").asList().clear();
        StandIn.refresh(list.binding.smartRefresh);
        // Waits for the refresh to finish before checking that the list shows only its empty text.
        StandIn.settle(list.binding.smartRefresh);
        assertFalse(Messages.shows(list, "系统升级公告"));
        assertTrue(Messages.shows(list, "还没有系统公告哦～"));
    }
}
