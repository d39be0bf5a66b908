/*
 * Reply listing the counties of one city as AreaListBeans. Each one is an id and a name from the
 * reply plus a local select flag.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * The counties of a city; select is the screen's own choice flag.
 */
public class AreaListsResponse extends CommonResponse {

    private List<AreaListBean> areaList;

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public static class AreaListBean {
        private String id;
        private String name;
        /**
         * select starts false after parsing unless the reply carries it; setSelect is the only way
         * the screen changes it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
