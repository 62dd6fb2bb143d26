package com.garriren.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.UserInfo;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** Test support: the stand-in server, bounded waiting on the main looper, and logging in. */
public final class StandIn {
    public static final String MANAGER_PHONE = "13800000001";
    public static final String STAFF_PHONE = "13800000002";
    public static final String PASSWORD = "123456";

    private StandIn() {
    }

    /** the running stand-in server, back at its seed state */
    public static StandInServer fresh() {
        quietQiniu();
        newEventBus();
        StandInServer server = StandInServer.start();
        server.reset();
        return server;
    }

    /** the runtime permissions WelcomeActivity asks for, granted as the user would */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE);
    }

    /**
     * screens of earlier tests are never destroyed, so they stay registered on the default event bus: each
     * test gets a new bus, as a new process would
     */
    private static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * the served Qiniu SDK would look up its own cloud hosts when the first upload manager is made and
     * report upload statistics to them; tests reach the stand-in only
     */
    private static void quietQiniu() {
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
        try {
            java.lang.reflect.Field prefetch = com.qiniu.android.storage.UploadManager.class.getDeclaredField("atomicLocalPrefetch");
            prefetch.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) prefetch.get(null)).set(true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** pulls the list's refresh layout up for its next page, once its last refresh or load has settled */
    public static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        settle(layout);
        org.junit.Assert.assertTrue(layout.autoLoadMore());
    }

    /** pulls the refresh layout down, once its last refresh or load has settled */
    public static void refresh(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        settle(layout);
        org.junit.Assert.assertTrue(layout.autoRefresh());
    }

    /**
     * a refresh layout takes no pull until the animations of its last one have ended, on the looper's
     * clock; lets every refresh layout under root get there, as it does while a user reads the screen
     */
    public static void settle(View root) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return settled(root);
        });
    }

    private static boolean settled(View view) {
        if (view instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout
                && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) view).getState()
                != com.scwang.smart.refresh.layout.constant.RefreshState.None) {
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!settled(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** idles the main looper until the condition holds; fails after 30 s (a loaded machine is slow) */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * logs in as the user does: LoginActivity with the phone and password typed and the login button
     * clicked; returns the saved user once the app has stored the session and started Main
     */
    public static UserInfo login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.userNameEt.setText(phone);
        activity.binding.passwordEt.setText(PASSWORD);
        activity.binding.login.performClick();
        waitUntil(() -> BaseApp.isLogin() && activity.isFinishing());
        Intent main = shadowOf(activity).getNextStartedActivity();
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("login did not open Main: " + main);
        }
        return BaseApp.getUserInfo();
    }

    /** starts the activity an intent names, as the system would, and waits for its first answers */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** starts the activity that `from` (an activity, or the application for a route called with it) last started */
    public static <T extends Activity> T follow(Context from) {
        Intent next = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        return launch(next);
    }

    /** lets the stand-in answer what the screen asked for (bounded) */
    public static void idle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the text of the last toast shown */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** the content of the popup or dialog shown last, or null when none is showing */
    public static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** the visible view under root whose text is exactly `text` */
    public static View withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** clicks the visible view showing `text` under root; fails when there is none */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no visible \"" + text + "\"");
        }
        view.performClick();
        idle();
    }

    /** the contrast ratio of two opaque colours, 1 (same) to 21 (black on white), as WCAG counts it */
    public static double contrast(int first, int second) {
        double a = luminance(first) + 0.05;
        double b = luminance(second) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int colour) {
        double[] channels = {(colour >> 16 & 0xFF) / 255.0, (colour >> 8 & 0xFF) / 255.0, (colour & 0xFF) / 255.0};
        for (int i = 0; i < 3; i++) {
            channels[i] = channels[i] <= 0.03928 ? channels[i] / 12.92 : Math.pow((channels[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * channels[0] + 0.7152 * channels[1] + 0.0722 * channels[2];
    }
}
