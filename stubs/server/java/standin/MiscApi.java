/*
 * Stand-in server: the calls of the screens nothing in the app starts. A role's permission
 * matrix (jslb/authList, jslb/saveAuth), a role's members (jslb/memberList, jslb/memberRemove) and the
 * older list of reward rules (reward/getStoreRewardTaskRule).
 *
 * It works on the tables the staff area seeds (roles {id, store_id, name, appIds, webIds}, staff[].roleIds,
 * appPermissions / webPermissions {id, name, childList[]}) and on the Mine area's rewardTasks; it seeds
 * nothing of its own. A role's appIds / webIds hold the checked ids of both tree levels; a parent with
 * children counts as checked when all of them are. The goods picker's splb/productListByStatus is the
 * goods area's (GoodsApi).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

final class MiscApi {

    static void register(StandInServer server) {
        // ---- a role's permissions, flat: first level pid 0, second level pid = its parent ----
        server.api("jslb/authList", call -> {
            JsonObject role = roleIn(server, call, call.str("roleId", ""));
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            JsonObject answer = new JsonObject();
            answer.add("app", flat(server.table("appPermissions"), ids(role, "appIds")));
            answer.add("web", flat(server.table("webPermissions"), ids(role, "webIds")));
            return answer;
        });
        // type "1": app_ids_first holds the checked App ids; otherwise web_ids_first (parents) and
        // web_ids_second (children and childless parents) the checked Web ids
        server.api("jslb/saveAuth", call -> {
            JsonObject role = roleIn(server, call, call.str("roleId", ""));
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            boolean app = "1".equals(call.str("type", ""));
            JsonArray tree = server.table(app ? "appPermissions" : "webPermissions");
            String sent = app ? call.str("app_ids_first", "")
                    : call.str("web_ids_first", "") + "," + call.str("web_ids_second", "");
            JsonArray held = held(tree, sent);
            JsonArray other = role.has(app ? "webIds" : "appIds") ? role.getAsJsonArray(app ? "webIds" : "appIds") : new JsonArray();
            if (held.size() == 0 && other.size() == 0) {
                throw new StandInServer.Refused("必须选中一种权限");
            }
            role.add(app ? "appIds" : "webIds", held);
            return null;
        });

        // ---- a role's members ----
        server.api("jslb/memberList", call -> {
            JsonObject role = roleIn(server, call, call.str("id", ""));
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.table("staff")) {
                JsonObject staff = e.getAsJsonObject();
                if (holds(staff, role)) {
                    JsonObject member = new JsonObject();
                    member.add("id", staff.get("user_id"));
                    member.add("name", staff.get("user_name"));
                    member.add("mobile", staff.get("mobile"));
                    member.add("head_img", staff.get("user_img"));
                    rows.add(member);
                }
            }
            return StandInServer.page(rows, Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });
        server.api("jslb/memberRemove", call -> {
            JsonObject role = roleIn(server, call, call.str("roleId", ""));
            if (role == null) {
                throw new StandInServer.Refused("权限职位不存在");
            }
            JsonObject staff = server.find("staff", "user_id", call.str("staffId", ""));
            if (staff == null || !holds(staff, role)) {
                throw new StandInServer.Refused("该员工不是此职位的成员");
            }
            JsonArray rest = new JsonArray();
            for (JsonElement id : staff.getAsJsonArray("roleIds")) {
                if (!id.getAsString().equals(role.get("id").getAsString())) {
                    rest.add(id);
                }
            }
            staff.add("roleIds", rest);
            return null;
        });

        // ---- the older reward rules: the shop's active reward tasks ----
        server.api("reward/getStoreRewardTaskRule", call -> {
            JsonArray rules = new JsonArray();
            for (JsonElement e : server.table("rewardTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("store_id").getAsString().equals(call.shopId()) && task.get("status").getAsInt() == 1) {
                    JsonObject rule = new JsonObject();
                    for (String key : new String[]{"id", "type", "description", "rewardMoney", "ceilType", "ceilNumber",
                            "receiveCeilStatus", "gradsStatus", "status"}) {
                        rule.add(key, task.get(key));
                    }
                    if (task.has("levels")) {
                        JsonArray levels = new JsonArray();
                        for (JsonElement l : task.getAsJsonArray("levels")) {
                            JsonObject level = l.getAsJsonObject();
                            JsonObject vo = new JsonObject();
                            vo.add("id", level.get("id"));
                            vo.add("level", level.get("level"));
                            vo.add("inviteUserNumber", level.get("inviteUserNumber"));
                            vo.add("rewardMoney", level.get("rewardMoney"));
                            vo.add("taskConfigId", task.get("id"));
                            levels.add(vo);
                        }
                        rule.add("pullNewTaskResultVOList", levels);
                    }
                    rules.add(rule);
                }
            }
            return rules;
        });
    }

    /** a role of the caller's shop, or null */
    private static JsonObject roleIn(StandInServer server, StandInServer.Call call, String id) {
        JsonObject role = id.isEmpty() ? null : server.find("roles", "id", id);
        return role != null && call.shopId().equals(role.get("store_id").getAsString()) ? role : null;
    }

    private static boolean holds(JsonObject staff, JsonObject role) {
        if (!staff.has("roleIds") || !staff.get("store_id").getAsString().equals(role.get("store_id").getAsString())) {
            return false;
        }
        for (JsonElement id : staff.getAsJsonArray("roleIds")) {
            if (id.getAsString().equals(role.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> ids(JsonObject role, String key) {
        Set<String> ids = new LinkedHashSet<>();
        if (role.has(key)) {
            for (JsonElement id : role.getAsJsonArray(key)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** the two-level tree as the app's AuthList.Bean rows {id, pid, name, is_check}, each parent before its children */
    private static JsonArray flat(JsonArray tree, Set<String> held) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            JsonArray children = node.has("childList") ? node.getAsJsonArray("childList") : new JsonArray();
            boolean check = held.contains(node.get("id").getAsString());
            if (children.size() > 0) {
                check = true;
                for (JsonElement c : children) {
                    check &= held.contains(c.getAsJsonObject().get("id").getAsString());
                }
            }
            rows.add(row(node, 0, check));
            for (JsonElement c : children) {
                JsonObject child = c.getAsJsonObject();
                rows.add(row(child, node.get("id").getAsInt(), held.contains(child.get("id").getAsString())));
            }
        }
        return rows;
    }

    private static JsonObject row(JsonObject node, int pid, boolean check) {
        JsonObject row = new JsonObject();
        row.addProperty("id", node.get("id").getAsInt());
        row.addProperty("pid", pid);
        row.add("name", node.get("name"));
        row.addProperty("is_check", check);
        return row;
    }

    /**
     * the ids of a comma list that name a node of the tree, each once, plus every parent whose children
     * are all among them (a parent with children is never held on its own)
     */
    private static JsonArray held(JsonArray tree, String sent) {
        Set<String> asked = new LinkedHashSet<>();
        for (String id : sent.split(",")) {
            asked.add(id.trim());
        }
        JsonArray held = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject node = e.getAsJsonObject();
            JsonArray children = node.has("childList") ? node.getAsJsonArray("childList") : new JsonArray();
            boolean all = children.size() > 0;
            for (JsonElement c : children) {
                String id = c.getAsJsonObject().get("id").getAsString();
                all &= asked.contains(id);
            }
            if (children.size() == 0 ? asked.contains(node.get("id").getAsString()) : all) {
                held.add(node.get("id").getAsString());
            }
            for (JsonElement c : children) {
                String id = c.getAsJsonObject().get("id").getAsString();
                if (asked.contains(id)) {
                    held.add(id);
                }
            }
        }
        return held;
    }
}
