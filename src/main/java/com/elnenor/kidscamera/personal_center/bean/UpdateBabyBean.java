/*
 * Reads back the saved baby after an update: a status code and a data block with the baby's
 * profile. Sex arrives both as a number and as display text. The birthday comes as three separate
 * ints plus a ready-made age string. Primitive ints read as 0 when the reply leaves them out.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of saving a baby: the baby as the server stored it.
 */
public class UpdateBabyBean {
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
        private int sex;
        private String sexName;
        private String userIcon;
        private int birthdayYear;
        private int birthdayMonth;
        private int birthdayDay;
        private String age;

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getSexName() {
            return sexName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public int getBirthdayYear() {
            return birthdayYear;
        }

        public int getBirthdayMonth() {
            return birthdayMonth;
        }

        public int getBirthdayDay() {
            return birthdayDay;
        }

        public String getAge() {
            return age;
        }
    }
}
