/*
 * Exercises the account flow end to end against a local test server started once for the class.
 * The account helper posts a request and returns the response data as a JSONObject on success, or
 * the numeric error code otherwise. That is why results are compared both by JSON fields and as
 * plain integers. The answer helper turns the callback-based PersonalNetHelper calls into a
 * returned bean.
 */
package com.elnenor.beautyaccount;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static server.Servers.account;
import static server.Servers.answer;
import static server.Servers.param;

import com.alibaba.fastjson.JSONObject;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.personal_center.bean.UpLoadBean;
import com.elnenor.kidscamera.personal_center.bean.UpdateUserInfoBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.UrlEncryption;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import server.Servers;

/**
 * Sign-in against the replacement server through the account client, as the sign-in pages call it:
 * a phone registered with the SMS code logs in and sets its avatar and name as the personal pages
 * do; a wrong code, a taken phone, a wrong password, an unknown phone and a replaced token are
 * refused with the codes the pages branch on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    /**
     * Both tests share this server, so each one registers its own phone numbers.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private static JSONObject register(String phone) throws Exception {
        // The register SMS has to be sent, and answered with a JSON object, before registering
        // with the code "123456".
        assertEquals(JSONObject.class, account(LoginConstant.SEND_SMS_VERIFYCODE, RequestParam.sendSmsParam("86", phone, "register")).getClass());
        return ((JSONObject) account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", phone, "secret888", "123456")))
                .getJSONObject("accessInfo");
    }

    @Test
    public void aRegisteredPhoneLogsInAndSetsItsAvatarAndName() throws Exception {
        long userId = register("13800138001").getLongValue("userId");
        JSONObject login = (JSONObject) account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138001", "secret888"));
        assertEquals(userId, login.getLongValue("userId"));
        String token = login.getString("accessToken");

        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        Files.write(icon.toPath(), "png".getBytes(StandardCharsets.UTF_8));
        // The avatar upload carries its param as a JSON string, plus a signed value built from
        // that same string and the app name.
        String param = new org.json.JSONObject(param("accessToken", token, "userId", String.valueOf(userId))).toString();
        HashMap<String, String> signed = new HashMap<>();
        signed.put("appName", "kids_camera_android");
        signed.put("param", param);
        UpLoadBean uploaded = answer(call -> new PersonalNetHelper(RetrofitHelper.Status.LOGIN)
                .postUploadAvatar("kids_camera_android", icon, param, UrlEncryption.getUrl(signed), call));
        String picUrl = uploaded.getData().getPicUrl();
        // The returned picUrl serves back the three uploaded bytes.
        try (InputStream in = new URL(picUrl).openStream()) {
            byte[] read = new byte[3];
            assertEquals(3, in.read(read));
            assertArrayEquals("png".getBytes(StandardCharsets.UTF_8), read);
        }

        UpdateUserInfoBean updated = answer(call -> new PersonalNetHelper(RetrofitHelper.Status.LOGIN).postUpdateUserInfo(
                RequestParams.requestWithFastJson(param("accessToken", token, "userId", userId, "nickname", "豆豆妈", "sex", "2", "userIcon", picUrl)), call));
        assertEquals(200, updated.getCode());
        // Fetching the profile confirms that the phone, icon and nickname were stored.
        JSONObject info = (JSONObject) account(LoginConstant.GET_USER_INFO_URL, RequestParam.getUserInfoParam(userId, token));
        assertEquals("13800138001", info.getString("mobile"));
        assertEquals(picUrl, info.getString("userIcon"));
        assertEquals("豆豆妈", info.getString("nickname"));
    }

    @Test
    public void wrongCodesPasswordsAndOldTokensAreRefused() throws Exception {
        // Code 654321 is refused with 55512.
        assertEquals(55512, account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", "13800138002", "secret888", "654321")));
        JSONObject first = register("13800138002");
        // A second register SMS for the now-registered phone gives 55033.
        assertEquals(55033, account(LoginConstant.SEND_SMS_VERIFYCODE, RequestParam.sendSmsParam("86", "13800138002", "register")));
        // A wrong password gives 55005, and an unregistered phone gives 55003.
        assertEquals(55005, account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138002", "secret999")));
        assertEquals(55003, account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138003", "secret888")));

        // Each login issues a new token, after which the first token is refused with 55954.
        JSONObject again = (JSONObject) account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138002", "secret888"));
        assertNotEquals(first.getString("accessToken"), again.getString("accessToken"));
        assertEquals(55954, account(LoginConstant.GET_USER_INFO_URL, RequestParam.getUserInfoParam(first.getLongValue("userId"), first.getString("accessToken"))));
    }
}
