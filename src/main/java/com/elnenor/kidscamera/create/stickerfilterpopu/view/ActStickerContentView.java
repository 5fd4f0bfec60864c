/*
 * Shows one page of sticker groups in a grid and decides what a tap on a group does: select it,
 * download it, or unlock it by sharing or by paying. Each group's local state lives in the
 * actstickerdownlock table, one row per group ID, where DOWN "0" marks an unlocked group not yet
 * on disk and DOWN "1" marks a group that is unzipped. initList reads those rows into two lists
 * that drive the cell icons. A download runs through FileDownloader into the external storage
 * root, is unzipped on a worker thread, is recorded in the table under
 * AssetSqliteHelper.LockObject, and then on the UI thread asks the host activity to refresh. Paid
 * groups go through getPayWay and isPay, then two dialogs, and end in createOrder.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.ActStickerModel;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.activity.CameraPreviewFullActivity;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.listener.OnStickerSelectListener;
import com.elnenor.kidscamera.create.stickerfilterpopu.ClickConfig;
import com.elnenor.kidscamera.create.stickerfilterpopu.view.squartprogressbar.SquareProgressBar;
import com.elnenor.kidscamera.create.storenetwork.javabean.ActStickerIsPayBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.CreateOrderBean;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.paywx.WeiXinPay;
import com.elnenor.kidscamera.payzhi.AliPay;
import com.elnenor.kidscamera.payzhi.javabeen.ZhiPayWayBeen;
import com.elnenor.kidscamera.payzhi.utils.PayNetHelper;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaLinearLayout;
import com.elnenor.kidscamera.views.CustomWithEditDialog;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.velmetix.beautyalbum.view.AlphaRelativeLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tuyenmonkey.mkloader.MKLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The context given to the five-argument constructor is later cast to Activity for runOnUiThread.
 * Only CameraPreviewActivity and CameraPreviewFullActivity get the grid refresh callback.
 */
public class ActStickerContentView extends FrameLayout {
    private MyGridViewHeadFoot gridView;

    /**
     * Told which group was picked, once the group's files are unzipped.
     */
    private OnStickerSelectListener mListener;
    private Context context;
    private RelativeLayout mRlRoot;
    public MyGridViewAdapter myGridViewAdapter;
    /**
     * One entry per grid cell. The same list index goes in as the download task's default tag, so
     * the listeners can read the sticker back from it.
     */
    private List<ActStickerModel.StrickerList.Sticker> mStickers;
    /**
     * Scratch list that holds every group ID in the table. Each accepted click clears and refills
     * it.
     */
    private List<String> gId = new ArrayList<>();
    /**
     * Zips are unpacked here, and a group's folder is this path plus the zip's base name.
     */
    private String stickerPath = CreateConstants.STICKER_PATH;
    /**
     * The share fields are copied from the tapped share_weixin sticker just before initUnLockPop
     * reads them.
     */
    private String shareImg = "";
    private String shareStr = "";
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * Shown as the text of the share-unlock dialog.
     */
    private String unLockTitle = "";
    /**
     * This page's index among the sticker pages. It is compared with ClickConfig.ClickList to know
     * whether the selected cell is on this page.
     */
    private int site;
    /**
     * Group IDs from the latest paid-list response. It is cleared at the start of each successful
     * response.
     */
    private List<String> isPayList = new ArrayList<>();
    /**
     * Group IDs with a download in progress. A group is added before its task starts and removed
     * on completion or error, so a repeat tap on it is ignored and at most two downloads run at
     * once.
     */
    private List<String> downIngId = new ArrayList<>();
    /**
     * Group IDs whose row has DOWN "1", which means unzipped. The lock icon is hidden for these.
     */
    private List<String> isDownList = new ArrayList<>();
    /**
     * Group IDs whose row has DOWN "0", which means unlocked by share or purchase but not
     * downloaded. These show the download icon instead of lock or buy.
     */
    private List<String> hasDownList = new ArrayList<>();
    /**
     * Pay way names from getPayWay. They are compared with "ALIPAY" and "WEICHATPAY" to decide
     * which rows of the second dialog to show. They stay null until a response sets them, and a
     * later response overwrites them.
     */
    private String payWay1;
    private String payWay2;
    /**
     * First purchase dialog with price, title and description. It is built once and reused for
     * every paid group.
     */
    private KidsCustomDialog dialo;
    /**
     * Second dialog, where the user picks a pay way and confirms.
     */
    private CustomWithEditDialog wxzDialog;
    private TextView mTv_price_payDialog;
    private TextView mTv_description_payDialog;
    private TextView mTv_title_payDialog;
    /**
     * Rows of the second dialog. The first dialog's button only ever makes them visible and never
     * hides them again.
     */
    private RelativeLayout mRl_zhiPay_payWeiXinzfb;
    private RelativeLayout mRl_wxPay_payWeiXinzfb;
    /**
     * Pay-flow state taken from the tapped paid sticker. isPay and createOrder read it later,
     * after their network replies arrive.
     */
    private String coverPay;
    private String goodsId;
    /**
     * Share-unlock state taken from the tapped share_weixin sticker, read later by shareSuccess.
     */
    private String coverUnlock;
    private String groupIdUnlock;
    private String groupId;
    /**
     * Folder the paid group will unpack into, worked out the same way as in the download
     * listeners.
     */
    private String stickerDirNamePay;
    private String stickerDirNameUnlock;

    /**
     * This constructor and the next leave the listener, sticker list, context and site unset. They
     * only inflate the grid. The dialogs are built only by the five-argument constructor.
     */
    public ActStickerContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();

    }

    public ActStickerContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();

    }

    /**
     * Builds both pay dialogs and wires their buttons before inflating the grid.
     */
    public ActStickerContentView(@NonNull Context context, List<ActStickerModel.StrickerList.Sticker> stickers, OnStickerSelectListener listener, RelativeLayout mRlRoot, int site) {
        super(context);
        this.mListener = listener;
        mStickers = stickers;
        this.context = context;
        this.mRlRoot = mRlRoot;
        this.site = site;
        // Inflated with no parent because the dialog builder hosts it. The price, description and
        // title views are looked up in it.
        View payDialogOne = View.inflate(context, R.layout.pay_actsticker_dialog, null);
        dialo = new KidsCustomDialog.Builder(context).setContentView(payDialogOne).
                setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        View payDialogTwo = View.inflate(context, R.layout.pay_weixinzfb_dialog, null);

        // setMessageType(true) is passed to the dialog builder as it stands.
        wxzDialog = new CustomWithEditDialog.Builder(context).setContentView(payDialogTwo)
                .setMessage("选择支付方式").setMessageType(true)
                .setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        //初次Pay弹窗
        mTv_price_payDialog = (TextView) payDialogOne.findViewById(R.id.tv_price_paydialog);
        mTv_description_payDialog = (TextView) payDialogOne.findViewById(R.id.tv_description_paydialog);
        mTv_title_payDialog = (TextView) payDialogOne.findViewById(R.id.tv_title_paydialog);
        AlphaLinearLayout mLl_pay_payDialog = (AlphaLinearLayout) payDialogOne.findViewById(R.id.ll_pay_paydialog);
        // Closes the first dialog, shows a row for each pay way that has a name, then either opens
        // the pay-way dialog or sends the user to log in.
        mLl_pay_payDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialo.dismiss();
                // Both pay way slots are checked in turn. For example, payWay1 "WEICHATPAY" and
                // payWay2 "ALIPAY" make both rows visible.
                if (payWay1 != null && payWay1.equals("ALIPAY")) {
                    mRl_zhiPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                } else if (payWay1 != null && payWay1.equals("WEICHATPAY")) {
                    mRl_wxPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                }
                if (payWay2 != null && payWay2.equals("ALIPAY")) {
                    mRl_zhiPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                } else if (payWay2 != null && payWay2.equals("WEICHATPAY")) {
                    mRl_wxPay_payWeiXinzfb.setVisibility(View.VISIBLE);
                }


                // The pay-way dialog opens only for a logged-in user who has at least one non-null
                // pay way. With none, a toast is shown instead.
                if (UserManager.getInstance().isLogin()) {
                    if (payWay1 != null || payWay2 != null) {
                        wxzDialog.show();

                    } else {
                        AppToast.getInstance().show("暂无可用的支付方式");
                    }

                } else {
                    createLoginPop();
                }
            }
        });
        // These fields are assigned after the click listener above is registered. That listener
        // reads them only when clicked, after the constructor has returned.
        mRl_zhiPay_payWeiXinzfb = (RelativeLayout) payDialogTwo.findViewById(R.id.rl_zhipay_payweixinzfb);
        mRl_wxPay_payWeiXinzfb = (RelativeLayout) payDialogTwo.findViewById(R.id.rl_wxpay_payweixinzfb);
        CheckBox mCb_zhi_payWeiXinzfb = (CheckBox) payDialogTwo.findViewById(R.id.cb_zhi_payweixinzfb);
        CheckBox mCb_weixin_payWeiXinzfb = (CheckBox) payDialogTwo.findViewById(R.id.cb_weixin_payweixinzfb);
        // The two check boxes act as a pair: checking one unchecks the other. Both may still end
        // up unchecked.
        mCb_zhi_payWeiXinzfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_weixin_payWeiXinzfb.setChecked(false);
                }
            }
        });
        mCb_weixin_payWeiXinzfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_zhi_payWeiXinzfb.setChecked(false);
                }
            }
        });
        AlphaRelativeLayout mRl_pay_payWeixinzfb = (AlphaRelativeLayout) payDialogTwo.findViewById(R.id.rl_pay_payweixinzfb);
        // Orders with the checked pay way. If neither box is checked, the tap does nothing.
        mRl_pay_payWeixinzfb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCb_weixin_payWeiXinzfb.isChecked()) {
                    // "2" goes with the second check box and "1" with the first. createOrder uses
                    // the same codes to pick WeiXinPay or AliPay.
                    createOrder("2");
                } else if (mCb_zhi_payWeiXinzfb.isChecked()) {
                    createOrder("1");
                }
            }
        });

        // Runs last so that the adapter created in initLayout finds mStickers, context and site
        // already set.
        initLayout();

    }

    /**
     * Sends a create-order request for the current goodsId and groupId. On success it hands the
     * returned order code to the pay class matching payWay.
     */
    private void createOrder(String payWay) {
        if (UserManager.getInstance().isLogin()) {
            String goods_id = goodsId;
            String versionName = "3.0.0";
            // The user ID, access token, group, pay way and goods ID are packed into JSON. The
            // helper then encodes that JSON into the single "req" form field.
            JSONObject requestParam = CommonUtils.getCreateOrderRequestParam(String.valueOf(KidsUser.USER_USERID), KidsUser.ACCESSTOKEN, groupId, payWay, goods_id);
            String encode = CommonUtils.MakeComeFromJsonBase64(false,
                    versionName, requestParam, KidsApplication.mApplication);
            HashMap<String, String> maps = new HashMap();
            maps.put("req", encode);

            StoreNetHelper.getInstance().postAssetInfo(UrLManage.getCreatOrder(), maps, new NetWorkCallBack<String>() {
                @Override
                public void onSuccess(Call<String> call, final Response<String> response) {

                    final Gson gson = new Gson();
                    final int code = response.code();

                    try {


                        // The server reply is checked at three levels: HTTP status 200, then the
                        // body's "code" 200, then data.ret_code. Only ret_code 0 leads to payment.
                        if (code == 200) {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            int code1 = jsonObject.getInt("code");
                            if (code1 == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // For ret_code 0 the body is parsed again with Gson. This gives a
                                // typed order code, and a JsonSyntaxException there only gets
                                // logged.
                                int ret_code = data.getInt("ret_code");
                                if (ret_code == 0) {
                                    try {
                                        CreateOrderBean createOrderBean = gson.fromJson(response.body().toString(), CreateOrderBean.class);
                                        if (createOrderBean.getData() != null && createOrderBean.getData().getRet_data() != null) {
                                            String order_code = createOrderBean.getData().getRet_data().getOrder_code();
                                            // The cover, folder and group of the purchase go into
                                            // ClickConfig's static fields before the pay object is
                                            // built.
                                            ClickConfig.payCover = coverPay;
                                            ClickConfig.downLoad = stickerDirNamePay;
                                            ClickConfig.groupId = groupId;
                                            // Each branch constructs the pay class for that way
                                            // and closes the pay-way dialog. Any other payWay
                                            // value does neither.
                                            if (payWay.equals("1")) {
                                                new AliPay(order_code, context, "2");
                                                wxzDialog.dismiss();
                                            } else if (payWay.equals("2")) {
                                                new WeiXinPay(order_code, context, null, null);
                                                wxzDialog.dismiss();
                                            }
                                        }
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                } else if (ret_code == 10008) {
                                    AppToast.getInstance().show("您已购买过当前商品,请勿重复购买");
                                } else if (ret_code == 10007) {
                                    AppToast.getInstance().show("付款结果确认中，请勿重复购买");
                                } else if (ret_code == 10005) {
                                    // ret_code 10005 here, and code 205 below, clear the login
                                    // flag and show the login prompt.
                                    UserManager.getInstance().setLogin(false);
                                    createLoginPop();

                                }

                            } else if (code1 == 205) {
                                UserManager.getInstance().setLogin(false);
                                createLoginPop();
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                // Network failures are ignored: no toast is shown and the dialog stays open.
                @Override
                public void onError(Call<String> call, Throwable t) {
                }

            });


        } else {
            // A logged-out user is asked to log in and no request is sent.
            AppToast.getInstance().show("请登录,在购买");
            createLoginPop();

        }

    }

    /**
     * Inflates the grid, adds a footer cell and installs the click handling that drives every flow
     * in this view.
     */
    private void initLayout() {
        inflate(getContext(), R.layout.pop_cameraactsticker_content_gv, this);
        gridView = (MyGridViewHeadFoot) findViewById(R.id.gv_actsticker_content);
        myGridViewAdapter = new MyGridViewAdapter();
        // Because of the footer, the grid reports one more position than mStickers has. The click
        // guard filters that extra position out.
        gridView.addFooterView(inflate(getContext(), R.layout.foot_gridview, null));
        gridView.setAdapter(myGridViewAdapter);
        gridView.setHorizontalSpacing((int) getResources().getDimension(R.dimen.x32));
        gridView.setVerticalSpacing((int) getResources().getDimension(R.dimen.x10));

        // Looks up the tapped group's row. With DOWN "1" it selects the group, with DOWN "0" it
        // downloads it, and with no row it acts on the unlock type.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Taps are accepted only for real sticker positions whose group is not already
                // downloading, and only while fewer than two downloads are running.
                if (position < mStickers.size() && !downIngId.contains(mStickers.get(position).getGroupId()) && downIngId.size() <= 1) {
                    // Only sticker cells have the progress bar, so the footer cell is also skipped
                    // here.
                    if (view.findViewById(R.id.spb_spb_contentview) != null) {
                        final ImageView mIv_downLoad_contentView = (ImageView) view.findViewById(R.id.iv_download_contentview);
                        MKLoader mMK_loading_contentView = (MKLoader) view.findViewById(R.id.MK_loading_contentview);
                        final SquareProgressBar mSpb_spb_contentView = (SquareProgressBar) view.findViewById(R.id.spb_spb_contentview);
                        mSpb_spb_contentView.setColor("#fec934");
                        mSpb_spb_contentView.setWidth((int) getResources().getDimension(R.dimen.x2));
                        mSpb_spb_contentView.setRoundedCorners(true, (int) getResources().getDimension(R.dimen.x8));
                        mSpb_spb_contentView.drawOutline(false);

                        final AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();

                        // Table reads and writes in this view share AssetSqliteHelper.LockObject
                        // with the worker threads in the download listeners.
                        synchronized (AssetSqliteHelper.LockObject) {
                            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                            Cursor cursor = db.query("actstickerdownlock", new String[]{"groupid"}, null, null, null, null, null, null);
                            gId.clear();
                            while (cursor.moveToNext()) {

                                String d = cursor.getString(cursor.getColumnIndex("GROUPID"));
                                gId.add(d);
                            }
                            cursor.close();
                        }


                        // Stays null if no row matches. A matching row gives its DOWN value; with
                        // several matches the last one read wins.
                        String down = null;
                        if (gId.contains(mStickers.get(position).getGroupId())) {

                            synchronized (AssetSqliteHelper.LockObject) {
                                final SQLiteDatabase db2 = assetSqliteHelper.getReadableDatabase();
                                Cursor cursor2 = db2.query("actstickerdownlock", new String[]{"down"}, "groupid=?", new String[]{mStickers.get(position).getGroupId()}, null, null, null, null);

                                while (cursor2.moveToNext()) {
                                    down = cursor2.getString(cursor2.getColumnIndex("DOWN"));

                                }
                                cursor2.close();

                            }

                            // DOWN "1" means the group is on disk, so it is selected without a
                            // download.
                            if (down.equals("1")) {


                                String zipUrl = mStickers.get(position).getDownloadUrl();
                                // The name between the last "/" and the last "." of the URL is
                                // used. For a URL ending "/pack.zip", zipName is "pack".
                                String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1, zipUrl.lastIndexOf("."));
                                // The music flag is true only when getMusic() is exactly "1".
                                mListener.stickerSelect(mStickers.get(position).getGroupId(), zipName, mStickers.get(position).getMusic().equals("1"));
                                // Records the selected cell and page. If the page changed, the
                                // host activity refreshes the grids; if not, this adapter redraws
                                // to move the marker.
                                ClickConfig.CliskGroup = position;
                                if (ClickConfig.ClickList != site) {
                                    ClickConfig.ClickList = site;
                                    if (context instanceof CameraPreviewActivity) {
                                        ((CameraPreviewActivity) context).setGridViewSelect();
                                    } else if (context instanceof CameraPreviewFullActivity) {
                                        ((CameraPreviewFullActivity) context).setGridViewSelect();
                                    }
                                } else {
                                    myGridViewAdapter.notifyDataSetChanged();
                                }


                            } else {
                                // The group is marked as downloading before the task starts, so a
                                // second tap during the download is rejected.
                                downIngId.add(mStickers.get(position).getGroupId());
                                mIv_downLoad_contentView.setVisibility(VISIBLE);
                                mSpb_spb_contentView.setVisibility(VISIBLE);
                                // This branch uses mFileDownloadListener, which updates the
                                // existing row. The zip is saved under the external storage root
                                // with its URL file name, for example root/pack.zip.
                                FileDownloader.getImpl().create(mStickers.get(position).getDownloadUrl()).setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + mStickers.get(position).getDownloadUrl().substring(mStickers.get(position).getDownloadUrl().lastIndexOf("/") + 1)).setListener(mFileDownloadListener).setTag(position).setTag(R.id.spb, mSpb_spb_contentView).setTag(R.id.iv, mIv_downLoad_contentView).setTag(R.id.mk, mMK_loading_contentView).
                                        start();
                            }


                        } else {
                            // A free group with no row is downloaded straight away. It uses
                            // mfileDownloadListener, which inserts the row on completion.
                            if (mStickers.get(position).getUnLockType().equals("free")) {
                                downIngId.add(mStickers.get(position).getGroupId());
                                mIv_downLoad_contentView.setVisibility(VISIBLE);
                                mSpb_spb_contentView.setVisibility(VISIBLE);
                                FileDownloader.getImpl().create(mStickers.get(position).getDownloadUrl())
                                        .setPath(Environment.getExternalStorageDirectory().getAbsolutePath()
                                                + File.separator + mStickers.get(position).getDownloadUrl()
                                                .substring(mStickers.get(position).getDownloadUrl().lastIndexOf("/") + 1))
                                        .setListener(mfileDownloadListener).setTag(position).setTag(R.id.spb, mSpb_spb_contentView)
                                        .setTag(R.id.img, view).setTag(R.id.iv, mIv_downLoad_contentView)
                                        .setTag(R.id.mk, mMK_loading_contentView).
                                        start();
                            } else if (mStickers.get(position).getUnLockType().equals("share_weixin")) {
                                // These values are stored in fields because initUnLockPop and
                                // shareSuccess read them later, not from the tapped sticker.
                                shareImg = mStickers.get(position).getShareImg();
                                shareStr = mStickers.get(position).getShareStr();
                                shareTitle = mStickers.get(position).getShareTitle();
                                shareUrl = mStickers.get(position).getShareUrl();
                                unLockTitle = mStickers.get(position).getUnLockTitle();
                                mStickers.get(position).getName();
                                coverUnlock = mStickers.get(position).getCover();
                                groupIdUnlock = mStickers.get(position).getGroupId();
                                String zipUrl = mStickers.get(position).getDownloadUrl();
                                String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
                                // Keeps the extension in zipName and then strips it. For
                                // "/pack.zip" this gives stickerPath + "pack", the same folder the
                                // download listeners produce.
                                stickerDirNameUnlock = stickerPath + zipName.substring(0, zipName.lastIndexOf("."));
                                initUnLockPop();

                            } else if (mStickers.get(position).getUnLockType().equals("pay")) {
                                // getPayWay replies asynchronously. The pay way fields are set
                                // only when the reply arrives, and until then they hold any
                                // earlier values.
                                getPayWay();
                                mTv_price_payDialog.setText("¥" + mStickers.get(position).getgroupPrice() + "购买");
                                // Turns the escaped line-break markup in the description into
                                // newlines before showing it.
                                mTv_description_payDialog.setText(mStickers.get(position).getDescription().replace("&lt;br rel=auto&gt;","\n"));
                                mTv_title_payDialog.setText(mStickers.get(position).getGroupTitle());
                                goodsId = mStickers.get(position).getGoodsid();
                                groupId = mStickers.get(position).getGroupId();
                                coverPay = mStickers.get(position).getCover();
                                String zipUrl = mStickers.get(position).getDownloadUrl();
                                String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
                                stickerDirNamePay = stickerPath + zipName.substring(0, zipName.lastIndexOf("."));

                                // isPay decides between recording the purchase and showing the
                                // first dialog. It reads groupId, coverPay and stickerDirNamePay
                                // set just above.
                                isPay();

                            }

                        }
                    }


                }

            }
        });

    }


    /**
     * Fetches the user's paid list. If the list contains groupId, a row with DOWN "0" is inserted,
     * so the next tap downloads the group; otherwise the purchase dialog opens.
     */
    private void isPay() {

        String versionName = "3.0.0";
        // The beta flag from UrLManage, the literal "2" and the user ID make up the request, which
        // is encoded like createOrder's.
        JSONObject requestParam = CommonUtils.getUserPayedParam(UrLManage.getIs_beta(), "2", String.valueOf(KidsUser.USER_USERID));
        String encode = CommonUtils.MakeComeFromJsonBase64(false,
                versionName, requestParam, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap();
        maps.put("req", encode);

        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getUserPayList(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, final Response<String> response) {

                Gson gson = new Gson();
                // The list is rebuilt from each response, so IDs from an earlier reply don't carry
                // over.
                isPayList.clear();
                if (response.code() == 200) {
                    try {
                        ActStickerIsPayBean isPayBean = gson.fromJson(response.body().toString(), ActStickerIsPayBean.class);
                        // Only the first entry of user_paid_list is read. A missing entry or null
                        // along the chain throws, and the catch below then opens the purchase
                        // dialog.
                        List<ActStickerIsPayBean.DataBean.RetDataBean.UserPaidListBean.ListBean> paylist = isPayBean.getData().getRet_data().getUser_paid_list().get(0).getList();
                        for (int i = 0; i < paylist.size(); i++) {
                            isPayList.add(paylist.get(i).getId());
                        }
                        if (isPayList.contains(groupId)) {
                            final AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                            final SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();

                            ContentValues contentValues = new ContentValues();
                            contentValues.put("GROUPID", groupId);
                            // DOWN "0" with LOCK "1" is the same state shareSuccess writes:
                            // unlocked but not yet downloaded.
                            contentValues.put("DOWN", "0");
                            contentValues.put("LOCK", "1");
                            contentValues.put("DOWNLOADTIME", "" + System.currentTimeMillis());
                            contentValues.put("COVER", coverPay);
                            contentValues.put("DOWNLOAD", stickerDirNamePay);
                            db.insert("actstickerdownlock", null, contentValues);
                            db.close();
                        } else {
                            dialo.show();
                        }
                    } catch (Exception e) {
                        // Any parse failure falls back to offering the purchase.
                        dialo.show();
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
     * Download callbacks for groups with no row yet. On completion the group is unzipped and a new
     * row with DOWN "1" is inserted.
     */
    FileDownloadListener mfileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        // Percent is worked out in integer math. For example, 512 of 2048 bytes gives 512 * 100 /
        // 2048 = 25.
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            ((SquareProgressBar) task.getTag(R.id.spb)).setProgress(soFarBytes * 100 / totalBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        // Hides the progress bar and download icon and shows the loader while the worker thread
        // unpacks. The loader is hidden again on the UI thread.
        @Override
        protected void completed(final BaseDownloadTask task) {
            (((SquareProgressBar) task.getTag(R.id.spb))).setProgress(100);
            (((SquareProgressBar) task.getTag(R.id.spb))).setVisibility(GONE);
            (((ImageView) task.getTag(R.id.iv))).setVisibility(GONE);
            (((MKLoader) task.getTag(R.id.mk))).setVisibility(VISIBLE);

            // Unzipping and the table write run off the UI thread. The views touched afterwards
            // are handed back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The task's default tag is the grid position set at click time. It recovers
                    // the same sticker, provided mStickers hasn't changed in the meantime.
                    String zipUrl = mStickers.get((int) task.getTag()).getDownloadUrl();
                    String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);

                    String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + zipName;
                    // The zip is unpacked into stickerPath. For "/pack.zip" the files end up under
                    // stickerPath + "pack".
                    FileUtils.unzipFile(zipPath, stickerPath, true);

                    String stickerDirName = stickerPath + zipName.substring(0, zipName.lastIndexOf("."));
                    // Runs after unzipping because it works on the unpacked folder.
                    StickerResParse.cutRes(stickerDirName);
                    // This insert turns the group into a downloaded one: DOWN "1", with cover and
                    // folder recorded for later reads of the table.
                    synchronized (AssetSqliteHelper.LockObject) {
                        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                        SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("GROUPID", mStickers.get((int) (task.getTag())).getGroupId());
                        contentValues.put("DOWN", "1");
                        contentValues.put("LOCK", "1");
                        contentValues.put("DOWNLOADTIME", "" + System.currentTimeMillis());
                        contentValues.put("COVER", mStickers.get((int) task.getTag()).getCover());
                        contentValues.put("DOWNLOAD", stickerDirName);
                        db.insert("actstickerdownlock", null, contentValues);
                        db.close();
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            (((MKLoader) task.getTag(R.id.mk))).setVisibility(GONE);
                            // Removing the group frees a download slot and allows taps on it
                            // again. setGridViewSelect then asks the host activity to redraw with
                            // the new state.
                            downIngId.remove(mStickers.get((int) task.getTag()).getGroupId());
                            if (context instanceof CameraPreviewActivity) {
                                ((CameraPreviewActivity) context).setGridViewSelect();
                            } else if (context instanceof CameraPreviewFullActivity) {
                                ((CameraPreviewFullActivity) context).setGridViewSelect();
                            }
                        }
                    });
                }
            }).start();

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        // A toast is shown only when the text after the last ":" of the exception string matches
        // the no-address text exactly, including its leading space. Other errors fail silently.
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (TextUtils.equals(e.toString().substring(e.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
            // Frees the slot so the group can be tapped again to retry.
            downIngId.remove(mStickers.get((int) task.getTag()).getGroupId());
            (((ImageView) task.getTag(R.id.iv))).setVisibility(GONE);

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };
    /**
     * Download callbacks for groups that already have a DOWN "0" row, such as after a share unlock
     * or a purchase. On completion that row is updated instead of inserting a new one.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        // Same percent as the other listener, also written to the log.
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            PLog.i("xu", soFarBytes + "       " + totalBytes);
            (((SquareProgressBar) task.getTag(R.id.spb))).setProgress(soFarBytes * 100 / totalBytes);
        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        // Same unpack sequence as mfileDownloadListener. The only difference is the table write
        // below.
        @Override
        protected void completed(final BaseDownloadTask task) {


            (((SquareProgressBar) task.getTag(R.id.spb))).setProgress(100);
            (((SquareProgressBar) task.getTag(R.id.spb))).setVisibility(GONE);
            (((ImageView) task.getTag(R.id.iv))).setVisibility(GONE);
            (((MKLoader) task.getTag(R.id.mk))).setVisibility(VISIBLE);

            new Thread(new Runnable() {
                @Override
                public void run() {

                    String zipUrl = mStickers.get((int) task.getTag()).getDownloadUrl();
                    String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);

                    String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + zipName;
                    FileUtils.unzipFile(zipPath, stickerPath, true);

                    String stickerDirName = stickerPath + zipName.substring(0, zipName.lastIndexOf("."));
                    StickerResParse.cutRes(stickerDirName);
                    synchronized (AssetSqliteHelper.LockObject) {
                        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
                        SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("DOWN", "1");
                        contentValues.put("LOCK", "1");
                        contentValues.put("DOWNLOADTIME", "" + System.currentTimeMillis());
                        // Sets DOWN "1" and refreshes DOWNLOADTIME on every row for this group ID.
                        // COVER and DOWNLOAD keep the values written at unlock time.
                        db.update("actstickerdownlock", contentValues, "groupid = ?", new String[]{mStickers.get((int) task.getTag()).getGroupId()});
                        db.close();
                    }
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            (((MKLoader) task.getTag(R.id.mk))).setVisibility(GONE);
                            // Frees the download slot and asks the host activity to refresh, as in
                            // the first listener.
                            downIngId.remove(mStickers.get((int) task.getTag()).getGroupId());
                            if (context instanceof CameraPreviewActivity) {
                                ((CameraPreviewActivity) context).setGridViewSelect();
                            } else if (context instanceof CameraPreviewFullActivity) {
                                ((CameraPreviewFullActivity) context).setGridViewSelect();
                            }
                        }
                    });
                }
            }).start();

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        // Same hostname message check as the first listener. It hides the download icon and frees
        // the slot.
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

            if (TextUtils.equals(e.toString().substring(e.toString().lastIndexOf(":") + 1), " No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
            (((ImageView) task.getTag(R.id.iv))).setVisibility(GONE);
            downIngId.remove(mStickers.get((int) task.getTag()).getGroupId());
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };


    /**
     * Asks the pay service for the available pay ways and stores up to two of them in payWay1 and
     * payWay2.
     */
    private void getPayWay() {

        Map<String, String> map = new HashMap<>();
        long l = System.currentTimeMillis();
        map.put("appChannel", "kids_camera");
        map.put("timestamp", String.valueOf(l));
        JSONObject json = new JSONObject(map);
        // The map built above is passed in, but requestParams builds the body from its own
        // timestamp.
        String params = requestParams(json);
        new PayNetHelper(RetrofitHelper.Status.PAY).getPostPayWay(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, final Response<String> response) {
                PLog.i("haha", String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    try {
                        ZhiPayWayBeen zhiPayWayBeen = gson.fromJson(response.body().toString(), ZhiPayWayBeen.class);
                        if (zhiPayWayBeen.getCode() == 200) {
                            // Each slot is set only when every step of the data.android.dft chain
                            // and the value itself are non-null. A slot missing from the reply
                            // keeps its earlier value.
                            if (zhiPayWayBeen.getData() != null && zhiPayWayBeen.getData().getAndroid() != null && zhiPayWayBeen.getData().getAndroid().getDft() != null && zhiPayWayBeen.getData().getAndroid().getDft().get_$1() != null) {
                                payWay1 = zhiPayWayBeen.getData().getAndroid().getDft().get_$1();
                            }
                            if (zhiPayWayBeen.getData() != null && zhiPayWayBeen.getData().getAndroid() != null && zhiPayWayBeen.getData().getAndroid().getDft() != null && zhiPayWayBeen.getData().getAndroid().getDft().get_$2() != null) {
                                payWay2 = zhiPayWayBeen.getData().getAndroid().getDft().get_$2();
                            }


                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Only a throwable whose text is exactly the network-error message shows a toast.
            // Other failures are silent.
            @Override
            public void onError(Call<String> call, Throwable t) {
                // 错误统一按网络异常处理
                if (TextUtils.equals(t.toString(), "java.lang.Throwable: 网络异常")) {

                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * Builds a fresh share-unlock dialog on every call, using the share fields captured at click
     * time.
     */
    private void initUnLockPop() {
        View unlockDialogLayout = View.inflate(context, R.layout.actsticker_unlock_pop, null);

        final KidsCustomDialog unlockDialog = new KidsCustomDialog.Builder(context).setContentView(unlockDialogLayout).
                setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        unlockDialog.show();
        TextView mTv_share_unLockPop = (TextView) unlockDialogLayout.findViewById(R.id.tv_share_unlockpop);
        LinearLayout mLl_unLock_unLockPop = (LinearLayout) unlockDialogLayout.findViewById(R.id.ll_unlock_unlockpop);
        TextView mTv_description_unLockPop = (TextView) unlockDialogLayout.findViewById(R.id.tv_description_unlockpop);
        mTv_description_unLockPop.setText("分享到朋友圈解锁该素材");
        mTv_share_unLockPop.setText(unLockTitle);
        // Closes the dialog and shares to moments. Only a completed share unlocks the group; error
        // and cancel just show a toast.
        mLl_unLock_unLockPop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockDialog.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(
                        context,
                        shareTitle,
                        shareStr,
                        shareImg,
                        shareUrl,
                        new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                // The unlock is written before the toast, so the grid already
                                // shows the download icon when the message appears.
                                shareSuccess();
                                AppToast.getInstance().show("分享成功");


                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                AppToast.getInstance().show("分享失败");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                AppToast.getInstance().show("分享失败");
                            }
                        });
            }
        });

    }


    /**
     * Records the share-unlocked group with DOWN "0", then reloads the lists and redraws. Its cell
     * switches from lock to download, and the next tap downloads it through mFileDownloadListener.
     */
    public void shareSuccess() {
        synchronized (AssetSqliteHelper.LockObject) {
            final AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            final SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();

            ContentValues contentValues = new ContentValues();
            contentValues.put("GROUPID", groupIdUnlock);
            contentValues.put("DOWN", "0");
            contentValues.put("LOCK", "1");
            contentValues.put("DOWNLOADTIME", "" + System.currentTimeMillis());
            contentValues.put("COVER", coverUnlock);
            contentValues.put("DOWNLOAD", stickerDirNameUnlock);
            db.insert("actstickerdownlock", null, contentValues);
            db.close();
        }
        // initList has to run before notifyDataSetChanged, because getView reads hasDownList for
        // the icon.
        initList();
        myGridViewAdapter.notifyDataSetChanged();


    }


    /**
     * Confirm goes to LoginActivity and cancel only closes the dialog. The pay step that led here
     * is not resumed afterwards.
     */
    private void createLoginPop() {
        KidsCustomDialog dialog = new KidsCustomDialog.Builder(context).setMessage("先登录再购买素材吧")
                .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        AppToast.getInstance().show("请登录,在购买");
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);

                    }
                })
                .setCancelListener("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setConfirmColor(R.drawable.shape_delete_select_msg).build();
        dialog.show();

    }

    /**
     * Holds the cell's child views, found once per inflated cell, so that recycled cells skip the
     * lookups.
     */
    class ViewHolder {
        public ImageView mIv_cover_contentView;
        public ImageView mIv_music_contentView;
        public ImageView mIv_new_contentView;
        public SquareProgressBar spb_spb_contentview;
        public ImageView mIv_lock_contentView;
        public ImageView mIv_deadLline_contentView;
        public ImageView mIv_isLock_contentView;
        public ImageView mIv_downLoad_contentView;
        public ImageView mIv_isDown_contentView;
    }

    /**
     * Draws each cell from mStickers together with isDownList, hasDownList and the ClickConfig
     * selection.
     */
    public class MyGridViewAdapter extends BaseAdapter {

        /**
         * Loads the table state before the grid first asks for cells.
         */
        public MyGridViewAdapter() {
            initList();
        }

        @Override
        public int getCount() {
            // The footer cell is not counted here. The grid adds it as an extra position.
            return mStickers.size();
        }

        @Override
        public Object getItem(int position) {
            return mStickers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;
            // A new cell is inflated only when there is no view to recycle. A recycled cell gets
            // its holder back from the view tag.
            if (convertView == null) {
                view = View.inflate(context, R.layout.item_gv_actstickercontentview, null);
                viewHolder = new ViewHolder();

                viewHolder.mIv_cover_contentView = (ImageView) view.findViewById(R.id.iv_cover_contentview);
                viewHolder.mIv_music_contentView = (ImageView) view.findViewById(R.id.iv_music_contentview);
                viewHolder.mIv_new_contentView = (ImageView) view.findViewById(R.id.iv_new_contentview);
                viewHolder.spb_spb_contentview = (SquareProgressBar) view.findViewById(R.id.spb_spb_contentview);
                viewHolder.mIv_lock_contentView = (ImageView) view.findViewById(R.id.iv_lock_contentview);
                viewHolder.mIv_deadLline_contentView = (ImageView) view.findViewById(R.id.iv_deadline_contentview);
                viewHolder.mIv_isLock_contentView = (ImageView) view.findViewById(R.id.iv_islock_contentview);
                viewHolder.mIv_downLoad_contentView = (ImageView) view.findViewById(R.id.iv_download_contentview);
                viewHolder.mIv_isDown_contentView = (ImageView) view.findViewById(R.id.iv_isdown_contentview);

                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            // Covers are read from local files under ACTSTICKER_COVER, named by the sticker's
            // cover value, and are never fetched from the network here.
            File file = new File(CreateConstants.ACTSTICKER_COVER + mStickers.get(position).getCover());
            Glide.with(ActStickerContentView.this.context).load(file).asBitmap().into(viewHolder.mIv_cover_contentView);


            if (mStickers.get(position).getMusic().equals("1")) {
                viewHolder.mIv_music_contentView.setVisibility(VISIBLE);
            } else {
                viewHolder.mIv_music_contentView.setVisibility(GONE);
            }
            // The icon is picked in a fixed order, and later checks override earlier ones. First
            // comes the unlock type, then the deadline flag, then the pay rule.
            if (mStickers.get(position).getUnLockType().equals("share_weixin")) {

                viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_lock);

                if (hasDownList.contains(mStickers.get(position).getGroupId())) {
                    viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_download);
                } else {
                    viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_lock);
                }

            } else {
                viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_download);
            }

            // A deadline sticker shows the limited-time icon unless the pay check below replaces
            // it.
            if (mStickers.get(position).getIsDeadLine().equals("1")) {
                viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_limitime);
            }
            // Paid groups show buy, or download once their row has DOWN "0". A paid sticker with
            // the deadline flag still ends up with buy or download.
            if (mStickers.get(position).getUnLockType().equals("pay")) {

                if (hasDownList.contains(mStickers.get(position).getGroupId())) {
                    viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.maps_ic_download);
                } else {
                    viewHolder.mIv_lock_contentView.setBackgroundResource(R.drawable.buy_icon_buy);
                }

            }


            // INVISIBLE rather than GONE keeps the icon's space in the cell.
            if (isDownList.contains(mStickers.get(position).getGroupId())) {
                viewHolder.mIv_lock_contentView.setVisibility(INVISIBLE);
            } else {
                viewHolder.mIv_lock_contentView.setVisibility(VISIBLE);
            }

            // The marker shows only in the cell whose position and page both match the last
            // selection. A match on position alone would mark a cell on the wrong page.
            if (position == ClickConfig.CliskGroup && site == ClickConfig.ClickList) {
                viewHolder.mIv_isDown_contentView.setVisibility(VISIBLE);
            } else {
                viewHolder.mIv_isDown_contentView.setVisibility(GONE);
            }

            return view;
        }


    }


    /**
     * Builds the pay-way request body from the channel, a fresh timestamp and a signature. The
     * signature comes from UrlEncryption.getUrl over those same two entries.
     */
    private String requestParams(JSONObject json) {
        long time = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("appChannel", "kids_camera");
        hashMap.put("timestamp", String.valueOf(time));
        // The timestamp that is signed is the same one put in the body, since both use the time
        // captured above.
        String sign = UrlEncryption.getUrl(hashMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appChannel", "kids_camera");
            jsonObject.put("timestamp", String.valueOf(time));
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return String.valueOf(jsonObject);

    }

    /**
     * Rebuilds both state lists from the table in one locked pass. Each group ID lands in
     * isDownList or hasDownList according to its DOWN value.
     */
    public void initList() {
        synchronized (AssetSqliteHelper.LockObject) {
            isDownList.clear();

            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            // Rows with DOWN "1" fill isDownList.
            Cursor cursor = db.query("actstickerdownlock", new String[]{"groupid"}, "down=?", new String[]{"1"}, null, null, null, null);

            while (cursor.moveToNext()) {

                String d = cursor.getString(cursor.getColumnIndex("GROUPID"));
                isDownList.add(d);
            }

            cursor.close();

            // Rows with DOWN "0" fill hasDownList. A row with any other DOWN value goes into
            // neither list.
            hasDownList.clear();
            Cursor cursor1 = db.query("actstickerdownlock", new String[]{"groupid"}, "down=?", new String[]{"0"}, null, null, null, null);

            while (cursor1.moveToNext()) {

                String d = cursor1.getString(cursor1.getColumnIndex("GROUPID"));
                hasDownList.add(d);
            }
            cursor1.close();
        }
    }

}
