/*
 * Signs an invitee in with security answers. invite() has an inviter sign in, makes a family with
 * one baby, posts an invite holding two question-and-answer pairs for the invitee's phone, and
 * then signs out. open() types that phone into the page and waits until the question block shows
 * with the baby name. tap() clicks a view and then runs the main looper, so popups and pickers are
 * up before the next step. assertSignedIn waits for the page to finish and checks the sign-in
 * state and the stored phone. Each test uses its own pair of numbers against the one server the
 * class starts.
 */
package com.elnenor.kidscamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import server.Servers;

/**
 * The security-question login page against the replacement server: the invitee's phone brings the
 * questions of the invite, and the answers picked or typed on the page sign the invitee in.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretLoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** 血型 picked from its list and 结婚纪念日 from the date picker (today, as it opens) sign in. */
    @Test
    public void answersPickedFromTheListAndTheDatePickerSignIn() throws Exception {
        // The second answer is today's date as eight digits, yyyyMMdd, because the date picker
        // opens on today and its finish button is tapped without changing it.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // The values after the two phones come in fours: question id, type, question text and
        // answer, for position 1 and then position 2. Type 2 makes the first answer a pick list
        // and type 3 makes the second a date picker, matching the taps below.
        invite("13718000001", "13718000002", 5, 2, "宝宝的血型是什么？", "AB", 6, 3, "爸爸妈妈的结婚纪念日是哪天？", today);
        SecretLoginActivity page = open("13718000002");

        tap(page.findViewById(R.id.tv_a1_secretloginactivity));
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_getquestion_pop);
        // The popup row at child index 2 reads AB, and its check box is the one tapped.
        assertEquals("AB", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_question_getquestionitem)).getText().toString());
        tap(rows.getChildAt(2).findViewById(R.id.cb_cb_getquestionitem));
        tap(page.findViewById(R.id.tv_a2_secretloginactivity));
        // The finish button of the date picker on the page accepts the date the picker opened on.
        tap(page.findViewById(R.id.picker_finish));
        tap(page.findViewById(R.id.tv_login_secretloginactivity));
        assertSignedIn(page, "13718000002");
    }

    /** 小名 and 爸爸名字 typed in: a wrong name is refused and keeps the page, the right ones sign in. */
    @Test
    public void typedAnswersSignInAfterAWrongOneIsRefused() throws Exception {
        invite("13718000003", "13718000004", 1, 1, "宝宝的小名是什么？", "乐宝", 4, 1, "宝宝爸爸的名字是什么？", "大伟");
        SecretLoginActivity page = open("13718000004");
        EditText first = page.findViewById(R.id.et_a1_secretloginactivity);
        EditText second = page.findViewById(R.id.et_a2_secretloginactivity);
        // With type 1 for both questions the answers are edit fields, and both must show before
        // any text goes in.
        assertTrue(first.isShown() && second.isShown());
        first.setText("乐宝");
        second.setText("小伟");
        tap(page.findViewById(R.id.tv_login_secretloginactivity));
        Servers.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The first answer is right and the second is wrong, yet the whole attempt is refused with
        // this toast. The page stays open and nobody is signed in.
        assertEquals("您输入的密保答案错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());

        second.setText("大伟");
        tap(page.findViewById(R.id.tv_login_secretloginactivity));
        assertSignedIn(page, "13718000004");
    }

    /** The inviter's family invites the phone with the two questions and answers; then signed out. */
    private static void invite(String inviter, String invitee, Object... questions) throws Exception {
        // signIn returns the inviter's user id, which the invite sends as userId.
        long parent = Servers.signIn(inviter);
        Servers.family("乐乐");
        // The inviter is the first current member of the family just made. Its family id, member
        // id and role go into the invite.
        MemberBean self = FamilyManager.getInstance().getCurrentMember().get(0);
        // The first VO takes questions[0..3] at position 1 and the second takes questions[4..7] at
        // position 2. inviteType 2 and invitedRole 3 are sent as they stand.
        Servers.answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postSendInvite(RequestParams.requestWithParamsWithUserId(
                Servers.param("familyMemberPasswordVOS", Arrays.asList(
                        Servers.param("questionId", questions[0], "type", questions[1], "position", 1, "question", questions[2], "answer", questions[3]),
                        Servers.param("questionId", questions[4], "type", questions[5], "position", 2, "question", questions[6], "answer", questions[7])),
                        "familyId", self.getFamilyId(), "familyMemberId", self.getMemberId(), "userId", parent, "role", self.getRole(),
                        "phone", invitee, "inviteType", 2, "babyName", "乐乐", "invitedRole", 3)), call));
        // Signing the inviter out leaves the sign-in to the security page, so the later isLogin
        // checks prove the page did it.
        UserManager.getInstance().setLogin(false);
    }

    /** The page with the phone typed in and its questions shown. */
    private static SecretLoginActivity open(String phone) throws Exception {
        SecretLoginActivity page = Robolectric.setupActivity(SecretLoginActivity.class);
        ((EditText) page.findViewById(R.id.et_phone_secretloginactivity)).setText(phone);
        View questions = page.findViewById(R.id.ll_question_secretloginactivity);
        // The questions show only after the typed phone has fetched the invite, so the test waits
        // for them.
        Servers.await(questions::isShown);
        assertEquals("乐乐", ((TextView) page.findViewById(R.id.tv_babyname_secretloginactivity)).getText().toString());
        return page;
    }

    /** A tap on a view that shows and takes taps, then the main looper run. */
    private static void tap(View view) {
        // Fails on a hidden or unclickable view, instead of letting performClick do nothing
        // unnoticed.
        assertTrue(view.isShown() && view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertSignedIn(SecretLoginActivity page, String phone) throws Exception {
        Servers.await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        // The stored phone must be the invitee's, not the inviter's from the earlier sign-in.
        assertEquals(phone, KidsUser.USER_PHONE_NUM);
    }
}
