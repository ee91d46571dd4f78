/*
 * Sends usage statistics to the backend through the Retrofit interface Dot: item view counts,
 * accumulated usage time and page views. Each method builds its own OkHttpClient, with 20-second
 * timeouts, TokenInterceptor and connection retry, and its own Gson Retrofit on Urls.BASEURL, then
 * enqueues one asynchronous call. Usage time is read from and reset in SharedPreferencesUtils
 * under "time", and the page-view body is held in a static field between calls.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

import com.example.infoxmed_android.bean.DotBean;
import com.example.infoxmed_android.bean.PutPageViewBean;
import com.example.infoxmed_android.bean.UsedTimeBean;
import com.example.infoxmed_android.net.Dot;
import com.example.infoxmed_android.net.TokenInterceptor;
import com.example.infoxmed_android.net.Urls;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DotUtile {
    private static String TAG = "DotUtile";


    /**
     * Static and reassigned only by addUserUA. With zero or more than two ids neither branch runs,
     * so the previous call's bean, or null on the first call, is sent.
     */
    private static PutPageViewBean putPageViewBean;


    /**
     * Posts DotBean(category, itemid, userId) to "system/putViewcount". Both callbacks are empty,
     * so responses and failures are dropped.
     */
    public static void requestRetrofit(String category, int itemid, String userId) {
        // Built anew on each call: 20-second read, connect and write timeouts, TokenInterceptor
        // applied to the request, and retry after a connection failure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        // GsonConverterFactory serializes the request bean and parses the reply into the same bean
        // type.
        Retrofit retrofit = new Retrofit.Builder()
                // 设置网络请求的Url地址
                .baseUrl(Urls.BASEURL)
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())//解析方法
                .client(okHttpClient)
                .build();
        Dot dot = retrofit.create(Dot.class);

        Call<DotBean> call = dot.addUser("system/putViewcount", new DotBean(category, itemid, userId));
        call.enqueue(new Callback<DotBean>() {
            @Override
            public void onResponse(Call<DotBean> call, Response<DotBean> response) {
            }

            @Override
            public void onFailure(Call<DotBean> call, Throwable t) {
            }
        });
    }

    /**
     * 上传时长
     */
    public static void UsedTime() {


        // A logged-in user's time is kept until it reaches 10, then uploaded and reset.
        if (SystemUtil.isLogin()) {
            // "time" defaults to 0 when absent, so a logged-in user with nothing stored returns
            // here. For example, a stored 7 returns, while 12 goes on to upload 12.
            if (SharedPreferencesUtils.getLong("time", 0) < 10) {
                return;
            }
        }
        // When not logged in, both checks fail, so nothing is sent and the stored time is left as
        // it is.
        if (SystemUtil.isLogin()) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .retryOnConnectionFailure(true)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    // 设置网络请求的Url地址
                    .baseUrl(Urls.BASEURL)
                    // 设置数据解析器
                    .addConverterFactory(GsonConverterFactory.create())//解析方法
                    .client(okHttpClient)
                    .build();
            Dot dot = retrofit.create(Dot.class);

            // Reads "time" again at send time and pairs it with the userId held in SpzUtils.
            Call<UsedTimeBean> call = dot.usedTime("system/upsertUsedTime", new UsedTimeBean(SpzUtils.getString("userId"), SharedPreferencesUtils.getLong("time", 0)));
            call.enqueue(new Callback<UsedTimeBean>() {
                @Override
                public void onResponse(Call<UsedTimeBean> call, Response<UsedTimeBean> response) {
                    // Retrofit calls onResponse for any HTTP reply, error codes included, so the
                    // counter is cleared whether or not the server accepted it.
                    SharedPreferencesUtils.putLong("time", 0);
                }

                @Override
                public void onFailure(Call<UsedTimeBean> call, Throwable t) {
                    // The counter is also cleared on network failure, so that period's time is
                    // discarded rather than sent later.
                    SharedPreferencesUtils.putLong("time", 0);

                }
            });
        }


    }


    /**
     * Takes one or two ids: one gives PutPageViewBean(uuid, id, "0"), two give
     * PutPageViewBean(uuid, id[0], id[1]).
     */
    public static void addUserUA(Context context, String... id) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                // 设置网络请求的Url地址
                .baseUrl(Urls.BASEURL)
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())//解析方法
                .client(okHttpClient)
                .build();
        Dot dot = retrofit.create(Dot.class);

        // The device identifier from SystemUtil.getUUID is the first field of the page-view body.
        String uuid = SystemUtil.getUUID(context);
        if (id.length == 1) {
            putPageViewBean = new PutPageViewBean(uuid, id[0], "0");
        } else if (id.length == 2) {
            putPageViewBean = new PutPageViewBean(uuid, id[0], id[1]);
        }


        // Posts the current static bean to "system/putPageView" with empty callbacks, so the
        // outcome is ignored.
        Call<PutPageViewBean> call = dot.putPageView("system/putPageView", putPageViewBean);
        call.enqueue(new Callback<PutPageViewBean>() {
            @Override
            public void onResponse(Call<PutPageViewBean> call, Response<PutPageViewBean> response) {

            }

            @Override
            public void onFailure(Call<PutPageViewBean> call, Throwable t) {

            }
        });
    }
}
