/*
 * Checks how UserManager and FamilyManager choose the current family, babies and members from rows
 * saved straight into the database. Before and after each test, the two managers' singleton
 * instance fields are cleared by reflection, so every test starts them afresh. The app config is
 * then set up with storage and phone-state permissions granted. Tests save rows for user 2 with
 * the small helpers below, sign that user in through LoginTask, call updateByUserId to make
 * FamilyManager reload, and read the chosen ids back.
 */
package com.elnenor.kidscamera.personal_center.data.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.database.BabyHelper;
import com.elnenor.kidscamera.personal_center.data.database.FamilyHelper;
import com.elnenor.kidscamera.personal_center.data.database.MemberHelper;
import com.elnenor.kidscamera.personal_center.data.database.UserHelper;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.Servers;

/**
 * The user's current family, kept by UserManager in the user and the database, and the family,
 * babies and members FamilyManager picks from the database for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyManagerTest {
    /**
     * Every bean the helpers save belongs to this user id, and signIn signs in the same id.
     */
    private static final long USER = 2;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** A new process whose user allows what the app asks, started as the app starts. */
    @Before
    public void start() throws Exception {
        newProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        KidsApplication.getInstance().initConfig();
    }

    @After
    public void newProcess() throws Exception {
        // Setting each class's private static instance field to null drops the old manager. The
        // field must be named instance in both classes, or getDeclaredField throws.
        for (Class<?> manager : new Class<?>[]{UserManager.class, FamilyManager.class}) {
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The user row as an earlier session left it, with its current family. */
    private static void storedUser(long familyId) {
        UserBean user = new UserBean();
        user.setUserId(USER);
        user.setCurrentFamilyId(familyId);
        UserHelper.getInstance().insertOrUpdate(user);
        // insertOrUpdate keeps a stored current family on resave, as FamilyDataHelpersTest shows,
        // so the current family is written through updateCurrentFamilyId as well.
        UserHelper.getInstance().updateCurrentFamilyId(user);
    }

    private static void signIn() {
        // A user bean carrying only the user id is enough to sign user 2 in for the managers.
        LoginTask.getInstance().setNewUserInfo(new Gson().fromJson("{\"userId\":" + USER + "}", KidsUserBean.class));
    }

    private static void family(long familyId) {
        FamilyBean family = new FamilyBean();
        family.setFamilyId(familyId);
        family.setUserId(USER);
        FamilyHelper.getInstance().insertOrUpdate(family);
    }

    private static BabyBean baby(long babyId, long familyId) {
        BabyBean baby = new BabyBean();
        baby.setBabyId(babyId);
        baby.setFamilyId(familyId);
        baby.setUserId(USER);
        BabyHelper.getInstance().insertOrUpdate(baby);
        return baby;
    }

    private static void member(long memberId, long familyId) {
        MemberBean member = new MemberBean();
        member.setMemberId(memberId);
        member.setFamilyId(familyId);
        member.setUserId(USER);
        MemberHelper.getInstance().insertOrUpdate(member);
    }

    /**
     * Lists the beans' ids in order as text such as [11, 12]. Anything that is not a BabyBean is
     * cast to MemberBean.
     */
    private static String ids(List<?> beans) {
        List<Long> ids = new ArrayList<>();
        for (Object bean : beans) {
            ids.add(bean instanceof BabyBean ? ((BabyBean) bean).getBabyId() : ((MemberBean) bean).getMemberId());
        }
        return ids.toString();
    }

    @Test
    public void theCurrentFamilyIsReadFromTheDatabaseAndStoredInBothOnlyForASignedInUser() {
        storedUser(5);
        UserManager users = UserManager.getInstance();
        // Before anyone signs in, the update leaves the stored row at 5.
        users.updateCurrentFamily(7);
        assertEquals(5, UserHelper.getInstance().findByUserId(USER).getCurrentFamilyId());

        signIn();
        // After sign-in, the manager reads the stored family 5 from the database, and the same
        // update then reaches both the user bean and the row.
        assertEquals(5, users.getCurrentFamilyId());
        users.updateCurrentFamily(7);
        assertEquals(7, users.getCurrentUserBean().getCurrentFamilyId());
        assertEquals(7, UserHelper.getInstance().findByUserId(USER).getCurrentFamilyId());
    }

    @Test
    public void aStoredFamilyStaysWhileItIsListedOtherwiseTheFirstIsTaken() {
        family(5);
        family(9);
        storedUser(9);
        signIn();
        FamilyManager families = FamilyManager.getInstance();
        families.updateByUserId(USER);
        // Stored family 9 is still listed, so it stays current at index 1 of the ids 5,9. The ids
        // come back comma-joined without spaces.
        assertEquals(1, families.getCurrentFamilyIndex());
        assertEquals("5,9", families.getFamilyIds());

        FamilyHelper.getInstance().deleteByFamilyId(9);
        // With family 9 deleted, the reload falls back to the first listed family, 5, and stores
        // it for the user.
        families.updateByUserId(USER);
        assertEquals("5", families.getFamilyIds());
        assertEquals(5, UserHelper.getInstance().findByUserId(USER).getCurrentFamilyId());
    }

    @Test
    public void theSelectedBabiesAreTheCheckedOfTheFirstTwoOtherwiseTheFirst() {
        family(5);
        baby(11, 5);
        BabyBean second = baby(12, 5);
        baby(13, 5);
        baby(14, 9);
        storedUser(5);
        signIn();
        FamilyManager families = FamilyManager.getInstance();
        families.updateByUserId(USER);
        // Only the first two of family 5's three babies are listed, 11 and 12, and family 9's baby
        // 14 not at all. With none checked, the first, 11, is selected.
        assertEquals("[11, 12]", ids(families.getBabyByFamilyId(5)));
        assertEquals("[11]", ids(families.getCurrentSelectBaby()));

        // Checking baby 12 and reloading makes it the only selected baby.
        second.setCheck(1);
        BabyHelper.getInstance().updateBabyBean(second);
        families.updateByUserId(USER);
        assertEquals("[12]", ids(families.getCurrentSelectBaby()));
    }

    @Test
    public void aDeletedMemberLeavesTheFamilysAndTheUsersMembers() {
        family(5);
        member(21, 5);
        member(22, 5);
        member(23, 9);
        storedUser(5);
        signIn();
        FamilyManager families = FamilyManager.getInstance();
        families.updateByUserId(USER);
        // Only family 5's members are current; member 23 of family 9 is not.
        assertEquals("[21, 22]", ids(families.getCurrentMember()));

        // Deleting member 22 removes it from the current members and from getMemberInfo.
        // getMemberInfo still lists the user's members across families, 21 and 23.
        families.deleteMemberByMemberId(22);
        assertEquals("[21]", ids(families.getCurrentMember()));
        assertEquals("[21, 23]", ids(families.getMemberInfo()));
    }
}
