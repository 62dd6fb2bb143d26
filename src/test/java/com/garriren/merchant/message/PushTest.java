/*
 * Sends JPush broadcasts to the app's own receiver and checks what an arrived push and an opened
 * push each do. push builds one ACTION_RECEIVE_MESSAGE intent, sends it and idles the main looper,
 * so its effects are in place when it returns. extras nests the payload as a JSON string under
 * extraParam. opened sends an opened push and reports the class of the next activity started. An
 * arrived push drives the workbench banner and the tab's dot, while an opened push routes by
 * msgType, url and login state.
 */
package com.garriren.merchant.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.GGOrQADetailActivity;
import com.garriren.merchant.ui.message.activity.SystemGGActivity;
import com.garriren.merchant.ui.message.activity.SystemListActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;
import com.garriren.merchant.ui.workbench.fragment.WorkbenchFragment;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import standin.StandInServer;

/** G5: push notices delivered to the app's receiver as the push service delivers them. */
@RunWith(AppTestRunner.class)
public class PushTest {
    /**
     * Used both inside the push extras and as the address the detail page's WebView must load.
     */
    private static final String NOTICE_URL = "http://127.0.0.1:18080/notice/3";
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    /** delivers a notification push of a kind; extras is the push's extras JSON (extraParam nested as a string) */
    private static void push(String kind, String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE);
        // setPackage limits the broadcast to receivers in the app itself.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // EXTRA_KIND selects the arrived or opened handling, and EXTRA_EXTRA carries the raw
        // extras text.
        intent.putExtra(JPushInterface.EXTRA_KIND, kind);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // idle runs the receiver and anything it posts before the caller asserts.
        StandIn.idle();
    }

    private static String extras(JSONObject extraParam) throws JSONException {
        // Example: an extraParam of {"msgType":1} becomes {"extraParam":"{\"msgType\":1}"}, where
        // the inner object is a string value, not a nested object.
        return new JSONObject().put("extraParam", extraParam.toString()).toString();
    }

    /** the screen the last opened push started */
    private static String opened(String extras) {
        push(JPushInterface.KIND_NOTIFICATION_OPENED, extras);
        // getNextStartedActivity consumes the oldest pending start, so each call of opened uses up
        // one. The method returns null when nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** G5: a notice push shows the workbench banner and the tab's dot; the banner opens the notice and marks it read */
    @Test
    public void noticePushShowsBannerAndDot() throws Exception {
        // Marks notices 1 and 3 as read for staff 1 before Main loads, so the tab opens with no
        // dot.
        for (String id : new String[]{"1", "3"}) {
            JsonObject read = new JsonObject();
            read.addProperty("notice_id", id);
            read.addProperty("staff_id", "1");
            server.table("noticeReads").add(read);
        }
        MainActivity main = Messages.main(StandIn.MANAGER_PHONE);
        WorkbenchFragment workbench = Messages.fragment(main, WorkbenchFragment.class);
        MessageFragment tab = Messages.messageTab(main);
        assertEquals(View.GONE, tab.binding.ivDian.getVisibility());
        // Removing the last row, the read mark of notice 3, after the tab has loaded means only
        // the push can turn the dot on.
        server.table("noticeReads").remove(server.table("noticeReads").size() - 1);

        push(JPushInterface.KIND_NOTIFICATION_ARRIVED, extras(new JSONObject().put("msgType", 1).put("id", "3")
                .put("title", "门店活动报名通知").put("url", NOTICE_URL)));
        assertEquals(View.VISIBLE, tab.binding.ivDian.getVisibility());
        // The arrived notice also fills the workbench banner with its title.
        assertEquals(View.VISIBLE, workbench.binding.llNoticeGg.getVisibility());
        assertEquals("门店活动报名通知", workbench.binding.tvTitle.getText().toString());

        workbench.binding.llNoticeGg.performClick();
        StandIn.idle();
        // The click hides the banner at once, before the detail page is started.
        assertEquals(View.GONE, workbench.binding.llNoticeGg.getVisibility());
        GGOrQADetailActivity page = StandIn.follow(main);
        assertEquals(NOTICE_URL, shadowOf(page.binding.webview).getLastLoadedUrl());
        // The read mark for notice 3 is written back, so noticeReads grows from 2 rows to 3.
        StandIn.waitUntil(() -> server.table("noticeReads").size() == 3);

        // a push of another type, or one without its inner extraParam JSON, shows no banner
        push(JPushInterface.KIND_NOTIFICATION_ARRIVED, extras(new JSONObject().put("msgType", 2).put("title", "新订单")));
        // Here msgType sits at the top level with no extraParam string, so the receiver finds no
        // inner payload.
        push(JPushInterface.KIND_NOTIFICATION_ARRIVED, new JSONObject().put("msgType", 1).put("title", "无内层").toString());
        assertEquals(View.GONE, workbench.binding.llNoticeGg.getVisibility());
    }

    /** each opened push opens its screen: the notice page, the notice list, the system messages, or Main */
    @Test
    public void openedPushOpensItsScreen() throws Exception {
        // A saved login without starting Main, then clearing started intents, so the next started
        // intent read is the push's own.
        StandIn.login(StandIn.MANAGER_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // msgType 1 with a url opens the detail page, titled 系统公告, loading that url.
        push(JPushInterface.KIND_NOTIFICATION_OPENED, extras(new JSONObject().put("msgType", 1).put("url", NOTICE_URL)));
        GGOrQADetailActivity page = StandIn.follow(RuntimeEnvironment.getApplication());
        assertEquals("系统公告", page.binding.titleView.getText().toString());
        assertEquals(NOTICE_URL, shadowOf(page.binding.webview).getLastLoadedUrl());

        // msgType 1 without a url opens SystemGGActivity instead.
        assertEquals(SystemGGActivity.class.getName(), opened(extras(new JSONObject().put("msgType", 1))));
        push(JPushInterface.KIND_NOTIFICATION_OPENED, extras(new JSONObject().put("msgType", 2)));
        SystemListActivity list = StandIn.follow(RuntimeEnvironment.getApplication());
        // The first page of the opened system list holds ten rows.
        assertEquals(10, list.binding.recycle.getAdapter().getItemCount());
        // On opening, a push without the extraParam wrapper still routes somewhere: this one opens
        // SystemListActivity.
        assertEquals(SystemListActivity.class.getName(), opened(new JSONObject().put("msgType", 1).toString()));
        // Empty extras fall back to Main.
        assertEquals(MainActivity.class.getName(), opened(""));
    }

    /** an opened push without a saved login goes to the login page */
    @Test
    public void openedPushAsksForLogin() throws Exception {
        // No login is saved here, so even a msgType 2 push opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), opened(extras(new JSONObject().put("msgType", 2))));
        // The login page is the only start, and nothing else is queued after it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }
}
