/*
 * Holds one user's profile and sign-in state, filled field by field from a parsed reply. The six
 * fields it shares with SecreatLoginBeen.DataBean, apart from userId, have setters, so sign-in
 * data can be written in after parsing. The profile fields, userId included, are read-only.
 */
package com.elnenor.kidscamera.login.bean;

/**
 * The account's user profile as the user-info service returns it, with the tokens of the sign-in
 * copied in.
 */
public class KidsUserBean {
    private long userId;
    private String accessToken;
    private String refreshToken;
    private long expireTime;
    private long appId;
    private long addTime;
    private long updateTime;
    private String mobile;
    private String nickname;
    private String userIcon;
    /**
     * sex is kept as a plain string, so whatever value arrives is stored unchanged.
     */
    private String sex;
    private long regTime;
    /**
     * The birthday is stored as three separate ints rather than as a date; any part never assigned
     * stays 0.
     */
    private int birthdayDay;
    private int birthdayMonth;
    private int birthdayYear;
    /**
     * Like the other long times, this stays 0 when the reply leaves it out.
     */
    private long lastLoginTime;

    public long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getSex() {
        return sex;
    }

    public long getRegTime() {
        return regTime;
    }

    public int getBirthdayDay() {
        return birthdayDay;
    }

    public int getBirthdayMonth() {
        return birthdayMonth;
    }

    public int getBirthdayYear() {
        return birthdayYear;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }
}
