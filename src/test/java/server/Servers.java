/*
 * Shared helpers for the server tests: start points the app's settings at a single
 * ReplacementServer, and app() runs the app's start-up. signIn, family and familyUpdate replay the
 * account, baby and family requests through the app's own clients. Every wait goes through await,
 * which idles the main looper while callbacks write into one-element arrays, so a helper that
 * times out returns null or carries on rather than throwing. Call signIn before family, since the
 * baby request reads KidsUser.USER_USERID.
 */
package server;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.bean.AddBabyBean;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.UrlEncryptionNew;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The replacement server of the tests: started once per class loader and left running (the app's
 * net helpers keep the base URL they were built with), the server setting pointed at it; and the
 * steps the tests share, done as the app's pages do them.
 */
public class Servers {
    /**
     * Static, so every test class in this class loader shares it.
     */
    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        // Set on every call, not only when the server is created.
        System.setProperty("kidscamera.server", server.url());
        LoginConstant.appName = "kids_camera_android";
        LoginConstant.version = "1.0.1";
        LoginConstant.setFullUrl(false);
        return server;
    }

    /** Runs the main looper until done says so (at most five seconds). */
    public static void await(Callable<Boolean> done) throws Exception {
        // Five hundred rounds of a 10 ms sleep plus an idle make the five seconds; when time runs
        // out it returns quietly and leaves the failure to the caller's checks.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the services the app has started (such as the downloader's) as the system would, then
     * the main looper 20 ms on, where the downloader hands over its messages; true, for await.
     */
    public static boolean services() throws Exception {
        // The downloader hands each message to the main thread at once: a batch it holds back would
        // be lost when the test's main looper is reset, and it would wait for that batch ever after.
        FileDownloader.disableAvoidDropFrame();
        Application app = RuntimeEnvironment.getApplication();
        // Takes the started services one by one until none is left; one without a component or not
        // declared in the manifest is taken and dropped.
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            if (service.getComponent() != null && app.getPackageManager().resolveService(service, 0) != null) {
                // Creates the service, then delivers its start command with flags 0 and start id
                // 1.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
        }
        // Advances the main looper's clock 20 ms, so messages posted with a delay up to then also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** The body a net helper's call hands its callback (null when no answer came). */
    public static <T> T answer(Consumer<NetWorkCallBack<T>> call) throws Exception {
        // One-element arrays, since an anonymous class may only capture effectively final locals.
        final Object[] body = new Object[1];
        final boolean[] done = new boolean[1];
        call.accept(new NetWorkCallBack<T>() {
            @Override
            public void onSuccess(Call<T> c, Response<T> response) {
                body[0] = response.body();
                done[0] = true;
            }

            @Override
            public void onError(Call<T> c, Throwable t) {
                // An error leaves the body null, so null means either an error or no answer within
                // five seconds.
                done[0] = true;
            }
        });
        await(() -> done[0]);
        @SuppressWarnings("unchecked")
        T answer = (T) body[0];
        return answer;
    }

    /** The account service's answer through the account client: its data, or the failure code. */
    public static Object account(String url, String body) throws Exception {
        final Object[] answer = new Object[1];
        HttpRequest.getInstance().postRequest(url, body, new CallbackListener() {
            @Override
            public void success(JSONObject data, String flag) {
                answer[0] = data;
            }

            @Override
            public void failure(int code, String msg, String flag) {
                // A failure stores the code as an Integer, which callers tell from a JSONObject
                // with instanceof; with no answer in time the result is null.
                answer[0] = code;
            }
        }, null);
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** A flat request as the pages build them: the fields, "ctime" and their sign. */
    public static String signed(Object... keysAndValues) {
        Map<String, Object> fields = new HashMap<>();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException,
        // and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // ctime goes in before the sign is worked out, so the sign covers it; sign itself is never
        // among the fields it signs.
        fields.put("ctime", String.valueOf(System.currentTimeMillis()));
        org.json.JSONObject body = new org.json.JSONObject(fields);
        try {
            body.put("sign", UrlEncryptionNew.getUrl(fields));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }

    /** A request's own fields, in the order the pages' TreeMaps give them. */
    public static JSONObject param(Object... keysAndValues) {
        // Backed by a TreeMap so fastjson keeps the keys sorted: param("userId", 1, "phone", p)
        // serialises phone before userId.
        JSONObject param = new JSONObject(new TreeMap<String, Object>());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            param.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return param;
    }

    /**
     * The app's start on a phone (its camera folder, a player that reads the tracks it is given)
     * once the user has allowed what it asks for: its settings, databases and managers.
     */
    public static void app() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // The app holds the shared storage's DCIM/Camera from its first start in this process.
        new File(CreateConstants.PHOTO_ALBUM_PATH).mkdirs();
        // Every track reports 600,000 ms (ten minutes), whatever its source.
        ShadowMediaPlayer.setMediaInfoProvider(track -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Kept so it can be put back once initConfig has replaced it.
        Thread.UncaughtExceptionHandler jvm = Thread.getDefaultUncaughtExceptionHandler();
        KidsApplication.getInstance().initConfig();
        // The crash reporters it installs end the process, which would end the test JVM.
        Thread.setDefaultUncaughtExceptionHandler(jvm);
    }

    /**
     * Signs in with the phone as the register page does, or as the login page does when the phone
     * has an account already: the user stored by LoginTask and the families by the update that
     * follows; a new account joins the families that invited its phone.
     */
    public static long signIn(String phone) throws Exception {
        app();
        // A failure code sends the flow to login instead; a failed login too would end in a
        // ClassCastException at the cast.
        Object registered = account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", phone, "secret888", "123456"));
        JSONObject access = registered instanceof JSONObject ? ((JSONObject) registered).getJSONObject("accessInfo")
                : (JSONObject) account(LoginConstant.LOGIN_URL, RequestParam.loginParam("86", phone, "secret888"));
        Object info = account(LoginConstant.GET_USER_INFO_URL, RequestParam.getUserInfoParam(access.getLong("userId"), access.getString("accessToken")));
        // Gson reads the user-info data from its JSON text, while the tokens and expiry come from
        // the access info.
        KidsUserBean user = new Gson().fromJson(info.toString(), KidsUserBean.class);
        user.setAccessToken(access.getString("accessToken"));
        user.setRefreshToken(access.getString("refreshToken"));
        user.setExpireTime(access.getLongValue("expireTime"));
        // setAllUserInfo starts the family update, so the wait covers the stored families too.
        familyUpdate(() -> LoginTask.getInstance().setAllUserInfo(user));
        if (registered instanceof JSONObject) {
            // Only a newly registered user asks to join the families that invited its phone; a
            // true data field in the answer brings a second family reload.
            String joined = answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
                    .postJustUserAddFamily(RequestParams.requestWithFastJsonToken(param("userId", user.getUserId(), "phone", phone)), call));
            if (JSON.parseObject(joined).getBooleanValue("data")) {
                familyUpdate(() -> LoginTask.getInstance().setAllUserInfo(user));
            }
        }
        return user.getUserId();
    }

    /** The signed-in user's first baby, added as the baby page adds it, which makes the current family. */
    public static BabyBean family(String babyName) throws Exception {
        // The fields the baby page sends; userId comes from KidsUser.USER_USERID, so a user must
        // be signed in first.
        JSONObject baby = param("nickname", babyName, "birthdayYear", 2017, "birthdayMonth", 6, "birthdayDay", 1,
                "role", 1, "sex", 1, "userId", KidsUser.USER_USERID);
        Servers.<AddBabyBean>answer(call -> new LoginNetHelper(RetrofitHelper.Status.BUSINESS)
                .postAddBabyInfo(RequestParams.requestWithFastJsonToken(baby), call));
        familyUpdate(() -> UpdateInfoTask.getInstance().updateAllFamilyInfo(KidsUser.USER_USERID));
        // The current family's first baby; the add's own answer is not read.
        return FamilyManager.getInstance().getCurrentBaby().get(0);
    }

    /** Runs the step, then the main looper until the family update it starts has reloaded the families. */
    public static void familyUpdate(Runnable step) throws Exception {
        final boolean[] updated = new boolean[1];
        // The |= keeps the flag set once an UPDATE_ALL has come, and updates of other types are
        // ignored.
        OnUpdateListener listener = (type, object) -> updated[0] |= type == OnUpdateListener.UPDATE_ALL;
        // Added before the step so that an update finishing inside it is still seen. It is removed
        // after the wait, even one that timed out, so later updates do not reach it.
        FamilyManager.getInstance().addUpdateListener(listener);
        step.run();
        await(() -> updated[0]);
        FamilyManager.getInstance().removeUpdateListener(listener);
    }
}
