/*
 * Describes one page of the mall's products: productList holds the rows for the page. Each row
 * gives its image as a single main_images string, rather than the list the detail reply uses, and
 * its price range as min_price and max_price text.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the mall's products; page.total is the number of pages.
 */
public class ShopListResponse extends CommonResponse {

    /**
     * The list sits at the top level of the reply, not under rMap as in the order replies, so it
     * is read straight from this object.
     */
    private List<ProductListBean> productList;
    private PageBean page;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class ProductListBean {
        private String product_id;
        private String product_name;
        private String main_images;
        private String min_price;
        private String max_price;
        private String deduct;

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getMain_images() {
            return main_images;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getDeduct() {
            return deduct;
        }
    }
}
