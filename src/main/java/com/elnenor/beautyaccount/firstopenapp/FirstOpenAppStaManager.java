/*
 * Reports to the account service the first time the app is opened and the first time a user logs
 * in. The public firstOpenApp and firstLogin calls check a boolean flag in SharedPreferences, and
 * they go on only while that flag is unset. They then stamp or reuse a stored first-open time,
 * read the telephony device id and post a signed JSON record. The flag is set only in the response
 * callback, so a report that fails or gets no answer is sent again on the next call.
 * getFirstOpenAppTime fetches the stored record for a user and hands it to a CallBack, and one
 * static OkHttpClient and the first Context passed in are kept for all later calls.
 */
package com.elnenor.beautyaccount.firstopenapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.SignUtils;
import com.elnenor.beautyaccount.firstopenapp.bean.FirstOpenApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 首次打开app上报
 */
public class FirstOpenAppStaManager {

  /**
   * Shared by all requests: a client passed to the report methods replaces it, otherwise a default
   * one is built the first time it is needed.
   */
  public static OkHttpClient sOkHttpClient;
  /**
   * Taken from the first Context given to firstLogin or firstOpenApp and never replaced; every
   * SharedPreferences access goes through it, so one of those calls has to set it first.
   */
  private static Context sApplication;
  public static final String TAG = FirstOpenAppStaManager.class.getSimpleName();

  //第一次打开App
  private static final String USER_FIRST_OPEN_APP = "userFirstOpenApp";
  //第一次打开App时间
  private static final String USER_FIRST_OPEN_APP_TIME = "userFirstOpenApptIME";
  //第一次登录
  public static final String USER_FIRST_LOGIN = "userFirstLogin";
  //测试环境粘性事件
  private static final String FIRST_OPEN_APP_DEBUG = "firstOpenAppDebug";
  //正式环境粘性事件
  private static final String FIRST_OPEN_APP_FORMAL = "firstOpenAppFormal";
  //存储时间信息
  private static final String FIRST_OPEN_APP = "firstOpenApp";

  public static final String DEBUG_HOST = "http://member.dev.accountservice.example/";
  public static final String DEVELOP_HOST = "http://192.168.4.101:18001/";
  public static final String HOST = "https://openapi.accountservice.example/";

  /**
   * Paths appended to BaseAppConfig.getServerUrl(), which therefore has to end with a slash.
   */
  public static final String ADD_TIME_SERVICE = "services/member/addOrUpdateFirstTimeInfo";
  public static final String GET_TIME_SERVICE = "services/member/getFirstTimeInfo";

  /**
   * Starting values only: each request rebuilds url or getTimeUrl from the configured server
   * before using it.
   */
  public static String url = DEVELOP_HOST + "services/member/addOrUpdateFirstTimeInfo";
  public static String getTimeUrl = DEVELOP_HOST + "services/member/getFirstTimeInfo";

  private static final String RECORD_TIME_MODEL_OPEN = "recordTimeModelOpen";

  private static final String RECORD_TIME_MODEL_LOGIN = "recordTimeModelLogin";

  /**
   * Boolean flags go in the file chosen by LoginConstant.isDebug, so debug and non-debug settings
   * keep separate done-flags; apply() writes the change asynchronously.
   */
  private static void cacheFirstOpenSP(String constance, Boolean result) {
    SharedPreferences sp = sApplication.getSharedPreferences(LoginConstant.isDebug?FIRST_OPEN_APP_DEBUG:FIRST_OPEN_APP_FORMAL,Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    edit.putBoolean(constance, result);
    edit.apply();
  }

  /**
   * The first-open time is kept in a single file whatever isDebug is set to, so switching
   * environments reuses the same timestamp.
   */
  private static void cacheFirstOpenSP(String constance, Long result) {
    SharedPreferences sp = sApplication.getSharedPreferences(FIRST_OPEN_APP,Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = sp.edit();
    edit.putLong(constance, result);
    edit.apply();
  }

  /**
   * 第一次登录上报
   *
   * @param context
   * @param appName
   * @param version
   * @param childProject
   * @param userId
   */
  public static void firstLogin(Context context, String appName, String version, String childProject, @NonNull Long userId, @Nullable OkHttpClient client) {
    // A null context, appName, version or childProject ends the call silently, without logging or
    // reporting.
    if (context == null || appName == null || version == null || childProject == null) {
      return;
    }
    Log.i(TAG, "firstLogin: ");
    if (sApplication == null) {
      sApplication = context;
    }
    // Reports only while USER_FIRST_LOGIN is unset; the flag is written only after the server
    // answers with code 200 or 50239.
    if (!readFirstOpenSP(USER_FIRST_LOGIN)) {
      firstOpenApp(context, appName, version, childProject, userId,client, Action.LOGIN);
    }
  }

  /**
   * 第一次打开APP上报
   *
   * @param context
   * @param appName
   * @param version
   * @param childProject
   * @param userId 没登陆的话
   */
  public static void firstOpenApp(Context context, String appName, String version, String childProject, @Nullable Long userId, @Nullable OkHttpClient client) {
    if (context == null || appName == null || version == null || childProject == null) {
      return;
    }
    Log.i(TAG, "firstOpenApp: ");
    if (sApplication == null) {
      sApplication = context;
    }
    //第一次打开App
    if (!readFirstOpenSP(USER_FIRST_OPEN_APP)) {
        // Same rule as for login, but keyed on USER_FIRST_OPEN_APP.
        firstOpenApp(context, appName, version, childProject, userId,client,Action.OPENAPP);
    }
  }

  /**
   * Prepares one report: it picks the HTTP client, fixes the first-open timestamp and reads the
   * device id. The timestamp is written by whichever action gets here first, so if a login is
   * reported before any open, the login moment becomes the stored first-open time. Both actions
   * then send that same ctime. A stored value of 0 counts as absent.
   */
  private static void firstOpenApp(Context context, String appName, String version, String childProject, @Nullable Long userId, OkHttpClient client, Action action) {
    // A caller-supplied client always takes priority and stays shared for later calls.
    if (null != client){
      sOkHttpClient = client;
    }else if (sOkHttpClient==null){
      initOkhttpClient();
    }
    long ctime;
    if (readFirstOpenTimeSP(USER_FIRST_OPEN_APP_TIME) == 0) {
      ctime = System.currentTimeMillis();
      cacheFirstOpenSP(USER_FIRST_OPEN_APP_TIME, ctime);
    } else {
      ctime = readFirstOpenTimeSP(USER_FIRST_OPEN_APP_TIME);
    }
    TelephonyManager telephonyManager= (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String deviceId = null;
    try {
      // getDeviceId needs the phone-state permission; without it the SecurityException is logged
      // and deviceId stays null.
      deviceId = telephonyManager.getDeviceId();
    } catch (SecurityException e) {
      Log.e("FirstOpenAppStaManager", "firstOpenApp: no device id", e);
    }
    // Without a device id nothing is sent and no flag is written, so the next call tries again.
    if (deviceId != null) {
      Log.i("FirstOpenAppStaManager", "firstOpenApp: " + deviceId);
      firstOpenApp(appName, deviceId, version, "android", ctime, childProject, userId, action);
    }
  }

  /**
   * 上报接口
   *
   * @param appName
   * @param device
   * @param version
   * @param ostype
   * @param ctime
   * @param childProject
   * @param userId 没有登陆可以不传
   */
  private static void firstOpenApp(String appName, String device, String version, String ostype, Long ctime, String childProject, @Nullable Long userId, Action action) {
    // The signed map holds ctime and userId as decimal strings while the JSON body carries them as
    // numbers. The device id fills both device and deviceMark, and userId is left out of both when
    // it is null.
    HashMap<String, Object> params = new HashMap<>();
    params.put("appName",appName);
    params.put("device",device);
    params.put("deviceMark",device);
    params.put("version",version);
    params.put("osType",ostype);
    params.put("ctime", String.valueOf(ctime));
    params.put("",childProject);
    if (userId != null){
      params.put("userId",String.valueOf(userId));
    }
    String sign = SignUtils.sign(params);

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("appName",appName);
      jsonObject.put("device",device);
      jsonObject.put("deviceMark",device);
      jsonObject.put("version",version);
      jsonObject.put("osType",ostype);
      jsonObject.put("ctime", ctime);
      jsonObject.put("",childProject);
      if (userId != null){
        jsonObject.put("userId", userId);
      }
      jsonObject.put("sign", sign);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    //修改请求头为json
    Log.i("FirstOpenAppStaManager", "firstOpenApp:      jsonObject:" + jsonObject.toString());
    // The target is rebuilt from the configured server on every call and stored in the shared url
    // field.
    url = BaseAppConfig.getServerUrl()+ADD_TIME_SERVICE;
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    Request request = new Request.Builder().url(url).post(body).build();
    // The callback runs on an OkHttp worker thread, so the flag is written after this method has
    // returned and off the caller's thread.
    sOkHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e("FirstOpenAppStaManager", "onFailure: ",e);
      }

      @Override
      public void onResponse(Call call, Response response) {
        try {
          // Any HTTP status other than 200 is dropped without logging, which leaves the flag unset
          // so a later call reports again.
          if (response.code() == 200){
            String responseString = response.body().string();
            Log.i("FirstOpenAppStaManager", "onResponse: " + responseString);
            if (responseString!=null){
              JSONObject jsonObject1 = new JSONObject(responseString);
              int code = jsonObject1.optInt("code");
              if (code == 200){
                switch (action){
                  case OPENAPP:
                    cacheFirstOpenSP(USER_FIRST_OPEN_APP, true);
                    break;
                  case LOGIN:
                    cacheFirstOpenSP(USER_FIRST_LOGIN, true);
                    break;
                }
              }else{
                // Code 50239 marks the action done just as 200 does, but its message is still
                // logged as an error; any other code leaves the flag unset.
                if (code == 50239){
                  switch (action){
                    case OPENAPP:
                      cacheFirstOpenSP(USER_FIRST_OPEN_APP, true);
                      break;
                    case LOGIN:
                      cacheFirstOpenSP(USER_FIRST_LOGIN, true);
                      break;
                  }
                }
                String msg = jsonObject1.optString("msg");
                //失败 msg
                Log.e("FirstOpenAppStaManager", "onResponse: code:" + code + msg );
              }
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
          Log.e("FirstOpenAppStaManager", "onResponse: ",e);
        } catch (IOException e) {
          e.printStackTrace();
          Log.e("FirstOpenAppStaManager", "onResponse: ",e);
        }
      }
    });
  }


  /**
   * Selects which done-flag a successful report sets.
   */
  public enum Action{
    OPENAPP,LOGIN
  }

  /**
   * 获取第一次打开Sp时间
   * @param childProject
   * @param userId
   */

  public static String getFirstOpenAppTime(@NonNull Long userId, String childProject, CallBack callBack) {
    // Signs only userId and projectName, and those two fields plus the signature travel in the
    // query string.
    HashMap<String, Object> params = new HashMap<>();
    params.put("userId",String.valueOf(userId));
    params.put("projectName",childProject);
    String sign = SignUtils.sign(params);

    getTimeUrl = BaseAppConfig.getServerUrl()+GET_TIME_SERVICE;
    // The query string is built by plain concatenation of userId, childProject and the signature.
    Request request = new Request.Builder()
            .url(getTimeUrl + "?userId=" + userId + "&projectName=" + childProject + "&sign=" + sign).get()
            .build();

    // Falls back to the default client if no report has supplied or built one yet.
    if (sOkHttpClient == null) {
      initOkhttpClient();
    }

    Log.i("getFirstOpenAppTime", "getFirstOpenAppTime: "+getTimeUrl + "?userId=" + userId + "&projectName=" + childProject + "&sign=" + sign);

    sOkHttpClient.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // callBack has to be non-null, and the message passed on here can be null when the
        // IOException carries none.
        callBack.onFailure(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) {
        try {
          if (response.code() == 200) {
            String responseString = response.body().string();
            if (responseString != null) {
              Log.i("getFirstOpenAppTime", "onResponse:    responseString" + responseString);
              JSONObject jsonObject = new JSONObject(responseString);
              int code = jsonObject.optInt("code");
              // Only application code 200 produces a FirstOpenApp; fields missing from data come
              // back as 0 or an empty string through the opt getters.
              if (code == 200) {
                //成功
                JSONObject data = jsonObject.optJSONObject("data");
                int id = data.optInt("");
                String deviceMark = data.optString("deviceMark");
                long userId = data.optLong("userId");
                long firstTime = data.optLong("firstTime");
                long updateTime = data.optLong("updateTime");
                String projectName = data.optString("projectName");
                String appName = data.optString("appName");
                FirstOpenApp firstOpenApp = new FirstOpenApp();
                firstOpenApp.setId(id);
                firstOpenApp.setDeviceMark(deviceMark);
                firstOpenApp.setUserId(userId);
                firstOpenApp.setFirstTime(firstTime);
                firstOpenApp.setUpdateTime(updateTime);
                firstOpenApp.setProjectName(projectName);
                firstOpenApp.setAppName(appName);
                Log.i("getFirstOpenAppTime", "onResponse:       firstOpenApp" + firstOpenApp);
                //成功
                callBack.onResponse(firstOpenApp);
              } else {
                //失败
                String msg = jsonObject.optString("msg");
                callBack.onFailure(msg);
              }
            } else {
              callBack.onFailure("response.body()为空");
            }
          } else {
            // A non-200 HTTP status is passed on as an empty message.
            callBack.onFailure("");
          }
        } catch (JSONException e) {
          e.printStackTrace();
          callBack.onFailure(e.getMessage());
        } catch (IOException e) {
          e.printStackTrace();
          callBack.onFailure(e.getMessage());
        }
      }
    });
    // The method always returns null, so callers get the record only through callBack.
    return null;
  }

  /**
   * The connect, write and read timeouts are each 10000 ms, i.e. 10 seconds.
   */
  private static void initOkhttpClient() {
    sOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)// 连接时间
            .writeTimeout(10000L, TimeUnit.MILLISECONDS)// 写入时间
            .readTimeout(10000L, TimeUnit.MILLISECONDS)// 读取时间
            .build();
  }

  /**
   * An unwritten flag reads as false, which means the report is still due.
   */
  private static Boolean readFirstOpenSP(String constance) {
    SharedPreferences sharedPreferences = sApplication.getSharedPreferences(LoginConstant.isDebug?FIRST_OPEN_APP_DEBUG:FIRST_OPEN_APP_FORMAL, Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(constance, false);
  }

  /**
   * Returns 0 when no time has been stored, which firstOpenApp treats as not yet recorded.
   */
  private static Long readFirstOpenTimeSP(String constance) {
    SharedPreferences sharedPreferences = sApplication.getSharedPreferences(FIRST_OPEN_APP, Context.MODE_PRIVATE);
    return sharedPreferences.getLong(constance, 0);
  }

  /**
   * Both methods are called on an OkHttp worker thread, so any UI work inside them has to be
   * posted to the main thread.
   */
  public interface CallBack {
    //成功
    void onResponse(FirstOpenApp firstOpenApp);

    //失败
    void onFailure(String message);
  }
}
