/*
 * Retrofit interface of three POST calls that take their full address on each call through @Url.
 * Each sends its bean as the body and is typed to read the same bean type back.
 */
package com.example.infoxmed_android.net;

import com.example.infoxmed_android.bean.DotBean;
import com.example.infoxmed_android.bean.PutPageViewBean;
import com.example.infoxmed_android.bean.UsedTimeBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Dot {

    @POST
    Call<DotBean> addUser(@Url String url, @Body DotBean body);

    @POST
    Call<UsedTimeBean> usedTime(@Url String url, @Body UsedTimeBean body);

    @POST
    Call<PutPageViewBean> putPageView(@Url String url, @Body PutPageViewBean body);
}
