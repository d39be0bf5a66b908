// Stand-in for the app's unreachable backend: the agent's purchase cart, credit figures, purchase orders and their package tracking.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * State per user in purchase.byUser.<userId>: total_faith/agent_faith, cart rows {cart_id, product_id, model_id, count,
 * is_checked, create_time} (names, prices and images come from shop.products), orders {order_id, order_num, status
 * "1".."4" awaiting shipment, "5" shipped, "6" received, "7" rejected, create_time, the address, lines, trackingList
 * [{trackingCompany, trackingNum, events [{time, status}]}]}.
 */
final class PurchaseApi implements Area {

    @Override
    public void register(Backend b) {
        // strJson is "{modelList: [{"count":"3","modelId":"12"}]}" (read leniently); each count is added to the user's
        // row of that model, refused as a whole when a row would pass the model's stock.
        b.route("api/ycyl/agentcart/addCart", q -> {
            JsonObject product = product(b, q.field("productId"));
            JsonArray models = new JsonParser().parse(q.field("strJson")).getAsJsonObject().getAsJsonArray("modelList");
            if (models == null || models.size() == 0) {
                throw new Backend.Fail("请选择购买商品！");
            }
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> counts = new ArrayList<>();
            for (JsonElement e : models) {
                String modelId = e.getAsJsonObject().get("modelId").getAsString();
                int count = e.getAsJsonObject().get("count").getAsInt();
                JsonObject model = model(product, modelId);
                if (model == null || count < 1) {
                    throw new Backend.Fail("商品规格有误");
                }
                JsonObject row = null;
                for (JsonElement r : cart(q)) {
                    if (r.getAsJsonObject().get("model_id").getAsString().equals(modelId)) {
                        row = r.getAsJsonObject();
                    }
                }
                if (row == null) {
                    row = Backend.obj("cart_id", String.valueOf(b.nextId()), "product_id", product.get("id"),
                            "model_id", modelId, "count", 0, "is_checked", 0, "create_time", Backend.now());
                }
                checkStock(model, row.get("count").getAsInt() + count);
                rows.add(row);
                counts.add(count);
            }
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i);
                if (row.get("count").getAsInt() == 0) {
                    cart(q).add(row);
                }
                row.addProperty("count", row.get("count").getAsInt() + counts.get(i));
            }
            return null;
        });
        b.route("api/ycyl/agentcart/cartlist", q -> {
            JsonArray rows = new JsonArray();
            Set<String> done = new HashSet<>();
            // Rows of one product next to each other, products in the order they were first added.
            for (JsonElement first : cart(q)) {
                String productId = first.getAsJsonObject().get("product_id").getAsString();
                if (!done.add(productId)) {
                    continue;
                }
                for (JsonElement e : cart(q)) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("product_id").getAsString().equals(productId)) {
                        JsonObject product = product(b, productId);
                        JsonObject model = model(product, r.get("model_id").getAsString());
                        rows.add(Backend.obj("cart_id", r.get("cart_id"), "product_id", productId,
                                "product_name", product.get("name"), "model_id", r.get("model_id"), "model_name", model.get("name"),
                                "main_images", image(b, product), "price", model.get("price").getAsDouble(),
                                "count", r.get("count"), "is_checked", r.get("is_checked"), "create_time", r.get("create_time")));
                    }
                }
            }
            JsonObject mine = q.mine("purchase");
            return Backend.obj("cartList", Backend.obj("total_faith", mine.get("total_faith"),
                    "agent_faith", mine.get("agent_faith"), "productList", rows));
        });
        b.route("api/ycyl/agentcart/cartChoice", q -> {
            row(q).addProperty("is_checked", q.intField("type") == 1 ? 1 : 0);
            return null;
        });
        b.route("api/ycyl/agentcart/cartProductAllChoice", q -> {
            for (JsonElement r : cart(q)) {
                if (r.getAsJsonObject().get("product_id").getAsString().equals(q.field("productId"))) {
                    r.getAsJsonObject().addProperty("is_checked", q.intField("type") == 1 ? 1 : 0);
                }
            }
            return null;
        });
        b.route("api/ycyl/agentcart/cartAllChoice", q -> {
            for (JsonElement r : cart(q)) {
                r.getAsJsonObject().addProperty("is_checked", q.intField("type") == 1 ? 1 : 0);
            }
            return null;
        });
        b.route("api/ycyl/agentcart/updateCartCount", q -> {
            JsonObject row = row(q);
            if (q.intField("count") < 1) {
                throw new Backend.Fail("采购数量至少为1");
            }
            checkStock(model(product(b, row.get("product_id").getAsString()), row.get("model_id").getAsString()), q.intField("count"));
            row.addProperty("count", q.intField("count"));
            return null;
        });
        b.route("api/ycyl/agentcart/deleteCart", q -> {
            cart(q).remove(row(q));
            return null;
        });
        b.route("api/ycyl/agentcart/v6/buyapply", q -> {
            JsonObject address = AddressApi.find(q);
            JsonArray lines = new JsonArray();
            JsonArray left = new JsonArray();
            for (JsonElement e : cart(q)) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("is_checked").getAsInt() != 1) {
                    left.add(r);
                    continue;
                }
                JsonObject product = product(b, r.get("product_id").getAsString());
                JsonObject model = model(product, r.get("model_id").getAsString());
                lines.add(Backend.obj("product_id", product.get("id"), "model_id", model.get("model_id"),
                        "product_name", product.get("name"), "model_name", model.get("name"), "main_images", image(b, product),
                        "price", model.get("price").getAsString(), "count", r.get("count").getAsString()));
            }
            if (lines.size() == 0) {
                throw new Backend.Fail("请选择需要采购的商品");
            }
            int id = b.nextId();
            JsonObject order = Backend.obj("order_id", String.valueOf(id), "order_num", "CG" + id, "status", "1",
                    "create_time", Backend.now(), "lines", lines, "trackingList", new JsonArray());
            for (String k : new String[]{"linkman", "mobile", "province_name", "city_name", "area_name", "address"}) {
                order.add(k, address.get(k));
            }
            orders(q).add(order);
            q.mine("purchase").add("cart", left);
            return null;
        });
        b.route("api/shop/agent/order/myAgentOrderList", q -> {
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : orders(q)) {
                sorted.add(e.getAsJsonObject());
            }
            sorted.sort((x, y) -> y.get("create_time").getAsString().compareTo(x.get("create_time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject o : sorted) {
                rows.add(Backend.obj("order_id", o.get("order_id"), "status", o.get("status"), "create_time", o.get("create_time"),
                        "count", total(o, false), "price", total(o, true), "detailList", o.get("lines")));
            }
            return Backend.obj("rMap", Backend.obj("orderList", Backend.page(rows, q)), "page", Backend.pageInfo(rows));
        });
        b.route("api/shop/agent/order/agentOrderDetails", q -> {
            JsonObject o = order(q);
            JsonArray tracking = new JsonArray();
            for (JsonElement t : o.getAsJsonArray("trackingList")) {
                tracking.add(Backend.obj("trackingCompany", t.getAsJsonObject().get("trackingCompany"),
                        "trackingNum", t.getAsJsonObject().get("trackingNum")));
            }
            JsonObject r = Backend.obj("detailList", o.get("lines"), "trackingList", tracking,
                    "count", total(o, false), "price", total(o, true));
            for (String k : new String[]{"status", "order_num", "linkman", "mobile", "province_name", "city_name",
                    "area_name", "address", "create_time"}) {
                r.add(k, o.get(k));
            }
            return Backend.obj("rMap", r);
        });
        b.route("api/shop/agent/order/affirmtaket", q -> {
            JsonObject o = order(q);
            if (!"5".equals(o.get("status").getAsString())) {
                throw new Backend.Fail("订单不是已发货状态，不能确认收货");
            }
            o.addProperty("status", "6");
            return null;
        });
        b.route("api/shop/express/agentExpresscheck", q -> {
            for (JsonElement e : orders(q)) {
                JsonObject o = e.getAsJsonObject();
                for (JsonElement t : o.getAsJsonArray("trackingList")) {
                    JsonObject p = t.getAsJsonObject();
                    if (o.get("order_num").getAsString().equals(q.field("orderNumber"))
                            && p.get("trackingNum").getAsString().equals(q.field("trackingNum"))) {
                        return Backend.obj("rMap", Backend.obj("result", Backend.obj("expName", p.get("trackingCompany"),
                                "number", p.get("trackingNum"), "list", p.get("events"))));
                    }
                }
            }
            throw new Backend.Fail("暂无物流信息");
        });
    }

    private static JsonObject mine(Request q, String key) {
        JsonObject mine = q.mine("purchase");
        if (!mine.has(key)) {
            mine.add(key, new JsonArray());
        }
        return mine;
    }

    private static JsonArray cart(Request q) {
        return mine(q, "cart").getAsJsonArray("cart");
    }

    private static JsonArray orders(Request q) {
        return mine(q, "orders").getAsJsonArray("orders");
    }

    /** The user's cart row named by field cartId. */
    private static JsonObject row(Request q) {
        return find(cart(q), "cart_id", q.field("cartId"), "采购单中没有该商品");
    }

    /** The user's order named by field orderId. */
    private static JsonObject order(Request q) {
        return find(orders(q), "order_id", q.field("orderId"), "订单不存在");
    }

    private static JsonObject product(Backend b, String id) {
        return find(b.data("shop").getAsJsonArray("products"), "id", id, "商品不存在");
    }

    private static JsonObject model(JsonObject product, String modelId) {
        for (JsonElement m : product.getAsJsonArray("models")) {
            if (m.getAsJsonObject().get("model_id").getAsString().equals(modelId)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** Refuses a cart row count above the model's stock. */
    private static void checkStock(JsonObject model, int count) {
        if (count > model.get("stock").getAsInt()) {
            throw new Backend.Fail("库存不足！");
        }
    }

    private static JsonObject find(JsonArray rows, String key, String value, String error) {
        for (JsonElement r : rows) {
            if (r.getAsJsonObject().get(key).getAsString().equals(value)) {
                return r.getAsJsonObject();
            }
        }
        throw new Backend.Fail(error);
    }

    /** The product picture's URL on this server (it may 404: the app must only not crash). */
    private static String image(Backend b, JsonObject product) {
        String image = product.get("image").getAsString();
        return image.startsWith("http") ? image : b.url(image);
    }

    /** An order's total price (2 decimals) or pieces, from its lines. */
    private static String total(JsonObject order, boolean price) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            sum += (price ? line.get("price").getAsDouble() : 1) * line.get("count").getAsInt();
        }
        return price ? String.format("%.2f", sum) : String.valueOf((int) sum);
    }
}
