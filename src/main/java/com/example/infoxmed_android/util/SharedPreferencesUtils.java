/*
 * Static wrappers that read and write long values in the default SPUtils store.
 */
package com.example.infoxmed_android.util;

import com.blankj.utilcode.util.SPUtils;

public class SharedPreferencesUtils {

    public static long getLong(String key, long defValue) {
        return SPUtils.getInstance().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        SPUtils.getInstance().put(key, value);
    }
}
