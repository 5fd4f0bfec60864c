/*
 * Hashes text with MD5 into 32 lower-case hex digits. The input is either a parameter map
 * flattened into one ordered string or a bare password.
 */
package com.elnenor.beautyaccount;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signing and password encoding of the account service.
 */
public class SignUtils {

    /**
     * MD5 (32 lower-case hex digits) of the parameters sorted by name and joined as name=value
     * with "&"; null values are left out.
     */
    public static String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy orders keys by String order, with upper case before lower case, and
        // throws on a null key. For example, {b=2, a=1, c=null} is hashed as "a=1&b=2".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are written through their toString. An empty map, or one with only null
            // values, hashes the empty string.
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    /**
     * The password as the service stores it: its MD5 in hex, so the plain text never leaves the
     * phone.
     */
    public static String encodePassword(String password) {
        return md5(password);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            // BigInteger drops leading zero bytes, so %032x pads back to 32 digits when the digest
            // starts with 0.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
