package com.elnenor.kidscamera.personal_center.bean;

import com.elnenor.kidscamera.personal_center.views.MemberView;

/**
 * Holds a family member entry together with its remark and the view that shows it.
 */
public class MemberBean {
    private FamilyInfoBean.DataBean.MemberBean memberBean;
    private String remark;
    private MemberView memberView;

    public FamilyInfoBean.DataBean.MemberBean getMemberBean() {
        return memberBean;
    }

    /**
     * Takes the nested member type from FamilyInfoBean, unlike MemberBeanBySelf which uses the
     * data.bean type.
     */
    public void setMemberBean(FamilyInfoBean.DataBean.MemberBean memberBean) {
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
