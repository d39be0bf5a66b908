/*
 * Holds new and recommend status flags with paging values, each a public string that starts null.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class HomeRequest {


    /**
     * newStatus : 1
     * pageNum : 1
     * pageSize : 10
     * recommendStatus : 1
     */

    public String newStatus;
    public String pageNum;
    public String pageSize;
    public String recommendStatus;


}
