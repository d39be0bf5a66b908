/*
 * Carries a username and password as public mutable strings.
 */
package com.lannofen.wann.xumutangdailishang.bean.request;

public class LoginRequest {

    public String password;
    public String username;

}
