// Stand-in for the app's unreachable backend: the agent's wallet (figures, withdrawal password, Alipay account, withdrawals, account records).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 * State: data("wallet").byUser.<userId> = {wallet_money, service_cost (a fee in yuan per withdrawal), pwd, account,
 * truename, records [{id, type 1 income audited | 2 income in audit | 3 withdrawal, order_id, amount, date_time
 * (audit end, or the withdrawal's time), and for withdrawals status 0 处理中 | 1 成功, dispose_time, alipay_account}]}.
 */
final class WalletApi implements Area {

    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.route("api/userwallet/wallet", q -> {
            JsonObject w = q.mine("wallet");
            BigDecimal today = new BigDecimal("0.00");
            BigDecimal month = today;
            for (JsonElement e : w.getAsJsonArray("records")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("type").getAsString().equals("1") && r.get("date_time").getAsString().startsWith(OrderApi.day(0).substring(0, 7))) {
                    month = month.add(r.get("amount").getAsBigDecimal());
                    if (r.get("date_time").getAsString().startsWith(OrderApi.day(0))) {
                        today = today.add(r.get("amount").getAsBigDecimal());
                    }
                }
            }
            return Backend.obj("rMap", Backend.obj("wallet_money", w.get("wallet_money"), "today_amount", today.toPlainString(),
                    "current_amount", month.toPlainString()));
        });
        b.route("api/userwallet/setpwd", q -> {
            JsonObject w = q.mine("wallet");
            if (!w.get("pwd").getAsString().isEmpty()) {
                throw new Backend.Fail("已设置支付密码，不可再次设置！");
            }
            if (q.field("pwd").length() < 6) {
                throw new Backend.Fail("提现密码至少6位");
            }
            w.addProperty("pwd", q.field("pwd"));
            q.user.addProperty("draw_money_pass", "1");
            return null;
        });
        b.route("api/userwallet/bindingaccount", q -> {
            JsonObject w = q.mine("wallet");
            if (!w.get("account").getAsString().isEmpty()) {
                throw new Backend.Fail("已绑定支付宝，不可再次绑定！");
            }
            if (q.field("account").length() < 6 || q.field("truename").isEmpty()) {
                throw new Backend.Fail("请填写支付宝账号及姓名");
            }
            w.addProperty("account", q.field("account"));
            w.addProperty("truename", q.field("truename"));
            q.user.addProperty("alipay_account", "1");
            return null;
        });
        b.route("api/userwallet/querywithdraw", q -> {
            JsonObject w = q.mine("wallet");
            return Backend.obj("rMap", Backend.obj("wallet_money", w.get("wallet_money"), "service_cost", w.get("service_cost"),
                    "alipay_account", w.get("account")));
        });
        // the amount and the fee both come out of the balance
        b.route("api/userwallet/withdrawapply", q -> {
            JsonObject w = q.mine("wallet");
            if (w.get("account").getAsString().isEmpty()) {
                throw new Backend.Fail("请先绑定支付宝");
            }
            if (w.get("pwd").getAsString().isEmpty() || !w.get("pwd").getAsString().equals(q.field("pwd"))) {
                throw new Backend.Fail("支付密码错误");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(q.field("amount")).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (NumberFormatException e) {
                throw new Backend.Fail("提现金额有误");
            }
            BigDecimal rest = w.get("wallet_money").getAsBigDecimal().subtract(w.get("service_cost").getAsBigDecimal()).subtract(amount);
            if (amount.signum() <= 0) {
                throw new Backend.Fail("提现金额有误");
            }
            if (rest.signum() < 0) {
                throw new Backend.Fail("余额不足");
            }
            w.addProperty("wallet_money", rest.toPlainString());
            w.getAsJsonArray("records").add(Backend.obj("id", "" + b.nextId(), "type", "3", "amount", amount.toPlainString(),
                    "date_time", Backend.now(), "status", "0", "dispose_time", "", "alipay_account", w.get("account")));
            return null;
        });
        b.route("api/agent/wallet/userIncome", q -> {
            BigDecimal zero = new BigDecimal("0.00");
            BigDecimal[] sum = {zero, zero, zero, zero};
            for (JsonObject r : records(q, "0")) {
                int type = r.get("type").getAsInt();
                sum[type] = sum[type].add(r.get("amount").getAsBigDecimal());
            }
            return Backend.obj("rMap", Backend.obj("earnings", sum[1].toPlainString(), "audit_money", sum[2].toPlainString(),
                    "withdraw_money", sum[3].toPlainString(), "accomplish_money", sum[1].toPlainString()));
        });
        b.route("api/agent/wallet/userIncomePageList", q -> {
            JsonArray rows = new JsonArray();
            for (JsonObject r : records(q, q.field("type"))) {
                rows.add(Backend.obj("id", r.get("id"), "type", r.get("type"), "order_id", r.get("order_id"),
                        "amount", r.get("amount"), "date_time", r.get("date_time")));
            }
            return Backend.obj("list", Backend.page(rows, q), "page", Backend.pageInfo(rows));
        });
        b.route("api/agent/wallet/detail", q -> {
            for (JsonElement e : q.mine("wallet").getAsJsonArray("records")) {
                JsonObject r = e.getAsJsonObject();
                String type = r.get("type").getAsString();
                if (!r.get("id").getAsString().equals(q.field("id")) || type.equals("3") != q.field("type").equals("3")) {
                    continue;
                }
                if (type.equals("3")) {
                    return Backend.obj("rMap", Backend.obj("withdraw_money", r.get("amount"), "status", r.get("status"),
                            "withdraw_time", r.get("date_time"), "dispose_time", r.get("dispose_time"),
                            "alipay_account", r.get("alipay_account")));
                }
                for (JsonElement o : b.data("order").getAsJsonArray("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (order.get("order_id").equals(r.get("order_id"))) {
                        return Backend.obj("rMap", Backend.obj("order_id", r.get("order_id"), "change_amount", r.get("amount"),
                                "audit_status", type.equals("1") ? "1" : "0", "truename", order.get("linkman"),
                                "mobile", order.get("mobile"), "pay_time", order.get("pay_time"),
                                "take_time", type.equals("1") ? r.get("date_time") : null, "date_time", r.get("date_time")));
                    }
                }
            }
            throw new Backend.Fail("记录不存在");
        });
    }

    @Override
    public void reset() {
        OrderApi.dates(b.data("wallet"));
    }

    /** The token's user's records of this type ("0" all) dated within beginDate..endDate ("" open), newest first. */
    private static List<JsonObject> records(Request q, String type) {
        String begin = q.field("beginDate");
        String end = q.field("endDate");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : q.mine("wallet").getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            String day = r.get("date_time").getAsString().substring(0, 10);
            if ((type.equals("0") || r.get("type").getAsString().equals(type))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                list.add(r);
            }
        }
        list.sort((x, y) -> y.get("date_time").getAsString().compareTo(x.get("date_time").getAsString()));
        return list;
    }
}
