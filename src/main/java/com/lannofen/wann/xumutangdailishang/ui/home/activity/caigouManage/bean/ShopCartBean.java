/*
 * Plain data holder for the purchase cart; the outer class only nests CartlistBean. Some of its
 * fields describe the row itself (ids, names, picture, type, price, count), and the others hold
 * screen state: selection, grouping and a run's subtotals. Getters and setters are bare and no
 * method checks or derives anything, so the code that fills a list must keep the grouping fields
 * consistent across rows.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.bean;

/**
 * Rows of the purchase cart as the cart screen shows them.
 */
public class ShopCartBean {

    /**
     * One cart row (one model of a product). shopId/shopName are the product, productName the
     * model; isFirst is 1 on the first row of a product's run, show marks its last row, which
     * carries the run's selected totals (goodCount, goodAllCount, goodPrice).
     */
    public static class CartlistBean {
        private String id;
        private String shopId;
        private String shopName;
        private String productName;
        private String defaultPic;
        private String create_time;
        private String color;
        private String shopType;
        private String prescriptionId;
        /**
         * price is a double and count an int; nothing here multiplies them, so any row amount is
         * computed by the screen.
         */
        private double price;
        private int count;
        /**
         * select marks this row as chosen and shopSelect the product-level check; both start
         * false, and their getters are named getIsSelect and getIsShopSelect.
         */
        private boolean select;
        private boolean shopSelect;
        /**
         * Defaults to 2, so a row counts as not first until code sets it to 1; only 1 has a
         * meaning here.
         */
        private int isFirst = 2;
        /**
         * Starts false, so no row carries totals until the last row of each run is marked. For a
         * product whose three models fill rows 4 to 6, row 4 has isFirst 1, rows 5 and 6 keep 2,
         * and only row 6 has show set and the totals.
         */
        private boolean show;
        /**
         * goodCount, goodAllCount and goodPrice count only on a row whose show is true; goodPrice
         * is kept as text, so it is shown as given rather than computed here.
         */
        private int goodCount;
        private int goodAllCount;
        private String goodPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public void setDefaultPic(String defaultPic) {
            this.defaultPic = defaultPic;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean getIsSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean getIsShopSelect() {
            return shopSelect;
        }

        public void setShopSelect(boolean shopSelect) {
            this.shopSelect = shopSelect;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public int getGoodAllCount() {
            return goodAllCount;
        }

        public void setGoodAllCount(int goodAllCount) {
            this.goodAllCount = goodAllCount;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(String goodPrice) {
            this.goodPrice = goodPrice;
        }
    }
}
