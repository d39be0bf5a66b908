/*
 * Wraps one RMapBean of three money Strings with plain accessors, and no amount is derived from
 * another.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class WalletResponse extends CommonResponse {

    /**
     * wallet_money : 钱包余额
     * today_amount : 今日收益
     * current_amount : 本月收益
     */

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * Because the amounts are Strings, adding them up or formatting them needs parsing by the
     * caller, and each unset amount reads null. Nothing here checks that the daily figure stays
     * within the monthly one.
     */
    public static class RMapBean {
        private String wallet_money;
        private String today_amount;
        private String current_amount;

        public String getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(String current_amount) {
            this.current_amount = current_amount;
        }

        public String getToday_amount() {
            return today_amount;
        }

        public void setToday_amount(String today_amount) {
            this.today_amount = today_amount;
        }

        public String getWallet_money() {
            return wallet_money;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }
    }
}
