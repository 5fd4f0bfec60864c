/*
 * Retrofit interface with one GET call; each call supplies its full URL and query parameters, and
 * the response body comes back as a String.
 */
package com.elnenor.kidscamera.create.storenetwork.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface StoreNetService {
    @GET
    Call<String> getAdvertInfo(@Url String  Url, @QueryMap Map<String,String> map);
}
