/*
 * Plain record of the signed-in account as the local store keeps it: identity, the token pair and
 * their times, profile fields, and the family currently chosen. Every field has a getter and
 * setter except id, which has only a setter. Nothing here validates tokens or ties fields
 * together; each value is set on its own.
 */
package com.elnenor.kidscamera.personal_center.data.bean;

/**
 * The signed-in user, a row of the UserBean table, with the family currently shown.
 */
public class UserBean {
    private int id;
    private long userId;
    /**
     * accessToken and refreshToken are plain strings stored beside expireTime. This class never
     * compares expireTime with the clock.
     */
    private String accessToken;
    /**
     * addTime, expireTime, updateTime, regTime and lastLoginTime are all long and read 0 until
     * set.
     */
    private long addTime;
    private long appId;
    private long expireTime;
    private String refreshToken;
    private long updateTime;
    private String phoneNumber;
    private String userName;
    private String userIcon;
    /**
     * userSex is a string, like UserInfoBean's sex, whereas BabyBean keeps sex as an int.
     */
    private String userSex;
    private long regTime;
    /**
     * The birthday parts are primitive ints. Copying UserInfoBean's boxed Integer values in needs
     * a null check first, and parts never set stay 0.
     */
    private int birthdayDay;
    private int birthdayMonth;
    private int birthdayYear;
    private long lastLoginTime;
    /**
     * currentFamilyId reads 0 until set, so an unset value looks the same as a family whose id is
     * 0.
     */
    private long currentFamilyId;

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public long getRegTime() {
        return regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public int getBirthdayDay() {
        return birthdayDay;
    }

    public void setBirthdayDay(int birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public int getBirthdayMonth() {
        return birthdayMonth;
    }

    public void setBirthdayMonth(int birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public int getBirthdayYear() {
        return birthdayYear;
    }

    public void setBirthdayYear(int birthdayYear) {
        this.birthdayYear = birthdayYear;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public long getCurrentFamilyId() {
        return currentFamilyId;
    }

    public void setCurrentFamilyId(long currentFamilyId) {
        this.currentFamilyId = currentFamilyId;
    }
}
