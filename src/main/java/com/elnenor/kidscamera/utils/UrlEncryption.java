/*
 * Delegates unchanged to UrlEncryptionNew, so a map of strings gives the same sign through either
 * class.
 */
package com.elnenor.kidscamera.utils;

import java.util.Map;

/**
 * The "sign" of a request whose fields the caller has already written as strings; the same rule
 * as UrlEncryptionNew.
 */
public class UrlEncryption {

    public static String getUrl(Map<String, String> params) {
        return UrlEncryptionNew.getUrl(params);
    }
}
