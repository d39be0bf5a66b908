/*
 * Serializable holder of one update offer: setters fill it, and the dialog reads title, content
 * and the forced flag back through the getters.
 */
package com.lannofen.wann.xumutangdailishang.tools.appupdata;

import java.io.Serializable;

/**
 * What the update dialog shows, passed to it under BaseUpdateDialogFragment.INTENT_KEY.
 */
public class VersionInfo implements Serializable {

    /**
     * Fields keep their Java defaults until a setter runs, so an unset title or content reaches
     * the dialog as null and an unset mustup as false.
     */
    private String title;
    private String content;
    private boolean mustup;
    private String url;
    private int viewStyle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * True for a forced update.
     */
    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
