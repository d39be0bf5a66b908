/*
 * Holds one order's details. The outer response wraps a single RMapBean with buyer contact,
 * address, timing, payment and status fields, a list of line items as DetailListBean, and a list
 * of tracking entries. Every accessor only reads or writes its field, so ints left unset read as 0
 * and references as null, and no field is derived from another. Most values, including price,
 * deduct and the timestamps, are Strings, so any arithmetic or date handling needs parsing by the
 * caller. The tracking list's element type is declared in OrderDetailResponse, a separate class,
 * while a class with the same simple name is also nested here.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class OrderDetailsResponse extends CommonResponse {

    /**
     * Null until setRMap runs, so callers that read order fields through getRMap need to guard
     * against it.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /**
         * count and outbound_way are ints, while the other order fields are Strings or Object, and
         * an unset int reads as 0.
         */
        private int count;
        /**
         * pay_time, create_time and surplus_time are plain Strings with no format enforced here,
         * so comparing or sorting them as dates requires parsing them first.
         */
        private String pay_time;

        private String audit_status;

        private String create_time;
        /**
         * Declared as Object, so the stored value can be of any type, and a caller must check it
         * with instanceof before casting or formatting it.
         */
        private Object deliver_time;

        private String address;
        private int outbound_way;

        private String linkman;
        private String province_name;
        private String city_name;
        private String mobile;
        private String dict_name;
        /**
         * price and deduct are Strings, so subtracting one from the other needs a numeric parse,
         * which can fail on a null or malformed value.
         */
        private String price;

        private String order_num;
        private String status;
        /**
         * Null when never set; each entry describes one ordered item.
         */
        private List<DetailListBean> detailList;

        private String area_name;
        private String deduct;
        private String surplus_time;
        /**
         * Elements are OrderDetailResponse.RMapBean.TrackingListBean, not the TrackingListBean
         * nested in this class. The getter and setter therefore exchange lists of that other type,
         * and instances of the two classes cannot be put in the same list.
         */
        private List<OrderDetailResponse.RMapBean.TrackingListBean> trackingList;
        private String user_id;
        private String order_id;
        /**
         * tracking_num and tracking_company hold single order-level values, separate from the
         * trackingNum and trackingCompany of each tracking entry, and nothing here keeps them in
         * step.
         */
        private String tracking_num;

        private String tracking_company;

        public List<OrderDetailResponse.RMapBean.TrackingListBean> getTrackingList() {
            return trackingList;
        }

        public void setTrackingList(List<OrderDetailResponse.RMapBean.TrackingListBean> trackingList) {
            this.trackingList = trackingList;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public Object getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(Object deliver_time) {
            this.deliver_time = deliver_time;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(String surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTracking_num() {
            return tracking_num;
        }

        public void setTracking_num(String tracking_num) {
            this.tracking_num = tracking_num;
        }

        public int getOutbound_way() {
            return outbound_way;
        }

        public void setOutbound_way(int outbound_way) {
            this.outbound_way = outbound_way;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTracking_company() {
            return tracking_company;
        }

        public void setTracking_company(String tracking_company) {
            this.tracking_company = tracking_company;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One line item of the order: quantities and stock figures are ints, while identifiers,
         * names, titles, prices and images are Strings.
         */
        public static class DetailListBean {
            private int count;

            /**
             * Typed as Object like deliver_time, so a caller must check its runtime type before
             * treating it as text.
             */
            private Object unit_name;

            private int outbound_way;

            private String detail_id;

            /**
             * kucun is an int kept apart from count, and it reads 0 when unset.
             */
            private int kucun;

            private String title_two;

            private String title_three;

            /**
             * These accessors appear before the field declarations they use, which Java allows
             * because a field belongs to the whole class regardless of where it is declared.
             */
            public int getSecond_level_agent() {
                return second_level_agent;
            }

            public void setSecond_level_agent(int second_level_agent) {
                this.second_level_agent = second_level_agent;
            }

            /**
             * Holds four int figures for two agent levels, each with a paired stockout value. None
             * is derived from another here, and each reads 0 when unset.
             */
            private int second_level_agent;
            private int second_level_agent_stockout;
            private int first_level_agent;
            private int first_level_agent_stockout;

            public int getSecond_level_agent_stockout() {
                return second_level_agent_stockout;
            }

            public void setSecond_level_agent_stockout(int second_level_agent_stockout) {
                this.second_level_agent_stockout = second_level_agent_stockout;
            }
            private String model_id;

            private String title_one;

            private String model_name;

            /**
             * price and market_price are both Strings, so comparing them, for example to show a
             * difference, needs each one parsed first.
             */
            private String price;

            private String product_id;

            private String market_price;

            private String product_name;

            private String main_images;

            public int getOutbound_way() {
                return outbound_way;
            }

            public void setOutbound_way(int outbound_way) {
                this.outbound_way = outbound_way;
            }

            public String getTitle_one() {
                return title_one;
            }

            public void setTitle_one(String title_one) {
                this.title_one = title_one;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getKucun() {
                return kucun;
            }

            public void setKucun(int kucun) {
                this.kucun = kucun;
            }

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getMain_images() {
                return main_images;
            }

            public void setMain_images(String main_images) {
                this.main_images = main_images;
            }

            public Object getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(Object unit_name) {
                this.unit_name = unit_name;
            }

            public String getTitle_three() {
                return title_three;
            }

            public void setTitle_three(String title_three) {
                this.title_three = title_three;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public int getFirst_level_agent_stockout() {
                return first_level_agent_stockout;
            }

            public void setFirst_level_agent_stockout(int first_level_agent_stockout) {
                this.first_level_agent_stockout = first_level_agent_stockout;
            }

            public int getFirst_level_agent() {
                return first_level_agent;
            }

            public void setFirst_level_agent(int first_level_agent) {
                this.first_level_agent = first_level_agent;
            }

            public String getTitle_two() {
                return title_two;
            }

            public void setTitle_two(String title_two) {
                this.title_two = title_two;
            }
        }

        /**
         * Holds one tracking entry's position, company and number as Strings. Its fields use
         * camelCase names, unlike the snake_case names elsewhere in this file, so anything that
         * maps by name sees them under exactly these names.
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
