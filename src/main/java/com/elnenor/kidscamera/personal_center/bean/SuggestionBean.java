/*
 * Holds just the numeric status code, with no data block to read.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of sending feedback; 301 means the contact is wrong.
 */
public class SuggestionBean {
    private int code;

    public int getCode() {
        return code;
    }
}
