package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page (10 rows) of the user's messages, with the page count in page.total.
 */
public class MsgListResponse extends CommonResponse {

    private List<PagelistBean> pagelist;
    private PageBean page;

    public List<PagelistBean> getPagelist() {
        return pagelist;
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

    public static class PagelistBean {
        /**
         * new_msg : "1" while unread
         * msg_title :
         * msg_content :
         * msg_send_time : yyyy-MM-dd HH:mm:ss
         */

        private String new_msg;
        private String msg_title;
        private String msg_content;
        private String msg_send_time;

        public String getNew_msg() {
            return new_msg;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public String getMsg_send_time() {
            return msg_send_time;
        }
    }
}
