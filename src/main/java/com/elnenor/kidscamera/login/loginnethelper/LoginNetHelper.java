/*
 * Sends the login module's JSON requests: adding a baby, fetching questions, password or
 * verification-code login, and the user agreement. Each method wraps the caller's JSON string in a
 * request body and gets a Retrofit call from the shared service. It then hands the call and the
 * callback to the inherited DoCall.
 */
package com.elnenor.kidscamera.login.loginnethelper;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.BaseNetHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.bean.AddBabyBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class LoginNetHelper extends BaseNetHelper {
    /**
     * Static, so every instance shares one service; constructing a helper with another status
     * replaces it for all instances.
     */
    private static LoginApiService apiService;
    /**
     * Used as the content type of every body; the charset makes the string encode as UTF-8.
     */
    private static final MediaType JSON_TYPE=MediaType.parse("application/json; charset=utf-8");

    public LoginNetHelper(RetrofitHelper.Status status){
        // The service is built from the Retrofit instance that the given status selects.
        apiService= RetrofitHelper.getInstance(status).getRetrofit().create(LoginApiService.class);
    }


    /**
     * 添加宝贝接口
     * @param form
     * @param loginCall
     */
    public void postAddBabyInfo(String form, final NetWorkCallBack<AddBabyBean> loginCall){
        RequestBody body=RequestBody.create(JSON_TYPE,form);
        Call<AddBabyBean> call=apiService.addBabyInfo(body);
        DoCall(call, loginCall);
    }

    /**
     * 获取问题
     * @param form
     * @param loginCall
     */
    public void getQuestion(String form,NetWorkCallBack<String> loginCall){
        RequestBody body=RequestBody.create(JSON_TYPE,form);
        Call<String> call=apiService.getQuestion(body);
        DoCall(call,loginCall);
    }
    /* ========================
    登录相关的接口
     ===========================*/


    /**
     *  密码登录／验证码登录
     */
    public void  secretLogin(String form,NetWorkCallBack<String> loginCall){
        RequestBody body=RequestBody.create(JSON_TYPE,form);
        Call<String> call=apiService.secretLogin(body);
        DoCall(call,loginCall);
    }

    /**
     * 获取用户协议
     * @param form
     * @param loginCall
     */
    public void getUserAgreement(String form,NetWorkCallBack<String> loginCall){
        RequestBody body=RequestBody.create(JSON_TYPE,form);
        Call<String> call=apiService.getUserAgreement(body);
        DoCall(call,loginCall);
    }
}
