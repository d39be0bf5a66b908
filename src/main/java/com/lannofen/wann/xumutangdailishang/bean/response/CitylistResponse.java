/*
 * Reply listing the cities of one province as CityListBeans, each with an id, a name and a local
 * select flag. The bean implements IPickerViewData, so the list can go straight into a picker,
 * which labels each row with the city name.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The cities of a province; select is the screen's own choice flag.
 */
public class CitylistResponse extends CommonResponse {

    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean implements IPickerViewData {
        private String id;
        private String name;
        /**
         * Starts false after parsing unless the reply sets it.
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

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
