package com.example.infoxmed_android.util;

import android.content.Context;
import android.text.TextUtils;

import com.yf.module_base.util.sp.SpzUtils;

import java.util.UUID;

public class SystemUtil {

    /**
     * Logged in means a non-empty token is saved.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SpzUtils.getString("token"));
    }

    /**
     * The device id: made on the first call and kept, so every later call returns the same one.
     */
    public static String getUUID(Context context) {
        String uuid = SpzUtils.getString("uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SpzUtils.putString("uuid", uuid);
        }
        return uuid;
    }
}
