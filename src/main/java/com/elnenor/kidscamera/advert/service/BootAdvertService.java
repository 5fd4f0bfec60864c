/*
 * Fetches the boot-screen adverts from the server, parses them into BootAdvert records, stores
 * live ones in the boot advert database with their resources downloaded into the boot advert
 * directory, and removes stale or expired rows. getAdvertNetInfo posts a Base64-encoded protocol
 * request, the success callback hands the body to parseNetMsg and parseJsonMsg, and saveAdverts
 * prunes the database before calling downAndSaveRes for each resource of each unexpired advert.
 * Each stored or downloaded resource passes through addAdvert2DB, which saves the advert and marks
 * that resource's flag in downResourceFinishList through getAdvertFinish.
 */
package com.elnenor.kidscamera.advert.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.HttpHelper;
import com.elnenor.frame.util.CommonUtils;
import com.elnenor.frame.util.FileUtil;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PackageUtil;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.config.AdvertConfig;
import com.elnenor.kidscamera.advert.database.BootAdvertHelper;
import com.elnenor.kidscamera.advert.network.AdvertNetHelper;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;
import com.elnenor.kidscamera.advert.task.MonitorTask;
import com.elnenor.kidscamera.advert.task.RequestParamTask;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import java.io.File;
import java.io.IOException;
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
 * 获取开机广告
 * 传递一个boot标识，表示获取的是开机广告
 */
public class BootAdvertService extends IntentService {

    /**
     * Both addresses are the configured server base URL plus "advert/list"; getAdvertNetInfo uses
     * the second in debug mode.
     */
    private static final String ADVERT_URL = BaseAppConfig.getServerUrl() + "advert/list";
    private static final String ADVERT_TEST_URL = BaseAppConfig.getServerUrl() + "advert/list";
    /**
     * Of these type markers only VIDEO_TYPE is matched, as a substring of the server's "type"
     * field in parseJsonMsg.
     */
    private static final String STATIC_PICTURE_TYPE = "picture";
    private static final String DYNAMIC_PICTURE_TYPE = "dynamic";
    private static final String VIDEO_TYPE = "video";
    private static final String OTHER_TYPE = "other";

    /**
     * Per-resource completion flags; saveAdverts inserts a false before each download and
     * getAdvertFinish sets the flag at that resource's index.
     */
    private List<Boolean> downResourceFinishList = new ArrayList<>();

    /**
     * Sample reply in the envelope parseNetMsg reads: top-level "data" holding "ret_data", which
     * carries "ad_monitor" and an "ads" array with one boot advert.
     */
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
            "                    \"id\": \"boot270\",\n" +
            "                    \"begin_time\": \"1506733200\",\n" +
            "                    \"end_time\": \"1506992400\",\n" +
            "                    \"probability\": \"100\",\n" +
            "                    \"pos\": \"boot\",\n" +
            "                    \"show_monitor\": [\n" +
            "                        \"http://cav.adserver.example/cav/87266e9ae3/0070603086/?url=http://v.admaster.com.cn/i/a94159,b1962338,c2068,i0,m202,8a2,8b3,h\"\n" +
            "                    ],\n" +
            "                    \"click_monitor\": [],\n" +
            "                    \"data\": {\n" +
            "                        \"type\": \"img-boot\",\n" +
            "                        \"adm\": [\n" +
            "                            \"http://img.photo-cdn.example/a/20170927/20170927_174829.jpg\"\n" +
            "                        ],\n" +
            "                        \"click\": \"http://cav.adserver.example/cav/c11475f7ee/0070603085/?url=http://clickc.admaster.com.cn/c/a94159,b1962338,c2068,i0,m101,8a2,8b3,h\",\n" +
            "                        \"play_times\": \"1\",\n" +
            "                        \"play_type\": \"0\",\n" +
            "                        \"show_time\": \"3000\",\n" +
            "                        \"replay_btn_icon\": \"\",\n" +
            "                        \"cover\": \"\",\n" +
            "                        \"title\": \"示例品牌假期犯二综合症安卓\",\n" +
            "                        \"desc\": \"\"\n" +
            "                    }\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    },\n" +
            "    \"client_code\": 100,\n" +
            "    \"ver\": \"v1\"\n" +
            "}";


    public BootAdvertService() {
        super("BootAdvertService");
    }

    /**
     * IntentService calls this on its worker thread, and every start intent runs one
     * fetch-and-save cycle.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        getAdvertNetInfo();
    }

    private void getAdvertNetInfo() {
        // Builds the request parameters for the "boot" advert position.
        JSONObject jsonObject = RequestParamTask.genRequestParam(getApplicationContext(),
                "boot");
        PLog.d("BootAdvertService", "getAdvertNetInfo: jsonObject = " + jsonObject);

        String versionName;
        // In debug mode the request reports the fixed version "88.8.8" in place of the installed
        // version name.
        if (BaseAppConfig.getInstance().getDebugMode())
            versionName = "88.8.8";
        else
            versionName = PackageUtil.getVersionName(this);

        String msg = CommonUtils.MakeProtocolJson(false,
                versionName, jsonObject, KidsApplication.mApplication);
        PLog.d("BootAdvertService", "getAdvertNetInfo: msg = " + msg);
        // NO_WRAP keeps the encoded request on one line for the "req" form field.
        String encode = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
        HashMap<String, String> maps = new HashMap<>();
        PLog.d("BootAdvertService", "getAdvertNetInfo: encode = " + encode);
        maps.put("req", encode);
        AdvertNetHelper.getInstance().postAdvertInfo(BaseAppConfig.getInstance().getDebugMode() ? ADVERT_TEST_URL : ADVERT_URL, maps,
                new NetWorkCallBack<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // The body is parsed once just for logging; a JSONException there is
                        // printed, and parseNetMsg still runs and reports its own error.
                        try {
                            JSONObject object = new JSONObject(response.body());
                            PLog.d("正式广告", "boot====getAdvertNetInfo: s = " + object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        parseNetMsg(response.body());
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        // A failed request is only logged, so stored boot adverts remain
                        // untouched.
                        PLog.e("BootAdvertService", "getAdvertNetInfo: e = " + t);
                    }
                });
    }

    private void parseNetMsg(String jsonStr) {
        try {
            // Reads "data" as a string and parses it again before taking "ret_data", so a nested
            // object or a JSON-encoded string both work; a JSONException is printed and nothing is
            // saved or pruned.
            JSONObject Json = new JSONObject(jsonStr);
            String jsonData = Json.getString("data");
            JSONObject response_data = new JSONObject(jsonData);
            JSONObject res_data = response_data.getJSONObject("ret_data");
            //解析
            List<BootAdvert> bootAdverts = parseJsonMsg(res_data);
            saveAdverts(bootAdverts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<BootAdvert> parseJsonMsg(JSONObject json) throws JSONException {

        //上次的广告的监测数据
        JSONArray ad_monitor = new JSONArray(json.getString("ad_monitor"));
        String adMonitor = StringUtils.getStringFromJsonArray(ad_monitor);
        //异步执行上次的打开数据网络请求
        MonitorTask.getInstance().doMonitor(adMonitor, "");
        List<BootAdvert> bootAdverts = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(json.getString("ads")); //数组
        PLog.d("开机广告", "parseJsonMsg: jsonArray = " + jsonArray.toString());
        // Every key read below is required; one missing key throws JSONException and drops the
        // whole batch.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i); //数组中的图片json对象
            BootAdvert advert = new BootAdvert();
            advert.setAdvertId(jsonObject.getString("id"));
            advert.setAdvertPos(jsonObject.getString("pos"));
            advert.setBeginTime(jsonObject.getString("begin_time"));
            advert.setEndTime(jsonObject.getString("end_time"));
            advert.setProbability(jsonObject.getString("probability"));
            String showMonitorStr = jsonObject.getString("show_monitor");
            JSONArray show_monitor = new JSONArray(showMonitorStr);
            advert.setShowMonitor(StringUtils.getStringFromJsonArray(show_monitor));
            String clickMonitorStr = jsonObject.getString("click_monitor");
            JSONArray click_monitor = new JSONArray(clickMonitorStr);
            advert.setClickMonitor(StringUtils.getStringFromJsonArray(click_monitor));
            JSONObject jsonData = jsonObject.getJSONObject("data");
            // The type decides advertType by substring: "img-boot" has no "video" and gives 0,
            // while any type containing "video" gives 1.
            String type = jsonData.getString("type");
            // 1 为视频广告，0 为图片广告
            advert.setAdvertType(type.contains(VIDEO_TYPE) ? 1 : 0);
            // Resource URLs keep their array order, and that position is the index later used to
            // store the local path and flag.
            JSONArray jsonArray1 = jsonData.getJSONArray("adm");
            String[] paths = new String[jsonArray1.length()];
            for (int a = 0; a < jsonArray1.length(); a++) {
                String src = (String) jsonArray1.get(a);
                paths[a] = src; //保存视频或图片的地址
            }
            advert.setResourcePaths(paths);
            advert.setClickUrl(jsonData.getString("click"));
            advert.setPlayTimes(jsonData.getString("play_times"));
            advert.setPlayType(jsonData.getString("play_type"));
            advert.setShowTime(jsonData.getString("show_time"));
            advert.setReplayBtnIcon(jsonData.getString("replay_btn_icon"));
            advert.setCover(jsonData.getString("cover"));

            PLog.d("BootAdvertService", "parseJsonMsg: bootAdvert = "+advert);
            bootAdverts.add(advert);
        }

        return bootAdverts;
    }

    /**
     * 去网络获取广告的资源，存在数据库里
     */
    private void saveAdverts(List<BootAdvert> bootAdverts) {
        PLog.d("BootAdvertService", "saveAdverts: bootAdvertList = "+bootAdverts);
        //删除本地没用的数据
        deleteDbNoUse(bootAdverts);
        // Pruning runs before this check, so an empty or null list removes every stored boot
        // advert first.
        if (bootAdverts == null || bootAdverts.size() == 0) {
            return;
        }
        for (BootAdvert bootAdvert : bootAdverts) {
            //判断广告是否过期
            boolean isOver = advertIsOver(bootAdvert);
            if (!isOver) {
                String[] resourcePaths = bootAdvert.getResourcePaths();
                for (int i = 0; i < resourcePaths.length; i++) {

                    // add(i, false) inserts at position i and shifts any later flags right; for
                    // the first advert the flag index equals the resource index passed to
                    // downAndSaveRes.
                    downResourceFinishList.add(i, false);
                    downAndSaveRes(bootAdvert, resourcePaths[i], i);
                }
            } else {
                // Expired adverts are removed from the database by their advert id.
                BootAdvertHelper.getInstance().deleteByName(bootAdvert.getAdvertId());
            }
        }
    }


    /**
     * 删除数据库中没用的数据
     */
    private void deleteDbNoUse(List<BootAdvert> bootAdverts) {

        // Stored adverts are compared with the new list by advert id; ids missing from the list
        // are deleted by database id.
        List<BootAdvert> bootAdvertDbList = BootAdvertHelper.getInstance().findAll();

        for (BootAdvert bootAdvertDb : bootAdvertDbList) {
            String id = bootAdvertDb.getAdvertId();
            //判断 bootAdvertDb 的id是不是在bootAdverts中
            boolean isDelete = true;
            // With a null new list nothing matches, so every stored row is deleted.
            if (bootAdverts != null) {

                for (BootAdvert bootAdvert : bootAdverts) {
                    if (id.equals(bootAdvert.getAdvertId())) {
                        isDelete = false;
                        break;
                    }
                }
            }
            if (isDelete) {
                BootAdvertHelper.getInstance().deleteById(bootAdvertDb.getId());
            }

        }
    }

    private boolean advertIsOver(BootAdvert bootAdvert) {
        boolean boo = true;
        PLog.d("BootAdvertService", "advertIsOver: bootAdvert = "+bootAdvert);
        if (bootAdvert != null) {

            // end_time is parsed as decimal seconds and compared with the current time in whole
            // seconds. Example: end_time 1506992400 against now 1506992401000 ms gives 1506992401
            // s, larger, so the advert is over. A null advert counts as over.
            long end_time = Long.parseLong(bootAdvert.getEndTime());

            long nowTime = System.currentTimeMillis();
            PLog.d("BootAdvertService", "advertIsOver: end_time = " + end_time + " nowTime = " + nowTime);
            if (end_time >= nowTime / 1000) {
                boo = false;
            }
        }
        return boo;
    }

    private void downAndSaveRes(final BootAdvert bootAdvert, final String path, final int index) {
        // An empty path is skipped without touching the flags or the database.
        if (!TextUtils.isEmpty(path)) {
            String url = path.trim();
            String[] urls = url.split("/");
            String fileName = urls[urls.length - 1];
            // The local name is the advert id, an underscore and the last URL segment with ".jpg"
            // and ".png" turned into ".img"; other extensions stay as they are. Example: id
            // "boot270" and ".../20170927_174829.jpg" give "boot270_20170927_174829.img".
            String replaceName = bootAdvert.getAdvertId() + "_" + fileName.replace(".jpg", ".img").replace(".png", ".img");
            final String saveFilePath = AdvertConfig.BOOT_ADVERT_DIR + File.separator + replaceName;
            File file = new File(saveFilePath);
            // The name comes from server data, so one that resolves outside BOOT_ADVERT_DIR (for
            // example through "..") is refused before any file is touched.
            if (!isInsideDir(AdvertConfig.BOOT_ADVERT_DIR, file)) {
                PLog.e("BootAdvertService", "downAndSaveRes: invalid file name = " + replaceName);
                return;
            }
            // An existing file is reused without downloading, and its local path replaces the
            // remote URL at this index before the advert is saved.
            if (file.exists()) {
                String[] paths = bootAdvert.getResourcePaths();
                paths[index] = saveFilePath;
                addAdvert2DB(bootAdvert, index);
            } else {
                //去网络获取广告的资源信息
                HttpHelper.getSync(null, url, new HttpHelper.OkhttpCallBack() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        PLog.e("BootAdvertService", "onUpdateFailure: e = " + e);
                    }

                    @Override
                    public void onResponse(okhttp3.Response response) {
                        PLog.d("BootAdvertService", "onResponse: bootAdvert = " + bootAdvert + " path = " + path + " index = " + index);
                        // A non-success status, a network failure or a null body leaves this
                        // resource's flag false and its stored path remote.
                        if (!response.isSuccessful()) {
                            PLog.e("BootAdvertService", "onResponse: 响应失败 code = " + response.code());
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body != null) {
                            InputStream inputStream = body.byteStream();
                            // The body is written to saveFilePath first, so the path recorded in
                            // the database points to a file that has already been written.
                            FileUtil.write2SDFromInput(saveFilePath, inputStream);
                            String paths[] = bootAdvert.getResourcePaths();
                            paths[index] = saveFilePath;
                            addAdvert2DB(bootAdvert, index);
                        }
                    }
                });
            }
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symlinks are resolved first; the
     * target must start with the base plus a separator, which rejects the base itself and sibling
     * folders sharing its prefix. An IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The whole advert is saved again after each resource, so the stored row carries every local
     * path set up to that point.
     */
    private void addAdvert2DB(BootAdvert bootAdvert, int index) {
        BootAdvertHelper.getInstance().insertOrUpdate(bootAdvert);
        getAdvertFinish(index);
    }

    private void getAdvertFinish(int index) {
        //如果服务器没返回广告，那么就大小为0
        if (index >= 0 && index < downResourceFinishList.size()) {
            downResourceFinishList.set(index, true);
        }
        // The scan returns at the first false flag; once all are true it ends without further
        // action.
        for (boolean tf : downResourceFinishList) {
            if (!tf) {
                return;
            }
        }
    }
}
