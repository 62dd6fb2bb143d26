/*
 * Stand-in server: the start and the workbench. The app-update check (appVersion) from the seed's "appVersions"
 * table, with the package it offers served for download; the two agreement pages of the first run; the
 * workbench overview and my-task counts (home/list, home/myTask) counted from the mall orders ("orders"),
 * pay-at-store orders ("payOrders") and after-sale cases ("afterSales"); the staff member's permission routes
 * (home/qxzs): a manager has every route the dashboard knows, anyone else the routes of the roles they hold
 * ("staff[].roleIds" -> "roles[].appIds" -> "appPermissions" front_end_route); the store QR code (wdxx/qRcode)
 * with its image; and the store dynamics ("dynamics", "dynamicRelations"): the published list (own dynamics
 * and related library ones), the library, delete, relate, unrelate and the detail, with their pictures.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class HomeApi {
    static final String HOST = "http://127.0.0.1:" + StandInServer.PORT;
    /** every permission route the workbench knows, in the order of its tiles and flags */
    static final List<String> ROUTES = Arrays.asList(
            "spgl", "scdd", "dddd", "dpsy", "yggl", "mddt", "gjzn", "yhqhx", "jslb", "yglb", "xzgjzn", "bdsj", "kfxx");
    /** mall order statuses: unpaid, to ship, to review, and all paid ones */
    private static final List<Integer> UNPAID = Arrays.asList(0);
    private static final List<Integer> UNSENT = Arrays.asList(8, 10);
    private static final List<Integer> UNCOMMENTED = Arrays.asList(20);
    private static final List<Integer> PAID = Arrays.asList(8, 10, 14, 20, 24, 28, 50);
    private static final String PACKAGES = "/download/app/";
    private static final String MEDIA = "/dynamic/media/";
    private static final String QRCODE = "/store/qrcode/";

    static void register(StandInServer server) {
        // ---- app update ------------------------------------------------------------------------
        // {version: the app's version name, appType}: offered when the table holds a newer version of that
        // app type; forced when any version newer than the app's is forced
        server.open("appVersion", call -> {
            String appType = call.str("appType", "2");
            String current = call.str("version", "");
            int currentCode = versionCode(server, appType, current);
            JsonObject latest = null;
            boolean force = false;
            for (JsonElement e : server.table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (!appType.equals(str(v, "appType")) || v.get("versionCode").getAsInt() <= currentCode) {
                    continue;
                }
                force |= v.get("force").getAsInt() == 1;
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                    latest = v;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isPopUp", latest != null);
            if (latest == null) {
                data.addProperty("force", 0);
                data.addProperty("version", current);
                data.add("descriptions", new JsonArray());
                data.addProperty("appUrl", "");
                return data;
            }
            data.addProperty("force", force ? 1 : 0);
            data.add("version", latest.get("version"));
            data.add("descriptions", latest.get("descriptions"));
            data.addProperty("appUrl", HOST + PACKAGES + packageName(latest));
            return data;
        });
        // the package of a version: a zip holding its version record
        server.raw(PACKAGES, (exchange, body) -> {
            String name = exchange.getRequestURI().getPath().substring(PACKAGES.length());
            for (JsonElement e : server.table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (packageName(v).equals(name)) {
                    StandInServer.send(exchange, 200, "application/vnd.android.package-archive", packageBytes(v));
                    return;
                }
            }
            StandInServer.send(exchange, 404, "text/plain", "no such package".getBytes(StandardCharsets.UTF_8));
        });
        // the agreement pages of the first-run dialog (URLConstant.PRIVATE_PROTOCOL, USER_PROTOCOL)
        server.raw("/protocol/", (exchange, body) -> {
            String path = exchange.getRequestURI().getPath();
            String page = null;
            if (path.equals("/protocol/storePrivateProtocol.html")) {
                page = page("隐私政策", "我们仅收集为您提供服务所必需的信息：登录手机号、设备标识、您上传的图片与视频。"
                        + "这些信息只用于账号登录、订单处理与店铺经营，不会向第三方出售。您可以随时联系客服查询、更正或删除您的信息。");
            } else if (path.equals("/protocol/storeUserProtocol.html")) {
                page = page("用户协议", "本协议是您与平台之间关于使用商户端服务的约定。您应妥善保管账号与密码，"
                        + "遵守法律法规发布商品与动态，及时处理订单与售后。违反本协议的，平台有权暂停或终止服务。");
            }
            if (page == null) {
                StandInServer.send(exchange, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        });

        // ---- workbench -------------------------------------------------------------------------
        // {store_id}: the store's order and after-sale counts
        server.api("home/list", call -> {
            String storeId = call.str("store_id", call.shopId());
            JsonObject data = totals(server, storeId);
            data.addProperty("unPaidNums", String.valueOf(countOrders(server, storeId, UNPAID, null)));
            data.addProperty("unSendNums", String.valueOf(countOrders(server, storeId, UNSENT, null)));
            data.addProperty("afterSaleNums", String.valueOf(countAfterSales(server, storeId, null)));
            data.addProperty("unCommentNums", String.valueOf(countOrders(server, storeId, UNCOMMENTED, null)));
            return data;
        });
        // {id: the staff member, store_id}: the orders they ship and the after-sale cases they handle; the
        // order totals are the store's, as in home/list (the dashboard shows them from either answer)
        server.api("home/myTask", call -> {
            String storeId = call.str("store_id", call.shopId());
            String staffId = call.str("id", call.staff.get("user_id").getAsString());
            JsonObject data = totals(server, storeId);
            data.addProperty("unSendNums", String.valueOf(countOrders(server, storeId, UNSENT, staffId)));
            data.addProperty("afterSaleNums", String.valueOf(countAfterSales(server, storeId, staffId)));
            return data;
        });
        // {staffId}: the staff member's permission routes, as [{front_end_route}]
        server.api("home/qxzs", call -> {
            JsonObject staff = server.find("staff", "user_id", call.str("staffId", call.staff.get("user_id").getAsString()));
            if (staff == null || !call.shopId().equals(str(staff, "store_id"))) {
                throw new StandInServer.Refused("员工不存在");
            }
            JsonArray routes = new JsonArray();
            for (String route : routes(server, staff)) {
                JsonObject row = new JsonObject();
                row.addProperty("front_end_route", route);
                routes.add(row);
            }
            return routes;
        });
        // {id: store id, staffId, idType: "1" the store}: the store's QR code image
        server.api("wdxx/qRcode", call -> {
            String storeId = call.str("id", "");
            if (!"1".equals(call.str("idType", "1"))) {
                throw new StandInServer.Refused("不支持的二维码类型");
            }
            if (server.find("shops", "store_id", storeId) == null || !storeId.equals(call.shopId())) {
                throw new StandInServer.Refused("店铺不存在");
            }
            String staffId = call.str("staffId", call.staff.get("user_id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("url", HOST + QRCODE + storeId + ".png?staffId=" + staffId);
            return data;
        });
        // the QR image: the store's page with the staff member as inviter
        server.raw(QRCODE, (exchange, body) -> {
            String storeId = exchange.getRequestURI().getPath().substring(QRCODE.length()).replace(".png", "");
            if (server.find("shops", "store_id", storeId) == null) {
                StandInServer.send(exchange, 404, "text/plain", "no such store".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String staffId = query(exchange.getRequestURI().getRawQuery(), "staffId");
            String content = HOST + "/shop/" + storeId + (staffId == null ? "" : "?inviter=" + staffId);
            StandInServer.send(exchange, 200, "image/png", qrPng(content, 400));
        });

        // ---- store dynamics --------------------------------------------------------------------
        // {pageNum, pageSize, storeId}: the store's own dynamics (pubType 1) and the library ones it relates
        // (pubType 2), newest first
        server.api("dynamic/page", call -> {
            String storeId = call.str("storeId", call.shopId());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("dynamics")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("deleted").getAsBoolean()) {
                    continue;
                }
                if (storeId.equals(str(d, "store_id"))) {
                    rows.add(listRow(d, 1, false, str(d, "createTime")));
                } else {
                    JsonObject relation = relation(server, str(d, "id"), storeId);
                    if (relation != null) {
                        rows.add(listRow(d, 2, true, str(relation, "createTime")));
                    }
                }
            }
            return StandInServer.page(newestFirst(rows), Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });
        // {pageNum, pageSize, storeId}: the library dynamics the store may relate (valid, not its own, not yet
        // related), newest first
        server.api("dynamic/stockPage", call -> {
            String storeId = call.str("storeId", call.shopId());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("dynamics")) {
                JsonObject d = e.getAsJsonObject();
                if (!d.get("library").getAsBoolean() || d.get("deleted").getAsBoolean() || !"normal".equals(str(d, "dataState"))
                        || storeId.equals(str(d, "store_id")) || relation(server, str(d, "id"), storeId) != null) {
                    continue;
                }
                rows.add(listRow(d, 2, false, str(d, "createTime")));
            }
            return StandInServer.page(newestFirst(rows), Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });
        // {id}: deletes one of the store's own dynamics
        server.api("dynamic/del", call -> {
            JsonObject d = server.find("dynamics", "id", call.str("id", ""));
            if (d == null || d.get("deleted").getAsBoolean()) {
                throw new StandInServer.Refused("动态不存在");
            }
            if (!call.shopId().equals(str(d, "store_id"))) {
                throw new StandInServer.Refused("只能删除本店发布的动态");
            }
            d.addProperty("deleted", true);
            return null;
        });
        // {dynamicId, sgaffId: the staff member, storeId}: relates a library dynamic to the store
        server.api("dynamic/relate", call -> {
            String storeId = call.str("storeId", call.shopId());
            JsonObject d = server.find("dynamics", "id", call.str("dynamicId", ""));
            if (d == null || d.get("deleted").getAsBoolean() || !d.get("library").getAsBoolean()) {
                throw new StandInServer.Refused("动态不存在");
            }
            if (!"normal".equals(str(d, "dataState"))) {
                throw new StandInServer.Refused("该动态已失效");
            }
            if (storeId.equals(str(d, "store_id"))) {
                throw new StandInServer.Refused("不能关联本店发布的动态");
            }
            if (relation(server, str(d, "id"), storeId) != null) {
                throw new StandInServer.Refused("该动态已关联");
            }
            JsonObject relation = new JsonObject();
            relation.add("dynamic_id", d.get("id"));
            relation.addProperty("store_id", storeId);
            relation.addProperty("staff_id", call.str("sgaffId", call.staff.get("user_id").getAsString()));
            relation.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            server.table("dynamicRelations").add(relation);
            return null;
        });
        // {dynamicId, storeId}: ends a relation (also how an invalid related dynamic is cleared)
        server.api("dynamic/relateCancel", call -> {
            String storeId = call.str("storeId", call.shopId());
            JsonObject relation = relation(server, call.str("dynamicId", ""), storeId);
            if (relation == null) {
                throw new StandInServer.Refused("该动态未关联");
            }
            server.table("dynamicRelations").remove(relation);
            return null;
        });
        // {id, storeId}: one dynamic with its pictures (type "1") or its video (type "2": the video with its cover)
        server.api("dynamic/detail", call -> {
            String storeId = call.str("storeId", call.shopId());
            JsonObject d = server.find("dynamics", "id", call.str("id", ""));
            if (d == null || d.get("deleted").getAsBoolean()) {
                throw new StandInServer.Refused("动态不存在");
            }
            boolean own = storeId.equals(str(d, "store_id"));
            if (!own && !d.get("library").getAsBoolean()) {
                throw new StandInServer.Refused("动态不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("isRelate", !own && relation(server, str(d, "id"), storeId) != null);
            data.addProperty("pubType", own ? 1 : 2);
            data.add("author", d.get("author"));
            data.addProperty("authorImg", media(str(d, "authorImg")));
            JsonArray images = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", media(str(e.getAsJsonObject(), "imgUrl")));
                image.addProperty("cover", media(str(e.getAsJsonObject(), "cover")));
                images.add(image);
            }
            data.add("dynamicImgList", images);
            data.add("type", d.get("type"));
            data.add("title", d.get("title"));
            data.add("description", d.get("description"));
            data.add("createTime", d.get("createTime"));
            data.add("sceneName", d.get("sceneName"));
            data.add("topicName", d.get("topicName"));
            data.addProperty("browseNum", String.valueOf(d.get("browseNum").getAsInt()));
            return data;
        });
        // the pictures, covers and videos of the dynamics (and the authors' heads): plain generated files
        server.raw(MEDIA, (exchange, body) -> {
            String name = exchange.getRequestURI().getPath().substring(MEDIA.length());
            if (name.endsWith(".png")) {
                StandInServer.send(exchange, 200, "image/png", plainPng(name, 320, 320));
            } else if (name.endsWith(".mp4")) {
                StandInServer.send(exchange, 200, "video/mp4", ("video " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    // ---- app update ----------------------------------------------------------------------------

    /** the version code of a version name: from the table, else compared by name with the table's versions */
    private static int versionCode(StandInServer server, String appType, String name) {
        int code = 0;
        for (JsonElement e : server.table("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (!appType.equals(str(v, "appType"))) {
                continue;
            }
            if (name.equals(str(v, "version"))) {
                return v.get("versionCode").getAsInt();
            }
            if (compareNames(str(v, "version"), name) < 0) {
                code = Math.max(code, v.get("versionCode").getAsInt());
            }
        }
        return code;
    }

    /** compares "4.13.1"-style names part by part */
    private static int compareNames(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String packageName(JsonObject version) {
        return "merchant-" + str(version, "version") + ".apk";
    }

    private static byte[] packageBytes(JsonObject version) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(version.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String page(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
    }

    // ---- workbench -----------------------------------------------------------------------------

    /** the store's paid mall orders and pay-at-store orders */
    private static JsonObject totals(StandInServer server, String storeId) {
        JsonObject data = new JsonObject();
        data.addProperty("shopOrderNums", String.valueOf(countOrders(server, storeId, PAID, null)));
        int payOrders = 0;
        for (JsonElement e : server.table("payOrders")) {
            if (storeId.equals(str(e.getAsJsonObject(), "store_id"))) {
                payOrders++;
            }
        }
        data.addProperty("maiOrderNums", String.valueOf(payOrders));
        return data;
    }

    /** mall orders of the store in one of the statuses; only those a staff member handles when staffId is set */
    private static int countOrders(StandInServer server, String storeId, List<Integer> statuses, String staffId) {
        int n = 0;
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (storeId.equals(str(o, "store_id")) && statuses.contains(o.get("status").getAsInt())
                    && (staffId == null || staffId.equals(str(o, "staff_id")))) {
                n++;
            }
        }
        return n;
    }

    /** after-sale cases of the store still going on (not refused, not completed) */
    private static int countAfterSales(StandInServer server, String storeId, String staffId) {
        int n = 0;
        for (JsonElement e : server.table("afterSales")) {
            JsonObject c = e.getAsJsonObject();
            String status = str(c, "status");
            if (storeId.equals(str(c, "store_id")) && !"6".equals(status) && !"18".equals(status)
                    && (staffId == null || staffId.equals(str(c, "staffId")))) {
                n++;
            }
        }
        return n;
    }

    /** a manager's routes are all the dashboard knows; anyone else's are those of the roles they hold */
    private static Set<String> routes(StandInServer server, JsonObject staff) {
        Set<String> routes = new LinkedHashSet<>();
        if ("manager".equals(str(staff, "role"))) {
            routes.addAll(ROUTES);
            return routes;
        }
        Set<String> appIds = new LinkedHashSet<>();
        JsonArray roleIds = staff.has("roleIds") && staff.get("roleIds").isJsonArray() ? staff.getAsJsonArray("roleIds") : new JsonArray();
        for (JsonElement roleId : roleIds) {
            JsonObject role = server.find("roles", "id", roleId.getAsString());
            if (role != null && role.has("appIds")) {
                for (JsonElement id : role.getAsJsonArray("appIds")) {
                    appIds.add(id.getAsString());
                }
            }
        }
        collectRoutes(server.table("appPermissions"), appIds, routes);
        return routes;
    }

    private static void collectRoutes(JsonArray permissions, Set<String> appIds, Set<String> routes) {
        for (JsonElement e : permissions) {
            JsonObject p = e.getAsJsonObject();
            String route = str(p, "front_end_route");
            if (appIds.contains(str(p, "id")) && route != null && ROUTES.contains(route)) {
                routes.add(route);
            }
            if (p.has("childList") && p.get("childList").isJsonArray()) {
                collectRoutes(p.getAsJsonArray("childList"), appIds, routes);
            }
        }
    }

    // ---- dynamics ------------------------------------------------------------------------------

    private static JsonObject relation(StandInServer server, String dynamicId, String storeId) {
        for (JsonElement e : server.table("dynamicRelations")) {
            JsonObject r = e.getAsJsonObject();
            if (dynamicId.equals(str(r, "dynamic_id")) && storeId.equals(str(r, "store_id"))) {
                return r;
            }
        }
        return null;
    }

    /** a row of a list, shaped as the app's DynamicBean; sortTime orders the list and is dropped */
    private static JsonObject listRow(JsonObject d, int pubType, boolean related, String sortTime) {
        JsonObject row = new JsonObject();
        row.add("id", d.get("id"));
        row.add("author", d.get("author"));
        row.addProperty("authorImg", media(str(d, "authorImg")));
        row.add("dataState", d.get("dataState"));
        row.addProperty("isClear", false);
        row.add("browseNum", d.get("browseNum"));
        JsonObject first = d.getAsJsonArray("images").size() > 0 ? d.getAsJsonArray("images").get(0).getAsJsonObject() : new JsonObject();
        row.addProperty("cover", media("2".equals(str(d, "type")) ? str(first, "cover") : str(first, "imgUrl")));
        row.add("type", d.get("type"));
        row.add("title", d.get("title"));
        row.add("description", d.get("description"));
        row.add("createTime", d.get("createTime"));
        row.add("sceneName", d.get("sceneName"));
        row.addProperty("pubType", pubType);
        row.addProperty("isDelete", false);
        row.addProperty("isRelate", related);
        row.addProperty("sortTime", sortTime);
        return row;
    }

    private static JsonArray newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> {
            int byTime = str(b, "sortTime").compareTo(str(a, "sortTime"));
            return byTime != 0 ? byTime : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("sortTime");
            list.add(row);
        }
        return list;
    }

    /** the address of a seeded media file; "" stays "" (no picture) */
    private static String media(String name) {
        return name == null || name.isEmpty() ? "" : HOST + MEDIA + name;
    }

    // ---- images --------------------------------------------------------------------------------

    static byte[] qrPng(String content, int size) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** a plain picture whose colour follows its name, so that different files look different */
    private static byte[] plainPng(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String query(String rawQuery, String key) throws Exception {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
