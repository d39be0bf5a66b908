package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page (10 rows) of the agent's account records, with the page count in page.total.
 */
public class ZhanghuMingxiResponse extends CommonResponse {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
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

    public static class ListBean {
        /**
         * type : 1 收入(审核完成) 2 审核中 3 提现
         * order_id : the order of an income record
         * date_time : yyyy-MM-dd HH:mm:ss
         */

        private String id;
        private String type;
        private String order_id;
        private String amount;
        private String date_time;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate_time() {
            return date_time;
        }
    }
}
