/*
 * Fetches the icon advert list from the server, syncs it into the local icon-advert database and
 * downloads each live advert's resources into the icon advert directory. onHandleIntent posts an
 * encoded request; the callback goes through parseNetMsg, parseJsonMsg and saveAdverts.
 * saveAdverts deletes stale rows, reserves one completion flag per resource plus one per full
 * image in downResourceFinishList, then starts the downloads. Every finished download records its
 * local path in the advert, writes the advert back to the database and sets its flag. The listener
 * held by FindIconAdvertTask is told only when every flag in the list is true.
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
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.config.AdvertConfig;
import com.elnenor.kidscamera.advert.database.IconAdvertHelper;
import com.elnenor.kidscamera.advert.network.AdvertNetHelper;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.task.FindIconAdvertTask;
import com.elnenor.kidscamera.advert.task.MonitorTask;
import com.elnenor.kidscamera.advert.task.RequestParamTask;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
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
 * Each start intent is handled on the IntentService worker thread, one at a time, so one
 * fetch-and-download pass runs per intent.
 */
public class IconAdvertService extends IntentService {

    private static final String TAG = "IconAdvertService";
    private static final String ADVERT_URL = BaseAppConfig.getServerUrl() + "advert/list";
    /**
     * Endpoint the request is posted to, built once at class load from the configured server URL.
     */
    private static final String ADVERT_TEST_URL = BaseAppConfig.getServerUrl() + "advert/list";
    private SimpleDateFormat dateFormat;

    private String testStr = "{\n" +
            "    \"code\": 200,\n" +
            "    \"message\": \"Success!\",\n" +
            "    \"data\": {\n" +
            "        \"ret_code\": 0,\n" +
            "        \"ret_msg\": \"success\",\n" +
            "        \"ret_notice\": \"\",\n" +
            "        \"ret_data\": {\n" +
            "            \"ad_monitor\": [],\n" +
            "            \"ads\": [\n" +
            "                {\n" +
            "                    \"id\": \"2_0\",\n" +
            "                    \"begin_time\": \"1508688000\",\n" +
            "                    \"end_time\": \"1509379200\",\n" +
            "                    \"probability\": \"1\",\n" +
            "                    \"pos\": \"icon\",\n" +
            "                    \"show_monitor\": [],\n" +
            "                    \"click_monitor\": [],\n" +
            "                    \"data\": {\n" +
            "                        \"type\": \"img-fullscreen\",\n" +
            "                        \"adm\": [\n" +
            "                            \"http://images.example/best_pocoers/20170410/63492017041014425666168545.png\"\n" +
            "                        ],\n" +
            "                        \"click\": \"\",\n" +
            "                        \"cover\": \"\",\n" +
            "                        \"page\": [\n" +
            "                            {\n" +
            "                                \"show_monitor\": [\n" +
            "                                    \"http://monitor.example/cav/test_beautycamera.php?type=2&id=2\"\n" +
            "                                ],\n" +
            "                                \"click_monitor\": [],\n" +
            "                                \"type\": \"img\",\n" +
            "                                \"title\": \"测试广告-图片合成器尾屏icon\",\n" +
            "                                \"adm\": [\n" +
            "                                    \"http://images.example/best_pocoers/20170410/24752017041014444398746031.jpg\"\n" +
            "                                ],\n" +
            "                                \"click\": \"http://cn.mikecrm.com/gW33HfN\",\n" +
            "                                \"cover\": \"\",\n" +
            "                                \"sort_order\": \"0\"\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    }\n" +
            "                },\n" +
            "                {\n" +
            "                    \"id\": \"2_1\",\n" +
            "                    \"begin_time\": \"1508688000\",\n" +
            "                    \"end_time\": \"1509379200\",\n" +
            "                    \"probability\": \"1\",\n" +
            "                    \"pos\": \"icon\",\n" +
            "                    \"show_monitor\": [],\n" +
            "                    \"click_monitor\": [],\n" +
            "                    \"data\": {\n" +
            "                        \"type\": \"img-fullscreen\",\n" +
            "                        \"adm\": [\n" +
            "                            \"http://images.example/best_pocoers/20170410/63492017041014425666168545.png\"\n" +
            "                        ],\n" +
            "                        \"click\": \"\",\n" +
            "                        \"cover\": \"\",\n" +
            "                        \"page\": [\n" +
            "                            {\n" +
            "                                \"show_monitor\": [\n" +
            "                                    \"http://monitor.example/cav/test_beautycamera.php?type=2&id=2\"\n" +
            "                                ],\n" +
            "                                \"click_monitor\": [],\n" +
            "                                \"type\": \"img\",\n" +
            "                                \"title\": \"测试广告-图片合成器尾屏icon-复制\",\n" +
            "                                \"adm\": [\n" +
            "                                    \"http://images.example/best_pocoers/20170410/24752017041014444398746031.jpg\"\n" +
            "                                ],\n" +
            "                                \"click\": \"http://cn.mikecrm.com/gW33HfN\",\n" +
            "                                \"cover\": \"\",\n" +
            "                                \"sort_order\": \"0\"\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    }\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    },\n" +
            "    \"client_code\": 100,\n" +
            "    \"ver\": \"v1\"\n" +
            "}";

    /**
     * The name passed to the superclass names the worker thread that runs onHandleIntent.
     */
    public IconAdvertService() {
        super("IconAdvertService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent's contents are ignored; every start triggers the same full fetch.
        getAdvertNetInfo();
    }

    private void getAdvertNetInfo() {
        Log.i("SplashActivity", "ccc");
        // The "icon" position selects which advert slot the server returns; this service only
        // handles that slot.
        JSONObject jsonObject = RequestParamTask.genRequestParam(getApplicationContext(), "icon");
        Log.d("IconAdvertService", "getAdvertNetInfo: jsonObject = " + jsonObject);
        String versionName = "88.8.8";
        // The parameter object is wrapped in the shared protocol envelope with the application
        // context before encoding.
        String msg = CommonUtils.MakeProtocolJson(false, versionName, jsonObject, KidsApplication.mApplication);
        Log.d("IconAdvertService", "getAdvertNetInfo: msg = " + msg);
        // NO_WRAP keeps the Base64 output on one line so it can be sent as a single form value.
        String encode = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
        PLog.d("IconAdvertService", "getAdvertNetInfo: encode = " + encode);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", encode);
        Log.i("看不見？", "getAdvertNetInfo: rep===>>>" + encode);
        // The parsing and downloading in onSuccess run in whatever thread AdvertNetHelper calls
        // back on, not necessarily the IntentService worker.
        AdvertNetHelper.getInstance().postAdvertInfo(ADVERT_TEST_URL, maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i(TAG, "getAdvertNetInfo: s = " + response.body());
                parseNetMsg(response.body());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // On a network error nothing is parsed and the database is left as it was, so
                // existing adverts stay.
                Log.i(TAG, "getAdvertNetInfo: e = " + t);
            }
        });
    }

    private void parseNetMsg(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The "data" field is read as a string and reparsed, so it works whether the server
            // sends a nested object or a JSON string holding one.
            String data = jsonObject.getString("data");
            JSONObject dataJson = new JSONObject(data);
            JSONObject res_data = dataJson.getJSONObject("ret_data");
            // Any JSONException from a missing field aborts the whole pass before saveAdverts, so
            // the database is only changed after a full successful parse.
            List<IconAdvert> iconAdvertList = parseJsonMsg(res_data);
            saveAdverts(iconAdvertList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private List<IconAdvert> parseJsonMsg(JSONObject json) throws JSONException {
        // The ad_monitor URLs are fired once per response, before any advert is parsed and whether
        // or not any advert is live.
        MonitorTask.getInstance().doMonitor(StringUtils.getStringFromJsonArray(new JSONArray(json.getString("ad_monitor"))), "");
        List<IconAdvert> iconAdvertList = new ArrayList<>();
        // Like the monitor arrays, "ads" is read as a string and reparsed, which accepts either a
        // real array or its string form.
        JSONArray jsonArray = new JSONArray(json.getString("ads"));
        PLog.d(TAG, "parseJsonMsg: jsonArray = " + jsonArray.toString());
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each entry must be a JSON object; the cast throws ClassCastException, not
            // JSONException, for anything else.
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
            IconAdvert iconAdvert = new IconAdvert();
            iconAdvert.setAdvertId(jsonObject.getString("id"));
            iconAdvert.setBeginTime(jsonObject.getString("begin_time"));
            iconAdvert.setEndTime(jsonObject.getString("end_time"));
            iconAdvert.setProbability(jsonObject.getString("probability"));
            iconAdvert.setAdvertPos(jsonObject.getString("pos"));
            // Advert-level show and click monitor arrays are flattened to strings by StringUtils
            // for storage in the bean.
            iconAdvert.setShowMonitor(StringUtils.getStringFromJsonArray(new JSONArray(jsonObject.getString("show_monitor"))));
            iconAdvert.setClickMonitor(StringUtils.getStringFromJsonArray(new JSONArray(jsonObject.getString("click_monitor"))));

            JSONObject data = jsonObject.getJSONObject("data");
            iconAdvert.setType(data.getString("type"));
            JSONArray resourceJsonArray = data.getJSONArray("adm");
            // The data.adm URLs become the advert's resource paths; downIcon later overwrites each
            // slot with its local file path.
            String[] resourceStrs = new String[resourceJsonArray.length()];
            for (int j = 0; j < resourceJsonArray.length(); j++) {
                resourceStrs[j] = (String) resourceJsonArray.get(j);
            }
            iconAdvert.setResourcePaths(resourceStrs);
            iconAdvert.setCover(data.getString("cover"));

            // Only the first page entry is used; any further pages are ignored. With no pages the
            // title, image URL, click URL and sort order stay unset.
            JSONArray pageArray = data.getJSONArray("page");
            if (pageArray.length() > 0) {
                JSONObject pageJson = pageArray.getJSONObject(0);
                iconAdvert.setTitle(pageJson.getString("title"));
                JSONArray imgResource = pageJson.getJSONArray("adm");
                if (resourceJsonArray.length() > 0) {
                    iconAdvert.setImgUrl(imgResource.getString(0));
                }
                iconAdvert.setClickUrl(pageJson.getString("click"));
                iconAdvert.setPageShowMonitor(StringUtils.getStringFromJsonArray(new JSONArray(pageJson.getString("show_monitor"))));
                iconAdvert.setPageClickMonitor(StringUtils.getStringFromJsonArray(new JSONArray(pageJson.getString("click_monitor"))));
                // sort_order arrives as a string and is parsed as an integer, so a non-numeric
                // value throws NumberFormatException, not JSONException.
                iconAdvert.setSortOrder(Integer.valueOf(pageJson.getString("sort_order")));
            }

            iconAdvertList.add(iconAdvert);
        }
        return iconAdvertList;
    }

    /**
     * 保存图标广告信息
     *
     * @param iconAdvertList 广告集合
     */
    private void saveAdverts(List<IconAdvert> iconAdvertList) {
        PLog.d(TAG, "saveAdverts: ");
        // Runs before the empty check, so an empty or null list still clears every stored advert.
        deleteDbNoUse(iconAdvertList);

        if (iconAdvertList == null || iconAdvertList.size() == 0) {
            return;
        }
        // New flags are appended after any left from earlier passes on this instance, so this
        // batch's indices start at the current size.
        int offset = downResourceFinishList.size();
        for (IconAdvert iconAdvert : iconAdvertList) {
            if (!advertIsOver(iconAdvert)) {
                // The loop runs length + 1 times: one flag per resource path plus one for the full
                // image. An advert with two paths reserves three flags.
                for (int i = 0; i <= iconAdvert.getResourcePaths().length; i++) {
                    downResourceFinishList.add(false);
                }
            }
        }
        // This loop must match the one above, skipping the same expired adverts, so each advert's
        // offset lines up with its reserved flags.
        for (IconAdvert iconAdvert : iconAdvertList) {
            boolean isOver = advertIsOver(iconAdvert);
            if (!isOver) {
                String[] resourcePaths = iconAdvert.getResourcePaths();
                // finishOffset is read by downIcon and downFullImg when they are called and copied
                // into a final local, so later changes don't move flags of downloads still
                // running.
                finishOffset = offset;
                for (int i = 0; i < resourcePaths.length; i++) {
                    downIcon(iconAdvert, resourcePaths[i], i);
                }
                // The full image takes the slot after the last resource, index
                // resourcePaths.length. Two adverts with one path each, starting at 0, use flags
                // 0,1 and 2,3.
                downFullImg(iconAdvert, resourcePaths.length);
                offset += resourcePaths.length + 1;
            } else {
                // Expired adverts are removed from the database by advert id and get no flags or
                // downloads.
                IconAdvertHelper.getInstance().deleteByName(iconAdvert.getAdvertId());
            }
        }
    }

    /**
     * One completion flag per pending download across the batch; getAdvertFinish sets them and
     * checks whether all are done.
     */
    private List<Boolean> downResourceFinishList = new ArrayList<>();
    /**
     * Base index in downResourceFinishList of the advert whose downloads are being started.
     */
    private int finishOffset;

    /**
     * 删除数据库中多余的广告信息
     *
     * @param bootAdvertList 最新广告信息
     */
    private void deleteDbNoUse(List<IconAdvert> bootAdvertList) {
        // Every stored row is compared with the new list by advert id; rows whose id is missing
        // from it are deleted by database id.
        List<IconAdvert> bootAdvertDbs = IconAdvertHelper.getInstance().findAll();
        if (bootAdvertDbs != null) {
            for (IconAdvert bootAdvertDb : bootAdvertDbs) {
                String name = bootAdvertDb.getAdvertId();
                boolean isDelete = true;
                // With a null list isDelete stays true, so every stored row is removed.
                if (bootAdvertList != null) {
                    for (IconAdvert bootAdvert : bootAdvertList) {
                        if (name.equals(bootAdvert.getAdvertId())) {
                            isDelete = false;
                            break;
                        }
                    }
                }
                if (isDelete) {
                    IconAdvertHelper.getInstance().deleteById(bootAdvertDb.getId());
                }
            }
        }
    }


    /**
     * Treats a null advert as over. end_time is in seconds since the epoch and is compared with
     * the current time in seconds.
     */
    private boolean advertIsOver(IconAdvert iconAdvert) {
        boolean isOver = true;
        if (iconAdvert != null) {
            // A missing or non-numeric end_time throws NumberFormatException here, which nothing
            // in this class catches.
            long end = Long.parseLong(iconAdvert.getEndTime());
            PLog.d("BootAdvertService", "advertIsOver: end_time = " + end + " nowTime = " + System.currentTimeMillis());
            // Strictly before now means expired: end 1000 with now 1001 s is over, while end equal
            // to now is still live.
            if (end < System.currentTimeMillis() / 1000) {
                isOver = true;
            } else {
                isOver = false;
            }
        }
        return isOver;
    }

    private void downIcon(final IconAdvert iconAdvert, String path, final int index) {
        // Computed before the empty-path check, so it points at this resource's flag either way.
        final int finishIndex = finishOffset + index;
        if (!TextUtils.isEmpty(path)) {
            final String newPath = path.trim();
            String[] paths = newPath.split("/");
            String name = paths[paths.length - 1];
            // The local name is the advert id, an underscore and the URL's last segment with media
            // extensions renamed. Id "7" and ".../a/pic.png" give "7_pic.img".
            final String replaceName = iconAdvert.getAdvertId() + "_" + name.replace(".jpg", ".img").replace(".mp4", ".video").replace(".png", ".img");
            PLog.d(TAG, "onResponse: getIcon replaceName = " + replaceName);
            // The advert id is taken from the response and may itself hold separators, so the
            // built path is checked before any file is touched.
            final String saveFilePath = AdvertConfig.ICON_ADVERT_DIR + File.separator + replaceName;
            if (!isInAdvertDir(saveFilePath)) {
                PLog.e(TAG, "downIcon: invalid file name = " + replaceName);
                return;
            }
            File file = new File(saveFilePath);
            // An already-downloaded file is reused. Its local path replaces the URL in the advert
            // and the advert is stored again without a network request.
            if (file.exists()) {
                String[] resourcePath = iconAdvert.getResourcePaths();
                resourcePath[index] = saveFilePath;
                IconAdvertHelper.getInstance().insertOrUpdate(iconAdvert);
                getAdvertFinish(finishIndex);
            } else {
                // Each completed resource stores the whole advert again via insertOrUpdate, so the
                // row ends up with the local paths of all finished downloads.
                HttpHelper.getSync(null, newPath, new HttpHelper.OkhttpCallBack() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        PLog.e(TAG, "onUpdateFailure: e = " + e);
                    }

                    @Override
                    public void onResponse(okhttp3.Response response) {
                        if (!response.isSuccessful()) {
                            PLog.i(FileUtils.TAG, "onResponse:  响应失败");
                        } else {
                            ResponseBody body = response.body();
                            if (body != null) {
                                InputStream inputStream = body.byteStream();
                                // The body stream is written to the target path, and the slot at
                                // index then points to that local file instead of the URL.
                                FileUtil.write2SDFromInput(saveFilePath, inputStream);
                                String[] resourcePath = iconAdvert.getResourcePaths();
                                resourcePath[index] = saveFilePath;
                                IconAdvertHelper.getInstance().insertOrUpdate(iconAdvert);

                                // A non-successful response, a null body or a failure doesn't
                                // reach this call, so that flag stays false.
                                getAdvertFinish(finishIndex);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same naming, path check and reuse rules as downIcon, applied to the page image URL. Its
     * result replaces imgUrl instead of a resource slot.
     */
    private void downFullImg(final IconAdvert iconAdvert, final int index) {
        final int finishIndex = finishOffset + index;
        // imgUrl is only set when the advert has a page, so an advert without one reaches trim()
        // on a null value.
        final String path = iconAdvert.getImgUrl().trim();
        String[] paths = path.split("/");
        String name = paths[paths.length - 1];
        final String replaceName = iconAdvert.getAdvertId() + "_" + name.replace(".jpg", ".img").replace(".mp4", ".video").replace(".png", ".img");
        PLog.d(TAG, "onResponse: getFullI5 replaceName = " + replaceName);
        final String saveFilePath = AdvertConfig.ICON_ADVERT_DIR + File.separator + replaceName;
        if (!isInAdvertDir(saveFilePath)) {
            PLog.e(TAG, "downFullImg: invalid file name = " + replaceName);
            return;
        }
        File file = new File(saveFilePath);
        if (file.exists()) {
            iconAdvert.setImgUrl(saveFilePath);
            IconAdvertHelper.getInstance().insertOrUpdate(iconAdvert);
            getAdvertFinish(finishIndex);
        } else {
            HttpHelper.getSync(null, path, new HttpHelper.OkhttpCallBack() {
                @Override
                public void onFailure(Request request, Exception e) {
                    PLog.e(TAG, "onUpdateFailure: e = " + e);
                }

                @Override
                public void onResponse(okhttp3.Response response) {
                    if (!response.isSuccessful()) {
                        PLog.i(FileUtils.TAG, "onResponse:  响应失败");
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            InputStream inputStream = body.byteStream();
                            FileUtil.write2SDFromInput(saveFilePath, inputStream);
                            // After this the advert's imgUrl holds the local file path, and later
                            // readers of the database get the file, not the URL.
                            iconAdvert.setImgUrl(saveFilePath);
                            IconAdvertHelper.getInstance().insertOrUpdate(iconAdvert);

                            getAdvertFinish(finishIndex);
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds only when the file's canonical parent is exactly the canonical advert directory.
     * Subdirectories fail, as do paths that resolve elsewhere through ".." or links.
     */
    private static boolean isInAdvertDir(String filePath) {
        try {
            File base = new File(AdvertConfig.ICON_ADVERT_DIR + File.separator).getCanonicalFile();
            File parent = new File(filePath).getCanonicalFile().getParentFile();
            return parent != null && parent.equals(base);
        } catch (IOException e) {
            // A path that can't be canonicalized counts as outside the directory, so the download
            // is skipped.
            return false;
        }
    }

    /**
     * Sets one flag and tells the listener only when the whole list is complete. Calls can come
     * from download callbacks as well as from the reuse branches.
     */
    private void getAdvertFinish(int index) {
        // Out-of-range indices are ignored instead of throwing, though the completion check below
        // still runs.
        if (index >= 0 && index < downResourceFinishList.size()) {
            downResourceFinishList.set(index, true);
        }
        boolean downFinish = true;
        for (boolean tf : downResourceFinishList) {
            if (!tf) {
                downFinish = false;
                break;
            }
        }
        if (!downFinish) {
            return;
        }
        // The listener comes from the FindIconAdvertTask singleton at call time. If none is
        // registered, completion goes unreported.
        OnGetAdvertListener onGetAdvertListener = FindIconAdvertTask.getInstance().getIconAdvertListener();
        if (onGetAdvertListener != null) {
            onGetAdvertListener.getAdvertInfo();
        }
    }
}
