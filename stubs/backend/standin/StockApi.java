// Stand-in for the app's unreachable backend: the agent's stock per model with its totals (实时库存).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/*
 * State: data("stock").byUser.<userId>.models [{model_id, count, all_count (> 0), warning_line}]; names come from the
 * shop's products (data("shop"), see ShopApi), null for a model the shop no longer has. Low stock: count at or under
 * warning_line. Totals: distinct products, low-stock models, pieces.
 */
final class StockApi implements Area {

    @Override
    public void register(Backend b) {
        b.route("api/agent/product/inventory", q -> {
            JsonArray rows = new JsonArray();
            Set<String> products = new HashSet<>();
            int low = 0;
            int pieces = 0;
            JsonObject mine = q.mine("stock");
            for (JsonElement e : mine.has("models") ? mine.getAsJsonArray("models") : new JsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject product = null;
                JsonObject model = null;
                for (JsonElement p : b.data("shop").getAsJsonArray("products")) {
                    for (JsonElement m : p.getAsJsonObject().getAsJsonArray("models")) {
                        if (m.getAsJsonObject().get("model_id").equals(s.get("model_id"))) {
                            product = p.getAsJsonObject();
                            model = m.getAsJsonObject();
                        }
                    }
                }
                int count = s.get("count").getAsInt();
                products.add(product == null ? "model " + s.get("model_id").getAsString() : product.get("id").getAsString());
                low += count <= s.get("warning_line").getAsInt() ? 1 : 0;
                pieces += count;
                rows.add(Backend.obj("product_name", product == null ? null : product.get("name"),
                        "model_name", model == null ? null : model.get("name"), "count", count,
                        "all_count", s.get("all_count"), "warning_line", s.get("warning_line")));
            }
            return Backend.obj("rMap", Backend.obj("product_type_count", products.size(), "low_inventory_count", low,
                    "inventory_count", pieces, "modelList", rows));
        });
    }
}
