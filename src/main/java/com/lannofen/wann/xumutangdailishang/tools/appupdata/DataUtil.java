package com.lannofen.wann.xumutangdailishang.tools.appupdata;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version helper of the update check.
 */
public class DataUtil {

    /**
     * The installed versionCode, 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
