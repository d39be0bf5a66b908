/*
 * Extends CommonResponse with one CartDataBean that holds a total price string, an int count and a
 * list of ProductListBean entries. Each entry carries its own name, image, price, count and title
 * values, and every class only stores and returns values, with no arithmetic linking them.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class ConfirmOrderlResponse extends CommonResponse {

    /**
     * cartData : {"total_price":"","count":0,"productList":[{"cart_type":0,"product_name":"","main_images":"","unit_name":null}]}
     */

    private CartDataBean cartData;

    /**
     * Null until cart data is stored, so callers check before reaching the list or the totals.
     */
    public CartDataBean getCartData() {
        return cartData;
    }

    public void setCartData(CartDataBean cartData) {
        this.cartData = cartData;
    }

    /**
     * total_price is text while count is an int, and the total is never computed here from the
     * product list, so whatever value is stored is returned unchanged.
     */
    public static class CartDataBean {
        /**
         * total_price :
         * count : 0
         * productList : [{"cart_type":0,"product_name":"","main_images":"","unit_name":null}]
         */

        private String  total_price;
        /**
         * Defaults to 0 when absent, and nothing here checks that it matches the size of
         * productList.
         */
        private int count;
        private List<ProductListBean> productList;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * May be null or empty, so callers must guard before iterating or indexing.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * The fields fall into typed groups: cart_type, sum_price, count and doctor_type are ints
         * that read 0 when absent, the rest are Strings that read null, and unit_name is an
         * Object.
         */
        public static class ProductListBean {
            /**
             * cart_type : 0
             * product_name :
             * main_images :
             * unit_name : null
             */

            private int cart_type;
            private String product_name;
            private String main_images;
            /**
             * Typed as Object, so a caller must check its runtime type before casting, and the
             * sample above shows it as null.
             */
            private Object unit_name;
            /**
             * An int, unlike price and market_price, which are Strings, so arithmetic that mixes
             * them needs the string side parsed first.
             */
            private int sum_price;
            private String title_two;
            private String  price;
            private String   market_price;
            private String title_three;
            private String title_one;
            /**
             * A per-entry count, separate from the count on CartDataBean, and no code here ties
             * the two together.
             */
            private int count;
            private String truename;
            private int doctor_type;
            private String  model_name;
            private String  model_id;
            /**
             * Held as text, so any numeric use needs parsing by the caller.
             */
            private String reduced;

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public int getDoctor_type() {
                return doctor_type;
            }

            public void setDoctor_type(int doctor_type) {
                this.doctor_type = doctor_type;
            }

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getTitle_one() {
                return title_one;
            }

            public void setTitle_one(String title_one) {
                this.title_one = title_one;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getReduced() {
                return reduced;
            }

            public void setReduced(String reduced) {
                this.reduced = reduced;
            }

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }



            public int getCart_type() {
                return cart_type;
            }

            public void setCart_type(int cart_type) {
                this.cart_type = cart_type;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getMain_images() {
                return main_images;
            }

            public void setMain_images(String main_images) {
                this.main_images = main_images;
            }

            /**
             * Returns an Object, so reading it as text needs an instanceof check or a cast, and
             * the cast throws ClassCastException if the stored value is another type.
             */
            public Object getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(Object unit_name) {
                this.unit_name = unit_name;
            }

            public String getTitle_three() {
                return title_three;
            }

            public void setTitle_three(String title_three) {
                this.title_three = title_three;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getTitle_two() {
                return title_two;
            }

            public void setTitle_two(String title_two) {
                this.title_two = title_two;
            }

            /**
             * Returns 0 when no sum was set, the same as a real zero sum.
             */
            public int getSum_price() {
                return sum_price;
            }

            public void setSum_price(int sum_price) {
                this.sum_price = sum_price;
            }
        }
    }
}
