package com.lannofen.wann.xumutangdailishang.tools.imgSelect;

import com.youth.banner.loader.ImageLoader;

/**
 * What ImgSelActivity shows: the image loader for its cells, a camera cell, and the title bar's
 * look. The picker returns one image, as its callers ask (multiSelect(false), maxNum(1)), and has
 * no confirm button, so those two and btnBgColor change nothing.
 */
public class ImgSelConfig {

    ImageLoader loader;
    int titleBgColor;
    int statusBarColor;
    int backResId;
    String title = "";
    boolean needCamera;

    private ImgSelConfig() {
    }

    public static class Builder {

        private final ImgSelConfig config = new ImgSelConfig();

        public Builder(ImageLoader loader) {
            config.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            return this;
        }

        public Builder btnBgColor(int color) {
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
            return this;
        }

        public ImgSelConfig build() {
            return config;
        }
    }
}
