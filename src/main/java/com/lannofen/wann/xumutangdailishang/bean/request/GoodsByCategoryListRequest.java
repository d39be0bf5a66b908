/*
 * Holds a category id, page number, page size and sort flag, all public strings that stay null
 * until set.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class GoodsByCategoryListRequest {

    /**
     * categoryId : 1
     * pageNum : 1
     * pageSize : 10
     * sortFlag : 1
     */

    public String categoryId;
    public String pageNum;
    public String pageSize;
    public String sortFlag;



}
