/*
 * Retrofit interface whose four POST paths resolve against the client's base URL.
 */
package com.elnenor.kidscamera.login.loginnethelper;

import com.elnenor.kidscamera.login.bean.AddBabyBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server calls of the sign-in pages; each body is a JSON request as RequestParams builds it.
 */
public interface LoginApiService {

    /**
     * Only this call is parsed into a bean; the other three return the raw body as a String, which
     * the caller must parse itself.
     */
    @POST("services/family/product/addBaby")
    Call<AddBabyBean> addBabyInfo(@Body RequestBody body);

    /**
     * The security questions of the account of a phone number.
     */
    @POST("services/family/product/getLoginQuestion")
    Call<String> getQuestion(@Body RequestBody body);

    /**
     * Sign-in by answering the security questions.
     */
    @POST("services/member/product/doLoginByQuestion")
    Call<String> secretLogin(@Body RequestBody body);

    @POST("services/family/product/getUserAgreement")
    Call<String> getUserAgreement(@Body RequestBody body);
}
