/*
 * Extends CommonResponse with one RMapBean that holds a count, a header text and image, and two
 * lists. DynamicBean entries hold name, mobile and time strings, and OnlineListBean entries hold
 * string details and an int status. Each class only stores and returns values, and no code links
 * the count to the size of either list.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class ConsultingResponse extends CommonResponse {

    private RMapBean rMap;

    /**
     * Null until a map is stored, so check it before reading either list.
     */
    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {

        /**
         * An int that reads 0 when absent, and nothing here keeps it equal to the size of dynamic
         * or onlineList.
         */
        private int count;
        private String head_explain;
        private String head_img;

        public String getHead_explain() {
            return head_explain;
        }

        public void setHead_explain(String head_explain) {
            this.head_explain = head_explain;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        /**
         * Declared after the methods above, but the position of a field in a Java class does not
         * change how the getters see it.
         */
        private List<DynamicBean> dynamic;
        private List<OnlineListBean> onlineList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * May return null or an empty list, so callers should guard before iterating.
         */
        public List<OnlineListBean> getOnlineList() {
            return onlineList;
        }

        public void setOnlineList(List<OnlineListBean> onlineList) {
            this.onlineList = onlineList;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through the returned reference
         * change this bean's list.
         */
        public List<DynamicBean> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<DynamicBean> dynamic) {
            this.dynamic = dynamic;
        }

        /**
         * All four values are Strings, see_time included, so any ordering or comparison by time
         * must parse the text first.
         */
        public static class DynamicBean {

            private String nickname;
            private String mobile;
            private String doctor_truename;
            private String see_time;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getDoctor_truename() {
                return doctor_truename;
            }

            public void setDoctor_truename(String doctor_truename) {
                this.doctor_truename = doctor_truename;
            }

            public String getSee_time() {
                return see_time;
            }

            public void setSee_time(String see_time) {
                this.see_time = see_time;
            }
        }

        /**
         * Every value is a String except status, an int that reads 0 when not set.
         */
        public static class OnlineListBean {
            private String adept_kind;
            private String truename;
            private String user_id;
            private String head_img_url;
            private int status;

            public String getTruename() {
                return truename;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public String getAdept_kind() {
                return adept_kind;
            }

            public void setAdept_kind(String adept_kind) {
                this.adept_kind = adept_kind;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
            }

            /**
             * Returns 0 both for a stored zero and for a missing status.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
