/*
 * Describes one page of the agent's purchase orders: rMap.orderList holds the orders, each with
 * its own product lines, and page holds the paging total. Fields are filled only when the reply is
 * converted. Keys absent from it leave objects null and the int total at 0.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the agent's purchase orders; page.total is a page count.
 */
public class OrderListResponse extends CommonResponse {

    private RMapBean rMap;
    private PageBean page;

    public RMapBean getRMap() {
        return rMap;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        /**
         * An int, so a missing key gives 0 rather than null; with pages counted from 1, a check
         * such as page < total then already fails on the first page.
         */
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class RMapBean {
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {
            private String order_id;
            private String status;
            private String create_time;
            private String count;
            private String price;
            private List<DetailListBean> detailList;

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * status is the only field of an order with a setter, so a screen can change an
             * order's shown state in place without reloading the page.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public List<DetailListBean> getDetailList() {
                return detailList;
            }

            public static class DetailListBean {
                private String main_images;
                private String product_name;
                private String model_name;
                private String price;
                /**
                 * market_price appears only on the list's lines, not on the lines of the order
                 * detail reply; like price it is text, so both need parsing before they can be
                 * compared.
                 */
                private String market_price;
                private String count;

                public String getMain_images() {
                    return main_images;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getModel_name() {
                    return model_name;
                }

                public String getPrice() {
                    return price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public String getCount() {
                    return count;
                }
            }
        }
    }
}
