/*
 * Stores the Application in a static field on creation and initialises Utils with it.
 */
package com.example.infoxmed_android;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContextObject() {
        return context;
    }
}
