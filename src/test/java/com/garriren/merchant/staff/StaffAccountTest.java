/*
 * Tests the staff account screens under Robolectric: listing, enabling and disabling, deleting,
 * paging, adding with an avatar, editing, and how a role's permission ids gate the list and the
 * role screens. Each test gets a fresh server and granted permissions, then opens the list from
 * the workbench as a given phone. Results are checked on the adapter data, toasts, the "staff",
 * "roles" and "files" tables, and by real logins through Staff.canLogIn. Edit screens return
 * through Staff.back, which must run after the child finishes so the list reloads before rows are
 * checked.
 */
package com.garriren.merchant.staff;

import static com.garriren.merchant.StandIn.MANAGER_PHONE;
import static com.garriren.merchant.StandIn.PASSWORD;
import static com.garriren.merchant.StandIn.STAFF_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.staff.activity.ActivityAddOrEditQX;
import com.garriren.merchant.ui.staff.activity.AddStaffAcountActivity;
import com.garriren.merchant.ui.staff.activity.LimitActivity;
import com.garriren.merchant.ui.staff.activity.StaffAccountActivity;
import com.garriren.merchant.ui.staff.activity.StaffAccountCompileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * T1 staff accounts (list, enable / disable, delete), T2 add and T3 edit an account, started from the workbench
 * tile; the permission gates, the role an account needs and the paging.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class StaffAccountTest {
    /**
     * Lets tests read rows and change seed data before a screen is opened.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.fresh();
        // Granted before any activity is built, so screens see the permissions from their first
        // check.
        StandIn.grantPermissions();
    }

    /**
     * Looks a staff row up by user_id; a null result means the row is gone, which the delete
     * checks rely on.
     */
    private JsonObject staff(String id) {
        return server.find("staff", "user_id", id);
    }

    @Test
    public void listDisablesEnablesAndDeletesAccounts() {
        StaffAccountActivity list = Staff.openFromWorkbench(MANAGER_PHONE).get();
        View root = Staff.root(list);
        // The first page holds 15 of the seed's accounts.
        assertEquals(15, list.getMAdapter().getData().size());
        assertNotNull(StandIn.withText(Staff.row(root, "Wang Guide"), "导购"));

        // permissions_setting toggles status: Chen Staff (user 2) goes from enabled to 0, and the
        // adapter row at index 1 changes along with the server.
        Staff.tapIn(root, "Chen Staff", R.id.permissions_setting);
        assertEquals("禁用成功!", StandIn.toast());
        assertEquals(0, list.getMAdapter().getData().get(1).getStatus());
        assertEquals(0, staff("2").get("status").getAsInt());
        // Feng Staff (user 7) starts disabled, so the same button enables it.
        Staff.tapIn(root, "Feng Staff", R.id.permissions_setting);
        assertEquals("启用成功!", StandIn.toast());
        assertEquals(1, staff("7").get("status").getAsInt());

        // Deleting only happens after the confirmation popup's "是"; user 3 is then gone from
        // screen and server.
        Staff.tapIn(root, "Zhou Guide", R.id.tv_delete);
        StandIn.click(StandIn.popup(), "是");
        assertEquals("删除成功", StandIn.toast());
        assertNull(StandIn.withText(root, "Zhou Guide"));
        assertNull(staff("3"));

        // STAFF_PHONE is Chen Staff's login, now refused because of the status set above; Feng
        // Staff's account gets in.
        assertFalse(Staff.canLogIn(STAFF_PHONE, PASSWORD));
        assertEquals("账号已被禁用", StandIn.toast());
        assertTrue(Staff.canLogIn("13800000007", PASSWORD));
    }

    @Test
    public void aPlatformDisabledAccountIsReferredToCustomerService() {
        StaffAccountActivity list = Staff.openFromWorkbench(MANAGER_PHONE).get();
        View root = Staff.root(list);

        // For Qian Staff (user 8) the toggle does not enable the account but offers customer
        // service instead.
        Staff.tapIn(root, "Qian Staff", R.id.permissions_setting);
        StandIn.click(StandIn.popup(), "客服");
        StandIn.click(StandIn.popup(), "呼叫4008009000");

        // Choosing the call starts an ACTION_CALL intent with a tel URI, and the status stays 0.
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008009000", call.getDataString());
        assertEquals(0, staff("8").get("status").getAsInt());
    }

    @Test
    public void theListPagesFifteenAtATime() {
        StaffAccountActivity list = Staff.openFromWorkbench(MANAGER_PHONE).get();
        assertEquals(15, list.getMAdapter().getData().size());

        // The second page brings two more rows, 15 + 2 = 17, the last being Yan Assistant.
        StandIn.loadMore(list.binding.smartRefresh);
        StandIn.waitUntil(() -> list.getMAdapter().getData().size() == 17);
        assertEquals("Yan Assistant", list.getMAdapter().getData().get(16).getName());
        // With every account loaded, autoLoadMore returns false instead of starting another load.
        assertFalse(list.binding.smartRefresh.autoLoadMore());

        StandIn.refresh(list.binding.smartRefresh);
        // A refresh drops back to the first page of 15.
        StandIn.waitUntil(() -> list.getMAdapter().getData().size() == 15);
    }

    @Test
    public void addsAnAccountWithAvatarAndRoles() throws Exception {
        ActivityController<StaffAccountActivity> list = Staff.openFromWorkbench(MANAGER_PHONE);
        StandIn.click(Staff.root(list.get()), "新增账号");
        ActivityController<AddStaffAcountActivity> add = Staff.follow(list.get());
        AddStaffAcountActivity screen = add.get();
        View root = Staff.root(screen);

        // The avatar tap starts a content picker for a result; the test writes the image into the
        // cache and answers with its file URI and RESULT_OK.
        screen.binding.ivHead.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File face = new File(screen.getCacheDir(), "face.png");
        Files.write(face.toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        screen.binding.staffNameEt.setText("Tang New");
        screen.binding.staffPhoneEt.setText("13900000099");
        screen.binding.loginPwEt.setText("abc12345");
        screen.binding.repeatPwEt.setText("abc12345");
        // Saving without a role is refused with a toast, and nothing is sent.
        StandIn.click(root, "确认添加");
        assertEquals("请选择权限职位!", StandIn.toast());

        Staff.tap(root, "权限职位");
        Staff.tap(StandIn.popup(), "导购");
        Staff.tap(StandIn.popup(), "客服");
        StandIn.click(StandIn.popup(), "确定");
        // Tapped as 导购 then 客服, the label and the saved roleIds both list 客服 (4) before 导购 (3).
        assertEquals("客服 | 导购", screen.binding.post.getText().toString());
        StandIn.click(root, "确认添加");
        StandIn.waitUntil(screen::isFinishing);
        assertEquals("添加成功", StandIn.toast());

        JsonObject added = server.find("staff", "mobile", "13900000099");
        assertEquals("Tang New", added.get("user_name").getAsString());
        assertEquals("[4,3]", added.get("roleIds").toString());
        // user_img is a key into the "files" table; the stored size equal to the written file's
        // length shows the image was uploaded in full.
        JsonObject file = server.find("files", "key", added.get("user_img").getAsString());
        assertEquals(face.length(), file.get("size").getAsLong());
        assertTrue(Staff.canLogIn("13900000099", "abc12345"));
    }

    @Test
    public void anAccountNeedsARoleFirst() {
        // Replaces the roles table with an empty array, so the add button must first send the user
        // to create a role.
        server.state.add("roles", new JsonArray());
        ActivityController<StaffAccountActivity> list = Staff.openFromWorkbench(MANAGER_PHONE);

        StandIn.click(Staff.root(list.get()), "新增账号");
        assertNotNull(StandIn.withText(StandIn.popup(), "请您先创建权限职位，是否现在就去？"));
        StandIn.click(StandIn.popup(), "是");
        // Answering "是" opens the role editor in add mode.
        ActivityAddOrEditQX role = Staff.<ActivityAddOrEditQX>follow(list.get()).get();
        assertEquals("新增权限职位", role.binding.tvTitle.getText().toString());
    }

    @Test
    public void editsNameRolesAndPasswordAndDeletes() {
        ActivityController<StaffAccountActivity> list = Staff.openFromWorkbench(MANAGER_PHONE);
        View root = Staff.root(list.get());
        // Tapping the row's item view opens the edit screen, showing the current role 店员.
        Staff.tapIn(root, "Chen Staff", R.id.item);
        ActivityController<StaffAccountCompileActivity> edit = Staff.follow(list.get());
        StaffAccountCompileActivity screen = edit.get();
        assertEquals("店员", screen.binding.tvQuanXian.getText().toString());

        screen.binding.inputName.setText("Chen Senior");
        Staff.tap(Staff.root(screen), "权限职位");
        // Tapping 店员 again unticks it, so only 导购 (id 3) is left.
        Staff.tap(StandIn.popup(), "店员");
        Staff.tap(StandIn.popup(), "导购");
        StandIn.click(StandIn.popup(), "确定");
        assertEquals("导购", screen.binding.tvQuanXian.getText().toString());
        screen.binding.loginPwEt.setText("654321");
        // Mismatched passwords are refused with a toast and nothing is saved; the retry below
        // fixes the second field.
        screen.binding.repeatPwEt.setText("654320");
        StandIn.click(Staff.root(screen), "保存");
        assertEquals("两次密码不一致", StandIn.toast());
        screen.binding.repeatPwEt.setText("654321");
        StandIn.click(Staff.root(screen), "保存");
        StandIn.waitUntil(screen::isFinishing);
        assertEquals("修改成功！", StandIn.toast());
        Staff.back(list, edit);
        // After Staff.back the list has reloaded and shows the new name with its new role.
        assertNotNull(StandIn.withText(Staff.row(root, "Chen Senior"), "导购"));
        assertEquals("[3]", staff("2").get("roleIds").toString());

        Staff.tapIn(root, "Wu Service", R.id.item);
        ActivityController<StaffAccountCompileActivity> other = Staff.follow(list.get());
        // Deleting from the edit screen removes user 4 and finishes the screen.
        StandIn.click(Staff.root(other.get()), "删除");
        StandIn.click(StandIn.popup(), "是");
        StandIn.waitUntil(other.get()::isFinishing);
        assertNull(staff("4"));
        Staff.back(list, other);
        assertNull(StandIn.withText(root, "Wu Service"));

        // Chen Staff's old password now fails and the new one works.
        assertFalse(Staff.canLogIn(STAFF_PHONE, PASSWORD));
        assertTrue(Staff.canLogIn(STAFF_PHONE, "654321"));
    }

    @Test
    public void theListAndRolesFollowThePermissionRoutes() {
        // 店员 (Chen Staff's role) may manage roles but not see the staff list
        JsonObject clerk = server.find("roles", "id", "2");
        // Set before logging in as Chen Staff; with these ids the list shows a no-permission
        // message and no rows, while 权限职位 stays reachable.
        clerk.add("appIds", StandInServer.GSON.toJsonTree(new String[]{"17", "1702"}));
        ActivityController<StaffAccountActivity> list = Staff.openFromWorkbench(STAFF_PHONE);
        View root = Staff.root(list.get());
        assertNotNull(StandIn.withText(root, "很抱歉，您没有查看员工列表的权限哦～"));
        assertEquals(0, list.get().getMAdapter().getData().size());
        assertNull(StandIn.withText(root, "新增账号"));
        StandIn.click(root, "权限职位");
        LimitActivity roles = Staff.<LimitActivity>follow(list.get()).get();
        Staff.tap(Staff.root(roles), "导购");
        ActivityAddOrEditQX role = Staff.<ActivityAddOrEditQX>follow(roles).get();
        assertEquals("导购", role.binding.etQxName.getText().toString());
        // In this case the role editor hides llManager.
        assertEquals(View.GONE, role.binding.llManager.getVisibility());

        // now the list but not the roles
        clerk.add("appIds", StandInServer.GSON.toJsonTree(new String[]{"17", "1701"}));
        // Logs in again so the edited ids are read anew; now the list loads its 15 rows and 新增账号
        // shows, but 权限职位 does not.
        list = Staff.openFromWorkbench(STAFF_PHONE);
        root = Staff.root(list.get());
        assertEquals(15, list.get().getMAdapter().getData().size());
        assertNotNull(StandIn.withText(root, "新增账号"));
        assertNull(StandIn.withText(root, "权限职位"));
    }

    /**
     * Base64 text decoded and written to the cache as the picked avatar; its decoded length is
     * what the uploaded file row must match.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP438AARAwQCgAt7gX9iz9uhAAAAABJRU5ErkJggg==";
}
