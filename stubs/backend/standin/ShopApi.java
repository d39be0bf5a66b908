// Stand-in for the app's unreachable backend: the product mall (animal types, product types, product list and detail, product pictures).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Base64;

/*
 * shop.animalTypes / shop.productTypes: [{data_id, dict_name}]. shop.products: [{id, name, image, fit_kind (animal
 * type), product_type, recommend, deduct, sell_num, title_one..three, content [image paths], models [{model_id, name,
 * price, stock}]}]. The cart (addCart) lives in PurchaseApi.
 */
final class ShopApi implements Area {

    /** Every product picture: a small solid-colour PNG. */
    private static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAMCAIAAADkharWAAAAFUlEQVR42mNYem05SYhhVMOoBuwIAGVWmZA+hMCPAAAAAElFTkSuQmCC");

    @Override
    public void register(Backend b) {
        b.route("ycyl-app-shop/api/shopanimaltypelist", q -> Backend.obj("dictlist", b.data("shop").get("animalTypes")));
        b.route("ycyl-app-treat/api/producttype", q -> Backend.obj("dictlist", b.data("shop").get("productTypes")));
        // isRecommend "1": the recommended products, else those of animal type fitKind; productType "" or "0": any type.
        b.route("api/shop/v6/agentshoplist", q -> {
            String type = q.field("productType");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.data("shop").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                boolean kind = "1".equals(q.field("isRecommend")) ? p.get("recommend").getAsBoolean()
                        : p.get("fit_kind").getAsString().equals(q.field("fitKind"));
                if (kind && (type.isEmpty() || "0".equals(type) || type.equals(p.get("product_type").getAsString()))
                        && p.get("name").getAsString().contains(q.field("productName"))) {
                    rows.add(Backend.obj("product_id", p.get("id"), "product_name", p.get("name"),
                            "main_images", b.url(p.get("image").getAsString()), "min_price", price(p, -1),
                            "max_price", price(p, 1), "deduct", p.get("deduct")));
                }
            }
            return Backend.obj("productList", Backend.page(rows, q), "page", Backend.pageInfo(rows));
        });
        b.route("api/shop/agentproductdetail", q -> {
            for (JsonElement e : b.data("shop").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("id").getAsString().equals(q.field("productId"))) {
                    JsonArray models = new JsonArray();
                    for (JsonElement m : p.getAsJsonArray("models")) {
                        JsonObject o = m.getAsJsonObject();
                        models.add(Backend.obj("model_id", o.get("model_id"), "model_name", o.get("name"),
                                "price", o.get("price"), "amount", o.get("stock")));
                    }
                    JsonArray content = new JsonArray();
                    if (p.has("content")) {
                        for (JsonElement c : p.getAsJsonArray("content")) {
                            content.add(Backend.obj("value", b.url(c.getAsString())));
                        }
                    }
                    JsonArray images = new JsonArray();
                    images.add(Backend.obj("value", b.url(p.get("image").getAsString())));
                    return Backend.obj("detail", Backend.obj("main_images", images, "min_price", price(p, -1),
                            "max_price", price(p, 1), "product_name", p.get("name"), "title_one", p.get("title_one"),
                            "title_two", p.get("title_two"), "title_three", p.get("title_three"),
                            "sell_num", p.get("sell_num"), "deduct", p.get("deduct"), "modelList", models, "content", content));
                }
            }
            throw new Backend.Fail("商品不存在");
        });
        b.open("files/shop/", q -> new Backend.Raw("image/png", IMAGE));
    }

    /** The lowest (sign -1) or highest (sign 1) model price, as written in the seed. */
    private static String price(JsonObject product, int sign) {
        String best = null;
        for (JsonElement m : product.getAsJsonArray("models")) {
            String price = m.getAsJsonObject().get("price").getAsString();
            if (best == null || new BigDecimal(price).compareTo(new BigDecimal(best)) * sign > 0) {
                best = price;
            }
        }
        return best;
    }
}
