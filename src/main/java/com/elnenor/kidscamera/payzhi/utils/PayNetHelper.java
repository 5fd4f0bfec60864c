/*
 * Wraps PayApiService so callers pass plain strings and a callback instead of building Retrofit
 * calls. The constructor builds the service from the RetrofitHelper instance chosen by status.
 * Each method then builds one Call and hands it to the inherited DoCall together with the
 * callback.
 */
package com.elnenor.kidscamera.payzhi.utils;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.BaseNetHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PayNetHelper extends BaseNetHelper {
    /**
     * Static, yet assigned in every constructor, so all helpers share the service created by the
     * most recently constructed one, whatever status that one used.
     */
    private static PayApiService payApiService;
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public PayNetHelper(RetrofitHelper.Status status) {
        super();
        // Must run before any request method, since every method below reads this field.
        payApiService = RetrofitHelper.getInstance(status).getRetrofit().create(PayApiService.class);
    }
    public void getPayInfo(String param, NetWorkCallBack<String> netWorkCallBack) {
        // The param string is sent verbatim as a JSON body; nothing here checks that it is valid
        // JSON.
        RequestBody requestBody = RequestBody.create(JSON_TYPE, param);
        Call<String> call = payApiService.getPayInfo(requestBody);
        DoCall(call, netWorkCallBack);
    }
    public void getPayWay(String appChannel,String timeStamp, String sign, NetWorkCallBack<String> netWorkCallBack) {
        // Unlike the two POST variants, this sends its values as URL query parameters, so the
        // caller supplies the timestamp and sign already computed.
        Call<String> call = payApiService.getPayWay(appChannel,timeStamp,sign);
        DoCall(call, netWorkCallBack);
    }
    public void getPostPayWay(String param, NetWorkCallBack<String> netWorkCallBack) {
        RequestBody requestBody = RequestBody.create(JSON_TYPE, param);
        Call<String> call = payApiService.getPostPayWay(requestBody);
        DoCall(call, netWorkCallBack);
    }
}
