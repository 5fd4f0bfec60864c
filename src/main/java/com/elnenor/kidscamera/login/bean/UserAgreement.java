/*
 * data holds the agreement text, or null if it is never assigned.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * Answer holding the user agreement text.
 */
public class UserAgreement {
    private String data;

    public String getData() {
        return data;
    }
}
