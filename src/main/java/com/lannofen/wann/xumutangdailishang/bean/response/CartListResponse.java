/*
 * Parses the cart reply into cartList, which holds the agent's credit figures and the product
 * lines. Each ProductListBean is one line: a product and a model by id and name, an image, a
 * price, a count and a checked flag. All fields have getters only, so the beans do not change
 * after parsing.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * The agent's purchase cart with the credit figures (numeric strings).
 */
public class CartListResponse extends CommonResponse {

    private CartListBean cartList;

    public CartListBean getCartList() {
        return cartList;
    }

    public static class CartListBean {
        /**
         * total_faith and agent_faith are strings, so they are parsed before they are compared or
         * added.
         */
        private String total_faith;
        private String agent_faith;
        private List<ProductListBean> productList;

        public String getTotal_faith() {
            return total_faith;
        }

        public String getAgent_faith() {
            return agent_faith;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            private String cart_id;
            private String product_id;
            private String product_name;
            private String model_id;
            private String model_name;
            private String main_images;
            /**
             * Unlike the string credit figures, price is a double. Sums built from it can show
             * floating-point rounding; for example, 0.1 times 3 gives 0.30000000000000004.
             */
            private double price;
            private int count;
            private int is_checked;
            /**
             * create_time stays as the server's text.
             */
            private String create_time;

            public String getCart_id() {
                return cart_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getMain_images() {
                return main_images;
            }

            public double getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
