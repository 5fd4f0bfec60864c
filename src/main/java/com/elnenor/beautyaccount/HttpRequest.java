/*
 * Sends JSON or multipart POST requests as asynchronous OkHttp calls and turns each reply into one
 * success or failure call on the listener. The path is send, then enqueue, then onFailure or
 * onResponse on an OkHttp thread. After that, success or failure posts the callback to the main
 * looper through mHandler. A failure carries -2 for a transport error, -1 for an HTTP error status
 * or a body that cannot be parsed, and otherwise the service's own code.
 */
package com.elnenor.beautyaccount;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts requests to the account service at the URL given and reads its replies
 * ({"code", "msg", "data"}); the listener is called on the main thread.
 */
public class HttpRequest {
    public static final MediaType MEDIA_TYPE_IMG = MediaType.parse("image/*");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpRequest instance;
    /**
     * Connect, read and write each give up after 10 seconds, which reaches the listener as -2.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread OkHttp
     * replied on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static HttpRequest getInstance() {
        if (instance == null) {
            synchronized (HttpRequest.class) {
                if (instance == null) {
                    instance = new HttpRequest();
                }
            }
        }
        return instance;
    }

    /**
     * json is the request body, as RequestParam builds it.
     */
    public void postRequest(String url, String json, CallbackListener listener, String flag) {
        send(new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE_JSON, json)).build(), listener, flag);
    }

    public void uploadPic(String url, MultipartBody body, CallbackListener listener, String flag) {
        send(new Request.Builder().url(url).post(body).build(), listener, flag);
    }

    private void send(Request request, final CallbackListener listener, final String flag) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(listener, -2, String.valueOf(e.getMessage()), flag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // Reading the body consumes and closes it. A read error is reported as -2,
                    // like a connection failure.
                    text = response.body().string();
                } catch (IOException e) {
                    failure(listener, -2, String.valueOf(e.getMessage()), flag);
                    return;
                }
                // Checked after the body is read. A 404 Not Found reply gives failure(-1, "404 Not
                // Found").
                if (!response.isSuccessful()) {
                    failure(listener, -1, response.code() + " " + response.message(), flag);
                    return;
                }
                JSONObject reply;
                try {
                    reply = JSON.parseObject(text);
                } catch (JSONException e) {
                    // A body that fails to parse and one that parses to null both end in
                    // failure(-1, body text).
                    reply = null;
                }
                if (reply == null) {
                    failure(listener, -1, text, flag);
                } else if (reply.getIntValue("code") != 200) {
                    // A reply without "code" reads as 0 through getIntValue, so it becomes a
                    // failure with code 0.
                    failure(listener, reply.getIntValue("code"), reply.getString("msg"), flag);
                } else {
                    JSONObject data = reply.getJSONObject("data");
                    // A missing "data" becomes an empty object, so success never passes null.
                    success(listener, data != null ? data : new JSONObject(), flag);
                }
            }
        });
    }

    private void success(final CallbackListener listener, final JSONObject data, final String flag) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.success(data, flag);
            }
        });
    }

    private void failure(final CallbackListener listener, final int code, final String msg, final String flag) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.failure(code, msg, flag);
            }
        });
    }
}
