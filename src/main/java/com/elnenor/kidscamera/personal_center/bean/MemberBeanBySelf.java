/*
 * Plain holder for one member, pairing the data-layer member bean with a remark string and its
 * MemberView, with getters and setters only.
 */
package com.elnenor.kidscamera.personal_center.bean;

import com.elnenor.kidscamera.personal_center.views.MemberView;

/**
 * <p>
 *     成员信息
 */

public class MemberBeanBySelf {
    /**
     * The data-layer MemberBean is written fully qualified, which keeps it apart from the
     * MemberBean in this package.
     */
    private com.elnenor.kidscamera.personal_center.data.bean.MemberBean memberBean;
    private String remark;
    private MemberView memberView;

    public com.elnenor.kidscamera.personal_center.data.bean.MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(com.elnenor.kidscamera.personal_center.data.bean.MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public MemberView getMemberView() {
        return memberView;
    }

    public void setMemberView(MemberView memberView) {
        this.memberView = memberView;
    }
}
