/*
 * Covers avatar upload, password change with an SMS code, logout and the two invite QR-code pages,
 * each reached through MineTab.open. Each test logs in as the manager after setUp resets StandIn.
 * Results are checked on both sides. On the server side these are the staff, files and smsCodes
 * rows. On the app side they are the BaseApp login state and the userInfo string kept through
 * SPUtil. showsImage waits for a real bitmap on a QR page, and pages collects the activity's
 * QRCodeFragment instances in fragment-manager order.
 */
package com.garriren.merchant.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.ui.individual.activity.MyCodeActivity;
import com.garriren.merchant.ui.individual.activity.MyInfoActivity;
import com.garriren.merchant.ui.individual.fragment.QRCodeFragment;
import com.garriren.merchant.ui.individual.activity.ResetPwdActivity;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import standin.StandInServer;

/** M3 avatar, M4 password with an SMS code, M6 log out: from the Mine tab. */
@RunWith(AppTestRunner.class)
public class ProfileTest {
    /**
     * Base64 image bytes, written to a cache file and returned as the picked image. Their byte
     * length is what the files row must record.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOo33yVJMQwqmFUw/DVAACTlgcfktz5GgAAAABJRU5ErkJggg==";

    /** true once the view shows a loaded picture filling its width (not the small loading placeholder) */
    private static boolean showsImage(ImageView view) {
        // frames runs first so the view has been laid out. Before layout its width would be 0 and
        // any bitmap would pass the width check.
        MineTab.frames();
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() >= view.getWidth();
    }

    @Before
    public void setUp() {
        // Resets StandIn before each test. The MineTab helpers reach the server through
        // StandInServer.start().
        StandIn.fresh();
    }

    @Test
    public void changeOwnAvatar() throws Exception {
        MineTab mine = MineTab.open(StandIn.MANAGER_PHONE);
        mine.fragment.binding.tvUserInfo.performClick();
        MyInfoActivity info = mine.follow();
        assertEquals("Lin Manager", info.binding.userName.getText().toString());
        MineTab.frames();
        // A visible rect means the header is on screen after layout, so the click below is one a
        // user could make.
        assertTrue(info.binding.llHeader.getGlobalVisibleRect(new Rect()));

        info.binding.llHeader.performClick();
        // The header click starts an activity for a result. The test answers that same request
        // itself with receiveResult below.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        // Delivers RESULT_OK with a file URI for the cache file to the pending request, which
        // starts the upload.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // user_img turns non-empty only once the upload and the profile update have reached the
        // server.
        StandIn.waitUntil(() -> !MineTab.staff(StandIn.MANAGER_PHONE).get("user_img").getAsString().isEmpty());
        StandIn.idle();
        String key = MineTab.staff(StandIn.MANAGER_PHONE).get("user_img").getAsString();
        assertTrue(key, key.endsWith(".png"));
        // The stored key names an entry in files, whose recorded size must equal the cache file's
        // byte length.
        assertEquals(photo.length(), StandInServer.start().find("files", "key", key).get("size").getAsLong());
        // The update changes the picture and leaves user_name as it was.
        assertEquals("Lin Manager", MineTab.staff(StandIn.MANAGER_PHONE).get("user_name").getAsString());
        assertEquals("修改成功", StandIn.toast());
        assertEquals(key, BaseApp.getUserInfo().getUser_img());
        // The new key reaches both the in-memory user info and the userInfo string saved through
        // SPUtil.
        assertTrue(((String) SPUtil.get(info, "userInfo", "")).contains(key));
    }
    @Test
    public void changePasswordWithSmsCode() {
        MineTab mine = MineTab.open(StandIn.MANAGER_PHONE);
        mine.fragment.binding.changePassword.performClick();
        ResetPwdActivity reset = mine.follow();
        // The phone field is filled in from the logged-in user.
        assertEquals(StandIn.MANAGER_PHONE, reset.binding.phoneNumber.getText().toString());
        MineTab.frames();
        assertTrue(reset.binding.confirmButton.getGlobalVisibleRect(new Rect()));

        reset.binding.tvSendSms.performClick();
        // The code is taken from the smsCodes row the server wrote, as a user would read it from
        // the SMS.
        StandIn.waitUntil(() -> MineTab.smsCode(StandIn.MANAGER_PHONE) != null);
        reset.binding.verificationCode.setText(MineTab.smsCode(StandIn.MANAGER_PHONE));
        reset.binding.newPwd.setText("abc789");
        reset.binding.againNewPwd.setText("abc789");
        reset.binding.confirmButton.performClick();
        // Success finishes the screen or starts the next one, and either ends the wait.
        StandIn.waitUntil(() -> reset.isFinishing() || shadowOf(reset).peekNextStartedActivity() != null);

        assertEquals("abc789", MineTab.staff(StandIn.MANAGER_PHONE).get("pwd").getAsString());
        // A changed password ends the session.
        assertFalse(BaseApp.isLogin());
        LoginActivity login = StandIn.follow(reset);
        // The old password is refused with 密码错误, and only the new one logs in.
        assertFalse(MineTab.logIn(login, StandIn.MANAGER_PHONE, StandIn.PASSWORD));
        assertEquals("密码错误", StandIn.toast());
        assertTrue(MineTab.logIn(login, StandIn.MANAGER_PHONE, "abc789"));
    }

    @Test
    public void passwordChangeRefusesAWrongOrMissingCodeAndUnequalPasswords() {
        MineTab mine = MineTab.open(StandIn.MANAGER_PHONE);
        mine.fragment.binding.changePassword.performClick();
        ResetPwdActivity reset = mine.follow();
        reset.binding.newPwd.setText("abc789");
        reset.binding.againNewPwd.setText("abc789");
        // Without a code entered, the confirm button stays disabled.
        assertFalse(reset.binding.confirmButton.isEnabled());

        reset.binding.tvSendSms.performClick();
        StandIn.waitUntil(() -> MineTab.smsCode(StandIn.MANAGER_PHONE) != null);
        String code = MineTab.smsCode(StandIn.MANAGER_PHONE);
        // Picks a six-digit code sure to differ from the sent one: 000000, or 111111 when 000000
        // was the sent code.
        reset.binding.verificationCode.setText(code.equals("000000") ? "111111" : "000000");
        reset.binding.confirmButton.performClick();
        // Waiting for the button to be enabled again marks the end of the refused request.
        StandIn.waitUntil(() -> reset.binding.confirmButton.isEnabled());
        assertEquals("验证码错误", StandIn.toast());

        reset.binding.verificationCode.setText(code);
        // abc789 and abc780 differ only in the last character.
        reset.binding.againNewPwd.setText("abc780");
        reset.binding.confirmButton.performClick();
        // Only idle is run before the toast is read.
        StandIn.idle();
        assertEquals("两次输入的密码不同", StandIn.toast());
        // Nothing changed: the password is still StandIn.PASSWORD, no screen was started and the
        // user stays logged in.
        assertEquals(StandIn.PASSWORD, MineTab.staff(StandIn.MANAGER_PHONE).get("pwd").getAsString());
        assertNull(shadowOf(reset).peekNextStartedActivity());
        assertTrue(BaseApp.isLogin());
    }

    @Test
    public void logOut() {
        MineTab mine = MineTab.open(StandIn.MANAGER_PHONE);
        mine.fragment.binding.logout.performClick();
        StandIn.idle();
        // The confirm dialog is the Mine fragment's first child fragment, and its view holds both
        // buttons.
        View dialog = mine.fragment.getChildFragmentManager().getFragments().get(0).getView();
        StandIn.click(dialog, "取消");
        assertTrue(BaseApp.isLogin());

        mine.fragment.binding.logout.performClick();
        StandIn.idle();
        dialog = mine.fragment.getChildFragmentManager().getFragments().get(0).getView();
        StandIn.click(dialog, "退出");
        // Quitting clears the login state, the user info and the saved userInfo string.
        assertFalse(BaseApp.isLogin());
        assertNull(BaseApp.getUserInfo());
        assertEquals("", SPUtil.get(mine.main, "userInfo", ""));
        // Logging out starts the login page, and the same credentials still work there.
        LoginActivity login = mine.follow();
        assertTrue(MineTab.logIn(login, StandIn.MANAGER_PHONE, StandIn.PASSWORD));
    }
    @Test
    public void inviteQrCodes() {
        MineTab mine = MineTab.open(StandIn.MANAGER_PHONE);
        mine.fragment.binding.llGoCode.performClick();
        MyCodeActivity codes = mine.follow();
        List<QRCodeFragment> pages = pages(codes);
        QRCodeFragment xcx = pages.get(0);
        // The first page must show both its number text and a bitmap at least as wide as the view.
        StandIn.waitUntil(() -> xcx.binding.codeNumber.getText().length() > 0 && showsImage(xcx.binding.codeImage));
        assertEquals("4", xcx.binding.codeNumber.getText().toString());
        assertTrue(xcx.binding.codeImage.getGlobalVisibleRect(new Rect()));

        StandIn.click(codes.getWindow().getDecorView(), "APP邀请");
        // Clicking the APP邀请 tab moves the pager to item 1.
        assertEquals(1, codes.binding.viewPager.getCurrentItem());
        QRCodeFragment app = pages.get(1);
        StandIn.waitUntil(() -> app.binding.codeNumber.getText().length() > 0 && showsImage(app.binding.codeImage));
        // Each page shows its own number: 4 on the first and 2 on the second.
        assertEquals("2", app.binding.codeNumber.getText().toString());

        // recreated as on a rotation, each page shows its own code again
        ActivityController<MyCodeActivity> again = Robolectric.buildActivity(MyCodeActivity.class, codes.getIntent()).setup();
        again.recreate();
        List<QRCodeFragment> restored = pages(again.get());
        StandIn.waitUntil(() -> "4".equals(restored.get(0).binding.codeNumber.getText().toString()));
        StandIn.click(again.get().getWindow().getDecorView(), "APP邀请");
        StandIn.waitUntil(() -> "2".equals(restored.get(1).binding.codeNumber.getText().toString()));
    }

    /**
     * Index 0 is taken as the first pager page, following getFragments order.
     */
    private static List<QRCodeFragment> pages(MyCodeActivity codes) {
        List<QRCodeFragment> pages = new ArrayList<>();
        for (Fragment f : codes.getSupportFragmentManager().getFragments()) {
            if (f instanceof QRCodeFragment) {
                pages.add((QRCodeFragment) f);
            }
        }
        return pages;
    }
}
