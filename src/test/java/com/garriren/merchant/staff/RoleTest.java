/*
 * Drives the role screens under Robolectric, reached by logging in as the manager, opening the
 * staff accounts from the workbench and tapping "权限职位". Each test starts from a fresh server and
 * checks both what the screens show and what the "roles" and "staff" tables hold, so every UI step
 * is proved to have reached the server. Child screens are started with Staff.follow from the
 * activity that launched them. Staff.back must be called after the child finishes, so the result
 * goes back and the role list reloads before the parent is checked. The 3000dp-tall window lays
 * out more rows at once, which the lookups by visible text depend on.
 */
package com.garriren.merchant.staff;

import static com.garriren.merchant.StandIn.MANAGER_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriren.merchant.AppTestRunner;
import com.garriren.merchant.R;
import com.garriren.merchant.StandIn;
import com.garriren.merchant.ui.staff.activity.ActivityAddOrEditQX;
import com.garriren.merchant.ui.staff.activity.LimitActivity;
import com.garriren.merchant.ui.staff.activity.StaffAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** T4 roles (list, delete) and T5 add or edit a role, from the staff accounts' "权限职位". */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class RoleTest {
    /**
     * Kept from setUp so tests can read the tables and also edit them before a screen loads them.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // A new server for each test, so a role deleted or added in one test never shows up in
        // another.
        server = StandIn.fresh();
    }

    /**
     * Returns the controller rather than the activity, because Staff.back needs the parent's
     * controller once a child screen finishes.
     */
    private ActivityController<LimitActivity> openRoles() {
        StaffAccountActivity list = Staff.openFromWorkbench(MANAGER_PHONE).get();
        StandIn.click(Staff.root(list), "权限职位");
        return Staff.follow(list);
    }

    @Test
    public void listsAndDeletesRoles() {
        LimitActivity roles = openRoles().get();
        View root = Staff.root(roles);
        // The seed holds four roles; the 客服 row lists its holder Wu Service.
        assertEquals(4, roles.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(StandIn.withText(Staff.row(root, "客服"), "Wu Service"));

        // tv_delete only opens a confirmation popup; nothing is deleted until "是" is tapped.
        Staff.tapIn(root, "客服", R.id.tv_delete);
        StandIn.click(StandIn.popup(), "是");
        assertNull(StandIn.withText(root, "客服"));
        // 客服 is role 4 and Wu Service is user 4, so the empty roleIds shows that deleting a role
        // also unlinks it from its holders.
        assertNull(server.find("roles", "id", "4"));
        assertEquals("[]", server.find("staff", "user_id", "4").get("roleIds").toString());
    }

    /** T4: a role held by seven shows six avatars and "+1" for the one left out */
    @Test
    public void aRoleOfSevenShowsSixAvatarsAndPlusOne() {
        // 导购 has five holders in the seed; the two 客服 take it too
        server.find("staff", "user_id", "4").getAsJsonArray("roleIds").add(3);
        // With both additions 导购 has seven holders.
        server.find("staff", "user_id", "10").getAsJsonArray("roleIds").add(3);
        View row = Staff.row(Staff.root(openRoles().get()), "导购");
        // The avatar list in a row stops at six; tv_people_num shows the rest, here 7 − 6 = "+1".
        assertEquals(6, ((RecyclerView) row.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        TextView more = row.findViewById(R.id.tv_people_num);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("+1", more.getText().toString());
    }

    @Test
    public void addsARoleWithPermissionsAndStaff() {
        ActivityController<LimitActivity> roles = openRoles();
        StandIn.click(Staff.root(roles.get()), "新增权限职位");
        ActivityController<ActivityAddOrEditQX> add = Staff.follow(roles.get());
        ActivityAddOrEditQX screen = add.get();
        assertEquals("新增权限职位", screen.binding.tvTitle.getText().toString());

        // Two app ticks save three ids and one web tick saves two, so a ticked child is sent with
        // its group's id (17 with 1701, 33 with 3302).
        screen.binding.etQxName.setText("仓管");
        Staff.tap(screen.binding.rvAppQx, "商品管理");
        Staff.tap(screen.binding.rvAppQx, "员工列表");
        Staff.tap(screen.binding.rvWebQx, "提现记录");
        // The staff picker is a popup; Sun Guide is only added to rvQxStaffList after 确定.
        Staff.tap(Staff.root(screen), "+ 添加员工");
        Staff.tap(StandIn.popup(), "Sun Guide");
        StandIn.click(StandIn.popup(), "确定");
        assertNotNull(StandIn.withText(screen.binding.rvQxStaffList, "Sun Guide"));
        StandIn.click(Staff.root(screen), "保存");
        // Saving is asynchronous; the server rows below exist only once the screen has finished.
        StandIn.waitUntil(screen::isFinishing);

        JsonObject role = server.find("roles", "name", "仓管");
        assertEquals("[\"11\",\"17\",\"1701\"]", role.get("appIds").toString());
        assertEquals("[\"33\",\"3302\"]", role.get("webIds").toString());
        // Sun Guide is user 9; the check looks for the new id as text inside his roleIds array.
        assertTrue(server.find("staff", "user_id", "9").get("roleIds").toString().contains(role.get("id").toString()));
        Staff.back(roles, add);
        // The list reloads after Staff.back, so the new name may appear only after that load
        // completes.
        StandIn.waitUntil(() -> StandIn.withText(Staff.root(roles.get()), "仓管") != null);
    }

    @Test
    public void editsAndDeletesARole() {
        ActivityController<LimitActivity> roles = openRoles();
        View root = Staff.root(roles.get());
        // Tapping an existing row opens the same editor in edit mode, prefilled with the name and
        // holders.
        Staff.tap(root, "导购");
        ActivityController<ActivityAddOrEditQX> edit = Staff.follow(roles.get());
        ActivityAddOrEditQX screen = edit.get();
        assertEquals("编辑权限职位", screen.binding.tvTitle.getText().toString());
        assertEquals("导购", screen.binding.etQxName.getText().toString());
        assertNotNull(StandIn.withText(screen.binding.rvQxStaffList, "Zhou Guide"));

        screen.binding.etQxName.setText("导购员");
        Staff.tap(screen.binding.rvAppQx, "门店动态");
        StandIn.click(Staff.root(screen), "保存");
        StandIn.waitUntil(screen::isFinishing);
        // After this save, role 3's appIds are exactly these two ids.
        assertEquals("[\"19\",\"1901\"]", server.find("roles", "id", "3").get("appIds").toString());
        Staff.back(roles, edit);
        // root still belongs to the same LimitActivity, which Staff.back only pauses and resumes.
        StandIn.waitUntil(() -> StandIn.withText(root, "导购员") != null);

        Staff.tap(root, "导购员");
        ActivityController<ActivityAddOrEditQX> again = Staff.follow(roles.get());
        // Deleting from the editor also asks for confirmation, then finishes the editor.
        StandIn.click(Staff.root(again.get()), "删除");
        StandIn.click(StandIn.popup(), "是");
        StandIn.waitUntil(again.get()::isFinishing);
        assertNull(server.find("roles", "id", "3"));
        Staff.back(roles, again);
        assertNull(StandIn.withText(root, "导购员"));
    }

    @Test
    public void theRolesLoadMorePageByPage() {
        // Ids start at 100 so the added roles stay apart from the seed's ids.
        for (int i = 0; i < 120; i++) {
            JsonObject role = new JsonObject();
            role.addProperty("id", 100 + i);
            role.addProperty("store_id", "1");
            role.addProperty("name", "角色" + i);
            role.add("appIds", StandInServer.GSON.toJsonTree(new String[]{"11"}));
            role.add("webIds", StandInServer.GSON.toJsonTree(new String[0]));
            server.table("roles").add(role);
        }
        LimitActivity roles = openRoles().get();
        // 4 seed roles plus 120 added make 124; the first page shows 100 of them.
        assertEquals(100, roles.binding.recyclerView.getAdapter().getItemCount());

        StandIn.loadMore(roles.binding.smartRefresh);
        // One more page brings the remaining 24.
        StandIn.waitUntil(() -> roles.binding.recyclerView.getAdapter().getItemCount() == 124);
        // Lets pending UI work settle after the count changes, before the final check.
        StandIn.idle();
        assertEquals(124, roles.binding.recyclerView.getAdapter().getItemCount());
    }
}
