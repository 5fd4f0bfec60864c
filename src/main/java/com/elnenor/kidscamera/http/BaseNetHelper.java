/*
 * Wraps a Retrofit call so that, when the device reports a network, the request runs
 * asynchronously. A 200 reply is read for an inner JSON "code" field, and non-200 values become a
 * toast through NetWorkBaseCode before the caller's onSuccess runs. With no network, onError is
 * posted after 200 ms on the application handler, so the callback still arrives after DoCall has
 * returned.
 */
package com.elnenor.kidscamera.http;

import android.support.annotation.NonNull;

import com.elnenor.frame.util.NetWorkUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.utils.AppToast;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseNetHelper {
    public <T> void DoCall(final Call<T> call, final NetWorkCallBack<T> callBack) {
        boolean avaHttpAvailable = NetWorkUtils.isNetworkAvailable(KidsApplication.mApplication);
        if (avaHttpAvailable) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull final Response<T> response) {
                    // Only HTTP 200 bodies are inspected; other status codes skip the inner-code
                    // check but still reach onSuccess below, so callers must check response.code()
                    // themselves.
                    if (response.code() == 200) { // 只处理200
                        String body;
                        Gson gson = new Gson();
                        if (response.body() instanceof String) {
                            body = (String) response.body();
                        } else {
                            // Non-string bodies are serialized back to JSON with Gson so the code
                            // can be read; a null body becomes the text "null", which JSONObject
                            // rejects, landing in the catch.
                            body = gson.toJson(response.body());
                        }
                        int code = 200;
                        try {
                            // optInt gives 0 when "code" is absent; 0 is not 200, so such a body
                            // still goes through turnCode2Error, whose default returns the marker
                            // and shows no toast.
                            code = new JSONObject(body).optInt("code");
                            if (code != 200) {
                                // 错误码提示
                                String msg = NetWorkBaseCode.getInstance().turnCode2Error(code);
                                // The marker means no user message: it is returned by the default
                                // case and by the token-expiry codes.
                                if (!msg.equals("自定义错误码")) {
                                    AppToast.getInstance().show(msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for every completed response, whatever its HTTP or inner code.
                    callBack.onSuccess(call, response);
                }

                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                    callBack.onError(call, t);
                }
            });
        } else {
            KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(call, new Throwable("网络异常"));

                }
            }, 200);
        }
    }
}
