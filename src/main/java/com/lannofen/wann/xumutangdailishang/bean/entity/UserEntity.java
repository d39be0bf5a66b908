package com.lannofen.wann.xumutangdailishang.bean.entity;

/**
 * The logged-in agent, stored as JSON in Prefs by UserUtil. Its fields mirror
 * CodeLoginResponse.RMapBean, so the login reply maps onto it field by field.
 */
public class UserEntity {

    private String token;
    private String userId;
    private String head_img_url;
    /**
     * 0 认证失败, 1 认证通过, 2 未认证, 3 认证中.
     */
    private int agent_status;
    private String animal_kind;
    /**
     * "1" once a withdrawal password is set, otherwise "0".
     */
    private String draw_money_pass;
    private String nickname;
    private String mobile;
    private String truename;
    /**
     * "1" once an Alipay account is bound, otherwise "0".
     */
    private String alipay_account;
    private int user_type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(int agent_status) {
        this.agent_status = agent_status;
    }

    public String getDraw_money_pass() {
        return draw_money_pass;
    }

    public void setDraw_money_pass(String draw_money_pass) {
        this.draw_money_pass = draw_money_pass;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }
}
