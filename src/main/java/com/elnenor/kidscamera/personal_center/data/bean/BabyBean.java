/*
 * Serialisable record of one baby that can be written by Java serialisation, for example into a
 * Bundle. Every field has a getter and setter except id. Setters only store values; nothing here
 * derives or checks one field from another.
 */
package com.elnenor.kidscamera.personal_center.data.bean;

import java.io.Serializable;

/**
 * A baby of a family, as the server lists it and the BabyBean table stores it; check marks the
 * babies chosen in the time flow.
 */
public class BabyBean implements Serializable {
    /**
     * id has a setter but no getter, so this class never exposes it. It is separate from babyId.
     */
    private int id;
    /**
     * The birthday is kept both as three ints and as the single long birthday below. The setters
     * do not keep the two forms in step, so whoever sets one must set the other.
     */
    private int birthdayDay;
    private int birthdayMonth;
    private int birthdayYear;
    private long createTime;
    private long familyId;
    private long babyId;
    /**
     * name and nickname are independent. MemberFragment joins babies' nicknames, not names, into
     * the invite text and skips babies whose nickname is null.
     */
    private String name;
    private String nickname;
    /**
     * sex is a number and sexName its display text. Both are stored as given, and neither is
     * computed from the other.
     */
    private int sex;
    private String sexName;
    private int status;
    private long updateTime;
    private String userIcon;
    private long userId;
    /**
     * age is a ready-made string, not a value computed from the birthday fields.
     */
    private String age;
    private long birthday;
    /**
     * check is an int while select is a separate boolean. They are set independently, and neither
     * setter touches the other.
     */
    private int check;
    private boolean select;

    public void setId(int id) {
        this.id = id;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public long getBabyId() {
        return babyId;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
