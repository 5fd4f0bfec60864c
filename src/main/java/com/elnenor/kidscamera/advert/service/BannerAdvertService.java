/*
 * Fetches the sidebar banner adverts from the server, downloads each live advert's resources into
 * a local directory and keeps the banner advert database in step with the latest server list. The
 * flow is getAdvertNetInfo posting an encoded request, parseNetMsg and parseJsonMsg turning the
 * reply into BannerAdvert objects, then saveAdverts pruning stale rows and calling downResource
 * for each resource path. The downResourceFinishList flags are shared by saveAdverts, which seeds
 * them, and getAdvertFinish, which marks them and tells the FindBannerAdvertTask listener once
 * none is left false.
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
import com.elnenor.kidscamera.advert.database.BannerAdvertHelper;
import com.elnenor.kidscamera.advert.network.AdvertNetHelper;
import com.elnenor.kidscamera.advert.output.bean.BannerAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.task.FindBannerAdvertTask;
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

public class BannerAdvertService extends IntentService {

    /**
     * Both addresses are the configured server base URL plus "advert/list"; getAdvertNetInfo picks
     * the second one in debug mode.
     */
    private static final String ADVERT_URL = BaseAppConfig.getServerUrl() + "advert/list";
    private static final String ADVERT_TEST_URL = BaseAppConfig.getServerUrl() + "advert/list";

    /**
     * Holds one completion flag per resource of each non-expired advert; flags are only ever added
     * or set true and never cleared.
     */
    private List<Boolean> downResourceFinishList = new ArrayList<>();
    private SimpleDateFormat dateFormat;

    public BannerAdvertService() {
        super("BannerAdvertService");
    }

    /**
     * IntentService delivers each start intent here on its worker thread, and every intent
     * triggers one full fetch-and-save cycle.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        getAdvertNetInfo();
    }

    private void getAdvertNetInfo() {

        // Builds the request parameters for the "sidebar_banner" advert position.
        JSONObject jsonObject = RequestParamTask.genRequestParam(getApplicationContext(),
                "sidebar_banner");
        Log.d("BannerAdvertService", "getAdvertNetInfo: jsonObject = " + jsonObject);

        String versionName;
        // In debug mode the request reports the fixed version "88.8.8" rather than the installed
        // package version.
        if (BaseAppConfig.getInstance().getDebugMode())
            versionName = "88.8.8";
        else
            versionName = PackageUtil.getVersionName(this);


        String msg = CommonUtils.MakeProtocolJson(false , versionName, jsonObject, KidsApplication.mApplication);

        Log.d("BannerAdvertService", "getAdvertNetInfo: msg = " + msg);
        // NO_WRAP keeps the Base64 text on a single line so it can be sent unchanged as the "req"
        // form field.
        String encode = Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP);
        PLog.d("BannerAdvertService", "getAdvertNetInfo: encode = "+encode);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", encode);
        AdvertNetHelper.getInstance().postAdvertInfo(BaseAppConfig.getInstance().getDebugMode() ?
                        ADVERT_TEST_URL : ADVERT_URL, maps,
                new NetWorkCallBack<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        PLog.d("BannerAdvertService", "getAdvertNetInfo: s = "+response.body());
                        // The raw body string goes straight to parsing; errors from postAdvertInfo
                        // are only logged, so a failed request leaves the database as it was.
                        parseNetMsg(response.body());
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        PLog.e("BannerAdvertService", "getAdvertNetInfo: e = " + t);
                    }
                });
    }

    private void parseNetMsg(String jsonStr) {
        try {
            // Reads the envelope as top-level "data", then its "ret_data" object; "data" is
            // fetched as a string and parsed again, so both a nested object and a JSON-encoded
            // string work. Any JSONException is only printed and nothing is saved or deleted.
            JSONObject Json = new JSONObject(jsonStr);
            String jsonData = Json.getString("data");
            JSONObject response_data = new JSONObject(jsonData);
            JSONObject res_data = response_data.getJSONObject("ret_data");
            //解析
            List<BannerAdvert> bootAdverts = parseJsonMsg(res_data);
            saveAdverts(bootAdverts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<BannerAdvert> parseJsonMsg(JSONObject json) throws JSONException {

        //上次的广告的监测数据
        JSONArray ad_monitor = new JSONArray(json.getString("ad_monitor"));
        String adMonitor = StringUtils.getStringFromJsonArray(ad_monitor);
        //异步执行上次的打开数据网络请求
        MonitorTask.getInstance().doMonitor(adMonitor, "");
        List<BannerAdvert> bannerAdvertList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(json.getString("ads")); //数组
        PLog.d("BannerAdvertService", "parseJsonMsg: jsonArray = " + jsonArray.toString());
        // Each ad requires every key read below; a single missing key throws JSONException and
        // discards the whole batch, not just that ad.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i); //数组中的图片json对象
            BannerAdvert advert = new BannerAdvert();
            advert.setName(jsonObject.getString("id"));
            advert.setBeginTime(jsonObject.getString("begin_time"));
            advert.setEndTime(jsonObject.getString("end_time"));
            advert.setProbability(jsonObject.getString("probability"));

            advert.setAdvertPos(jsonObject.getString("pos"));
            String showMonitorStr = jsonObject.getString("show_monitor");
            JSONArray show_monitor = new JSONArray(showMonitorStr);
            advert.setShowMonitor(StringUtils.getStringFromJsonArray(show_monitor));

            String clickMonitorStr = jsonObject.getString("click_monitor");
            JSONArray click_monitor = new JSONArray(clickMonitorStr);
            advert.setClickMonitor(StringUtils.getStringFromJsonArray(click_monitor));

            // The "adm" array gives the remote resource URLs in order; their positions become the
            // index later used to write back local paths.
            JSONObject jsonData = jsonObject.getJSONObject("data");
            JSONArray jsonArray1 = jsonData.getJSONArray("adm");
            String[] paths = new String[jsonArray1.length()];
            for (int a = 0; a < jsonArray1.length(); a++) {
                String src = (String) jsonArray1.get(a);
                paths[a] = src; //保存图片的地址
            }
            advert.setResourcePaths(paths);
            advert.setCover(jsonData.getString("cover"));
            advert.setText(jsonData.getString("title"));
            advert.setClickUrl(jsonData.getString("click"));
            advert.setType(jsonData.getString("type"));
            bannerAdvertList.add(advert);
        }

        return bannerAdvertList;
    }

    /**
     * 去网络获取广告的资源，存在数据库里
     */
    private void saveAdverts(List<BannerAdvert> bannerAdvertList) {
        PLog.d("BannerAdvertService", "saveAdverts: ");
        //删除本地没用的数据
        deleteDbNoUse(bannerAdvertList);
        // Pruning has already run, so an empty or null list still clears every stored banner
        // advert before returning here.
        if (bannerAdvertList == null || bannerAdvertList.size() == 0) {
            return;
        }
        // Each resource of a live ad gets a false flag before any download starts, so
        // getAdvertFinish cannot report completion until every download has set one true.
        for (BannerAdvert bannerAdvert : bannerAdvertList) {
            if (!advertIsOver(bannerAdvert)) {
                for (int i = 0; i < bannerAdvert.getResourcePaths().length; i++) {
                    downResourceFinishList.add(false);
                }
            }
        }
        // Live adverts start one download per resource path, while expired ones are removed from
        // the database by name.
        for (BannerAdvert bannerAdvert : bannerAdvertList) {
            //判断广告是否过期
            boolean isOver = advertIsOver(bannerAdvert);
            if (!isOver) {
                String[] resourcePaths = bannerAdvert.getResourcePaths();
                for (int i = 0; i < resourcePaths.length; i++) {

                    downResource(bannerAdvert, resourcePaths[i], i);
                }
            } else {
                BannerAdvertHelper.getInstance().deleteByName(bannerAdvert.getName());
            }
        }
    }

    /**
     * 删除数据库中没用的数据
     */
    private void deleteDbNoUse(List<BannerAdvert> bannerAdvertList) {

        // A null result from findAll means there is nothing stored to prune.
        List<BannerAdvert> bannerAdverts = BannerAdvertHelper.getInstance().findAll();
        if (bannerAdverts == null)
            return;
        for (BannerAdvert bannerAdvertDb : bannerAdverts) {
            String name = bannerAdvertDb.getName();
            //判断 bannerAdvertDb 的name是不是在bannerAdvertList中
            boolean isDelete = true;
            // With a null new list no name can match, so every stored row is deleted.
            if (bannerAdvertList != null) {

                for (BannerAdvert bannerAdvert : bannerAdvertList) {
                    if (name.equals(bannerAdvert.getName())) {
                        isDelete = false;
                        break;
                    }
                }
            }
            if (isDelete) {
                BannerAdvertHelper.getInstance().deleteById(bannerAdvertDb.getId());
            }

        }
    }


    private boolean advertIsOver(BannerAdvert bannerAdvert) {
        boolean boo = true;
        if (bannerAdvert != null) {

            // end_time is parsed as decimal seconds since the epoch and compared with the current
            // time in whole seconds, so an advert stays live through its end second. Example:
            // end_time 1506992400 and now 1506992400500 ms gives 1506992400 s, equal, so not over.
            // A null advert counts as over.
            long end_time = Long.parseLong(bannerAdvert.getEndTime());

            long nowTime = System.currentTimeMillis();
            PLog.d("BootAdvertService", "advertIsOver: end_time = " + end_time + " nowTime = " + nowTime);
            if (end_time >= nowTime / 1000) {
                boo = false;
            }
        }
        return boo;
    }

    /**
     * Empty paths are skipped without marking a flag, so an advert with an empty resource path
     * keeps getAdvertFinish from ever reporting completion.
     */
    private void downResource(BannerAdvert bannerAdvert, String path, int index) {
        if (!TextUtils.isEmpty(path)) {
            String url = path.trim();
            String[] urls = url.split("/");
            String fileName = urls[urls.length - 1];
            // The local name is the advert name, an underscore and the last URL segment with
            // ".jpg" and ".png" turned into ".img" and ".mp4" into ".video". Example: name
            // "boot270" and ".../20170927_174829.jpg" give "boot270_20170927_174829.img".
            String replaceName = bannerAdvert.getName() + "_" + fileName.replace(".jpg", ".img").replace(".mp4", ".video").replace(".png", ".img");
            PLog.d("BannerAdvertService", "onResponse: getIcon replaceName = " + replaceName);
            String saveFilePath = AdvertConfig.ICON_ADVERT_DIR + File.separator + replaceName;
            File file = new File(saveFilePath);
            // The name comes from server data, so a segment that resolves outside ICON_ADVERT_DIR
            // (for example through "..") is refused before any file is touched.
            if (!isInsideDir(AdvertConfig.ICON_ADVERT_DIR, file)) {
                PLog.e("BannerAdvertService", "downResource: invalid file name = " + replaceName);
                return;
            }
            // An already downloaded file is reused: its local path replaces the remote URL at this
            // index, the advert is stored, and one flag is marked done.
            if (file.exists()) {
                String[] paths = bannerAdvert.getResourcePaths();
                paths[index] = saveFilePath;
                BannerAdvertHelper.getInstance().insertOrUpdate(bannerAdvert);
                getAdvertFinish(index);
            } else {
                //去网络获取广告的资源信息
                HttpHelper.getSync(null, url, new HttpHelper.OkhttpCallBack() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        PLog.e("BannerAdvertService", "onUpdateFailure: e = " + e);
                    }

                    @Override
                    public void onResponse(okhttp3.Response response) {
                        // On a network failure, an unsuccessful status or a null body, no flag is
                        // set, so the completion listener is not notified for this batch.
                        if (!response.isSuccessful()) {
                            PLog.i(FileUtils.TAG, "onResponse:  响应失败");
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body != null) {
                            InputStream inputStream = body.byteStream();
                            // The body is streamed to saveFilePath before the advert's path at
                            // this index is switched to the local file and the advert is stored
                            // again.
                            FileUtil.write2SDFromInput(saveFilePath, inputStream);
                            String paths[] = bannerAdvert.getResourcePaths();
                            paths[index] = saveFilePath;
                            BannerAdvertHelper.getInstance().insertOrUpdate(bannerAdvert);
                            getAdvertFinish(index);
                        }
                    }
                });
            }
        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symlinks are resolved first; the
     * target must begin with the base plus a separator, which rejects the base itself and sibling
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

    private void getAdvertFinish(int index) {
        // Each finished download marks one pending flag; the completion check below always runs.
        int pending = downResourceFinishList.indexOf(false);
        if (pending >= 0) {
            downResourceFinishList.set(pending, true);
        }

        // Any false flag means a download is still outstanding, so the listener waits.
        for (boolean tf : downResourceFinishList) {
            if (!tf) {
                return;
            }
        }
        // The listener is looked up at completion time; when none is registered the completion is
        // silently dropped.
        OnGetAdvertListener onGetAdvertListener = FindBannerAdvertTask.getInstance().getTextAdvertListener();
        if (onGetAdvertListener != null) {
            onGetAdvertListener.getAdvertInfo();
        }
    }
}
