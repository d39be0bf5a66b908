/*
 * Holds only a page number and a page size, both public strings.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class MessageListRequest {


    /**
     * pageNum : 1
     * pageSize : 10
     */

    public String pageNum;
    public String pageSize;



}
