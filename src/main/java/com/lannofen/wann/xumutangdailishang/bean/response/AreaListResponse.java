/*
 * Carries the whole region tree under map.province. Each province lists its cities and each city
 * its areas, with an id and a name at every level. Provinces implement the picker library's
 * IPickerViewData, so a province list can go straight into a picker, which labels each row with
 * getPickerViewText.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The area tree: provinces, their cities and the cities' areas, with string ids.
 */
public class AreaListResponse extends CommonResponse {

    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean implements IPickerViewData {
            private String id;
            private String name;
            /**
             * city is null when the reply leaves it out for a province, so each level's list is
             * checked before it is walked.
             */
            private List<CityBean> city;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<CityBean> getCity() {
                return city;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            /**
             * Cities and areas do not implement IPickerViewData, so these beans carry no picker
             * text of their own; only getName gives their label.
             */
            public static class CityBean {
                private String id;
                private String name;
                private List<AreaBean> area;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<AreaBean> getArea() {
                    return area;
                }

                public static class AreaBean {
                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
