/*
 * Declares one Retrofit GET whose address comes from the caller through @Url, overriding the base
 * URL.
 */
package com.elnenor.kidscamera.advert.network;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The advert server: the full request url, the fields as its query ("req" carries the Base64
 * request).
 */
public interface AdvertNetService {
    /**
     * Values in the map are URL-encoded by Retrofit.
     */
    @GET
    Call<String> getAdvertInfo(@Url String url, @QueryMap HashMap<String, String> maps);
}
