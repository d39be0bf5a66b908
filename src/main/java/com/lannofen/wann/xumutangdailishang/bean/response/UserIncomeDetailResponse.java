/*
 * Holds one income or withdrawal record in a single RMapBean. It combines order fields (contact,
 * address, tracking, price, deduct) with withdrawal fields (amount, account, real name and several
 * times). Every field is a String, including count and outbound_way, which OrderDetailsResponse
 * types as int, so any numeric use needs parsing by the caller. The accessors only read and write,
 * so any field left unset stays null, and no field is derived from another.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class UserIncomeDetailResponse extends CommonResponse {

    /**
     * Null until setRMap runs, in which case the whole record is absent.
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
         * Every field below is a String, so a missing value reads null rather than 0.
         */
        private String create_time;
        private String linkman;
        private String tracking_company;
        private String mobile;
        private String dict_name;
        private String status;
        /**
         * date_time is separate from create_time, pay_time and the other time fields, and no
         * ordering between them is checked here.
         */
        private String date_time;
        /**
         * price and deduct are Strings, so arithmetic between them, such as price minus deduct,
         * requires parsing both and handling a null or malformed value.
         */
        private String price;
        private String order_id;
        private String audit_status;
        private String province_name;
        private String deduct;
        private String surplus_time;
        private String city_name;
        private String address;
        private String area_name;
        /**
         * count and outbound_way are Strings here but ints in OrderDetailsResponse. Code that
         * copies values between the two classes must convert them, for example with
         * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
         */
        private String count;
        private String tracking_num;
        private String deliver_time;
        private String pay_time;
        private String outbound_way;
        private String nickname;
        /**
         * withdraw_money and change_amount are independent Strings, and any relation between them
         * is left to callers.
         */
        private String withdraw_money;
        private String change_amount;
        private String withdraw_time;
        /**
         * alipay_account and truename are stored as given, and nothing here validates their
         * format.
         */
        private String alipay_account;
        /**
         * take_time and take_times are two distinct fields with their own accessors, so calling
         * the wrong getter silently returns the other value.
         */
        private String  take_time;
        private String  take_times ;
        /**
         * dispose_time is another independent time String, and no ordering against withdraw_time
         * or take_time is enforced.
         */
        private String  dispose_time;
        private String truename;

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTracking_company() {
            return tracking_company;
        }

        public void setTracking_company(String tracking_company) {
            this.tracking_company = tracking_company;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getOutbound_way() {
            return outbound_way;
        }

        public void setOutbound_way(String outbound_way) {
            this.outbound_way = outbound_way;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(String deliver_time) {
            this.deliver_time = deliver_time;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(String surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getTake_times() {
            return take_times;
        }

        public void setTake_times(String take_times) {
            this.take_times = take_times;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getTracking_num() {
            return tracking_num;
        }

        public void setTracking_num(String tracking_num) {
            this.tracking_num = tracking_num;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getWithdraw_time() {
            return withdraw_time;
        }

        public void setWithdraw_time(String withdraw_time) {
            this.withdraw_time = withdraw_time;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getDispose_time() {
            return dispose_time;
        }

        public void setDispose_time(String dispose_time) {
            this.dispose_time = dispose_time;
        }

        /**
         * status and audit_status are separate Strings, so any check on them compares text
         * exactly, including case and spacing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }



    }
}
