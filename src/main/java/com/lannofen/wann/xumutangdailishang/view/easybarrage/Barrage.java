package com.lannofen.wann.xumutangdailishang.view.easybarrage;

/**
 * One scrolling notice: its text, its text colour (a colour resource) and its background colour.
 */
public class Barrage {

    final String content;
    final int textColorRes;
    final int backgroundColor;

    public Barrage(String content, int textColorRes, int backgroundColor) {
        this.content = content;
        this.textColorRes = textColorRes;
        this.backgroundColor = backgroundColor;
    }
}
