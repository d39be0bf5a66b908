package com.lannofen.wann.xumutangdailishang.tools.imgSelect;

import java.text.DecimalFormat;

/**
 * File helpers of the image picker.
 */
public class FileUtils {

    /**
     * A byte count as text: "512B", "12.50KB", "1.20MB".
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        }
        return format.format(size / 1024f / 1024f) + "MB";
    }
}
