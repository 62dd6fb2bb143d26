package com.garriren.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.BaseInfo;
import com.garriren.merchant.base.UserInfo;
import com.garriren.merchant.ui.login.model.LoginModel;
import com.garriren.merchant.utils.SPUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.DisposableObserver;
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

    /** idles the main looper until the condition holds; fails after 10 s */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** logs in through the app's own login request and stores what LoginActivity stores */
    public static UserInfo login(String phone) {
        AtomicReference<BaseInfo<UserInfo>> answer = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("pwd", PASSWORD);
        params.put("device_number", "test");
        new LoginModel().login(params, new DisposableObserver<BaseInfo<UserInfo>>() {
            @Override
            public void onNext(BaseInfo<UserInfo> info) {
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
        waitUntil(() -> answer.get() != null);
        UserInfo user = answer.get().getData();
        SPUtil.put(BaseApp.getContext(), "token", user.getToken());
        SPUtil.put(BaseApp.getContext(), "id", user.getUser_id());
        SPUtil.put(BaseApp.getContext(), "userInfo", new Gson().toJson(user));
        BaseApp.setUserInfo(user);
        BaseApp.setId(user.getUser_id());
        BaseApp.setToken(user.getToken());
        return user;
    }
}
