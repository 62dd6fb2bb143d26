package com.garriren.merchant.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.ui.staff.activity.StaffAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Staff-area test support: screens opened as the program opens them, rows and clicks by the text shown. */
final class Staff {
    private Staff() {
    }

    /** logs in, opens Main on the workbench and taps its "员工管理" tile */
    static ActivityController<StaffAccountActivity> openFromWorkbench(String phone) {
        StandIn.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitUntil(() -> StandIn.withText(main.getWindow().getDecorView(), "员工管理") != null);
        tap(main.getWindow().getDecorView(), "员工管理");
        return follow(main);
    }

    /** starts what `from` started last, keeping its controller so it can be finished and returned from */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
            StandIn.idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** the finished child's result goes back to the parent, which comes to the front again */
    static void back(ActivityController<?> parent, ActivityController<?> child) {
        ShadowActivity finished = shadowOf(child.get());
        if (!child.get().isFinishing()) {
            throw new AssertionError(child.get().getClass().getSimpleName() + " did not finish");
        }
        // the parent's lists have settled while the child was open; the app may pull them again now
        StandIn.settle(parent.get().getWindow().getDecorView());
        shadowOf(parent.get()).receiveResult(child.getIntent(), finished.getResultCode(), finished.getResultIntent());
        parent.pause().resume();
        StandIn.idle();
    }

    /** taps the nearest clickable view around the visible text (a row, a tile, a check box line) */
    static void tap(View root, String text) {
        View view = StandIn.withText(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                throw new AssertionError("nothing clickable around \"" + text + "\"");
            }
            view = (View) parent;
        }
        view.performClick();
        StandIn.idle();
    }

    /** the list row that shows the text */
    static View row(View root, String text) {
        View view = StandIn.withText(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** clicks the view with the id in the row that shows the text */
    static void tapIn(View root, String text, int id) {
        row(root, text).findViewById(id).performClick();
        StandIn.idle();
    }

    /** tries to log in through LoginActivity; returns whether the app got in, the toast tells why not */
    static boolean canLogIn(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.userNameEt.setText(phone);
        activity.binding.passwordEt.setText(password);
        ShadowToast.reset();
        activity.binding.login.performClick();
        StandIn.waitUntil(() -> StandIn.toast() != null);
        StandIn.idle();
        return activity.isFinishing();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
