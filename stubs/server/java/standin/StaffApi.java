/*
 * Stand-in server: staff accounts (yglb/*), permission roles (jslb/*) and the platform's customer-service
 * number, computed from the seeded staff, roles and permission trees.
 *
 * Seed: staff[].roleIds (role ids the account holds), staff[].platFlag (1 = disabled by the platform, which
 * only customer service can undo); roles[] {id, store_id, name, appIds, webIds} (appIds/webIds hold the
 * checked ids of both tree levels); appPermissions[] / webPermissions[] {id, name, front_end_route?,
 * childList[]}; customerService {businessMobile}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class StaffApi {
    /** refusal code of yglb/updateStatus the app answers with the customer-service dialog */
    static final int PLATFORM_DISABLED = 40001;

    static void register(StandInServer server) {
        // ---- staff accounts ----
        server.api("yglb/list", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject staff : staffOf(server, call.shopId())) {
                rows.add(staffModel(server, staff));
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 15));
        });
        server.api("yglb/roleList", call -> {
            JsonObject staff = call.str("id", "").isEmpty() ? null : staffIn(server, call, call.str("id"));
            JsonArray rows = new JsonArray();
            for (JsonObject role : rolesOf(server, call.shopId())) {
                JsonObject row = new JsonObject();
                row.add("id", role.get("id"));
                row.add("name", role.get("name"));
                row.addProperty("isSelect", staff != null && roleIds(staff).contains(role.get("id").getAsInt()));
                rows.add(row);
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 100));
        });
        server.api("yglb/updateStatus", call -> {
            JsonObject staff = staffIn(server, call, call.str("id", ""));
            if (staff == null) {
                throw new StandInServer.Refused("员工不存在");
            }
            int status = call.integer("status", -1);
            if (status != 0 && status != 1) {
                throw new StandInServer.Refused("状态不正确");
            }
            if (status == 1 && staff.has("platFlag") && staff.get("platFlag").getAsInt() == 1) {
                throw new StandInServer.Refused(PLATFORM_DISABLED, "该账户已被平台禁用，请联系客服");
            }
            if (status == 0 && isSelf(call, staff)) {
                throw new StandInServer.Refused("不能禁用当前登录的账号");
            }
            staff.addProperty("status", status);
            if (status == 0) {
                dropSessions(server, staff);
            }
            return null;
        });
        server.api("yglb/del", call -> {
            JsonObject staff = staffIn(server, call, call.str("id", ""));
            if (staff == null) {
                throw new StandInServer.Refused("员工不存在");
            }
            if (isSelf(call, staff)) {
                throw new StandInServer.Refused("不能删除当前登录的账号");
            }
            server.table("staff").remove(staff);
            dropSessions(server, staff);
            return null;
        });
        server.api("yglb/add", call -> {
            String name = call.str("name", "").trim();
            String mobile = call.str("mobile", "").trim();
            String password = call.str("password", "");
            if (name.isEmpty()) {
                throw new StandInServer.Refused("请输入员工名称");
            }
            if (!mobile.matches("1\\d{10}")) {
                throw new StandInServer.Refused("请输入正确的手机号");
            }
            if (server.find("staff", "mobile", mobile) != null) {
                throw new StandInServer.Refused("该手机号已存在");
            }
            if (password.length() < 6) {
                throw new StandInServer.Refused("密码长度最少为6位");
            }
            JsonArray roles = roleIdsParam(server, call, call.str("roleId", ""));
            int id = server.nextId("staff", "user_id");
            JsonObject staff = new JsonObject();
            staff.addProperty("user_id", String.valueOf(id));
            staff.addProperty("store_id", call.shopId());
            staff.add("company_id", call.staff.get("company_id"));
            staff.addProperty("mobile", mobile);
            staff.addProperty("pwd", password);
            staff.addProperty("user_name", name);
            staff.addProperty("user_img", call.str("head_img", ""));
            staff.addProperty("imAccount", "im_staff_" + id);
            staff.addProperty("role", "staff");
            staff.addProperty("status", 1);
            staff.addProperty("platFlag", 0);
            staff.add("roleIds", roles);
            server.table("staff").add(staff);
            return null;
        });
        server.api("yglb/change", call -> {
            JsonObject staff = staffIn(server, call, call.str("id", ""));
            if (staff == null) {
                throw new StandInServer.Refused("员工不存在");
            }
            String name = call.str("name", "").trim();
            if (name.isEmpty()) {
                throw new StandInServer.Refused("请输入员工名称");
            }
            JsonArray roles = roleIdsParam(server, call, call.str("roleIds", ""));
            String pwd = call.str("pwd", "");
            if (!pwd.isEmpty()) {
                if (pwd.length() < 6) {
                    throw new StandInServer.Refused("密码长度最少为6位");
                }
                if (!pwd.equals(call.str("confirmPwd", ""))) {
                    throw new StandInServer.Refused("两次密码不一致");
                }
                staff.addProperty("pwd", pwd);
            }
            staff.addProperty("user_name", name);
            staff.add("roleIds", roles);
            return null;
        });

        // ---- permission roles ----
        server.api("jslb/list", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject role : rolesOf(server, call.shopId())) {
                JsonObject row = new JsonObject();
                row.add("id", role.get("id"));
                row.add("name", role.get("name"));
                JsonArray users = new JsonArray();
                for (JsonObject staff : holders(server, role)) {
                    JsonObject user = new JsonObject();
                    user.add("id", staff.get("user_id"));
                    user.add("head_img", staff.get("user_img"));
                    user.add("name", staff.get("user_name"));
                    users.add(user);
                }
                row.add("userList", users);
                rows.add(row);
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 100));
        });
        server.api("jslb/deleteRoleAllPermission", call -> {
            JsonObject role = roleIn(server, call, call.str("id", ""));
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            for (JsonObject staff : holders(server, role)) {
                staff.add("roleIds", without(staff.getAsJsonArray("roleIds"), role.get("id").getAsInt()));
            }
            server.table("roles").remove(role);
            return null;
        });
        server.api("jslb/getPermission", call -> {
            Set<Integer> asked = new LinkedHashSet<>();
            for (String id : call.str("roleIds", "").split(",")) {
                JsonObject role = roleIn(server, call, id.trim());
                if (role != null) {
                    asked.add(role.get("id").getAsInt());
                }
            }
            Set<String> app = new LinkedHashSet<>();
            Set<String> web = new LinkedHashSet<>();
            String name = "";
            for (JsonObject role : rolesOf(server, call.shopId())) {
                if (asked.contains(role.get("id").getAsInt())) {
                    addAll(app, role.getAsJsonArray("appIds"));
                    addAll(web, role.getAsJsonArray("webIds"));
                    name = name.isEmpty() ? role.get("name").getAsString() : name + "," + role.get("name").getAsString();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("name", name);
            answer.add("app", tree(server.table("appPermissions"), app));
            answer.add("web", tree(server.table("webPermissions"), web));
            JsonArray users = new JsonArray();
            for (JsonObject staff : staffOf(server, call.shopId())) {
                JsonObject user = new JsonObject();
                user.add("id", staff.get("user_id"));
                user.add("name", staff.get("user_name"));
                user.add("mobile", staff.get("mobile"));
                user.add("headImg", staff.get("user_img"));
                user.add("status", staff.get("status"));
                boolean holds = false;
                for (int roleId : roleIds(staff)) {
                    holds |= asked.contains(roleId);
                }
                user.addProperty("isCheck", holds);
                users.add(user);
            }
            answer.add("userList", users);
            return answer;
        });
        server.api("jslb/addOrUpdateRole", call -> {
            String name = call.str("name", "").trim();
            if (name.isEmpty()) {
                throw new StandInServer.Refused("权限职位名称不能为空");
            }
            String id = call.str("id", "");
            JsonObject role = id.isEmpty() ? null : roleIn(server, call, id);
            if (!id.isEmpty() && role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            for (JsonObject other : rolesOf(server, call.shopId())) {
                if (other != role && other.get("name").getAsString().equals(name)) {
                    throw new StandInServer.Refused("权限职位名称已存在");
                }
            }
            JsonArray app = known(server.table("appPermissions"), call.str("appIdsFirst", "") + "," + call.str("appIdsSecond", ""));
            JsonArray web = known(server.table("webPermissions"), call.str("webIdsFirst", "") + "," + call.str("webIdsSecond", ""));
            if (app.size() == 0 && web.size() == 0) {
                throw new StandInServer.Refused("必须选中一种权限");
            }
            if (role == null) {
                role = new JsonObject();
                role.addProperty("id", server.nextId("roles", "id"));
                role.addProperty("store_id", call.shopId());
                server.table("roles").add(role);
            }
            role.addProperty("name", name);
            role.add("appIds", app);
            role.add("webIds", web);
            Set<String> chosen = new LinkedHashSet<>();
            for (String staffId : call.str("staffIdList", "").split(",")) {
                chosen.add(staffId.trim());
            }
            int roleId = role.get("id").getAsInt();
            for (JsonObject staff : staffOf(server, call.shopId())) {
                JsonArray held = without(staff.has("roleIds") ? staff.getAsJsonArray("roleIds") : new JsonArray(), roleId);
                if (chosen.contains(staff.get("user_id").getAsString())) {
                    held.add(roleId);
                }
                staff.add("roleIds", held);
            }
            return null;
        });

        // ---- the platform's customer service ----
        server.api("home/customerService", call -> server.state.getAsJsonObject("customerService"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** a staff row as the app's StaffModel reads it */
    private static JsonObject staffModel(StandInServer server, JsonObject staff) {
        JsonObject row = new JsonObject();
        row.add("id", staff.get("user_id"));
        row.add("name", staff.get("user_name"));
        row.add("mobile", staff.get("mobile"));
        row.add("head_img", staff.get("user_img"));
        row.add("status", staff.get("status"));
        row.addProperty("platFlag", staff.has("platFlag") ? staff.get("platFlag").getAsInt() : 0);
        JsonArray roles = new JsonArray();
        for (int id : roleIds(staff)) {
            JsonObject role = server.find("roles", "id", String.valueOf(id));
            if (role != null) {
                JsonObject vo = new JsonObject();
                vo.add("id", role.get("id"));
                vo.add("name", role.get("name"));
                roles.add(vo);
            }
        }
        row.add("roleVoList", roles);
        return row;
    }

    private static Iterable<JsonObject> staffOf(StandInServer server, String shopId) {
        return rowsOf(server.table("staff"), shopId);
    }

    private static Iterable<JsonObject> rolesOf(StandInServer server, String shopId) {
        return rowsOf(server.table("roles"), shopId);
    }

    private static java.util.List<JsonObject> rowsOf(JsonArray table, String shopId) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : table) {
            JsonObject row = e.getAsJsonObject();
            if (shopId.equals(row.get("store_id").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** a staff member of the caller's shop, or null */
    private static JsonObject staffIn(StandInServer server, StandInServer.Call call, String id) {
        JsonObject staff = server.find("staff", "user_id", id);
        return staff != null && call.shopId().equals(staff.get("store_id").getAsString()) ? staff : null;
    }

    /** a role of the caller's shop, or null */
    private static JsonObject roleIn(StandInServer server, StandInServer.Call call, String id) {
        JsonObject role = id.isEmpty() ? null : server.find("roles", "id", id);
        return role != null && call.shopId().equals(role.get("store_id").getAsString()) ? role : null;
    }

    private static boolean isSelf(StandInServer.Call call, JsonObject staff) {
        return call.staff.get("user_id").getAsString().equals(staff.get("user_id").getAsString());
    }

    private static Set<Integer> roleIds(JsonObject staff) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (staff.has("roleIds")) {
            for (JsonElement id : staff.getAsJsonArray("roleIds")) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    /** the staff of the role's shop who hold it */
    private static java.util.List<JsonObject> holders(StandInServer server, JsonObject role) {
        java.util.List<JsonObject> holders = new java.util.ArrayList<>();
        for (JsonObject staff : staffOf(server, role.get("store_id").getAsString())) {
            if (roleIds(staff).contains(role.get("id").getAsInt())) {
                holders.add(staff);
            }
        }
        return holders;
    }

    /** "5,2" → [5, 2], every id a role of the caller's shop; at least one */
    private static JsonArray roleIdsParam(StandInServer server, StandInServer.Call call, String ids) {
        JsonArray roles = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject role = roleIn(server, call, id.trim());
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            if (!roles.contains(role.get("id"))) {
                roles.add(role.get("id"));
            }
        }
        if (roles.size() == 0) {
            throw new StandInServer.Refused("请选择权限职位");
        }
        return roles;
    }

    private static JsonArray without(JsonArray ids, int id) {
        JsonArray rest = new JsonArray();
        for (JsonElement e : ids) {
            if (e.getAsInt() != id) {
                rest.add(e);
            }
        }
        return rest;
    }

    private static void addAll(Set<String> into, JsonArray ids) {
        for (JsonElement id : ids) {
            into.add(id.getAsString());
        }
    }

    private static void dropSessions(StandInServer server, JsonObject staff) {
        JsonArray sessions = server.table("sessions");
        for (int i = sessions.size() - 1; i >= 0; i--) {
            if (sessions.get(i).getAsJsonObject().get("user_id").getAsString().equals(staff.get("user_id").getAsString())) {
                sessions.remove(i);
            }
        }
    }

    /**
     * the permission tree with check flags: a leaf is checked when its id is held; a module with children when
     * all of them are.
     */
    private static JsonArray tree(JsonArray nodes, Set<String> held) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            JsonObject copy = new JsonObject();
            copy.add("id", node.get("id"));
            copy.add("name", node.get("name"));
            JsonArray children = tree(node.has("childList") ? node.getAsJsonArray("childList") : new JsonArray(), held);
            boolean check = held.contains(node.get("id").getAsString());
            if (children.size() > 0) {
                check = true;
                for (JsonElement child : children) {
                    check &= child.getAsJsonObject().get("check").getAsBoolean();
                }
            }
            copy.addProperty("check", check);
            copy.add("childList", children);
            out.add(copy);
        }
        return out;
    }

    /** the ids of a comma list that name a node of the tree (either level), each once */
    private static JsonArray known(JsonArray nodes, String ids) {
        Set<String> all = new LinkedHashSet<>();
        collect(nodes, all);
        Set<String> kept = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            if (all.contains(id.trim())) {
                kept.add(id.trim());
            }
        }
        JsonArray out = new JsonArray();
        for (String id : kept) {
            out.add(id);
        }
        return out;
    }

    private static void collect(JsonArray nodes, Set<String> into) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            into.add(node.get("id").getAsString());
            if (node.has("childList")) {
                collect(node.getAsJsonArray("childList"), into);
            }
        }
    }
}
