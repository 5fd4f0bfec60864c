/*
 * Puts a family, a member and a baby row into the local database that the server does not list for
 * the user. It then runs the full family update and checks that each table holds exactly the one
 * row the server lists. The stale rows carry the same user id as the real ones. So the one-row
 * counts from findByUserId show the stale rows were dropped, not just outnumbered.
 */
package com.elnenor.kidscamera.personal_center.data.task;

import static org.junit.Assert.assertEquals;

import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.database.BabyHelper;
import com.elnenor.kidscamera.personal_center.data.database.FamilyHelper;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Servers;

/**
 * The family update stores the families, members and babies the server lists for the user and
 * drops the rows it no longer lists.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateInfoTaskTest {

    @Test
    public void storesWhatTheServerListsAndDropsWhatItNoLongerLists() throws Exception {
        Servers.start();
        long user = Servers.signIn("13400000001");
        BabyBean baby = Servers.family("果果");
        // Each stale row holds only an id and the user id, which is enough for findByUserId to
        // return it if the update left it in place.
        FamilyBean oldFamily = new FamilyBean();
        oldFamily.setFamilyId(1);
        oldFamily.setUserId(user);
        FamilyHelper.getInstance().insertOrUpdate(oldFamily);
        MemberBean oldMember = new MemberBean();
        oldMember.setMemberId(2);
        oldMember.setUserId(user);
        MemberHelper.getInstance().insertOrUpdate(oldMember);
        BabyBean oldBaby = new BabyBean();
        oldBaby.setBabyId(3);
        oldBaby.setUserId(user);
        BabyHelper.getInstance().insertOrUpdate(oldBaby);

        // The reads below run as soon as familyUpdate returns, so the test relies on the update
        // having stored its rows by then.
        Servers.familyUpdate(() -> UpdateInfoTask.getInstance().updateAllFamilyInfo(user));
        List<FamilyBean> families = FamilyHelper.getInstance().findByUserId(user);
        assertEquals(1, families.size());
        assertEquals(baby.getFamilyId(), families.get(0).getFamilyId());
        List<MemberBean> members = MemberHelper.getInstance().findByUserId(user);
        assertEquals(1, members.size());
        assertEquals(baby.getFamilyId(), members.get(0).getFamilyId());
        // The one member left is the user's own row: its member user id is the signed-in user and
        // self is 1.
        assertEquals(user, members.get(0).getMemberUserId());
        assertEquals(Integer.valueOf(1), members.get(0).getSelf());
        List<BabyBean> babies = BabyHelper.getInstance().findByUserId(user);
        assertEquals(1, babies.size());
        assertEquals("果果", babies.get(0).getNickname());
        assertEquals(baby.getFamilyId(), babies.get(0).getFamilyId());
    }
}
