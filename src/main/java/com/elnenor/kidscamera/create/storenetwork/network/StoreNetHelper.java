/*
 * Lazily created singleton that builds one Retrofit service and sends GET requests through it.
 * postAssetInfo passes a full URL and a query map to the service, then hands the resulting call
 * and callback to DoCall from BaseNetHelper.
 */
package com.elnenor.kidscamera.create.storenetwork.network;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.BaseNetHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class StoreNetHelper extends BaseNetHelper{
    private static StoreNetHelper instance;
    /**
     * Static, but assigned only by the private constructor, so it is null until getInstance has
     * run once.
     */
    private static StoreNetService apiStore;
    private StoreNetHelper(){
        Retrofit retrofit= RetrofitHelper.getInstance(RetrofitHelper.Status.NONE).getRetrofit();
        apiStore=retrofit.create(StoreNetService.class);
    }
    public static StoreNetHelper getInstance(){
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (StoreNetHelper.class){
                if (instance == null) {
                    instance = new StoreNetHelper();
                }
            }
        }
        return instance;
    }

    public void postAssetInfo(String BaseUrl,HashMap<String,String> maps, NetWorkCallBack<String> callBack){
        // The request goes through getAdvertInfo, a GET, with BaseUrl as the full URL and maps as
        // query parameters.
        Call<String> call = apiStore.getAdvertInfo(BaseUrl,maps);
        DoCall(call,callBack);
    }
}
