/*
 * Stand-in server: the "Mine" area — own profile and password, invite codes, rewards, balance
 * records, Alipay account and withdrawal — computed from the seeded staffWallets,
 * staffMoneyRecords, alipayAccounts, rewardTasks, rewardTaskProgress, invitedUsers and withdrawals
 * tables and the SMS codes kept by AccountApi.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

final class MineApi {
    private static final String HOST = "http://127.0.0.1:" + StandInServer.PORT;

    static void register(StandInServer server) {
        // ---- profile and password ----------------------------------------------------------
        server.api("yglb/updateStaffInfo", call -> {
            JsonObject staff = server.find("staff", "user_id", call.str("id", ""));
            if (staff == null) {
                throw new StandInServer.Refused("员工不存在");
            }
            String name = call.str("name");
            if (name == null || name.trim().isEmpty()) {
                throw new StandInServer.Refused("请输入姓名");
            }
            staff.addProperty("user_name", name);
            staff.addProperty("user_img", call.str("head_img", ""));
            return null;
        });
        server.api("wdxx/updatePwd", call -> {
            JsonObject staff = server.find("staff", "user_id", call.str("id", ""));
            String mobile = call.str("mobile", "");
            if (staff == null || !mobile.equals(staff.get("mobile").getAsString())) {
                throw new StandInServer.Refused("手机号与账号不符");
            }
            checkSmsCode(server, mobile, call.str("code", ""));
            String newPwd = call.str("newPwd", "");
            if (newPwd.isEmpty()) {
                throw new StandInServer.Refused("请输入新密码");
            }
            if (!newPwd.equals(call.str("confirmNewPwd", ""))) {
                throw new StandInServer.Refused("两次输入的密码不同");
            }
            staff.addProperty("pwd", newPwd);
            useSmsCode(server, mobile);
            return null;
        });

        // ---- invite codes ----------------------------------------------------------------------
        server.api("yglb/getStaffInviteUrl", call -> {
            String staffId = call.str("id", "");
            JsonObject info = new JsonObject();
            info.addProperty("staffInviteUrl", HOST + "/invite?staffId=" + staffId);
            info.addProperty("inviteCounts", String.valueOf(inviteCount(server, staffId, "app")));
            return info;
        });
        server.api("yglb/getXcxQrCode", call -> {
            String staffId = call.str("staffId", "");
            JsonObject info = new JsonObject();
            info.addProperty("imgUrl", HOST + "/xcx/qrcode/" + staffId + ".png?width=" + call.integer("width", 430));
            info.addProperty("inviteCounts", String.valueOf(inviteCount(server, staffId, "xcx")));
            return info;
        });
        // the mini-program code image: a QR of the mini-program path with the staff as inviter
        server.raw("/xcx/qrcode/", (exchange, body) -> {
            String path = exchange.getRequestURI().getPath();
            String staffId = path.substring("/xcx/qrcode/".length()).replace(".png", "");
            int width = 430;
            String query = exchange.getRequestURI().getQuery();
            if (query != null && query.startsWith("width=")) {
                try {
                    width = Math.max(50, Math.min(1280, Integer.parseInt(query.substring(6))));
                } catch (NumberFormatException ignored) {
                }
            }
            StandInServer.send(exchange, 200, "image/png", HomeApi.qrPng("pages/index/index?inviter=" + staffId, width));
        });

        // ---- rewards ---------------------------------------------------------------------------
        server.api("reward/getRewardTask", call -> {
            String staffId = call.str("staffId", "");
            String storeId = call.str("storeId", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("money", balance(server, staffId).doubleValue());
            JsonObject account = server.find("alipayAccounts", "staff_id", staffId);
            answer.addProperty("flag", account != null && !account.get("aliPayAccount").getAsString().isEmpty());
            JsonArray tasks = new JsonArray();
            for (JsonElement e : server.table("rewardTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("store_id").getAsString().equals(storeId) && task.get("status").getAsInt() == 1) {
                    tasks.add(taskResult(server, task, staffId));
                }
            }
            answer.add("rewardTaskResultVOList", tasks);
            return answer;
        });
        server.api("reward/getStoreRewardTaskRuleV2", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("id", 1);
            rule.addProperty("type", 1);
            rule.addProperty("url", HOST + "/reward/rule?storeId=" + call.shopId());
            return rule;
        });
        // the rules page, written from the store's reward tasks
        server.raw("/reward/rule", (exchange, body) -> {
            String query = exchange.getRequestURI().getQuery();
            String storeId = query != null && query.startsWith("storeId=") ? query.substring(8) : "";
            StringBuilder html = new StringBuilder("<html><body><h3>奖励规则</h3><ol>");
            for (JsonElement e : server.table("rewardTasks")) {
                JsonObject task = e.getAsJsonObject();
                if (task.get("store_id").getAsString().equals(storeId) && task.get("status").getAsInt() == 1) {
                    html.append("<li>").append(task.get("description").getAsString());
                    if (task.has("levels")) {
                        for (JsonElement l : task.getAsJsonArray("levels")) {
                            JsonObject level = l.getAsJsonObject();
                            html.append("<br/>累计拉新").append(level.get("inviteUserNumber").getAsInt()).append("人，奖励")
                                    .append(money(level.get("rewardMoney").getAsBigDecimal()).toPlainString()).append("元");
                        }
                    }
                    html.append("</li>");
                }
            }
            html.append("</ol></body></html>");
            StandInServer.send(exchange, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        });

        // ---- balance ---------------------------------------------------------------------------
        server.api("reward/getStaffMoneyDetail", call -> {
            String staffId = call.str("staffId", "");
            int selectType = call.integer("selectType", 0);
            JsonArray rows = new JsonArray();
            JsonArray records = server.table("staffMoneyRecords");
            // newest first
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject record = records.get(i).getAsJsonObject();
                if (!record.get("staffId").getAsString().equals(staffId)) {
                    continue;
                }
                int type = record.get("type").getAsInt();
                if (selectType == 0 || (selectType == 1 && type == 1) || (selectType == 2 && type != 1)) {
                    rows.add(record);
                }
            }
            return StandInServer.page(rows, call.integer("pageNum", 1), call.integer("pageSize", 10));
        });

        // ---- Alipay and withdrawal -------------------------------------------------------------
        server.api("reward/getStaffAliPayInfo", call -> {
            String staffId = call.str("staffId", "");
            JsonObject account = server.find("alipayAccounts", "staff_id", staffId);
            JsonObject info = new JsonObject();
            info.addProperty("aliPayAccount", account == null ? "" : account.get("aliPayAccount").getAsString());
            info.addProperty("realName", account == null ? "" : account.get("realName").getAsString());
            info.addProperty("money", balance(server, staffId).doubleValue());
            return info;
        });
        server.api("reward/updateStaffAliPay", call -> {
            String staffId = call.str("staffId", "");
            String account = call.str("aliPayAccount", "").trim();
            String realName = call.str("realName", "").trim();
            if (account.isEmpty() || realName.isEmpty()) {
                throw new StandInServer.Refused("请输入支付宝账号和姓名");
            }
            JsonObject row = server.find("alipayAccounts", "staff_id", staffId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("staff_id", staffId);
                server.table("alipayAccounts").add(row);
            }
            row.addProperty("aliPayAccount", account);
            row.addProperty("realName", realName);
            return true;
        });
        server.api("reward/withdrawalApply", call -> {
            String staffId = call.str("staffId", "");
            String mobile = call.str("mobile", "");
            String account = call.str("withdrawalAccount", "");
            if (account.isEmpty()) {
                throw new StandInServer.Refused("请先绑定支付宝账号");
            }
            checkSmsCode(server, mobile, call.str("verificationCode", ""));
            BigDecimal amount;
            try {
                amount = money(new BigDecimal(call.str("withdrawMoney", "")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused("提现金额有误");
            }
            if (amount.signum() <= 0) {
                throw new StandInServer.Refused("提现金额有误");
            }
            BigDecimal balance = balance(server, staffId);
            if (amount.compareTo(balance) > 0) {
                throw new StandInServer.Refused("提现金额超过可提现余额");
            }
            BigDecimal remain = balance.subtract(amount);
            wallet(server, staffId).addProperty("money", remain.doubleValue());
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

            JsonObject withdrawal = new JsonObject();
            int withdrawalId = server.nextId("withdrawals", "id");
            withdrawal.addProperty("id", withdrawalId);
            withdrawal.addProperty("staff_id", staffId);
            withdrawal.addProperty("store_id", call.str("storeId", ""));
            withdrawal.addProperty("withdrawalAccount", account);
            withdrawal.addProperty("realName", call.str("realName", ""));
            withdrawal.addProperty("mobile", mobile);
            withdrawal.addProperty("money", amount.doubleValue());
            withdrawal.addProperty("status", "applied");
            withdrawal.addProperty("createTime", now);
            server.table("withdrawals").add(withdrawal);

            JsonObject record = new JsonObject();
            int recordId = server.nextId("staffMoneyRecords", "id");
            record.addProperty("id", recordId);
            record.addProperty("staffId", Integer.parseInt(staffId));
            record.addProperty("money", amount.doubleValue());
            record.addProperty("remainMoney", remain.doubleValue());
            record.addProperty("type", 2);
            record.addProperty("source", "withdraw");
            record.addProperty("sourceStr", "提现");
            record.addProperty("sourceId", withdrawalId);
            record.addProperty("remark", "");
            record.addProperty("createTime", now);
            server.table("staffMoneyRecords").add(record);
            useSmsCode(server, mobile);
            return null;
        });
    }

    /** refuses a missing or wrong code; the code is the one AccountApi keeps for the phone */
    private static void checkSmsCode(StandInServer server, String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw new StandInServer.Refused("请输入验证码");
        }
        JsonObject sms = server.find("smsCodes", "mobile", mobile);
        if (sms == null || !sms.has("code") || !sms.get("code").getAsString().equals(code)) {
            throw new StandInServer.Refused("验证码错误");
        }
    }

    /** a code serves one request */
    private static void useSmsCode(StandInServer server, String mobile) {
        JsonObject sms = server.find("smsCodes", "mobile", mobile);
        if (sms != null) {
            sms.remove("code");
        }
    }

    private static JsonObject wallet(StandInServer server, String staffId) {
        JsonObject wallet = server.find("staffWallets", "staff_id", staffId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("staff_id", staffId);
            wallet.addProperty("money", 0.0);
            server.table("staffWallets").add(wallet);
        }
        return wallet;
    }

    private static BigDecimal balance(StandInServer server, String staffId) {
        JsonObject wallet = server.find("staffWallets", "staff_id", staffId);
        return wallet == null ? money(BigDecimal.ZERO) : money(wallet.get("money").getAsBigDecimal());
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static int inviteCount(StandInServer server, String staffId, String channel) {
        int count = 0;
        for (JsonElement e : server.table("invitedUsers")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("staff_id").getAsString().equals(staffId)
                    && (channel == null || user.get("channel").getAsString().equals(channel))) {
                count++;
            }
        }
        return count;
    }

    /** one task with the staff member's progress, in the shape of MyRewardTaskBean.RewardTaskBean */
    private static JsonObject taskResult(StandInServer server, JsonObject task, String staffId) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"id", "type", "description", "rewardMoney", "ceilType", "ceilNumber",
                "receiveCeilStatus", "gradsStatus", "status"}) {
            result.add(key, task.get(key));
        }
        int taskId = task.get("id").getAsInt();
        if (task.has("levels")) {
            // pull-new task: progress is the number of users the staff member invited
            int invited = inviteCount(server, staffId, null);
            JsonArray levels = new JsonArray();
            boolean all = true;
            for (JsonElement l : task.getAsJsonArray("levels")) {
                JsonObject level = l.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", level.get("id"));
                row.add("level", level.get("level"));
                row.add("inviteUserNumber", level.get("inviteUserNumber"));
                row.add("rewardMoney", level.get("rewardMoney"));
                row.addProperty("number", invited);
                boolean done = invited >= level.get("inviteUserNumber").getAsInt();
                all &= done;
                row.addProperty("taskCompleteStatus", done ? 1 : 0);
                row.addProperty("taskConfigId", taskId);
                levels.add(row);
            }
            result.addProperty("number", invited);
            result.addProperty("taskCompleteStatus", all ? 1 : 0);
            result.add("pullNewTaskResultVOList", levels);
        } else {
            int number = 0;
            for (JsonElement e : server.table("rewardTaskProgress")) {
                JsonObject progress = e.getAsJsonObject();
                if (progress.get("staff_id").getAsString().equals(staffId) && progress.get("task_id").getAsInt() == taskId) {
                    number = progress.get("number").getAsInt();
                }
            }
            int ceil = task.get("ceilNumber").getAsInt();
            boolean done = task.get("receiveCeilStatus").getAsInt() == 1 && ceil > 0 && number >= ceil;
            result.addProperty("number", number);
            result.addProperty("taskCompleteStatus", done ? 1 : 0);
            result.add("pullNewTaskResultVOList", null);
        }
        return result;
    }
}
