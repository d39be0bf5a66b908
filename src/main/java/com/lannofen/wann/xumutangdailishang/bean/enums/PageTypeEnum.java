/*
 * Each constant pairs an integer page-type code with a description string, and PageChangeEvent
 * carries one of these constants in its pageTypeEnum field.
 */
package com.lannofen.wann.xumutangdailishang.bean.enums;

public enum PageTypeEnum {

    UPDATAADDRESSLIST(1,"更新收货地址列表"),
    QIEHUANTAB(2,"切换首页底部按钮"),
    UPDATAGOUWUCHE(3,"更新购物车列表"),
    UPDATAMINGXI(4,"更新账户明细列表"),
    RENZHENGSUCCESS(5,"更新账户明细列表"),
    TIANJIACAIGOUDAN(6,"商品详情添加采购单"),
    UPDATACAIGOUDINGDAN(7,"采购订单页面更新"),
    UPDATAORDERINFO(8,"订单信息页面更新"),
    GOODSSOUSUO(9,"商品搜索")
;
    private int pageType;
    private String desc;

    PageTypeEnum(int pageType,String desc){
        this.pageType=pageType;
        this.desc=desc;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code for every holder
     * of the constant for the rest of the process.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


}
