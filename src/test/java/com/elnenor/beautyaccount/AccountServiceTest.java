package com.elnenor.beautyaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.bean.UserInfoBean;
import com.elnenor.kidscamera.personal_center.network.PersonalApiService;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import server.Servers;

/**
 * Sign-in against the replacement server through the account client: a phone registered with the
 * SMS code logs in with its password and reads its info; an avatar uploaded is served and set; a
 * wrong code, a wrong password and a replaced token are refused with the codes the sign-in pages
 * branch on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountServiceTest {
    private String outcome;
    private JSONObject data;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private String post(String url, String body) throws Exception {
        outcome = null;
        HttpRequest.getInstance().postRequest(url, body, new CallbackListener() {
            @Override
            public void success(JSONObject result, String flag) {
                data = result;
                outcome = "success";
            }

            @Override
            public void failure(int code, String msg, String flag) {
                outcome = "failure " + code;
            }
        }, null);
        Servers.await(() -> outcome != null);
        return outcome;
    }

    private JSONObject register(String phone) throws Exception {
        assertEquals("success", post(LoginConstant.SEND_SMS_VERIFYCODE, RequestParam.sendSmsParam("86", phone, "register")));
        assertEquals("success", post(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", phone, "secret888", "123456")));
        return data.getJSONObject("accessInfo");
    }

    @Test
    public void aRegisteredPhoneLogsInAndReadsItsInfo() throws Exception {
        long userId = register("13800138001").getLongValue("userId");

        assertEquals("success", post(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138001", "secret888")));
        assertEquals(userId, data.getLongValue("userId"));
        assertEquals("success", post(LoginConstant.GET_USER_INFO_URL, RequestParam.getUserInfoParam(userId, data.getString("accessToken"))));
        assertEquals("13800138001", data.getString("mobile"));
        assertEquals(userId, data.getLongValue("userId"));
    }

    @Test
    public void anAvatarUploadedIsServedAndSetInTheUsersInfo() throws Exception {
        JSONObject account = register("13800138004");
        long userId = account.getLongValue("userId");
        String token = account.getString("accessToken");
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            out.write("png".getBytes(StandardCharsets.UTF_8));
        }
        LoginConstant.deviceId = "device";
        outcome = null;
        HttpRequest.getInstance().uploadPic(LoginConstant.UPLOAD_PIC_LIMIT_ONE, RequestParam.uploadPicParam(userId, token, icon), new CallbackListener() {
            @Override
            public void success(JSONObject result, String flag) {
                outcome = result.getString("picUrl");
            }

            @Override
            public void failure(int code, String msg, String flag) {
                outcome = "failure " + code;
            }
        }, null);
        Servers.await(() -> outcome != null);
        String picUrl = outcome;
        try (InputStream in = new URL(picUrl).openStream()) {
            byte[] read = new byte[3];
            assertEquals(3, in.read(read));
            assertEquals("png", new String(read, StandardCharsets.UTF_8));
        }

        KidsUser.USER_USERID = userId;
        KidsUser.ACCESSTOKEN = token;
        PersonalApiService api = Servers.api(RetrofitHelper.Status.LOGIN, PersonalApiService.class);
        JSONObject update = new JSONObject(new TreeMap<String, Object>());
        update.put("accessToken", token);
        update.put("userId", userId);
        update.put("nickname", "豆豆妈");
        update.put("sex", "2");
        update.put("userIcon", picUrl);
        assertEquals(200, Servers.call(api.updateUserInfo(Servers.json(RequestParams.requestWithFastJson(update)))).getCode());
        UserInfoBean info = Servers.call(api.userInfo(Servers.json(RequestParams.requestWithParamsInSideToken(
                new org.json.JSONObject().put("userId", String.valueOf(userId)).put("accessToken", token)))));
        assertEquals(picUrl, info.getData().getUserIcon());
        assertEquals("豆豆妈", info.getData().getNickname());
    }

    @Test
    public void wrongCodesPasswordsAndOldTokensAreRefused() throws Exception {
        assertEquals("failure 55512", post(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", "13800138002", "secret888", "654321")));
        JSONObject first = register("13800138002");
        assertEquals("failure 55033", post(LoginConstant.SEND_SMS_VERIFYCODE, RequestParam.sendSmsParam("86", "13800138002", "register")));
        assertEquals("failure 55005", post(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138002", "secret999")));
        assertEquals("failure 55003", post(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138003", "secret888")));

        assertEquals("success", post(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", "13800138002", "secret888")));
        assertNotEquals(first.getString("accessToken"), data.getString("accessToken"));
        assertEquals("failure 55954", post(LoginConstant.GET_USER_INFO_URL, RequestParam.getUserInfoParam(first.getLongValue("userId"), first.getString("accessToken"))));
    }
}
