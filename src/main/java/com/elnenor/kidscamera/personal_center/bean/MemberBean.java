/*
 * Plain holder that pairs a data-layer member bean with a remark string and a MemberView, and
 * exposes only getters and setters.
 */
package com.elnenor.kidscamera.personal_center.bean;

import com.elnenor.kidscamera.personal_center.views.MemberView;

public class MemberBean {
    /**
     * The fully qualified type is needed because this class has the same simple name as the
     * data-layer bean.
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
