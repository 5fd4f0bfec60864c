/*
 * Compares keys with String.compareTo, that is by UTF-16 code units, so uppercase letters sort
 * before lowercase ones.
 */
package com.elnenor.kidscamera.utils;

import java.util.Comparator;

/**
 * Orders request keys by name, so a TreeMap gives the parameters in ascending key order.
 */
public class MyComparator implements Comparator<String> {
    @Override
    public int compare(String key1, String key2) {
        return key1.compareTo(key2);
    }
}
