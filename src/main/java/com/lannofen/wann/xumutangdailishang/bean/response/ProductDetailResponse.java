/*
 * Describes one product. Banner images and content images come as lists of single-value objects,
 * and the price range as min_price and max_price text. The purchasable variants come as modelList,
 * where each variant pairs its stock from the reply with a count held on the client. The spec
 * popup writes that count through setNum and reads it back with getNum. Missing keys leave fields
 * null, or 0 for the two int fields.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * A product's detail: banner images, prices, titles, models with their stock, content images.
 */
public class ProductDetailResponse extends CommonResponse {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * Each image is wrapped in an object with a single value field rather than given as a
         * plain string, so callers read element.getValue() to get each image's text.
         */
        private List<MainImagesBean> main_images;
        private String min_price;
        private String max_price;
        private String product_name;
        private String title_one;
        private String title_two;
        private String title_three;
        private String sell_num;
        private String deduct;
        private List<ModelListBean> modelList;
        private List<ContentBean> content;

        public List<MainImagesBean> getMain_images() {
            return main_images;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getTitle_one() {
            return title_one;
        }

        public String getTitle_two() {
            return title_two;
        }

        public String getTitle_three() {
            return title_three;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getDeduct() {
            return deduct;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class MainImagesBean {
            private String value;

            public String getValue() {
                return value;
            }
        }

        public static class ContentBean {
            private String value;

            public String getValue() {
                return value;
            }
        }

        /**
         * amount is the stock; num, the count chosen in the spec popup, is kept on the client only.
         */
        public static class ModelListBean {
            private String model_id;
            private String model_name;
            private String price;
            /**
             * Stock is an int, so a missing key reads as 0, the same as no stock.
             */
            private int amount;
            private int num;

            public String getModel_id() {
                return model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getPrice() {
                return price;
            }

            public int getAmount() {
                return amount;
            }

            public int getNum() {
                return num;
            }

            /**
             * Nothing bounds num here; keeping it between 0 and amount is left to whoever calls
             * setNum. For example, 3 of a model with amount 2 would be stored as is.
             */
            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
