/*
 * Shows the media items of one moment full-screen in a swipeable pager, with one fragment per
 * item, and offers share, save and delete actions from bottom popups. createActivity packs the
 * moment bean and a start index into the intent. onBaseCreate reads them back in initData, which
 * also builds the share link and thumbnail from the first item, and then builds the fragments and
 * the pager. The page-change listener keeps the position counter, the current index and the save
 * label in step with the visible page, and it stops any playing video. Clicks from both popups go
 * through onClick; saving downloads the current item into the album folder, and the download
 * listener reports the finished file.
 */
package com.elnenor.kidscamera.main.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.main.adapter.PreviewVpAdapter;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.main.fragment.MomentVideoPreviewFragment;
import com.elnenor.kidscamera.main.fragment.PhotoPreviewFragment;
import com.elnenor.kidscamera.personal_center.views.PhotoViewPager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the one click listener for every item in both popups; onClick tells the items apart by
 * view id.
 */
public class BigMomentPreviewActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BigMomentPreviewActivity";


    /**
     * Intent extra keys that are written by createActivity and read back by initData.
     */
    private static final String KEY_MOMENTDETAILBEAN_DATABEANX = "KEY_MOMENTDETAILBEAN_DATABEANX";
    private static final String KEY_SMALL_POSITION = "KEY_SMALL_POSITION";
    @BindView(R.id.photo_preview_viewpager)
    PhotoViewPager mViewPager;
    @BindView(R.id.iv_back_preview)
    AlphaImageView mIvBackPreview;
    @BindView(R.id.tv_current_position_preview)
    TextView mTvCurrentPosition;
    @BindView(R.id.iv_operate_preview)
    AlphaImageView mIvOperatePreview;
    @BindView(R.id.rl_root_photo_preview)
    public RelativeLayout mRlRootPhotoPreview;

    /**
     * Set in onPageSelected and read by savePicture to pick the item to download.
     */
    private int mCurrentPosition;
    private List<Fragment> mFragments;
    /**
     * Each video item replaces this reference, so after initFragment it holds the last video
     * fragment that was created.
     */
    private MomentVideoPreviewFragment mVideoPreviewFragment;
    private PreviewVpAdapter mPreviewVpAdapter;

    /**
     * Start index taken from the intent; it is passed to the pager and used for the first counter
     * text and save label.
     */
    private int smallPosition;
    private MomentDetailBean.DataBeanX.DataBean dataBeanX;
    private List<MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX> mAlbumUploadMesVOS;
    /**
     * Label for the save button: the save-video text for content type 2 and the save-image text
     * for type 1; other types leave it unchanged.
     */
    private String contentType;
    /**
     * Both popups are built on first use and reused on later shows.
     */
    private CustomPopupWindow mOperatePop;
    private CustomPopupWindow mSharePop;
    /**
     * Share thumbnail and link, both built once in setShareParams from the first item.
     */
    private String shareImage;
    private String shareJumpUrl;

    /**
     * Stores the bean with putSerializable, so the bean type must be Serializable;
     * overridePendingTransition(0, 0) turns off the enter animation.
     */
    public static void createActivity(Activity activity, MomentDetailBean.DataBeanX.DataBean databeans,int position) {
        Intent intent = new Intent(activity, BigMomentPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MOMENTDETAILBEAN_DATABEANX, databeans);
        bundle.putInt(KEY_SMALL_POSITION, position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBaseContentView(R.layout.activity_photo_preview);
        ButterKnife.bind(this);
        // Clears the static map on PhotoPreviewFragment before any new fragment is created, so
        // entries left from an earlier preview don't carry over.
        PhotoPreviewFragment.showMap.clear();
        // initData must run before initFragment and initViewPager because both read
        // mAlbumUploadMesVOS and smallPosition.
        initData();
        initListener();
        initFragment();
        initViewPager();
    }
    private void initFragment() {
        mFragments = new ArrayList<>();
        if (mAlbumUploadMesVOS != null) {
            for (MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX bean : mAlbumUploadMesVOS) {
                // Type 2 builds a video page and type 1 a photo page; items of any other type get
                // no page.
                if (bean.getContentType() == 2) {
                    mVideoPreviewFragment = MomentVideoPreviewFragment.newInstance(bean.getUrl(), bean.getFirstFrame(), true);
                    mFragments.add(mVideoPreviewFragment);
                } else if (bean.getContentType() == 1){
                    PhotoPreviewFragment previewFragment = PhotoPreviewFragment.newInstance(bean.getId(),bean.getUrl());
                    mFragments.add(previewFragment);
                }
            }
        }
    }

    private void initViewPager() {
        mPreviewVpAdapter = new PreviewVpAdapter(getSupportFragmentManager());
        mPreviewVpAdapter.setFragmentList(mFragments);
        mViewPager.setAdapter(mPreviewVpAdapter);
        // The counter below reads the item selected here; for example, smallPosition 2 with 5
        // items shows "3/5".
        mViewPager.setCurrentItem(smallPosition);
        if (mAlbumUploadMesVOS != null) {
            mTvCurrentPosition.setText(mViewPager.getCurrentItem() + 1 + "/" + mAlbumUploadMesVOS.size());
            // Sets the save label for the starting item, which onPageSelected has not yet handled.
            if (mAlbumUploadMesVOS.get(smallPosition).getContentType() == 2) {
                contentType = "保存视频";
            } else if (mAlbumUploadMesVOS.get(smallPosition).getContentType() == 1) {
                contentType = "保存图片";
            }
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        smallPosition = bundle.getInt(KEY_SMALL_POSITION);
        dataBeanX = (MomentDetailBean.DataBeanX.DataBean) bundle.getSerializable(KEY_MOMENTDETAILBEAN_DATABEANX);
        if (dataBeanX != null) {
            mAlbumUploadMesVOS = dataBeanX.getAlbumUploadMesVOS();
            // Share data is built only when at least one item exists, because setShareParams reads
            // index 0.
            if (mAlbumUploadMesVOS != null && mAlbumUploadMesVOS.size() > 0) {
                setShareParams();
            }
        }
    }

    /**
     * All share data comes from the first item. The family and album ids are converted to decimal
     * strings, Base64-encoded without line breaks, and sent as query parameters.
     */
    private void setShareParams() {
        // For example, a family id of 42 becomes the string "42", which encodes to "NDI="; NO_WRAP
        // keeps a trailing newline out of the query string.
        String familyId = Base64.encodeToString(String.valueOf(mAlbumUploadMesVOS.get(0).getFamilyId()).getBytes(), Base64.NO_WRAP);
        String albumId = Base64.encodeToString(String.valueOf(mAlbumUploadMesVOS.get(0).getAlbumId()).getBytes(), Base64.NO_WRAP);
        // Debug mode picks the test host and release mode the public host; both get the same query
        // parameters.
        if (BaseAppConfig.getInstance().getDebugMode()) {
            shareJumpUrl = "http://203.0.113.10:46001/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;
        } else {
            shareJumpUrl = "https://openapi.example/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;

        }
        // A video shares its first frame and a photo shares its own URL; for any other type
        // shareImage stays null.
        if (mAlbumUploadMesVOS.get(0).getContentType() == 2) {
            shareImage = mAlbumUploadMesVOS.get(0).getFirstFrame();
        } else if (mAlbumUploadMesVOS.get(0).getContentType() == 1) {
            if (mAlbumUploadMesVOS != null && mAlbumUploadMesVOS.size() > 0) {
                shareImage = mAlbumUploadMesVOS.get(0).getUrl();
            }
        }
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Shows a 1-based position; page 0 of 4 reads "1/4".
                mTvCurrentPosition.setText(position + 1 + "/" + mAlbumUploadMesVOS.size());
                // Stops any video that is playing, including the one on the page just left.
                JZVideoPlayer.releaseAllVideos();
                if (mAlbumUploadMesVOS.get(position).getContentType() == 2) {
                    contentType = "保存视频";
                } else if (mAlbumUploadMesVOS.get(position).getContentType() == 1) {
                    contentType = "保存图片";
                }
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
                // Closes without an animation, matching the entry in createActivity.
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_operate_preview:
                showOperate();
                break;
        }
    }

    private void showOperate() {
        // The popup is built only once; later calls just show it again.
        if (mOperatePop == null) {
            mOperatePop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.layout_preview_operate)
                    .setOutSideCancel(true)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // Item views are fetched after the popup is shown, and their listeners are set again on
        // every show.
        mOperatePop.showAtLocation(mRlRootPhotoPreview, Gravity.BOTTOM, 0, 0);
        AlphaTextView tvShare = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_share);
        AlphaTextView tvSave = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_save);
        AlphaTextView tvDelete = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_delete);
        AlphaTextView tvCancel = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_cancel);
        // The save item shows the label for the current page's type.
        tvSave.setText(contentType);
        tvShare.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Builds the share popup on first use, shows it at the bottom of the root layout, and routes
     * all five of its items to onClick.
     */
    private void initSharePop() {
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.publish_details_share_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mSharePop.showAtLocation(mRlRootPhotoPreview, Gravity.BOTTOM, 0, 0);
        final AlphaTextView wechat = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_wechat);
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
        switch (v.getId()) {
            case R.id.tv_preview_share:
                // Dismisses the operate popup and opens the share popup 400 ms later on the
                // application's handler.
                mOperatePop.dismiss();
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSharePop();
                    }
                },400);
                break;
            case R.id.tv_preview_save:
                // The popup stays open here; the download listener's completed callback dismisses
                // it.
                savePicture();
                break;
            case R.id.tv_preview_delete:
                mOperatePop.dismiss();
                // Asks for confirmation in a dialog; both buttons only dismiss it.
                KidsCustomDialog kidsCustomDialog = new KidsCustomDialog.Builder(BigMomentPreviewActivity.this)
                        .setMessage("确定要删除全部照片吗？")
                        .setConfirmListener("确认", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelListener("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setConfirmColor(R.drawable.shape_delete_select_msg)
                        .build();
                kidsCustomDialog.show();
                break;
            case R.id.tv_preview_cancel:
                // The check avoids dismissing a popup that is already closed.
                if (mOperatePop.isShowing()) {
                    mOperatePop.dismiss();
                }
                break;
            // Each share case closes the share popup and passes the fixed title, a description,
            // shareImage and shareJumpUrl to ShareUtil; the weibo case passes an empty
            // description.
            case R.id.publish_details_share_wechat:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatFriend(BigMomentPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_pyq:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(BigMomentPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_weibo:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2SinaWeibo(BigMomentPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_QQ:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2QqFriend(BigMomentPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_cancel:
                mSharePop.dismiss();
                break;
        }
    }

    /**
     * Only completed does any work; all other callbacks have empty bodies.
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
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // The popup may already be closed by the time the download finishes.
            if (mOperatePop.isShowing()) {
                mOperatePop.dismiss();
            }
            AppToast.getInstance().show("图片保存于" + task.getPath());
            // Passes the saved file's path, with the application context, to FileUtils.scanFile.
            FileUtils.scanFile(KidsApplication.getInstance(), task.getPath());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    private void savePicture() {
        // Takes the item at mCurrentPosition in the bean list, not the fragment list.
        String url = mAlbumUploadMesVOS.get(mCurrentPosition).getUrl();
        // A millisecond-timestamp file name keeps each save distinct. Videos get a .mp4
        // extension and other items a .jpg extension.
        String path = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis()
                + (mAlbumUploadMesVOS.get(mCurrentPosition).getContentType() == 2 ? ".mp4" : ".jpg");
        // The download runs through FileDownloader, and mFileDownloadListener receives its
        // callbacks.
        FileDownloader.getImpl().create(url).setPath(path).setListener(mFileDownloadListener).start();
    }

    @Override
    public void onBackPressed() {
        // The video player handles the back press first; the activity closes only when
        // JZVideoPlayer.backPress returns false.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops video playback whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
