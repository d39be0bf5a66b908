/*
 * Parses the list of express companies. Each ListBean carries only a name, so the name is the only
 * value a screen can read from it.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * The express companies an agent can ship with.
 */
public class ExpressCompanyListResponse extends CommonResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
