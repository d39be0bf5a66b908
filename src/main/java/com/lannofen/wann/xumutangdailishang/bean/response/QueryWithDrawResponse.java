/*
 * Holds withdrawal settings in one RMapBean: a balance, a fee share and a payout account, all
 * Strings with plain accessors.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class QueryWithDrawResponse extends CommonResponse {

    /**
     * wallet_money : 钱包余额
     * service_cost : 服务费比例（%）
     * alipay_account : 支付宝账号
     */

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * All three values are Strings, so computing a fee from the balance and the percentage
     * requires parsing both, and the caller must handle a null or non-numeric value.
     */
    public static class RMapBean {
        private String wallet_money;  //  总余额
        private String service_cost;  //   抽成
        private String alipay_account;  //   支付宝账号

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getService_cost() {
            return service_cost;
        }

        public void setService_cost(String service_cost) {
            this.service_cost = service_cost;
        }

        public String getWallet_money() {
            return wallet_money;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }
    }
}
