/*
 * Turns store requests into small JSON parameter objects. Each get...Param method hands
 * alternating keys and values to param, which fills a new JSONObject, and MakeComeFromJsonBase64
 * turns such an object into the text that is sent. No state is kept between calls, and each call
 * builds a fresh object.
 */
package com.elnenor.kidscamera.create.storenetwork.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the material store. A request goes as the query field "req": the Base64 of the
 * app's protocol envelope (com.elnenor.frame.util.CommonUtils.MakeProtocolJson) around the
 * param object built here.
 */
public class CommonUtils {

    /**
     * The catalogue of one kind of material (type "1" camera stickers, "3" stickers, "7"
     * filters, "8" camera lines).
     */
    public static JSONObject getRequestParam(boolean isBeta, String type) {
        // is_beta goes as the number 1 or 0, not as a JSON boolean.
        return param("is_beta", isBeta ? 1 : 0, "type", type);
    }

    /**
     * The catalogue with its groups, only those of the unlock types listed (such as "-2,-1").
     */
    public static JSONObject getGroupRequestParam(boolean isBeta, String type, String unlockTypes) {
        return param("is_beta", isBeta ? 1 : 0, "type", type, "unlock_type", unlockTypes);
    }

    /**
     * What the user has bought of one kind of material.
     */
    public static JSONObject getUserPayedParam(boolean isBeta, String type, String userId) {
        return param("is_beta", isBeta ? 1 : 0, "type", type, "user_id", userId);
    }

    /**
     * A new order for a material (article_id), paid by pay_way ("1" Alipay, "2" WeChat Pay).
     */
    public static JSONObject getCreateOrderRequestParam(String userId, String accessToken, String articleId, String payWay, String goodsId) {
        return param("user_id", userId, "access_token", accessToken, "article_id", articleId, "pay_way", payWay, "goods_id", goodsId);
    }

    /**
     * An order, to confirm its payment or read its state.
     */
    public static JSONObject getCheckOutParam(String userId, String accessToken, String orderCode) {
        return param("user_id", userId, "access_token", accessToken, "order_code", orderCode);
    }

    /**
     * Encodes the UTF-8 bytes of the envelope with NO_WRAP, so the result is one line with no
     * breaks inside. isEnc and version go to MakeProtocolJson unchanged.
     */
    public static String MakeComeFromJsonBase64(boolean isEnc, String version, JSONObject param, Context context) {
        String json = com.elnenor.frame.util.CommonUtils.MakeProtocolJson(isEnc, version, param, context);
        return Base64.encodeToString(json.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * The count of arguments must be even: even places are String keys and odd places their
     * values, so ("a", 1, "b", "x") gives {"a":1,"b":"x"}. A null value, such as a missing userId,
     * leaves its key out, since org.json's put removes a key given null. A JSONException is
     * printed, and the object built so far is returned.
     */
    private static JSONObject param(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
