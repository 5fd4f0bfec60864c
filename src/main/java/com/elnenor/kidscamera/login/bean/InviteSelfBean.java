/*
 * Pairs a member with the view that shows it. The two are set separately, and the class has no
 * getter, so this code only ever writes the pair.
 */
package com.elnenor.kidscamera.login.bean;

import com.elnenor.kidscamera.login.views.InviteView;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;

/**
 * One role slot of the invite screen: the member who holds the role and the view that shows it.
 */
public class InviteSelfBean {
    private MemberBean memberBean;
    private InviteView inviteView;

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public void setInviteView(InviteView inviteView) {
        this.inviteView = inviteView;
    }
}
