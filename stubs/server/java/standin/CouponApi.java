/*
 * Stand-in server: coupon verification (yhqhx/*) — a customer's coupon code is looked up for the
 * staff member's store, verified once, and listed in the store's verification history. Computed from
 * the seed tables coupons and couponVerifications (and staff, shops for names).
 *
 * A coupon is usable in a store when the store is one of its stores (else flag 1), it has not been used
 * (else flag 2) and now lies in its validity period (else flag 3); flag 0 means usable. Verifying a
 * coupon that is not usable is refused with the reason.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class CouponApi {
    static final String[] REASONS = {"", "该优惠券不属于此核销店铺", "该优惠券已被使用", "该优惠券不在使用有效期内"};

    static void register(StandInServer server) {
        server.api("yhqhx/getCouponVerificationInfo", call -> {
            JsonObject coupon = coupon(server, call);
            String storeId = call.str("storeId", call.shopId());
            JsonObject data = new JsonObject();
            data.addProperty("couponName", GuideApi.str(coupon, "name"));
            data.addProperty("couponConditions", GuideApi.num(coupon, "conditions"));
            data.addProperty("discountAmount", GuideApi.num(coupon, "discount"));
            data.addProperty("validityEndTime", GuideApi.str(coupon, "validityEnd"));
            JsonArray stores = stores(server, coupon);
            data.addProperty("storeName", stores.size() == 0 ? "" : GuideApi.str(stores.get(0).getAsJsonObject(), "store_name"));
            int flag = flag(coupon, storeId);
            data.addProperty("verificateFlag", flag);
            data.addProperty("verificateSign", flag == 0);
            data.add("storeList", stores);
            return data;
        });

        server.api("yhqhx/couponVerificate", call -> {
            JsonObject coupon = coupon(server, call);
            String storeId = call.str("storeId", call.shopId());
            if (!storeId.equals(call.shopId())) {
                throw new StandInServer.Refused(REASONS[1]);
            }
            int flag = flag(coupon, storeId);
            if (flag != 0) {
                throw new StandInServer.Refused(REASONS[flag]);
            }
            String now = LocalDateTime.now().format(GuideApi.TIME);
            coupon.addProperty("status", 1);
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("couponVerifications", "id"));
            row.addProperty("couponCode", GuideApi.str(coupon, "code"));
            row.addProperty("storeId", storeId);
            row.addProperty("staffId", call.str("useStaffId", call.staff.get("user_id").getAsString()));
            row.addProperty("useTime", now);
            server.table("couponVerifications").add(row);
            return null;
        });

        server.api("yhqhx/getCouponVerificationList", call -> {
            String storeId = call.str("storeId", call.shopId());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("couponVerifications")) {
                if (storeId.equals(GuideApi.str(e.getAsJsonObject(), "storeId"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            // newest first
            rows.sort((a, b) -> {
                int byTime = GuideApi.str(b, "useTime").compareTo(GuideApi.str(a, "useTime"));
                return byTime != 0 ? byTime : Integer.compare(GuideApi.num(b, "id"), GuideApi.num(a, "id"));
            });
            JsonArray list = new JsonArray();
            for (JsonObject verification : rows) {
                JsonObject coupon = server.find("coupons", "code", GuideApi.str(verification, "couponCode"));
                JsonObject staff = server.find("staff", "user_id", GuideApi.str(verification, "staffId"));
                JsonObject row = new JsonObject();
                row.addProperty("couponType", coupon == null ? 0 : GuideApi.num(coupon, "type"));
                row.addProperty("couponName", coupon == null ? "" : GuideApi.str(coupon, "name"));
                row.addProperty("userMobile", coupon == null ? "" : GuideApi.str(coupon, "userMobile"));
                row.addProperty("staffName", staff == null ? "" : GuideApi.str(staff, "user_name"));
                row.addProperty("useTime", GuideApi.str(verification, "useTime"));
                row.addProperty("couponConditions", coupon == null ? "" : String.valueOf(GuideApi.num(coupon, "conditions")));
                row.addProperty("discountAmount", coupon == null ? "" : String.valueOf(GuideApi.num(coupon, "discount")));
                list.add(row);
            }
            return StandInServer.page(list, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });
    }

    static JsonObject coupon(StandInServer server, StandInServer.Call call) {
        String code = call.str("couponCode", "").trim();
        JsonObject coupon = code.isEmpty() ? null : server.find("coupons", "code", code);
        if (coupon == null) {
            throw new StandInServer.Refused("优惠券不存在");
        }
        return coupon;
    }

    /** 0 usable, 1 not this store's, 2 used, 3 outside its validity period */
    static int flag(JsonObject coupon, String storeId) {
        boolean ours = false;
        for (JsonElement store : coupon.getAsJsonArray("stores")) {
            ours |= storeId.equals(GuideApi.str(store.getAsJsonObject(), "id"));
        }
        if (!ours) {
            return 1;
        }
        if (GuideApi.num(coupon, "status") != 0) {
            return 2;
        }
        String now = LocalDateTime.now().format(GuideApi.TIME);
        if (now.compareTo(GuideApi.str(coupon, "validityStart")) < 0 || now.compareTo(GuideApi.str(coupon, "validityEnd")) > 0) {
            return 3;
        }
        return 0;
    }

    /** the coupon's stores as {id, store_name, logo_img}, names from the shops table where it has them */
    static JsonArray stores(StandInServer server, JsonObject coupon) {
        JsonArray stores = new JsonArray();
        for (JsonElement e : coupon.getAsJsonArray("stores")) {
            JsonObject given = e.getAsJsonObject();
            JsonObject shop = server.find("shops", "store_id", GuideApi.str(given, "id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", GuideApi.str(given, "id"));
            row.addProperty("store_name", shop != null && shop.has("store_name") ? GuideApi.str(shop, "store_name") : GuideApi.str(given, "store_name"));
            String logo = shop != null && shop.has("logo_img") ? GuideApi.str(shop, "logo_img") : GuideApi.str(given, "logo_img");
            row.addProperty("logo_img", logo == null ? "" : logo);
            stores.add(row);
        }
        return stores;
    }
}
