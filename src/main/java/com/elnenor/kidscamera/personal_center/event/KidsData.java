/*
 * The request code is fixed at construction and has no setter. Nickname, picture URL and phone
 * stay null unless set, so a receiver should read only the fields that match the code.
 */
package com.elnenor.kidscamera.personal_center.event;

/**
 * EventBus message between the personal-centre screens; requestCode says what changed (the
 * Key.EVENT_* values) and the fields carry the new value.
 */
public class KidsData {
    private int requestCode;
    private String nickName;
    private String picUrl;
    private String phone;

    public KidsData(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
