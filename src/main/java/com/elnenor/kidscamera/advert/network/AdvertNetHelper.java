/*
 * Wraps a Retrofit AdvertNetService in a lazily created singleton and sends advert requests
 * asynchronously, passing each outcome to a NetWorkCallBack.
 */
package com.elnenor.kidscamera.advert.network;

import android.support.annotation.NonNull;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertNetHelper {

    private static AdvertNetHelper instance;
    /**
     * Static, but assigned only in the constructor, so it is set once getInstance has built the
     * instance.
     */
    private static AdvertNetService apiStore;

    private AdvertNetHelper(){
        apiStore = RetrofitHelper.getInstance(RetrofitHelper.Status.NONE)
                .getRetrofit().create(AdvertNetService.class);
    }

    public static AdvertNetHelper getInstance(){
        if(instance == null){
            synchronized (AdvertNetHelper.class){
                if(instance == null){
                    instance = new AdvertNetHelper();
                }
            }
        }
        return instance;
    }


    /**
     * The full url and the parameter map go to AdvertNetService.getAdvertInfo; the method returns
     * at once and the answer arrives later through callBack.
     */
    public void postAdvertInfo(String url,HashMap<String,String> maps,NetWorkCallBack<String> callBack){
        Call<String> call = apiStore.getAdvertInfo(url,maps);
        DoCall(call,callBack);
    }


    /**
     * Retrofit calls onResponse for any HTTP reply, including error status codes, so
     * callBack.onSuccess has to check the response itself; onFailure covers transport or
     * conversion errors.
     */
    private <T> void DoCall(Call<T> call, final NetWorkCallBack<T> callBack){
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                callBack.onSuccess(call, response);
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                callBack.onError(call, t);
            }
        });
    }


}
