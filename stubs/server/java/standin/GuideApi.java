/*
 * Stand-in server: shopping guides ("逛街指南", gjzn/*) — the store's guides with their discount tags and
 * linked goods, the tag configurations, the goods a guide may link, daily exposure/browse statistics
 * and the reports users filed against a guide. Computed from the seed tables guides, guideTagConfigs,
 * guideGoods, guideDaily and guideReports.
 *
 * Guide status: 1 not approved, 2 under review, 3 approved (off the shelf), 4 on show. A store shows at
 * most one guide: putting one up takes the shown one down. A new or edited guide goes back to review.
 * A guide may be edited, shelved or deleted by a manager or by the staff member who wrote it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GuideApi {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** the tag configuration whose tags carry a discount (rebate) */
    static final String DISCOUNT_CONFIG = "4";
    static final int MAX_TAGS = 4, MAX_GOODS = 4;

    static void register(StandInServer server) {
        server.api("gjzn/list", call -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> guides = storeGuides(server, call.shopId());
            // the guide on show first, then the newest
            guides.sort((a, b) -> {
                int shown = Boolean.compare(status(b) == 4, status(a) == 4);
                return shown != 0 ? shown : Integer.compare(num(b, "id"), num(a, "id"));
            });
            for (JsonObject guide : guides) {
                JsonObject row = new JsonObject();
                row.addProperty("id", guide.get("id").getAsString());
                row.addProperty("status", status(guide));
                row.addProperty("canEdit", canEdit(call, guide));
                JsonArray tags = new JsonArray();
                for (JsonElement e : guide.getAsJsonArray("tagList")) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("describe", str(e.getAsJsonObject(), "describe"));
                    tag.addProperty("type", tagType(server, e.getAsJsonObject()));
                    tags.add(tag);
                }
                row.add("tagList", tags);
                row.addProperty("cover", str(guide, "cover"));
                row.addProperty("createTime", str(guide, "createTime"));
                int[] totals = totals(server, guide);
                row.addProperty("exposureNum", totals[0]);
                row.addProperty("browseNum", totals[1]);
                row.addProperty("reportNum", reports(server, guide).size());
                rows.add(row);
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        server.api("gjzn/details", call -> {
            JsonObject guide = guide(server, call);
            JsonObject data = new JsonObject();
            JsonArray tags = new JsonArray();
            for (JsonElement e : guide.getAsJsonArray("tagList")) {
                JsonObject stored = e.getAsJsonObject();
                JsonObject config = server.find("guideTagConfigs", "id", str(stored, "tagConfigId"));
                JsonObject tag = new JsonObject();
                tag.addProperty("id", str(stored, "id"));
                tag.addProperty("tagConfigId", str(stored, "tagConfigId"));
                tag.addProperty("title", config == null ? null : str(config, "title"));
                tag.addProperty("type", tagType(server, stored));
                tag.addProperty("describe", str(stored, "describe"));
                tag.addProperty("startTime", str(stored, "startTime"));
                tag.addProperty("endTime", str(stored, "endTime"));
                tag.addProperty("rebate", str(stored, "rebate"));
                tags.add(tag);
            }
            data.add("tagList", tags);
            JsonArray products = new JsonArray();
            for (JsonElement id : guide.getAsJsonArray("recommendGoods")) {
                JsonObject goods = server.find("guideGoods", "id", id.getAsString());
                if (goods != null) {
                    products.add(goodsRow(goods));
                }
            }
            data.add("productList", products);
            data.addProperty("content", str(guide, "content"));
            data.addProperty("cover", str(guide, "cover"));
            return data;
        });

        server.api("gjzn/add", call -> {
            JsonObject guide = new JsonObject();
            guide.addProperty("id", String.valueOf(server.nextId("guides", "id")));
            guide.addProperty("store_id", call.shopId());
            guide.addProperty("staff_id", call.staff.get("user_id").getAsString());
            fill(server, call, guide);
            guide.addProperty("createTime", LocalDateTime.now().format(TIME));
            server.table("guides").add(guide);
            return null;
        });

        server.api("gjzn/update", call -> {
            JsonObject guide = editable(server, call);
            if (status(guide) == 4) {
                throw new StandInServer.Refused("展示中的指南不能编辑");
            }
            fill(server, call, guide);
            return null;
        });

        server.api("gjzn/shelvesShoppingGuide", call -> {
            JsonObject guide = editable(server, call);
            String handleType = call.str("handleType", "");
            if ("1".equals(handleType)) {
                if (status(guide) != 3) {
                    throw new StandInServer.Refused("只有审核通过的指南才能上架");
                }
                for (JsonObject other : storeGuides(server, call.shopId())) {
                    if (status(other) == 4) {
                        other.addProperty("status", 3);
                    }
                }
                guide.addProperty("status", 4);
            } else if ("0".equals(handleType)) {
                if (status(guide) != 4) {
                    throw new StandInServer.Refused("该指南不在展示中");
                }
                guide.addProperty("status", 3);
            } else {
                throw new StandInServer.Refused("操作类型错误");
            }
            return null;
        });

        server.api("gjzn/delete", call -> {
            JsonObject guide = editable(server, call);
            if (status(guide) == 4) {
                throw new StandInServer.Refused("展示中的指南不能删除");
            }
            if (status(guide) == 2) {
                throw new StandInServer.Refused("审核中的指南不能删除");
            }
            server.table("guides").remove(guide);
            return null;
        });

        server.api("gjzn/getShoppingGuideTagConfigList", call -> {
            JsonArray configs = new JsonArray();
            for (JsonElement e : server.table("guideTagConfigs")) {
                JsonObject config = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", num(config, "id"));
                row.addProperty("title", str(config, "title"));
                row.addProperty("type", num(config, "type"));
                configs.add(row);
            }
            return configs;
        });

        server.api("gjzn/goodsList", call -> {
            String name = call.str("name", "").trim();
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.table("guideGoods")) {
                JsonObject goods = e.getAsJsonObject();
                if (call.shopId().equals(str(goods, "store_id")) && str(goods, "name").contains(name)) {
                    rows.add(goodsRow(goods));
                }
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        server.api("gjzn/shoppingGuideData", call -> {
            JsonObject guide = guide(server, call);
            LocalDate today = LocalDate.now();
            LocalDate start, end;
            try {
                String from = call.str("startTime", ""), to = call.str("endTime", "");
                // no range asked: the last seven days
                end = to.isEmpty() ? today : LocalDate.parse(to.substring(0, 10), DAY);
                start = from.isEmpty() ? end.minusDays(6) : LocalDate.parse(from.substring(0, 10), DAY);
            } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
                throw new StandInServer.Refused("时间格式错误");
            }
            if (start.isAfter(end)) {
                throw new StandInServer.Refused("开始时间不能晚于结束时间");
            }
            Map<LocalDate, int[]> byDay = daily(server, guide);
            JsonArray browses = new JsonArray(), exposures = new JsonArray();
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                int[] counts = byDay.getOrDefault(day, new int[2]);
                exposures.add(dayCount(day, counts[0]));
                browses.add(dayCount(day, counts[1]));
            }
            int[] totals = totals(server, guide);
            JsonObject data = new JsonObject();
            data.addProperty("createTime", str(guide, "createTime"));
            data.addProperty("browseNum", totals[1]);
            data.addProperty("exposureNum", totals[0]);
            data.add("browses", browses);
            data.add("exposures", exposures);
            return data;
        });

        server.api("gjzn/shoppingGuideReport", call -> {
            JsonObject guide = guide(server, call);
            List<JsonObject> reports = reports(server, guide);
            reports.sort((a, b) -> str(b, "reportTime").compareTo(str(a, "reportTime")));
            // one group per day, newest first; a group's time is its latest report
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject report : reports) {
                String day = str(report, "reportTime").substring(0, 10);
                JsonObject group = groups.get(day);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("time", str(report, "reportTime"));
                    group.add("reports", new JsonArray());
                    groups.put(day, group);
                }
                JsonObject row = new JsonObject();
                row.addProperty("typeStr", str(report, "typeStr"));
                row.addProperty("content", str(report, "content"));
                row.addProperty("reportTime", str(report, "reportTime"));
                row.add("images", report.has("images") ? report.get("images").deepCopy() : new JsonArray());
                group.getAsJsonArray("reports").add(row);
            }
            JsonArray data = new JsonArray();
            groups.values().forEach(data::add);
            return data;
        });
    }

    // ---- guides --------------------------------------------------------------------------------

    static List<JsonObject> storeGuides(StandInServer server, String storeId) {
        List<JsonObject> guides = new ArrayList<>();
        for (JsonElement e : server.table("guides")) {
            if (storeId.equals(str(e.getAsJsonObject(), "store_id"))) {
                guides.add(e.getAsJsonObject());
            }
        }
        return guides;
    }

    /** the store's guide named by the request's id */
    static JsonObject guide(StandInServer server, StandInServer.Call call) {
        JsonObject guide = server.find("guides", "id", call.str("id", ""));
        if (guide == null || !call.shopId().equals(str(guide, "store_id"))) {
            throw new StandInServer.Refused("指南不存在");
        }
        return guide;
    }

    static JsonObject editable(StandInServer server, StandInServer.Call call) {
        JsonObject guide = guide(server, call);
        if (!canEdit(call, guide)) {
            throw new StandInServer.Refused("无权操作该指南");
        }
        return guide;
    }

    static boolean canEdit(StandInServer.Call call, JsonObject guide) {
        return "manager".equals(str(call.staff, "role"))
                || call.staff.get("user_id").getAsString().equals(str(guide, "staff_id"));
    }

    /** cover, tags, text and goods from an add or update request; the guide goes (back) to review */
    static void fill(StandInServer server, StandInServer.Call call, JsonObject guide) {
        String cover = call.str("cover", "");
        if (cover.isEmpty()) {
            throw new StandInServer.Refused("请选择指南封面");
        }
        JsonElement tagsIn = call.body.get("tagList");
        if (tagsIn != null && tagsIn.isJsonPrimitive()) {
            tagsIn = JsonParser.parseString(tagsIn.getAsString());
        }
        if (tagsIn == null || !tagsIn.isJsonArray() || tagsIn.getAsJsonArray().size() == 0) {
            throw new StandInServer.Refused("请选择至少一个优惠标签");
        }
        if (tagsIn.getAsJsonArray().size() > MAX_TAGS) {
            throw new StandInServer.Refused("优惠标签最多" + MAX_TAGS + "个");
        }
        JsonArray tags = new JsonArray();
        Set<String> configs = new HashSet<>();
        int tagId = nextTagId(server);
        for (JsonElement e : tagsIn.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String configId = str(in, "tagConfigId");
            if (configId == null || server.find("guideTagConfigs", "id", configId) == null) {
                throw new StandInServer.Refused("请选择标签类型");
            }
            if (!configs.add(configId)) {
                throw new StandInServer.Refused("优惠标签不能重复");
            }
            String describe = str(in, "describe");
            if (describe == null || describe.trim().isEmpty()) {
                throw new StandInServer.Refused("请输入标签描述");
            }
            String startTime = str(in, "startTime"), endTime = str(in, "endTime");
            try {
                if (LocalDate.parse(startTime, DAY).isAfter(LocalDate.parse(endTime, DAY))) {
                    throw new StandInServer.Refused("结束时间不能早于开始时间");
                }
            } catch (DateTimeParseException | NullPointerException ex) {
                throw new StandInServer.Refused("请选择标签时间");
            }
            String rebate = str(in, "rebate");
            if (DISCOUNT_CONFIG.equals(configId)) {
                double value;
                try {
                    value = Double.parseDouble(rebate);
                } catch (NumberFormatException | NullPointerException ex) {
                    value = 0;
                }
                if (value <= 0 || value >= 10) {
                    throw new StandInServer.Refused("请输入正确的折扣力度");
                }
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("id", String.valueOf(tagId++));
            tag.addProperty("tagConfigId", configId);
            tag.addProperty("describe", describe);
            tag.addProperty("startTime", startTime);
            tag.addProperty("endTime", endTime);
            tag.addProperty("rebate", rebate);
            tags.add(tag);
        }
        JsonArray goods = new JsonArray();
        for (String id : call.str("recommendGoods", "").split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            JsonObject item = server.find("guideGoods", "id", id);
            if (item == null || !call.shopId().equals(str(item, "store_id"))) {
                throw new StandInServer.Refused("关联商品不存在");
            }
            if (!goods.contains(item.get("id"))) {
                goods.add(item.get("id"));
            }
        }
        if (goods.size() > MAX_GOODS) {
            throw new StandInServer.Refused("关联商品最多" + MAX_GOODS + "个");
        }
        guide.addProperty("cover", cover);
        guide.add("tagList", tags);
        guide.addProperty("content", call.str("content", ""));
        guide.add("recommendGoods", goods);
        guide.addProperty("status", 2);
    }

    static int nextTagId(StandInServer server) {
        int max = 0;
        for (JsonElement e : server.table("guides")) {
            for (JsonElement tag : e.getAsJsonObject().getAsJsonArray("tagList")) {
                max = Math.max(max, num(tag.getAsJsonObject(), "id"));
            }
        }
        return max + 1;
    }

    static String tagType(StandInServer server, JsonObject tag) {
        JsonObject config = server.find("guideTagConfigs", "id", str(tag, "tagConfigId"));
        return config == null ? null : str(config, "type");
    }

    static JsonObject goodsRow(JsonObject goods) {
        JsonObject row = new JsonObject();
        row.addProperty("id", num(goods, "id"));
        row.addProperty("imgUrl", str(goods, "imgUrl"));
        row.addProperty("name", str(goods, "name"));
        row.addProperty("price", str(goods, "price"));
        return row;
    }

    // ---- statistics and reports ----------------------------------------------------------------

    /**
     * exposure and browse counts per day; a seed row names its day as daysAgo (counted back from
     * today) or as date (yyyy-MM-dd)
     */
    static Map<LocalDate, int[]> daily(StandInServer server, JsonObject guide) {
        Map<LocalDate, int[]> byDay = new LinkedHashMap<>();
        String id = str(guide, "id");
        for (JsonElement e : server.table("guideDaily")) {
            JsonObject row = e.getAsJsonObject();
            if (!id.equals(str(row, "guideId"))) {
                continue;
            }
            LocalDate day = row.has("date") ? LocalDate.parse(str(row, "date"), DAY)
                    : LocalDate.now().minusDays(num(row, "daysAgo"));
            int[] counts = byDay.computeIfAbsent(day, d -> new int[2]);
            counts[0] += num(row, "exposure");
            counts[1] += num(row, "browse");
        }
        return byDay;
    }

    /** {exposures, browses} over the guide's whole life */
    static int[] totals(StandInServer server, JsonObject guide) {
        int[] totals = new int[2];
        for (int[] counts : daily(server, guide).values()) {
            totals[0] += counts[0];
            totals[1] += counts[1];
        }
        return totals;
    }

    static JsonObject dayCount(LocalDate day, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("showDate", day.format(DAY));
        row.addProperty("newCount", count);
        return row;
    }

    static List<JsonObject> reports(StandInServer server, JsonObject guide) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement e : server.table("guideReports")) {
            if (str(guide, "id").equals(str(e.getAsJsonObject(), "guideId"))) {
                reports.add(e.getAsJsonObject());
            }
        }
        return reports;
    }

    // ---- json ----------------------------------------------------------------------------------

    static int status(JsonObject guide) {
        return num(guide, "status");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
