/*
 * Joins string arrays with a comma and splits them back, and flattens a JSONArray into the same
 * joined form.
 */
package com.elnenor.frame.util;

import android.text.TextUtils;

import org.json.JSONArray;

/**
 * Lists of strings (paths, monitor URLs) kept as one comma-joined string.
 */
public class StringUtils {
    private static final String SEPARATOR = ",";

    public static String getStringByArray(String[] array) {
        return TextUtils.join(SEPARATOR, array);
    }

    /**
     * The inverse of getStringByArray; an empty or null string gives an empty array.
     */
    public static String[] getArraysByStr(String str) {
        // split drops trailing empty items, so "a,b," gives two; an item that itself holds a comma
        // does not survive the round trip.
        return TextUtils.isEmpty(str) ? new String[0] : str.split(SEPARATOR);
    }

    public static String getStringFromJsonArray(JSONArray jsonArray) {
        // An empty JSONArray joins to an empty string, which getArraysByStr turns back into an
        // empty array.
        String[] array = new String[jsonArray.length()];
        for (int i = 0; i < array.length; i++) {
            array[i] = jsonArray.optString(i);
        }
        return getStringByArray(array);
    }
}
