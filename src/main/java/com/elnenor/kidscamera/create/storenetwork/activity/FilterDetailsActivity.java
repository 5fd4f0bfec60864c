/*
 * Shows the detail page for one filter pack from the asset store, and moves that pack through
 * three states: locked, ready to download, and ready to use. The pack comes from one of two
 * places. Either it is read from the list held by FilterFragment at the index passed in, or the
 * pack list is fetched from the network and searched for an id passed in. A query on the
 * filterdownlock table sets the button label, and onClickView later reads that label to choose
 * between downloading, sharing to unlock and opening the filter. Downloads use FileDownloader with
 * one of two listeners that share the flag counter; once every group's archive is done they unzip
 * it into CreateConstants.FILTER_PATH and either insert or update table rows. The storage
 * permission must be granted before initData runs, and getH5Share fills h5ShareUrl asynchronously,
 * after list and position are settled.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.FilterEventMessage;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.adapter.FilterDetailAdapter;
import com.elnenor.kidscamera.create.storenetwork.fragment.FilterFragment;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;
import com.elnenor.kidscamera.create.storenetwork.javabean.UnZipFilterBean;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.create.view.RoundProgressBar;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.personal_center.utils.BlurPopUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaLinearLayout;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

@SuppressWarnings(value = "unchecked")
public class FilterDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "FilterDetailsActivity";
    @BindView(R.id.iv_back_filterdetailactivity)
    AlphaImageView mIv_back_filterDetailActivity;
    @BindView(R.id.iv_share_filterdetailactivity)
    AlphaImageView mIv_share_filterDetailActivity;
    @BindView(R.id.iv_style_filterdetailactivity)
    ImageView mIv_style_filterDetailActivity;
    @BindView(R.id.tv_download_filterdetailactivity)
    TextView mTv_download_filterDetailActivity;
    @BindView(R.id.ll_download_filterdetailactivity)
    AlphaLinearLayout mLl_download_filterDetailActivity;
    @BindView(R.id.rv_rv_filterdetailactivity)
    RecyclerView mRv_rv_filterDetailActivity;
    @BindView(R.id.rl_back_filterdetailactivity)
    RelativeLayout mRl_back_filterDetailActivity;
    @BindView(R.id.rl_popback_filterdetailactivity)
    RelativeLayout mRl_popBack_filterDetailActivity;
    @BindView(R.id.rpb_rpb_filterdetailactivity)
    RoundProgressBar mRpb_rpb_filterDetailActivity;
    /**
     * Index into list of the pack on screen. It comes from the "position" intent extra, or from
     * the id match in getFilterList. Every handler reads list.get(position), so it must stay in
     * range.
     */
    private int position;
    /**
     * Static pack list that every click, share and download callback in this page reads. It must
     * be non-null before any of them fire.
     */
    public static List<FilterList.DataBean.RetDataBean.ListBean> list;
    /**
     * Pack ids that have at least one row in filterdownlock. The query is filtered by the current
     * pack id, so after a query it holds that id or nothing. The unlock callback adds the id, so
     * the next download click takes the update listener instead of the insert listener.
     */
    private List<String> downList = new ArrayList<>();
    private CustomPopupWindow mSharePop;
    private CustomPopupWindow unLockPop;
    private FilterList filterList;
    /**
     * Rebuilt on every download click, with one download URL per group of the current pack, in
     * group order.
     */
    private List<String> downUrlList = new ArrayList<>();
    /**
     * Stays null until the request in getH5Share succeeds. The share calls pass whatever value it
     * has when they are made.
     */
    private String h5ShareUrl;
    /**
     * Number of archives finished in the current download batch, shared by both listeners. For
     * example, with 3 groups the progress goes 33, 66, then 100. It is set back to 0 only in the
     * error callbacks.
     */
    private int flag = 0;
    /**
     * Backdrop bitmap passed in the "gsBack" intent extra. It is drawn behind the page and
     * recycled in onDestroy.
     */
    private Bitmap gsBitmap;
    //banner 的id值 用于区分 外 界调入的
    private String h5Id;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Goes fullscreen and binds the views before anything is read, because initData and h5
        // write straight into the bound views.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_filterdetails);
        ButterKnife.bind(this);
        // getBundleExtra returns null when there is no "base_data" bundle, so getString then
        // throws. The catch leaves h5Id null, and the page takes the local-list path.
        try {
            h5Id = getIntent().getBundleExtra("base_data").getString("SOURCE_MATERIAL_ID");
        }catch (Exception e){
            e.printStackTrace();
        }
        // All data loading waits for the permission result, so no view is filled until storage
        // access is granted.
        initPermission();
    }

    //访问SD卡的动态权限
    private void initPermission() {
        // Storage access is needed because the archives are saved to the external storage root and
        // unzipped from there. If it is denied, a toast is shown and the page closes.
        checkPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new OnPermissionResultListener() {
            @Override
            public void permissionResult(boolean isSuccess) {
                if (isSuccess) {
                    initData();
                } else {
                    Toast.makeText(FilterDetailsActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initData() {
        // Defaults to index 0 when the caller passes no position.
        position = getIntent().getIntExtra("position", 0);
        String recommendFilterListId = getIntent().getStringExtra("recommendFilterListId");
        // A recommended pack id takes priority over the banner id, and it also switches the page
        // to the network path.
        if (recommendFilterListId!=null){
            h5Id=recommendFilterListId;
        }
        gsBitmap = getIntent().getParcelableExtra("gsBack");
        Drawable drawable = new BitmapDrawable(gsBitmap);
        mRl_back_filterDetailActivity.setBackgroundDrawable(drawable);
        // With no id to look up, the pack comes from the local list at position. Otherwise the
        // list is fetched and searched first.
        if (h5Id == null) {
            FilterFragment filterFragment = new FilterFragment();
            // Reads the list field through a new FilterFragment instance. The views below are
            // filled only when that list and its entry at position are non-null.
            list = filterFragment.list;
            if (list != null && list.get(position) != null) {
                // Holds the down column of the last row read. It stays "" when the pack has no
                // rows, which the first branch below then treats as not downloaded.
                String down = "";
                //查询数据库里的 相应项 相关状态
                synchronized (AssetSqliteHelper.LockObject) {
                    AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                    //查询数据库
                    Cursor cursor = db.query("filterdownlock", new String[]{"listid", "down"}, "listid=?", new String[]{list.get(position).getId()}, null, null, null, null);
                    //将未下载的素材放入 downList判断is 再次下载
                    downList.clear();
                    // One row exists per group of the pack. The shown writers always give every
                    // row of a pack the same down value, so the last row stands for the whole
                    // pack.
                    while (cursor.moveToNext()) {
                        String listid = cursor.getString(cursor.getColumnIndex("LISTID"));
                        if (!downList.contains(listid)) {
                            downList.add(listid);
                        }
                        down = cursor.getString(cursor.getColumnIndex("DOWN"));
                    }
                    cursor.close();
                }
                /*
                 * 背景图片和掩码全部下载完成之后才能使用
                 */
                if (downList.contains(list.get(position).getId())&&down.equals("1")) {
                    mIv_style_filterDetailActivity.setVisibility(View.GONE);
                    mTv_download_filterDetailActivity.setText("立即使用");
                }
                else if (!downList.contains(list.get(position).getId())) {
                    if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("free")) {
                        mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                        mTv_download_filterDetailActivity.setText("下载");
                    } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("share_weixin")) {
                        mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_icon_lock);
                        mTv_download_filterDetailActivity.setText("分享到朋友圈解锁");
                    }
                }else if(downList.contains(list.get(position).getId())&&down.equals("0")){
                    mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                    mTv_download_filterDetailActivity.setText("下载");
                }
                // Lists the pack's groups vertically. FilterDetailAdapter gets both the groups and
                // the whole pack entry.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                mRv_rv_filterDetailActivity.setLayoutManager(linearLayoutManager);
                FilterDetailAdapter filterDetailAdapter = new FilterDetailAdapter(this, list.get(position).getGroup(), list.get(position));
                mRv_rv_filterDetailActivity.setAdapter(filterDetailAdapter);
                // Called only after list and position are final, because its callback builds the
                // share link from list.get(position).
                getH5Share();
            }
        } else {
            getFilterList();
        }
    }

    /**
     * Posts the same encoded request that getH5Share builds to the asset endpoint, then looks for
     * h5Id in the returned list. The loop never stops early, so if the id appears twice the last
     * index wins. If it is not found, h5 is never called and the page stays unfilled.
     */
    private void getFilterList() {
        String versionName = "3.0.0";
        JSONObject requestBody = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "7", "-2,-1");
        final String encode = CommonUtils.MakeComeFromJsonBase64(false, versionName, requestBody, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", encode);
        // The callback replaces the static list with the fetched one, so later handlers read the
        // network copy.
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), maps, new NetWorkCallBack<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                if (response.code() == 200) {
                    try {
                        // Only JsonSyntaxException is caught here. The data, ret_data and list
                        // checks below guard the nested fields before they are used.
                        filterList = gson.fromJson(response.body().toString(), FilterList.class);
                        if (filterList.getData() != null && filterList.getData().getRet_data() != null && filterList.getData().getRet_data().getList() != null) {
                            list = filterList.getData().getRet_data().getList();
                            boolean found = false;
                            for (int i = 0; i < list.size(); i++) {
                                String id = list.get(i).getId();
                                if (id.equals(h5Id)) {
                                    position = i;
                                    found = true;
                                }
                            }
                            if (found) {
                                // Fills the page the same way the local branch of initData does,
                                // now with the fetched list and the matched position.
                                h5();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }

        });
    }

    /**
     * Network-path twin of the local branch in initData. It queries filterdownlock for the pack at
     * position, sets the button label by the same three cases, binds the group list and then
     * requests the share link.
     */
    private void h5() {
        String down = "";
        //查询数据库里的 相应项 相关状态
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            //查询数据库
            Cursor cursor = db.query("filterdownlock", new String[]{"listid", "down"}, "listid=?", new String[]{list.get(position).getId()}, null, null, null, null);
            //将未下载的素材放入 downList判断is 再次下载
            downList.clear();
            // As in initData, the query is filtered by the current pack's id, so downList ends up
            // holding that id or nothing. down keeps the last row's value.
            while (cursor.moveToNext()) {
                String listid = cursor.getString(cursor.getColumnIndex("LISTID"));
                if (!(downList.contains(listid))) {
                    downList.add(listid);
                }
                down = cursor.getString(cursor.getColumnIndex("DOWN"));
            }
            cursor.close();
        }
        /**
         * 背景图片和掩码全部下载完成之后才能使用
         */
        if (downList.contains(list.get(position).getId())&&down.equals("1")) {
            mIv_style_filterDetailActivity.setVisibility(View.GONE);
            mTv_download_filterDetailActivity.setText("立即使用");
        } else if (!downList.contains(list.get(position).getId())) {
            if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("free")) {
                mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                mTv_download_filterDetailActivity.setText("下载");
            } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("share_weixin")) {
                mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_icon_lock);
                mTv_download_filterDetailActivity.setText("分享到朋友圈解锁");
            }

        }else if(downList.contains(list.get(position).getId())&&down.equals("0")){
            mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
            mTv_download_filterDetailActivity.setText("下载");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv_rv_filterDetailActivity.setLayoutManager(linearLayoutManager);
        FilterDetailAdapter filterDetailAdapter = new FilterDetailAdapter(this, list.get(position).getGroup(), list.get(position));
        mRv_rv_filterDetailActivity.setAdapter(filterDetailAdapter);
        // Runs last, so its callback sees the position chosen in getFilterList.
        getH5Share();
    }

    @OnClick({R.id.iv_back_filterdetailactivity, R.id.iv_share_filterdetailactivity, R.id.ll_download_filterdetailactivity})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_filterdetailactivity:
                finish();
                break;
            case R.id.iv_share_filterdetailactivity:
                initSharePop();
                break;
            case R.id.ll_download_filterdetailactivity:
                if (mTv_download_filterDetailActivity.getText().equals("下载")) {
                    downUrlList.clear();
                    // Collects one URL per group. Every archive of the pack is fetched together,
                    // and the listeners wait for all of them.
                    for (int i = 0; i < list.get(position).getGroup().size(); i++) {
                        downUrlList.add(list.get(position).getGroup().get(i).getDownload_url());
                    }
                    // A pack that already has rows (unlocked by sharing) goes to
                    // mFileDownloadListener, which updates those rows. A pack with no rows goes to
                    // mfileDownloadListener, which inserts them.
                    if (downList.contains(list.get(position).getId())) {
                        for (int i = 0; i < downUrlList.size(); i++) {
                            // Each file is saved at the external storage root under the last path
                            // segment of its URL. For ".../x/pack1.zip" the target is
                            // "<root>/pack1.zip", the same name the unzip steps later read back.
                            FileDownloader.getImpl().create(downUrlList.get(i)).setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + downUrlList.get(i).substring(downUrlList.get(i).lastIndexOf("/") + 1)).setListener(mFileDownloadListener).start();
                        }
                    } else if (!downList.contains(list.get(position).getId())) {
                        for (int i = 0; i < downUrlList.size(); i++) {
                            FileDownloader.getImpl().create(downUrlList.get(i)).setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + downUrlList.get(i).substring(downUrlList.get(i).lastIndexOf("/") + 1)).setListener(mfileDownloadListener).start();
                        }
                    }
                } else if (mTv_download_filterDetailActivity.getText().equals("分享到朋友圈解锁")) {
                    // Share-to-unlock. Only onComplete changes state: it records the pack as
                    // unlocked but not downloaded, then switches the label to download. Errors and
                    // cancels leave the pack locked.
                    ShareUtil.getInstance().share2WeCheatMoments(this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                            synchronized (AssetSqliteHelper.LockObject) {
                                AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                                SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                                Gson gson = new Gson();
                                for (int j = 0; j < list.get(position).getGroup().size(); j++) {
                                    //获取json的下载链接
                                    String URL = list.get(position).getGroup().get(j).getDownload_url();
                                    //截取名字
                                    String zipName = URL.substring(URL.lastIndexOf("/") + 1);
                                    //截取解压后的目录名
                                    String dirName = zipName.substring(0, zipName.lastIndexOf("."));
                                    String path = CreateConstants.FILTER_PATH;
                                    // The row points in advance at the folder the archive will
                                    // unzip into. For "pack1.zip" that is FILTER_PATH + "pack1".
                                    String allPath = path + dirName;
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("listcover", list.get(position).getCover());
                                    contentValues.put("listname", list.get(position).getName());
                                    contentValues.put("listid", list.get(position).getId());
                                    contentValues.put("groupid", list.get(position).getGroup().get(j).getId());
                                    // down "0" with lock "1" marks the pack as unlocked but not
                                    // downloaded. initData and h5 read this as the download case.
                                    contentValues.put("down", "0");
                                    contentValues.put("lock", "1");
                                    contentValues.put("downloadtime", System.currentTimeMillis() + "");
                                    // Left empty. The thumbnail path is known only once the
                                    // archive is unzipped and its filter.json is read, and the
                                    // update listener fills it then.
                                    contentValues.put("groupcover", "");
                                    contentValues.put("download", allPath);
                                    contentValues.put("tagcolor", list.get(position).getTag_color());
                                    contentValues.put("grouptitle", list.get(position).getGroup().get(j).getTitle());
                                    contentValues.put("isbuiltin", "0");
                                    db.insert("filterdownlock", null, contentValues);

                                }
                                db.close();
                            }
                            // Keeps the in-memory state in step with the new rows, so the next
                            // download click takes the update branch without another query.
                            downList.add(list.get(position).getId());
                            AppToast.getInstance().show("分享成功");
                            mIv_style_filterDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                            mTv_download_filterDetailActivity.setText("下载");
                            if (unLockPop != null) {
                                unLockPop.dismiss();
                            }
                        }

                        @Override
                        public void onError(Platform platform, int action, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int action) {

                        }
                    });
                } else if (mTv_download_filterDetailActivity.getText().equals("立即使用")) {
                    // Camera and microphone access must be granted before the filter is opened. If
                    // they are refused, only a toast is shown.
                    checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new OnPermissionResultListener() {
                        @Override
                        public void permissionResult(boolean isSuccess) {
                            if (isSuccess) {
                                //获取json的下载链接
                                String URL = list.get(position).getGroup().get(0).getDownload_url();
                                //截取名字
                                String zipName = URL.substring(URL.lastIndexOf("/") + 1);
                                //截取解压后的目录名
                                String dirName = zipName.substring(0, zipName.lastIndexOf("."));
                                String allPath = "";
                                String filterName = list.get(position).getGroup().get(0).getTitle();
                                try {
                                    String path = CreateConstants.FILTER_PATH;
                                    // Unzips the saved archive into FILTER_PATH again before use.
                                    // If that throws, allPath stays "" and the event below carries
                                    // an empty path.
                                    FileUtils.unzipFile(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + zipName, path, true);
                                    allPath = path + dirName;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Started from the main page, it opens the camera preview with the
                                // first group's id. Otherwise it posts the filter's name and path
                                // on EventBus, returns RESULT_OK to the caller and closes.
                                if (TextUtils.equals(CreateConfig.getStartFrom(), "main_page")) {
                                    CameraParams cameraParams = new CameraParams();
                                    cameraParams.filterId = list.get(position).getGroup().get(0).getId();
                                    CreateConfig.startCameraPreview(FilterDetailsActivity.this, cameraParams);
                                } else {
                                    FilterEventMessage filterEventMessage = new FilterEventMessage();
                                    filterEventMessage.filterName = filterName;
                                    filterEventMessage.filterPath = allPath;
                                    EventBus.getDefault().post(filterEventMessage);
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else {
                                AppToast.getInstance().show("请在设置页手动打开相机和麦克风权限");
                            }

                        }
                    });

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap came from the intent and is recycled only when this page ends, because the
        // page background draws it until then.
        if (gsBitmap != null) {
            gsBitmap.recycle();
        }
    }

    /**
     * The popup is built once and reused. Each call measures it, sets a blurred background, shows
     * it at the bottom, and hooks its five buttons to onClick.
     */
    private void initSharePop() {
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(FilterDetailsActivity.this)
                    .setContentView(R.layout.publish_details_share_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        /********           实现PopupWindow背景模糊         ***********/
        mSharePop.getContentview().measure(0, 0);
        // The blur is sized to 85 percent of the measured content height. For example, a 400 px
        // content view gives a 340 px blur.
        final int mSharePop_height = (int) (mSharePop.getContentview().getMeasuredHeight() * 0.85);
        if (mSharePop.getmPopupWindow() != null) {
            mSharePop.getmPopupWindow()
                    .setBackgroundDrawable(BlurPopUtils.getPopBlurBitmap(FilterDetailsActivity.this, mSharePop_height));
        }
        mSharePop.showAtLocation(mRl_popBack_filterDetailActivity, Gravity.BOTTOM, 0, 0);
        AlphaTextView wechat = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_wechat);
        // The listeners are set again on every show. All five buttons go to onClick, which tells
        // them apart by view id.
        wechat.setOnClickListener(this);
        AlphaTextView pyq = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_pyq);
        pyq.setOnClickListener(this);
        AlphaTextView qq = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_QQ);
        qq.setOnClickListener(this);
        AlphaTextView weibo = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_weibo);
        weibo.setOnClickListener(this);
        AlphaTextView cancel = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_cancel);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_details_share_wechat:
                ShareUtil.getInstance().share2WeCheatFriend(FilterDetailsActivity.this,list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                break;
            case R.id.publish_details_share_pyq:
                ShareUtil.getInstance().share2WeCheatMoments(FilterDetailsActivity.this, list.get(position).getShare_title(),list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                break;
            case R.id.publish_details_share_weibo:
                ShareUtil.getInstance().share2SinaWeibo(FilterDetailsActivity.this, list.get(position).getShare_title(), "",list.get(position).getShare_img(), h5ShareUrl);
                break;
            case R.id.publish_details_share_QQ:
                ShareUtil.getInstance().share2QqFriend(FilterDetailsActivity.this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                break;
            case R.id.publish_details_share_cancel:
                mSharePop.dismiss();
                break;
        }
    }

    /**
     * Listener for packs with no table rows. The same instance serves every task of a batch, so
     * callbacks from all archives reach it, and it counts them in flag.
     */
    FileDownloadListener mfileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask baseDownloadTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            // The blank label matches none of the three labels onClickView checks, so clicks do
            // nothing while the download runs.
            mTv_download_filterDetailActivity.setText("     ");
            mIv_style_filterDetailActivity.setVisibility(View.GONE);
            mRpb_rpb_filterDetailActivity.setVisibility(View.VISIBLE);
        }

        @Override
        protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {


        }

        @Override
        protected void blockComplete(BaseDownloadTask baseDownloadTask) {

        }

        @Override
        protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int retryingTimes, int soFarBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask baseDownloadTask) {
            flag = flag + 1;
            // Integer percent of archives done, not bytes. For example, with 3 groups the bar
            // shows 1*100/3 = 33, then 66, then 100.
            mRpb_rpb_filterDetailActivity.setProgress(flag * 100 / list.get(position).getGroup().size());
            // Work starts only when the last archive finishes. Then every archive is unzipped and
            // one row is inserted per group with down "1", so initData will show the use label
            // next time.
            if (flag == list.get(position).getGroup().size()) {
                mRpb_rpb_filterDetailActivity.setProgress(100);
                mRpb_rpb_filterDetailActivity.setVisibility(View.INVISIBLE);
                synchronized (AssetSqliteHelper.LockObject) {
                    AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                    Gson gson = new Gson();
                    for (int j = 0; j < list.get(position).getGroup().size(); j++) {
                        //获取json的下载链接
                        String URL = list.get(position).getGroup().get(j).getDownload_url();
                        //截取名字
                        String zipName = URL.substring(URL.lastIndexOf("/") + 1);
                        //截取解压后的目录名
                        String dirName = zipName.substring(0, zipName.lastIndexOf("."));
                        String allPath = "";
                        try {
                            String path = CreateConstants.FILTER_PATH;
                            // Unzips from the storage root path that the download click saved to.
                            // allPath is set only if the unzip does not throw.
                            FileUtils.unzipFile(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + zipName, path, true);
                            allPath = path + dirName;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //获取解压后目录里的json
                        String unzipfilterJson = FileUtils.parseJsonFromFile(new File(allPath, "filter.json"));
                        //解析json
                        UnZipFilterBean unZipFilterBean = gson.fromJson(unzipfilterJson, UnZipFilterBean.class);
                        //数据库插入
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("listcover", list.get(position).getCover());
                        contentValues.put("listname", list.get(position).getName());
                        contentValues.put("listid", list.get(position).getId());
                        contentValues.put("groupid", list.get(position).getGroup().get(j).getId());
                        contentValues.put("down", "1");
                        contentValues.put("lock", "1");
                        contentValues.put("downloadtime", System.currentTimeMillis() + "");
                        // Example: allPath "/f/pack1" with thumb "cover.png" stores
                        // "/f/pack1/cover.png".
                        contentValues.put("groupcover", unZipFilterBean == null ? "" : allPath + File.separator + unZipFilterBean.getThumb());
                        contentValues.put("download", allPath);
                        contentValues.put("tagcolor", list.get(position).getTag_color());
                        contentValues.put("grouptitle", list.get(position).getGroup().get(j).getTitle());
                        contentValues.put("isbuiltin", "0");
                        db.insert("filterdownlock", null, contentValues);
                    }
                    db.close();
                }
                // Switches the label, so the next click opens the filter instead of downloading.
                mTv_download_filterDetailActivity.setText("立即使用");
            }

        }

        @Override
        protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            // Compares the text after the last ':' of the throwable's string, leading space
            // included. For "...UnknownHostException: Unable to resolve host "h": No address
            // associated with hostname" the tail is " No address associated with hostname", and a
            // network toast is shown. Other errors reset silently.
            if (TextUtils.equals(throwable.toString().substring(throwable.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
            // Pausing by listener stops every task of this batch that uses the same listener, not
            // just the failed one.
            FileDownloader.getImpl().pause(this);
            // Resets the counter and puts the download label back, so the next click restarts the
            // whole batch and counts from zero.
            flag = 0;
            mRpb_rpb_filterDetailActivity.setVisibility(View.INVISIBLE);
            mIv_style_filterDetailActivity.setVisibility(View.VISIBLE);
            mTv_download_filterDetailActivity.setText("下载");
        }

        @Override
        protected void warn(BaseDownloadTask baseDownloadTask) {

        }
    };

    /**
     * Listener for packs already unlocked by sharing. It behaves like mfileDownloadListener but
     * updates the existing rows instead of inserting new ones.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask baseDownloadTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            mTv_download_filterDetailActivity.setText("     ");
            mIv_style_filterDetailActivity.setVisibility(View.GONE);
            mRpb_rpb_filterDetailActivity.setVisibility(View.VISIBLE);
        }

        @Override
        protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {


        }

        @Override
        protected void blockComplete(BaseDownloadTask baseDownloadTask) {

        }

        @Override
        protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int retryingTimes, int soFarBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask baseDownloadTask) {
            flag = flag + 1;
            mRpb_rpb_filterDetailActivity.setProgress(flag * 100 / list.get(position).getGroup().size());
            // When every archive is done, each group is unzipped and its existing row is moved to
            // down "1", with its thumbnail path filled in.
            if (flag == list.get(position).getGroup().size()) {
                mRpb_rpb_filterDetailActivity.setProgress(100);
                mRpb_rpb_filterDetailActivity.setVisibility(View.INVISIBLE);
                synchronized (AssetSqliteHelper.LockObject) {
                    AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                    Gson gson = new Gson();
                    for (int j = 0; j < list.get(position).getGroup().size(); j++) {
                        //获取json的下载链接
                        String URL = list.get(position).getGroup().get(j).getDownload_url();
                        //截取名字
                        String zipName = URL.substring(URL.lastIndexOf("/") + 1);
                        //截取解压后的目录名
                        String dirName = zipName.substring(0, zipName.lastIndexOf("."));
                        String allPath = "";
                        try {
                            String path = CreateConstants.FILTER_PATH;
                            FileUtils.unzipFile(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + zipName, path, true);
                            allPath = path + dirName;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //获取解压后目录里的json
                        String unzipfilterJson = FileUtils.parseJsonFromFile(new File(allPath, "filter.json"));
                        //解析json
                        UnZipFilterBean unZipFilterBean = gson.fromJson(unzipfilterJson, UnZipFilterBean.class);
                        //数据库更新
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("down", "1");
                        contentValues.put("lock", "1");
                        contentValues.put("downloadtime", System.currentTimeMillis() + "");
                        contentValues.put("groupcover", unZipFilterBean == null ? "" : allPath + File.separator + unZipFilterBean.getThumb());
                        // Matches rows by pack id and group id, which is the pair the unlock
                        // callback inserted for each group.
                        db.update("filterdownlock", contentValues, "listid=? and groupid=?", new String[]{list.get(position).getId(), String.valueOf(list.get(position).getGroup().get(j).getId())});
                    }
                    db.close();
                }
                // The pack is now usable, so the next click takes the use branch.
                mTv_download_filterDetailActivity.setText("立即使用");
            }

        }

        @Override
        protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {

            // Same error handling as in mfileDownloadListener: a toast only for the unresolved
            // host text, then the batch is paused and the download label restored.
            if (TextUtils.equals(throwable.toString().substring(throwable.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
            FileDownloader.getImpl().pause(this);
            flag = 0;
            mRpb_rpb_filterDetailActivity.setVisibility(View.INVISIBLE);
            mIv_style_filterDetailActivity.setVisibility(View.VISIBLE);
            mTv_download_filterDetailActivity.setText("下载");
        }

        @Override
        protected void warn(BaseDownloadTask baseDownloadTask) {

        }
    };

    /**
     * Posts the same encoded request as getFilterList, to the share endpoint. The response body is
     * never read; success only triggers building the link locally.
     */
    public void getH5Share() {
        String versionName = "3.0.0";
        JSONObject requestBody = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "7", "-2,-1");
        final String encode = CommonUtils.MakeComeFromJsonBase64(false, versionName, requestBody, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", encode);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getH5Share(), maps, new NetWorkCallBack<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // The link carries the encoded request, the current time in whole seconds and the
                // current pack's id. For example, 123456789 ms gives ctime=123456.
                h5ShareUrl = UrLManage.getH5Share() + "&req=" + encode + "&ctime=" + System.currentTimeMillis() / 1000 + "&id=" + list.get(position).getId();
                PLog.i("h5", "onSuccess: " + h5ShareUrl);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts a screen-view statistics event with a fixed key on every resume, not just on first
        // open.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M12_P56_L1");
    }
}
