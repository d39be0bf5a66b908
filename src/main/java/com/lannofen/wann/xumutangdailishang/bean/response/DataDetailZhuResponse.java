/*
 * Extends CommonResponse with one DataBean of series data. It holds summary values (int min, avg
 * and max, plus double shrink and diastole min, avg and max), lists of doubles and floats, lists
 * of time strings, an integer yRange list and a few scalar settings. The bean only stores and
 * returns these: nothing here computes a summary from a list or checks that the lists have
 * matching lengths.
 */
package com.lannofen.wann.xumutangdailishang.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class DataDetailZhuResponse extends CommonResponse {


    private DataBean data;

    /**
     * Null until data is stored, so check it before reading any field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String date;
        private String unit;
        /**
         * min, avg and max are ints while the shrink and diastole summaries are doubles, so these
         * three values hold no fractional part.
         */
        private int min;
        private int avg;
        private int max;

        /**
         * Held as text rather than as a number or date, so callers parse it themselves.
         */
        private String xStart;
        private int dataType;
        private int differDay;

        private double shrinkMIN;
        private double shrinkAVG;
        private double shrinkMAX;
        private double diastoleMIN;
        private double diastoleAVG;
        private double diastoleMAX;


        /**
         * shrinkData and diastoleData are separate lists, and nothing here makes them the same
         * length as each other or as the time lists below.
         */
        private List<Double> shrinkData;
        private List<Double> diastoleData;

        private List<String> xtime;
        private List<String> dataTime;
        private List<String> dataTime2;

        /**
         * Elements are typed as Object, so each must be checked and cast by the caller, whereas
         * dataList2 below has a fixed nested type of lists of Float.
         */
        private List<Object> dataList;
        private List<List<Float>> dataList2;

        /**
         * This one field is exposed through two accessor pairs, getyRange/setyRange and
         * getYRange/setYRange. Both pairs read and write the same list, so a value set through
         * either is seen by both getters.
         */
        private List<Integer> yRange;

        public List<String> getDataTime2() {
            return dataTime2;
        }

        public void setDataTime2(List<String> dataTime2) {
            this.dataTime2 = dataTime2;
        }

        public double getShrinkMIN() {
            return shrinkMIN;
        }

        public void setShrinkMIN(double shrinkMIN) {
            this.shrinkMIN = shrinkMIN;
        }

        public double getShrinkAVG() {
            return shrinkAVG;
        }

        public void setShrinkAVG(double shrinkAVG) {
            this.shrinkAVG = shrinkAVG;
        }

        public double getDiastoleMIN() {
            return diastoleMIN;
        }

        public void setDiastoleMIN(double diastoleMIN) {
            this.diastoleMIN = diastoleMIN;
        }

        public double getDiastoleAVG() {
            return diastoleAVG;
        }

        public void setDiastoleAVG(double diastoleAVG) {
            this.diastoleAVG = diastoleAVG;
        }

        public double getShrinkMAX() {
            return shrinkMAX;
        }

        public void setShrinkMAX(double shrinkMAX) {
            this.shrinkMAX = shrinkMAX;
        }

        public double getDiastoleMAX() {
            return diastoleMAX;
        }

        public void setDiastoleMAX(double diastoleMAX) {
            this.diastoleMAX = diastoleMAX;
        }

        public List<Double> getShrinkData() {
            return shrinkData;
        }

        public void setShrinkData(List<Double> shrinkData) {
            this.shrinkData = shrinkData;
        }

        public List<Double> getDiastoleData() {
            return diastoleData;
        }

        public void setDiastoleData(List<Double> diastoleData) {
            this.diastoleData = diastoleData;
        }

        /**
         * Reads the same yRange field as getYRange further down.
         */
        public List<Integer> getyRange() {
            return yRange;
        }

        public void setyRange(List<Integer> yRange) {
            this.yRange = yRange;
        }

        public List<Object> getDataList() {
            return dataList;
        }

        public void setDataList(List<Object> dataList) {
            this.dataList = dataList;
        }

        /**
         * Each inner list is its own row of Float values, and inner lists may differ in length
         * because nothing here constrains them.
         */
        public List<List<Float>> getDataList2() {
            return dataList2;
        }

        public void setDataList2(List<List<Float>> dataList2) {
            this.dataList2 = dataList2;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns 0 when nothing was stored, the same as a stored zero.
         */
        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getAvg() {
            return avg;
        }

        public void setAvg(int avg) {
            this.avg = avg;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public String getXStart() {
            return xStart;
        }

        public void setXStart(String xStart) {
            this.xStart = xStart;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public int getDifferDay() {
            return differDay;
        }

        public void setDifferDay(int differDay) {
            this.differDay = differDay;
        }

        public List<String> getXtime() {
            return xtime;
        }

        public void setXtime(List<String> xtime) {
            this.xtime = xtime;
        }

        public List<String> getDataTime() {
            return dataTime;
        }

        public void setDataTime(List<String> dataTime) {
            this.dataTime = dataTime;
        }

        /**
         * Reads the same field as getyRange above, so the two getters always return the same
         * reference.
         */
        public List<Integer> getYRange() {
            return yRange;
        }

        public void setYRange(List<Integer> yRange) {
            this.yRange = yRange;
        }
    }
}
