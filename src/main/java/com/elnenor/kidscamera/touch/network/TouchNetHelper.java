/*
 * Sends the label search, label creation and STS requests asynchronously. A lazily created
 * singleton builds a TouchApiService from the Retrofit instance that RetrofitHelper returns for
 * Status.SOCIAL. Each public method wraps a prepared JSON string in a RequestBody, gets a Call
 * from the service and hands it to DoCall, which enqueues it and forwards the outcome to the
 * caller's NetWorkCallBack.
 */
package com.elnenor.kidscamera.touch.network;

import android.support.annotation.NonNull;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.KidsStsBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TouchNetHelper {

    private static final String TAG = "TouchNetHelper";

    private final TouchApiService mApiService;

    /**
     * Used as the Content-Type of every body; the strings passed in are sent unchanged under this
     * type.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static TouchNetHelper instance;

    private TouchNetHelper() {
        // The service is built once here, so every request shares one Retrofit instance.
        mApiService = RetrofitHelper.getInstance(RetrofitHelper.Status.SOCIAL).getRetrofit().create(TouchApiService.class);
    }

    public static TouchNetHelper getInstance() {
        if (instance == null) {
            synchronized (TouchNetHelper.class) {
                if (instance == null) {
                    instance = new TouchNetHelper();
                }
            }
        }
        return instance;
    }

    /**
     * search网络请求
     */
    public void postLabelInfo(String params, NetWorkCallBack<SearchLabelBean> callBack) {
        //MediaType  设置Content-Type 标头中包含的媒体类型值
        RequestBody requestBody = RequestBody.create(JSON_TYPE, params);
        Call<SearchLabelBean> call = mApiService.getSearchInfo(requestBody);
        DoCall(call, callBack);
    }

    /**
     * 创建label
     */
    public void postCreateLabel(String params, NetWorkCallBack<CreateLabelBean> callBack) {
        //MediaType  设置Content-Type 标头中包含的媒体类型值
        RequestBody requestBody = RequestBody.create(JSON_TYPE, params);
        Call<CreateLabelBean> call = mApiService.createLabel(requestBody);
        DoCall(call, callBack);
    }

    /**
     * 获取sts信息
     */
    public void getSts(String ctime, NetWorkCallBack<KidsStsBean> callBack) {
        //MediaType  设置Content-Type 标头中包含的媒体类型值
        RequestBody jsonParameter = RequestBody.create(JSON_TYPE, ctime);

        // The ctime string itself becomes the entire request body; it is not wrapped in a JSON
        // object here.
        Call<KidsStsBean> call = mApiService.getSts(jsonParameter);

        DoCall(call, callBack);
    }

    /**
     * onResponse runs for any HTTP reply, error statuses included, so onSuccess receives non-2xx
     * responses as well; onFailure covers network and conversion failures. callBack must be
     * non-null.
     */
    private <T> void DoCall(Call<T> call, final NetWorkCallBack<T> callBack) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {

                callBack.onSuccess(call,response);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                callBack.onError(call,t);
            }
        });
    }
}
