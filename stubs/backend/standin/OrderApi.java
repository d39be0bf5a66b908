// Stand-in for the app's unreachable backend: the orders of users in the agent's area (summary, lists, detail, ship, tracking).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * State: data("order").orders, each {order_id, order_num, agent (the agent whose area it is in), status 0 unpaid |
 * 1 to ship | 2 shipped | 3 received (audit_status 0 in audit, 1 done) | 4-8 failed, outbound_way (1 out of stock),
 * buyer and address, pay_time, price, deduct (the agent's commission), dict_name, surplus_time, detailList,
 * trackingList [{trackingCompany, trackingNum, events [{time, status}]}]}. Seed times "today[+-N] HH:mm:ss" are
 * made dates on reset.
 */
final class OrderApi implements Area {

    private static final Pattern TODAY = Pattern.compile("^today([+-]\\d+)?");
    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.route("api/shop/agent/order/areaOrderInfo", q -> {
            String today = day(0);
            String from = day(-29);
            int[] count = new int[3];
            BigDecimal[] money = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject o : orders(q)) {
                String pay = o.get("pay_time").getAsString();
                if (pay.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < 3; i++) {
                    if (i == 0 || (i == 1 ? pay.compareTo(from) >= 0 : pay.startsWith(today))) {
                        count[i]++;
                        money[i] = money[i].add(o.get("price").getAsBigDecimal());
                    }
                }
            }
            return Backend.obj("rMap", Backend.obj("area_total_count", "" + count[0], "area_total_money", money[0].toPlainString(),
                    "area_month_total_count", "" + count[1], "areat_month_total_money", money[1].toPlainString(),
                    "day_total_count", "" + count[2], "day_total_money", money[2].toPlainString()));
        });
        // status "0": orders to ship (1); "1": handled ones (2 and after); unpaid orders are in neither
        b.route("api/shop/agent/order/untreatedOrderList", q -> {
            String str = q.field("str");
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders(q)) {
                int status = o.get("status").getAsInt();
                if (status == 0 || (status == 1) != q.field("status").equals("0")
                        || !o.get("pay_time").getAsString().startsWith(q.field("parDate"))
                        || !(o.get("order_num").getAsString().contains(str) || o.get("linkman").getAsString().contains(str)
                        || o.get("mobile").getAsString().contains(str))) {
                    continue;
                }
                int count = 0;
                for (JsonElement d : o.getAsJsonArray("detailList")) {
                    count += d.getAsJsonObject().get("count").getAsInt();
                }
                JsonObject row = Backend.obj("count", "" + count, "province", o.get("province_name"),
                        "city", o.get("city_name"), "area", o.get("area_name"));
                for (String k : new String[]{"order_id", "order_num", "status", "audit_status", "outbound_way", "price",
                        "linkman", "dict_name", "pay_time", "mobile", "address"}) {
                    row.add(k, o.get(k));
                }
                rows.add(row);
            }
            return Backend.obj("rMap", Backend.obj("orderList", Backend.page(rows, q)), "page", Backend.pageInfo(rows));
        });
        b.route("api/shop/agent/order/orderDetails", q -> {
            JsonObject r = order(q).deepCopy();
            r.remove("agent");
            r.addProperty("status", r.get("status").getAsString());
            for (JsonElement t : r.getAsJsonArray("trackingList")) {
                t.getAsJsonObject().remove("events");
            }
            return Backend.obj("rMap", r);
        });
        b.route("api/shop/agent/order/deliver", q -> {
            JsonObject o = order(q);
            if (o.get("status").getAsInt() != 1 || o.get("outbound_way").getAsInt() == 1) {
                throw new Backend.Fail("该订单不可发货");
            }
            o.addProperty("status", 2);
            o.addProperty("deliver_time", Backend.now());
            o.addProperty("surplus_time", "7天");
            return null;
        });
        b.route("api/shop/express/expresscheck", q -> {
            for (JsonObject o : orders(q)) {
                if (o.get("order_num").getAsString().equals(q.field("orderNumber"))) {
                    for (JsonElement t : o.getAsJsonArray("trackingList")) {
                        JsonObject p = t.getAsJsonObject();
                        if (p.get("trackingNum").getAsString().equals(q.field("trackingNum"))) {
                            return Backend.obj("rMap", Backend.obj("result", Backend.obj("expName", p.get("trackingCompany"),
                                    "number", p.get("trackingNum"), "list", p.get("events"))));
                        }
                    }
                }
            }
            throw new Backend.Fail("暂无该快递的物流信息");
        });
    }

    @Override
    public void reset() {
        dates(b.data("order"));
    }

    /** The agent's area orders, newest payment first. */
    private List<JsonObject> orders(Request q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.data("order").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("agent").getAsString().equals(q.user.get("userId").getAsString())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((x, y) -> y.get("pay_time").getAsString().compareTo(x.get("pay_time").getAsString()));
        return list;
    }

    /** The agent's area order of field orderId. */
    JsonObject order(Request q) {
        for (JsonObject o : orders(q)) {
            if (o.get("order_id").getAsString().equals(q.field("orderId"))) {
                return o;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    /** Today plus days, "yyyy-MM-dd". */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Replaces every seed text "today[+-N]..." under e by that date. */
    static void dates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                dates(x);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                Matcher m = x.getValue().isJsonPrimitive() ? TODAY.matcher(x.getValue().getAsString()) : null;
                if (m != null && m.find()) {
                    x.setValue(new JsonPrimitive(m.replaceFirst(day(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))))));
                } else {
                    dates(x.getValue());
                }
            }
        }
    }
}
