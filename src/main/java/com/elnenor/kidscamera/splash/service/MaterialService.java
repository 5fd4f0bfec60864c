/*
 * Fills the local asset database with camera frame lines, filters and stickers, first from bundled
 * asset files and then from lists fetched over the network. onHandleIntent inserts the built-in
 * camera lines and built-in filters synchronously, then issues four POST requests through
 * StoreNetHelper and returns without waiting for them. Each success callback hands the body to
 * KidsApplication's singleExecutor, which parses it with Gson, keeps the list in a field and
 * rewrites the matching tables through an init method. Every one of those table writes holds
 * AssetSqliteHelper.LockObject. Camera line and act sticker results also start FileDownloader
 * downloads of images whose file names are stored in the rows.
 */
package com.elnenor.kidscamera.splash.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;
import android.util.Log;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.javabean.BuiltCameraLine;
import com.elnenor.kidscamera.create.javabean.BuiltFilterBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.ActStickerClassList;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;
import com.elnenor.kidscamera.create.storenetwork.javabean.LineList;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.create.utils.GetJsonUtil;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs as an IntentService, so onHandleIntent executes on the service's worker thread for each
 * start intent, while parsing and the later table writes run in tasks handed to the application's
 * singleExecutor.
 */
public class MaterialService extends IntentService {

    /**
     * Categories of camera lines from the latest accepted response. It is assigned on the executor
     * just before initDataBase runs, and initDataBase, downLoadCover and downLoadPng all read it,
     * so it is null until the first accepted line response.
     */
    private List<LineList.DataBean.RetDataBean.ListBean> lineDatalist;
    /**
     * Sticker categories from the latest parsed response, read by initStickerDatabase; each
     * element's group list supplies one stickerlist row per group entry.
     */
    public List<StickerClassList.DataBean.RetDataBean.ListBean> list;
    /**
     * Filter categories read by initFilterDatabase. Like the other lists, it is replaced whole on
     * each successful parse and never merged with earlier data.
     */
    public List<FilterList.DataBean.RetDataBean.ListBean> listFilter;
    /**
     * The whole parsed sticker response; after the null checks only its nested list is used.
     */
    private StickerClassList stickerClassList;
    /**
     * The whole parsed filter response, checked level by level before listFilter is taken from it.
     */
    private FilterList filterList;
    private String url = "http://assets.example/beauty/app/api/app_source/biz/beta/api/public/index.php?r=Template/GetTemplateList";
    /**
     * Act sticker categories read by initActStickerDatabase; unlike the other list fields this one
     * has package access.
     */
    List<ActStickerClassList.DataBean.RetDataBean.ListBean> actStickerList;
    /**
     * The name given to the superclass becomes the name of the IntentService worker thread.
     */
    public MaterialService() {
        super("MaterialService");
    }

    /**
     * The intent is never read, so every start does the same work. Both built-in inserts finish
     * before any request is sent, which means bundled rows already exist when server data arrives.
     * The order of the four fetch calls does not fix the order in which their tables are written,
     * because each write happens in its own callback.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        insertBuiltIn();
        insertBuitInFilter();
        getActStickerList();
        getLineList();
        getStickerList();
        getFilterList();
    }

    /**
     * Requests the act sticker list. The request JSON comes from getRequestParam with the beta
     * flag and "1", is passed through MakeComeFromJsonBase64 with version "3.0.0", and is posted
     * in a map under the single key req. Parsing and storage happen later, in the callback.
     */
    private void getActStickerList() {
        String version = "3.0.0";
        JSONObject json = CommonUtils.getRequestParam(UrLManage.getIs_beta(), "1");
        String requestJson = CommonUtils.MakeComeFromJsonBase64(false, version, json, KidsApplication.mApplication);
        HashMap<String, String> map = new HashMap<>();
        map.put("req", requestJson);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(),map,new NetWorkCallBack<String>(){

            // A failed request is ignored. There is no retry and no table change, so
            // actstickerlist and tabname keep whatever they held before.
            @Override
            public void onError(Call<String> call, Throwable t) {
            }

            @Override
            public void onSuccess(final Call<String> call, final Response<String> response) {

                // Parsing and the database writes are moved onto the application's singleExecutor
                // rather than run inside the callback itself.
                KidsApplication.getInstance().singleExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("tab名字名字","mostExecutor: =");
                        Gson gson = new Gson();

                        ActStickerClassList actStickerClassList;
                        // Malformed JSON ends this task at once, without touching the database.
                        try {
                            actStickerClassList = gson.fromJson(response.body(), ActStickerClassList.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The 200 test here reads the code field of the parsed body, not the HTTP
                        // status that getLineList and getStickerList check. Every nesting level
                        // must be non-null before the list is taken. An empty list still passes:
                        // if the table already has rows, they are all deleted and none are
                        // inserted.
                        if (actStickerClassList != null && actStickerClassList.getCode() == 200){
                            if (actStickerClassList.getData() != null){
                                if (actStickerClassList.getData().getRet_data() != null){
                                    if (actStickerClassList.getData().getRet_data().getList() != null){
                                        // actStickerList is replaced only after every level above
                                        // it has been checked, so a partial response leaves the
                                        // previous list in place.
                                        actStickerList = actStickerClassList.getData().getRet_data().getList();
                                        Log.d("tab名字名字","actStickerList: =" + actStickerList.size());
                                        initActStickerDatabase();
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the camera line list, with "8" as the second argument to getRequestParam; it is
     * built and posted the same way as getActStickerList.
     */
    private void getLineList() {
        String version = "3.0.0";
        JSONObject json = CommonUtils.getRequestParam(UrLManage.getIs_beta(), "8");
        String requestJson = CommonUtils.MakeComeFromJsonBase64(false, version, json, KidsApplication.mApplication);
        HashMap<String, String> map = new HashMap<>();
        map.put("req", requestJson);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(),map,new NetWorkCallBack<String>(){

            // Errors are dropped, so the server rows of cameraline and the linetabname rows stay
            // as they were.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(final Call<String> call, final Response<String> response) {

                KidsApplication.getInstance().singleExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // The HTTP status is checked before parsing; any status other than 200
                        // skips parsing and every database write.
                        if (response.code() == 200) {
                            try {
                                LineList lineList = gson.fromJson(response.body(), LineList.class);
                                Log.d("数据库c", "run: ="+response.body());
                                if (lineList != null && lineList.getData() != null && lineList.getData().getRet_data() != null
                                        && lineList.getData().getRet_data().getList() != null){
                                    // Unlike the other lists, an empty list is rejected here, as
                                    // is a list whose first category has a null name. Server rows
                                    // of cameraline are therefore only replaced when at least one
                                    // category arrives and the first one is named. The names of
                                    // later categories are not checked.
                                    if (lineList.getData().getRet_data().getList().size() != 0 &&
                                            lineList.getData().getRet_data().getList().get(0).getName() != null){
                                        lineDatalist = lineList.getData().getRet_data().getList();
                                        // Besides rewriting the tables, initDataBase starts the
                                        // cover and source downloads for this list once its writes
                                        // are done.
                                        initDataBase();
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Requests sticker categories through getGroupRequestParam with "3" and "-2,-1" instead of
     * getRequestParam; the rest of the request is built and posted like the other three.
     */
    private void getStickerList() {
        String version = "3.0.0";
        JSONObject json = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "3", "-2,-1");
        String requestJson = CommonUtils.MakeComeFromJsonBase64(false, version, json, KidsApplication.mApplication);
        HashMap<String, String> map = new HashMap<>();
        map.put("req", requestJson);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(),map,new NetWorkCallBack<String>(){

            @Override
            public void onError(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(final Call<String> call, final Response<String> response) {

                KidsApplication.getInstance().singleExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();

                        // As in getLineList, a non-200 HTTP status skips parsing and leaves
                        // stickerlist and stickertabname untouched.
                        if (response.code() == 200) {

                            try {

                                // Calling toString on the String body yields the same text. If
                                // Gson throws, the assignment never happens, so stickerClassList
                                // keeps its previous value.
                                stickerClassList = gson.fromJson(response.body().toString(), StickerClassList.class);
                                if (stickerClassList.getData() != null) {
                                    if (stickerClassList.getData().getRet_data() != null) {
                                        if (stickerClassList.getData().getRet_data().getList() != null){
                                            // The new list replaces the field, and
                                            // initStickerDatabase then rewrites stickerlist and
                                            // stickertabname from it.
                                            list = stickerClassList.getData().getRet_data().getList();
                                            initStickerDatabase();
                                        }
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });


    }

    //获取滤镜列表
    private void getFilterList() {
        // Requests the filter list with "7" as the second argument to getRequestParam; the rest is
        // built and posted like getActStickerList.
        String version = "3.0.0";
        JSONObject json = CommonUtils.getRequestParam(UrLManage.getIs_beta(), "7");
        String requestJson = CommonUtils.MakeComeFromJsonBase64(false, version, json, KidsApplication.mApplication);
        HashMap<String, String> map = new HashMap<>();
        map.put("req", requestJson);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(),map,new NetWorkCallBack<String>(){
            // A failed request changes nothing; filterlist keeps its earlier rows.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }

            @Override
            public void onSuccess(final Call<String> call, final Response<String> response) {

            KidsApplication.getInstance().singleExecutor.execute(new Runnable() {
                @Override
                public void run() {

                    Gson gson = new Gson();
                    // No status check here. A body that fails to parse, or an empty one, is
                    // skipped; otherwise the null checks below decide what happens.
                    try {
                        filterList = gson.fromJson(response.body(), FilterList.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        return;
                    }
                    // listFilter is replaced only when every level down to the list is present. An
                    // empty list is accepted, and if filterlist already has rows, it clears them.
                    if (filterList != null && filterList.getData() != null) {
                        if (filterList.getData().getRet_data() != null) {
                            if (filterList.getData().getRet_data().getList() != null){
                                listFilter = filterList.getData().getRet_data().getList();
                                initFilterDatabase();
                            }

                        }
                    }
                }
            });
            }
        });
    }

    /**
     * 解析本地滤镜json文件，并存入数据库
     */
    private void insertBuitInFilter() {

        //如果之前插入过本地数据，则不再读取本地filter.json
        if (DataBaseHandler.hasBuiltIn()) {
            return;
        }
        // This runs before anything from filter.json is written, so whatever deleteBuiltInFilter
        // removes is gone before the new built-in rows go in.
        DataBaseHandler.deleteBuiltInFilter();
        // The whole asset is read as one string. It must hold a JSON array; otherwise the
        // JSONException handler below ends the method after the delete has already run, and
        // nothing new is inserted.
        String filterJson = FileUtils.getJsonFromAssets("filter/filter.json", getApplicationContext());
        try {
            JSONArray jsonArray = new JSONArray(filterJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is turned back into text and parsed again with Gson into a
                // BuiltFilterBean.
                String name = jsonArray.get(i).toString();
                Gson gson = new Gson();
                BuiltFilterBean filterBean = gson.fromJson(name, BuiltFilterBean.class);
                // A filter entry with a null or empty group list adds nothing; each group entry
                // leads to its own unZip call and its own insert.
                if (filterBean.getGroup() != null && filterBean.getGroup().size() > 0) {
                    List<BuiltFilterBean.GroupBean> group = filterBean.getGroup();
                    for (BuiltFilterBean.GroupBean groupBean : group) {
                        String download_url = groupBean.getDownload_url();
                        {//将asset文件拷贝到某个目录下
                            // The group's download_url is taken as a path inside the assets'
                            // filter folder, so a value abc becomes filter/abc.
                            String fileDir = "filter/" + download_url;
                            try {
                                // The insert runs only after unZip returns normally. An
                                // IOException skips this one group, and the loop moves on to the
                                // next group.
                                FileUtils.unZip(getApplicationContext(), fileDir, CreateConstants.FILTER_PATH, true);
                                DataBaseHandler.insertBuiltInFilter(filterBean, groupBean, CreateConstants.FILTER_PATH);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the remaining entries; groups already inserted stay in the
            // database.
            e.printStackTrace();
        }
    }

    //将贴纸信息保存在数据库中
    private void initStickerDatabase() {
        // LockObject is held for the whole read-then-rewrite, so insertBuiltIn and the other init
        // methods, which lock the same object, cannot write in between.
        AssetSqliteHelper sqLiteHelper = AssetSqliteHelper.getInstance();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase database = sqLiteHelper.getReadableDatabase();
            // Only the row count of this cursor is used. An empty stickerlist takes the first
            // branch; otherwise the table is cleared and refilled with the same rows.
            Cursor query = database.query("stickerlist", new String[]{"listcover"}, null, null, null, null, null, null);
            // Both branches insert one row per group entry, with the category fields repeated on
            // each row. For example, 2 categories with 3 and 1 groups give 4 rows.
            if (query == null || query.getCount() <= 0) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getGroup().size(); j++) {
                                ContentValues values = new ContentValues();

                                // position is the two indexes joined as text, not added: category
                                // 2, group 3 gives "23". num keeps only the category index, "2".
                                values.put("position", "" + i + j);
                                values.put("num", "" + i);
                                values.put("listcover", list.get(i).getCover());
                                values.put("listdatagroup", list.get(i).getdata_group());
                                values.put("listdesc", list.get(i).getDesc());
                                // A category without goods_info gets empty strings in the five
                                // list goods columns instead of leaving them out of the row.
                                if (list.get(i).getGoods_info() != null) {
                                    values.put("listcoverimgurl", list.get(i).getGoods_info().getCover_img_url());
                                    values.put("listdescription", list.get(i).getGoods_info().getDescription());
                                    values.put("listgoodsid", list.get(i).getGoods_info().getGoods_id());
                                    values.put("listprice", list.get(i).getGoods_info().getPrice());
                                    values.put("listtitle", list.get(i).getGoods_info().getTitle());
                                } else {
                                    values.put("listcoverimgurl", "");
                                    values.put("listdescription", "");
                                    values.put("listgoodsid", "");
                                    values.put("listprice", "");
                                    values.put("listtitle", "");
                                }
                                values.put("listid", list.get(i).getId());
                                values.put("listname", list.get(i).getName());
                                values.put("listunlocktype", list.get(i).getUnlock_type());
                                values.put("groupcover", list.get(i).getGroup().get(j).getCover());
                                // Group goods columns follow the same rule: a missing goods_info
                                // on the group gives five empty strings.
                                if (list.get(i).getGroup().get(j).getGoods_info() != null) {
                                    values.put("groupcoverimgurl", list.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                                    values.put("groupdescription", list.get(i).getGroup().get(j).getGoods_info().getDescription());
                                    values.put("groupgoodsid", list.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                                    values.put("groupprice", list.get(i).getGroup().get(j).getGoods_info().getPrice());
                                    values.put("grouptitle", list.get(i).getGroup().get(j).getGoods_info().getTitle());
                                } else {
                                    values.put("groupcoverimgurl", "");
                                    values.put("groupdescription", "");
                                    values.put("groupgoodsid", "");
                                    values.put("groupprice", "");
                                    values.put("grouptitle", "");
                                }
                                values.put("groupid", list.get(i).getGroup().get(j).getId());
                                values.put("grouppic", list.get(i).getGroup().get(j).getPic());
                                values.put("groupunlocktype", list.get(i).getGroup().get(j).getUnlock_type());
                                database.insert("stickerlist", null, values);
                        }
                }
                // This first-fill branch appends category names to stickertabname without clearing
                // it first, one row per category in list order.
                for (int i = 0; i < list.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", list.get(i).getName());
                    database.insert("stickertabname", null, values);
                }

            } else {
                // Every stickerlist row is deleted before reinserting, so rows for categories the
                // server no longer sends disappear.
                database.delete("stickerlist", null, null);
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        values.put("position", "" + i + j);
                        values.put("num", "" + i);
                        values.put("listcover", list.get(i).getCover());
                        values.put("listdatagroup", list.get(i).getdata_group());
                        values.put("listdesc", list.get(i).getDesc());
                        if (list.get(i).getGoods_info() != null) {
                            values.put("listcoverimgurl", list.get(i).getGoods_info().getCover_img_url());
                            values.put("listdescription", list.get(i).getGoods_info().getDescription());
                            values.put("listgoodsid", list.get(i).getGoods_info().getGoods_id());
                            values.put("listprice", list.get(i).getGoods_info().getPrice());
                            values.put("listtitle", list.get(i).getGoods_info().getTitle());
                        } else {
                            values.put("listcoverimgurl", "");
                            values.put("listdescription", "");
                            values.put("listgoodsid", "");
                            values.put("listprice", "");
                            values.put("listtitle", "");
                        }
                        values.put("listid", list.get(i).getId());
                        values.put("listname", list.get(i).getName());
                        values.put("listunlocktype", list.get(i).getUnlock_type());
                        values.put("groupcover", list.get(i).getGroup().get(j).getCover());
                        if (list.get(i).getGroup().get(j).getGoods_info() != null) {
                            values.put("groupcoverimgurl", list.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                            values.put("groupdescription", list.get(i).getGroup().get(j).getGoods_info().getDescription());
                            values.put("groupgoodsid", list.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                            values.put("groupprice", list.get(i).getGroup().get(j).getGoods_info().getPrice());
                            values.put("grouptitle", list.get(i).getGroup().get(j).getGoods_info().getTitle());
                        } else {
                            values.put("groupcoverimgurl", "");
                            values.put("groupdescription", "");
                            values.put("groupgoodsid", "");
                            values.put("groupprice", "");
                            values.put("grouptitle", "");
                        }
                        values.put("groupid", list.get(i).getGroup().get(j).getId());
                        values.put("grouppic", list.get(i).getGroup().get(j).getPic());
                        values.put("groupunlocktype", list.get(i).getGroup().get(j).getUnlock_type());
                        database.insert("stickerlist", null, values);
                    }
                }
                // Here stickertabname is emptied before the names are written, so it ends with
                // exactly one row per current category.
                database.delete("stickertabname", null, null);
                for (int i = 0; i < list.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", list.get(i).getName());
                    database.insert("stickertabname", null, values);
                }
            }
            // The cursor stays open through all the writes and is closed only afterwards, followed
            // by the database, all still inside the lock.
            if (query != null) {
                query.close();
            }
            database.close();
        }
    }

    //将滤镜信息保存在数据库中
    private void initFilterDatabase() {
        // Uses the same lock and the same count-then-branch pattern as initStickerDatabase.
        AssetSqliteHelper sqLiteHelper = AssetSqliteHelper.getInstance();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase database = sqLiteHelper.getReadableDatabase();
            // Only filterlist is written here; no tab-name table is kept for filters.
            Cursor query = database.query("filterlist", new String[]{"listcover"}, null, null, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                for (int i = 0; i < listFilter.size(); i++) {
                    for (int j = 0; j < listFilter.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        // This uses the same position and num scheme: category 0, group 10 gives
                        // position "010" and num "0".
                        values.put("position", "" + i + j);
                        values.put("num", "" + i);
                        values.put("listcover", listFilter.get(i).getCover());
                        values.put("listdesc", listFilter.get(i).getDesc());
                        values.put("listicon", listFilter.get(i).getIcon());
                        values.put("listid", listFilter.get(i).getId());
                        values.put("listname", listFilter.get(i).getName());
                        values.put("listunlocktype", listFilter.get(i).getUnlock_type());
                        values.put("groupcover", listFilter.get(i).getGroup().get(j).getCover());
                        // Unlike camera lines, the full download URL is stored rather than a file
                        // name, and nothing is downloaded by this method.
                        values.put("groupdownloadurl", listFilter.get(i).getGroup().get(j).getDownload_url());
                        values.put("groupid", listFilter.get(i).getGroup().get(j).getId());
                        values.put("grouptitle", listFilter.get(i).getGroup().get(j).getTitle());
                        database.insert("filterlist", null, values);
                    }
                }

            } else {
                // filterlist is emptied before refilling, so an empty listFilter leaves the table
                // empty.
                database.delete("filterlist", null, null);
                for (int i = 0; i < listFilter.size(); i++) {
                    for (int j = 0; j < listFilter.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        values.put("position", "" + i + j);
                        values.put("num", "" + i);
                        values.put("listcover", listFilter.get(i).getCover());
                        values.put("listdesc", listFilter.get(i).getDesc());
                        values.put("listicon", listFilter.get(i).getIcon());
                        values.put("listid", listFilter.get(i).getId());
                        values.put("listname", listFilter.get(i).getName());
                        values.put("listunlocktype", listFilter.get(i).getUnlock_type());
                        values.put("groupcover", listFilter.get(i).getGroup().get(j).getCover());
                        values.put("groupdownloadurl", listFilter.get(i).getGroup().get(j).getDownload_url());
                        values.put("groupid", listFilter.get(i).getGroup().get(j).getId());
                        values.put("grouptitle", listFilter.get(i).getGroup().get(j).getTitle());
                        database.insert("filterlist", null, values);
                    }
                }
            }
            if (query != null) {
                query.close();
            }
            database.close();
        }
    }

    /**
     * Rewrites the server rows of cameraline and all of linetabname from lineDatalist, then starts
     * the cover and source downloads.
     */
    private void initDataBase() {
        AssetSqliteHelper sqLiteHelper = AssetSqliteHelper.getInstance();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase database = sqLiteHelper.getReadableDatabase();
            // insertBuiltIn runs earlier in onHandleIntent and adds isbuilt=1 rows, so this table
            // is usually not empty here and the else branch is the common path. The first branch
            // is taken only when cameraline holds no rows at all.
            Cursor query = database.query("cameraline", new String[]{"listname"}, null, null, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                for (int i = 0; i < lineDatalist.size(); i++) {
                    for (int j = 0; j < lineDatalist.get(i).getGroup().size(); j++) {

                        ContentValues values = new ContentValues();
                        // Server rows are marked isbuilt "0", so the delete in the else branch
                        // matches them and spares the built-in rows marked 1.
                        values.put("isbuilt", "0");
                        values.put("position", "" + i + j);
                        values.put("listname", lineDatalist.get(i).getName());
                        values.put("listid", lineDatalist.get(i).getId());
                        values.put("liststatid", lineDatalist.get(i).getStat_id());
                        // Only the file name after the last slash is stored: a cover ending in
                        // /img/a.png becomes a.png. A value with no slash is kept whole, because
                        // lastIndexOf returns -1 and the substring starts at 0. downLoadCover
                        // saves the file under LINE_PATH with this same name.
                        values.put("groupcover", lineDatalist.get(i).getGroup().get(j).getCover().
                                substring(lineDatalist.get(i).getGroup().get(j).getCover().lastIndexOf("/") + 1));
                        values.put("groupid", lineDatalist.get(i).getGroup().get(j).getId());
                        values.put("groupname", lineDatalist.get(i).getGroup().get(j).getName());
                        // The ratio is written to a column spelled groupradio, and readers of
                        // cameraline must use that spelling.
                        values.put("groupradio", lineDatalist.get(i).getGroup().get(j).getRatio());
                        // groupsource holds the source file name, cut the same way as the cover;
                        // downLoadPng saves that file under LINE_PATH with this name.
                        values.put("groupsource", lineDatalist.get(i).getGroup().get(j).getSource().
                                substring(lineDatalist.get(i).getGroup().get(j).getSource().lastIndexOf("/") + 1));
                        values.put("groupstatid", lineDatalist.get(i).getGroup().get(j).getStat_id());
                        database.insert("cameraline", null, values);

                    }
                }
                // The first-fill branch appends linetabname rows without clearing the table first.
                for (int i = 0; i < lineDatalist.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", lineDatalist.get(i).getName());
                    database.insert("linetabname", null, values);
                }

            } else {
                // Deletes only the server rows of cameraline, keeping the built-in rows, before
                // the server list is written again.
                database.delete("cameraline", "isbuilt IS NULL OR isbuilt != 1", null);
                for (int i = 0; i < lineDatalist.size(); i++) {
                    for (int j = 0; j < lineDatalist.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        values.put("isbuilt", "0");
                        values.put("position", "" + i + j);
                        values.put("listname", lineDatalist.get(i).getName());
                        values.put("listid", lineDatalist.get(i).getId());
                        values.put("liststatid", lineDatalist.get(i).getStat_id());
                        values.put("groupcover", lineDatalist.get(i).getGroup().get(j).getCover().
                                substring(lineDatalist.get(i).getGroup().get(j).getCover().lastIndexOf("/") + 1));
                        values.put("groupid", lineDatalist.get(i).getGroup().get(j).getId());
                        values.put("groupname", lineDatalist.get(i).getGroup().get(j).getName());
                        values.put("groupradio", lineDatalist.get(i).getGroup().get(j).getRatio());
                        values.put("groupsource", lineDatalist.get(i).getGroup().get(j).getSource().
                                substring(lineDatalist.get(i).getGroup().get(j).getSource().lastIndexOf("/") + 1));
                        values.put("groupstatid", lineDatalist.get(i).getGroup().get(j).getStat_id());
                        database.insert("cameraline", null, values);
                    }
                }
                // linetabname is cleared in full here; insertBuiltIn writes no names to it, so
                // only server names are lost and then rewritten.
                database.delete("linetabname", null, null);
                for (int i = 0; i < lineDatalist.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", lineDatalist.get(i).getName());
                    database.insert("linetabname", null, values);
                }
            }
            if (query != null) {
                query.close();
            }
            database.close();
        }

        // These calls come after the lock is released and the database is closed. Cover tasks are
        // created before source tasks, and both read the lineDatalist just stored.
        downLoadCover();
        downLoadPng();
    }

    /**
     * Reads actStickerList, which must already be set, and rewrites actstickerlist and tabname.
     * Unlike the other init methods, it is public.
     */
    public void initActStickerDatabase() {
        AssetSqliteHelper sqLiteHelper = AssetSqliteHelper.getInstance();
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase database = sqLiteHelper.getReadableDatabase();
            // The listsize column is read only to count rows, which decides between first fill and
            // clear-and-refill.
            Cursor query = database.query("actstickerlist", new String[]{"listsize"}, null, null, null, null, null, null);
            if (query == null || query.getCount() <= 0) {
                for (int i = 0; i < actStickerList.size(); i++) {
                    for (int j = 0; j < actStickerList.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        values.put("position", "" + i + j);
                        // listsize holds the number of categories and is repeated on every row:
                        // with 4 categories, each row stores 4.
                        values.put("listsize", actStickerList.size());
                        values.put("listid", actStickerList.get(i).getId());
                        // When the category has no goods_info, listunlocktype is also written as
                        // an empty string. The category's own unlock type is stored only when
                        // goods_info exists.
                        if (actStickerList.get(i).getGoods_info() == null) {
                            values.put("listcoverimgurl", "");
                            values.put("listdescription", "");
                            values.put("listgoodsid", "");
                            values.put("listprice", "");
                            values.put("listtitle", "");
                            values.put("listunlocktype", "");
                        } else {
                            values.put("listcoverimgurl", actStickerList.get(i).getGoods_info().getCover_img_url());
                            values.put("listdescription", actStickerList.get(i).getGoods_info().getDescription());
                            values.put("listgoodsid", actStickerList.get(i).getGoods_info().getGoods_id());
                            values.put("listprice", actStickerList.get(i).getGoods_info().getPrice());
                            values.put("listtitle", actStickerList.get(i).getGoods_info().getTitle());
                            values.put("listunlocktype", actStickerList.get(i).getUnlock_type());
                        }
                        values.put("num", "" + i);
                        values.put("groupid", actStickerList.get(i).getGroup().get(j).getId());
                        values.put("name", actStickerList.get(i).getName());
                        // cover stores only the file name after the last slash, the same name used
                        // for the download path further down.
                        values.put("cover", actStickerList.get(i).getGroup().get(j).getCover().
                                substring(actStickerList.get(i).getGroup().get(j).getCover().lastIndexOf("/") + 1));
                        // Boolean flags are stored as the strings "1" and "0".
                        values.put("music", actStickerList.get(i).getGroup().get(j).isMusic()?"1":"0");
                        values.put("isdeadline", actStickerList.get(i).getGroup().get(j).isIs_deadline()?"1":"0");
                        // download keeps the full URL; unlike the cover, it is not fetched by this
                        // method.
                        values.put("download",actStickerList.get(i).getGroup().get(j).getDownload_url());
                        if (actStickerList.get(i).getGroup().get(j).getGoods_info() == null) {
                            values.put("groupcoverimgurl", "");
                            values.put("groupdescription", "");
                            values.put("groupgoodsid", "");
                            values.put("groupprice", "");
                            values.put("grouptitle", "");
                        } else {
                            values.put("groupcoverimgurl", actStickerList.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                            values.put("groupdescription", actStickerList.get(i).getGroup().get(j).getGoods_info().getDescription());
                            values.put("groupgoodsid", actStickerList.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                            values.put("groupprice", actStickerList.get(i).getGroup().get(j).getGoods_info().getPrice());
                            values.put("grouptitle", actStickerList.get(i).getGroup().get(j).getGoods_info().getTitle());
                        }
                        values.put("searchkey", actStickerList.get(i).getGroup().get(j).getSearch_key());
                        values.put("shareimg", actStickerList.get(i).getGroup().get(j).getShare_img());
                        values.put("sharestreded", actStickerList.get(i).getGroup().get(j).getShare_str());
                        values.put("sharetitleed", actStickerList.get(i).getGroup().get(j).getShare_title());
                        values.put("shareurl", actStickerList.get(i).getGroup().get(j).getShare_url());
                        values.put("statided", actStickerList.get(i).getGroup().get(j).getStat_id());
                        values.put("unlockimg", actStickerList.get(i).getGroup().get(j).getUnlock_img());
                        values.put("unlockstr", actStickerList.get(i).getGroup().get(j).getUnlock_str());
                        values.put("unlocktitle", actStickerList.get(i).getGroup().get(j).getUnlock_title());
                        values.put("unlocktype", actStickerList.get(i).getGroup().get(j).getUnlock_type());
                        values.put("unlockurl", actStickerList.get(i).getGroup().get(j).getUnlock_url());

                        database.insert("actstickerlist", null, values);
                    }
                }
                // tabname gets one name per category, appended without clearing the table in this
                // branch.
                for (int i = 0; i < actStickerList.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", actStickerList.get(i).getName());
                    database.insert("tabname", null, values);
                }

                // One cover download per group is started while the lock is still held. Each saves
                // to ACTSTICKER_COVER plus the file name, and the shared listener does nothing
                // with the outcome.
                for (int i = 0; i < actStickerList.size(); i++) {
                    for (int j = 0; j < actStickerList.get(i).getGroup().size(); j++) {
                        FileDownloader.getImpl().create(actStickerList.get(i).getGroup().get(j).getCover()).
                                setPath(CreateConstants.ACTSTICKER_COVER + actStickerList.get(i).getGroup().get(j).
                                        getCover().substring(actStickerList.get(i).getGroup().get(j).
                                                getCover().lastIndexOf("/") + 1))
                                .setListener(mfileDownloadListener).start();
                    }
                }
            } else {
                // Every actstickerlist row is removed before the current list is written.
                database.delete("actstickerlist", null, null);
                for (int i = 0; i < actStickerList.size(); i++) {
                    Log.d("tab名字名字","actStickerList: =" + actStickerList.get(i).getName());
                    for (int j = 0; j < actStickerList.get(i).getGroup().size(); j++) {
                        ContentValues values = new ContentValues();
                        values.put("position", "" + i + j);
                        values.put("listsize", actStickerList.size());
                        values.put("listid", actStickerList.get(i).getId());
                        if (actStickerList.get(i).getGoods_info() == null) {
                            values.put("listcoverimgurl", "");
                            values.put("listdescription", "");
                            values.put("listgoodsid", "");
                            values.put("listprice", "");
                            values.put("listtitle", "");
                            values.put("listunlocktype", "");
                        } else {
                            values.put("listcoverimgurl", actStickerList.get(i).getGoods_info().getCover_img_url());
                            values.put("listdescription", actStickerList.get(i).getGoods_info().getDescription());
                            values.put("listgoodsid", actStickerList.get(i).getGoods_info().getGoods_id());
                            values.put("listprice", actStickerList.get(i).getGoods_info().getPrice());
                            values.put("listtitle", actStickerList.get(i).getGoods_info().getTitle());
                            values.put("listunlocktype", actStickerList.get(i).getUnlock_type());
                        }
                        values.put("num", "" + i);
                        values.put("groupid", actStickerList.get(i).getGroup().get(j).getId());
                        values.put("name", actStickerList.get(i).getName());
                        values.put("cover", actStickerList.get(i).getGroup().get(j).getCover().
                                substring(actStickerList.get(i).getGroup().get(j).
                                        getCover().lastIndexOf("/") + 1));
                        values.put("music", actStickerList.get(i).getGroup().get(j).isMusic() ? "1" : "0");
                        values.put("isdeadline", actStickerList.get(i).getGroup().get(j).isIs_deadline() ? "1" : "0");
                        values.put("download", actStickerList.get(i).getGroup().get(j).getDownload_url());
                        if (actStickerList.get(i).getGroup().get(j).getGoods_info() == null) {
                            values.put("groupcoverimgurl", "");
                            values.put("groupdescription", "");
                            values.put("groupgoodsid", "");
                            values.put("groupprice", "");
                            values.put("grouptitle", "");
                        } else {
                            values.put("groupcoverimgurl", actStickerList.get(i).getGroup().get(j).getGoods_info().getCover_img_url());
                            values.put("groupdescription", actStickerList.get(i).getGroup().get(j).getGoods_info().getDescription());
                            values.put("groupgoodsid", actStickerList.get(i).getGroup().get(j).getGoods_info().getGoods_id());
                            values.put("groupprice", actStickerList.get(i).getGroup().get(j).getGoods_info().getPrice());
                            values.put("grouptitle", actStickerList.get(i).getGroup().get(j).getGoods_info().getTitle());
                        }
                        values.put("searchkey", actStickerList.get(i).getGroup().get(j).getSearch_key());
                        values.put("shareimg", actStickerList.get(i).getGroup().get(j).getShare_img());
                        values.put("sharestreded", actStickerList.get(i).getGroup().get(j).getShare_str());
                        values.put("sharetitleed", actStickerList.get(i).getGroup().get(j).getShare_title());
                        values.put("shareurl", actStickerList.get(i).getGroup().get(j).getShare_url());
                        values.put("statided", actStickerList.get(i).getGroup().get(j).getStat_id());
                        values.put("unlockimg", actStickerList.get(i).getGroup().get(j).getUnlock_img());
                        values.put("unlockstr", actStickerList.get(i).getGroup().get(j).getUnlock_str());
                        values.put("unlocktitle", actStickerList.get(i).getGroup().get(j).getUnlock_title());
                        values.put("unlocktype", actStickerList.get(i).getGroup().get(j).getUnlock_type());
                        values.put("unlockurl", actStickerList.get(i).getGroup().get(j).getUnlock_url());
                        database.insert("actstickerlist", null, values);
                    }
                }
                // tabname is emptied first here, leaving exactly one row per current category.
                database.delete("tabname", null, null);
                for (int i = 0; i < actStickerList.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("name", actStickerList.get(i).getName());
                    database.insert("tabname", null, values);
                    Log.d("tab名字名字","initActStickerDatabase: =" + actStickerList.get(i).getName());
                }
                // In this branch the database is closed before the cover downloads are queued, and
                // the close call after the branch runs as well.
                database.close();
                // These are the same cover downloads as in the first-fill branch, one per group,
                // into ACTSTICKER_COVER.
                for (int i = 0; i < actStickerList.size(); i++) {
                    for (int j = 0; j < actStickerList.get(i).getGroup().size(); j++) {
                        FileDownloader.getImpl().create(actStickerList.get(i).getGroup().get(j).getCover()).
                                setPath(CreateConstants.ACTSTICKER_COVER + actStickerList.get(i).getGroup().get(j).
                                        getCover().substring(actStickerList.get(i).getGroup().get(j).
                                                getCover().lastIndexOf("/") + 1))
                                .setListener(mfileDownloadListener).start();
                    }
                }
            }
            if (query != null) {
                query.close();
            }
            database.close();
        }
    }


    //下载相机拍照画幅的大图
    private void downLoadPng() {
        // Makes sure LINE_PATH exists before any task is pointed into it; downLoadCover repeats
        // the same check.
        File file = new File(CreateConstants.LINE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (int i = 0; i < lineDatalist.size(); i++) {
            for (int j = 0; j < lineDatalist.get(i).getGroup().size(); j++) {

                // Each group's source URL is saved under LINE_PATH with the file name after the
                // last slash, the same name initDataBase wrote to groupsource. Every group gets
                // its own task, started immediately.
                FileDownloader.getImpl().create(lineDatalist.get(i).getGroup().get(j).getSource()).
                        setPath(CreateConstants.LINE_PATH + lineDatalist.get(i).getGroup().get(j).
                                getSource().substring(lineDatalist.get(i).getGroup().get(j).
                                        getSource().lastIndexOf("/") + 1))
                        .setListener(mfileDownloadListener).start();
            }
        }
    }

    //下载相机图片的小图标
    private void downLoadCover() {
        File file = new File(CreateConstants.LINE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (int i = 0; i < lineDatalist.size(); i++) {
            for (int j = 0; j < lineDatalist.get(i).getGroup().size(); j++) {
                // Covers go into the same LINE_PATH folder as the sources, named as in the
                // groupcover column.
                FileDownloader.getImpl().create(lineDatalist.get(i).getGroup().get(j).getCover()).
                        setPath(CreateConstants.LINE_PATH + lineDatalist.get(i).getGroup().get(j).
                                getCover().substring(lineDatalist.get(i).getGroup().get(j).getCover().lastIndexOf("/") + 1))
                        .setListener(mfileDownloadListener).start();
            }
        }
    }

    /**
     * A single listener is shared by every download task in this class. All its callbacks are
     * empty, so completion, retries and errors are neither logged nor written back to the
     * database.
     */
    FileDownloadListener mfileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        // Nothing marks a row as downloaded when a file finishes; readers can only tell by looking
        // for the file itself.
        @Override
        protected void completed(BaseDownloadTask task) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        // A failed download is dropped without trace, and the row keeps its file name whether or
        // not the file ever arrives.
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };


    //向本地数据库插入内置的相机画幅
    private void insertBuiltIn() {
        // The lock is taken before the database is opened, so the delete and inserts below cannot
        // interleave with initDataBase, which rewrites the same cameraline table.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase database = assetSqliteHelper.getWritableDatabase();
            // The previous built-in rows are removed first, so each service start leaves one copy
            // of the bundled lines rather than adding another copy per run.
            database.delete("cameraline", "isbuilt = 1", null);
            // Reads cameraline/cameraline.json from the assets as the text of one JSON array.
            String builtLineJson = GetJsonUtil.getJson(MaterialService.this, "cameraline/cameraline.json");
            Gson gson = new Gson();
            try {
                org.json.JSONArray builtLinejsonArray = new org.json.JSONArray(builtLineJson);
                for (int i = 0; i < builtLinejsonArray.length(); i++) {
                    String name = builtLinejsonArray.get(i).toString();
                    // Each array element is parsed again with Gson into a BuiltCameraLine, and one
                    // row is inserted per entry of its group list.
                    BuiltCameraLine builtCameraLine = gson.fromJson(name, BuiltCameraLine.class);
                    for (int j = 0; j < builtCameraLine.getGroup().size(); j++) {

                        ContentValues values = new ContentValues();
                        values.put("isbuilt", "1");
                        // Joining "-1" and "-1" gives the text "-1-1". No server row gets this
                        // position, since server positions are built from non-negative indexes.
                        values.put("position", "-1" + "-1");
                        values.put("listname", builtCameraLine.getName());
                        values.put("listid", builtCameraLine.getId());
                        values.put("liststatid", builtCameraLine.getStat_id());
                        values.put("groupcover", "file:///android_asset/cameraline/" + builtCameraLine.getGroup().get(j).getCover());
                        values.put("groupid", builtCameraLine.getGroup().get(j).getId());
                        values.put("groupname", builtCameraLine.getGroup().get(j).getName());
                        values.put("groupradio", builtCameraLine.getGroup().get(j).getRatio());
                        // The source is stored as an asset-relative path such as cameraline/x, not
                        // as a downloaded file name.
                        values.put("groupsource", "cameraline/" + builtCameraLine.getGroup().get(j).getSource());
                        values.put("groupstatid", builtCameraLine.getGroup().get(j).getStat_id());
                        database.insert("cameraline", null, values);
                    }


                }


            } catch (JSONException e) {
                // A JSONException ends the loop. Rows already inserted stay, because no
                // transaction wraps these writes, and the earlier delete is not undone.
                e.printStackTrace();
            }
        }
    }
}
