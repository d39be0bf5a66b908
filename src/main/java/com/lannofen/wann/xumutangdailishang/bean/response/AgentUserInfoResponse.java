/*
 * Extends CommonResponse with one nested RMapBean, read and written through getRMap and setRMap.
 * The nested bean is a flat set of seven string values with plain accessors and no logic between
 * them.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class AgentUserInfoResponse extends CommonResponse {


    /**
     * rMap : {"high_user_count":"","consume_user_count":"","primary_user_count":"","area_user_count":"","month_user_count":"","area_total_price":"","agent_area":""}
     */

    private RMapBean rMap;

    /**
     * Returns whatever was last stored, which is null until a map is set, so callers must check it
     * before reading any count.
     */
    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * Every value here, the counts and the total price included, is a String, so code that
     * compares or sums them has to parse each one and decide how to treat null, empty or
     * non-numeric text.
     */
    public static class RMapBean {
        /**
         * high_user_count :
         * consume_user_count :
         * primary_user_count :
         * area_user_count :
         * month_user_count :
         * area_total_price :
         * agent_area :
         */

        private String high_user_count;
        private String consume_user_count;
        private String primary_user_count;
        private String area_user_count;
        private String month_user_count;
        private String area_total_price;
        private String agent_area;

        /**
         * Like every getter in this bean, it returns the stored string unchanged, with no parsing
         * and no default.
         */
        public String getHigh_user_count() {
            return high_user_count;
        }

        /**
         * Setters accept any string, null or empty included, without checking it.
         */
        public void setHigh_user_count(String high_user_count) {
            this.high_user_count = high_user_count;
        }

        public String getConsume_user_count() {
            return consume_user_count;
        }

        public void setConsume_user_count(String consume_user_count) {
            this.consume_user_count = consume_user_count;
        }

        public String getPrimary_user_count() {
            return primary_user_count;
        }

        public void setPrimary_user_count(String primary_user_count) {
            this.primary_user_count = primary_user_count;
        }

        public String getArea_user_count() {
            return area_user_count;
        }

        public void setArea_user_count(String area_user_count) {
            this.area_user_count = area_user_count;
        }

        public String getMonth_user_count() {
            return month_user_count;
        }

        public void setMonth_user_count(String month_user_count) {
            this.month_user_count = month_user_count;
        }

        public String getArea_total_price() {
            return area_total_price;
        }

        public void setArea_total_price(String area_total_price) {
            this.area_total_price = area_total_price;
        }

        public String getAgent_area() {
            return agent_area;
        }

        public void setAgent_area(String agent_area) {
            this.agent_area = agent_area;
        }
    }
}
