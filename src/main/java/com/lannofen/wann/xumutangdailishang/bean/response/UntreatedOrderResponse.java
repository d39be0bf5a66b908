/*
 * Describes one page of the orders in the agent's area: rMap.orderList holds the rows. Each row
 * carries its state in three fields: status and outbound_way as ints, and audit_status as text.
 * The fields are filled only when the reply is converted; nothing here writes them.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page (10 rows) of the orders in the agent's area, with the page count in page.total.
 */
public class UntreatedOrderResponse extends CommonResponse {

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
         * total : number of pages, not of rows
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
            /**
             * status : 1 待处理 2 已处理 3 完成 (audit_status 0 审核中)
             * outbound_way : 1 缺货
             */

            private String order_id;
            private String order_num;
            /**
             * status is an int while audit_status is text, so tests against the two take different
             * forms, for example status == 1 but "0".equals(audit_status). A missing status reads
             * as 0, which is none of the listed values.
             */
            private int status;
            private String audit_status;
            /**
             * A missing outbound_way also reads as 0, the same as any value other than 1.
             */
            private int outbound_way;
            private String price;
            private String linkman;
            private String count;
            private String dict_name;
            private String pay_time;
            private String mobile;
            /**
             * The address comes as province, city, area and address here, whereas the order detail
             * reply names the first three province_name, city_name and area_name. Code shared
             * between the two replies therefore cannot read one set of names.
             */
            private String province;
            private String city;
            private String area;
            private String address;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_num() {
                return order_num;
            }

            public int getStatus() {
                return status;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public int getOutbound_way() {
                return outbound_way;
            }

            public String getPrice() {
                return price;
            }

            public String getLinkman() {
                return linkman;
            }

            public String getCount() {
                return count;
            }

            public String getDict_name() {
                return dict_name;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
