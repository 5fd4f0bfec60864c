/*
 * Serialisable record of one family membership: role, status, admin and intimacy levels,
 * timestamps, icon and remark name. MemberFragment uses role to pick an avatar slot, status to
 * choose how that slot is drawn, and self to find the local user's own entry. It passes the whole
 * object in a Bundle.
 */
package com.elnenor.kidscamera.personal_center.data.bean;

import java.io.Serializable;

/**
 * A member of a family, as the server lists it and the MemberBean table stores it; userId is the
 * local user, memberUserId the member's own account.
 */
public class MemberBean implements Serializable {
    /**
     * id has only a setter, so it cannot be read back through this class. memberId is a different
     * field.
     */
    private int id;
    private int admin;
    private long createTime;
    private long updateTime;
    private long familyId;
    private long memberId;
    private int intimateLevel;
    /**
     * role and self are boxed Integer and may be null. MemberFragment null-checks both before
     * comparing, and a null role matches no avatar slot.
     */
    private Integer role;
    private String roleName;
    /**
     * MemberFragment compares status only with 1 and 3. Any other value leaves the member's slot
     * in its reset state.
     */
    private int status;
    private long userId;
    private String icon;
    private Integer self;
    /**
     * memberUserId is what MemberFragment sends as the works owner's id when it opens a member's
     * published works.
     */
    private long memberUserId;
    private String remarkName;

    public void setId(int id) {
        this.id = id;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public int getIntimateLevel() {
        return intimateLevel;
    }

    public void setIntimateLevel(int intimateLevel) {
        this.intimateLevel = intimateLevel;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getSelf() {
        return self;
    }

    public void setSelf(Integer self) {
        this.self = self;
    }

    public long getMemberUserId() {
        return memberUserId;
    }

    public void setMemberUserId(long memberUserId) {
        this.memberUserId = memberUserId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }
}
