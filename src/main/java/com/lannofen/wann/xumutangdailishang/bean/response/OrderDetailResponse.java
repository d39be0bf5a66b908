/*
 * Describes the reply for one purchase order as a single rMap object: the order's header fields,
 * its product lines in detailList and its packages in trackingList. Nothing in these classes
 * assigns the header or line fields, so they are filled only when the reply is converted into this
 * object. Any key missing from the reply leaves its field null. Getters hand back the stored
 * objects and lists themselves, so a caller that edits a returned list edits the bean.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/**
 * One purchase order of the agent: status, address, lines and packages.
 */
public class OrderDetailResponse extends CommonResponse {

    /**
     * Everything about the order sits under this one object; when the reply lacks it, getRMap
     * returns null, and every further read must check for that first.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public static class RMapBean {
        /**
         * Status, prices and counts are all kept as text exactly as received, so a screen that
         * compares or adds them has to parse them and handle text that is not a number.
         */
        private String status;
        private String order_num;
        private String linkman;
        private String mobile;
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        private String create_time;
        private String price;
        private String count;
        /**
         * Product lines of the order; the list is null, not empty, when the reply carries no such
         * key.
         */
        private List<DetailListBean> detailList;
        /**
         * Packages of the order; this is the only class in the file with setters, so code can fill
         * or relabel a package after the reply is converted.
         */
        private List<TrackingListBean> trackingList;

        public String getStatus() {
            return status;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public List<TrackingListBean> getTrackingList() {
            return trackingList;
        }

        public static class DetailListBean {
            private String main_images;
            private String product_name;
            private String model_name;
            private String price;
            private String count;

            public String getMain_images() {
                return main_images;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getModel_name() {
                return model_name;
            }

            public String getPrice() {
                return price;
            }

            public String getCount() {
                return count;
            }
        }

        /**
         * A package: company and number from the reply; position is the "包裹N" label the screens set.
         */
        public static class TrackingListBean {
            private String position;
            private String trackingCompany;
            private String trackingNum;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getTrackingCompany() {
                return trackingCompany;
            }

            public void setTrackingCompany(String trackingCompany) {
                this.trackingCompany = trackingCompany;
            }

            public String getTrackingNum() {
                return trackingNum;
            }

            public void setTrackingNum(String trackingNum) {
                this.trackingNum = trackingNum;
            }
        }
    }
}
