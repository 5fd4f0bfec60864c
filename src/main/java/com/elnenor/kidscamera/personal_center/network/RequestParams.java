/*
 * Builds the JSON text that a request sends: a flat header of app and device fields plus a
 * timestamp, the caller's param object, and a sign computed over both. Each public entry point
 * picks a JSON library by its argument type and decides whether the signed-in user's token and id
 * go into the header. Both build overloads then share head for the header fields and sign for the
 * signature, so the two libraries send the same set of fields.
 */
package com.elnenor.kidscamera.personal_center.network;

import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.utils.UrlEncryption;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's request envelope around a request's own fields ("param"):
 * {"appName", "deviceMark", "version", "osType": "android", "isEnc": "0", "ctime", ["accessToken",
 * "userId"], "param": {...}, "sign"}. The sign (UrlEncryption) covers the other fields as strings,
 * param as its JSON text. The "...Token"/"WithUserId" kinds carry the signed-in user outside
 * param; the others carry none, or have it inside param already.
 */
public class RequestParams {

    public static String requestWithParams(org.json.JSONObject param) {
        return build(param, false);
    }

    public static String requestWithParamsInSideToken(org.json.JSONObject param) {
        return build(param, false);
    }

    public static String getQuestionRequestWithParams(org.json.JSONObject param) {
        return build(param, false);
    }

    public static String requestWithFastJson(com.alibaba.fastjson.JSONObject param) {
        return build(param, false);
    }

    public static String requestWithoutToken(com.alibaba.fastjson.JSONObject param) {
        return build(param, false);
    }

    public static String requestWithParamsWithUserId(com.alibaba.fastjson.JSONObject param) {
        return build(param, true);
    }

    public static String requestWithFastJsonOutSideToken(com.alibaba.fastjson.JSONObject param) {
        return build(param, true);
    }

    public static String requestWithFastJsonToken(com.alibaba.fastjson.JSONObject param) {
        return build(param, true);
    }

    /**
     * The header is built once and used both for the body and for the sign, so the ctime that is
     * signed is the ctime that is sent. If a put throws, the JSONException is only printed, and
     * the body is returned without whatever came after the failed put.
     */
    private static String build(org.json.JSONObject param, boolean withToken) {
        Map<String, String> head = head(withToken);
        org.json.JSONObject body = new org.json.JSONObject(head);
        try {
            body.put("param", param);
            body.put("sign", sign(head, param.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    private static String build(com.alibaba.fastjson.JSONObject param, boolean withToken) {
        Map<String, String> head = head(withToken);
        // The header is copied into an Object-valued HashMap because the fastjson constructor
        // takes a Map of String to Object, and a Map of String to String is not assignable to it;
        // head itself stays a String map for sign.
        com.alibaba.fastjson.JSONObject body = new com.alibaba.fastjson.JSONObject(new HashMap<String, Object>(head));
        body.put("param", param);
        body.put("sign", sign(head, param.toJSONString()));
        return body.toJSONString();
    }

    private static Map<String, String> head(boolean withToken) {
        Map<String, String> head = new HashMap<>();
        head.put("appName", Key.APPNAME);
        head.put("deviceMark", Key.DEVICEMARK);
        head.put("version", Key.VERSION);
        head.put("osType", "android");
        head.put("isEnc", "0");
        // ctime is read on every call, so the same param signed twice a moment apart gets two
        // different signs.
        head.put("ctime", String.valueOf(System.currentTimeMillis()));
        if (withToken) {
            // These are read when the request is built, so a request built before sign-in carries
            // whatever the two fields held at that moment.
            head.put("accessToken", String.valueOf(KidsUser.ACCESSTOKEN));
            head.put("userId", String.valueOf(KidsUser.USER_USERID));
        }
        return head;
    }

    /**
     * Works on a copy, so head keeps only header fields while the signed map adds param as its
     * JSON text.
     */
    private static String sign(Map<String, String> head, String param) {
        Map<String, String> signed = new HashMap<>(head);
        signed.put("param", param);
        return UrlEncryption.getUrl(signed);
    }
}
