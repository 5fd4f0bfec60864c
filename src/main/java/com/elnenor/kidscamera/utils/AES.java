/*
 * Encrypts UTF-8 text with AES in ECB mode with PKCS5 padding, under a key made from the key
 * string's UTF-8 bytes, and returns the result as Base64 with no line breaks.
 */
package com.elnenor.kidscamera.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 16-character key; the result is Base64 (no line breaks), the way
 * the servers read encrypted phone numbers.
 */
public class AES {

    public static String Encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key must be 16, 24 or 32 bytes in UTF-8 or init throws; a 16-character ASCII key
            // gives 16 bytes, while other characters may take several bytes each.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES"));
            // Padding makes the output a multiple of 16 bytes: 11 bytes of content give 16, and
            // exactly 16 give 32.
            byte[] encrypted = cipher.doFinal(content.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, a wrong key length included, comes out unchecked, so callers have no
            // checked exception to handle.
            throw new IllegalStateException(e);
        }
    }
}
