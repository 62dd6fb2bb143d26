package com.garriren.merchant.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.message.fragment.MessageFragment;

import org.robolectric.Robolectric;

/** Shared steps of the message tests: Main after logging in, its Message tab, and list rows. */
final class Messages {
    private Messages() {
    }

    /** logs in and opens Main as the login does */
    static MainActivity main(String phone) {
        StandIn.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        return main;
    }

    /** the Message tab of Main, selected as the user does, with its first answers in */
    static MessageFragment messageTab(MainActivity main) {
        ((View) main.binding.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        StandIn.idle();
        return fragment(main, MessageFragment.class);
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** logs in and opens a screen of the Message tab with the tab's own button */
    static <T extends Activity> T fromTab(int button) {
        MainActivity main = main(StandIn.MANAGER_PHONE);
        messageTab(main).getView().findViewById(button).performClick();
        return StandIn.follow(main);
    }

    /** the row view at a position, scrolled into place */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        StandIn.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** whether a visible text under the activity's window contains `part` */
    static boolean shows(Activity activity, String part) {
        return shows(activity.getWindow().getDecorView(), part);
    }

    private static boolean shows(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
