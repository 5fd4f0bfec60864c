/*
 * Plain data holder for one record of an app's first launch on a device: an int id, a device mark,
 * a user id, first-open and last-update times as longs, and project and app names. It exposes them
 * through getters and setters, with a toString for logging.
 */
package com.elnenor.beautyaccount.firstopenapp.bean;

public class FirstOpenApp {
    private int id;
    private String deviceMark;
    private long userId;
    //第一次打开时间
    private long firstTime;
    // 最后更新时间
    private long updateTime;
    //项目
    private String projectName;
    // 应用
    private String appName;

    public String getAppName() {
        return this.appName;
    }

    public String getDeviceMark() {
        return this.deviceMark;
    }

    public long getFirstTime() {
        return this.firstTime;
    }

    public int getId() {
        return this.id;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String toString() {
        // Wraps the three String fields in single quotes and prints unset ones as the text null.
        return "FirstOpenApp{id=" + this.id + ", deviceMark='" + this.deviceMark + '\'' + ", userId=" + this.userId + ", firstTime=" + this.firstTime + ", updateTime=" + this.updateTime + ", projectName='" + this.projectName + '\'' + ", appName='" + this.appName + '\'' + '}';
    }
}
