/*
 * Thin wrappers over the opt methods of JSONObject, so a missing or mistyped value never throws.
 */
package com.elnenor.frame.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lenient reads of server JSON: a missing key gives 0, or null for strings and arrays.
 */
public class JSONUtil {

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static long getLong(JSONObject json, String key) {
        return json.optLong(key);
    }

    public static String getString(JSONObject json, String key) {
        // isNull is true for a missing key or JSON null, so both give null instead of the empty
        // string optString would return.
        return json.isNull(key) ? null : json.optString(key);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }
}
