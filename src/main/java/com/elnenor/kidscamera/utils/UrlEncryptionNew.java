/*
 * getUrl builds the canonical text (sorting, skipping nulls, formatting whole doubles), and md5
 * only turns that text into the hex digest.
 */
package com.elnenor.kidscamera.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The "sign" of the app's server requests: MD5, as 32 lower-case hex digits, of the request's
 * other fields sorted by name and joined as name=value with "&". A null value is left out
 * (org.json drops it from the body too); a whole number kept in a double is written without ".0",
 * as in the JSON body.
 */
public class UrlEncryptionNew {

    public static String getUrl(Map<String, ?> params) {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts by natural key order whatever map type the caller passed; a
        // null key would throw at this point.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            // Example: 3.0 becomes the long 3 and is written "3", while 3.5 stays "3.5". Other
            // types are appended through their toString. So {b=2.0, a=x, c=null} signs the text
            // "a=x&b=2".
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                value = ((Double) value).longValue();
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(value);
        }
        return md5(text.toString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            // Signum 1 makes BigInteger read the digest as unsigned, and %032x pads with leading
            // zeros, so a digest that starts with zero bytes still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
