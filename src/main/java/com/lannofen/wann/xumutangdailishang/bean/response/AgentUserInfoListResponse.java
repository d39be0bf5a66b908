/*
 * Holds one page of users, each a PagelistBean of profile, contact and location text, plus a
 * PageBean whose total is the page count. For example, 25 users at 10 rows a page give a total of
 * 3, so a caller loading page n can stop asking once n reaches 3.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One page (10 rows) of the users in the agent's area, with the page count in page.total.
 */
public class AgentUserInfoListResponse extends CommonResponse {

    private List<PagelistBean> pagelist;
    /**
     * Stays null when the reply has no page object, so page is checked before its total is read.
     */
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
         * price : what the user has spent, a money text
         */

        private String head_img_url;
        /**
         * Every field is a String with a getter only. Any sum over price needs it parsed first.
         */
        private String truename;
        private String nickname;
        private String price;
        private String mobile;
        /**
         * Province, city, area and street address are separate fields, so a full address is built
         * by joining them.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getTruename() {
            return truename;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
