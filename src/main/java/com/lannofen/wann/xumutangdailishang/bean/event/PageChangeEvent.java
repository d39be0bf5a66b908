/*
 * A plain holder that pairs a PageTypeEnum with optional strings. Each constructor fills only the
 * fields its arguments name, and every string field starts as "", so an unfilled one reads as
 * empty rather than null.
 */
package com.lannofen.wann.xumutangdailishang.bean.event;

import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;

public class PageChangeEvent {
    public PageTypeEnum pageTypeEnum;
    public String productName = "";
    public String fitKind = "";
    public String param = "";
    public String startTime="";
    public String endTime="";


    /**
     * Leaves pageTypeEnum null, so a reader that switches on it must check for null first.
     */
    public PageChangeEvent() {

    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum) {
        this.pageTypeEnum = pageTypeEnum;
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum, String param) {
        this.pageTypeEnum = pageTypeEnum;
        this.param = param;
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum, String startTime,String endTime) {
        this.pageTypeEnum = pageTypeEnum;
        this.startTime = startTime;
        this.endTime=endTime;
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum, String productName, String fitKind, String param) {
        this.pageTypeEnum = pageTypeEnum;
        this.fitKind = fitKind;
        this.productName = productName;
        this.param = param;
    }
}
