/*
 * Runs a blocking OkHttp GET on one shared client and hands the outcome to a callback on the
 * calling thread: either the response or the transport error.
 */
package com.elnenor.frame.net;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp GET for full URLs (advert resources and monitor links).
 */
public class HttpHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public interface OkhttpCallBack {
        void onFailure(Request request, Exception e);

        void onResponse(Response response);
    }

    /**
     * Blocks the calling thread until the answer is in; tag marks the request.
     */
    public static void getSync(Object tag, String url, OkhttpCallBack callBack) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        try {
            // Any HTTP status, 404 included, arrives here; the callback then owns the Response and
            // must close it.
            callBack.onResponse(client.newCall(request).execute());
        } catch (IOException e) {
            // Only I/O failures land here; a malformed url throws from the builder before any
            // callback runs.
            callBack.onFailure(request, e);
        }
    }
}
