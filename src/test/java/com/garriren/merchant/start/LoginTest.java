/*
 * Drives the login screen under Robolectric and checks what a login leaves behind. Each test
 * starts from StandIn.fresh() with the app-wide token and user cleared, then builds a
 * LoginActivity. It either logs in through StandIn.login or types into the screen's fields and
 * taps its button. The assertions read back the stored preferences, the server's sessions table,
 * the push alias and the cached IM user, or, on refusal, a toast and the absence of any session.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.UserInfo;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.utils.SPUtil;
import com.google.gson.Gson;
import com.zaldavan.im_kit.db.repository.UserInfoRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import cn.jpush.android.api.JPushInterface;

/** S2: logging in with phone and password. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        // BaseApp's token and user are set through static calls and so outlive any one activity;
        // clearing them keeps a previous login from making BaseApp.isLogin() true before anything
        // is submitted.
        StandIn.fresh();
        BaseApp.setToken("");
        BaseApp.setUserInfo(null);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields, taps login and idles, so a toast raised by local validation is ready on
     * return; answers that need the server can come later, which is why callers wait for them.
     */
    private void submit(String phone, String password) {
        login.binding.userNameEt.setText(phone);
        login.binding.passwordEt.setText(password);
        login.binding.login.performClick();
        StandIn.idle();
    }

    @Test
    public void loggingInSavesTheSessionSetsThePushAliasCachesTheIMUserAndOpensMain() {
        UserInfo user = StandIn.login(StandIn.MANAGER_PHONE);

        Context app = RuntimeEnvironment.getApplication();
        assertEquals(user.getToken(), SPUtil.get(app, "token", ""));
        assertEquals("1", SPUtil.get(app, "id", ""));
        assertEquals("Lin Manager", new Gson().fromJson((String) SPUtil.get(app, "userInfo", ""), UserInfo.class).getUser_name());
        // The first session the server recorded must carry the same token the app saved.
        assertEquals(user.getToken(), StandInServer.start().state.getAsJsonArray("sessions").get(0).getAsJsonObject().get("token").getAsString());
        assertEquals("s1", app.getSharedPreferences(JPushInterface.PREFS_NAME, Context.MODE_PRIVATE).getString(JPushInterface.PREF_ALIAS, null));
        // The IM user reaches the repository some time after the login returns, so it is polled
        // rather than asserted at once.
        StandIn.waitUntil(() -> UserInfoRepository.INSTANCE.loadById(user.getImAccount()) != null);
        assertEquals("Lin Manager", UserInfoRepository.INSTANCE.loadById(user.getImAccount()).getNickname());
    }

    @Test
    public void emptyOrMalformedPhoneAndWrongPasswordAreRefused() {
        submit("", StandIn.PASSWORD);
        assertEquals("请输入手机号", StandIn.toast());
        // Ten digits, which the screen refuses as malformed before any request is sent.
        submit("1380000000", StandIn.PASSWORD);
        assertEquals("请输入正确的手机号", StandIn.toast());
        submit(StandIn.MANAGER_PHONE, "654321");
        // This refusal comes back from the server, so its toast is awaited.
        StandIn.waitUntil(() -> "密码错误".equals(StandIn.toast()));
        assertNull("the loading popup closes", StandIn.popup());

        assertFalse(BaseApp.isLogin());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, StandInServer.start().state.getAsJsonArray("sessions").size());
    }
}
