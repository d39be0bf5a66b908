/*
 * Holds the user's saved delivery addresses in rListMap, one RListMapBean per address. The region
 * of each address comes twice, as province, city and area ids and as their names.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class AddressListResponse extends CommonResponse {

    /**
     * Stays null when the reply has no rListMap field; setRListMap is the only other place that
     * assigns it.
     */
    private List<RListMapBean> rListMap;

    public List<RListMapBean> getRListMap() {
        return rListMap;
    }

    public void setRListMap(List<RListMapBean> rListMap) {
        this.rListMap = rListMap;
    }

    /**
     * One saved address, filled from the reply. It has getters and no setters, so its values do
     * not change after parsing.
     */
    public static class RListMapBean {
        private String address_id;
        private String linkman;
        private String mobile;
        private String province_id;
        private String city_id;
        private String area_id;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        /**
         * is_default is an int flag, not a boolean, so callers compare it as a number.
         */
        private int is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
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

        public int getIs_default() {
            return is_default;
        }
    }
}
