/*
 * Converts between Date and text using a new China-locale SimpleDateFormat per call, so no
 * formatter instance is shared between calls.
 */
package com.lannofen.wann.xumutangdailishang.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateTimeHelper {

    /**
     * Parses "yyyy-MM-dd".
     */
    public static Date parseStringToDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    /**
     * A bad pattern throws IllegalArgumentException.
     */
    public static String formatToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
