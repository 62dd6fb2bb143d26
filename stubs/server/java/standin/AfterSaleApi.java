/*
 * Stand-in server: after-sale cases (售后), from the seed's "afterSales" table. List and claim, the case's
 * base and apply info, its event history, the refundable amount, and the operations that move a case on:
 *   status 0 待处理  --1 reject--> 6 已拒绝;           --2 accept--> 4 处理中
 *   status 4 处理中  --3 agree return--> 8 待买家退货;  --4 refund--> 18 已完成
 *   status 8/10     --5 arbitration (receivingTimeout 1, photos)--> 12 平台处理中 (paltIn 1)
 *   status 10 (buyer sent the goods back) --6 confirm receipt--> 14 已收货待退款 --7 refund--> 18 已完成
 * Only the case's handler (staffId) may act; acting on an unclaimed case makes the actor its handler.
 * Every operation writes a history event (newest first).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class AfterSaleApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer server) {
        // {storeId, statusStr: "全部"|"进行中", pageNum, pageSize, staffId, type: "1" mine | "2" all}
        server.api("scddlb/afterSale/list", call -> {
            String me = userId(call);
            boolean mine = !"2".equals(call.str("type", "1"));
            boolean ongoing = "进行中".equals(call.str("statusStr", "全部"));
            List<JsonObject> cases = new ArrayList<>();
            for (JsonElement e : server.table("afterSales")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("store_id").getAsString().equals(call.shopId())) {
                    continue;
                }
                if (mine && !me.equals(str(c, "staffId"))) {
                    continue;
                }
                if (ongoing && isClosed(c)) {
                    continue;
                }
                cases.add(c);
            }
            // newest application first
            cases.sort((a, b) -> {
                int byTime = str(b, "applyTime").compareTo(str(a, "applyTime"));
                return byTime != 0 ? byTime : b.get("id").getAsInt() - a.get("id").getAsInt();
            });
            JsonArray rows = new JsonArray();
            for (JsonObject c : cases) {
                rows.add(listRow(server, c, me));
            }
            return StandInServer.page(rows, Math.max(1, call.integer("pageNum", 1)), Math.max(1, call.integer("pageSize", 10)));
        });

        // claim: {id, staffId, taskType: "2"}; other task types belong to the orders
        server.api("scddlb/receiveTask", call -> {
            if (!"2".equals(call.str("taskType"))) {
                return StandInServer.PASS;
            }
            JsonObject c = find(server, call, call.str("id"));
            if (isClosed(c)) {
                throw new StandInServer.Refused("该售后单已结束");
            }
            String handler = str(c, "staffId");
            if (!handler.isEmpty() && !handler.equals(userId(call))) {
                throw new StandInServer.Refused("该任务已被其他员工领取");
            }
            c.addProperty("staffId", userId(call));
            return null;
        });

        // {id} -> RefundAfterSaleDetailBeanNew.OrderDetails
        server.api("scddlb/afterSale/baseInfo", call -> {
            JsonObject c = find(server, call, call.str("id"));
            JsonObject o = new JsonObject();
            o.add("orderId", c.get("orderId"));
            o.add("receivingTimeout", c.get("receivingTimeout"));
            o.addProperty("statusStr", statusStr(c));
            o.add("afterSaleNo", c.get("afterSaleNo"));
            o.add("applyTime", c.get("applyTime"));
            o.add("interveneTime", c.get("interveneTime"));
            o.add("completeTime", c.get("completeTime"));
            o.add("orderCode", c.get("orderCode"));
            o.add("paltIn", c.get("paltIn"));
            o.add("status", c.get("status"));
            return o;
        });

        // {id} -> RefundAfterSaleDetailBeanNew.GoodsDetails
        server.api("scddlb/afterSale/applyInfo", call -> {
            JsonObject c = find(server, call, call.str("id"));
            JsonObject product = c.getAsJsonObject("product").deepCopy();
            product.add("orderProductId", c.get("orderProductId"));
            JsonObject g = new JsonObject();
            g.add("productInfo", product);
            g.add("desc", c.get("desc"));
            g.add("screenshot", c.get("screenshot"));
            return g;
        });

        // {id} -> [SaleAfterHistoryTwoModel], newest first; ids that are no case here are left to others
        server.api("scddlb/afterSale/history", call -> {
            JsonObject c = server.find("afterSales", "id", call.str("id", ""));
            if (c == null || !c.get("store_id").getAsString().equals(call.shopId())) {
                return StandInServer.PASS;
            }
            return c.getAsJsonArray("history");
        });

        // {orderProductId} -> [SaleAfterHistoryOneModel]: every case of that product, oldest first
        server.api("scddlb/afterSale/cycleRecord", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : casesOfProduct(server, call.shopId(), call.str("orderProductId", ""))) {
                JsonObject row = new JsonObject();
                row.addProperty("afterSaleId", c.get("id").getAsString());
                row.add("afterSaleNo", c.get("afterSaleNo"));
                row.add("startTime", c.get("applyTime"));
                row.add("endTime", c.get("completeTime"));
                list.add(row);
            }
            return list;
        });

        // {orderProductId} -> MoneyBean {refundMoney}: what is paid and not yet refunded
        server.api("scddlb/afterSale/getRefundMoney", call -> {
            List<JsonObject> cases = casesOfProduct(server, call.shopId(), call.str("orderProductId", ""));
            if (cases.isEmpty()) {
                throw new StandInServer.Refused("售后单不存在");
            }
            JsonObject money = new JsonObject();
            money.addProperty("refundMoney", refundable(server, cases.get(cases.size() - 1)).toPlainString());
            return money;
        });

        // {afterSaleId, orderId, type, desc, refundAmount, imagePaths, staffId}
        server.api("scddlb/afterSale/afterSaleOperation", call -> {
            JsonObject c = find(server, call, call.str("afterSaleId"));
            if (!str(c, "orderId").equals(call.str("orderId", ""))) {
                throw new StandInServer.Refused("订单与售后单不符");
            }
            if (c.get("paltIn").getAsInt() != 0) {
                throw new StandInServer.Refused("平台已介入，请等待平台处理");
            }
            String handler = str(c, "staffId");
            if (!handler.isEmpty() && !handler.equals(userId(call))) {
                throw new StandInServer.Refused("该售后单由其他员工处理");
            }
            String status = str(c, "status");
            String type = call.str("type", "");
            String desc = call.str("desc", "");
            String now = LocalDateTime.now().format(TIME);
            String event;
            switch (type) {
                case "1":
                    need(status, "0");
                    c.addProperty("status", "6");
                    c.addProperty("completeTime", now);
                    event = "商家拒绝受理";
                    break;
                case "2":
                    need(status, "0");
                    c.addProperty("status", "4");
                    event = "商家接受售后";
                    break;
                case "3":
                    need(status, "4");
                    c.addProperty("status", "8");
                    c.addProperty("receivingTimeout", 0);
                    event = "商家同意退货";
                    break;
                case "4":
                    need(status, "4");
                    desc = refund(server, c, call.str("refundAmount"), desc);
                    c.addProperty("status", "18");
                    c.addProperty("completeTime", now);
                    event = "商家直接退款";
                    break;
                case "5":
                    if (!status.equals("8") && !status.equals("10")) {
                        throw new StandInServer.Refused("当前状态不能进行此操作");
                    }
                    if (c.get("receivingTimeout").getAsInt() != 1) {
                        throw new StandInServer.Refused("买家退货尚未超时，不能申请仲裁");
                    }
                    if (!FileApi.allStored(server, call.str("imagePaths"))) {
                        throw new StandInServer.Refused("请上传举证图片");
                    }
                    c.add("arbitrationImages", FileApi.keys(call.str("imagePaths")));
                    c.addProperty("status", "12");
                    c.addProperty("paltIn", 1);
                    c.addProperty("interveneTime", now);
                    event = "商家申请仲裁";
                    break;
                case "6":
                    if (status.equals("8")) {
                        throw new StandInServer.Refused("买家还未发货！");
                    }
                    need(status, "10");
                    c.addProperty("status", "14");
                    event = "商家确认收货";
                    break;
                case "7":
                    need(status, "14");
                    desc = refund(server, c, call.str("refundAmount"), desc);
                    c.addProperty("status", "18");
                    c.addProperty("completeTime", now);
                    event = "商家退款";
                    break;
                default:
                    throw new StandInServer.Refused("未知的操作");
            }
            c.addProperty("staffId", userId(call));
            JsonObject e = new JsonObject();
            e.addProperty("eventName", event);
            e.addProperty("operator", call.staff.get("user_name").getAsString());
            e.addProperty("desc", desc);
            e.addProperty("time", now);
            JsonArray history = new JsonArray(); // newest first
            history.add(e);
            history.addAll(c.getAsJsonArray("history"));
            c.add("history", history);
            return null;
        });
    }

    private static String userId(StandInServer.Call call) {
        return call.staff.get("user_id").getAsString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** a case of the caller's shop, or a refusal */
    private static JsonObject find(StandInServer server, StandInServer.Call call, String id) {
        JsonObject c = id == null ? null : server.find("afterSales", "id", id);
        if (c == null || !c.get("store_id").getAsString().equals(call.shopId())) {
            throw new StandInServer.Refused("售后单不存在");
        }
        return c;
    }

    private static void need(String status, String wanted) {
        if (!status.equals(wanted)) {
            throw new StandInServer.Refused("当前状态不能进行此操作");
        }
    }

    private static boolean isClosed(JsonObject c) {
        String status = str(c, "status");
        return status.equals("6") || status.equals("18");
    }

    /** the list's and detail's status text; the detail adds the latest event's name to it */
    private static String statusStr(JsonObject c) {
        switch (str(c, "status")) {
            case "0":
                return "待处理";
            case "6":
                return "已拒绝";
            case "12":
                return "平台处理中";
            case "18":
                return "已完成";
            default:
                return "处理中";
        }
    }

    /** the cases of one ordered product in the shop, oldest first */
    private static List<JsonObject> casesOfProduct(StandInServer server, String shopId, String orderProductId) {
        List<JsonObject> cases = new ArrayList<>();
        for (JsonElement e : server.table("afterSales")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("store_id").getAsString().equals(shopId) && str(c, "orderProductId").equals(orderProductId)) {
                cases.add(c);
            }
        }
        cases.sort((a, b) -> str(a, "applyTime").compareTo(str(b, "applyTime")));
        return cases;
    }

    /** what was paid for the case's product less what its cases have refunded so far */
    private static BigDecimal refundable(StandInServer server, JsonObject c) {
        BigDecimal left = new BigDecimal(str(c, "payMoney"));
        for (JsonObject other : casesOfProduct(server, c.get("store_id").getAsString(), str(c, "orderProductId"))) {
            left = left.subtract(new BigDecimal(str(other, "refunded")));
        }
        return left.setScale(2);
    }

    /** books a refund on the case and gives the event's text */
    private static String refund(StandInServer server, JsonObject c, String amount, String desc) {
        BigDecimal money;
        try {
            money = new BigDecimal(amount == null ? "" : amount.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Refused("请输入正确的退款金额");
        }
        BigDecimal max = refundable(server, c);
        if (money.signum() <= 0 || money.compareTo(max) > 0) {
            throw new StandInServer.Refused("退款金额须大于0且不超过¥" + max.toPlainString());
        }
        c.addProperty("refunded", new BigDecimal(str(c, "refunded")).add(money).setScale(2).toPlainString());
        return "退款¥" + money.setScale(2).toPlainString() + (desc.isEmpty() ? "" : "，" + desc);
    }

    /** one row of the list, shaped as RefundAfterSaleListBean.ListBean */
    private static JsonObject listRow(StandInServer server, JsonObject c, String me) {
        JsonObject row = new JsonObject();
        row.add("id", c.get("id"));
        row.add("orderProductId", c.get("orderProductId"));
        String handler = str(c, "staffId");
        row.addProperty("staffId", handler);
        String describe;
        if (handler.isEmpty()) {
            describe = "暂无人跟进";
        } else if (handler.equals(me)) {
            describe = "我正在跟进";
        } else {
            JsonObject staff = server.find("staff", "user_id", handler);
            describe = (staff == null ? "其他员工" : staff.get("user_name").getAsString()) + "正在跟进";
        }
        row.addProperty("taskDescribe", describe);
        row.add("head_img", c.get("head_img"));
        row.add("userName", c.get("userName"));
        row.add("userAccount", c.get("userAccount"));
        row.add("afterSaleNo", c.get("afterSaleNo"));
        row.add("paltIn", c.get("paltIn"));
        row.addProperty("statusStr", statusStr(c));
        JsonObject product = c.getAsJsonObject("product");
        JsonObject info = new JsonObject();
        info.add("imagePath", product.get("imagePath"));
        info.add("productName", product.get("productName"));
        info.add("specification", product.get("specification"));
        info.addProperty("price", new BigDecimal(str(product, "price")));
        info.add("num", product.get("num"));
        row.add("productInfo", info);
        int earlier = 0;
        for (JsonObject other : casesOfProduct(server, c.get("store_id").getAsString(), str(c, "orderProductId"))) {
            if (other != c && str(other, "applyTime").compareTo(str(c, "applyTime")) < 0) {
                earlier++;
            }
        }
        row.addProperty("historyEventNum", earlier);
        row.addProperty("currentEventNum", c.getAsJsonArray("history").size());
        return row;
    }
}
