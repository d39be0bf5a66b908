/*
 * Holds a search keyword plus paging and sort values, each a public string that starts null.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class GoodsListRequest {

    /**
     * keyword :
     * pageNum : 1
     * pageSize : 10
     * sortFlag : 1
     */

    public String keyword;
    public String pageNum;
    public String pageSize;
    public String sortFlag;
}
