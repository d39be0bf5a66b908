// Stand-in for the app's unreachable backend: the token's user's delivery addresses (exactly one default while any exist) and the area tree.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AddressApi implements Area {

    @Override
    public void register(Backend b) {
        b.route("ycyl-app-treat/user/address/getAreaList", q ->
                Backend.obj("map", Backend.obj("province", b.data("address").get("province"))));
        b.route("api/shop/address/addressList", q -> Backend.obj("rListMap", rows(q)));
        b.route("api/shop/address/getDefaultAddress", q -> {
            for (JsonElement a : rows(q)) {
                if (a.getAsJsonObject().get("is_default").getAsInt() == 1) {
                    return Backend.obj("data", a);
                }
            }
            return Backend.obj("data", null);
        });
        b.route("api/shop/address/addAddress", q -> {
            JsonObject a = Backend.obj("address_id", String.valueOf(b.nextId()), "is_default", 0);
            fill(b, a, q);
            rows(q).add(a);
            return save(q, a);
        });
        b.route("api/shop/address/updateAddress", q -> save(q, fill(b, find(q), q)));
        b.route("api/shop/address/deladdress", q -> {
            rows(q).remove(find(q));
            return save(q, null);
        });
        b.route("api/shop/address/setDefaultAddress", q -> {
            makeDefault(q, find(q));
            return null;
        });
    }

    static JsonArray rows(Request q) {
        JsonObject mine = q.mine("address");
        if (!mine.has("rows")) {
            mine.add("rows", new JsonArray());
        }
        return mine.getAsJsonArray("rows");
    }

    /** The user's address named by field addressId. */
    static JsonObject find(Request q) {
        for (JsonElement a : rows(q)) {
            if (a.getAsJsonObject().get("address_id").getAsString().equals(q.field("addressId"))) {
                return a.getAsJsonObject();
            }
        }
        throw new Backend.Fail("收货地址不存在");
    }

    // Contact, street and the area ids with their names from the tree.
    private static JsonObject fill(Backend b, JsonObject a, Request q) {
        JsonObject province = child(b.data("address").getAsJsonArray("province"), q.field("provinceId"));
        JsonObject city = province == null ? null : child(province.getAsJsonArray("city"), q.field("cityId"));
        JsonObject area = city == null ? null : child(city.getAsJsonArray("area"), q.field("areaId"));
        if (area == null || q.field("linkman").isEmpty() || q.field("mobile").isEmpty() || q.field("address").isEmpty()) {
            throw new Backend.Fail("请填写完整的收货信息");
        }
        a.addProperty("linkman", q.field("linkman"));
        a.addProperty("mobile", q.field("mobile"));
        a.add("province_id", province.get("id"));
        a.add("city_id", city.get("id"));
        a.add("area_id", area.get("id"));
        a.add("province_name", province.get("name"));
        a.add("city_name", city.get("name"));
        a.add("area_name", area.get("name"));
        a.addProperty("address", q.field("address"));
        return a;
    }

    private static JsonObject child(JsonArray nodes, String id) {
        for (JsonElement n : nodes) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) {
                return n.getAsJsonObject();
            }
        }
        return null;
    }

    // isDefault=1 makes a the only default; the first address left becomes the default when none is.
    private static Object save(Request q, JsonObject a) {
        if (a != null && q.intField("isDefault") == 1) {
            makeDefault(q, a);
        }
        JsonArray rows = rows(q);
        for (JsonElement r : rows) {
            if (r.getAsJsonObject().get("is_default").getAsInt() == 1) {
                return null;
            }
        }
        if (rows.size() > 0) {
            makeDefault(q, rows.get(0).getAsJsonObject());
        }
        return null;
    }

    private static void makeDefault(Request q, JsonObject a) {
        for (JsonElement r : rows(q)) {
            r.getAsJsonObject().addProperty("is_default", r == a ? 1 : 0);
        }
    }
}
