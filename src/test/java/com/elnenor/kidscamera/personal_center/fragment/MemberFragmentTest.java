package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.activity.InviteActivity;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    private static MemberBean member(long memberId, int role, int status, int self) {
        MemberBean member = new MemberBean();
        member.setMemberId(memberId);
        member.setFamilyId(5);
        member.setUserId(2);
        member.setRole(role);
        member.setStatus(status);
        member.setSelf(self);
        MemberHelper.getInstance().insertOrUpdate(member);
        return member;
    }

    private static View badge(View memberView) {
        return memberView.findViewById(R.id.personal_center_member_add);
    }

    private static String remark(View memberView) {
        return ((TextView) memberView.findViewById(R.id.personal_center_member_remark)).getText().toString();
    }

    @Test
    public void eachMemberSitsOnItsRoleAndAnEmptyRoleInvites() {
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
        FamilyManager.getInstance().initDataBase();
        member(21, 1, 1, 1);
        member(22, 5, 3, 0);
        FamilyManager.getInstance().updateByUserId(2);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MemberFragment.newInstance(5, true)).commitNow();

        View father = activity.findViewById(R.id.member_father);
        View grandma = activity.findViewById(R.id.member_grandma);
        View mom = activity.findViewById(R.id.member_mom);
        assertEquals("爸比(我)", remark(father));
        assertEquals(View.GONE, badge(father).getVisibility());
        assertEquals("奶奶\n已邀请", remark(grandma));
        assertEquals(View.VISIBLE, badge(mom).getVisibility());

        mom.findViewById(R.id.personal_center_member_icon).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), intent.getComponent().getClassName());
        Bundle data = intent.getBundleExtra("base_data");
        assertEquals("妈咪", data.getString(Key.INVITE_WHO));
        assertEquals(0, data.getInt(Key.INVITE_TAG));
        assertEquals(21, ((MemberBean) data.getSerializable(Key.MEMBERBEN_CURRENT)).getMemberId());

        for (OnUpdateListener listener : new ArrayList<>(FamilyManager.getInstance().getOnUpdateListenerList())) {
            listener.onUpdate(OnUpdateListener.DELETE_MEMBER, 22L);
        }
        assertEquals("奶奶", remark(grandma));
        assertEquals(View.VISIBLE, badge(grandma).getVisibility());
    }
}
