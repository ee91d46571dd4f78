package com.example.infoxmed_android;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app as the tests start it (robolectric.properties): blankj's SPUtils keeps its store in a
 * static cache that outlives each test's application, so each starts with it empty, like a new
 * install.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.getInstance().clear(true);
    }
}
