package com.garriren.merchant.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.ui.individual.fragment.IndividualFragment;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import com.google.gson.JsonObject;

import java.time.Duration;

/** Shared steps of the Mine-area tests: the Mine tab of Main after logging in, and the server's rows. */
final class MineTab {
    final MainActivity main;
    final IndividualFragment fragment;

    private MineTab(MainActivity main, IndividualFragment fragment) {
        this.main = main;
        this.fragment = fragment;
    }

    /** logs in as `phone`, starts Main as the login does and selects its Mine tab */
    static MineTab open(String phone) {
        StandIn.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idle();
        main.binding.tabLayout.getTabAt(2).view.performClick();
        StandIn.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndividualFragment) {
                return new MineTab(main, (IndividualFragment) f);
            }
        }
        throw new AssertionError("the Mine tab is not shown");
    }

    /** lets the screen draw a few frames (a list lays out its rows on the next frame) */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StandIn.idle();
    }

    /** starts the screen that the tab's last click opened */
    <T extends Activity> T follow() {
        return StandIn.follow(main);
    }

    /** the stand-in's staff row of a phone */
    static JsonObject staff(String phone) {
        return StandInServer.start().find("staff", "mobile", phone);
    }

    /** the SMS code the stand-in sent to a phone, as the phone shows it */
    static String smsCode(String phone) {
        JsonObject sms = StandInServer.start().find("smsCodes", "mobile", phone);
        return sms == null || !sms.has("code") ? null : sms.get("code").getAsString();
    }

    /** types phone and password into the login screen and clicks login; true when Main was started */
    static boolean logIn(LoginActivity login, String phone, String password) {
        login.binding.userNameEt.setText(phone);
        login.binding.passwordEt.setText(password);
        ShadowToast.reset();
        login.binding.login.performClick();
        StandIn.idle();
        StandIn.waitUntil(() -> login.isFinishing() || StandIn.toast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName()) && BaseApp.isLogin();
    }
}
