/*
 * Carries an inventory summary. The outer response holds one RMapBean with three whole-number
 * totals and a list of per-model rows, and each row pairs a count with a warning line. The
 * accessors only read or write their field, so nothing is computed or checked here, and callers
 * must handle a missing map or list themselves.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class InventoryResponse extends CommonResponse {

    /**
     * Stays null until setRMap is called, so getRMap returns null when no map was supplied.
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
         * The three int totals default to 0 when never set, so a 0 cannot be told apart from an
         * absent value.
         */
        private int product_type_count;

        private int low_inventory_count;
        private int inventory_count;
        /**
         * Null when never set, which is not the same as an empty list; check for null before
         * iterating.
         */
        private List<ModelListBean> modelList;

        public int getProduct_type_count() {
            return product_type_count;
        }

        public void setProduct_type_count(int product_type_count) {
            this.product_type_count = product_type_count;
        }

        public int getLow_inventory_count() {
            return low_inventory_count;
        }

        public void setLow_inventory_count(int low_inventory_count) {
            this.low_inventory_count = low_inventory_count;
        }

        public int getInventory_count() {
            return inventory_count;
        }

        public void setInventory_count(int inventory_count) {
            this.inventory_count = inventory_count;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        /**
         * Holds one row per model. count, all_count and warning_line are separate ints, and no
         * relation between them is enforced here, so a check such as count falling below
         * warning_line is left to callers.
         */
        public static class ModelListBean {
            private String product_name;
            private int all_count;

            private String model_name;

            private int warning_line;

            private int count;
            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public int getAll_count() {
                return all_count;
            }

            public void setAll_count(int all_count) {
                this.all_count = all_count;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public int getWarning_line() {
                return warning_line;
            }

            public void setWarning_line(int warning_line) {
                this.warning_line = warning_line;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
