/*
 * Stand-in server: system messages (per staff member, linked to an order, an after-sale case or a
 * pay-at-store order), announcements with their detail pages and per-staff read marks, and each
 * shop's business hours and auto-reply messages. Computed from the seeded tables sysMessages,
 * notices, noticeReads and businessSettings.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

final class MessageApi {
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d");

    static void register(StandInServer server) {
        // ---- system messages ----
        server.api("xxlb/xtxx/sysMsgList", call -> {
            String staffId = call.str("id", call.staff.get("user_id").getAsString());
            JsonArray rows = new JsonArray();
            for (JsonObject m : sorted(server.table("sysMessages"), "createTime")) {
                if (staffId.equals(str(m, "staff_id"))) {
                    rows.add(m.deepCopy());
                }
            }
            return StandInServer.page(rows, Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });
        server.api("xxlb/xtxx/updateSysMsgIsReadStatus", call -> {
            String staffId = call.str("staff_id", call.staff.get("user_id").getAsString());
            Set<String> ids = new HashSet<>(Arrays.asList(call.str("ids", "").split(",")));
            int changed = 0;
            for (JsonElement e : server.table("sysMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (ids.contains(str(m, "id")) && staffId.equals(str(m, "staff_id"))) {
                    m.addProperty("is_read", 1);
                    changed++;
                }
            }
            if (changed == 0) {
                throw new StandInServer.Refused("消息不存在");
            }
            return null;
        });
        server.api("xxlb/msgList", call -> {
            String staffId = call.str("id", call.staff.get("user_id").getAsString());
            int unread = 0;
            for (JsonElement e : server.table("sysMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (staffId.equals(str(m, "staff_id")) && m.get("is_read").getAsInt() == 0) {
                    unread++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("unReadSysMsgQuantity", unread);
            return data;
        });

        // ---- announcements ----
        server.api("noticeList", call -> {
            String storeId = call.str("storeId", call.shopId());
            String staffId = call.str("staffId", call.staff.get("user_id").getAsString());
            JsonArray rows = new JsonArray();
            for (JsonObject n : sorted(server.table("notices"), "beginTime")) {
                if (!visible(n, storeId)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("id", n.get("id"));
                row.add("title", n.get("title"));
                row.add("briefIntroduction", n.get("briefIntroduction"));
                row.add("beginTime", n.get("beginTime"));
                row.addProperty("readFlag", isRead(server, str(n, "id"), staffId) ? 1 : 0);
                row.addProperty("detailUrl", detailUrl(n));
                rows.add(row);
            }
            return StandInServer.page(rows, Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });
        server.api("readNotice", call -> {
            String id = call.str("id", "");
            String staffId = call.str("staffId", call.staff.get("user_id").getAsString());
            if (server.find("notices", "id", id) == null) {
                throw new StandInServer.Refused("公告不存在");
            }
            if (!isRead(server, id, staffId)) {
                JsonObject read = new JsonObject();
                read.addProperty("notice_id", id);
                read.addProperty("staff_id", staffId);
                server.table("noticeReads").add(read);
            }
            return null;
        });
        // readFlag true = at least one announcement of the shop is still unread by this staff member
        server.api("noticeReadFlag", call -> {
            String storeId = call.str("storeId", call.shopId());
            String staffId = call.str("staffId", call.staff.get("user_id").getAsString());
            boolean unread = false;
            for (JsonElement e : server.table("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (visible(n, storeId) && !isRead(server, str(n, "id"), staffId)) {
                    unread = true;
                    break;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("readFlag", unread);
            return data;
        });
        // the detail page a notice's detailUrl points at
        server.raw("/notice/", (exchange, body) -> {
            String id = exchange.getRequestURI().getPath().substring("/notice/".length());
            JsonObject n = server.find("notices", "id", id);
            if (n == null) {
                StandInServer.send(exchange, 404, "text/plain; charset=utf-8", ("no such notice: " + id).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(str(n, "title")) + "</title></head><body>"
                    + "<h3>" + escape(str(n, "title")) + "</h3>"
                    + "<p>" + escape(str(n, "beginTime")) + "</p>"
                    + "<p>" + escape(str(n, "content")) + "</p></body></html>";
            StandInServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // ---- business hours and auto-reply ----
        server.api("xxlb/getBusinessTimeAndWelcomeMessage", call -> {
            String storeId = call.str("store_id", call.shopId());
            JsonObject s = server.find("businessSettings", "store_id", storeId);
            if (s == null) {
                throw new StandInServer.Refused("店铺不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"businessStartTime", "businessEndTime", "welcomeMsgType", "chatWelcome", "notRunningMessage"}) {
                data.add(key, s.get(key));
            }
            return data;
        });
        server.api("xxlb/updateBusinessTimeAndWelcomeMessage", call -> {
            String storeId = call.str("storeId", "");
            if (!storeId.equals(call.shopId())) {
                throw new StandInServer.Refused("无权修改该店铺");
            }
            String start = call.str("businessStartTime", "");
            String end = call.str("businessEndTime", "");
            if (!TIME.matcher(start).matches() || !TIME.matcher(end).matches()) {
                throw new StandInServer.Refused("营业时间格式错误");
            }
            int type = call.integer("welcomeMsgType", 0);
            if (type != 1 && type != 2) {
                throw new StandInServer.Refused("欢迎语类型错误");
            }
            String chatWelcome = call.str("chatWelcome", "");
            String notRunning = call.str("notRunningMessage", "");
            if (chatWelcome.isEmpty() || notRunning.isEmpty()) {
                throw new StandInServer.Refused("消息内容不可为空");
            }
            JsonObject s = server.find("businessSettings", "store_id", storeId);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("store_id", storeId);
                server.table("businessSettings").add(s);
            }
            s.addProperty("businessStartTime", start);
            s.addProperty("businessEndTime", end);
            s.addProperty("welcomeMsgType", type);
            s.addProperty("chatWelcome", chatWelcome);
            s.addProperty("notRunningMessage", notRunning);
            return null;
        });
    }

    /** a notice is for every shop (no store_id) or for one */
    private static boolean visible(JsonObject notice, String storeId) {
        String store = str(notice, "store_id");
        return store == null || store.equals(storeId);
    }

    private static boolean isRead(StandInServer server, String noticeId, String staffId) {
        for (JsonElement e : server.table("noticeReads")) {
            JsonObject r = e.getAsJsonObject();
            if (noticeId.equals(str(r, "notice_id")) && staffId.equals(str(r, "staff_id"))) {
                return true;
            }
        }
        return false;
    }

    private static String detailUrl(JsonObject notice) {
        return "http://127.0.0.1:" + StandInServer.PORT + "/notice/" + str(notice, "id");
    }

    /** newest first by a "yyyy-MM-dd HH:mm:ss" field, then by id descending */
    private static List<JsonObject> sorted(JsonArray table, String timeKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort((a, b) -> {
            int c = String.valueOf(str(b, timeKey)).compareTo(String.valueOf(str(a, timeKey)));
            return c != 0 ? c : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt());
        });
        return rows;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
