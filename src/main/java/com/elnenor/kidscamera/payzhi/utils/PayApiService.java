/*
 * Declares the pay endpoints as a Retrofit interface; each method returns a Call<String>, so the
 * raw response body comes back as text for the caller to parse.
 */
package com.elnenor.kidscamera.payzhi.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this service.
 */
public interface PayApiService {

    //获取支付方式
    @GET("services/materialpay/trade/queryPayMethod")
    Call<String> getPayWay(@Query("appChannel") String appChannel, @Query("timestamp") String timestamp, @Query("sign") String signParams);
    //获取支付信息
    @POST("services/materialpay/trade/pay")
    Call<String> getPayInfo(@Body RequestBody body);

    //获取支付方式
    @POST("services/materialpay/trade/queryPayMethod")
    Call<String> getPostPayWay(@Body RequestBody body);
}
