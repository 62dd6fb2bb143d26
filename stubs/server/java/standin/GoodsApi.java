/*
 * Stand-in server: the shop's goods (seed tables goods, goodsClasses, goodsStyles): counts by status,
 * lists by status, shelve / unshelve, the read-only detail with its description page, the category and
 * style pickers, the edit-load, add and edit; and the object storage the app's OSS SDK uploads videos to.
 * A product is kept in the shape the app's add and edit requests send (GoodsBean) plus store_id,
 * product_code, sort, createTime and updateTime.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object storage imitates only the Alibaba Cloud OSS requests the upload path needs. No request
 * signature or Content-MD5 is checked, and every method except PUT reads the object. Objects live
 * in maps local to register, not in the state tables, so unlike OSS they are gone when the process
 * ends.
 */
final class GoodsApi {
    /** status codes: 1 draft, 2 pending review, 3 approved, 4 rejected, 5 off shelf, 6 on sale, 7 sold out */
    private static final String[] STATUS_TEXT = {"", "草稿", "待审核", "审核通过", "审核不通过", "已下架", "已上架", "已售罄"};
    private static final String[] EXPRESS_TEXT = {"", "国内发货", "海外直邮", "保税仓发货"};
    private static final String[] SALE_TEXT = {"", "线上销售", "门店销售"};
    private static final String HOST = "http://127.0.0.1:" + StandInServer.PORT;
    /** where IMGE_URL (the app's prefix of stored file keys) points */
    private static final String FILES = HOST + "/files/";
    /** the app's OSS bucket (URLConstant.BUCKET_NAME) */
    private static final String BUCKET = "merchant";

    static void register(StandInServer server) {
        server.api("splb/home", call -> {
            JsonObject numbers = new JsonObject();
            int[] count = new int[8];
            for (JsonObject goods : ofStore(server, store(call))) {
                count[goods.get("status").getAsInt()]++;
            }
            numbers.addProperty("onShelfNum", count[6]);
            numbers.addProperty("underShelfNum", count[5]);
            numbers.addProperty("sellOutNum", count[7]);
            numbers.addProperty("draftNum", count[1]);
            return numbers;
        });

        // status "0" lists every product; newest change first
        server.api("splb/productListByStatus", call -> {
            String status = call.str("status", "0");
            List<JsonObject> rows = ofStore(server, store(call));
            rows.sort((a, b) -> {
                int byTime = b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString());
                return byTime != 0 ? byTime : Integer.parseInt(b.get("id").getAsString()) - Integer.parseInt(a.get("id").getAsString());
            });
            JsonArray list = new JsonArray();
            for (JsonObject goods : rows) {
                if ("0".equals(status) || goods.get("status").getAsString().equals(status)) {
                    list.add(listItem(goods));
                }
            }
            return StandInServer.page(list, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // "6" puts on sale (from approved or off shelf; with no stock left it shows as sold out), "5" takes off
        server.api("splb/onAndOffTheShelves", call -> {
            JsonObject goods = own(server, call, call.str("id", ""));
            int now = goods.get("status").getAsInt();
            String to = call.str("status", "");
            if ("6".equals(to)) {
                if (now != 3 && now != 5) {
                    throw new StandInServer.Refused("该商品当前不能上架");
                }
                goods.addProperty("status", stock(goods) > 0 ? 6 : 7);
            } else if ("5".equals(to)) {
                if (now != 6 && now != 7) {
                    throw new StandInServer.Refused("该商品当前不能下架");
                }
                goods.addProperty("status", 5);
            } else {
                throw new StandInServer.Refused("状态错误");
            }
            goods.addProperty("updateTime", now());
            return null;
        });

        server.api("splb/productDetail", call -> detail(own(server, call, call.str("productId", ""))));

        server.api("splb/getProductClass", call -> server.table("goodsClasses"));

        server.api("splb/getProductStyle", call -> {
            JsonArray styles = new JsonArray();
            for (JsonElement e : server.table("goodsStyles")) {
                JsonObject style = e.getAsJsonObject().deepCopy();
                style.addProperty("isSelect", false);
                styles.add(style);
            }
            return styles;
        });

        // the edit-load: the product as the add and edit requests send it, each SKU with its values
        // joined in spec order ("红色,M") as specs
        server.api("splb/changeDetail", call -> {
            JsonObject goods = own(server, call, call.str("productId", "")).deepCopy();
            for (String key : new String[]{"store_id", "product_code", "sort", "createTime", "updateTime"}) {
                goods.remove(key);
            }
            for (JsonElement e : goods.getAsJsonArray("sku")) {
                JsonObject sku = e.getAsJsonObject();
                sku.addProperty("specs", String.join(",", values(goods, sku)));
            }
            return goods;
        });

        server.api("splb/addProduct", call -> {
            JsonObject goods = saved(server, call, call.body.deepCopy());
            String id = String.valueOf(server.nextId("goods", "id"));
            goods.addProperty("id", id);
            goods.addProperty("store_id", call.shopId());
            goods.addProperty("product_code", String.format("SP%06d", Integer.parseInt(id)));
            goods.addProperty("sort", id);
            goods.addProperty("createTime", goods.get("updateTime").getAsString());
            server.table("goods").add(goods);
            return null;
        });

        // on sale and sold-out goods are read-only in the app, so only the other statuses are edited
        server.api("splb/edit", call -> {
            JsonObject old = own(server, call, call.str("id", ""));
            int status = old.get("status").getAsInt();
            if (status == 6 || status == 7) {
                throw new StandInServer.Refused("在售商品不能编辑，请先下架");
            }
            JsonObject goods = saved(server, call, call.body.deepCopy());
            for (String key : new String[]{"id", "store_id", "product_code", "sort", "createTime"}) {
                goods.add(key, old.get(key));
            }
            JsonArray table = server.table("goods");
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == old) {
                    table.set(i, goods);
                }
            }
            return null;
        });

        // the description page the detail screen loads (GoodsDetailsBean.content)
        server.raw("/goods/content/", (exchange, body) -> {
            String id = exchange.getRequestURI().getPath().substring("/goods/content/".length());
            JsonObject goods = server.find("goods", "id", id);
            if (goods == null) {
                StandInServer.send(exchange, 404, "text/plain", "no such goods".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String html = goods.get("content").isJsonNull() ? "" : goods.get("content").getAsString();
            StandInServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // object storage. SDK 2.9.5 addresses an IP endpoint neither virtual-host nor path style: it
        // drops the endpoint's path and the bucket and sends "PUT //<key>" with the Host header taken
        // from ClientConfiguration.ipWithHeader (unset, the request fails in the client). It needs a
        // 2xx answer; ETag and x-oss-request-id are read when present (this server can only send the
        // first as "Etag", which the SDK's case-sensitive lookup leaves null). Objects are kept in
        // memory by key, in the one bucket; the app names an uploaded object
        // OSS_ENDPOINT/<bucket>/<key>, where it is served.
        Map<String, byte[]> objects = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        StandInServer.Raw oss = (exchange, body) -> {
            String path = exchange.getRequestURI().getPath();
            String target = exchange.getRequestURI().getRawAuthority() == null ? path
                    : "//" + exchange.getRequestURI().getAuthority() + path;
            String key = target.startsWith("//") ? target.substring(2) : path.substring(("/oss/" + BUCKET + "/").length());
            String method = exchange.getRequestMethod();
            if ("PUT".equals(method)) {
                objects.put(key, body);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                types.put(key, type == null ? "application/octet-stream" : type);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                // OSS gives every request its own id, but this one is derived from the key, so
                // repeated uploads of the same key report the same id.
                exchange.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(key.hashCode()));
                StandInServer.send(exchange, 200, "text/plain", new byte[0]);
            } else if (objects.containsKey(key)) {
                StandInServer.send(exchange, 200, types.get(key), "HEAD".equals(method) ? new byte[0] : objects.get(key));
            } else {
                // OSS error bodies also carry Message, RequestId, HostId and the key, but this one
                // holds only the code, so a client reading those fields finds them missing.
                StandInServer.send(exchange, 404, "application/xml",
                        "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
        };
        server.raw("//", oss);
        server.raw("/oss/" + BUCKET + "/", oss);
    }

    /** a product of the caller's shop, or a refusal */
    private static JsonObject own(StandInServer server, StandInServer.Call call, String id) {
        JsonObject goods = server.find("goods", "id", id);
        if (goods == null || !goods.get("store_id").getAsString().equals(call.shopId())) {
            throw new StandInServer.Refused("商品不存在");
        }
        return goods;
    }

    /** the store a list or count asks for: the caller's own */
    private static String store(StandInServer.Call call) {
        String storeId = call.str("store_id", call.shopId());
        if (!storeId.equals(call.shopId())) {
            throw new StandInServer.Refused("无权查看该门店的商品");
        }
        return storeId;
    }

    private static List<JsonObject> ofStore(StandInServer server, String storeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("goods")) {
            if (e.getAsJsonObject().get("store_id").getAsString().equals(storeId)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** a product as the add or edit request sends it, checked, with ids for new images and SKUs */
    private static JsonObject saved(StandInServer server, StandInServer.Call call, JsonObject goods) {
        String name = call.str("productName", "");
        if (name.trim().isEmpty()) {
            throw new StandInServer.Refused("请输入商品名称");
        }
        int status = call.integer("status", 0);
        if (status != 1 && status != 2) {
            throw new StandInServer.Refused("状态错误");
        }
        goods.addProperty("status", status);
        int nextImg = maxId(server, "img");
        int nextSku = maxId(server, "sku");
        for (JsonElement e : array(goods, "productImg")) {
            nextImg = withId(e.getAsJsonObject(), nextImg);
            e.getAsJsonObject().remove("localPath");
        }
        for (JsonElement e : array(goods, "sku")) {
            JsonObject sku = e.getAsJsonObject();
            nextSku = withId(sku, nextSku);
            sku.remove("specs");
            for (JsonElement i : array(sku, "skuImg")) {
                nextImg = withId(i.getAsJsonObject(), nextImg);
                i.getAsJsonObject().remove("localPath");
            }
        }
        goods.addProperty("staffId", call.staff.get("user_id").getAsString());
        goods.addProperty("storeId", call.shopId());
        goods.addProperty("updateTime", now());
        return goods;
    }

    /** the largest id in use among all products' images ("img") or SKUs ("sku") */
    private static int maxId(StandInServer server, String kind) {
        int max = 0;
        for (JsonElement g : server.table("goods")) {
            for (JsonElement s : array(g.getAsJsonObject(), "sku")) {
                if ("sku".equals(kind)) {
                    max = Math.max(max, number(s.getAsJsonObject()));
                } else {
                    for (JsonElement i : array(s.getAsJsonObject(), "skuImg")) {
                        max = Math.max(max, number(i.getAsJsonObject()));
                    }
                }
            }
            if ("img".equals(kind)) {
                for (JsonElement i : array(g.getAsJsonObject(), "productImg")) {
                    max = Math.max(max, number(i.getAsJsonObject()));
                }
            }
        }
        return max;
    }

    private static int number(JsonObject row) {
        try {
            return Integer.parseInt(row.get("id").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** gives a row without an id the next one; returns the last id used */
    private static int withId(JsonObject row, int last) {
        if (!row.has("id") || row.get("id").isJsonNull() || row.get("id").getAsString().isEmpty()) {
            row.addProperty("id", String.valueOf(++last));
        }
        return last;
    }

    private static JsonArray array(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** a SKU's values in the order of the product's specs */
    private static List<String> values(JsonObject goods, JsonObject sku) {
        JsonObject bySpec = JsonParser.parseString(text(sku, "productSpecs")).getAsJsonObject();
        List<String> values = new ArrayList<>();
        for (JsonElement e : array(goods, "specs")) {
            String attrKey = text(e.getAsJsonObject(), "attrKey");
            if (bySpec.has(attrKey)) {
                values.add(bySpec.get(attrKey).getAsString());
            }
        }
        return values;
    }

    private static int stock(JsonObject goods) {
        int stock = 0;
        for (JsonElement e : array(goods, "sku")) {
            stock += e.getAsJsonObject().get("stock").getAsInt();
        }
        return stock;
    }

    private static String url(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : FILES + key;
    }

    /** one row of the goods lists (GoodsListItemBean.GoodsListItem) */
    private static JsonObject listItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("id", goods.get("id").getAsString());
        item.addProperty("status", goods.get("status").getAsString());
        item.addProperty("product_name", text(goods, "productName"));
        item.addProperty("product_code", text(goods, "product_code"));
        item.addProperty("remain_stock", String.valueOf(stock(goods)));
        BigDecimal low = null;
        BigDecimal high = null;
        for (JsonElement e : array(goods, "sku")) {
            try {
                BigDecimal price = new BigDecimal(text(e.getAsJsonObject(), "salePrice"));
                low = low == null || price.compareTo(low) < 0 ? price : low;
                high = high == null || price.compareTo(high) > 0 ? price : high;
            } catch (NumberFormatException ignored) {
                // a SKU without a price yet
            }
        }
        item.addProperty("sale_price_str", low == null ? "0.00"
                : low.compareTo(high) == 0 ? money(low) : money(low) + "-" + money(high));
        JsonArray images = array(goods, "productImg");
        item.addProperty("coverImg", images.size() == 0 ? "" : url(text(images.get(0).getAsJsonObject(), "imgUrl")));
        return item;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** the read-only detail (GoodsDetailsBean); skuApp starts with the header row */
    private static JsonObject detail(JsonObject goods) {
        JsonObject detail = new JsonObject();
        detail.addProperty("product_name", text(goods, "productName"));
        List<String> levels = new ArrayList<>();
        for (String key : new String[]{"productClass", "secondProductClass", "thirdProductClass"}) {
            JsonElement level = goods.get(key);
            if (level != null && level.isJsonObject() && !"0".equals(text(level.getAsJsonObject(), "id"))
                    && !text(level.getAsJsonObject(), "title").isEmpty()) {
                levels.add(text(level.getAsJsonObject(), "title"));
            }
        }
        JsonObject productClass = new JsonObject();
        productClass.addProperty("title", String.join("-", levels));
        detail.add("productClass", productClass);
        detail.add("productStyle", array(goods, "productStyle"));
        int express = goods.get("expressSource").getAsInt();
        detail.addProperty("express_sourceS", express > 0 && express < EXPRESS_TEXT.length ? EXPRESS_TEXT[express] : "");
        detail.addProperty("freight", text(goods, "freight"));
        int sale = goods.get("isSale").getAsInt();
        detail.addProperty("is_saleS", sale > 0 && sale < SALE_TEXT.length ? SALE_TEXT[sale] : "");
        detail.addProperty("sort", text(goods, "sort"));
        int status = goods.get("status").getAsInt();
        detail.addProperty("statusS", STATUS_TEXT[status]);
        detail.addProperty("status", String.valueOf(status));
        detail.addProperty("updateTime", text(goods, "updateTime"));
        detail.addProperty("video", text(goods, "video"));
        JsonArray images = new JsonArray();
        for (JsonElement e : array(goods, "productImg")) {
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", text(e.getAsJsonObject(), "imgUrl"));
            images.add(image);
        }
        detail.add("productImg", images);
        JsonArray specs = array(goods, "specs");
        JsonArray rows = new JsonArray();
        JsonObject head = new JsonObject();
        for (int i = 0; i < 3; i++) {
            head.addProperty("head_" + (i + 1), i < specs.size() ? text(specs.get(i).getAsJsonObject(), "attrKey") : "");
        }
        head.addProperty("salePrice", "销售价");
        head.addProperty("stock", "库存");
        head.addProperty("costPrice", "成本价");
        head.addProperty("marketPrice", "市场价");
        rows.add(head);
        for (JsonElement e : array(goods, "sku")) {
            JsonObject sku = e.getAsJsonObject();
            List<String> values = values(goods, sku);
            JsonObject row = new JsonObject();
            for (int i = 0; i < 3; i++) {
                row.addProperty("head_" + (i + 1), i < values.size() ? values.get(i) : "");
            }
            row.addProperty("salePrice", text(sku, "salePrice"));
            row.addProperty("stock", text(sku, "stock"));
            row.addProperty("costPrice", text(sku, "costPrice"));
            row.addProperty("marketPrice", text(sku, "marketPrice"));
            rows.add(row);
        }
        detail.add("skuApp", rows);
        detail.addProperty("content", HOST + "/goods/content/" + goods.get("id").getAsString());
        return detail;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
