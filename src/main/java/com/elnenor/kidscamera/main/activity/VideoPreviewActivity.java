/*
 * Shows a full-screen player for one video, with a share, save and delete menu for it.
 * createActivity packs the URL, cover path, autoplay flag and album, family and user ids into the
 * intent. onBaseCreate reads them back in initConfig, and initView then either shows the cover or
 * starts loading. Playback state lives in currentVideoStatus and overlay state lives in menuState.
 * The method changeStatus is the one place that moves between states, and it also schedules two
 * runnables on the application-wide handler: one polls progress, one hides the controls after 3
 * seconds. The share button pauses playback and opens a bottom popup that leads to sharing,
 * downloading into the album, or a confirmed server-side delete.
 */
package com.elnenor.kidscamera.main.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.manager.WorkDeleteManager;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.view.MediaVideoView;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Layout views are bound by ButterKnife and routed through onViewClicked; the OnClickListener
 * interface is used only for items inside the two popups.
 */
public class VideoPreviewActivity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = "VideoPreviewActivity";
    /**
     * Static, so the value outlives any one instance; createActivity resets it to true and
     * initConfig applies it through changeDirection.
     */
    private static boolean isPortrait = true;
    /**
     * MENU_SHOW_FRONT shows the top bar, bottom bar and start button; MENU_SHOW_BACK and
     * MENU_HIDE_ALL both hide all three. They differ only in name, since clickToChangeMenu sends
     * either of them back to MENU_SHOW_FRONT.
     */
    private static final int MENU_SHOW_FRONT = 1;
    private static final int MENU_SHOW_BACK = 2;
    private static final int MENU_HIDE_ALL = 3;
    @BindView(R.id.video_main)
    MediaVideoView videoMain;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.start_layout)
    LinearLayout startLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.clarity)
    TextView clarity;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.thumb)
    ImageView thumb;
    @BindView(R.id.video_current_time)
    TextView videoCurrentTime;
    @BindView(R.id.bottom_seek_progress)
    SeekBar bottomSeekProgress;
    @BindView(R.id.battery_level)
    ImageView batteryLevel;
    @BindView(R.id.battery_time_layout)
    LinearLayout batteryTimeLayout;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.share)
    ImageView share;
    private static final String VIDEO_URL_KEY = "VIDEO_URL_KEY";
    private static final String VIDEO_THUMB_KEY = "VIDEO_THUMB_KEY";
    private static final String ALBUM_ID_KEY = "ALBUM_ID_KEY";
    private static final String FAMILY_ID_KEY = "FAMILY_ID_KEY";
    private static final String USER_ID_KEY = "USER_ID_KEY";
    private static final String VIDEO_PLAY_STATE_KEY = "VIDEO_PLAY_STATE_KEY";
    /**
     * Playback states written into currentVideoStatus by changeStatus; createActivity only ever
     * puts STATUS_PREPARE or STATUS_RELEASE into the intent.
     */
    private static final int STATUS_RELEASE = 1;
    private static final int STATUS_PREPARE = 2;
    private static final int STATUS_PAUSE = 3;
    private static final int STATUS_PLAYING = 4;
    private static final int STATUS_COMPLETE = 5;
    private String videoUrl;
    private String thumbPath;
    /**
     * Read by the click handler, the tap handler and timeRunnable to decide what to do; assigned
     * in initConfig and in changeStatus.
     */
    private int currentVideoStatus;
    /**
     * mFormatter writes into mFormatBuilder; both are created in initConfig only when the URL is
     * non-empty, which is also the only case in which the screen keeps running.
     */
    private Formatter mFormatter;
    private StringBuilder mFormatBuilder;
    /**
     * Set only through changeMenu; changeStatus reads it to decide whether the start button shows
     * while playing.
     */
    private int menuState;
    private CustomPopupWindow mOperatePop;
    /**
     * When extras are absent these default to -1 for the album and family ids and 0 for the user
     * id; a family id of 0 hides the share button and makes deleteWork refuse.
     */
    private int mAlbumId;
    private int mFamilyId;
    private long mUserId;
    private CustomPopupWindow mSharePop;
    /**
     * Filled by setShareParams each time the share popup opens, then read by every share-target
     * click.
     */
    private String shareJumpUrl;
    private String shareImage;

    /**
     * @param activity
     * @param videoUrl     视频地址
     * @param thumbPath    封面图路径
     * @param isAutoPlay   是否自动播放  true：自动播放；false：不自动播放
     * @param albumId
     * @param familyId
     * @param userId
     */
    public static void createActivity(Activity activity, String videoUrl, String thumbPath, boolean isAutoPlay, int albumId,int familyId,Long userId) {
        // The autoplay flag maps to a status: true gives STATUS_PREPARE, so initView calls
        // startVideo at once; false gives STATUS_RELEASE, so only the cover and play button show.
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra(VIDEO_URL_KEY, videoUrl);
        intent.putExtra(VIDEO_THUMB_KEY, thumbPath);
        intent.putExtra(VIDEO_PLAY_STATE_KEY, isAutoPlay ? STATUS_PREPARE : STATUS_RELEASE);
        intent.putExtra(ALBUM_ID_KEY, albumId);
        intent.putExtra(FAMILY_ID_KEY, familyId);
        intent.putExtra(USER_ID_KEY, userId);
        activity.startActivity(intent);
        // Resets the static orientation flag so the new screen always opens in portrait.
        isPortrait = true;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        //全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBaseContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // initConfig calls finish() when the URL is empty; the isFinishing check then skips view
        // and listener setup for a screen that is closing.
        initConfig();
        if (isFinishing()) {
            return;
        }
        initView();
        initListener();
    }

    private void initListener() {
        // The seek bar works in milliseconds, because initVideoTimeStatus sets its max to the
        // video duration.
        bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player. setProgress calls from timeRunnable also
                // reach this method with fromUser false and are ignored, so progress updates do
                // not seek.
                if (fromUser){
                    // A player paused by onStartTrackingTouch is started again, so the seek lands
                    // in a running video.
                    if (!videoMain.isPlaying()){
                        videoMain.start();
                    }
                    videoMain.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while the thumb is held, so timeRunnable's updates do not fight
                // the drag.
                if (videoMain.isPlaying()){
                    videoMain.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initConfig() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to STATUS_RELEASE for the play state, so a bare intent
            // shows the cover without autoplay.
            videoUrl = intent.getStringExtra(VIDEO_URL_KEY);
            currentVideoStatus = intent.getIntExtra(VIDEO_PLAY_STATE_KEY, STATUS_RELEASE);
            thumbPath = intent.getStringExtra(VIDEO_THUMB_KEY);
            mAlbumId = intent.getIntExtra(ALBUM_ID_KEY, -1);
            mFamilyId = intent.getIntExtra(FAMILY_ID_KEY, -1);
            mUserId = intent.getLongExtra(USER_ID_KEY, 0);
            // The share button is the only way to open the operate popup, so hiding it also
            // removes save and delete.
            if (mFamilyId == 0) {
                share.setVisibility(View.GONE);
            }
            PLog.d(TAG, "initConfig: videoUrl = " + videoUrl);
            // An empty or null URL closes the screen at once; nothing below runs for it.
            if (TextUtils.isEmpty(videoUrl)) {
                finish();
            } else {
                //初始化数据
                changeDirection(isPortrait);
                mFormatBuilder = new StringBuilder();
                mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            }
        }
    }

    private void initView() {
        // A paused status is shown as released, with cover and play button, while playing or
        // prepare restarts loading. STATUS_COMPLETE has no case and leaves the views untouched.
        switch (currentVideoStatus) {
            case STATUS_RELEASE:
            case STATUS_PAUSE:
                changeStatus(STATUS_RELEASE);
                break;
            case STATUS_PLAYING:
            case STATUS_PREPARE:
                startVideo();
                break;
        }
    }

    /**
     * Called on the first rendered frame, when the duration is known; the seek max equals the
     * duration in milliseconds.
     */
    private void initVideoTimeStatus() {
        current.setText(stringForTime(videoMain.getCurrentPosition()));
        int duration = videoMain.getDuration();
        total.setText(stringForTime(duration));
        bottomSeekProgress.setMax(duration);
    }

    @OnClick({R.id.start, R.id.fullscreen, R.id.back, R.id.rl_root_video, R.id.share })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start: //播放按钮

                // The start button acts on the current state. STATUS_PREPARE has no case, since
                // changeStatus hides the button during loading.
                switch (currentVideoStatus){
                    case STATUS_RELEASE:
                        startVideo();
                        break;
                    case STATUS_PAUSE:
                        resumeVideo();
                        break;
                    case STATUS_PLAYING:
                        pauseVideo();
                        break;
                    case STATUS_COMPLETE:
                        // resumeVideo restarts the player and sets STATUS_PLAYING itself,
                        // because the rendering-start info does not fire again.
                        resumeVideo();
                        break;
                }

                break;
            // A tap anywhere on the video area toggles the overlay controls.
            case R.id.rl_root_video: //触摸到视频区域时

                PLog.d(TAG, "onViewClicked: ");
                clickToChangeMenu();

                break;
            case R.id.fullscreen:
            // Both the full-screen icon and the back arrow close the screen rather than rotating
            // it.
            case R.id.back:
                finish();
                break;

            case R.id.share:
                // Playback is paused before the operate popup opens, so the video does not keep
                // running behind it.
                pauseVideo();
                showOperate();
                break;
        }
    }

    private void clickToChangeMenu() {
        // Taps are ignored while loading, so the overlay stays hidden until the first frame
        // renders.
        if (currentVideoStatus == STATUS_PREPARE){
            return;
        }
        // Cycles the overlay: a shown overlay hides, and a hidden one, in either hidden state,
        // shows.
        switch (menuState) {

            case MENU_SHOW_FRONT: //显示菜单
                menuState = MENU_SHOW_BACK;
                break;
            case MENU_SHOW_BACK: //隐藏菜单
                menuState = MENU_SHOW_FRONT;
                break;
            case MENU_HIDE_ALL:
                menuState = MENU_SHOW_FRONT;
                break;

        }
        changeMenu(menuState);

        // Auto-hide is scheduled only when the overlay has just been shown and video is playing.
        // changeMenu has already removed any pending hideRunnable, so at most one is queued.
        if (menuState == MENU_SHOW_FRONT && currentVideoStatus == STATUS_PLAYING){
            KidsApplication.getInstance().handler.postDelayed(hideRunnable,3000);
        }

    }

    private void changeDirection(boolean isPortrait) {
        // The parameter shadows the static field; this.isPortrait writes the static flag.
        this.isPortrait = isPortrait;
        Intent intent = getIntent();
        if (intent != null) {
            // Records the live status under VIDEO_PLAY_STATE_KEY, so later reads of this intent
            // see the current state rather than the launch state.
            intent.putExtra(VIDEO_PLAY_STATE_KEY, currentVideoStatus);
        }


        if (this.isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private void changeStatus(int status) {
        // Every status change first cancels both runnables; only STATUS_PLAYING posts them again,
        // so leaving playback stops progress polling and auto-hide.
        currentVideoStatus = status;
        KidsApplication.getInstance().handler.removeCallbacks(timeRunnable);
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        switch (status) {
            case STATUS_RELEASE:
            case STATUS_COMPLETE:
                // Released and completed states both return to the cover image, which Glide
                // reloads from thumbPath each time.
                thumb.setVisibility(View.VISIBLE);//显示图片
                start.setVisibility(View.VISIBLE);//显示播放按钮
                loading.setVisibility(View.GONE);//隐藏缓存进度的加载狂
                start.setImageResource(R.drawable.home_icon_play);
                Glide.with(this).load(thumbPath).into(thumb);
                break;
            case STATUS_PREPARE:
                thumb.setVisibility(View.VISIBLE);//显示图片
                start.setVisibility(View.GONE);//隐藏播放按钮
                loading.setVisibility(View.VISIBLE);//显示缓存进度的加载狂
                // Loading hides the overlay through changeMenu, which also sets menuState to
                // MENU_HIDE_ALL.
                changeMenu(MENU_HIDE_ALL); //隐藏菜单
                break;
            case STATUS_PAUSE:
                thumb.setVisibility(View.GONE);//图片隐藏
                start.setVisibility(View.VISIBLE);//显示播放按钮
                loading.setVisibility(View.GONE);//隐藏缓存进度的加载狂
                start.setImageResource(R.drawable.home_icon_play);
                break;
            case STATUS_PLAYING:
                thumb.setVisibility(View.GONE);//图片隐藏
                // While playing, the start button, now showing the stop icon, is visible only if
                // the overlay is shown.
                start.setVisibility(menuState == MENU_SHOW_FRONT ? View.VISIBLE : View.GONE);//显示播放按钮
                loading.setVisibility(View.GONE);//隐藏缓存进度的加载狂
                start.setImageResource(R.drawable.icon_stop);
                // Progress polling begins 10 ms later, and the overlay hides itself 3 seconds
                // after playback starts.
                KidsApplication.getInstance().handler.postDelayed(timeRunnable, 10);
                KidsApplication.getInstance().handler.postDelayed(hideRunnable,3000);
                break;
        }
    }

    /**
     * 菜单状态改变
     */
    private void changeMenu(int menuState) {
        PLog.d(TAG, "changeMenu: menuState = " + menuState);
        this.menuState = menuState;
        // Any explicit menu change cancels a pending auto-hide, so a hide scheduled earlier cannot
        // fire over a newer choice.
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        switch (menuState) {
            case MENU_SHOW_FRONT:
                layoutBottom.setVisibility(View.VISIBLE);
                layoutTop.setVisibility(View.VISIBLE);
                start.setVisibility(View.VISIBLE);
                break;
            case MENU_HIDE_ALL:
                layoutBottom.setVisibility(View.GONE);
                layoutTop.setVisibility(View.GONE);
                start.setVisibility(View.GONE);
                break;
            case MENU_SHOW_BACK:
                layoutBottom.setVisibility(View.GONE);
                layoutTop.setVisibility(View.GONE);
                start.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 进度时间 改变
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop runs only while playing: each run updates the time text and seek bar, then
            // reposts itself 10 ms later. Any other status ends it on its next run.
            if (currentVideoStatus == STATUS_PLAYING){
                int timePosition = videoMain.getCurrentPosition();
                // For example, a position of 65000 ms shows as "01:05", and the seek bar moves to
                // 65000 on its millisecond scale.
                current.setText(stringForTime(timePosition));
                bottomSeekProgress.setProgress(timePosition);
                continueTime();
            }

        }
    };

    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the overlay with MENU_SHOW_BACK, so the next tap shows it again.
            changeMenu(MENU_SHOW_BACK);
        }
    };


    /**
     * 循环获取视频当前播放进度
     */
    private void continueTime() {
        KidsApplication.getInstance().handler.postDelayed(timeRunnable, 10);
    }

    /**
     * 播放视频
     */
    private void startVideo() {
        // The status goes to STATUS_PREPARE first so the spinner shows and the overlay hides
        // before the URI load starts; the listeners are then attached to this load.
        changeStatus(STATUS_PREPARE);
        videoMain.setVideoURI(Uri.parse(videoUrl));
        // Any playback error falls back to STATUS_RELEASE with the play button visible. Returning
        // true marks the error as handled, so MediaPlayer does not also call the completion
        // listener.
        videoMain.setOnErrorListener((mp, what, extra) -> {
            changeStatus(STATUS_RELEASE);
            PLog.d("ShowAdvertAssist", "onError: what = " + what + " extra = " + extra);
            return true;
        });
        // After preparation, playback starts, and the info and size listeners are attached to the
        // underlying MediaPlayer.
        videoMain.setOnPreparedListener(mp -> {
            videoMain.start();
            mp.setOnInfoListener((player, what, extra) -> {
                // STATUS_PLAYING is set only on the first rendered frame, so the cover and spinner
                // stay up through buffering before the picture appears.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//真正已经开始播放
                    initVideoTimeStatus();
                    changeStatus(STATUS_PLAYING);
                }
                return true;
            });
            mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
                    // The view is sized to screen width and keeps the video's aspect ratio. For
                    // example, a 1920x1080 video gives a ratio of about 1.778, so a
                    // 1080-pixel-wide screen gets a height of 1080 / 1.778, truncated to 607.
                    int mVideoWidth = player.getVideoWidth();
                    int mVideoHeight = player.getVideoHeight();
                    // Zero sizes, which are reported before the size is known, are skipped so the
                    // ratio never divides by zero.
                    if (mVideoHeight > 0 && mVideoWidth > 0) {
                        //------计算视频宽高按视频比例调整------
                        float currentRatio = (float) mVideoWidth / mVideoHeight;
                        //最终宽度
                        mVideoWidth = ScreenUtils.getScreenWidth(VideoPreviewActivity.this);
                        //最终高度
                        mVideoHeight = (int) (mVideoWidth / currentRatio);
                        //---------------------
                        videoMain.getHolder().setFixedSize(mVideoWidth,
                                mVideoHeight);
                        videoMain.setMeasure(mVideoWidth, mVideoHeight);
                        videoMain.requestLayout();
                    }
                }
            });
            mp.start();
        });
        // On completion the time text and seek bar reset to zero and the cover and play icon
        // return; the start button then resumes from the player's current state.
        videoMain.setOnCompletionListener(mp -> {
            current.setText(stringForTime(0));
            bottomSeekProgress.setProgress(0);
            changeStatus(STATUS_COMPLETE);
        });
    }

    /**
     * 暂停视频
     */
    private void pauseVideo() {
        // The status becomes STATUS_PAUSE even when nothing is playing, for example when share is
        // pressed during loading.
        if (videoMain.isPlaying()) {
            videoMain.pause();
        }
        changeStatus(STATUS_PAUSE);
    }

    /**
     * 恢复视频
     */
    private void resumeVideo() {
        // start is skipped if the player is already running; either way the status is forced to
        // STATUS_PLAYING, which restarts polling and auto-hide.
        if (!videoMain.isPlaying()) {
            videoMain.start();
        }
        changeStatus(STATUS_PLAYING);
    }

    /**
     * 将毫秒转化为时分秒
     *
     * @param timeMs 毫秒
     * @return 时分秒
     */
    private String stringForTime(int timeMs) {
        // Integer division truncates to whole seconds. For example, 3725400 ms gives 3725 s, which
        // is 1 h, 2 min and 5 s, shown as "1:02:05"; anything under an hour uses the two-field
        // "MM:SS" form.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The shared Formatter appends to mFormatBuilder, so the builder is cleared first or each
        // result would carry every earlier one.
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds).toString();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler belongs to the application and outlives this screen, so both runnables are
        // removed here.
        KidsApplication.getInstance().handler.removeCallbacks(timeRunnable);
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        if (videoMain.isPlaying()) {
            videoMain.pause();
        }
    }

    /**
     * The share popup is built once and reused; each showing anchors it at the bottom of the base
     * content view, refreshes the share parameters and re-attaches the five item listeners.
     */
    private void initSharePop() {
        PLog.d(TAG, "initSharePop: ");
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(this).setContentView(R.layout.publish_details_share_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT).setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true).setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mSharePop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        setShareParams();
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

    private void setShareParams() {
        // Each id is turned into its decimal string and Base64-encoded with NO_WRAP, so no line
        // break enters the query string; the debug flag picks which host the link uses.
        String encodeFamilyID = Base64.encodeToString(String.valueOf(mFamilyId).getBytes(), Base64.NO_WRAP);
        String encodeAlbumID = Base64.encodeToString(String.valueOf(mAlbumId).getBytes(), Base64.NO_WRAP);
        if (BaseAppConfig.getInstance().getDebugMode()) {
            shareJumpUrl = "http://203.0.113.10:46001/services/community/share/content-page?albumId=" + encodeAlbumID + "&familyId=" + encodeFamilyID;
        } else {
            shareJumpUrl = "https://openapi.service.example/services/community/share/content-page?albumId=" + encodeAlbumID + "&familyId=" + encodeFamilyID;
        }
        // The share thumbnail is the same cover path passed in at launch.
        shareImage = thumbPath;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both popups: the operate items (share, save, delete) and the
        // share-target and cancel items.
        int id = v.getId();
        switch (id) {
            case R.id.tv_preview_share://分享
                mOperatePop.dismiss();
                // The operate popup is dismissed at once, and the share popup is shown 400 ms
                // later through the application handler.
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSharePop();
                    }
                }, 400);
                break;
            case R.id.tv_preview_save://保存视频
                // The loading indicator shown here is dismissed by mFileDownloadListener in
                // completed or error.
                showLoading();
                saveVideo();
                break;
            case R.id.tv_preview_delete:
                mOperatePop.dismiss();
                // Delete needs confirmation: the confirm button closes the dialog and calls
                // deleteWork, and cancel only closes it.
                KidsCustomDialog build = new KidsCustomDialog.Builder(this)
                        .setMessage("确定要删除该作品么？")
                        .setConfirmListener("确认", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            deleteWork();
                        })
                        .setCancelListener("取消", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })
                        .setConfirmColor(R.drawable.shape_delete_select_msg)
                        .build();
                build.show();
                break;

            // Each share target first dismisses the share popup, then passes the same title,
            // description, thumbnail and link to ShareUtil.
            case R.id.publish_details_share_wechat://微信好友
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatFriend(VideoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage,
                        shareJumpUrl);
                break;
            case R.id.publish_details_share_pyq://朋友圈
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(VideoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage,
                        shareJumpUrl);

                break;
            case R.id.publish_details_share_weibo:
                mSharePop.dismiss();
                // This target is given an empty description; the others get the same two-line
                // text.
                ShareUtil.getInstance().share2SinaWeibo(VideoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_QQ://QQ好友
                mSharePop.dismiss();
                ShareUtil.getInstance().share2QqFriend(VideoPreviewActivity.this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage,
                        shareJumpUrl);

                break;
            case R.id.publish_details_share_cancel:
                mSharePop.dismiss();
                break;
        }
    }


    /**
     * 保存视频
     */
    private void saveVideo() {
        // Naming the file after the current time in milliseconds makes each save write a new .mp4
        // in the album directory.
        String savePath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".mp4";
        FileDownloader.getImpl().create(videoUrl)
                .setPath(savePath)
                .setListener(mFileDownloadListener)
                .start();
    }

    /**
     * 显示操作pop
     */
    private void showOperate() {
        // The operate popup is built once and reused; its items are looked up and rebound each
        // time it opens.
        if (mOperatePop == null) {
            mOperatePop = new CustomPopupWindow.Builder(this).setContentView(R.layout.layout_preview_operate)
                    .setOutSideCancel(true).setheight(ViewGroup.LayoutParams.WRAP_CONTENT).setwidth(ViewGroup.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mOperatePop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        AlphaTextView tvShare = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_share);
        AlphaTextView tvSave = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_save);
        AlphaTextView tvDelete = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_delete);
        AlphaTextView tvCancel = (AlphaTextView) mOperatePop.getItemView(R.id.tv_preview_cancel);
        tvSave.setText("保存视频");
        // Delete is offered when the current user owns the video or is listed among the family
        // admins. This method only ever makes the row visible; otherwise it keeps whatever
        // visibility the layout gives it.
        boolean isAdmin = false;
        List<MemberBean> memberByAdmin = FamilyManager.getInstance().getMemberByAdmin();
        for (int i = 0; i < memberByAdmin.size(); i++) {
            MemberBean memberBean = memberByAdmin.get(i);
            if (memberBean.getMemberUserId()==KidsUser.USER_USERID){
                isAdmin = true;
                break;
            }
        }
        if (KidsUser.USER_USERID == mUserId||isAdmin) {
            tvDelete.setVisibility(View.VISIBLE);
        }
        tvShare.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    /**
     * 保存视频回调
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
            // After a successful download, the loading indicator and any open operate popup close,
            // a toast confirms, and the file is passed to a media scan so the gallery lists it.
            dismissLoading();
            if (mOperatePop.isShowing()) {
                mOperatePop.dismiss();
            }
            AppToast.getInstance().show("保存成功");
            //刷新相册
            FileUtils.scanFile(KidsApplication.getInstance(), task.getPath());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // A failed download only hides the loading indicator and shows a failure toast; the
            // operate popup stays open.
            dismissLoading();
            AppToast.getInstance().show("保存失败");
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    private void deleteWork() {
        // A zero album or family id stops the request with an error toast before any network call.
        if (mAlbumId == 0 || mFamilyId == 0) {
            AppToast.getInstance().show("数据出错");
            return;
        }
        SocialNetHelper.getInstance().postWorkDelete(SocialRequestParams.getWorkDeleteJson(mAlbumId, mFamilyId,mUserId), new NetWorkCallBack<DeleteCommentBean>() {
            @Override
            public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                DeleteCommentBean body = response.body();
                // The screen closes only when a body arrives and reports success; the delete
                // manager's listener is triggered first, and a failed call or result leaves the
                // screen open.
                if (body != null && body.isSuccess()) {
                    WorkDeleteManager.getInstance().setWorkDeleteListener();
                    VideoPreviewActivity.this.finish();

                }
            }

            @Override
            public void onError(Call<DeleteCommentBean> call, Throwable t) {

            }
        });
    }

}
