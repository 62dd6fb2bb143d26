/*
 * Stand-in server: log-in and SMS codes, computed from the seeded staff accounts.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.Random;

final class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        server.open("login", call -> {
            JsonObject staff = server.find("staff", "mobile", call.str("mobile", ""));
            if (staff == null) {
                throw new StandInServer.Refused("账号不存在");
            }
            if (!staff.get("pwd").getAsString().equals(call.str("pwd", ""))) {
                throw new StandInServer.Refused("密码错误");
            }
            if (staff.has("status") && staff.get("status").getAsInt() == 0) {
                throw new StandInServer.Refused("账号已被禁用");
            }
            return userInfo(server, staff, server.newSession(staff.get("user_id").getAsString()));
        });
        // the code is kept per phone: the user reads it from the phone, a test from the state
        server.api("third/sms/code", call -> {
            String mobile = call.str("mobile", "");
            if (mobile.isEmpty()) {
                throw new StandInServer.Refused("请输入手机号");
            }
            JsonObject sms = server.find("smsCodes", "mobile", mobile);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile", mobile);
                server.table("smsCodes").add(sms);
            }
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
    }

    /** the login answer, shaped as the app's UserInfo */
    static JsonObject userInfo(StandInServer server, JsonObject staff, String token) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_id", "store_id", "user_name", "user_img", "mobile", "imAccount", "company_id"}) {
            info.add(key, staff.get(key));
        }
        info.addProperty("token", token);
        return info;
    }
}
