/*
 * Both tests share one server started once for the class, and each signs in its own phone number.
 * The first test reads the own member row made by Servers.family, saves a baby edit through
 * updateBaby and waits for its callback, then runs the full update and checks the edited fields in
 * FamilyManager. The second test fetches the question lists and builds an invite with two answers,
 * then sends it through InviteTask. It checks what MemberFragment shows on the invited slot,
 * drives the secret sign-in with a wrong and then a right answer, and confirms the invitee joined
 * the inviter's family.
 */
package com.elnenor.kidscamera.personal_center.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Servers.answer;
import static server.Servers.param;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.bean.QuestionBean;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.login.loginnethelper.SecretLoginParams;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.InviteBean;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.bean.InviteTypeBean;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.task.InviteTask;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.fragment.MemberFragment;
import com.elnenor.kidscamera.utils.AES;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Servers;

/**
 * The family service of the replacement server, through the app's tasks and helpers: a baby added
 * makes a family that the family update stores, and a baby edited is read back; an invite with
 * security questions is shown to its inviter and answered by the invitee signing in with them.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyServiceTest {

    /**
     * Started once for the class, so the second test runs on the same server state the first one
     * left.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void aBabyAddedMakesAFamilyThatIsStoredAndEdited() throws Exception {
        long userId = Servers.signIn("13900000001");
        BabyBean baby = Servers.family("豆豆");
        assertEquals("豆豆", baby.getNickname());
        // The family creator's member row has self 1, role 1 and admin 1; getSelf and getRole are
        // unboxed with int casts so assertEquals compares ints.
        MemberBean self = FamilyManager.getInstance().getCurrentMember().get(0);
        assertEquals(1, (int) self.getSelf());
        assertEquals(1, (int) self.getRole());
        assertEquals(1, self.getAdmin());

        final boolean[] saved = new boolean[1];
        // The edit sends nickname, sex 2 and a birthday, along with the baby and user ids. Only
        // success sets the flag the test waits on; failed does nothing, so a failed save leaves it
        // false.
        UpdateInfoTask.getInstance().updateBaby(baby, RequestParams.requestWithFastJsonOutSideToken(param("nickname", "豆包", "sex", 2,
                "birthdayYear", 2017, "birthdayMonth", 6, "birthdayDay", 1, "sexName", "女", "babyId", baby.getBabyId(), "userId", userId)),
                new UpdateInfoTask.OnUpdateTaskListener() {
                    @Override
                    public void success() {
                        saved[0] = true;
                    }

                    @Override
                    public void failed() {
                    }
                });
        Servers.await(() -> saved[0]);
        // The age is read from the same bean the edit was sent for.
        assertTrue(baby.getAge().contains("岁"));
        // The full update rereads the family, and FamilyManager's current baby then carries the
        // new nickname and sex 2.
        Servers.familyUpdate(() -> UpdateInfoTask.getInstance().updateAllFamilyInfo(userId));
        baby = FamilyManager.getInstance().getCurrentBaby().get(0);
        assertEquals("豆包", baby.getNickname());
        assertEquals(2, baby.getSex());
    }

    @Test
    public void anInviteIsShownToItsInviterAndAnsweredBySigningInWithItsQuestions() throws Exception {
        long parent = Servers.signIn("13900000002");
        Servers.family("乐乐");
        MemberBean self = FamilyManager.getInstance().getCurrentMember().get(0);
        // The invite uses the first question of FIRST and the second question of SECOND, so the
        // server must list at least that many in each.
        InviteBean questions = answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
                .postGetQuestion(RequestParams.requestWithParams(new JSONObject()), call));
        InviteBean.DataBean.FIRSTBean first = questions.getData().getFIRST().get(0);
        InviteBean.DataBean.SECONDBean second = questions.getData().getSECOND().get(1);
        // Each chosen question goes in with its id, type, position 1 or 2 and an answer. The
        // invite also names the family, the inviter's member id and role, the invitee's phone and
        // invited role 3, which the fragment shows on the grandpa slot.
        String invite = RequestParams.requestWithParamsWithUserId(param("familyMemberPasswordVOS", Arrays.asList(
                param("questionId", first.getId(), "type", first.getType(), "position", 1, "question", first.getQuestion(), "answer", "乐宝"),
                param("questionId", second.getId(), "type", second.getType(), "position", 2, "question", second.getQuestion(), "answer", "O")),
                "familyId", self.getFamilyId(), "familyMemberId", self.getMemberId(), "userId", parent, "role", self.getRole(),
                "phone", "13900000003", "inviteType", 2, "babyName", "乐乐", "invitedRole", 3));
        final String[] text = new String[1];
        // The success callback's text has to name the baby; the assertion reads it after
        // familyUpdate returns.
        Servers.familyUpdate(() -> InviteTask.getInstance().sendInviteMember(invite, new InviteTask.InviteListener() {
            @Override
            public void inviteFailed(int failCode) {
            }

            @Override
            public void inviteSuccess(InviteSuccessBean.DataBean data) {
                text[0] = data.getText();
            }
        }));
        assertTrue(text[0].contains("乐乐"));

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MemberFragment.newInstance(self.getFamilyId(), true)).commitNow();
        TextView grandpa = activity.findViewById(R.id.member_grandpa).findViewById(R.id.personal_center_member_remark);
        // Until the invitee signs in, the role 3 slot reads as invited.
        assertEquals("爷爷\n已邀请", grandpa.getText().toString());
        activity.findViewById(R.id.member_grandpa).findViewById(R.id.personal_center_member_icon).performClick();
        Intent[] opened = new Intent[1];
        // The started intent is polled for rather than read once; the assignment inside the lambda
        // keeps the first intent found.
        Servers.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The shown invite carries the invitee's phone and the stored answers in order, so index 1
        // holds the second question's answer.
        InviteTypeBean.DataBean shown = (InviteTypeBean.DataBean) opened[0].getBundleExtra("base_data").getSerializable(Key.INVITE_MEMBER_BEAN);
        assertEquals("13900000003", shown.getInviteInfo().getPhone());
        assertEquals("O", shown.getMemberPassword().get(1).getAnswer());

        String byPhone = RequestParams.getQuestionRequestWithParams(new JSONObject().put("phone", "13900000003"));
        // Asking by the invitee's phone returns the baby name and the questions in the order they
        // were set, the first question first.
        String asked = answer(call -> new LoginNetHelper(RetrofitHelper.Status.BUSINESS).getQuestion(byPhone, call));
        QuestionBean toAnswer = new Gson().fromJson(asked, QuestionBean.class);
        assertEquals("乐乐", toAnswer.getData().getBabyNames());
        assertEquals(first.getQuestion(), toAnswer.getData().getLoginParams().get(0).getQuestion());
        // The secret sign-in takes the phone AES-encrypted.
        String phone = AES.Encrypt("13900000003", "YOUR_AES_KEY_16B");
        String wrong = answer(call -> new LoginNetHelper(RetrofitHelper.Status.LOGIN).secretLogin(SecretLoginParams.requestWithParams(
                param("phone", phone, "questions", answers(first.getId(), "乐宝", second.getId(), "A"))), call));
        // With the first answer right and the second wrong, the reply's code is 55038; only the
        // call with both answers right gives data with a user id.
        assertEquals(55038, new JSONObject(wrong).getInt("code"));
        String signedIn = answer(call -> new LoginNetHelper(RetrofitHelper.Status.LOGIN).secretLogin(SecretLoginParams.requestWithParams(
                param("phone", phone, "questions", answers(first.getId(), "乐宝", second.getId(), "O"))), call));
        long invitee = new JSONObject(signedIn).getJSONObject("data").getLong("userId");

        // After rereading the inviter's family, the role 3 member is bound to the invitee's user
        // id with status 1, where before it read as invited.
        Servers.familyUpdate(() -> UpdateInfoTask.getInstance().updateAllFamilyInfo(parent));
        MemberBean joined = FamilyManager.getInstance().getCurrentMember().stream().filter(m -> m.getRole() == 3).findFirst().get();
        assertEquals(invitee, joined.getMemberUserId());
        assertEquals(1, joined.getStatus());
    }

    /** The answers as the sign-in page sends them: [{answer, id}, ...]. */
    private static JSONArray answers(Object... idsAndAnswers) {
        // Takes the arguments as id, answer pairs: (7, "x", 9, "y") becomes [{answer: x, id: 7},
        // {answer: y, id: 9}]. An odd count throws ArrayIndexOutOfBoundsException on the last id.
        JSONArray answers = new JSONArray();
        for (int i = 0; i < idsAndAnswers.length; i += 2) {
            answers.add(param("answer", idsAndAnswers[i + 1], "id", idsAndAnswers[i]));
        }
        return answers;
    }
}
