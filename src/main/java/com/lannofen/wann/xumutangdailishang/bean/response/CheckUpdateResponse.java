package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/**
 * Reply of api/my/queryAppVersion.
 */
public class CheckUpdateResponse extends CommonResponse {

    /**
     * rMap : {"app_min_version":1,"app_version":"1","update_desc":"","app_url":""}
     */

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /**
         * app_min_version : lowest version code still allowed; an installed code below it must update
         * app_version : latest version code, as text
         * update_desc : what changed
         * app_url : download address of the new package
         */
        private int app_min_version;
        private String app_version;
        private String update_desc;
        private String app_url;

        public int getApp_min_version() {
            return app_min_version;
        }

        public void setApp_min_version(int app_min_version) {
            this.app_min_version = app_min_version;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public void setUpdate_desc(String update_desc) {
            this.update_desc = update_desc;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
