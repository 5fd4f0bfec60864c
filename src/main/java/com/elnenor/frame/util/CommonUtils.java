/*
 * Wraps request parameters in a JSON envelope with app identity and a millisecond time stamp,
 * returning it as text ready to send.
 */
package com.elnenor.frame.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request envelope of the advert server.
 */
public class CommonUtils {

    /**
     * {"version", "os_type": "android", "app_name": package, "ctime": ms, "is_enc": 0|1, "param"}
     * as a string; isEnc says whether param comes encrypted.
     */
    public static String MakeProtocolJson(boolean isEnc, String version, JSONObject param, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("version", version);
            json.put("os_type", "android");
            json.put("app_name", context.getPackageName());
            // Taken at build time, so each call gives a fresh value.
            json.put("ctime", System.currentTimeMillis());
            json.put("is_enc", isEnc ? 1 : 0);
            // A null param removes the key, so the envelope then has no param field.
            json.put("param", param);
        } catch (JSONException e) {
            // On failure the fields put so far are still returned.
            PLog.e("CommonUtils", "MakeProtocolJson: e = " + e);
        }
        return json.toString();
    }
}
