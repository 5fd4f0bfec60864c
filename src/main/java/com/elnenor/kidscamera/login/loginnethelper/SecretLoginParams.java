/*
 * Stateless helper that passes the given JSON to RequestParams.requestWithFastJson and returns
 * that string unchanged.
 */
package com.elnenor.kidscamera.login.loginnethelper;

import com.alibaba.fastjson.JSONObject;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

/**
 * The body of the sign-in by security questions: the app's request envelope, without token.
 */
public class SecretLoginParams {

    public static String requestWithParams(JSONObject param) {
        return RequestParams.requestWithFastJson(param);
    }
}
