/*
 * Links a family id to a user id. id has only a setter, and all three fields stay 0 until set.
 */
package com.elnenor.kidscamera.personal_center.data.bean;

/**
 * A family the local user belongs to, a row of the FamilyBean table.
 */
public class FamilyBean {
    private int id;
    private long familyId;
    private long userId;

    public void setId(int id) {
        this.id = id;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
