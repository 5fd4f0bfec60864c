/*
 * Server reply for the signed-in user's profile: a status code plus a data block whose sex is a
 * string, not the int used for babies.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of the user info: the profile of the signed-in user.
 */
public class UserInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String sex;
        private String userIcon;
        /**
         * Birthday parts are boxed Integer, so each getter returns null when the reply omits that
         * part, and unboxing one into an int without a check throws.
         */
        private Integer birthdayYear;
        private Integer birthdayMonth;
        private Integer birthdayDay;

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public Integer getBirthdayYear() {
            return birthdayYear;
        }

        public Integer getBirthdayMonth() {
            return birthdayMonth;
        }

        public Integer getBirthdayDay() {
            return birthdayDay;
        }
    }
}
