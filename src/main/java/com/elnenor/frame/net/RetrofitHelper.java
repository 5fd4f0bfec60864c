/*
 * Caches one Retrofit per Status in a map and checks each cached one against the configured server
 * URL on every lookup, so a server switch takes effect on the next getInstance. All instances
 * share one base URL; the Status only keeps them apart.
 */
package com.elnenor.frame.net;

import com.elnenor.frame.config.BaseAppConfig;

import java.util.EnumMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit per server kind, all on BaseAppConfig.getServerUrl(); String bodies are read as
 * text, others through Gson.
 */
public class RetrofitHelper {
    public enum Status {NONE, LOGIN, BUSINESS, SOCIAL, MESSAGE, PAY}

    private static final Map<Status, RetrofitHelper> instances = new EnumMap<>(Status.class);
    private final Retrofit mRetrofit;

    private RetrofitHelper(String baseUrl) {
        // Scalars is added first because Retrofit asks converters in order, so String bodies are
        // taken as plain text before Gson could try to parse them.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Built again when the server setting has changed since the last call.
     */
    public static synchronized RetrofitHelper getInstance(Status status) {
        String baseUrl = BaseAppConfig.getServerUrl();
        RetrofitHelper helper = instances.get(status);
        // Compares the text of the URL Retrofit holds with the configured text; any difference
        // builds a new instance that replaces the old one in the map.
        if (helper == null || !helper.mRetrofit.baseUrl().toString().equals(baseUrl)) {
            helper = new RetrofitHelper(baseUrl);
            instances.put(status, helper);
        }
        return helper;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
