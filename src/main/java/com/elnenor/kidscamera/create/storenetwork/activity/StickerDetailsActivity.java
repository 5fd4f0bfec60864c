/*
 * Shows one sticker pack's detail page and moves it from locked, to downloaded, to used. The pack
 * comes from one of two places. On the normal path it is read from StickerFragment.list by
 * position. When an id arrives in the intent, a fresh server list is fetched and searched for that
 * id. Both paths then read the local stickerdownlock table to choose the action label. The
 * download button's text acts as the page state: onClickView dispatches on it, and the download
 * listeners, payment, login and share flows each rewrite it. Shared state (list, position, idList
 * and the flag counter) must be set before any click handler runs.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.EditStickerEvent;
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.storenetwork.adapter.StickerDetailAdapter;
import com.elnenor.kidscamera.create.storenetwork.fragment.StickerFragment;
import com.elnenor.kidscamera.create.storenetwork.javabean.CreateOrderBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.IsPayBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.SpacesItemDecoration;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.create.view.RoundProgressBar;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.paywx.WeiXinPay;
import com.elnenor.kidscamera.payzhi.AliPay;
import com.elnenor.kidscamera.payzhi.javabeen.ZhiPayWayBeen;
import com.elnenor.kidscamera.payzhi.utils.PayNetHelper;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.utils.BlurPopUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.CustomWithEditDialog;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.velmetix.beautyalbum.view.AlphaRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also acts as the click listener for the share popup buttons wired in initSharePop; the annotated
 * views below are resolved by ButterKnife.bind in onBaseCreate.
 */
public class StickerDetailsActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.iv_back_stickerdetailactivity)
    ImageView mIv_back_stickerDetailActivity;
    @BindView(R.id.rl_back_stickerdetailactivity)
    RelativeLayout mRl_back_stickerDetailActivity;
    @BindView(R.id.iv_share_stickerdetailactivity)
    ImageView mIv_share_stickerDetailActivity;
    @BindView(R.id.rl_share_stickerdetailactivity)
    RelativeLayout mRl_share_stickerDetailActivity;
    @BindView(R.id.rv_rv_stickerdetailactivity)
    RecyclerView mRv_rv_stickerDetailActivity;
    /**
     * Action icon beside the download label; createOrder hands it, together with the label, to
     * WeiXinPay.
     */
    @BindView(R.id.iv_style_stickerdetailactivity)
    public ImageView mIv_style_stickerDetailActivity;
    /**
     * Its text is the page state: onClickView compares it against the literal labels 下载, 付费素材
     * 下载体验, 分享到朋友圈解锁, 立即使用 and 已支付待确认, and against anything containing 购买, so any new label must
     * be matched there as well.
     */
    @BindView(R.id.tv_download_stickerdetailactivity)
    public TextView mTv_download_stickerDetailActivity;
    @BindView(R.id.ll_download_stickerdetailactivity)
    LinearLayout mLl_download_stickerDetailActivity;
    /**
     * Progress ring shown while a pack downloads; its value comes from the flag counter.
     */
    @BindView(R.id.rpb_rpb_stickerdetailactivity)
    RoundProgressBar mRpb_rpb_stickerDetailActivity;
    /**
     * Blurred background passed in the intent as gsBack; it is recycled in onDestroy.
     */
    private Bitmap gsBitmap;
    /**
     * Payment channels read by getPayWay; they are never reset, so a value from an earlier
     * response stays in effect when a later response omits it.
     */
    private String payWay1,payWay2;
    /**
     * Option rows inside the payment dialog; getPayWay makes them visible one channel at a time.
     */
    private RelativeLayout mRl_zhiPay_payWeiXinzfb;
    private RelativeLayout mRl_wxPay_payWeiXinzfb;
    /**
     * Index into list of the pack on show, taken from the position extra or from the match
     * getStickerList finds.
     */
    private int position;
    /**
     * Static pack list: read from StickerFragment.list on the normal path, or replaced by the
     * parsed server list on the id path; every handler reads list.get(position).
     */
    public  static   List<StickerClassList.DataBean.RetDataBean.ListBean> list;
    /**
     * Pack ids that have rows in stickerdownlock. It holds at most the current pack's id, because
     * the queries filter on that id. Membership decides whether a download inserts rows or updates
     * them.
     */
    private List<String> idList = new ArrayList<>();
    /**
     * Pic URLs of the current pack, gathered again before each download batch.
     */
    private List<String> groupPicList = new ArrayList<>();
    /**
     * Number of finished download tasks in the current batch, shared by both listeners; only the
     * error callbacks set it back to 0.
     */
    private int flag = 0;
    private CustomPopupWindow unLockPop;
    private CustomPopupWindow mSharePop;
    /**
     * Pack id from the base_data bundle or the listId extra; when non-null, initData fetches the
     * server list instead of using StickerFragment's.
     */
    private String h5Id;
    /**
     * Share link set by getH5Share when its request succeeds; it stays null until then, and the
     * share calls receive whatever it holds.
     */
    private String  h5ShareUrl;
    private List<StickerClassList.DataBean.RetDataBean.ListBean.GroupBean> group;
    /**
     * Ids of packs the user has paid for, refilled by ispay.
     */
    private List<String> isPayList = new ArrayList();
    /**
     * Payment-method dialog built in initData; createOrder and creatLoginPop dismiss it.
     */
    private CustomWithEditDialog wxzDialog;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stickerdetails);
        // Binding must follow setContentView so that the annotated fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        try {
            // getBundleExtra returns null when base_data is absent, so the call throws, the catch
            // below absorbs it, and h5Id stays null, which selects the StickerFragment path.
            h5Id = getIntent().getBundleExtra("base_data").getString("SOURCE_MATERIAL_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All data loading waits for the permission result.
        initPermission();

    }



    private void initPermission() {
        // Granting all five runs initData; a denial shows a toast asking for the permissions and
        // closes the page.
        checkPermission(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE
                },
                new OnPermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            initData();
                        } else {
                            Toast.makeText(StickerDetailsActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }



    /**
     * Reads the extras, builds the payment dialog and the background, then fills the page. With
     * h5Id null it uses StickerFragment's list; otherwise getStickerList runs and later calls h5.
     */
    private void initData() {


        position = getIntent().getIntExtra("position", 0);
        String listId = getIntent().getStringExtra("listId");
        // A listId extra overrides the id read in onBaseCreate.
        if (listId!=null){
            h5Id=listId;
        }

        //解锁prompt
        View inflate1 = View.inflate(this, R.layout.pay_weixinzfb_dialog, null);
        // Built once here and reused every time getPayWay shows it; only cancel is wired as a
        // dialog button, and payment starts from the pay row below.
        wxzDialog = new CustomWithEditDialog.Builder(this)
                .setContentView(inflate1)
                .setMessage("选择支付方式")
                .setMessageType(true)
                .setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        // Both rows start with whatever visibility the layout gives them, and getPayWay reveals
        // those the server enables.
        mRl_zhiPay_payWeiXinzfb = (RelativeLayout) inflate1.findViewById(R.id.rl_zhipay_payweixinzfb);
        mRl_wxPay_payWeiXinzfb = (RelativeLayout) inflate1.findViewById(R.id.rl_wxpay_payweixinzfb);
        final CheckBox mCb_zhi_payWeiXinzfb = (CheckBox) inflate1.findViewById(R.id.cb_zhi_payweixinzfb);
        final CheckBox mCb_weixin_payWeiXinzfb = (CheckBox) inflate1.findViewById(R.id.cb_weixin_payweixinzfb);
        // The two checkboxes act as a radio pair: checking one unchecks the other, while
        // unchecking one leaves both clear.
        mCb_zhi_payWeiXinzfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mCb_weixin_payWeiXinzfb.setChecked(false);
                }
            }
        });
        mCb_weixin_payWeiXinzfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mCb_zhi_payWeiXinzfb.setChecked(false);
                }
            }
        });
        AlphaRelativeLayout mRl_pay_payWeixinzfb = (AlphaRelativeLayout) inflate1.findViewById(R.id.rl_pay_payweixinzfb);
        mRl_pay_payWeixinzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weixin box sends payWay 2 and the zhi box sends 1; with neither checked the
                // tap does nothing. createOrder maps 1 to AliPay and 2 to WeiXinPay.
                if (mCb_weixin_payWeiXinzfb.isChecked()){
                    createOrder("2");
                }else if(mCb_zhi_payWeiXinzfb.isChecked()){
                    createOrder("1");
                };
            }
        });

        //获取高斯背景
        gsBitmap = getIntent().getParcelableExtra("gsBack");
        BitmapDrawable bitmapDrawable = new BitmapDrawable(gsBitmap);
        // The blurred bitmap from the gsBack extra becomes the background of the back-button
        // layout.
        mRl_back_stickerDetailActivity.setBackgroundDrawable(bitmapDrawable);
        if (h5Id==null) {
            //上下两个页面之间传递数据
            StickerFragment mStickerFragment = new StickerFragment();
            // Takes the pack list from StickerFragment.list, the list position indexes.
            list = mStickerFragment.list;
            if (list.get(position) == null || list == null) {
                return;
            }
            /*
            * 设置下载贴图的状态
            * 首先合成一个单独的贴图id集合(是不是点击过下载(解锁)的)   idList
            * 在集合idList里的对应已经解锁下载过的Id
            * 根据返回json中的list来展示贴图下载状态
            * */
            String down = "";
            // Every stickerdownlock access in this class holds AssetSqliteHelper.LockObject.
            synchronized (AssetSqliteHelper.LockObject) {
                // 查询所有添加下载过的贴图Id
                AssetSqliteHelper mAssetSqliteHelper = AssetSqliteHelper.getInstance();
                SQLiteDatabase mSqLiteDatabase = mAssetSqliteHelper.getReadableDatabase();
                // Only rows of the current pack id are fetched, so idList ends with zero or one
                // id.
                Cursor mCursor = mSqLiteDatabase.query("stickerdownlock", new String[]{"down", "listid"}, "listid=?", new String[]{list.get(position).getId()}, null, null, null, null);
                idList.clear();
                while (mCursor.moveToNext()) {
                    String  listid = mCursor.getString(mCursor.getColumnIndex("LISTID"));
                    if (!idList.contains(listid)) {
                        idList.add(listid);
                    }
                     // down keeps the last row's value. Each writer in this class writes or
                     // updates all of a pack's rows together with one down value, so the last row
                     // speaks for the pack.
                     down = mCursor.getString(mCursor.getColumnIndex("DOWN"));
                }
                mCursor.close();

            }

            //根据数据库查询出来的状态展示对应下载按钮
            if (idList.contains(list.get(position).getId()) && down.equals("1")) {
                mIv_style_stickerDetailActivity.setVisibility(View.GONE);
                mTv_download_stickerDetailActivity.setText("立即使用");
            } else if (!idList.contains(list.get(position).getId())) {

                if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("free")) {
                    mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                    mTv_download_stickerDetailActivity.setText("下载");
                } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("share_weixin")) {
                    mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_icon_lock);
                    mTv_download_stickerDetailActivity.setText("分享到朋友圈解锁");
                } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("pay")) {
                    mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_buy);
                    if (list.get(position).getGoods_info() != null && list.get(position).getGoods_info().getPrice() != null) {
                        mTv_download_stickerDetailActivity.setText("￥"+list.get(position).getGoods_info().getPrice() + "购买");
                    }
                    //判断使用是否支付过
                    ispay();
                }
            } else if (idList.contains(list.get(position).getId()) && down.equals("0")) {
                mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                mTv_download_stickerDetailActivity.setText("下载");
            }


            // Four-column vertical grid of the pack's stickers.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            mRv_rv_stickerDetailActivity.setLayoutManager(mGridLayoutManager);
            // The adapter receives both the sticker group and the whole pack entry.
            StickerDetailAdapter mStickerDetailAdapter = new StickerDetailAdapter(this, list.get(position).getGroup(), list.get(position));
            mRv_rv_stickerDetailActivity.setAdapter(mStickerDetailAdapter);
            mRv_rv_stickerDetailActivity.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.x32), this));
            // Starts the request that fills h5ShareUrl.
            getH5Share();
        } else {
            getStickerList();
        }
    }

    //判断使用是否支付过
    private void ispay() {
        String version="3.0.0";
        // Builds a base64 req from the beta flag, the literal 3 and the user id, then posts it to
        // the paid-list URL.
        JSONObject userPayedParam = CommonUtils.getUserPayedParam(UrLManage.getIs_beta(), "3", String.valueOf(KidsUser.USER_USERID));
        String req= CommonUtils.MakeComeFromJsonBase64(false,version,userPayedParam,KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req",req);
        PLog.i("kkk","ispay="+req);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getUserPayList(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // Cleared before the status check, so a failed request leaves the list empty.
                isPayList.clear();
                if (response.code()==200){
                    try {
                        IsPayBean mIsPayBean = gson.fromJson(response.body().toString(), IsPayBean.class);
                        // Only the first user_paid_list entry is read. An empty user_paid_list
                        // throws from get(0) inside the try, and the catch swallows it, leaving
                        // the label unchanged.
                        if (mIsPayBean.getData()!=null && mIsPayBean.getData().getRet_data()!=null && mIsPayBean.getData().getRet_data().getUser_paid_list()!=null && mIsPayBean.getData().getRet_data().getUser_paid_list().get(0)!=null){
                            List<IsPayBean.DataBean.RetDataBean.UserPaidListBean.ListBean> paylist = mIsPayBean.getData().getRet_data().getUser_paid_list().get(0).getList();
                            for (int i = 0; i < paylist.size(); i++) {
                                isPayList.add(paylist.get(i).getId());
                                PLog.i("yyy",paylist.get(i).getId()+"      "+list.get(position).getId());
                            }
                            // onClickView treats the label 付费素材 下载体验 like 下载 and skips the buy
                            // flow.
                            if (isPayList.contains(list.get(position).getId())){
                                //说明该素材支付过了
                                mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                                mTv_download_stickerDetailActivity.setText("付费素材 下载体验");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    //H5入口进来时候的请求
    private void getStickerList() {
        String version="3.0.0";
        // Requests the pack list with the literal arguments 3 and -2,-1,0, passed as they stand.
        JSONObject jsonObject = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "3", "-2,-1,0");
        String base64 = CommonUtils.MakeComeFromJsonBase64(false, version, jsonObject, KidsApplication.mApplication);
        //请求素材列表
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("req", base64);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getAssert(), params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                Gson gson = new Gson();
                if (response.code() == 200) {
                    try {
                        StickerClassList mStickerClassList = gson.fromJson(response.body().toString(), StickerClassList.class);
                        if (mStickerClassList.getData()!=null && mStickerClassList.getData().getRet_data()!=null && mStickerClassList.getData().getRet_data().getList()!=null) {
                            // Replaces the static list, so the other handlers from here on read
                            // the server copy.
                            list = mStickerClassList.getData().getRet_data().getList();
                            //根据H5传递过来的id
                            boolean found = false;
                            // Scans every entry; with duplicate ids the last match wins. With no
                            // match, h5 never runs and the page keeps its layout defaults.
                            for (int i = 0; i < list.size(); i++) {
                                String id = list.get(i).getId();
                                if (id.equals(h5Id)) {
                                    position = i;
                                    found = true;
                                }
                            }
                            //刷新数据
                            if (found) {
                                // h5 runs the same state lookup and grid setup as initData's other
                                // branch, now with list and position set.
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
     * ButterKnife wires this to back, share and the download area. In the download area, labels
     * other than 下载 and 付费素材 下载体验 lead to share-unlock, use, buy or the pending toast. Those two
     * labels start the download.
     */
    @OnClick({R.id.iv_back_stickerdetailactivity, R.id.iv_share_stickerdetailactivity, R.id.ll_download_stickerdetailactivity})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_stickerdetailactivity:
                finish();
                break;
            case R.id.iv_share_stickerdetailactivity:
                //分享
                initSharePop();
                break;
            case R.id.ll_download_stickerdetailactivity:
                if (!mTv_download_stickerDetailActivity.getText().equals("下载") && !mTv_download_stickerDetailActivity.getText().equals("付费素材 下载体验")) {
                    if (mTv_download_stickerDetailActivity.getText().equals("分享到朋友圈解锁")) {

                        //点击分享，解锁下载
                        ShareUtil.getInstance().share2WeCheatMoments(this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl,new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        // Inserts one row per sticker with down 0 and lock 1.
                                        // download holds the local path, EDIT_STICKER_PATH plus
                                        // the URL's last segment; for example, .../s/a.png gives
                                        // EDIT_STICKER_PATH + a.png.
                                        synchronized (AssetSqliteHelper.LockObject) {
                                            AssetSqliteHelper mAssetSqliteHelper = AssetSqliteHelper.getInstance();
                                            SQLiteDatabase mSqLiteDatabase = mAssetSqliteHelper.getReadableDatabase();
                                            for (int a = 0; a < list.get(position).getGroup().size(); a++) {
                                                ContentValues mContentValues = new ContentValues();
                                                mContentValues.put("listname", list.get(position).getName());
                                                mContentValues.put("listid", list.get(position).getId());
                                                mContentValues.put("groupid", list.get(position).getGroup().get(a).getId());
                                                mContentValues.put("down", "0");
                                                mContentValues.put("lock", "1");
                                                mContentValues.put("downloadtime", "" + System.currentTimeMillis());
                                                mContentValues.put("cover", list.get(position).getGroup().get(a).getCover());
                                                mContentValues.put("download", CreateConstants.EDIT_STICKER_PATH + list.get(position).getGroup().get(a).getPic().substring(list.get(position).getGroup().get(a).getPic().lastIndexOf("/") + 1));
                                                mSqLiteDatabase.insert("stickerdownlock", null, mContentValues);

                                            }
                                            mSqLiteDatabase.close();

                                        }
                                        // With the id in idList, the next download uses
                                        // mFileDownloadListener, which updates these rows instead
                                        // of inserting new ones.
                                        idList.add(list.get(position).getId());
                                        //解锁prompt
                                        AppToast.getInstance().show("分享成功");
                                        // Switches the page to the unlocked-but-not-downloaded
                                        // state that initData shows for rows with down 0.
                                        mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                                        mTv_download_stickerDetailActivity.setText("下载");
                                        if (unLockPop != null) {
                                            unLockPop.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {

                                    }
                                }
                        );

                    } else if (mTv_download_stickerDetailActivity.getText().equals("立即使用")) {
                        // When startFrom is empty, tapping 立即使用 does nothing.
                        String startFrom = CreateConfig.getStartFrom();
                        if (!TextUtils.isEmpty(startFrom)) {
                            // Coming from the editor: posts the pack's first sticker as an
                            // EditStickerEvent over EventBus, then finishes with RESULT_OK.
                            if (TextUtils.equals(startFrom, "edit_page")) {
                                String stickerPId = list.get(position).getId();
                                String stickerId = list.get(position).getGroup().get(0).getId();
                                String sticker = list.get(position).getGroup().get(0).getPic();
                                EditStickerEvent mEditStickerEvent = new EditStickerEvent(stickerPId, stickerId, sticker);
                                EventBus.getDefault().post(mEditStickerEvent);
                                Intent intent = new Intent();
                                setResult(RESULT_OK,intent);
                                finish();
                            } else {
                                // Otherwise opens the album for a single photo. The first chosen
                                // path and the pack's first sticker go to PhotoEditActivity; the
                                // 1f, Album and 0x00CD arguments pass through as they stand.
                                AlbumManager.getInstance().open(this, true, 1, new AlbumManager.AlbumListener() {
                                    @Override
                                    public void onPhotoChose(Activity activity, List<String> path) {
                                        // The album is closed before the editor is started.
                                        AlbumManager.getInstance().close();
                                        PhotoEditActivity.actionStart(StickerDetailsActivity.this, path.get(0), 1f, "Album", 0x00CD, list.get(position).getGroup().get(0).getPic(), list.get(position).getGroup().get(0).getId(),list.get(position).getId());

                                    }

                                    @Override
                                    public void onVideoChose(Activity activity, String path) {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onDestory() {

                                    }
                                });
                            }
                        }


                    } else if (mTv_download_stickerDetailActivity.getText().toString().contains("购买")) {
                        // contains matches any ￥price购买 label. A user who is not logged in gets
                        // the login prompt before any order is made.
                        if (UserManager.getInstance().isLogin()) {
                            getPayWay();

                        } else {

                             creatLoginPop();
                        }

                    }else if (mTv_download_stickerDetailActivity.getText().equals("已支付待确认")){
                        // Stops a second order while a payment result is still unconfirmed.
                        AppToast.getInstance().show("付款结果确认中，请勿重复购买");
                    }
                } else {
                    //下载贴图
                    groupPicList.clear();
                    // Collects every non-null pic URL of the pack's stickers.
                    for (int i = 0; i < list.get(position).getGroup().size(); i++) {
                        if (list != null && list.get(position).getGroup() != null && list.get(position).getGroup().get(i).getPic() != null) {
                            String cover = list.get(position).getGroup().get(i).getPic();
                            groupPicList.add(cover);
                        }
                    }
                    // If rows already exist from a share unlock, mFileDownloadListener updates
                    // them on completion. If there are no rows (free or paid packs),
                    // mfileDownloadListener inserts them.
                    if (idList.contains(list.get(position).getId())) {
                        for (int a = 0; a < groupPicList.size(); a++) {
                            // One task per sticker, saved as EDIT_STICKER_PATH plus the URL's last
                            // path segment; all tasks share one listener, which counts completions
                            // in flag.
                            FileDownloader.getImpl().create(groupPicList.get(a))
                                    .setPath(CreateConstants.EDIT_STICKER_PATH +
                                            groupPicList.get(a).substring(groupPicList.get(a).lastIndexOf("/") + 1))
                                    .setListener(mFileDownloadListener)
                                    .start();

                        }
                    } else if (!idList.contains(list.get(position).getId())) {
                        for (int a = 0; a < groupPicList.size(); a++) {
                            FileDownloader.getImpl().create(groupPicList.get(a))
                                    .setPath((CreateConstants.EDIT_STICKER_PATH +
                                            groupPicList.get(a).substring(groupPicList.get(a).lastIndexOf("/") + 1)))
                                    .setListener(mfileDownloadListener)
                                    .start();

                        }
                    }
                }
                break;
            default:
                break;
        }
    }



    //创建订单
    private void createOrder(final String payWay) {
        // Login is checked again because the order carries the user id and access token.
        if (UserManager.getInstance().isLogin()) {
            // goods_info is non-null here in practice: the buy label is only set when goods_info
            // and its price exist.
            String goods_id = list.get(position).getGoods_info().getGoods_id();

            String version="3.0.0";
            String user_id=String.valueOf(KidsUser.USER_USERID);
            String token= KidsUser.ACCESSTOKEN;
            String localID=list.get(position).getId();

            // The order request carries the user id, the token, the pack id, payWay and goods_id.
            JSONObject createOrderRequestParam = CommonUtils.getCreateOrderRequestParam(user_id, token, localID, payWay, goods_id);
            PLog.i("jxx","requestParam="+createOrderRequestParam);
            String base64 = CommonUtils.MakeComeFromJsonBase64(false, version, createOrderRequestParam, KidsApplication.mApplication);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("req", base64);
            PLog.i("jxx","req="+base64);
            StoreNetHelper.getInstance().postAssetInfo(UrLManage.getCreatOrder(), params, new NetWorkCallBack<String>() {

                @Override
                public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                    Gson gson = new Gson();
                    int code = response.code();
                    try {
                        if (code==200){
                            // The reply is parsed twice: first as raw JSON to read code and
                            // data.ret_code, then into CreateOrderBean with Gson only when
                            // ret_code is 0.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode==200){
                                JSONObject data = jsonObject.getJSONObject("data");
                                int ret_code = data.getInt("ret_code");
                                // ret_code 0 passes the order code to the chosen payment class and
                                // closes the dialog. 10008 and 10007 show the already-bought and
                                // payment-pending toasts. 10005, like outer code 205, marks the
                                // user logged out and prompts login. Other codes do nothing.
                                if (ret_code == 0) {
                                    CreateOrderBean mCreateOrderBean = gson.fromJson(response.body().toString(), CreateOrderBean.class);
                                    if (mCreateOrderBean.getData() != null && mCreateOrderBean.getData().getRet_data() != null) {
                                        String orderCode = mCreateOrderBean.getData().getRet_data().getOrder_code();
                                        //调用Alipay.java类
                                        if (payWay.equals("1")) {
                                            new AliPay(orderCode, StickerDetailsActivity.this,"1");
                                            wxzDialog.dismiss();
                                        } else if (payWay.equals("2")) {
                                            // WeiXinPay also receives the label and the icon
                                            // views.
                                            new WeiXinPay(orderCode, StickerDetailsActivity.this, mTv_download_stickerDetailActivity, mIv_style_stickerDetailActivity);
                                            wxzDialog.dismiss();
                                        }
                                    }
                                } else if(ret_code==10008){
                                    AppToast.getInstance().show("您已购买过当前商品,请勿重复购买");
                                }else if (ret_code==10007){
                                    AppToast.getInstance().show("付款结果确认中，请勿重复购买");
                                }else if(ret_code==10005){
                                    UserManager.getInstance().setLogin(false);
                                    creatLoginPop();
                                }
                            }else if (resultCode==205){  //token过期
                                UserManager.getInstance().setLogin(false);
                                creatLoginPop();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call<String> call, Throwable t) {

                }
            });
        } else {
            creatLoginPop();
        }

    }
    //获取支付方式；
    private void getPayWay() {
        // Asks the pay service which channels are enabled, shows the matching rows, and opens the
        // dialog when at least one channel is known.
        Map<String, String> p=new HashMap();
        long timestamp = System.currentTimeMillis();
        p.put("appChannel", "kids_camera");
        p.put("timestamp", String.valueOf(timestamp));
        JSONObject jsonObject = new JSONObject(p);
        // requestParams yields the signed body: appChannel, a fresh timestamp and their sign.
        String req = requestParams(jsonObject);
        PayNetHelper mPayNetHelper = new PayNetHelper(RetrofitHelper.Status.PAY);
        mPayNetHelper.getPostPayWay(req, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    try {
                        ZhiPayWayBeen zhiPayWayBeen = gson.fromJson(response.body().toString(), ZhiPayWayBeen.class);
                        if (zhiPayWayBeen.getCode() == 200) {
                            //第一项
                            if (zhiPayWayBeen.getData() != null && zhiPayWayBeen.getData().getAndroid() != null && zhiPayWayBeen.getData().getAndroid().getDft() != null && zhiPayWayBeen.getData().getAndroid().getDft().get_$1() != null) {
                                payWay1 = zhiPayWayBeen.getData().getAndroid().getDft().get_$1();

                            }
                            //第二项
                            if (zhiPayWayBeen.getData() != null && zhiPayWayBeen.getData().getAndroid() != null && zhiPayWayBeen.getData().getAndroid().getDft() != null && zhiPayWayBeen.getData().getAndroid().getDft().get_$2() != null) {
                                payWay2 = zhiPayWayBeen.getData().getAndroid().getDft().get_$2();

                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the response failed, using whatever payWay1 and payWay2 already
                // hold. Each known value, ALIPAY or WEICHATPAY, reveals its row, and nothing here
                // hides a row again.
                if (payWay1!=null && payWay1.equals("ALIPAY")) {
                    mRl_zhiPay_payWeiXinzfb.setVisibility(View.VISIBLE);

                } else if (payWay1!=null && payWay1.equals("WEICHATPAY")) {

                    mRl_wxPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                }
                if (payWay2!=null && payWay2.equals("ALIPAY")) {
                    mRl_zhiPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                } else if (payWay2!=null &&payWay2.equals("WEICHATPAY")) {
                    mRl_wxPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                }
                // For example, if dft gives 1=ALIPAY and no 2, only the zhi row shows and the
                // dialog opens; if neither is set, a toast says there is no payment method.
                if (payWay1 == null && payWay2 == null) {
                    AppToast.getInstance().show("暂无可用的支付方式");

                } else {
                    wxzDialog.show();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Throwable.toString is the class name, a colon, a space and the message, so this
                // matches only a plain Throwable whose message is 网络异常.
                if (TextUtils.equals(t.toString(), "java.lang.Throwable: 网络异常")) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    //下载素材
    FileDownloadListener mfileDownloadListener = new FileDownloadListener() {
        // Serves packs that have no stickerdownlock rows; pending, progress, blockComplete, retry,
        // paused and warn do nothing.
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        // The first task to connect blanks the label and swaps the icon for the progress ring;
        // later tasks set the same state again.
        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            mTv_download_stickerDetailActivity.setText("     ");
            mIv_style_stickerDetailActivity.setVisibility(View.GONE);
            mRpb_rpb_stickerDetailActivity.setVisibility(View.VISIBLE);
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

        @Override
        protected void completed(BaseDownloadTask task) {
            //表示一个任务结束
            flag++;
            // Integer percent of tasks finished; for example, 3 of 8 gives 300/8 = 37.
            mRpb_rpb_stickerDetailActivity.setProgress(flag * 100 / list.get(position).getGroup().size());
            //当一个素材全部下载完成，
            if (flag == list.get(position).getGroup().size()) {
                mRpb_rpb_stickerDetailActivity.setProgress(100);
                mRpb_rpb_stickerDetailActivity.setVisibility(View.INVISIBLE);
                // Inserts one row per sticker with down 1 and lock 1; initData and h5 later read
                // these rows as downloaded.
                synchronized (AssetSqliteHelper.LockObject) {
                    AssetSqliteHelper mAssetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase mSqLiteDatabase = mAssetSqliteHelper.getReadableDatabase();
                    for (int a = 0; a < list.get(position).getGroup().size(); a++) {
                        ContentValues mContentValues = new ContentValues();
                        mContentValues.put("listname", list.get(position).getName());
                        mContentValues.put("listid", list.get(position).getId());
                        mContentValues.put("groupid", list.get(position).getGroup().get(a).getId());

                        mContentValues.put("down", "1");
                        mContentValues.put("lock", "1");
                        mContentValues.put("downloadtime", "" + System.currentTimeMillis());
                        mContentValues.put("cover", list.get(position).getGroup().get(a).getCover());
                        mContentValues.put("download", CreateConstants.EDIT_STICKER_PATH + list.get(position).getGroup().get(a).getPic().substring(list.get(position).getGroup().get(a).getPic().lastIndexOf("/") + 1));
                        mSqLiteDatabase.insert("stickerdownlock", null, mContentValues);

                    }
                    mSqLiteDatabase.close();

                }
                // The 立即使用 label sends the next tap to the use flow.
                mTv_download_stickerDetailActivity.setText("立即使用");

            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Compares the text after the last colon of the exception string, leading space
            // included, as in a host lookup failure ending in ': No address associated with
            // hostname'.
            if (TextUtils.equals(e.toString().substring(e.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");

            }
            // Pauses every task that shares this listener, resets the counter and restores the 下载
            // label, so a retry starts the whole batch again.
            FileDownloader.getImpl().pause(this);
            flag = 0;
            mRpb_rpb_stickerDetailActivity.setVisibility(View.INVISIBLE);
            mIv_style_stickerDetailActivity.setVisibility(View.VISIBLE);
            mTv_download_stickerDetailActivity.setText("下载");
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };




    /**
     * Same as mfileDownloadListener except on completion: it serves packs whose rows already exist
     * from a share unlock and updates them rather than inserting.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    mTv_download_stickerDetailActivity.setText("     ");
                    mIv_style_stickerDetailActivity.setVisibility(View.GONE);
                    mRpb_rpb_stickerDetailActivity.setVisibility(View.VISIBLE);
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

                @Override
                protected void completed(BaseDownloadTask task) {
                    //表示一个任务结束
                    flag++;
                    // Same percent formula as the other listener.
                    mRpb_rpb_stickerDetailActivity.setProgress(flag * 100 / list.get(position).getGroup().size());
                    //当一个素材全部下载完成，
                    if (flag == list.get(position).getGroup().size()) {
                        mRpb_rpb_stickerDetailActivity.setProgress(100);
                        mRpb_rpb_stickerDetailActivity.setVisibility(View.INVISIBLE);
                        synchronized (AssetSqliteHelper.LockObject) {
                            AssetSqliteHelper mAssetSqliteHelper = AssetSqliteHelper.getInstance();
                            SQLiteDatabase mSqLiteDatabase = mAssetSqliteHelper.getReadableDatabase();
                            // The where clause matches on listid alone, so each pass sets every
                            // row of the pack to down 1 and lock 1 with a fresh time.
                            for (int a = 0; a < list.get(position).getGroup().size(); a++) {
                                //使用update方法更新数据
                                ContentValues mContentValues = new ContentValues();
                                mContentValues.put("down", "1");
                                mContentValues.put("lock", "1");
                                mContentValues.put("downloadtime", "" + System.currentTimeMillis());
                                mSqLiteDatabase.update("stickerdownlock",mContentValues, "listid=?",new String[]{list.get(position).getId()});

                            }
                            mSqLiteDatabase.close();

                        }
                        // The page now shows the same downloaded state that initData shows for
                        // rows with down 1.
                        mTv_download_stickerDetailActivity.setText("立即使用");

                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    if (TextUtils.equals(e.toString().substring(e.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                        AppToast.getInstance().show("网络开小差了,稍后再试试吧");

                    }
                    FileDownloader.getImpl().pause(this);
                    flag = 0;
                    mRpb_rpb_stickerDetailActivity.setVisibility(View.INVISIBLE);
                    mIv_style_stickerDetailActivity.setVisibility(View.VISIBLE);
                    mTv_download_stickerDetailActivity.setText("下载");
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            };

            @Override
            protected void onDestroy () {
                // Frees the blurred background bitmap when the page closes.
                super.onDestroy();
                if (gsBitmap != null) {
                    gsBitmap.recycle();
                }
            }
            /**
             * Same state lookup and grid setup as initData's StickerFragment branch, run after
             * getStickerList has set list and position. Unlike that branch, ispay runs only when a
             * price label was set.
             */
            public void h5 () {
                String down = "";
                synchronized (AssetSqliteHelper.LockObject) {
                    // 查询所有添加下载过的贴图Id
                    AssetSqliteHelper mAssetSqliteHelper = AssetSqliteHelper.getInstance();
                    SQLiteDatabase mSqLiteDatabase = mAssetSqliteHelper.getReadableDatabase();
                    // Filters on the current pack id, so idList ends with zero or one id.
                    Cursor mCursor = mSqLiteDatabase.query("stickerdownlock", new String[]{"down", "listid"}, "listid=?", new String[]{list.get(position).getId()}, null, null, null, null);
                    idList.clear();
                    while (mCursor.moveToNext()) {
                        String listid = mCursor.getString(mCursor.getColumnIndex("LISTID"));
                        if (!idList.contains(listid)) {
                            idList.add(listid);
                        }
                        down = mCursor.getString(mCursor.getColumnIndex("DOWN"));

                    }
                    mCursor.close();

                }

                //根据数据库查询出来的状态展示对应下载按钮
                if (idList.contains(list.get(position).getId()) && down.equals("1")) {
                    mIv_style_stickerDetailActivity.setVisibility(View.GONE);
                    mTv_download_stickerDetailActivity.setText("立即使用");
                } else if (!idList.contains(list.get(position).getId())) {

                    if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("free")) {
                        mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                        mTv_download_stickerDetailActivity.setText("下载");
                    } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("share_weixin")) {
                        mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_icon_lock);
                        mTv_download_stickerDetailActivity.setText("分享到朋友圈解锁");

                    } else if (list.get(position).getUnlock_type() != null && list.get(position).getUnlock_type().equals("pay")) {
                        mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_buy);
                        if (list.get(position).getGoods_info() != null && list.get(position).getGoods_info().getPrice() != null) {
                            mTv_download_stickerDetailActivity.setText("￥"+list.get(position).getGoods_info().getPrice() + "购买");
                            //判断使用是否支付过
                            ispay();
                        }
                    }
                } else if (idList.contains(list.get(position).getId()) && down.equals("0")) {
                    mIv_style_stickerDetailActivity.setBackgroundResource(R.drawable.sucai_con_download);
                    mTv_download_stickerDetailActivity.setText("下载");
                }

                GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
                mRv_rv_stickerDetailActivity.setLayoutManager(mGridLayoutManager);
                StickerDetailAdapter mStickerDetailAdapter = new StickerDetailAdapter(this, list.get(position).getGroup(), list.get(position));
                mRv_rv_stickerDetailActivity.setAdapter(mStickerDetailAdapter);
                mRv_rv_stickerDetailActivity.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.x32), this));
                getH5Share();
            }

            /**
             * Builds the bottom share popup once and reuses it. Each call re-measures it, sets a
             * blurred background at 85% of the content height, shows it and rewires its five
             * buttons to onClick.
             */
            private void initSharePop () {
                if (null == mSharePop) {
                    mSharePop = new CustomPopupWindow.Builder(this)
                            .setContentView(R.layout.publish_details_share_pop)
                            .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setOutSideCancel(true)
                            .setAnimationStyle(R.style.bottom_pop)
                            .builder();
                }
                // measure(0,0) passes unspecified specs, which gives the content's natural size
                // before it is shown.
                mSharePop.getContentview().measure(0, 0);
                // For example, a measured height of 400 px gives a blurred strip of 340 px.
                int mSharePop_height = (int) (mSharePop.getContentview().getMeasuredHeight() * 0.85);
                if (mSharePop.getmPopupWindow() != null) {
                    mSharePop.getmPopupWindow().setBackgroundDrawable(BlurPopUtils.getPopBlurBitmap(this, mSharePop_height));
                }
                mSharePop.showAtLocation(mRl_share_stickerDetailActivity, Gravity.BOTTOM, 0, 0);
                AlphaTextView wechat = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_wechat);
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
            public void onClick (View v){
                switch (v.getId()) {
                    case R.id.publish_details_share_wechat:
                        ShareUtil.getInstance().share2WeCheatFriend(this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                        break;
                    case R.id.publish_details_share_pyq:
                        ShareUtil.getInstance().share2WeCheatMoments(this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                        break;
                    case R.id.publish_details_share_weibo:
                        ShareUtil.getInstance().share2SinaWeibo(this, list.get(position).getShare_title(), "", list.get(position).getShare_img(), h5ShareUrl);
                        break;
                    case R.id.publish_details_share_QQ:
                        ShareUtil.getInstance().share2QqFriend(this, list.get(position).getShare_title(), list.get(position).getShare_str(), list.get(position).getShare_img(), h5ShareUrl);
                        break;
                    //取消分享
                    case R.id.publish_details_share_cancel:
                        mSharePop.dismiss();
                        break;
                    default:
                        break;

                }
            }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rechecks paid status after any activity returns, including the login that creatLoginPop
        // starts with request 0X58.
        super.onActivityResult(requestCode, resultCode, data);
        ispay();
    }

    /**
     * Closes the payment dialog and asks the user to log in. Confirm opens LoginActivity for a
     * result, so onActivityResult reruns ispay on return. wxzDialog must already exist, which
     * initData guarantees.
     */
    public void creatLoginPop() {

        KidsCustomDialog mKidsCustomDialog = new KidsCustomDialog.Builder(this)
                .setMessage("先登录再购买素材吧")
                .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //去登录
                        AppToast.getInstance().show("请登录,在购买");
                        Intent mIntent = new Intent(StickerDetailsActivity.this, LoginActivity.class);
                        startActivityForResult(mIntent,0X58);
                    }
                })
                .setCancelListener("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setConfirmColor(R.drawable.shape_delete_select_msg).build();
        wxzDialog.dismiss();
        mKidsCustomDialog.show();
    }

    public void getH5Share() {
        String version="3.0.0";
        // Uses the literal arguments 3 and -2,-1, passed as they stand.
        JSONObject mJSONObject = CommonUtils.getGroupRequestParam(UrLManage.getIs_beta(), "3", "-2,-1");
        final String req=CommonUtils.MakeComeFromJsonBase64(false,version,mJSONObject,KidsApplication.mApplication);
        HashMap<String,String> params = new HashMap<>();
        params.put("req",req);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getH5Share(),params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // Built from the request, not from the reply: share URL, &req=, &ctime= in seconds
                // and &id= the pack id; for example, 12345678 ms gives ctime 12345.
                h5ShareUrl=UrLManage.getH5Share()+"&req="+req+"&ctime="+System.currentTimeMillis()/1000+"&id="+list.get(position).getId();
                PLog.i("h5", "onSuccess: "+list.get(position).getId()+list.get(position).getName()+ list.get(position).getCover());
            }
            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * Returns the JSON text of appChannel, a new millisecond timestamp and the sign that
     * UrlEncryption.getUrl computes over those two values.
     */
    private String requestParams(JSONObject jsonObject){
        long timestamp = System.currentTimeMillis();
        HashMap<String, String> p=new HashMap<>();
        p.put("appChannel", "kids_camera");
        p.put("timestamp", String.valueOf(timestamp));
        // The sign covers exactly the two fields placed beside it, using the same timestamp
        // string.
        String sign = UrlEncryption.getUrl(p);
        JSONObject object = new JSONObject();
        try {
            object.put("appChannel", "kids_camera");
            object.put("timestamp", String.valueOf(timestamp));
            object.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(object);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under the event key as it stands.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M12_P55_L1");
    }
}
