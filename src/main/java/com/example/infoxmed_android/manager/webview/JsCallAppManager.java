package com.example.infoxmed_android.manager.webview;

import android.app.Activity;
import android.webkit.WebView;

public class JsCallAppManager {

    public void handleMessage(Activity activity, String json, WebView webView) {
    }
}
