package com.example.infoxmed_android.manager.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.example.infoxmed_android.util.JumpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts on the messages a page sends through window.info.jsCallApp.
 */
public class JsCallAppManager {

    /**
     * {"type":"jump","url":...} opens the url; other or malformed messages are ignored. Called off
     * the UI thread.
     */
    public void handleMessage(Activity activity, String json, WebView webView) {
        try {
            JSONObject message = new JSONObject(json);
            if ("jump".equals(message.optString("type"))) {
                String url = message.getString("url");
                activity.runOnUiThread(() -> JumpUtil.mNewJump(activity, url));
            }
        } catch (JSONException ignored) {
        }
    }
}
