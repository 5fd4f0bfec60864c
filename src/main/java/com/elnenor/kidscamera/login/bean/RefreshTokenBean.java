/*
 * Its data reuses the sign-in DataBean's fields unchanged, so the same getters read the refreshed
 * tokens.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * Answer of the token refresh: the new tokens.
 */
public class RefreshTokenBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends SecreatLoginBeen.DataBean {
    }
}
