/*
 * Lists the provinces open for application, each an id and a name, in a form a picker can show
 * directly.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The provinces an agent can apply for.
 */
public class ProvincelistResponse extends CommonResponse {

    private List<ProvinceListBean> provinceList;

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public static class ProvinceListBean implements IPickerViewData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker calls this for the row text, so each province shows its name; a null name
         * gives a null row text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
