// Stand-in for the app's unreachable backend: the users of the agent's area with figures computed from their orders (user management).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 * State: data("user").byUser.<agent's userId> = {agent_area, users [{head_img_url, truename, nickname, mobile,
 * province_name, city_name, area_name, address}]}. A user's purchases are the agent's area orders (data("order"), see
 * OrderApi) with the user's mobile and a pay_time: price is their sum; list type "1" never bought, "0" bought,
 * "3" bought in the last 30 days (as OrderApi counts them), "4" frequent (FREQUENT purchases or more), else any.
 */
final class UserApi implements Area {

    private static final int FREQUENT = 2;
    private static final String[] TYPES = {"1", "0", "3", "4"};
    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        b.route("api/agent/usermanage/agentUserInfo", q -> {
            int[] count = new int[TYPES.length];
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            JsonArray users = users(q);
            for (JsonElement u : users) {
                List<JsonObject> paid = paid(q, u.getAsJsonObject());
                total = total.add(price(paid));
                for (int i = 0; i < TYPES.length; i++) {
                    count[i] += isType(TYPES[i], paid) ? 1 : 0;
                }
            }
            return Backend.obj("rMap", Backend.obj("agent_area", q.mine("user").get("agent_area"),
                    "area_user_count", "" + users.size(), "area_total_price", total.toPlainString(),
                    "primary_user_count", "" + count[0], "consume_user_count", "" + count[1],
                    "month_user_count", "" + count[2], "high_user_count", "" + count[3]));
        });
        b.route("api/agent/usermanage/agentUserInfoList", q -> {
            String str = q.field("str");
            JsonArray rows = new JsonArray();
            for (JsonElement e : users(q)) {
                JsonObject u = e.getAsJsonObject();
                List<JsonObject> paid = paid(q, u);
                if (isType(q.field("type"), paid) && (u.get("truename").getAsString().contains(str)
                        || u.get("nickname").getAsString().contains(str) || u.get("mobile").getAsString().contains(str))) {
                    JsonObject row = u.deepCopy();
                    row.addProperty("price", price(paid).toPlainString());
                    rows.add(row);
                }
            }
            return Backend.obj("pagelist", Backend.page(rows, q), "page", Backend.pageInfo(rows));
        });
    }

    private static JsonArray users(Request q) {
        JsonObject mine = q.mine("user");
        return mine.has("users") ? mine.getAsJsonArray("users") : new JsonArray();
    }

    /** The paid orders of this user in the agent's area. */
    private List<JsonObject> paid(Request q, JsonObject user) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonElement e : b.data("order").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("agent").getAsString().equals(q.user.get("userId").getAsString())
                    && o.get("mobile").getAsString().equals(user.get("mobile").getAsString())
                    && !o.get("pay_time").getAsString().isEmpty()) {
                paid.add(o);
            }
        }
        return paid;
    }

    private static BigDecimal price(List<JsonObject> paid) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : paid) {
            sum = sum.add(o.get("price").getAsBigDecimal());
        }
        return sum;
    }

    private static boolean isType(String type, List<JsonObject> paid) {
        switch (type) {
            case "1":
                return paid.isEmpty();
            case "0":
                return !paid.isEmpty();
            case "3":
                return paid.stream().anyMatch(o -> o.get("pay_time").getAsString().compareTo(OrderApi.day(-29)) >= 0);
            case "4":
                return paid.size() >= FREQUENT;
            default:
                return true;
        }
    }
}
