/*
 * Drives BaseNetHelper's shared error handling through LoginNetHelper and PersonalNetHelper
 * against the server started by Servers.start. answer yields each call's result, so codes are read
 * directly, while toasts, tokens and the sign-out dialog are checked through the Robolectric
 * shadows and KidsUser's static fields.
 */
package com.elnenor.kidscamera.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.Servers.answer;
import static server.Servers.param;

import com.alibaba.fastjson.JSON;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.login.ForgetPassWordActivity;
import com.elnenor.kidscamera.login.bean.AddBabyBean;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/**
 * The server errors that BaseNetHelper handles for every helper, against the replacement server: a
 * business error code is shown as the toast NetWorkBaseCode gives it; a refused token is refreshed
 * with the refresh token, and when that is refused too the user is signed out and told so.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void aBusinessErrorIsShownAsItsToast() throws Exception {
        Servers.signIn("13500000001");
        // After family("朵朵") the signed-in user is already in a family, so adding a baby answers
        // 160223, and its toast says the user cannot create a new family.
        Servers.family("朵朵");
        AddBabyBean second = answer(call -> new LoginNetHelper(RetrofitHelper.Status.BUSINESS).postAddBabyInfo(RequestParams.requestWithFastJsonToken(
                param("nickname", "朵朵", "birthdayYear", 2018, "birthdayMonth", 1, "birthdayDay", 1, "role", 2, "sex", 2, "userId", KidsUser.USER_USERID)), call));
        assertEquals(160223, second.getCode());
        assertEquals("您已经是某个家庭的成员了，无法创建新的家庭", ShadowToast.getTextOfLatestToast());
    }

    private static int joinFamilies(long userId) throws Exception {
        // Sends the same add-to-family request for the phone number and returns only the body's
        // code field.
        String answer = answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
                .postJustUserAddFamily(RequestParams.requestWithFastJsonToken(param("userId", userId, "phone", "13500000002")), call));
        return JSON.parseObject(answer).getIntValue("code");
    }

    @Test
    public void aRefusedTokenIsRefreshedAndARefusedRefreshSignsOut() throws Exception {
        long userId = Servers.signIn("13500000002");
        // The refresh token is kept so the test can show that the refresh replaced it.
        String refresh = KidsUser.USER_REFRESHTOKEN;
        // With a bad access token, the first call answers 55954 to the caller. The wait then lasts
        // until the refresh has stored a new access token, and the repeated call succeeds with
        // 200.
        KidsUser.ACCESSTOKEN = "expired";
        assertEquals(55954, joinFamilies(userId));
        Servers.await(() -> !"expired".equals(KidsUser.ACCESSTOKEN));
        assertNotEquals(refresh, KidsUser.USER_REFRESHTOKEN);
        assertEquals(200, joinFamilies(userId));

        // An activity is set up so that one is running when the second refusal arrives and the
        // sign-out dialog is checked.
        Robolectric.setupActivity(ForgetPassWordActivity.class);
        // A new account login for the same number is expected to make the tokens held here
        // refused, so this time the refresh fails as well.
        Servers.account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13500000002", "secret888"));
        assertEquals(55954, joinFamilies(userId));
        Servers.await(() -> !UserManager.getInstance().isLogin());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Signing out clears the static access token to null, and UserManager no longer reports a
        // login.
        assertNull(KidsUser.ACCESSTOKEN);
    }
}
