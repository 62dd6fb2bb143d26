package com.garriren.merchant.im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.activity.IMConversationActivity;

import java.util.function.BooleanSupplier;

import com.zaldavan.im_kit.IMManager;
import com.zaldavan.im_kit.manager.IMConversationManager;
import com.zaldavan.im_kit.manager.IMMessageManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the IM tests: the Message tab of a logged-in user, rows of the lists, the chat. */
final class Im {
    static final String MANAGER_IM = "im_staff_1";
    /** 李先生, who has one unread message in the seed; 王女士 is im_cust_1 */
    static final String CUSTOMER_IM = "im_cust_2";

    private Im() {
    }

    /**
     * logs in and starts Main as the login does, on its Message tab; the IM flags, connection and
     * listeners of an earlier test (its screens are never destroyed) are dropped first, as a new process has none
     */
    static ActivityController<MainActivity> messageTab(String phone) {
        BaseApp.kfxx = false;
        BaseApp.imLinkStatus = 0;
        IMManager.INSTANCE.closeConnect();
        IMMessageManager.INSTANCE.getMessageCallback().clear();
        IMConversationManager.INSTANCE.getConversationListeners().clear();
        StandIn.login(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.viewPager.setCurrentItem(1);
        // the workbench has its permissions (its last tile comes with them)
        StandIn.waitUntil(() -> StandIn.withText(main.get().getWindow().getDecorView(), "帮助中心") != null);
        StandIn.idle();
        return main;
    }

    /** the list row (a RecyclerView child) that shows `text`, once it shows */
    static View row(View root, String text) {
        StandIn.waitUntil(() -> StandIn.withText(root, text) != null);
        View view = StandIn.withText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** opens the chat from the conversation row of `name` on the Message tab */
    static IMConversationActivity openChat(MainActivity main, String name) {
        StandIn.waitUntil(() -> BaseApp.imLinkStatus == 1);
        row(main.getWindow().getDecorView(), name).performClick();
        return StandIn.follow(main);
    }

    /** idles the main looper until the condition holds: for the send check's 10 s, up to 25 s */
    static void waitLong(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 25_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
