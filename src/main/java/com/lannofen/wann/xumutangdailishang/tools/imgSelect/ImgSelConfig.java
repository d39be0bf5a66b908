package com.lannofen.wann.xumutangdailishang.tools.imgSelect;

import com.youth.banner.loader.ImageLoader;

/**
 * What ImgSelActivity shows and allows: the image loader for its cells, single or multiple choice
 * (at most maxNum), a camera cell, and the title bar's look.
 */
public class ImgSelConfig {

    ImageLoader loader;
    boolean multiSelect;
    int btnBgColor;
    int titleBgColor;
    int statusBarColor;
    int backResId;
    String title = "";
    boolean needCamera;
    int maxNum = 9;

    private ImgSelConfig() {
    }

    public static class Builder {

        private final ImgSelConfig config = new ImgSelConfig();

        public Builder(ImageLoader loader) {
            config.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder btnBgColor(int color) {
            config.btnBgColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            config.titleBgColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder backResId(int resId) {
            config.backResId = resId;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            config.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig build() {
            return config;
        }
    }
}
