package com.garriren.merchant.unstarted;

import static com.garriren.merchant.StandIn.MANAGER_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.message.activity.AllGoodsActivity;
import com.garriren.merchant.ui.message.activity.ConversationActivity;
import com.garriren.merchant.ui.message.activity.PlayActivity;
import com.garriren.merchant.ui.reward.activity.RewardRuleActivity;
import com.garriren.merchant.ui.staff.activity.ActhorityManagementActivity;
import com.garriren.merchant.ui.staff.activity.GroupMembershipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/** X1–X6: the screens nothing in the app starts, each started with the intent it reads. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class UnstartedScreensTest {
    /**
     * The server from StandIn.fresh(), queried with find to check the records a screen saved.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        StandIn.login(MANAGER_PHONE);
    }

    /**
     * Explicit intent from the application context; tests chain putExtra on it for the values a
     * screen reads, such as roleId.
     */
    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * The decor view, so lookups cover everything in the activity's window; popups have their own
     * root from StandIn.popup().
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** taps the nearest clickable view around the visible text */
    private static void tap(View root, String text) {
        View view = StandIn.withText(root, text);
        assertNotNull("no visible \"" + text + "\"", view);
        // Text views often carry no listener themselves, so climb to the row or button that does;
        // if no ancestor has one, the walk reaches the decor view, whose parent is not a View, and
        // the cast throws ClassCastException.
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        view.performClick();
        // Runs the work the click posted before the caller asserts.
        StandIn.idle();
    }

    @Test
    public void goodsPickerReturnsAProductOnSale() {
        AllGoodsActivity picker = StandIn.launch(intent(AllGoodsActivity.class));
        View root = root(picker);
        // The lists fill after launch, so wait until the product shows before tapping anything.
        StandIn.waitUntil(() -> StandIn.withText(root, "纯棉短袖T恤") != null);
        // 水果硬糖 is not in the on-sale list, so tapping it only gives a toast asking for a product
        // on sale and leaves the picker open.
        tap(root, "水果硬糖");
        assertEquals("请选择出售中的商品", StandIn.toast());
        assertTrue(!picker.isFinishing());

        // The 已上架 tab moves the pager to page 1, the on-sale list.
        tap(root, "已上架");
        assertEquals(1, picker.binding.viewPager.getCurrentItem());
        // Choosing an on-sale product finishes with RESULT_OK and its id, name and price as
        // strings; the price comes back with two decimals, as 89.00.
        tap(root, "纯棉短袖T恤");
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1", result.getStringExtra("productId"));
        assertEquals("纯棉短袖T恤", result.getStringExtra("productName"));
        assertEquals("89.00", result.getStringExtra("productPrice"));
    }

    @Test
    public void goodsPickerComesBackWhenRecreated() {
        // setup() runs the activity through create, start and resume; recreate() then tears it
        // down and rebuilds it as a configuration change would.
        ActivityController<AllGoodsActivity> picker = Robolectric.buildActivity(AllGoodsActivity.class, intent(AllGoodsActivity.class)).setup();
        picker.recreate();
        // Fragment 1 in the manager's list is the on-sale page; after recreation it must load
        // again and still leave out 水果硬糖.
        View onSale = picker.get().getSupportFragmentManager().getFragments().get(1).requireView();
        StandIn.waitUntil(() -> StandIn.withText(onSale, "纯棉短袖T恤") != null);
        assertNull(StandIn.withText(onSale, "水果硬糖"));
    }

    @Test
    public void olderChatOpensFromItsUriAndSendsProductCards() {
        // Opened by URI: the rong scheme and conversation/private path must match
        // ConversationActivity's intent filter, and the query carries targetId and title.
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.garriren.merchant/conversation/private?targetId=im_user_1&title=Alice"));
        // Resolving shows the manifest routes this URI to ConversationActivity; setClassName then
        // pins the intent to that activity for the launch.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(ConversationActivity.class.getName(), resolved.activityInfo.name);
        view.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        ConversationActivity chat = StandIn.launch(view);
        // The title shown comes from the URI's title parameter.
        assertEquals("Alice", chat.binding.tvTitle.getText().toString());
        assertNotNull(chat.getSupportFragmentManager().findFragmentById(R.id.container));

        // A SendProductEvent on the default EventBus makes the chat open its product popup; idle
        // lets the event be handled before the popup is looked up.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.garriren.merchant.event.SendProductEvent());
        StandIn.idle();
        View popup = StandIn.popup();
        StandIn.waitUntil(() -> StandIn.withText(popup, "碎花连衣裙") != null);
        tap(popup, "碎花连衣裙");
        StandIn.click(popup, "确定");
        // The send is checked through the rongSend log tag: product id 2, 碎花连衣裙, goes to
        // im_user_1, the targetId from the URI.
        assertTrue(ShadowLog.getLogsForTag("rongSend").get(0).msg.contains("2 -> im_user_1"));

        // A card holding title, price text and, in its extra, the product id 2.
        io.rong.message.RichContentMessage card = io.rong.message.RichContentMessage.obtain("碎花连衣裙", "¥199.00", "");
        card.setExtra("2");
        // Clicking the card opens the product detail, with the card's extra passed on as
        // product_id.
        new com.garriren.merchant.rong.listener.RongConversationClickListener().onMessageClick(chat, chat.binding.tvTitle,
                io.rong.imlib.model.Message.obtain("im_user_1", io.rong.imlib.model.Conversation.ConversationType.PRIVATE, card));
        StandIn.idle();
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals("2", detail.getExtras().getString("product_id"));
    }

    @Test
    public void playerPlaysTheVideoItIsGiven() {
        // A plain activity hosts the call, so follow can pick up the PlayActivity it starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PlayActivity.StaticParams.goToVideoPlayer(host, new View(host), "http://127.0.0.1:18080/files/v.mp4",
                "http://127.0.0.1:18080/files/v.png");
        PlayActivity play = StandIn.follow(host);
        // The state is 0 before the enter transition ends and 2 after it, so the transition's end
        // is what changes it.
        assertEquals(0, play.binding.videoPlayer.getCurrentState());
        endEnterTransition(play);
        StandIn.idle();
        assertEquals(2, play.binding.videoPlayer.getCurrentState());
        // With fullscreen on, a back press leaves the activity running; the player's own back
        // button then finishes it.
        play.binding.videoPlayer.getFullscreenButton().performClick();
        play.onBackPressed();
        assertTrue(!play.isFinishing());
        play.binding.videoPlayer.getBackButton().performClick();
        StandIn.idle();
        assertTrue(play.isFinishing());
    }

    /** the shared-element enter transition runs to its end (Robolectric runs no transitions) */
    private static void endEnterTransition(Activity activity) {
        try {
            android.transition.Transition transition = activity.getWindow().getSharedElementEnterTransition();
            java.lang.reflect.Method start = android.transition.Transition.class.getDeclaredMethod("start");
            java.lang.reflect.Method end = android.transition.Transition.class.getDeclaredMethod("end");
            start.setAccessible(true);
            end.setAccessible(true);
            start.invoke(transition);
            end.invoke(transition);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void permissionMatrixSavesTheRolesPermissions() {
        // roleId selects the role whose permissions are edited and saved.
        ActhorityManagementActivity matrix = StandIn.launch(intent(ActhorityManagementActivity.class).putExtra("roleId", "4"));
        View root = root(matrix);
        StandIn.waitUntil(() -> StandIn.withText(root, "员工管理") != null);
        tap(root, "员工管理");
        tap(root, "客服消息");
        tap(root, "保存");
        assertEquals("修改权限成功", StandIn.toast());
        assertTrue(matrix.isFinishing());
        // Compared as the JSON text of the list, so both the ids and their order must match.
        assertEquals("[\"12\",\"17\",\"1701\",\"1702\"]", server.find("roles", "id", "4").get("appIds").toString());
    }

    @Test
    public void memberListRemovesAMember() {
        // roleId 2 lists that role's members.
        GroupMembershipActivity members = StandIn.launch(intent(GroupMembershipActivity.class).putExtra("roleId", "2"));
        View root = root(members);
        assertNotNull(StandIn.withText(root, "Zheng Cashier"));
        View row = StandIn.withText(root, "Zheng Cashier");
        // Climb to the RecyclerView's direct child, the whole row, so findViewById finds that
        // row's delete button and not another row's.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_member_delete).performClick();
        StandIn.idle();
        // Deleting asks for confirmation in a popup first.
        StandIn.click(StandIn.popup(), "确定");
        assertNull(StandIn.withText(root, "Zheng Cashier"));
        // Removing the member empties staff user 5's roleIds on the server.
        assertEquals("[]", server.find("staff", "user_id", "5").get("roleIds").toString());
    }

    @Test
    public void olderRewardRulesListTheShopsTasks() {
        RewardRuleActivity rules = StandIn.launch(intent(RewardRuleActivity.class));
        View root = root(rules);
        assertNotNull(StandIn.withText(root, "1：发布逛街指南"));
        assertNotNull(StandIn.withText(root, "每发布1件商品奖励1元"));
    }
}
