package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginApiService;
import com.elnenor.kidscamera.personal_center.network.PersonalApiService;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.UrlEncryptionNew;

import org.json.JSONArray;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The replacement server of the tests: started once per class loader and left running (the app's
 * net helpers keep the base URL they were built with), the server setting pointed at it; and the
 * steps the tests share, done as the app does them.
 */
public class Servers {
    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        System.setProperty("kidscamera.server", server.url());
        LoginConstant.appName = "kids_camera_android";
        LoginConstant.version = "1.0.1";
        LoginConstant.setFullUrl(false);
        return server;
    }

    /** Runs the main looper until done says so (at most five seconds). */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static <T> T api(RetrofitHelper.Status status, Class<T> service) {
        return RetrofitHelper.getInstance(status).getRetrofit().create(service);
    }

    public static <T> T call(Call<T> call) throws IOException {
        return call.execute().body();
    }

    public static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** A flat community request: the fields, ctime and their sign. */
    public static RequestBody signed(Map<String, Object> fields) {
        return json(signedJson(fields));
    }

    public static String signedJson(Map<String, Object> fields) {
        fields.put("ctime", String.valueOf(System.currentTimeMillis()));
        org.json.JSONObject body = new org.json.JSONObject(fields);
        try {
            body.put("sign", UrlEncryptionNew.getUrl(fields));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }

    public static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> map = new TreeMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Registers the phone with the SMS code and signs in: KidsUser holds the account. */
    public static long signIn(String phone) throws Exception {
        final JSONObject[] data = new JSONObject[1];
        HttpRequest.getInstance().postRequest(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", phone, "secret888", "123456"), new CallbackListener() {
            @Override
            public void success(JSONObject result, String flag) {
                data[0] = result.getJSONObject("accessInfo");
            }

            @Override
            public void failure(int code, String msg, String flag) {
                data[0] = new JSONObject();
            }
        }, null);
        await(() -> data[0] != null);
        KidsUser.USER_USERID = data[0].getLongValue("userId");
        KidsUser.ACCESSTOKEN = data[0].getString("accessToken");
        KidsUser.USER_REFRESHTOKEN = data[0].getString("refreshToken");
        return KidsUser.USER_USERID;
    }

    /** The signed-in user's first baby, which makes a family: {familyId, babyId, the user's memberId}. */
    public static long[] family(String babyName) throws Exception {
        JSONObject baby = new JSONObject(new TreeMap<String, Object>());
        baby.put("nickname", babyName);
        baby.put("birthdayYear", 2017);
        baby.put("birthdayMonth", 6);
        baby.put("birthdayDay", 1);
        baby.put("role", 1);
        baby.put("sex", 1);
        baby.put("userId", KidsUser.USER_USERID);
        call(api(RetrofitHelper.Status.BUSINESS, LoginApiService.class).addBabyInfo(json(RequestParams.requestWithFastJsonToken(baby))));
        org.json.JSONObject family = families(KidsUser.USER_USERID).getJSONArray(0).getJSONObject(0);
        return new long[]{family.getJSONArray("member").getJSONObject(0).getLong("familyId"),
                family.getJSONArray("baby").getJSONObject(0).getLong("id"), family.getJSONArray("member").getJSONObject(0).getLong("id")};
    }

    /** The families of the user, as the family update task reads them: [[{member: [...], baby: [...]}], ...]. */
    public static JSONArray families(long userId) throws Exception {
        org.json.JSONObject param = new org.json.JSONObject();
        param.put("userId", String.valueOf(userId));
        String body = call(api(RetrofitHelper.Status.BUSINESS, PersonalApiService.class).familyAllInfo(json(RequestParams.requestWithParams(param))));
        return new org.json.JSONObject(body).getJSONArray("data");
    }
}
