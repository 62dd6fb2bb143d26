/*
 * Exercises the welcome screen as the launcher starts it. A first run asks for four permissions
 * and then shows an agreement dialog. The dialog's links open the policy pages, and its accept
 * button stores is_first as "no" and moves on to login. Declining asks for confirmation and may
 * end the process, which Shell.exits catches. Later runs skip the dialog and, after three seconds,
 * open Main when a login exists and Login otherwise.
 */
package com.garriren.merchant.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.base.URLConstant;
import com.garriren.merchant.ui.login.activity.LoginActivity;
import com.garriren.merchant.ui.login.activity.WelcomeActivity;
import com.garriren.merchant.ui.login.activity.XYActivity;
import com.garriren.merchant.ui.main.activity.MainActivity;
import com.garriren.merchant.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

/** S1: the start from the launcher, first run and later runs. */
@RunWith(AppTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        StandIn.fresh();
    }

    /**
     * Uses the package's real launch intent so the activity starts as it would from the home
     * screen, then idles so that work posted during setup has run before the test looks.
     */
    private static WelcomeActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        StandIn.idle();
        return welcome;
    }

    @Test
    public void firstRunAsksForPermissionsShowsTheAgreementItsPagesAndAcceptingIsRemembered() {
        WelcomeActivity welcome = launch();
        // The agreement is shown from the permission answer, so nothing may be up while that
        // answer is pending.
        assertNull("nothing shows before the permissions are answered", StandIn.popup());
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(111, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // The result callback is not delivered by itself here, so permissions are granted and the
        // callback is called by hand; each 0 is PERMISSION_GRANTED for one of the four requested
        // permissions.
        StandIn.grantPermissions();
        welcome.onRequestPermissionsResult(111, asked.requestedPermissions, new int[]{0, 0, 0, 0});
        StandIn.idle();
        View agreement = StandIn.popup();
        assertNotNull(StandIn.withText(agreement, "用户协议和隐私政策"));

        StandIn.click(agreement, "《隐私政策》");
        // follow returns the screen that the welcome activity started, here the policy page.
        XYActivity policy = StandIn.follow(welcome);
        assertEquals("隐私政策", policy.binding.tvTitle.getText().toString());
        assertEquals(URLConstant.PRIVATE_PROTOCOL, shadowOf(policy.binding.webview).getLastLoadedUrl());
        long clicked = System.currentTimeMillis();
        StandIn.waitUntil(() -> System.currentTimeMillis() - clicked > 500); // the links ignore a second tap within 500 ms
        StandIn.click(agreement, "《用户协议》");
        XYActivity terms = StandIn.follow(welcome);
        assertEquals("用户协议", terms.binding.tvTitle.getText().toString());
        assertEquals(URLConstant.USER_PROTOCOL, shadowOf(terms.binding.webview).getLastLoadedUrl());

        StandIn.click(agreement, "同意");
        // The default "yes" passed to get means a missing key also counts as a first run, so only
        // an explicit "no" skips the agreement.
        assertEquals("no", SPUtil.get(welcome, "is_first", "yes"));
        assertTrue(welcome.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // A second launch in the same test reads the stored flag.
        launch();
        assertNull("no agreement on a later run", StandIn.popup());
    }

    @Test
    public void decliningAsksToConfirmAndThenEndsTheApp() {
        // With permissions already granted, the agreement appears straight after launch, with no
        // callback needed.
        StandIn.grantPermissions();
        WelcomeActivity welcome = launch();
        View agreement = StandIn.popup();
        StandIn.click(agreement, "不同意");
        View confirm = StandIn.popup();
        assertNotNull(StandIn.withText(confirm, "由于您未接受用户服务相关协议，即将退出APP?"));
        // Answering "no" closes only the confirmation and returns to the agreement.
        StandIn.click(confirm, "否");
        assertFalse(welcome.isFinishing());
        assertNotNull("the agreement stays", StandIn.withText(agreement, "同意"));

        StandIn.click(agreement, "不同意");
        // The second decline opens a new confirmation, so its "yes" button is looked up again; its
        // click should reach System.exit, which Shell.exits turns into a caught exception.
        assertTrue(Shell.exits(() -> StandIn.withText(StandIn.popup(), "是").performClick()));
        assertTrue(welcome.isFinishing());
        // Declining leaves is_first unset, so the next start would show the agreement again.
        assertEquals("yes", SPUtil.get(welcome, "is_first", "yes"));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void laterRunsWaitThreeSecondsThenOpenMainWhenLoggedInElseLogin() {
        StandIn.grantPermissions();
        // Storing "no" beforehand makes this launch a later run.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first", "no");
        WelcomeActivity out = launch();
        // After 2900 ms nothing has started, and the further 100 ms, reaching 3000 ms, starts
        // Login; together they pin the delay at about three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull("still waiting", shadowOf(out).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertTrue(out.isFinishing());

        // After a login, the same delay leads to Main instead of Login.
        StandIn.login(StandIn.MANAGER_PHONE);
        WelcomeActivity in = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
    }
}
