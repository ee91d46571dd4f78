package com.yf.module_base.util.sp;

import com.blankj.utilcode.util.SPUtils;

/**
 * The user's account values (token, userId, member flag), kept in the app's one preference store.
 */
public class SpzUtils {

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public static void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
