/*
 * Reads a string from the default SPUtils store by key.
 */
package com.example.infoxmed_android.util;

import com.blankj.utilcode.util.SPUtils;

public class SpInfoUtil {

    public static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
