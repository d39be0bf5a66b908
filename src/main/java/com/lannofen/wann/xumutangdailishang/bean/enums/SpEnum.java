package com.lannofen.wann.xumutangdailishang.bean.enums;

/**
 * Keys of the values kept in Prefs.
 */
public enum SpEnum {

    TOKEN("token");

    private String type;

    SpEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
