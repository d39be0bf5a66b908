/*
 * Extends CommonResponse with one nested RMapBean that holds a token, an expiry, a user id and
 * profile values. The bean mixes int and String fields and only stores and returns them through
 * plain accessors.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class CodeLoginResponse extends CommonResponse {


    private RMapBean rMap;

    /**
     * Returns null until a map is stored, so check it before reading the token or user id.
     */
    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * The int fields (expire, agent_status, user_type, is_first_login) default to 0 when never
     * set, so a 0 cannot be told apart from a missing value, while the String fields default to
     * null.
     */
    public static class RMapBean {

        /**
         * Stored as an int, so a value above Integer.MAX_VALUE cannot be held here.
         */
        private int expire;
        private String token;
        private String userId;
        private String head_img_url;
        private int agent_status;
        private String animal_kind;
        /**
         * Held as plain String text, with no masking or conversion in this bean.
         */
        private String draw_money_pass;
        private String nickname;
        private String mobile;
        private String truename;
        private String alipay_account;
        private int user_type;
        private int is_first_login;


        /**
         * Returns 0 both when the flag is 0 and when it was never set.
         */
        public int getIs_first_login() {
            return is_first_login;
        }

        public void setIs_first_login(int is_first_login) {
            this.is_first_login = is_first_login;
        }


        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }



        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }



        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }




        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getDraw_money_pass() {
            return draw_money_pass;
        }

        public void setDraw_money_pass(String draw_money_pass) {
            this.draw_money_pass = draw_money_pass;
        }


        public String getAnimal_kind() {
            return animal_kind;
        }

        public void setAnimal_kind(String animal_kind) {
            this.animal_kind = animal_kind;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored token text as is, and null means none was stored.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        /**
         * Like the other int getters, returns 0 when nothing was set.
         */
        public int getAgent_status() {
            return agent_status;
        }

        public void setAgent_status(int agent_status) {
            this.agent_status = agent_status;
        }
    }
}
