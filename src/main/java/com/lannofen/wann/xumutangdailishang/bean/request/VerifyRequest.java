/*
 * Carries one public phone string and nothing else.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class VerifyRequest {

    public String phone;

}
