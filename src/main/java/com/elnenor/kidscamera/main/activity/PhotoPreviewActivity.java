/*
 * Shows a full-screen, swipeable preview of one album work's photos and lets the user share, save
 * or delete that work. createActivity packs the work, family and owner ids and the photo list into
 * extras. onBaseCreate then reads them in initData, which also builds the share link and share
 * image, and creates one PhotoPreviewFragment per photo for the pager, starting at the tapped
 * index. The page listener keeps mCurrentPosition in step with the pager, and savePicture
 * downloads the photo at that index. The operate popup leads to a second share popup, a save, or a
 * confirmed server-side delete of the whole work.
 */
package com.elnenor.kidscamera.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.http.NetWorkBaseCode;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.adapter.PreviewVpAdapter;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.fragment.PhotoPreviewFragment;
import com.elnenor.kidscamera.main.manager.WorkDeleteManager;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.utils.BlurPopUtils;
import com.elnenor.kidscamera.personal_center.views.PhotoViewPager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 相册预览
 */

public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PhotoPreviewActivity";
    /**
     * Extra keys shared by createActivity and initData; the position and list extras use inline
     * string literals instead, which must match in both methods.
     */
    private static final String KEY_ALBUM_ID = "KEY_ALBUM_ID";
    private static final String KEY_FAMILY_ID = "KEY_FAMILY_ID";
    private static final String KEY_CONTENTTYPE = "KEY_CONTENTTYPE";
    private static final String KEY_FIRSTFRAME = "KEY_FIRSTFRAME";
    private static final String KEY_USERID = "KEY_USERID";
    /**
     * 图片在列表中点击的position
     */
    private int mPosition;
    /**
     * viewPager 中存放的Fragment
     */
    private List<Fragment> mFragments;

    /**
     * viewPager 的adapter
     */
    private PreviewVpAdapter mPreviewVpAdapter;
    /**
     * Photos of the work in pager order, read from the extras; when the extra is absent this stays
     * null and initFragment builds no pages.
     */
    private List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> mAlbumUploadMesVOS;
    /**
     * Index of the page on screen; it starts at mPosition, onPageSelected updates it, and
     * savePicture uses it to pick which URL to download.
     */
    private int mCurrentPosition;
    @BindView(R.id.iv_back_preview)
    AlphaImageView mIvBackPreview;
    @BindView(R.id.iv_operate_preview)
    AlphaImageView mIvOperatePreview;
    @BindView(R.id.tv_current_position_preview)
    TextView mTvCurrentPosition;
    @BindView(R.id.photo_preview_viewpager)
    PhotoViewPager mViewPager;
    @BindView(R.id.rl_root_photo_preview)
    public RelativeLayout mRlRootPhotoPreview;
    /**
     * Both popups are built on first use and then reused on every later show.
     */
    private CustomPopupWindow mOperatePop;
    private CustomPopupWindow mSharePop;
    //作品ID
    private int mAlbumId;
    //作品类型
    private String contentType;
    //视频首帧
    private String firstFrame;
    //分享url
    private String shareJumpUrl;
    //分享图片
    private String shareImage;

    //家庭组的ID
    private int mFamilyId;
    // 用户的ID
    private long mUserId;

    /**
     * The photo list is cast to Serializable, so the caller must pass a List implementation that
     * is serializable, such as ArrayList, or the cast throws. The zero transition in
     * overridePendingTransition opens the preview with no animation.
     */
    public static void createActivity(Activity activity, int albumId, int familyId, String contentType, String firstFrame, int imagePosition, List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> albumUploadMesVOS, long userId) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ALBUM_ID, albumId);
        bundle.putInt(KEY_FAMILY_ID, familyId);
        bundle.putString(KEY_CONTENTTYPE, contentType);
        bundle.putString(KEY_FIRSTFRAME, firstFrame);
        bundle.putInt("KEY_PHOTO_POSITION", imagePosition);
        bundle.putSerializable("KEY_ALBUM", (Serializable) albumUploadMesVOS);
        bundle.putLong(KEY_USERID, userId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onBaseCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen flag is set before the content view so the preview covers the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBaseContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);
        // showMap is static on PhotoPreviewFragment, so without this clear, entries from an
        // earlier preview would still be in it when this one starts.
        PhotoPreviewFragment.showMap.clear();
        // initData must run first because initFragment and initViewPager read the position and
        // photo list that it fills in.
        initData();
        initListener();
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        if (mAlbumUploadMesVOS != null) {
            for (TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean albumUploadMesVOSBean : mAlbumUploadMesVOS) {
                // Each page gets its photo's id and url, so fragment index i matches list index i
                // and the position counter.
                PhotoPreviewFragment photoPreviewFragment = PhotoPreviewFragment.newInstance(albumUploadMesVOSBean.getId(), albumUploadMesVOSBean.getUrl());
                mFragments.add(photoPreviewFragment);
            }
        }
    }

    private void initViewPager() {
        mPreviewVpAdapter = new PreviewVpAdapter(getSupportFragmentManager());
        mPreviewVpAdapter.setFragmentList(mFragments);
        mViewPager.setAdapter(mPreviewVpAdapter);
        // The item is set after the adapter so the index is checked against the real page count.
        mViewPager.setCurrentItem(mPosition);
        if (mAlbumUploadMesVOS != null) {
            // The counter is 1-based: starting on position 2 of a five-photo list shows "3/5".
            mTvCurrentPosition.setText(mViewPager.getCurrentItem() + 1 + "/" + mAlbumUploadMesVOS.size());
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        mPosition = bundle.getInt("KEY_PHOTO_POSITION");
        mAlbumId = bundle.getInt(KEY_ALBUM_ID);
        mFamilyId = bundle.getInt(KEY_FAMILY_ID);
        contentType = bundle.getString(KEY_CONTENTTYPE);
        firstFrame = bundle.getString(KEY_FIRSTFRAME);
        mUserId = bundle.getLong(KEY_USERID);

        // Unchecked cast back to the list type put in by createActivity.
        mAlbumUploadMesVOS = (List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean>) bundle.getSerializable("KEY_ALBUM");
        mCurrentPosition = mPosition;
        // Called last because it reads contentType, firstFrame and the photo list set just above.
        setShareParams();

    }

    private void setShareParams() {

        // The ids are Base64-encoded as decimal strings; Base64.NO_WRAP adds no line break, so
        // nothing extra ends up inside the share URL query. For example mFamilyId 12 becomes the
        // bytes "12" and encodes to "MTI=".
        String familyId = Base64.encodeToString(String.valueOf(mFamilyId).getBytes(), Base64.NO_WRAP);
        String albumId = Base64.encodeToString(String.valueOf(mAlbumId).getBytes(), Base64.NO_WRAP);
        // The debug flag picks the test host, otherwise the public host is used; both build the
        // same path and query from the encoded ids.
        if (BaseAppConfig.getInstance().getDebugMode()) {
            shareJumpUrl = "http://203.0.113.10:46001/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;
        } else {
            shareJumpUrl = "https://openapi.sharehost.example/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;
        }

        // Content type "2" shares the video's first frame and "1" shares the first photo of the
        // list; for any other value, or an empty list, shareImage stays null.
        if (contentType.equals("2")) {
            shareImage = firstFrame;
        } else if (contentType.equals("1") && mAlbumUploadMesVOS != null && mAlbumUploadMesVOS.size() > 0) {
            shareImage = mAlbumUploadMesVOS.get(0).getUrl();
        }
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PLog.d(TAG, "onPageSelected: position = " + position);
                mCurrentPosition = position;
                // Same 1-based counter as initViewPager, for example moving to position 0 of 4
                // shows "1/4".
                mTvCurrentPosition.setText(position + 1 + "/" + mAlbumUploadMesVOS.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_back_preview, R.id.iv_operate_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_preview:
                finish();
                // Closes with no animation, matching the zero transition used to open the screen.
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_operate_preview:
                showOperate();
                break;
            default:
                break;
        }
    }

    private void showOperate() {
        if (mOperatePop == null) {
            mOperatePop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.layout_preview_operate)
                    .setOutSideCancel(true)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // The popup is shown first and its item views are looked up afterwards; listeners are set
        // again on each show, all pointing to onClick.
        mOperatePop.showAtLocation(mRlRootPhotoPreview, Gravity.BOTTOM, 0, 0);
        AlphaTextView tvShare = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_share);
        AlphaTextView tvSave = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_save);
        AlphaTextView tvDelete = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_delete);
        AlphaTextView tvCancel = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_cancel);

        boolean isAdmin = false;
        // The user counts as an admin when their id matches the member user id of any entry from
        // getMemberByAdmin; the loop stops at the first match.
        List<MemberBean> memberByAdmin = FamilyManager.getInstance().getMemberByAdmin();
        for (int i = 0; i < memberByAdmin.size(); i++) {
            MemberBean memberBean = memberByAdmin.get(i);

            PLog.d(TAG, "showOperate: memberBean = " + memberBean.toString() + "11111 = " + (memberBean.getMemberUserId()));
            if (memberBean.getMemberUserId() == KidsUser.USER_USERID) {
                isAdmin = true;
                break;
            }
        }

        // 作品的拥有者和管理可以见到删除按钮。
        if (KidsUser.USER_USERID == mUserId || isAdmin) {
            tvDelete.setVisibility(View.VISIBLE);
        }
        tvShare.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    private void initSharePop() {
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(this)//上下文包装类
                    .setContentView(R.layout.publish_details_share_pop)//设置控件
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)//设置宽度
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置高度
                    .setOutSideCancel(true)//点击外部是否关闭
                    .setAnimationStyle(R.style.bottom_pop)//设置动画
                    .builder();
        }
        // Measuring with 0, 0 uses unspecified specs, so the content view reports its natural
        // height, and 85% of it is passed to the blur helper; a measured height of 400 px gives
        // 340.
        mSharePop.getContentview().measure(0, 0);
        int mSharePop_height = (int) (mSharePop.getContentview().getMeasuredHeight() * 0.85);
        PopupWindow popupWindow = mSharePop.getmPopupWindow();
        if (popupWindow != null) {

            // The blurred background is set before showAtLocation so the popup appears with it
            // already in place.
            mSharePop.getmPopupWindow().setBackgroundDrawable(BlurPopUtils.getPopBlurBitmap(this, mSharePop_height));
        }
        mSharePop.showAtLocation(mRlRootPhotoPreview, Gravity.BOTTOM, 0, 0);

        // Each share target and the cancel item route to onClick, which dismisses this popup
        // before acting.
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
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_preview_share://分享
                // The operate popup is dismissed now, and the share popup is built and shown 400
                // ms later through the application handler.
                mOperatePop.dismiss();
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSharePop();
                    }
                }, 400);
                break;
            case R.id.tv_preview_save://保存
                // Save leaves the operate popup open; the download listener's completed callback
                // dismisses it.
                savePicture();
                break;
            case R.id.tv_preview_delete://删除
                mOperatePop.dismiss();
                // Same 400 ms delay as sharing, after which a confirm dialog is shown; only its
                // confirm button calls deleteWork, and cancel just dismisses it.
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KidsCustomDialog dialog = new KidsCustomDialog.Builder(PhotoPreviewActivity.this)
                                .setMessage("确定要删除全部照片吗？")
                                .setConfirmListener("确认", (dialogInterface, which) -> {
                                            dialogInterface.dismiss();
                                            deleteWork();
                                        }
                                )
                                .setCancelListener("取消", (dialogInterface, which) -> {
                                            dialogInterface.dismiss();
                                        }
                                )
                                .setConfirmColor(R.drawable.shape_delete_select_msg)
                                .build();
                        dialog.show();

                    }
                }, 400);
                break;
            case R.id.tv_preview_cancel://取消
                // Guarded by isShowing so cancel does nothing when the popup is already closed.
                if (mOperatePop.isShowing()) {
                    mOperatePop.dismiss();
                }
                break;
            case R.id.publish_details_share_wechat://微信
                mSharePop.dismiss();
                // Every share target sends the shareImage and shareJumpUrl computed in
                // setShareParams with the same title; only the Weibo case passes an empty
                // description.
                ShareUtil.getInstance().share2WeCheatFriend(PhotoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_pyq://朋友圈
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(PhotoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_weibo://微博
                mSharePop.dismiss();
                ShareUtil.getInstance().share2SinaWeibo(PhotoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_QQ://QQ
                mSharePop.dismiss();
                ShareUtil.getInstance().share2QqFriend(PhotoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_cancel://取消
                mSharePop.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 删除作品
     */
    final void deleteWork() {
        // The loading view is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showLoading();
        // The request body carries the work id, family id and owner id taken from the extras.
        SocialNetHelper.getInstance().postWorkDelete(SocialRequestParams.getWorkDeleteJson(mAlbumId, mFamilyId, mUserId), new NetWorkCallBack<DeleteCommentBean>() {
            @Override
            public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                dismissLoading();
                DeleteCommentBean body = response.body();
                // On success, shows a toast, calls setWorkDeleteListener on WorkDeleteManager, and
                // closes this screen. A non-success body has its code passed to NetWorkBaseCode,
                // and a null body only ends the loading view.
                if (body != null && body.isSuccess()) {
                    AppToast.getInstance().show("删除成功");
                    WorkDeleteManager.getInstance().setWorkDeleteListener();
                    finish();
                } else if (body != null) {
                    NetWorkBaseCode.getInstance().turnCode2Error(body.getCode());
                }
            }

            @Override
            public void onError(Call<DeleteCommentBean> call, Throwable t) {
                AppToast.getInstance().show("网络开小差了，稍后再试试吧");
                dismissLoading();
            }
        });
    }

    private void savePicture() {
        // Downloads the photo currently on screen to a new file named after the current time in
        // milliseconds, so a clock of 1234 gives PHOTO_ALBUM_PATH plus "1234.jpg".
        String url = mAlbumUploadMesVOS.get(mCurrentPosition).getUrl();
        String path = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".jpg";
        FileDownloader.getImpl().create(url).setPath(path).setListener(mFileDownloadListener).start();
    }

    /**
     * Only completed and error act; the other download callbacks are left empty.
     */
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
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
        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            PLog.d(TAG, "completed: task" + task.getPath());
            // The operate popup may still be open from the save tap, so it is dismissed here if
            // showing.
            if (mOperatePop.isShowing()) {
                mOperatePop.dismiss();
            }
            AppToast.getInstance().show("保存成功");
            // Passes the saved file's path to FileUtils.scanFile with the application context.
            FileUtils.scanFile(KidsApplication.getInstance(), task.getPath());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Any download error only shows a toast; no retry is started.
            AppToast.getInstance().show("保存失败");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen-view event with a fixed page code each time the screen resumes,
        // including after returning from a share.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M04_P13_L1");
    }
}
