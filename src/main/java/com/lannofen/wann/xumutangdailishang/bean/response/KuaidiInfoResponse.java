/*
 * Reads the tracking reply through rMap.result, which holds the courier name, the tracking number
 * and the event list. It nests like AgentExpresscheckResponse, but its result also carries expName
 * and number, so one reply can fill both a header and the event list.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * The tracking events of one package.
 */
public class KuaidiInfoResponse extends CommonResponse {

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public static class RMapBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private String expName;
            private String number;
            private List<ListBean> list;

            public String getExpName() {
                return expName;
            }

            public String getNumber() {
                return number;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * Each event keeps its time and status as the server's text; nothing parses them
                 * into dates.
                 */
                private String time;
                private String status;

                public String getTime() {
                    return time;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
