/*
 * Two-step request helper: build makes a fresh instance, postAsync turns the map into a JSON body
 * and prepares a call, and setCallback enqueues it. setCallback must follow postAsync, since call
 * is null until then. Every instance shares one static client, which adds the token header through
 * TokenInterceptor, while each instance holds its own single call.
 */
package com.example.infoxmed_android.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Posts a map as JSON and hands the reply, or the failure, to the callback on the main thread.
 */
public class OkHttpUtils {
    /**
     * Shared so connections and threads are pooled across requests; each timeout is 20 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();
    private Call call;

    public interface OkHttpCallback {
        /**
         * May throw JSONException, which setCallback routes to onError on the main thread.
         */
        void onResponse(String response) throws JSONException;

        void onError(Exception e);
    }

    public static OkHttpUtils build() {
        return new OkHttpUtils();
    }

    /**
     * A null map is sent as an empty JSON object.
     */
    public OkHttpUtils postAsync(String url, Map<String, Object> params) {
        String json = new Gson().toJson(params == null ? new HashMap<>() : params);
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        call = client.newCall(new Request.Builder().url(url).post(body).build());
        return this;
    }

    public void setCallback(OkHttpCallback callback) {
        // Built on the main looper so that both outcomes reach the callback on the UI thread,
        // whatever thread OkHttp uses.
        Handler handler = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on OkHttp's worker thread before posting, because string() blocks and the
                // body can be consumed only once.
                String result = response.body().string();
                handler.post(() -> {
                    try {
                        callback.onResponse(result);
                    } catch (JSONException e) {
                        callback.onError(e);
                    }
                });
            }
        });
    }
}
