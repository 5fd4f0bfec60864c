/*
 * Fetches text adverts for the "sidebar_txt" placement from the server, brings the local advert
 * table in line with the reply, and downloads each live advert's resources to local files. A start
 * of the service runs getAdvertNetInfo, whose success callback passes the body through parseNetMsg
 * and parseJsonMsg to saveAdverts. saveAdverts removes stale rows, stores live adverts and calls
 * downResource once per resource. downResource calls getAdvertFinish once a resource is on disk.
 * The flag list and offset fields are set up by saveAdverts before any download starts. Once every
 * flag is true, the listener then held by FindTextAdvertTask is notified.
 */
package com.elnenor.kidscamera.advert.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.HttpHelper;
import com.elnenor.frame.util.CommonUtils;
import com.elnenor.frame.util.FileUtil;
import com.elnenor.frame.util.FileUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PackageUtil;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.config.AdvertConfig;
import com.elnenor.kidscamera.advert.database.TextAdvertHelper;
import com.elnenor.kidscamera.advert.network.AdvertNetHelper;
import com.elnenor.kidscamera.advert.output.bean.TextAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.task.FindTextAdvertTask;
import com.elnenor.kidscamera.advert.task.MonitorTask;
import com.elnenor.kidscamera.advert.task.RequestParamTask;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each start runs on the IntentService worker thread, so the network, database and file work below
 * stay off the main thread.
 */
public class TextAdvertService extends IntentService {


    /**
     * Both endpoints are built once, when the class loads, from the server URL in BaseAppConfig;
     * getAdvertNetInfo picks one per request by debug mode.
     */
    private static final String ADVERT_TEST_URL = BaseAppConfig.getServerUrl() + "advert/list";
    private static final String ADVERT_URL = BaseAppConfig.getServerUrl() + "advert/list";
    /**
     * One flag per resource of every live advert being saved; the listener fires only once every
     * flag is true.
     */
    private List<Boolean> downResourceFinishList = new ArrayList<>();
    /**
     * Position in downResourceFinishList of the first flag of the advert being downloaded.
     */
    private int resourceFlagOffset = 0;

    public TextAdvertService() {
        super("TextAdvertService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent's extras are not read, so every start triggers a full refetch.
        getAdvertNetInfo();
    }

    private void getAdvertNetInfo() {
        JSONObject jsonObject = RequestParamTask.genRequestParam(getApplicationContext(), "sidebar_txt");
        Log.d("TextAdvertService", "getAdvertNetInfo: jsonObject = " + jsonObject);
        String versionName;
        // In debug mode a fixed version string is reported instead of the installed package
        // version.
        if (BaseAppConfig.getInstance().getDebugMode()) {
            versionName = "88.8.8";
        } else {
            versionName = PackageUtil.getVersionName(this);
        }
        String msg = CommonUtils.MakeProtocolJson(false, versionName, jsonObject, KidsApplication.mApplication);
        Log.d("TextAdvertService", "getAdvertNetInfo: msg = " + msg);
        // The protocol JSON is Base64-encoded with NO_WRAP, so it travels without line breaks as
        // the single form value "req".
        String encode = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
        PLog.d("TextAdvertService", "getAdvertNetInfo: encode = " + encode);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", encode);
        // Only a successful reply reaches parseNetMsg; on error the failure is only logged and the
        // stored adverts stay as they were.
        AdvertNetHelper.getInstance().postAdvertInfo(BaseAppConfig.getInstance().getDebugMode()?ADVERT_TEST_URL:ADVERT_URL, maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                PLog.d("TextAdvertService", "getAdvertNetInfo: s = " + response.body());
                parseNetMsg(response.body());

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                PLog.e("TextAdvertService", "getAdvertNetInfo: e = " + t);
            }
        });
    }

    private void parseNetMsg(String body) {
        try {
            // The reply is an envelope whose "data" field is itself a JSON string, so it is parsed
            // a second time to reach "ret_data". Any JSONException on the way aborts the whole
            // save.
            JSONObject allJsonObject = new JSONObject(body);
            String data = allJsonObject.getString("data");
            JSONObject dateObject = new JSONObject(data);
            JSONObject res_data = dateObject.getJSONObject("ret_data");
            List<TextAdvert> textAdvertList = parseJsonMsg(res_data);
            saveAdverts(textAdvertList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<TextAdvert> parseJsonMsg(JSONObject res_data) throws JSONException {
        // The batch-level "ad_monitor" URLs are handed to MonitorTask before any advert is parsed,
        // so they are reported even if a later advert fails to parse.
        JSONArray postObectArr = new JSONArray(res_data.getString("ad_monitor"));
        String postUrls = StringUtils.getStringFromJsonArray(postObectArr);
        MonitorTask.getInstance().doMonitor(postUrls, "");
        List<TextAdvert> textAdvertList = new ArrayList<>();
        String ads = res_data.getString("ads");
        JSONArray jsonArray = new JSONArray(ads);
        PLog.d("TextAdvertService", "parseJsonMsg: jsonArray = " + jsonArray.toString());
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
            TextAdvert textAdvert = new TextAdvert();
            // The server "id" becomes the advert name, which deleteDbNoUse and deleteByName use as
            // the key for matching stored rows.
            textAdvert.setName(jsonObject.getString("id"));
            textAdvert.setBeginTime(jsonObject.getString("begin_time"));
            textAdvert.setEndTime(jsonObject.getString("end_time"));
            textAdvert.setProbability(jsonObject.getString("probability"));
            textAdvert.setAdvertPos(jsonObject.getString("pos"));
            JSONArray showMonotorJson = new JSONArray(jsonObject.getString("show_monitor"));
            String showMonitorUrl = StringUtils.getStringFromJsonArray(showMonotorJson);
            textAdvert.setShowMonitor(showMonitorUrl);
            JSONArray clickMonotorJson = new JSONArray(jsonObject.getString("click_monitor"));
            String clickMonotorUrl = StringUtils.getStringFromJsonArray(clickMonotorJson);
            textAdvert.setClickMonitor(clickMonotorUrl);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONArray resourceJsonArray = data.getJSONArray("adm");
            // At this point the resource paths are remote URLs; downResource later overwrites each
            // slot with its local file path.
            String[] resourceStrs = new String[resourceJsonArray.length()];
            for (int j = 0; j < resourceJsonArray.length(); j++) {
                resourceStrs[j] = (String) resourceJsonArray.get(j);
            }
            textAdvert.setResourcePaths(resourceStrs);
            String cover = data.getString("cover");
            textAdvert.setCover(cover);
            String title = data.getString("title");
            textAdvert.setText(title);
            String click = data.getString("click");
            textAdvert.setClickUrl(click);
            String type = data.getString("type");
            textAdvert.setType(type);
            textAdvertList.add(textAdvert);
        }
        return textAdvertList;
    }

    private void saveAdverts(List<TextAdvert> textAdvertList) {
        PLog.d("TextAdvertService", "saveAdverts: ");
        deleteDbNoUse(textAdvertList);
        // deleteDbNoUse runs before this check, so a null or empty list still clears every stored
        // advert.
        if (textAdvertList == null || textAdvertList.size() == 0) {
            return;
        }
        // First pass: each live advert adds one false flag per resource. For example, live adverts
        // with 2 and 3 resources give 5 flags, and the second one's flags start at offset 2.
        downResourceFinishList.clear();
        resourceFlagOffset = 0;
        List<TextAdvert> liveAdverts = new ArrayList<>();
        for (TextAdvert textAdvert : textAdvertList) {
            Log.d("TextAdvertService", "saveAdverts: textAdvert = " + textAdvert);
            if (!advertIsOver(textAdvert)) {
                liveAdverts.add(textAdvert);
                for (int i = 0; i < textAdvert.getResourcePaths().length; i++) {
                    downResourceFinishList.add(false);
                }
            }
        }
        // Second pass: live adverts are stored and their downloads issued, and expired ones are
        // deleted by name. The offset moves past each advert's flags after its downloads are
        // issued.
        for (TextAdvert textAdvert : textAdvertList) {
            boolean advertIsOver = !liveAdverts.contains(textAdvert);
            if (!advertIsOver) {
                TextAdvertHelper.getInstance().insertOrUpdate(textAdvert);
                String[] resourcePaths = textAdvert.getResourcePaths();
                for (int i = 0; i < resourcePaths.length; i++) {
                    downResource(textAdvert, resourcePaths[i], i);
                }
                resourceFlagOffset += resourcePaths.length;
            } else {
                TextAdvertHelper.getInstance().deleteByName(textAdvert.getName());
            }
        }
    }

    /**
     * Removes stored rows whose name matches no advert in the fetched list. With a null list,
     * nothing matches and every row is deleted.
     */
    private void deleteDbNoUse(List<TextAdvert> textAdvertList) {
        List<TextAdvert> textAdvertListDb = TextAdvertHelper.getInstance().findAll();
        if (textAdvertListDb != null) {
            for (TextAdvert textAdvertDb : textAdvertListDb) {
                String name = textAdvertDb.getName();
                boolean isDelete = true;
                if (textAdvertList != null) {
                    for (TextAdvert textAdvert : textAdvertList) {
                        if (name.equals(textAdvert.getName())) {
                            isDelete = false;
                            break;
                        }
                    }
                }
                if (isDelete) {
                    TextAdvertHelper.getInstance().deleteById(textAdvertDb.getId());
                }
            }
        }
    }

    /**
     * End times are in epoch seconds, so they are compared with the current millisecond time
     * divided by 1000. An advert ending at 1000 is still live at 1000.9 s and is over from 1001 s.
     * A null advert counts as over.
     */
    private boolean advertIsOver(TextAdvert textAdvert) {
        if (textAdvert != null) {
            long end_time = Long.parseLong(textAdvert.getEndTime());
            PLog.d("TextAdvertService", "advertIsOver: end_time = " + end_time + " nowTime = " + System.currentTimeMillis());
            if (end_time < System.currentTimeMillis() / 1000) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * The local name is the advert name, an underscore, and the URL's last path segment with .jpg
     * and .png mapped to .img and .mp4 to .video. For example, advert "12" with ".../a/pic.jpg"
     * becomes "12_pic.img". An empty path leaves its flag false.
     */
    private void downResource(TextAdvert textAdvert, String resourcePath, final int index) {
        if (!TextUtils.isEmpty(resourcePath)) {
            resourcePath = resourcePath.trim();
            String[] split = resourcePath.split("/");
            final String name = split[split.length - 1];
            final String replaceName = textAdvert.getName() + "_" + name.replace(".jpg", ".img").replace(".mp4", ".video").replace(".png", ".img");
            PLog.d("TextAdvertService", "onResponse: getIcon replaceName = " + replaceName);
            // Names that still hold a separator, which can only come from the advert name, are
            // rejected so the file cannot land outside the advert directory.
            if (replaceName.indexOf('/') >= 0 || replaceName.indexOf(File.separatorChar) >= 0) {
                PLog.e("TextAdvertService", "downResource: invalid file name = " + replaceName);
                return;
            }
            final String saveFilePath = AdvertConfig.ICON_ADVERT_DIR + File.separator + replaceName;
            File file = new File(saveFilePath);
            // An already downloaded file is reused. The slot is pointed at the local path, the row
            // is saved again and the flag is set without any request.
            if (file.exists()) {
                String[] resourcePaths = textAdvert.getResourcePaths();
                resourcePaths[index] = saveFilePath;
                TextAdvertHelper.getInstance().insertOrUpdate(textAdvert);
                getAdvertFinish(index);
                return;
            }
            HttpHelper.getSync(null, resourcePath, new HttpHelper.OkhttpCallBack() {

                @Override
                public void onFailure(Request request, Exception e) {
                    // A failed request is only logged and its flag stays false, so the listener is
                    // not notified for this batch.
                    PLog.e("TextAdvertService", "onUpdateFailure: e = " + e);
                }

                @Override
                public void onResponse(okhttp3.Response response) {
                    if (!response.isSuccessful()) {
                        PLog.i(FileUtils.TAG, "onResponse:  响应失败");
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // 拿到字节流
                            InputStream is = body.byteStream();
                            // 将字节流的数据直接写到SD卡上
                            FileUtil.write2SDFromInput(saveFilePath, is);
                            // The slot is switched to the local path only after the stream has
                            // been written, and the row is then saved so the database holds the
                            // local location.
                            String[] resourcePaths = textAdvert.getResourcePaths();
                            resourcePaths[index] = saveFilePath;
                            TextAdvertHelper.getInstance().insertOrUpdate(textAdvert);
                            getAdvertFinish(index);
                        }
                    }

                }
            });

        }
    }


    /**
     * The flag position is the current offset plus the resource index. With offset 2 and index 1,
     * flag 3 is set. Positions outside the list are ignored.
     */
    private void getAdvertFinish(int index) {
        int flag = resourceFlagOffset + index;
        if (index >= 0 && flag < downResourceFinishList.size()) {
            downResourceFinishList.set(flag, true);
        }
        boolean isCheckDownloadFinish = true;
        for (boolean tf : downResourceFinishList) {
            if (tf == false) {
                isCheckDownloadFinish = false;
                break;
            }
        }
        if (isCheckDownloadFinish) {
            // The listener is read at this moment, so one cleared through FindTextAdvertTask is
            // not called.
            OnGetAdvertListener onGetAdvertListener = FindTextAdvertTask.getInstance().getTextAdvertListener();
            if (onGetAdvertListener != null) {
                onGetAdvertListener.getAdvertInfo();
            }
        }

    }

}
