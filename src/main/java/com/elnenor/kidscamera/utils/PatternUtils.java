/*
 * Holds precompiled patterns. The phone check must match the whole string, so spaces or a country
 * prefix fail.
 */
package com.elnenor.kidscamera.utils;

import java.util.regex.Pattern;

/**
 * Input patterns.
 */
public class PatternUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: eleven digits starting with 13 to 19.
     */
    public static boolean isPhoneLegal(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
