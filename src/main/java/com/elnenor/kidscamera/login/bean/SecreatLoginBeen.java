/*
 * Reply whose data holds the id and token fields. RefreshTokenBean and RegistConfigBeen subclass
 * this DataBean without adding anything, so all three replies are read through these getters.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * Answer of the secret (question) login; its data, like the password login's, carries the user id
 * and the tokens.
 */
public class SecreatLoginBeen {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The user id and the tokens of a sign-in.
     */
    public static class DataBean {
        /**
         * There are no setters, so the fields keep what parsing puts in them, or 0 and null when
         * the reply leaves them out.
         */
        private long userId;
        private String accessToken;
        private String refreshToken;
        private long expireTime;
        private long appId;
        private long addTime;
        private long updateTime;

        public long getUserId() {
            return userId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public long getAppId() {
            return appId;
        }

        public long getAddTime() {
            return addTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
