/*
 * Wraps one RMapBean holding an agent_name and two int values, status and count, which are read
 * and written through plain accessors.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class RenzhengResponse extends CommonResponse {

    /**
     * Null until setRMap runs, so guard against it before reading fields.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {

        private String agent_name;
        /**
         * status is an int whose codes are not defined here, and an unset value reads 0, which
         * looks the same as a real 0.
         */
        private int status;
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
