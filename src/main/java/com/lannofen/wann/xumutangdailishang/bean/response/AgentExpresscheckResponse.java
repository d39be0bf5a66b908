/*
 * Maps the tracking reply for one package into three nested levels, rMap, result and list, each
 * reached only through its getter. A level is null when the reply leaves it out, so callers check
 * each getter in the chain before going down to the next.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * Tracking events of one package: rMap.result.list, each with its time and status text.
 */
public class AgentExpresscheckResponse extends CommonResponse {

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

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                /**
                 * time and status stay as the text the server sent.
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
