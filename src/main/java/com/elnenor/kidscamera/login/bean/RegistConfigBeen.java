/*
 * accessInfo reuses the sign-in DataBean unchanged, so registration tokens are read exactly like
 * login tokens.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * Answer of the registration: the new account's id and tokens.
 */
public class RegistConfigBeen {
    private AccessInfoBean accessInfo;

    public AccessInfoBean getAccessInfo() {
        return accessInfo;
    }

    public static class AccessInfoBean extends SecreatLoginBeen.DataBean {
    }
}
