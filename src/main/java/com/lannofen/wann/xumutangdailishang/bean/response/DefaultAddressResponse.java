/*
 * Parses the reply for the user's default address into data, a DataBean with the address id,
 * contact name, phone and region names.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/**
 * The user's default address; data is null when there is none.
 */
public class DefaultAddressResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Carries only what its getters show: no street line, no region ids and no default flag,
     * unlike an address-list row.
     */
    public static class DataBean {
        private String address_id;
        private String linkman;
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;

        public String getAddress_id() {
            return address_id;
        }

        public String getLinkman() {
            return linkman;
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
    }
}
