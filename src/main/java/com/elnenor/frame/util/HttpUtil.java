/*
 * Wraps URLUtil.isNetworkUrl; null or empty input gives false.
 */
package com.elnenor.frame.util;

import android.webkit.URLUtil;

/**
 * URL checks.
 */
public class HttpUtil {

    /**
     * True for an http or https URL.
     */
    public static boolean isUrlValid(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
