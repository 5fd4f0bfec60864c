/*
 * Saves beans through the BabyHelper, MemberHelper, FamilyHelper and UserHelper singletons and
 * checks which fields a later insertOrUpdate overwrites and which it keeps. The database is opened
 * by DbOpenHelper before each test, and each test calls its helper's init after that opening. Rows
 * are then read back through the helpers' finders.
 */
package com.elnenor.kidscamera.personal_center.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FamilyDataHelpersTest {

    @Before
    public void openDatabase() {
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void babyResavedFromTheServerKeepsItsCheckedMark() {
        BabyHelper helper = BabyHelper.getInstance();
        helper.init();
        BabyBean baby = new BabyBean();
        baby.setBabyId(11);
        baby.setFamilyId(5);
        baby.setUserId(2);
        baby.setNickname("Dou");
        helper.insertOrUpdate(baby);
        // The checked mark is set only through updateBabyBean. The resave below with check 0 must
        // not clear it, while its new nickname does replace the old one.
        baby.setCheck(1);
        helper.updateBabyBean(baby);
        baby.setCheck(0);
        baby.setNickname("Doudou");
        helper.insertOrUpdate(baby);

        List<BabyBean> babies = helper.findByFamilyId(5);
        // There is still one row for baby 11, so insertOrUpdate updated it instead of adding a
        // second.
        assertEquals(1, babies.size());
        assertEquals("Doudou", babies.get(0).getNickname());
        assertEquals(1, babies.get(0).getCheck());
        // The baby was saved with user 2, so deleting by that user leaves family 5 with no babies.
        helper.deleteByUserId(2);
        assertTrue(helper.findByFamilyId(5).isEmpty());
    }

    @Test
    public void memberIsKeptOncePerMemberIdAndFoundByItsOwnAccount() {
        MemberHelper helper = MemberHelper.getInstance();
        helper.init();
        MemberBean member = new MemberBean();
        member.setMemberId(21);
        member.setFamilyId(5);
        member.setUserId(2);
        member.setMemberUserId(30);
        member.setRole(1);
        member.setSelf(1);
        helper.insertOrUpdate(member);
        member.setRemarkName("Dad");
        helper.insertOrUpdate(member);

        // Saving member 21 again leaves a single row in family 5, now carrying the remark name.
        assertEquals(1, helper.findByFamilyId(5).size());
        // findByMemberUserId looks up by the member's own account, 30, not by the saving user 2.
        // Role and self come back as Integer objects.
        MemberBean read = helper.findByMemberUserId(30);
        assertEquals("Dad", read.getRemarkName());
        assertEquals(Integer.valueOf(1), read.getRole());
        assertEquals(Integer.valueOf(1), read.getSelf());
    }

    @Test
    public void familySavedForAnotherUserReplacesTheFormerOwner() {
        FamilyHelper helper = FamilyHelper.getInstance();
        helper.init();
        FamilyBean family = new FamilyBean();
        family.setFamilyId(5);
        family.setUserId(2);
        helper.insertOrUpdate(family);
        // Saving family 5 again with user 3 moves its only row to user 3, so user 2 no longer
        // finds it.
        family.setUserId(3);
        helper.insertOrUpdate(family);

        assertTrue(helper.findByUserId(2).isEmpty());
        assertEquals(5, helper.findByUserId(3).get(0).getFamilyId());
    }

    @Test
    public void userResaveKeepsTheCurrentFamily() {
        UserHelper helper = UserHelper.getInstance();
        helper.init();
        UserBean user = new UserBean();
        user.setUserId(2);
        user.setAccessToken("t1");
        helper.insertOrUpdate(user);
        user.setCurrentFamilyId(5);
        // Like the baby's check mark, the current family is written only through
        // updateCurrentFamilyId. The later insertOrUpdate with 0 changes the token to t2 but
        // leaves family 5.
        helper.updateCurrentFamilyId(user);
        user.setCurrentFamilyId(0);
        user.setAccessToken("t2");
        helper.insertOrUpdate(user);

        UserBean read = helper.findByUserId(2);
        assertEquals("t2", read.getAccessToken());
        assertEquals(5, read.getCurrentFamilyId());
    }
}
