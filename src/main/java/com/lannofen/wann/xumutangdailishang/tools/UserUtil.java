package com.lannofen.wann.xumutangdailishang.tools;

import com.a863.core.mvc.sp.Prefs;
import com.google.gson.Gson;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;

/**
 * Keeps the logged-in user as JSON in Prefs.
 */
public class UserUtil {

    private static final String KEY_USER = "user";

    /**
     * Logged in while a user is stored and the token is not empty.
     */
    public static boolean isLogin() {
        return getUser() != null && !DataUtil.isEmpty(Prefs.getString(SpEnum.TOKEN.getType(), ""));
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public static UserEntity getUser() {
        String json = Prefs.getString(KEY_USER, "");
        return DataUtil.isEmpty(json) ? null : new Gson().fromJson(json, UserEntity.class);
    }

    public static void saveUser(UserEntity user) {
        Prefs.putString(KEY_USER, new Gson().toJson(user));
    }

    public static void clearUserInfo() {
        Prefs.putString(KEY_USER, "");
    }
}
