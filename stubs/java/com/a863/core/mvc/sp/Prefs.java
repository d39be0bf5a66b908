// Stand-in for the unserved com.a863.core library (in-house core): static SharedPreferences facade, written from its callers.
package com.a863.core.mvc.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        sPrefs = context.getSharedPreferences(context.getPackageName() + "_prefs", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sPrefs.getString(key, defValue);
    }
}
