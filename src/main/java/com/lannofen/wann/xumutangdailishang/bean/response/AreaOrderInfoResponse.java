/*
 * Extends CommonResponse with one nested RMapBean of six string totals, split into count and money
 * values for month, day and overall. getRMap and setRMap are the only way in, and the bean holds
 * no logic.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class AreaOrderInfoResponse extends CommonResponse {

    /**
     * rMap : {"area_month_total_count":"","area_total_money":"","areat_month_total_money":"","day_total_count":"","day_total_money":"","area_total_count":""}
     */

    private RMapBean rMap;

    /**
     * Null until a map is stored, so read it only after a null check.
     */
    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * All six values are Strings, so the money and count totals must be parsed before any
     * arithmetic, and the caller has to handle null or empty text.
     */
    public static class RMapBean {
        /**
         * area_month_total_count :
         * area_total_money :
         * areat_month_total_money :
         * day_total_count :
         * day_total_money :
         * area_total_count :
         */

        private String area_month_total_count;
        private String areat_month_total_money;
        private String area_total_money;
        private String day_total_count;
        private String day_total_money;
        private String area_total_count;

        public String getArea_month_total_count() {
            return area_month_total_count;
        }

        /**
         * Setters store any string, null included, with no validation or conversion.
         */
        public void setArea_month_total_count(String area_month_total_count) {
            this.area_month_total_count = area_month_total_count;
        }

        public String getAreat_month_total_money() {
            return areat_month_total_money;
        }

        public void setAreat_month_total_money(String areat_month_total_money) {
            this.areat_month_total_money = areat_month_total_money;
        }

        public String getArea_total_money() {
            return area_total_money;
        }

        public void setArea_total_money(String area_total_money) {
            this.area_total_money = area_total_money;
        }

        public String getDay_total_count() {
            return day_total_count;
        }

        public void setDay_total_count(String day_total_count) {
            this.day_total_count = day_total_count;
        }

        public String getDay_total_money() {
            return day_total_money;
        }

        public void setDay_total_money(String day_total_money) {
            this.day_total_money = day_total_money;
        }

        /**
         * Each getter returns the stored text unchanged, and none supplies a default for a missing
         * value.
         */
        public String getArea_total_count() {
            return area_total_count;
        }

        public void setArea_total_count(String area_total_count) {
            this.area_total_count = area_total_count;
        }
    }
}
