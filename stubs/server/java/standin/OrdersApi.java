/*
 * Stand-in server: mall orders (lists by status, claiming, my tasks, detail, advance shipping, shipping as one
 * parcel or per batch, waybill edits, after-sale history of an order) and pay-at-store orders, with the revenue
 * and order statistics computed from both. Seed tables: "orders" (mall orders) and "payOrders" (pay-at-store).
 * Seed times are relative ("paid_days_ago", "minutes_ago"); they become real times on the first request after
 * each reset, so that "today" and "this month" always hold orders.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class OrdersApi {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** the statuses each list tab (order_status) covers */
    private static final String[][] TABS = {
            {"0", "0"}, {"8", "8", "10"}, {"14", "14"}, {"20", "20"}, {"24", "24", "50"}, {"6", "2", "4", "6", "12"}, {"28", "28"}};
    /** online orders that count in revenue and order statistics: paid and not cancelled */
    private static final List<Integer> PAID = Arrays.asList(8, 10, 14, 20, 24, 28, 50);
    private static final String READY = "ordersClock";

    static void register(StandInServer server) {
        server.api("scddlb/list", call -> {
            ready(server);
            List<Integer> statuses = tab(call.str("order_status", ""));
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders(server, call)) {
                if (statuses.contains(o.get("status").getAsInt())) {
                    rows.add(listRow(server, o, call));
                }
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 15));
        });
        server.api("home/myTask/orderList", call -> {
            ready(server);
            String staffId = call.str("staff_id", call.staff.get("user_id").getAsString());
            List<Integer> statuses = tab(call.str("order_status", ""));
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders(server, call)) {
                if (staffId.equals(str(o, "staff_id")) && statuses.contains(o.get("status").getAsInt())) {
                    rows.add(listRow(server, o, call));
                }
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });
        // claiming a task: type 1 is an order; other types belong to the after-sale handler of the same path
        server.api("scddlb/receiveTask", call -> {
            if (!"1".equals(call.str("taskType"))) {
                return StandInServer.PASS;
            }
            ready(server);
            JsonObject o = order(server, call, call.str("id"));
            int status = o.get("status").getAsInt();
            if (status != 8 && status != 10) {
                throw new StandInServer.Refused("该订单不在待发货状态");
            }
            String staffId = call.str("staffId", call.staff.get("user_id").getAsString());
            String holder = str(o, "staff_id");
            if (holder != null && !holder.equals(staffId)) {
                throw new StandInServer.Refused("该订单已由其他店员跟进");
            }
            o.addProperty("staff_id", staffId);
            return null;
        });
        server.api("scddlb/advanceShipment", call -> {
            ready(server);
            JsonObject o = order(server, call, call.str("id"));
            follower(o, call);
            if (o.get("status").getAsInt() != 8) {
                throw new StandInServer.Refused("只有待发货的订单可以提前发货");
            }
            long now = System.currentTimeMillis();
            o.addProperty("status", 10);
            o.addProperty("advance_time", now);
            return null;
        });
        server.api("scddlb/shipments", call -> {
            ready(server);
            JsonObject o = order(server, call, call.str("orderId"));
            follower(o, call);
            int status = o.get("status").getAsInt();
            if (status != 8 && status != 10) {
                throw new StandInServer.Refused("该订单不在待发货状态");
            }
            JsonElement listElement = call.body.get("list");
            JsonArray list = listElement != null && listElement.isJsonArray() ? listElement.getAsJsonArray() : new JsonArray();
            if (list.size() == 0) {
                throw new StandInServer.Refused("请选择发货商品");
            }
            boolean parcel = call.integer("group", 0) == 1;
            JsonArray products = o.getAsJsonArray("products");
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = product(o, str(item, "orderProductId"));
                if (p == null) {
                    throw new StandInServer.Refused("订单中没有该商品");
                }
                if (str(item, "logisticsName") == null || str(item, "logisticsNo") == null) {
                    throw new StandInServer.Refused("请填写快递信息");
                }
                if (str(p, "logisticsName") != null) {
                    throw new StandInServer.Refused("商品“" + str(p, "productName") + "”已发货");
                }
                chosen.add(p);
            }
            if (parcel && chosen.size() != products.size()) {
                // one parcel carries the whole order: nothing may have left in an earlier batch
                throw new StandInServer.Refused("整单发货需包含订单的全部商品");
            }
            long now = System.currentTimeMillis();
            for (int i = 0; i < chosen.size(); i++) {
                JsonObject item = list.get(i).getAsJsonObject();
                JsonObject p = chosen.get(i);
                p.addProperty("logisticsName", str(item, "logisticsName"));
                p.addProperty("logisticsNo", str(item, "logisticsNo"));
                p.addProperty("delivery_time", now);
            }
            o.addProperty("is_group", parcel ? 1 : 0);
            boolean all = true;
            for (JsonElement e : products) {
                all &= str(e.getAsJsonObject(), "logisticsName") != null;
            }
            if (all) {
                o.addProperty("status", 14);
                o.addProperty("delivery_time", now);
            } else if (status == 8) {
                // part of the order has left: it counts as shipped ahead, the rest follows
                o.addProperty("status", 10);
                o.addProperty("advance_time", now);
            }
            return null;
        });
        // the app sends a bare JSON array [{orderProductId, logisticsName, logisticsNo}], so this path reads the
        // raw body; each product finds its order by its own id
        server.raw(StandInServer.API + "scddlb/updateCourierInfo", (exchange, body) -> {
            JsonObject answer = new JsonObject();
            JsonObject staff = server.staffForToken(exchange.getRequestHeaders().getFirst("token"));
            if (staff == null) {
                answer.addProperty("code", StandInServer.NEED_LOGIN);
                answer.addProperty("msg", "登录信息失效");
            } else {
                try {
                    ready(server);
                    updateCourier(server, staff, new String(body, StandardCharsets.UTF_8).trim());
                    answer.addProperty("code", StandInServer.SUCCESS);
                    answer.addProperty("msg", "success");
                    answer.add("data", JsonNull.INSTANCE);
                } catch (StandInServer.Refused refused) {
                    answer.addProperty("code", refused.code);
                    answer.addProperty("msg", refused.getMessage());
                }
            }
            StandInServer.send(exchange, 200, "application/json; charset=utf-8",
                    StandInServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        });
        server.api("scddlb/detail", call -> {
            ready(server);
            String id = call.str("id", "");
            JsonObject pay = find(server, "payOrders", id, call);
            if (pay != null) {
                return payDetail(server, pay);
            }
            return detail(server, order(server, call, id));
        });
        // after-sale cases kept with the orders; other ids are left to the after-sale handler of the same path
        server.api("scddlb/afterSale/history", call -> {
            ready(server);
            String id = call.str("id", "");
            for (JsonObject o : orders(server, call)) {
                for (JsonElement e : o.getAsJsonArray("afterSales")) {
                    JsonObject a = e.getAsJsonObject();
                    if (id.equals(str(a, "id"))) {
                        JsonArray events = new JsonArray();
                        for (JsonElement ev : a.getAsJsonArray("events")) {
                            JsonObject event = ev.getAsJsonObject();
                            JsonObject row = new JsonObject();
                            row.add("eventName", event.get("eventName"));
                            row.add("operator", event.get("operator"));
                            row.add("desc", event.get("desc"));
                            row.addProperty("time", time(event.get("time").getAsLong()));
                            events.add(row);
                        }
                        return events;
                    }
                }
            }
            return StandInServer.PASS;
        });
        server.api("sylb/mallOrderRevenue", call -> {
            ready(server);
            Stats stats = stats(server, call);
            JsonObject data = new JsonObject();
            data.addProperty("revenueMoney", money(stats.sum));
            data.add("orderVoPageInfo", stats.page(call));
            return data;
        });
        server.api("ddstj/orderDataStatistics", call -> {
            ready(server);
            Stats stats = stats(server, call);
            JsonObject data = new JsonObject();
            data.addProperty("totalOrder", String.valueOf(stats.rows.size()));
            data.add("orderDataPageInfo", stats.page(call));
            return data;
        });
        server.api("ddddlb/orderStatistics", call -> {
            if (call.str("selectType") == null) {
                return StandInServer.PASS;
            }
            ready(server);
            Stats stats = stats(server, call, true);
            JsonObject data = new JsonObject();
            data.addProperty("revenueMoney", money(stats.sum));
            data.add("orderVoPageInfo", stats.page(call));
            return data;
        });
    }

    // ---- state --------------------------------------------------------------------------------

    /** turns the seed's relative times into times of day, once per seed state */
    private static void ready(StandInServer server) {
        if (server.state.has(READY)) {
            return;
        }
        long now = System.currentTimeMillis();
        server.state.addProperty(READY, now);
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("status").getAsInt();
            int minutes = o.get("minutes_ago").getAsInt();
            Long paid = o.get("paid_days_ago").isJsonNull() ? null : at(now, o.get("paid_days_ago").getAsInt(), minutes);
            long ordered = paid != null ? paid - 5 * MINUTE : now - minutes * MINUTE;
            o.addProperty("order_time", ordered);
            if (paid != null) {
                o.addProperty("pay_time", paid);
            }
            if (status == 10) {
                o.addProperty("advance_time", Math.min(paid + HOUR, now));
            }
            long delivered = paid == null ? 0 : Math.min(paid + 2 * HOUR, now);
            long received = paid == null ? 0 : Math.min(paid + DAY, now);
            if (status == 2 || status == 4 || status == 6 || status == 12) {
                o.addProperty("cancel_time", paid != null ? Math.min(paid + HOUR, now) : Math.min(ordered + 30 * MINUTE, now));
            }
            if (status >= 14) {
                o.addProperty("delivery_time", delivered);
            }
            if (status == 24 || status == 28 || status == 50) {
                o.addProperty("complete_time", Math.min(paid + 8 * DAY, now));
            }
            if (status == 28) {
                o.addProperty("settlement_time", Math.min(paid + 15 * DAY, now));
            }
            for (JsonElement pe : o.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (str(p, "logisticsName") != null) {
                    p.addProperty("delivery_time", status == 10 ? o.get("advance_time").getAsLong() : delivered);
                }
                if (p.has("received") && p.get("received").getAsBoolean()) {
                    p.addProperty("receive_time", received);
                }
            }
            for (JsonElement ae : o.getAsJsonArray("afterSales")) {
                for (JsonElement ev : ae.getAsJsonObject().getAsJsonArray("events")) {
                    JsonObject event = ev.getAsJsonObject();
                    event.addProperty("time", Math.min(paid + event.get("minutes_after_pay").getAsInt() * MINUTE, now));
                }
            }
        }
        for (JsonElement e : server.table("payOrders")) {
            JsonObject o = e.getAsJsonObject();
            long paid = at(now, o.get("paid_days_ago").getAsInt(), o.get("minutes_ago").getAsInt());
            o.addProperty("pay_time", paid);
            o.addProperty("order_time", paid - MINUTE);
            o.addProperty("settlement_time", Math.min(paid + HOUR, now));
        }
    }

    /** a time daysAgo days back: today it is minutesAgo before now (never before midnight), else 10:00 plus minutesAgo */
    private static long at(long now, int daysAgo, int minutesAgo) {
        long today = startOfDay(now);
        if (daysAgo == 0) {
            return Math.max(today + 1000, now - minutesAgo * MINUTE);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(today);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis() + 10 * HOUR + minutesAgo * MINUTE;
    }

    private static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static List<Integer> tab(String orderStatus) {
        for (String[] tab : TABS) {
            if (tab[0].equals(orderStatus)) {
                List<Integer> statuses = new ArrayList<>();
                for (int i = 1; i < tab.length; i++) {
                    statuses.add(Integer.parseInt(tab[i]));
                }
                return statuses;
            }
        }
        throw new StandInServer.Refused("未知的订单状态");
    }

    /** the mall orders of the caller's shop, newest first */
    private static List<JsonObject> orders(StandInServer server, StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (call.shopId().equals(str(o, "store_id"))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("order_time").getAsLong(), a.get("order_time").getAsLong()));
        return list;
    }

    private static JsonObject find(StandInServer server, String table, String id, StandInServer.Call call) {
        JsonObject o = server.find(table, "id", id == null ? "" : id);
        return o != null && call.shopId().equals(str(o, "store_id")) ? o : null;
    }

    private static JsonObject order(StandInServer server, StandInServer.Call call, String id) {
        JsonObject o = find(server, "orders", id, call);
        if (o == null) {
            throw new StandInServer.Refused("订单不存在");
        }
        return o;
    }

    /** only the staff member following an order may ship it */
    private static void follower(JsonObject o, StandInServer.Call call) {
        if (!call.staff.get("user_id").getAsString().equals(str(o, "staff_id"))) {
            throw new StandInServer.Refused("请先领取该订单再发货");
        }
    }

    private static JsonObject product(JsonObject o, String orderProductId) {
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "orderProductId").equals(orderProductId)) {
                return p;
            }
        }
        return null;
    }

    private static void updateCourier(StandInServer server, JsonObject staff, String body) {
        JsonElement parsed = body.isEmpty() ? new JsonArray() : JsonParser.parseString(body);
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            throw new StandInServer.Refused("请填写快递信息");
        }
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String name = str(item, "logisticsName"), no = str(item, "logisticsNo");
            if (name == null || name.isEmpty() || no == null || no.isEmpty()) {
                throw new StandInServer.Refused("请填写快递信息");
            }
            JsonObject order = null, product = null;
            for (JsonElement oe : server.table("orders")) {
                JsonObject o = oe.getAsJsonObject();
                JsonObject p = staff.get("store_id").getAsString().equals(str(o, "store_id")) ? product(o, str(item, "orderProductId")) : null;
                if (p != null) {
                    order = o;
                    product = p;
                }
            }
            if (product == null) {
                throw new StandInServer.Refused("商品不存在");
            }
            if (!staff.get("user_id").getAsString().equals(str(order, "staff_id"))) {
                throw new StandInServer.Refused("只有跟进该订单的店员可以修改快递信息");
            }
            int status = order.get("status").getAsInt();
            if (status != 10 && status != 14 || str(product, "logisticsName") == null) {
                throw new StandInServer.Refused("该商品没有可修改的快递信息");
            }
            // a parcel's products share one waybill, so all of them change together
            for (JsonElement pe : order.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                if (p == product || order.get("is_group").getAsInt() == 1 && str(p, "logisticsName") != null) {
                    p.addProperty("logisticsName", name);
                    p.addProperty("logisticsNo", no);
                }
            }
        }
    }

    // ---- answers ------------------------------------------------------------------------------

    private static String statusStr(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 2:
            case 4:
            case 6:
            case 12:
                return "已取消";
            case 8:
                return "待发货";
            case 10:
                return "已提前发货";
            case 14:
                return "已发货";
            case 20:
                return "待评价";
            case 24:
            case 50:
                return "已完成";
            case 28:
                return "已结算";
            default:
                return "";
        }
    }

    /** a row of the mall and task lists */
    private static JsonObject listRow(StandInServer server, JsonObject o, StandInServer.Call call) {
        JsonObject row = new JsonObject();
        int status = o.get("status").getAsInt();
        row.addProperty("id", o.get("id").getAsInt());
        row.addProperty("order_code", str(o, "order_code"));
        row.addProperty("status", status);
        row.addProperty("order_status", String.valueOf(status));
        row.addProperty("statusStr", statusStr(status));
        row.addProperty("store_id", str(o, "store_id"));
        row.addProperty("user_id", str(o, "user_id"));
        row.add("staff_id", o.get("staff_id"));
        row.addProperty("taskDescribe", taskDescribe(server, o, call));
        row.addProperty("head_img", str(o, "head_img"));
        row.addProperty("nickname", str(o, "nickname"));
        row.addProperty("mobile", str(o, "mobile"));
        row.addProperty("take_product_name", str(o, "receiver"));
        row.addProperty("take_product_phone", str(o, "receiver_phone"));
        row.addProperty("take_product_address", str(o, "address"));
        row.addProperty("pay_money", payAmount(o) == null ? amount(o).doubleValue() : payAmount(o).doubleValue());
        row.addProperty("last_service_status", o.get("last_service_status").getAsInt());
        row.addProperty("is_group", o.get("is_group").getAsInt());
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("id", Long.parseLong(str(p, "orderProductId")));
            g.addProperty("order_id", o.get("id").getAsInt());
            g.addProperty("product_name", str(p, "productName"));
            g.addProperty("specification", str(p, "specification"));
            g.addProperty("specs_img_url", str(p, "imagePath"));
            g.addProperty("sale_price", new BigDecimal(str(p, "price")).doubleValue());
            g.addProperty("number", p.get("num").getAsInt());
            goods.add(g);
        }
        row.add("orderProductVoList", goods);
        return row;
    }

    /** who follows the order, told from the caller's side */
    private static String taskDescribe(StandInServer server, JsonObject o, StandInServer.Call call) {
        String staffId = str(o, "staff_id");
        if (staffId == null) {
            return "暂无店员跟进";
        }
        if (staffId.equals(call.staff.get("user_id").getAsString())) {
            return "我在跟进";
        }
        JsonObject holder = server.find("staff", "user_id", staffId);
        return (holder == null ? "店员" : str(holder, "user_name")) + "正在跟进";
    }

    private static BigDecimal amount(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            sum = sum.add(new BigDecimal(str(p, "price")).multiply(BigDecimal.valueOf(p.get("num").getAsInt())));
        }
        return sum;
    }

    private static BigDecimal discount(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("coupons")) {
            sum = sum.add(new BigDecimal(str(e.getAsJsonObject(), "discountAmount")));
        }
        return sum;
    }

    /** what the buyer paid, or null while unpaid */
    private static BigDecimal payAmount(JsonObject o) {
        if (!o.has("pay_time")) {
            return null;
        }
        return amount(o).add(new BigDecimal(str(o, "freight"))).subtract(discount(o));
    }

    private static JsonObject detail(StandInServer server, JsonObject o) {
        int status = o.get("status").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsInt());
        d.addProperty("status", String.valueOf(status));
        d.addProperty("statusStr", statusStr(status));
        d.add("statusValue", o.get("cancel_type"));
        d.addProperty("group", o.get("is_group").getAsInt());
        d.addProperty("userId", str(o, "user_id"));
        d.addProperty("userAccount", str(o, "mobile"));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            for (String key : new String[]{"orderProductId", "imagePath", "productName", "specification", "price",
                    "logisticsName", "logisticsNo", "commentContent", "commentImagePath"}) {
                v.add(key, p.get(key));
            }
            v.addProperty("num", String.valueOf(p.get("num").getAsInt()));
            v.addProperty("deliveryTime", p.has("delivery_time") ? time(p.get("delivery_time").getAsLong()) : null);
            v.addProperty("receiveTime", p.has("receive_time") ? time(p.get("receive_time").getAsLong()) : null);
            products.add(v);
        }
        d.add("orderProductVos", products);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("coupons")) {
            coupons.add(e.getAsJsonObject().deepCopy());
        }
        d.add("couponInfoVoList", coupons);
        JsonArray afterSales = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("afterSales")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = product(o, str(a, "orderProductId"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Long.parseLong(str(a, "id")));
            row.addProperty("statusStr", str(a, "statusStr"));
            row.addProperty("currentEventNum", a.getAsJsonArray("events").size());
            JsonObject info = new JsonObject();
            info.addProperty("imagePath", str(p, "imagePath"));
            info.addProperty("productName", str(p, "productName"));
            info.addProperty("specification", str(p, "specification"));
            info.addProperty("price", new BigDecimal(str(p, "price")).doubleValue());
            info.addProperty("num", p.get("num").getAsInt());
            row.add("productInfo", info);
            afterSales.add(row);
        }
        d.add("afterSalesVoList", afterSales);
        JsonObject receiver = new JsonObject();
        receiver.addProperty("name", str(o, "receiver"));
        receiver.addProperty("phone", str(o, "receiver_phone"));
        receiver.addProperty("address", str(o, "address"));
        d.add("receiverVo", receiver);
        if (str(o, "customs_name") != null) {
            JsonObject customs = new JsonObject();
            customs.addProperty("name", str(o, "customs_name"));
            customs.addProperty("idCard", str(o, "customs_idcard"));
            d.add("customsClearanceVo", customs);
        } else {
            d.add("customsClearanceVo", JsonNull.INSTANCE);
        }
        d.add("storeVoBean", store(server, str(o, "store_id")));
        BigDecimal pay = payAmount(o);
        d.addProperty("freight", str(o, "freight"));
        d.addProperty("orderAmount", money(amount(o)));
        d.addProperty("discountAmount", money(discount(o)));
        // unpaid: what the buyer is to pay while the order waits for payment, empty once it is cancelled unpaid
        d.addProperty("payAmount", pay != null ? money(pay)
                : status == 0 ? money(amount(o).add(new BigDecimal(str(o, "freight"))).subtract(discount(o))) : "");
        d.add("remark", o.get("remark"));
        d.addProperty("orderTime", time(o.get("order_time").getAsLong()));
        d.addProperty("orderCode", str(o, "order_code"));
        d.addProperty("payOrderCode", pay == null ? null : "WX" + str(o, "order_code"));
        d.addProperty("payWayStr", pay == null ? null : "微信支付");
        d.addProperty("payTime", pay == null ? null : time(o.get("pay_time").getAsLong()));
        d.addProperty("platformCommission", pay == null ? "0.00" : money(commission(pay)));
        d.addProperty("cancelTime", o.has("cancel_time") ? time(o.get("cancel_time").getAsLong()) : null);
        d.addProperty("completeTime", o.has("complete_time") ? time(o.get("complete_time").getAsLong()) : null);
        d.addProperty("settlementTime", o.has("settlement_time") ? time(o.get("settlement_time").getAsLong()) : null);
        d.addProperty("settlementAmount", status == 28 ? money(pay.subtract(commission(pay))) : null);
        d.addProperty("waitSendTime", waitSendTime(o));
        return d;
    }

    /** the deadline of the order's automatic next step, in the four states that have one */
    private static String waitSendTime(JsonObject o) {
        switch (o.get("status").getAsInt()) {
            case 0:
                return time(o.get("order_time").getAsLong() + 30 * MINUTE);
            case 8:
                return time(o.get("pay_time").getAsLong() + 3 * DAY);
            case 10:
                return time(o.get("advance_time").getAsLong() + 10 * DAY);
            case 20:
                long received = 0;
                for (JsonElement e : o.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    received = Math.max(received, p.has("receive_time") ? p.get("receive_time").getAsLong() : 0);
                }
                return time(received + 7 * DAY);
            default:
                return null;
        }
    }

    private static BigDecimal commission(BigDecimal pay) {
        return pay.multiply(new BigDecimal("0.05")).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject store(StandInServer server, String storeId) {
        JsonObject shop = server.find("shops", "store_id", storeId);
        JsonObject store = new JsonObject();
        store.addProperty("logo_img", shop != null && shop.has("logo_img") ? str(shop, "logo_img") : "");
        store.addProperty("store_name", shop == null ? "" : str(shop, "store_name"));
        return store;
    }

    /** a settled pay-at-store order: the store's and the platform's discounts, coupons, commission, settlement */
    private static JsonObject payDetail(StandInServer server, JsonObject o) {
        BigDecimal amount = new BigDecimal(str(o, "orderAmount"));
        BigDecimal storeOff = off(amount, str(o, "storeMaiDanRatio"));
        BigDecimal platOff = off(amount.subtract(storeOff), str(o, "platMaiDanRation"));
        BigDecimal coupons = discount(o);
        BigDecimal pay = payOf(o);
        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsInt());
        d.addProperty("status", "28");
        d.addProperty("statusStr", "已结算");
        d.addProperty("group", 0);
        d.addProperty("userAccount", str(o, "userAccount"));
        d.addProperty("orderCode", str(o, "order_code"));
        d.addProperty("orderTime", time(o.get("order_time").getAsLong()));
        d.addProperty("payOrderCode", str(o, "pay_order_code"));
        d.addProperty("orderAmount", money(amount));
        d.addProperty("payTime", time(o.get("pay_time").getAsLong()));
        d.addProperty("storeMaiDanRatioMoney", money(storeOff));
        d.add("storeMaiDanRatio", o.get("storeMaiDanRatio"));
        d.addProperty("platMaiDanRationMoney", money(platOff));
        d.add("platMaiDanRation", o.get("platMaiDanRation"));
        d.addProperty("discountAmount", money(storeOff.add(platOff).add(coupons)));
        d.addProperty("payAmount", money(pay));
        d.addProperty("platformCommission", money(commission(pay)));
        d.addProperty("settlementAmount", money(pay.subtract(commission(pay))));
        d.addProperty("settlementTime", time(o.get("settlement_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("coupons")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        d.add("couponInfoVoList", list);
        d.add("orderProductVos", new JsonArray());
        d.add("afterSalesVoList", new JsonArray());
        d.add("storeVoBean", store(server, str(o, "store_id")));
        return d;
    }

    /** the discount of a "9.5折" ratio on an amount; no ratio, no discount */
    private static BigDecimal off(BigDecimal amount, String ratio) {
        if (ratio == null) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        BigDecimal rest = amount.multiply(new BigDecimal(ratio)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        return amount.subtract(rest);
    }

    private static BigDecimal payOf(JsonObject payOrder) {
        BigDecimal amount = new BigDecimal(str(payOrder, "orderAmount"));
        BigDecimal storeOff = off(amount, str(payOrder, "storeMaiDanRatio"));
        BigDecimal platOff = off(amount.subtract(storeOff), str(payOrder, "platMaiDanRation"));
        return amount.subtract(storeOff).subtract(platOff).subtract(discount(payOrder)).max(BigDecimal.ZERO);
    }

    // ---- statistics ---------------------------------------------------------------------------

    /** the orders of one statistics request, newest payment first, and the sum of what was paid */
    private static final class Stats {
        final JsonArray rows = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;

        JsonObject page(StandInServer.Call call) {
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 10));
        }
    }

    private static Stats stats(StandInServer server, StandInServer.Call call) {
        return stats(server, call, false);
    }

    private static Stats stats(StandInServer server, StandInServer.Call call, boolean payOnly) {
        long[] range = range(call);
        Stats stats = new Stats();
        List<JsonObject> chosen = new ArrayList<>();
        boolean offline = payOnly || call.integer("order_type", 1) == 2;
        for (JsonElement e : server.table(offline ? "payOrders" : "orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!call.shopId().equals(str(o, "store_id")) || !o.has("pay_time")) {
                continue;
            }
            long paid = o.get("pay_time").getAsLong();
            if (paid < range[0] || paid >= range[1]) {
                continue;
            }
            if (!offline && !PAID.contains(o.get("status").getAsInt())) {
                continue;
            }
            chosen.add(o);
        }
        chosen.sort((a, b) -> Long.compare(b.get("pay_time").getAsLong(), a.get("pay_time").getAsLong()));
        for (JsonObject o : chosen) {
            BigDecimal pay = offline ? payOf(o) : payAmount(o);
            stats.sum = stats.sum.add(pay);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(o.get("id").getAsInt()));
            row.addProperty("order_code", str(o, "order_code"));
            row.addProperty("pay_time", o.get("pay_time").getAsLong());
            row.addProperty("pay_money", money(pay));
            if (!payOnly) {
                int status = offline ? 28 : o.get("status").getAsInt();
                row.addProperty("statusStr", statusStr(status));
                row.add("staff_id", offline ? JsonNull.INSTANCE : o.get("staff_id"));
                row.addProperty("last_service_status", offline ? 0 : o.get("last_service_status").getAsInt());
                row.addProperty("is_group", offline ? 0 : o.get("is_group").getAsInt());
            }
            stats.rows.add(row);
        }
        return stats;
    }

    /**
     * [from, to) in ms for selectType 1 today, 2 this month, 3 total, 4 chosen days: startTime and endTime are
     * the midnights of the first and the last chosen day, and the last day counts whole
     */
    private static long[] range(StandInServer.Call call) {
        long now = System.currentTimeMillis();
        switch (call.integer("selectType", 1)) {
            case 1:
                return new long[]{startOfDay(now), Long.MAX_VALUE};
            case 2:
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(startOfDay(now));
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new long[]{c.getTimeInMillis(), Long.MAX_VALUE};
            case 3:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
            case 4:
                String start = call.str("startTime"), end = call.str("endTime");
                if (start == null || end == null) {
                    throw new StandInServer.Refused("请选择开始和结束时间");
                }
                long from = startOfDay(Long.parseLong(start)), to = startOfDay(Long.parseLong(end));
                if (from > to) {
                    throw new StandInServer.Refused("结束时间必须大于开始时间");
                }
                Calendar next = Calendar.getInstance();
                next.setTimeInMillis(to);
                next.add(Calendar.DAY_OF_MONTH, 1);
                return new long[]{from, next.getTimeInMillis()};
            default:
                throw new StandInServer.Refused("未知的时间类型");
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private OrdersApi() {
    }
}
