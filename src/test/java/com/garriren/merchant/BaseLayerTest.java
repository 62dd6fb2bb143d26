/*
 * Robolectric tests of the app's base layer, run through AppTestRunner. Each test starts from
 * StandIn.fresh. One test logs in through LoginActivity and checks that a repeated
 * Application.onCreate restores the saved session into BaseApp. Another opens XYActivity and
 * checks its title, loaded page and back button. The last sends a request with an unknown token
 * and checks that the need-login answer clears the session.
 */
package com.garriren.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.base.UserInfo;
import com.garriren.merchant.databinding.ActivityXyBindingImpl;
import com.garriren.merchant.ui.individual.model.ResetPwdModel;
import com.garriren.merchant.ui.login.activity.XYActivity;
import com.garriren.merchant.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.DisposableObserver;

/** S1 (part), the base layer: the application, the first screen and the session rules. */
@RunWith(AppTestRunner.class)
public class BaseLayerTest {
    /**
     * Each test starts with the server at its seed state and a new event bus, so logins and
     * screens from earlier tests do not carry over.
     */
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    @Test
    public void applicationRestoresTheSavedLogin() {
        // Logs in through the real login screen, so the session is stored as the app stores it.
        UserInfo user = StandIn.login(StandIn.MANAGER_PHONE);
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // With the in-memory session cleared, the asserts below can only pass if onCreate reads it
        // back from saved storage.
        BaseApp.setToken(null);
        BaseApp.setUserInfo(null);

        // onCreate is called directly a second time on the running application.
        app.onCreate();

        assertEquals(user.getToken(), BaseApp.getToken());
        assertEquals(user.getUser_id(), BaseApp.getId());
        assertEquals("Lin Manager", BaseApp.getUserInfo().getUser_name());
        assertTrue(BaseApp.isLogin());
    }

    @Test
    public void xyActivityShowsItsTitleAndPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XYActivity.class)
                .putExtra("title", "隐私政策")
                .putExtra("xyUrl", URLConstant.HELP_CENTER);
        ActivityController<XYActivity> controller = Robolectric.buildActivity(XYActivity.class, intent).setup();
        XYActivity activity = controller.get();

        assertTrue(activity.binding instanceof ActivityXyBindingImpl);
        assertEquals("隐私政策", activity.binding.tvTitle.getText().toString());
        // The shadow WebView records the last URL loaded, so this checks the address without any
        // network access.
        assertEquals(URLConstant.HELP_CENTER, shadowOf(activity.binding.webview).getLastLoadedUrl());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRequestWithoutTokenLogsOut() {
        UserInfo user = StandIn.login(StandIn.MANAGER_PHONE);
        // Puts in a token the server does not know.
        BaseApp.setToken("no-such-token");
        AtomicReference<BaseInfo<Object>> answer = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", user.getMobile());
        // The answer is captured in onNext; any error fails the test from inside the observer.
        new ResetPwdModel().sendSmsCode(params, new DisposableObserver<BaseInfo<Object>>() {
            @Override
            public void onNext(BaseInfo<Object> info) {
                answer.set(info);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        // The answer arrives asynchronously; waitUntil idles the main looper until it arrives or
        // 30 seconds pass.
        StandIn.waitUntil(() -> answer.get() != null);

        // Code 99999 marks the need-login answer. The asserts then check that the token is cleared
        // both in saved preferences and in BaseApp.
        assertEquals(99999, answer.get().getCode());
        assertTrue(answer.get().isNeedLogin());
        assertFalse(BaseApp.isLogin());
        assertEquals("", SPUtil.get(BaseApp.getContext(), "token", ""));
        assertEquals("", BaseApp.getToken());
    }
}
