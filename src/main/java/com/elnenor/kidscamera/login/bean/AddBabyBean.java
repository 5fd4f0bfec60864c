/*
 * Parsed reply with a numeric code and a success flag, both read-only, which stay 0 and false when
 * never assigned.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * Answer of adding a baby to the family.
 */
public class AddBabyBean {
    private int code;
    private boolean success;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }
}
