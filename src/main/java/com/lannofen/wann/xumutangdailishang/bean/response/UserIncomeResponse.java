/*
 * Holds an income summary in one RMapBean: four money figures, all Strings, read and written
 * through plain accessors with no checks.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class UserIncomeResponse extends CommonResponse {

    /**
     * audit_money : 待审核金额
     * earnings : 总收益
     * withdraw_money : 允许提现
     * accomplish_money : 已完成
     */

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * All four amounts are Strings, so totals or comparisons, such as checking withdraw_money
     * against earnings, need parsing first. An unset amount reads null, and nothing here requires
     * the figures to add up.
     */
    public static class RMapBean {
        private String audit_money;
        private String earnings;
        private String withdraw_money;
        private String accomplish_money;

        public String getAudit_money() {
            return audit_money;
        }

        public void setAudit_money(String audit_money) {
            this.audit_money = audit_money;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getAccomplish_money() {
            return accomplish_money;
        }

        public void setAccomplish_money(String accomplish_money) {
            this.accomplish_money = accomplish_money;
        }
    }
}
