package com.lannofen.wann.xumutangdailishang.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Small static helpers shared by the screens.
 */
public class DataUtil {

    private static final int FAST_CLICK_MS = 500;
    private static long lastClickTime = -FAST_CLICK_MS;

    /**
     * True for null, an empty text, and an empty collection or map.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection) o).isEmpty();
        }
        return o instanceof Map && ((Map) o).isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when called again within 500 ms (SystemClock uptime) of the last accepted call.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long diff = time - lastClickTime;
        if (diff >= 0 && diff < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * An amount with two decimals, rounded half up ("8" gives "8.00"); empty gives "0.00" and
     * text that is not a number is returned as it is.
     */
    public static String strs(String s) {
        if (isEmpty(s)) {
            return "0.00";
        }
        try {
            return new BigDecimal(s.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /**
     * Fixed tabs when they all fit in the screen width, scrollable tabs otherwise.
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        int tabWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View child = tabLayout.getChildAt(i);
            child.measure(0, 0);
            tabWidth += child.getMeasuredWidth();
        }
        int screenWidth = tabLayout.getContext().getResources().getDisplayMetrics().widthPixels;
        tabLayout.setTabMode(tabWidth <= screenWidth ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * v1 / v2 rounded half up to the given number of decimals.
     */
    public static double div(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * True when the start date ("yyyy-MM-dd") is not after the end date.
     */
    public static boolean CheckDates(String start, String end) {
        try {
            return !DateTimeHelper.parseStringToDate(start).after(DateTimeHelper.parseStringToDate(end));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Gives the view the width:height ratio kuan:gao. The height follows the width the layout gives
     * the view (its margins and spacing, in dp, are already applied by the layout).
     */
    public static void Lkuangaobi(Context context, final View view, final int kuan, final int gao, int marginLeft, int marginRight, int spacing) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int height = view.getWidth() * gao / kuan;
                if (lp == null || view.getWidth() == 0 || lp.height == height) {
                    return true;
                }
                lp.height = height;
                view.setLayoutParams(lp);
                return false;
            }
        });
    }

    /**
     * Decodes an image file scaled down by a power of two until its longer side is at most 1280 px.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void hideIM(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the camera can be opened (false when the permission is denied or it is busy).
     */
    public static boolean isCameraUseable() {
        try {
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
