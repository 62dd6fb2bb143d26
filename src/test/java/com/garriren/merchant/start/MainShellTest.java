/*
 * Checks the main screen that Shell.main reaches after a login. It covers the three tabs and their
 * selected colour, and the update dialog that the version data triggers in both its optional and
 * forced forms. It also covers the double back press that ends the app and the jump back to login
 * once the server forgets the session. setUp keeps the StandInServer returned by StandIn.fresh(),
 * so tests can change its tables before or after Main starts.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.utils.SPUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.Arrays;
import java.util.zip.ZipFile;

import standin.StandInServer;

/** S3: the Main shell: its tabs, the app-update check, back twice, and a lost session. */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
    }

    /**
     * The label lives in each tab's custom view, under R.id.textview, so the text and its colour
     * are read from there.
     */
    private static String tabText(MainActivity main, int position) {
        return ((TextView) main.binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textview)).getText().toString();
    }

    private static int tabColor(MainActivity main, int position) {
        return ((TextView) main.binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textview)).getCurrentTextColor();
    }

    @Test
    public void mainShowsThreeTabsAndSwitchesBetweenThem() {
        MainActivity main = Shell.mainUpdateSkipped(StandIn.MANAGER_PHONE);
        TabLayout tabs = main.binding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("工作台", "消息", "我的"), Arrays.asList(tabText(main, 0), tabText(main, 1), tabText(main, 2)));
        // The selected tab's label takes this colour and the others take text_color_555555, so the
        // colour tells which tab is selected.
        int selected = ContextCompat.getColor(main, R.color.color_f54f76);
        assertEquals(selected, tabColor(main, 0));

        // Clicking the tab's own view takes the same path as a user's tap; idling lets the pager
        // settle before its current item is read.
        tabs.getTabAt(2).view.performClick();
        StandIn.idle();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        assertEquals(selected, tabColor(main, 2));
        assertEquals(ContextCompat.getColor(main, R.color.text_color_555555), tabColor(main, 0));
        // Finding the logout text shows that the Mine page is laid out, not only selected.
        assertNotNull("the Mine tab shows", StandIn.withText(main.getWindow().getDecorView(), "退出登录"));

        tabs.getTabAt(1).view.performClick();
        StandIn.idle();
        assertNotNull("the Message tab shows", StandIn.withText(main.getWindow().getDecorView(), "系统消息"));
    }

    @Test
    public void anOptionalUpdateMayBeSkipped() {
        MainActivity main = Shell.main(StandIn.MANAGER_PHONE);
        View dialog = StandIn.popup();
        assertNotNull(StandIn.withText(dialog, "（V4.14.0）"));
        assertNotNull(StandIn.withText(dialog, "2.门店动态支持视频"));
        StandIn.click(dialog, "暂不更新");
        assertNull(StandIn.popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndItsPackageIsDownloadedAndInstalled() throws Exception {
        // This entry is newer than the seeded one, with versionCode 43 and force set to 1; the
        // test expects that combination to take away the skip button.
        JsonObject forced = JsonParser.parseString("{\"appType\":\"2\",\"versionCode\":43,\"version\":\"4.15.0\",\"force\":1,"
                + "\"descriptions\":[\"安全更新\"],\"publishTime\":\"2026-08-01 10:00:00\"}").getAsJsonObject();
        // The entry is added before Main starts, so the update check made at launch already sees
        // it.
        server.table("appVersions").add(forced);
        MainActivity main = Shell.main(StandIn.MANAGER_PHONE);
        View dialog = StandIn.popup();
        assertNotNull(StandIn.withText(dialog, "（V4.15.0）"));
        assertNull("no way to skip", StandIn.withText(dialog, "暂不更新"));

        StandIn.click(dialog, "立即更新");
        // The installer intent is started after the package has been fetched, so the test polls
        // for it instead of reading it at once.
        StandIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data names the downloaded file, which is expected in the external cache
        // dir; finding the version inside its version.json shows that the served package itself
        // was saved.
        File apk = new File(main.getExternalCacheDir(), install.getData().getLastPathSegment());
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("version.json")).readAllBytes(), "UTF-8").contains("4.15.0"));
        }
        assertNull("the dialog closes", StandIn.popup());
    }

    @Test
    public void backOnceWarnsAndTwiceEndsTheApp() {
        MainActivity main = Shell.main(StandIn.MANAGER_PHONE);
        // The same ACTION_DOWN event is sent twice: the first press should only warn, while the
        // second, run inside Shell.exits, should reach System.exit.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", StandIn.toast());
        assertFalse(main.isFinishing());
        assertTrue(Shell.exits(() -> main.dispatchKeyEvent(back)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLostSessionSendsTheUserBackToLogin() {
        MainActivity main = Shell.main(StandIn.MANAGER_PHONE);
        // Dropping the session created by the login makes the server refuse the token on the next
        // request.
        server.table("sessions").remove(0);
        StandIn.refresh(Shell.workbench(main).binding.smartRefresh); // its requests answer in any order, each toasting its own refusal
        StandIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // With CLEAR_TASK set, Main is not left in the back stack behind the login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(BaseApp.isLogin());
        // The saved token is emptied as well as the in-memory login state.
        assertEquals("", SPUtil.get(main, "token", ""));
    }
}
