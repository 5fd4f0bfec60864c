package com.elnenor.kidscamera.personal_center.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Servers.api;
import static server.Servers.call;
import static server.Servers.json;

import android.app.Application;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.login.bean.QuestionBean;
import com.elnenor.kidscamera.login.bean.RefreshTokenBean;
import com.elnenor.kidscamera.login.bean.SecreatLoginBeen;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginApiService;
import com.elnenor.kidscamera.login.loginnethelper.SecretLoginParams;
import com.elnenor.kidscamera.personal_center.bean.InviteBean;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateBabyBean;
import com.elnenor.kidscamera.utils.AES;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.TreeMap;

import server.Servers;

/**
 * The family service of the replacement server, through the app's requests and beans: a baby saved
 * makes a family that is listed and edited; an invite with security questions is answered by the
 * invitee signing in with them; a refused token is refreshed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FamilyServiceTest {
    private final PersonalApiService personal = api(RetrofitHelper.Status.BUSINESS, PersonalApiService.class);
    private final LoginApiService login = api(RetrofitHelper.Status.BUSINESS, LoginApiService.class);

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private static com.alibaba.fastjson.JSONObject param(Object... keysAndValues) {
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject(new TreeMap<String, Object>());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            param.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return param;
    }

    @Test
    public void aBabySavedMakesAFamilyThatIsListedAndEdited() throws Exception {
        long userId = Servers.signIn("13900000001");
        long[] family = Servers.family("豆豆");

        JSONObject listed = Servers.families(userId).getJSONArray(0).getJSONObject(0);
        JSONObject self = listed.getJSONArray("member").getJSONObject(0);
        assertEquals(1, self.getInt("self"));
        assertEquals(1, self.getInt("role"));
        assertEquals(userId, self.getLong("userId"));
        assertEquals("豆豆", listed.getJSONArray("baby").getJSONObject(0).getString("nickname"));

        UpdateBabyBean saved = call(personal.updateBabyInfo(json(RequestParams.requestWithFastJsonOutSideToken(param("nickname", "豆包",
                "sex", 2, "birthdayYear", 2017, "birthdayMonth", 6, "birthdayDay", 1, "babyId", family[1], "userId", userId)))));
        assertEquals(200, saved.getCode());
        assertEquals("女", saved.getData().getSexName());
        assertTrue(saved.getData().getAge().contains("岁"));
        assertEquals("豆包", Servers.families(userId).getJSONArray(0).getJSONObject(0).getJSONArray("baby").getJSONObject(0).getString("nickname"));
    }

    @Test
    public void anInviteIsAnsweredBySigningInWithItsQuestions() throws Exception {
        long parent = Servers.signIn("13900000002");
        long[] family = Servers.family("乐乐");
        InviteBean questions = call(personal.getQuestion(json(RequestParams.requestWithParams(new JSONObject()))));
        assertTrue(questions.isSuccess());
        InviteBean.DataBean.FIRSTBean first = questions.getData().getFIRST().get(0);
        InviteBean.DataBean.SECONDBean second = questions.getData().getSECOND().get(1);

        InviteSuccessBean invite = call(personal.sendInvite(json(RequestParams.requestWithParamsWithUserId(param("familyMemberPasswordVOS", Arrays.asList(
                param("questionId", first.getId(), "type", first.getType(), "position", 1, "question", first.getQuestion(), "answer", "乐宝"),
                param("questionId", second.getId(), "type", second.getType(), "position", 2, "question", second.getQuestion(), "answer", "O")),
                "familyId", family[0], "familyMemberId", family[2], "userId", parent, "role", 1, "phone", "13900000003",
                "inviteType", 2, "babyName", "乐乐", "invitedRole", 2)))));
        assertEquals(200, invite.getCode());
        assertTrue(invite.getData().getText().contains("乐乐"));
        JSONObject invited = Servers.families(parent).getJSONArray(0).getJSONObject(0).getJSONArray("member").getJSONObject(1);
        assertEquals(3, invited.getInt("status"));

        QuestionBean toAnswer = new Gson().fromJson(call(login.getQuestion(json(RequestParams.getQuestionRequestWithParams(new JSONObject().put("phone", "13900000003"))))), QuestionBean.class);
        assertEquals("乐乐", toAnswer.getData().getBabyNames());
        assertEquals(first.getQuestion(), toAnswer.getData().getLoginParams().get(0).getQuestion());
        assertEquals(4, toAnswer.getData().getLoginParams().get(1).getSelects().size());

        String phone = AES.Encrypt("13900000003", "YOUR_AES_KEY_16B");
        String wrong = call(login.secretLogin(json(SecretLoginParams.requestWithParams(param("phone", phone, "questions",
                Arrays.asList(param("answer", "乐宝", "id", first.getId()), param("answer", "A", "id", second.getId())))))));
        assertEquals(55038, new JSONObject(wrong).getInt("code"));
        SecreatLoginBeen signedIn = new Gson().fromJson(call(login.secretLogin(json(SecretLoginParams.requestWithParams(param("phone", phone, "questions",
                Arrays.asList(param("answer", "乐宝", "id", first.getId()), param("answer", "O", "id", second.getId()))))))), SecreatLoginBeen.class);
        JSONObject joined = Servers.families(signedIn.getData().getUserId()).getJSONArray(0).getJSONObject(0).getJSONArray("member").getJSONObject(1);
        assertEquals(1, joined.getInt("self"));
        assertEquals(1, joined.getInt("status"));
        assertEquals(family[0], joined.getLong("familyId"));
    }

    @Test
    public void aRefusedTokenIsRefreshedWithTheRefreshToken() throws Exception {
        long userId = Servers.signIn("13900000004");
        String refresh = KidsUser.USER_REFRESHTOKEN;
        KidsUser.ACCESSTOKEN = "stale";
        String refused = call(personal.justUserAddFamily(json(RequestParams.requestWithFastJsonToken(param("userId", userId, "phone", "13900000004")))));
        assertEquals(55954, new JSONObject(refused).getInt("code"));

        RefreshTokenBean fresh = call(api(RetrofitHelper.Status.LOGIN, PersonalApiService.class).setRefreshToken(json(RequestParams.requestWithParamsInSideToken(
                new JSONObject().put("refreshToken", refresh).put("userId", userId)))));
        assertEquals(200, fresh.getCode());
        KidsUser.ACCESSTOKEN = fresh.getData().getAccessToken();
        assertEquals(200, new JSONObject(call(personal.justUserAddFamily(json(RequestParams.requestWithFastJsonToken(param("userId", userId, "phone", "13900000004")))))).getInt("code"));
        RefreshTokenBean again = call(api(RetrofitHelper.Status.LOGIN, PersonalApiService.class).setRefreshToken(json(RequestParams.requestWithParamsInSideToken(
                new JSONObject().put("refreshToken", refresh).put("userId", userId)))));
        assertEquals(55002, again.getCode());
    }
}
