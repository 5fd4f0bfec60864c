/*
 * Holds only the status code of the profile-save reply, with no payload.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of saving the user's profile.
 */
public class UpdateUserInfoBean {
    private int code;

    public int getCode() {
        return code;
    }
}
