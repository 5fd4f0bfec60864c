/*
 * Encrypts a phone number into Base64 text. There is no IV, so the result depends only on the
 * phone and the key, and the same pair always gives the same string.
 */
package com.elnenor.beautyaccount;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a phone number for the account service: AES/ECB/PKCS5Padding under the MD5 of the key
 * (16 bytes), written as Base64 without line breaks.
 */
public class PhoneEncryptor {

    public static String encrypt(String phone, String key) {
        try {
            // MD5 always gives 16 bytes, so the cipher runs as AES-128 whatever the length of key.
            byte[] aesKey = MessageDigest.getInstance("MD5").digest(key.getBytes(Charset.forName("UTF-8")));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            // An 11-digit number is 11 bytes, padded to one 16-byte block, which Base64 writes as
            // 24 characters.
            return Base64.encodeToString(cipher.doFinal(phone.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, including a null phone or key, leaves as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
