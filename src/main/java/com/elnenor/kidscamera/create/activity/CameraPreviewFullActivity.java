/*
 * Runs a full-screen camera screen that records video, shoots GIFs, single photos and six-shot
 * bursts, with filters, face stickers that carry their own sounds, background music, photo frames
 * and several preview aspect ratios. Camera frames enter through onPreviewFrame and go two ways:
 * to the GL renderer for display, and to a background face-detection thread whose results feed the
 * sticker manager. Stills come back from the renderer through onCaptureFrame, are written as JPEG
 * files and are passed to edit screens, while the segment paths in mVideoList are joined by
 * appendVideo. currentRatio and mediaMode are read across most methods, and after currentRatio
 * changes, changeRatio must run to resize the preview, reopen the camera, restyle the widgets and
 * re-prepare the recorder. The last ratio, music, sticker and filter are read from BaseAppConfig
 * in initMemoryConfig and written back in back().
 */
package com.elnenor.kidscamera.create.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garmevio.camera.CameraAllCallback;
import cn.garmevio.camera.CameraConfig;
import cn.garmevio.camera.CameraWrapper;
import cn.garmevio.dynamicSticker.StickersManager;
import cn.garmevio.gldraw.CameraGLSurfaceView;
import cn.garmevio.gldraw.CameraRecordRenderer;
import cn.garmevio.image.FaceDetector;
import cn.garmevio.image.PocoFace;
import cn.garmevio.image.PocoFaceTracker;
import cn.garmevio.resource.VideoFaceRes;
import cn.garmevio.tianutils.MakeBmpV2;
import cn.garmevio.tianutils.ShareData;
import cn.garmevio.utils.JniUtils;
import cn.garmevio.video.RecordManager;
import cn.garmevio.voice.RecordVoiceUtils;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.ClickUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.ActStickerModel;
import com.elnenor.kidscamera.create.BaseEventMassage;
import com.elnenor.kidscamera.create.CameraFilterPop;
import com.elnenor.kidscamera.create.CameraLineActivity;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.FilterEventMessage;
import com.elnenor.kidscamera.create.FilterModel;
import com.elnenor.kidscamera.create.InnerMusicModel;
import com.elnenor.kidscamera.create.LineModel;
import com.elnenor.kidscamera.create.MusicItemDecoration;
import com.elnenor.kidscamera.create.RenderHelper;
import com.elnenor.kidscamera.create.StickerConfigEntity;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.actstickermanage.ActStickerManageActivity;
import com.elnenor.kidscamera.create.adapter.CameraMusicPopAdapter;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.listener.GlViewTouchListener;
import com.elnenor.kidscamera.create.listener.OnActionOccurListener;
import com.elnenor.kidscamera.create.listener.OnFilterSelectListener;
import com.elnenor.kidscamera.create.listener.OnStickerSelectListener;
import com.elnenor.kidscamera.create.manager.MediaPlayerManager;
import com.elnenor.kidscamera.create.stickerfilterpopu.ClickConfig;
import com.elnenor.kidscamera.create.stickerfilterpopu.adapter.CameraActStickerPagerAdapter;
import com.elnenor.kidscamera.create.stickerfilterpopu.utils.Utils;
import com.elnenor.kidscamera.create.stickerfilterpopu.view.ActStickerContentView;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.create.utils.Mp4ParseUtil;
import com.elnenor.kidscamera.create.view.CameraFocusView;
import com.elnenor.kidscamera.create.view.CameraToast;
import com.elnenor.kidscamera.create.view.GifButton;
import com.elnenor.kidscamera.create.view.LightBarView;
import com.elnenor.kidscamera.create.view.RecordButton;
import com.elnenor.kidscamera.create.view.TouchTabView;
import com.elnenor.kidscamera.create.view.VerticalSeekBar;
import com.elnenor.kidscamera.paywx.WxPayEvent;
import com.elnenor.kidscamera.personal_center.config.SetCenterConfig;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaLinearLayout;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.RoundImageView;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.velmetix.beautyalbum.view.AlphaRelativeLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for frames captured by the renderer, camera preview and orientation
 * events, filter and sticker picks, swipe gestures on the preview, and sticker action events. Most
 * renderer calls are wrapped in mGLSurfaceView.queueEvent so they run on the GL thread, and
 * onCaptureFrame posts its follow-up with runOnUiThread.
 */
public class CameraPreviewFullActivity extends BaseActivity implements CameraRecordRenderer.OnCaptureFrameListener, CameraAllCallback, OnFilterSelectListener, OnStickerSelectListener,
        GlViewTouchListener.OnSlideListener, OnActionOccurListener {
    public static final String TAG = "CameraPreviewActivity";


    @BindView(R.id.iv_back_camera)
    AlphaImageView mIvBack;
    @BindView(R.id.iv_music_camera)
    AlphaImageView mIvMusic;
    @BindView(R.id.iv_tools_camera)
    AlphaImageView mIvTools;
    @BindView(R.id.iv_screen_camera)
    AlphaImageView mIvScreen;
    @BindView(R.id.iv_line)
    ImageView mIvLineC;

    @BindView(R.id.iv_switch_camera)
    AlphaImageView mIvSwitchCamera;
    @BindView(R.id.rb_record_camera)
    RecordButton mRbRecord;

    @BindView(R.id.view_capture_anim)
    View mViewCaptureAnim;

    @BindView(R.id.ll_top_bar_camera)
    LinearLayout mLlTopBar;

    @BindView(R.id.iv_gallery_camera)
    RoundImageView mIvGallery;

    @BindView(R.id.iv_record_back_camera)
    AlphaImageView mIvRecordBack;
    @BindView(R.id.iv_record_finish_camera)
    AlphaImageView mIvRecordFinish;
    @BindView(R.id.tv_hint_camera)
    TextView mTvHint;
    @BindView(R.id.rl_burst_camera)
    AlphaRelativeLayout mRlBurst;


    @BindView(R.id.rl_capture_camera)
    RelativeLayout mRlCapture;
    @BindView(R.id.rl_root_camera)
    RelativeLayout mRlRoot;
    @BindView(R.id.rl_cover_camera)
    RelativeLayout mRlCover;
    @BindView(R.id.cfv_camera)
    CameraFocusView mCameraFocusView;
    @BindView(R.id.lbv_bright_camera)
    LightBarView mLbvBright;
    @BindView(R.id.rl_volume_camera)
    RelativeLayout mRlVolume;
    @BindView(R.id.vs_volume_camera)
    VerticalSeekBar mVsVolume;
    @BindView(R.id.rl_bottom_toolbar_camera)
    RelativeLayout mRlBottomToolBar;
    @BindView(R.id.iv_record_delete_camera)
    AlphaImageView mIvRecordDelete;
    @BindView(R.id.rl_record_timecount_camera)
    RelativeLayout mRlRecordTimeCount;
    @BindView(R.id.tv_record_timecount_camera)
    TextView mTvRecordTimeCount;
    @BindView(R.id.ttv_media_mode_camera)
    TouchTabView mTtvMediaMode;

    @BindView(R.id.iv_capture_camera)
    AlphaImageView mIvCapture;
    @BindView(R.id.fl_preview_container)
    FrameLayout mFlContainer;
    @BindView(R.id.iv_filter_camera)
    AlphaImageView mIvFilter;
    @BindView(R.id.iv_sticker_camera)
    AlphaImageView mIvSticker;
    @BindView(R.id.iv_line_camera)
    AlphaImageView mIvLine;
    @BindView(R.id.gb_record_camera)
    GifButton mGBRecord;
    /**
     * Checkbox in the sticker panel that turns sticker sounds on and off; its listener in
     * initStikerEvent swaps between the sticker players and the background music player.
     */
    @BindView(R.id.cb_music_actstickerpop)
    CheckBox mCb_music_actStickerPop;
    // 清除贴纸
    @BindView(R.id.rl_clear_actstickerpop)
    RelativeLayout mRv_clear_actStickerPop;
    @BindView(R.id.tl_tl_actstickerpop)
    TabLayout mTl_tl_actStickerPop;
    // 返回键
    @BindView(R.id.iv_popdismiss_actstickerpop)
    ImageView mIv_popDismiss_actStickerPop;
    @BindView(R.id.vp_actsticker_actstickerpop)
    ViewPager mVp_actSticker_actStickerPop;
    @BindView(R.id.tv_none_actstickerpop)
    TextView mTv_none_actStickerPop;
    @BindView(R.id.sticker_layout)
    LinearLayout mLlStickerLayout;
    @BindView(R.id.ll_acticker_view)
    LinearLayout mLlStickerView;

    /**
     * Main-thread handler created with the activity. It carries every delayed step here (sticker
     * and filter restores, sticker sound delays, the burst loop, hint hiding, the face reminder,
     * recorder prepares) and is also given to the recorder as its message handler in initMyRecord.
     */
    final Handler mHandler = new Handler();

    @BindView(R.id.gl_preview)
    CameraGLSurfaceView mGLSurfaceView;
    /**
     * Screen height divided by width, set once in initView; only the values 2 and 2.0556f select
     * layout branches in the click handler, changeRatio, changeViewStyleByRatio and createBmp.
     */
    private float screenRatio;
    /**
     * Height-to-width ratio of the GL container, set by initShareData; square and 4:3 previews
     * both use a 4/3 surface.
     */
    private float glSurfaceRatio = 4.0f / 3;
    CameraRecordRenderer mRenderer;


    private CameraWrapper mCamera;
    private CustomPopupWindow mMusicPop;
    int perBurstTime;
    /**
     * Set in the record button's onFinish before stopRecord so onRecordStop leaves the button
     * alone instead of pausing it; cleared again in onResume.
     */
    boolean isRecordFinish;

    /**
     * Preview aspect as height over width; the code handles 1, 4/3, 16/9 and 2. It starts at 4/3,
     * becomes 1 in GIF mode and is otherwise copied from otherRatio by changeViewStyle.
     */
    float currentRatio = 4.0f / 3;
    /**
     * Ratio to return to outside GIF mode, which forces 1. Loaded from the stored "current_ratio",
     * updated by changeRatio whenever the mode is not GIF, and saved by back().
     */
    private float otherRatio = 4.0f / 3;
    private List<InnerMusicModel> musicData;
    /**
     * Exposure offset kept within -12 to 12 by changeBrightness, the same range given to the light
     * bar in initView.
     */
    private float brightness = 0f;
    /**
     * Capture size given to the camera, derived from currentRatio by initShareData: the width
     * becomes 720 and the height 720 times the surface ratio.
     */
    private int videoWidth = 480;
    private int videoHeight = 640;
    private int currentCameraId = 0;
    private int previewHeight;
    private int picturePatchDegree = 90;
    private boolean isFront;

    /**
     * Index of the active capture mode, matching the tab order set on mTtvMediaMode: 0 burst, 1
     * GIF, 2 photo, 3 video. A cameraParams.mediaType other than -1 replaces the video default.
     */
    int mediaMode = 3;//默认是视频模式
    /**
     * Recorder state used as a guard: 5 once startRecord has been issued, back to 0 in
     * onRecordStop. Starts run only from 0 and stops only from 5, so repeated button callbacks do
     * not start or stop the recorder twice.
     */
    int mRecordState;
    /**
     * Chooses the face-data call on StickersManager: true passes the whole detected list to
     * setFaceDatas, false passes only the first face to setFaceData. Every reset of face data in
     * this class follows the same choice.
     */
    private boolean mMultiFace = true;
    private boolean autoSaveOriginal;
    /**
     * When true, a confirmed single tap on the preview takes a picture instead of focusing;
     * toggled from the tools pop.
     */
    private boolean touchScreenShot = false;
    private CameraParams cameraParams;
    /**
     * True from onRecordStarted or onRecordPause until onRecordStop; while it is true back() does
     * nothing.
     */
    boolean recording;
    private String currentMusic;
    private boolean isMusicAsset;
    private String currentStickerId;
    private String currentStickerPath;
    private List<FilterModel> filterModels;

    /**
     * Index into filterModels for swipe cycling, where -1 means no filter; starts at 0 and is
     * changed only by left() and right().
     */
    private int currentFilter;

    /**
     * Whether sticker sounds may play; when a sticker has sound and this is on, background music
     * is paused or only prepared so the two do not play at once.
     */
    private boolean isStickerMusicOn = true;
    /**
     * True while a frame image is shown over the preview; the ratio button is disabled for that
     * time so the frame's ratio stays in force.
     */
    private boolean hasLine;

    /**
     * Four separate players: cameraMpm for the background music chosen in the music pop,
     * stickerBgmMpm for a sticker's "bgm" track, stickerDelayMpm for its "se1" sound played after
     * a delay, and stickerActionMpm for its "se2" sound, which actionOccur resumes when an action
     * is detected.
     */
    private MediaPlayerManager cameraMpm;
    private MediaPlayerManager stickerBgmMpm;
    private MediaPlayerManager stickerDelayMpm;
    private MediaPlayerManager stickerActionMpm;

    private CameraFilterPop cameraFilterPop;
    private DecimalFormat decimalFormat;
    private float stickerLayoutHeight;

    /**
     * True until the record button first shrinks, so the widgets are hidden and the first-record
     * statistic is posted once per take; onDelete sets it back when every segment is gone.
     */
    private boolean isFirstOpen = true;

    /**
     * Set by onPause when it interrupts a running recording, so the button's next onStop ends at
     * once with stopImmediate instead of the animated toStop.
     */
    private boolean isPausRecodBtn;
    /**
     * Flags for resuming after onPause cut a recording: index 0 is passed to the recorder core's
     * setPauseRecord in onRecordStarted, index 1 makes onRecordPrepared or onRecordStarted restore
     * mRecordState to 5. Each is cleared after one use.
     */
    boolean[] isPausRecod = new boolean[2];
    /**
     * Paths of recorded segments; appendVideo joins them, while onDelete deletes their files.
     */
    List<String> mVideoList = new ArrayList<>();
    /**
     * Paths of burst shots; the burst loop stops at six, and onResume deletes the files and
     * empties the list when the screen comes back.
     */
    List<String> mBurstPhotoList = new ArrayList<>();


    /**
     * Order matters: the sticker model is loaded before initView because initStickerData inside it
     * reads actStickerModel; initMemoryConfig runs first because the layout sizes depend on
     * mediaMode and currentRatio; initManager precedes initMusicPop, which may start playback on
     * cameraMpm. sCameraIsChange is raised so the first preview frame reads the camera's sizes.
     */
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        RenderHelper.sCameraIsChange = true;
        actStickerModel = DataBaseHandler.querySticker();
        initMemoryConfig();
        initView();
        initData();
        initManager();
        initMusicPop();
    }

    /**
     * Separate players let background music and up to three sticker sounds be paused, resumed and
     * stopped independently.
     */
    private void initManager() {
        cameraMpm = new MediaPlayerManager();
        stickerBgmMpm = new MediaPlayerManager();
        stickerDelayMpm = new MediaPlayerManager();
        stickerActionMpm = new MediaPlayerManager();
    }

    private void initMemoryConfig() {
        cameraParams = (CameraParams) getIntent().getSerializableExtra("cameraParams");
        // A missing extra or a mediaType of -1 keeps video mode.
        if (cameraParams != null && cameraParams.mediaType != -1) {
            mediaMode = cameraParams.mediaType;
        }
        // GIF mode is square, so the ratio is set here before initView sizes the preview container
        // from it.
        if (mediaMode == 1) {
            currentRatio = 1;
        }
        // Stored values fall back to 4/3 and empty strings on first run. currentRatio itself is
        // not loaded; changeViewStyle copies otherRatio into it for every mode except GIF.
        otherRatio = (float) BaseAppConfig.getInstance().get("current_ratio", 4f / 3);
        currentMusic = (String) BaseAppConfig.getInstance().get("current_music", "");
        currentStickerId = (String) BaseAppConfig.getInstance().get("last_sticker_id", "");
        currentStickerPath = (String) BaseAppConfig.getInstance().get("last_sticker_path", "");
        isMusicAsset = (boolean) BaseAppConfig.getInstance().get("last_sticker_type", false);
        lastFilter = (String) BaseAppConfig.getInstance().get("last_filter", "");
        lastFilterName = (String) BaseAppConfig.getInstance().get("last_filter_name", "");
    }

    private void initView() {

        // Static hook through which sticker actions reach actionOccur; onDestroy clears it.
        CreateConfig.onActionOccurListener = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ShareData.InitData(this);
        DecimalFormat df = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.ROOT));
        // Rounding to four places lets the exact float comparisons elsewhere match: 2160 total
        // height over 1080 width formats as "2.0000" and parses to 2.0, while 2220 over 1080 is
        // 2.05555..., which formats as "2.0556". The root locale keeps the decimal point a dot so
        // parseFloat accepts it.
        screenRatio = Float.parseFloat(df.format(ScreenUtils.getScreenTotalHeight(this) / (float) ScreenUtils.getScreenWidth(this)));
        setContentView(R.layout.activity_camera_preview_full);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since it resizes mFlContainer, and before
        // openCameraById, which uses the videoWidth and videoHeight it sets.
        initShareData();
        mRenderer = mGLSurfaceView.getRenderer();
        // The capture listener is installed on the GL thread through queueEvent, the thread that
        // runs the renderer.
        mGLSurfaceView.queueEvent(() -> {
            if (mRenderer != null) {
                mRenderer.setOnCaptureFrameListener(CameraPreviewFullActivity.this);
            }
        });

        // 双击切换摄像头，单击对焦或触屏拍摄
        GlViewTouchListener glViewTouchListener = new GlViewTouchListener(getApplicationContext(), this, new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap repeats the switch-camera button: a short black flash, the camera
                // switch, fresh orientation settings, and cleared face data so stickers do not
                // follow faces found by the previous camera.
                if (ClickUtils.isFastClickTwo()) {
                    mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
                    changeRatioAnim(mViewCaptureAnim, 100);
                    mCamera.setPreviewSize(videoWidth, videoHeight, 0);
                    mGLSurfaceView.switchCamera();
                    initCameraConfig();
                    if (mMultiFace) {
                        StickersManager.getInstance().setFaceDatas(null);
                    } else {
                        StickersManager.getInstance().setFaceData(null);
                    }
                    // Raised so the next preview frame re-reads the new camera's preview size and
                    // orientation in updateCameraParams.
                    RenderHelper.sCameraIsChange = true;
                    sensorSwitchCamera();
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (ClickUtils.isFastClick()) {
                    if (touchScreenShot) {
                        takePhoto();
                    } else {
                        // Tapping to focus also resets exposure to 0; change code 10 makes
                        // setBrightness move the light bar as well, and the bar is then dismissed.
                        setBrightness(0, 10);
                        mCamera.setFocusOnTouch(e);
                        mCameraFocusView.startFocus((int) e.getX(), (int) e.getY());
                        mLbvBright.dismiss();
                    }
                }
                return super.onSingleTapConfirmed(e);
            }
        }));
        mGLSurfaceView.setOnTouchListener(glViewTouchListener);

        // The camera opens before initCameraConfig, which reads the opened camera's id and facing,
        // and initMyRecord comes before changeViewStyle because changeRatio, which changeViewStyle
        // may call, releases and prepares mRecordManager.
        openCameraById();
        initCameraConfig();
        onSelectSticker();
        initMyRecord();
        // Tab index equals mediaMode, so position 0 is burst and position 3 is video.
        mTtvMediaMode.setTab(new String[]{"连拍", "GIF", "拍照", "视频"}, mediaMode);
        mTtvMediaMode.setSpace((int) getDimension(R.dimen.x40));
        mTtvMediaMode.setPointImageResource(R.drawable.camera_bottom_dot_shape);
        mTtvMediaMode.setPointSize((int) getDimension(R.dimen.x12));
        mTtvMediaMode.setTextSize(getDimension(R.dimen.x28));
        // Switching tabs only updates mediaMode; changeViewStyle then applies the widgets and
        // ratio for it.
        mTtvMediaMode.setListener((beforPosition, position) -> {
            mediaMode = position;
            sensorsViewstat(mediaMode);
            changeViewStyle();
        });

        changeViewStyle();

        // initMemoryConfig has already set currentRatio to 1 for GIF launches, so changeViewStyle
        // sees no change and skips changeRatio; this call applies the square layout, camera sizes
        // and recorder ratio explicitly.
        if (cameraParams!=null&& cameraParams.mediaType == 1) {
            changeRatio();
        }
        // Styles icons and the cover view for the current ratio even when no changeRatio has run.
        changeViewStyleByRatio();

        mVsVolume.setProgress(60);
        mVsVolume.setNormalProgressWidth((int) getDimension(R.dimen.x4));
        mVsVolume.setSelectedProgressWidth((int) getDimension(R.dimen.x6));
        mVsVolume.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {
            @Override
            public void onStart(VerticalSeekBar slideView, int progress) {

            }

            @Override
            public void onProgress(VerticalSeekBar slideView, int progress) {
                // Progress maps linearly to volume, so the initial 60 gives 0.6 and 0 mutes.
                cameraMpm.setVolume((float) progress / 100);
            }

            @Override
            public void onStop(VerticalSeekBar slideView, int progress) {
                cameraMpm.setVolume((float) progress / 100);
            }
        });
        mLbvBright.setSize((int) getDimension(R.dimen.x160), (int) getDimension(R.dimen.x318));

        mLbvBright.setMaxMinValue(-12f, 12f);

        // Used by timeFormat: 4530 ms becomes 4.53, formats as "04.53" and shows as 04"53.
        decimalFormat = new DecimalFormat("00.00");


        mRbRecord.setSize((int) getDimension(R.dimen.x210), (int) getDimension(R.dimen.x210));
        // Takes are limited to 10000 ms in total with a minimum of 1000 ms; timeFormat clamps its
        // display at the same 10000.
        mRbRecord.setTotalMs(10000);
        mRbRecord.setMinMs(1000);


        mRbRecord.setListener(new RecordButton.RecordButtonListener() {
            // When the button shrinks while the sticker panel is open, seen as the capture area
            // still scaled below 1, the panel slides out first and stickerOutAnim's end listener,
            // with who 2, calls toChangeStateAnim(true); otherwise the shrink runs at once.
            @Override
            public void onChangeStateAnim(boolean isShrinking) {
                if (isShrinking) {

                    // The first shrink of a new take hides the top and side widgets and posts the
                    // statistic once; onDelete sets isFirstOpen again when every segment has been
                    // deleted.
                    if (isFirstOpen) {
                        isFirstOpen = false;

                        hideOtherWidget();

                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F01");
                    }


                    if (mRlCapture.getScaleX() == 1.0f && mRlCapture.getScaleY() == 1.0f) {
                        mRbRecord.toChangeStateAnim(true);
                    } else {
                        stickerOutAnim(200, 2);
                    }
                } else {
                    mRbRecord.toChangeStateAnim(false);
                }
            }

            @Override
            public void onStart() {

                mRlRecordTimeCount.setVisibility(View.VISIBLE);


                hideOtherWidget();

                // Starting only from state 0 with a recorder present keeps a second onStart from
                // issuing another startRecord. An exception from startRecord is printed, and the
                // button still moves to its started look and the state to 5.
                if (mRecordState == 0 && mRecordManager != null) {
                    try {
                        mRecordManager.startRecord(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    mRbRecord.toStart();
                    mRecordState = 5;
                }
            }

            @Override
            public void onStop() {
                // After onPause cut a recording the button stops at once; otherwise it animates to
                // its stopped look.
                if (isPausRecodBtn) {
                    isPausRecodBtn = false;
                    mRbRecord.stopImmediate();
                } else {
                    mRbRecord.toStop();
                }
                recordStopViewState();
                // The recorder is stopped only from state 5; onRecordStop then returns the state
                // to 0 and restores the widgets.
                if (mRecordState == 5 && mRecordManager != null) {
                    mRecordManager.stopRecord();
                }
            }

            @Override
            public void onTimeGo(int timeCount) {
                mTvRecordTimeCount.setText(timeFormat(timeCount));


            }

            @Override
            public void onDelete(int timeCount) {
                // A count of 0 means every segment is gone: the top widgets and mode tabs come
                // back, all segment files are deleted, and the next shrink counts as a first start
                // again.
                if (timeCount == 0) {
                    mRlRecordTimeCount.setVisibility(View.INVISIBLE);
                    mIvRecordDelete.setVisibility(View.INVISIBLE);
                    mIvRecordBack.setVisibility(View.INVISIBLE);

                    mIvRecordFinish.setVisibility(View.INVISIBLE);


                    mIvBack.setVisibility(View.VISIBLE);
                    mIvMusic.setVisibility(View.VISIBLE);

                    mIvTools.setVisibility(View.VISIBLE);
                    mIvScreen.setVisibility(View.VISIBLE);


                    mTtvMediaMode.setVisibility(View.VISIBLE);

                    if (mVideoList != null && mVideoList.size() > 0) {
                        for (String path : mVideoList) {
                            FileUtils.deleteFile(new File(path));
                        }
                        mVideoList.clear();
                    }

                    isFirstOpen = true;
                } else {
                    mTvRecordTimeCount.setText(timeFormat(timeCount));

                    if (mVideoList != null && mVideoList.size() > 1) {//结束片段不允许删除

                        // The path leaves the list only after its file has been deleted, so every
                        // remaining entry still names a file on disk.
                        boolean b = FileUtils.deleteFile(new File(mVideoList.get(mVideoList.size() - 1)));//删除本地文件
                        if (b) {
                            mVideoList.remove(mVideoList.size() - 1);//从片段中移除路径
                        }
                    }

                }

                // The delete image follows the preview: w1 on a 16:9 preview, r1 for every other
                // ratio.
                if (currentRatio != 16 / 9f) {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);
                } else {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w1);
                }


            }

            // Finishing from the button disables the finish button until onResume enables it
            // again, and the stopped widgets are shown whether or not a recording was running.
            @Override
            public void onFinish() {
                // The finish flag is set before stopping, so onRecordStop does not also call
                // quickPause.
                if (mRecordState == 5 && mRecordManager != null) {
                    isRecordFinish = true;
                    mIvRecordFinish.setEnabled(false);
                    mRecordManager.stopRecord();
                }
                recordStopViewState();
            }


        });
        // GIF takes are 3700 ms long with a 2500 ms minimum.
        mGBRecord.setSize((int) getDimension(R.dimen.x210), (int) getDimension(R.dimen.x210));
        mGBRecord.setTotalMs(3700);
        mGBRecord.setMinMs(2500);
        mGBRecord.setListener(new GifButton.GifButtonListener() {
            @Override
            public void onChangeStateAnim(boolean isShrinking) {
                if (isShrinking) {
                    // Same panel check as the record button, with who 1 so the GIF button resumes
                    // its shrink once the sticker panel has slid out.
                    if (mRlCapture.getScaleX() == 1.0f && mRlCapture.getScaleY() == 1.0f) {
                        mGBRecord.toChangeStateAnim(true);
                    } else {
                        stickerOutAnim(200, 1);
                    }
                } else {
                    mGBRecord.toChangeStateAnim(false);
                }
            }

            @Override
            public void onStart() {

                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P18_L1_F00");

                hideOtherWidget();

                // GIF capture uses the same recorder and the same mRecordState guard as video; it
                // also puts mRbRecord into its started state before starting the GIF button.
                if (mRecordState == 0 && mRecordManager != null) {
                    try {
                        mRecordManager.startRecord(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mRbRecord.toStart();
                    mRecordState = 5;
                }


                mGBRecord.toStart();

            }


            @Override
            public void onFinish() {


                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P18_L1_F01");


                // isRecordFinish is not set on this path, so onRecordStop also calls
                // mRbRecord.quickPause.
                if (mRecordState == 5 && mRecordManager != null) {
                    mRecordManager.stopRecord();
                }

            }

            @Override
            public void onTimeGo(int timeCount) {

            }
        });
        // Runs on every layout pass of the root. The bottom bar takes what remains below the top
        // bar (x90) and a 4:3 preview: a 1080-wide GL view is 1440 px tall, so the bar is total
        // height minus 1440 minus x90.
        mRlRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            ViewGroup.LayoutParams lps = mRlBottomToolBar.getLayoutParams();
            int height = ScreenUtils.getScreenTotalHeight(this);
            int barHeight = (int) (height - getDimension(R.dimen.x90) - mGLSurfaceView.getWidth() * 4f / 3);
            // Sizes set again would ask for one more layout pass, and that one for the next.
            if (lps.height == barHeight) {
                return;
            }

            lps.height = barHeight;
            mRlBottomToolBar.setLayoutParams(lps);


            RelativeLayout.LayoutParams lps1 = (RelativeLayout.LayoutParams) mLlStickerLayout.getLayoutParams();
            // The sticker panel is the bar height plus x120 and x116, with a negative bottom
            // margin of the same size; stickerInAnim translates it up by stickerLayoutHeight and
            // stickerOutAnim back down.
            lps1.height = (int) (height - getDimension(R.dimen.x90) - mGLSurfaceView.getWidth() * 4f / 3 + getDimension(R.dimen.x120) + getDimension(R.dimen.x116));
            lps1.setMargins(0, 0, 0, -lps1.height);
            mLlStickerLayout.setLayoutParams(lps1);

            stickerLayoutHeight = lps1.height;
        });

        // Builds the sticker panel from actStickerModel and the database; it needs the bound views
        // and must precede initStikerEvent, which attaches listeners to the tabs and pager it
        // fills.
        initStickerData();
        initStikerEvent();
        // The full filter list feeds both the filter pop and swipe cycling in left() and right().
        filterModels = DataBaseHandler.queryFilter(null);
        cameraFilterPop = new CameraFilterPop(this, filterModels, this, lastFilterName);

    }

    private void initData() {


        //设置默认贴纸
        mHandler.postDelayed(() -> stickerSelect(currentStickerId, currentStickerPath, isMusicAsset), 500);


        // A filter or frame named in cameraParams is applied after 500 ms; the first database
        // match is used, and an empty or null result skips it.
        if (cameraParams != null) {
            //设置默认滤镜
            if (cameraParams.filterThemeId != null || cameraParams.filterId != null) {

                List<FilterModel> list = DataBaseHandler.queryFilter(cameraParams.filterId);

                if (list != null && list.size() > 0) {
                    FilterModel filterModel = list.get(0);

                    mHandler.postDelayed(() -> {

                        onFilterSelect(filterModel.getDownload(), filterModel.getTitle());

                        // The filter pop opens only when the screen was launched from the main
                        // page and cameraParams.startFrom is empty.
                        if (TextUtils.equals(CreateConfig.getStartFrom(), "main_page")) {
                            cameraFilterPop.update(filterModels, lastFilterName);
                            if (TextUtils.isEmpty(cameraParams.startFrom)) {
                                cameraFilterPop.show(mRlRoot);
                            }
                        }

                    }, 500);
                }
            }
            //设置默认边框
            if (cameraParams.lineThemeId != null || cameraParams.lineId != null) {
                List<LineModel> list = DataBaseHandler.queryLine(cameraParams.lineId);
                if (list != null && list.size() > 0) {
                    LineModel lineModel = list.get(0);

                    String lineRatio = lineModel.getLineRatio();
                    String lineAsset = lineModel.getLineAsset();
                    mHandler.postDelayed(() -> {
                        // Frame ratio strings map to preview ratios, "1/1" to 1 and "3/4" to 4/3;
                        // changeRatio runs only when the ratio differs, and any other string keeps
                        // the current ratio.
                        if (TextUtils.equals(lineRatio, "1/1")) {
                            if (currentRatio != 1) {
                                currentRatio = 1;
                                changeRatio();
                            }
                        } else if (TextUtils.equals(lineRatio, "3/4")) {
                            if (currentRatio != 4f / 3) {
                                currentRatio = 4f / 3;
                                changeRatio();
                            }
                        }

                        Bitmap bitmap;
                        bitmap = FileUtils.getImageFromAssetsFile(getApplicationContext(), lineAsset);
                        mIvLineC.setImageBitmap(bitmap);
                        // While a frame is shown the ratio button is disabled and the frame button
                        // switches to its off image, the _g variant for 1 and 4/3 and the _w
                        // variant otherwise.
                        hasLine = true;
                        mIvScreen.setEnabled(false);
                        if (currentRatio == 1 || currentRatio == 4f / 3) {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_off_g);
                        } else {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_off_w);
                        }

                    }, 500);
                }

            }
        }

    }

    /**
     * Shows the post-recording controls; called from the button's stop and finish callbacks and
     * from onRecordStop.
     */
    private void recordStopViewState() {
        mIvRecordDelete.setVisibility(View.VISIBLE);
        mIvRecordBack.setVisibility(View.VISIBLE);
        mIvFilter.setVisibility(View.VISIBLE);
        mIvSticker.setVisibility(View.VISIBLE);
        mIvRecordFinish.setVisibility(View.VISIBLE);
        mIvSwitchCamera.setVisibility(View.VISIBLE);
    }

    private String timeFormat(int timeCount) {
        // Clamps to 10000 ms so the counter never passes 10"00: 12000 shows 10"00, and 730 becomes
        // 0.73, then "00.73", shown as 00"73.
        if (timeCount > 10000) {
            timeCount = 10000;
        }
        double time = timeCount / 1000.0;
        return String.valueOf(decimalFormat.format(time)).replace(".", "\"");
    }

    /**
     * Hides the top icons, the side controls and the mode tabs while capturing;
     * recordStopViewState and onDelete bring them back.
     */
    private void hideOtherWidget() {
        mIvBack.setVisibility(View.INVISIBLE);
        mIvMusic.setVisibility(View.INVISIBLE);
        mIvTools.setVisibility(View.INVISIBLE);
        mIvScreen.setVisibility(View.INVISIBLE);
        mIvSwitchCamera.setVisibility(View.INVISIBLE);

        mIvRecordBack.setVisibility(View.INVISIBLE);
        mIvFilter.setVisibility(View.INVISIBLE);
        mIvSticker.setVisibility(View.INVISIBLE);
        mIvRecordFinish.setVisibility(View.INVISIBLE);
        mIvRecordDelete.setVisibility(View.INVISIBLE);


        mTtvMediaMode.setVisibility(View.INVISIBLE);
    }


    /**
     * Maps currentRatio to the GL container: 1 and 4/3 use a 4:3 surface below the top bar (x90
     * margin), 2 fills the screen with no margin, and 16/9 keeps the current margins. With a 1080
     * px screen width, 4/3 gives previewHeight 1440, and videoHeight is 720 times the surface
     * ratio: 960, 1440 or 1280. Any other ratio leaves every value as it was.
     */
    private void initShareData() {
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) mFlContainer.getLayoutParams();
        if (currentRatio == 1 || currentRatio == 4f / 3) {
            glSurfaceRatio = 4f / 3;
            videoWidth = 720;
            lps.setMargins(0, (int) getDimension(R.dimen.x90), 0, 0);
            previewHeight = (int) (glSurfaceRatio * ShareData.getScreenW());
            lps.height = previewHeight;
            mFlContainer.setLayoutParams(lps);
            videoHeight = (int) (videoWidth * glSurfaceRatio);
        } else if (currentRatio == 2) {
            glSurfaceRatio = 2;
            videoWidth = 720;
            lps.setMargins(0, 0, 0, 0);
            previewHeight = (int) (glSurfaceRatio * ShareData.getScreenW());
            lps.height = previewHeight;
            mFlContainer.setLayoutParams(lps);
            videoHeight = (int) (videoWidth * glSurfaceRatio);
        } else if (currentRatio == 16 / 9f) {
            glSurfaceRatio = 16 / 9f;
            videoWidth = 720;
            previewHeight = (int) (glSurfaceRatio * ShareData.getScreenW());
            lps.height = previewHeight;
            mFlContainer.setLayoutParams(lps);
            videoHeight = (int) (videoWidth * glSurfaceRatio);
        }
    }

    /**
     * Preview size, picture size and the callback are all set before openCamera is called with
     * currentCameraId.
     */
    private void openCameraById() {
        mCamera = mGLSurfaceView.getCamera();
        mCamera.setPreviewSize(videoWidth, videoHeight, 0);
        mCamera.setPictureSize(videoWidth, videoHeight);
        mCamera.setCameraAllCallback(this);
        mCamera.openCamera(currentCameraId);
    }


    /**
     * Must run after each open or switch: it reads the now-current camera id, which
     * getPreviewPatchDegree depends on, and hands the same degree to both the camera and the GL
     * view.
     */
    private void initCameraConfig() {
        currentCameraId = mCamera.getCurrentCameraId();
        int preDegree = getPreviewPatchDegree();
        mCamera.setPreviewOrientation(preDegree);
        isFront = mCamera.isFront();
        mGLSurfaceView.setPreviewDegree(preDegree);
    }


    @OnClick({R.id.iv_back_camera, R.id.iv_capture_camera, R.id.iv_gallery_camera, R.id.iv_switch_camera,
            R.id.iv_volume_camera, R.id.rl_burst_camera, R.id.iv_record_back_camera,
            R.id.iv_music_camera, R.id.iv_tools_camera, R.id.iv_screen_camera, R.id.iv_filter_camera,
            R.id.iv_sticker_camera, R.id.iv_line_camera,
            R.id.iv_record_delete_camera, R.id.iv_record_finish_camera})
    public void clickView(View view) {
        // Handles every bound button; most actions pass through ClickUtils fast-click checks so
        // quick repeats are dropped.
        switch (view.getId()) {
            case R.id.iv_back_camera:
                back();
                break;

            case R.id.iv_music_camera:
                showMusicPop();
                break;
            case R.id.iv_tools_camera:
                showToolsPop();
                break;
            case R.id.iv_screen_camera:
                if (ClickUtils.isFastClickTwo()) {
                    // The ratio button cycles by screen shape: on 2:1 screens 1 → 4/3 → 2 → 1, on
                    // 2.0556 screens 1 → 4/3 → 16/9 → 1. On any other screen currentRatio stays as
                    // it is, yet changeRatio still runs.
                    if (screenRatio == 2) {
                        if (currentRatio == 1) {
                            currentRatio = 4f / 3;
                        } else if (currentRatio == 4f / 3) {
                            currentRatio = 2;
                        } else if (currentRatio == 2) {
                            currentRatio = 1;
                        }
                    } else if (screenRatio == 2.0556f) {
                        if (currentRatio == 1) {
                            currentRatio = 4f / 3;
                        } else if (currentRatio == 4f / 3) {
                            currentRatio = 16 / 9f;
                        } else if (currentRatio == 16 / 9f) {
                            currentRatio = 1;
                        }
                    }
                    changeRatio();

                }

                break;
            case R.id.iv_switch_camera:
                if (ClickUtils.isFastClickTwo()) {
                    mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
                    changeRatioAnim(mViewCaptureAnim, 100);
                    mCamera.setPreviewSize(videoWidth, videoHeight, 0);
                    mGLSurfaceView.switchCamera();
                    initCameraConfig();
                    if (mMultiFace) {
                        StickersManager.getInstance().setFaceDatas(null);
                    } else {
                        StickersManager.getInstance().setFaceData(null);
                    }
                    RenderHelper.sCameraIsChange = true;

                    sensorSwitchCamera();
                }
                break;
            case R.id.iv_volume_camera:
                // Toggles the volume bar between 0 and the default 60.
                if (mVsVolume.getProgress() == 0) {
                    mVsVolume.setProgress(60);
                } else {
                    mVsVolume.setProgress(0);
                }
                break;
            case R.id.iv_record_back_camera:
                if (ClickUtils.isFastClick()) {
                    deleteAllRecord();
                }
                break;
            case R.id.iv_gallery_camera:
                AlbumManager.getInstance().open(this, true, false, 1, albumListener);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F01");
                break;
            case R.id.iv_filter_camera:
                if (ClickUtils.isFastClick()) {
                    cameraFilterPop.show(mRlRoot);
                    if (mediaMode == 3) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F06");
                    } else if (mediaMode == 2) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F02");
                    } else if (mediaMode == 1) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P18_L1_F02");
                    }
                }

                break;
            case R.id.iv_sticker_camera:
                if (ClickUtils.isFastClick()) {
                    stickerInAnim(200);
                    if (mediaMode == 3) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F07");
                    } else if (mediaMode == 2) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F03");
                    } else if (mediaMode == 1) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P18_L1_F03");
                    }
                }
                break;
            case R.id.iv_line_camera:

                // Removes a shown frame and re-enables the ratio button, or else opens the frame
                // picker, whose result comes back in onActivityResult under request code 200.
                if (ClickUtils.isFastClick()) {
                    if (hasLine) {
                        hasLine = false;
                        mIvLineC.setImageBitmap(null);
                        mIvScreen.setEnabled(true);
                        if (currentRatio == 1 || currentRatio == 4f / 3) {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                        } else {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                        }
                    } else {
                        CameraLineActivity.actionStart(this, 200);
                    }
                }

                break;

            case R.id.iv_record_finish_camera:
                if (ClickUtils.isFastClick()) {
                    // Merging needs at least one segment; the finish button stays disabled until
                    // onResume enables it.
                    if (mVideoList.size() > 0) {
                        mIvRecordFinish.setEnabled(false);

                        appendVideo();
                    } else {
                        PLog.e(TAG, "clickView: **** 视频片段集合为空");
                    }
                }
                break;

            case R.id.iv_record_delete_camera:

                // The delete image becomes r2 on 2.0556 screens or on any non-16:9 preview and w2
                // otherwise, before the record button is asked to delete.
                if (screenRatio == 2.0556f) {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r2);
                } else {

                    if (currentRatio != 16 / 9f) {
                        mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r2);
                    } else {
                        mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w2);
                    }
                }
                mRbRecord.delete();
                break;

            case R.id.iv_capture_camera:
                // Both the capture and burst buttons call takePhoto, which acts on mediaMode.
                if (ClickUtils.isFastClick()) {
                    takePhoto();
                }
                break;

            case R.id.rl_burst_camera:
                if (ClickUtils.isFastClick()) {
                    takePhoto();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Delivered on the main thread by EventBus. A filter event reloads the whole filter list so
     * the pop and swipe cycling include the new entry, then applies the named filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventMassage messageEvent) {
        if (messageEvent instanceof WxPayEvent) {
            // Only a pay event flagged "cameraPage" triggers the refresh through Utils.Updata.
            if (((WxPayEvent) messageEvent).flag.equals("cameraPage")) {
                new Utils().Updata(this);
            }
        } else if (messageEvent instanceof FilterEventMessage) {
            FilterEventMessage filterEventMessage = (FilterEventMessage) messageEvent;
            filterModels = DataBaseHandler.queryFilter(null);
            cameraFilterPop.update(filterModels, filterEventMessage.filterName);
            onFilterSelect(filterEventMessage.filterPath, filterEventMessage.filterName);
        }
    }

    public void takePhoto() {
        // Burst: a touch-blocking view goes on top and the runnable starts the six-shot loop at
        // once.
        if (mediaMode == 0) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P17_L1_F00");
            addSafeView();
            mHandler.postDelayed(runnable, 0);
        } else if (mediaMode == 2) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F00");
            // Photo: when the system-save setting is on, the next preview frame is also saved from
            // raw camera data by onPreviewFrame; renderer state 10 then asks for one rendered
            // frame, delivered to onCaptureFrame.
            if (SetCenterConfig.getInstance().isAutoSaveSystem()) {
                autoSaveOriginal = true;
            }
            mGLSurfaceView.queueEvent(() -> {
                if (mRenderer != null) {
                    mRenderer.setRecordState(10);
                }
            });
        }


    }

    private View safeView;

    public void addSafeView() {
        // A clickable view at full size (-1 is MATCH_PARENT) over the root absorbs touches during
        // the burst; removeSafeView takes it away once six shots exist.
        safeView = new View(this);
        safeView.setClickable(true);
        mRlRoot.addView(safeView, -1, -1);
    }

    public void removeSafeView() {
        safeView.setClickable(false);
        mRlRoot.removeView(safeView);
    }

    /**
     * This drives the burst loop. Each run asks the renderer for a frame (state 10).
     * onCaptureFrame then adds the path and posts this runnable again, until 6 paths exist.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each captured frame adds a path and posts this again after 125 ms, so runs that see
            // sizes 0 to 5 request another frame and the seventh run, at size 6, ends the loop.
            if (mBurstPhotoList.size() < 6) {
                mGLSurfaceView.queueEvent(() -> {
                    if (mRenderer != null) {
                        mRenderer.setRecordState(10);
                    }
                });

            } else {
                PLog.i(TAG, "连拍结束,跳转页面传入list数目 : " + mBurstPhotoList.size());

                removeSafeView();

                // The paths go to the multi-photo editor with the current ratio; onResume deletes
                // these files and empties the list when the screen returns.
                MultiPhotoEditActivity.actionStart(CameraPreviewFullActivity.this,
                        (ArrayList<String>) mBurstPhotoList, currentRatio, "cameraAnim_Burst", CreateConstants.CAMERA_NEXT_REQUEST_CODE);

            }
        }
    };


    final void appendVideo() {

        // Puts the button in its finished look, then after 800 ms joins the segments into a
        // timestamped MP4 under VIDEO_PATH_APPEND and opens the video editor. An IOException from
        // the join is printed and the editor still receives the path.
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F04");

        if (mRbRecord != null) {
            mRbRecord.toFinish();
        }


        mHandler.postDelayed(() -> {

            File pathF = new File(CreateConstants.VIDEO_PATH_APPEND);
            if (!pathF.exists()) {
                pathF.mkdirs();
            }
            File videoFile = new File(pathF, System.currentTimeMillis() + ".mp4");

            try {
                Mp4ParseUtil.appendMp4List(mVideoList, videoFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }


            String videoPath = videoFile.getAbsolutePath();

            VideoEditActivity.actionStart(this, videoPath, currentRatio);

        }, 800);


    }


    private void changeRatio() {
        // Applies currentRatio everywhere: a black flash over 800 ms, new container and capture
        // sizes, the camera reopened with them, face data cleared and sCameraIsChange raised so
        // the next frame re-reads camera sizes, exposure re-applied without moving the light bar
        // (code 20), icons restyled, the sticker panel recoloured, the recorder released and
        // re-prepared, and otherRatio, the sticker manager and the mode tabs updated.
        mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
        changeRatioAnim(mViewCaptureAnim, 800);
        initShareData();
        mCamera.setPreviewSize(videoWidth, videoHeight, 0);
        mCamera.setPictureSize(videoWidth, videoHeight);
        mCamera.reopenCamera();
        if (mMultiFace) {
            StickersManager.getInstance().setFaceDatas(null);
        } else {
            StickersManager.getInstance().setFaceData(null);
        }
        RenderHelper.sCameraIsChange = true;
        setBrightness((int) brightness, 20);

        changeViewStyleByRatio();

        // Square previews give the sticker panel a white background, grey tab titles and a #fec934
        // selected title; other ratios give a translucent dark panel with white titles and a bold
        // selected one. posit holds the page last selected. When initView calls this before
        // initStickerData, tabList is empty and these tab steps do nothing.
        if (currentRatio==1) {
            mLlStickerView.setBackgroundColor(Color.parseColor("#ffffff"));

            for (int i = 0; i < tabList.size()-1; i++) {

                if (i==0){
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else {
                    ((TextView) tabList.get(i).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));
                    ((TextView) tabList.get(i).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }

            }
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_fec934));

            if (tabList.size()>0){
                if (posit==0) {
                    if ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                        ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
                    }
                }else {
                    if ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother) != null) {
                        ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#fec934"));
                    }
                }
            }

        }else {
            mLlStickerView.setBackgroundColor(Color.parseColor("#66000000"));
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_ffffff));

            for (int i = 0; i < tabList.size()-1; i++) {
                if (i==0){
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#ffffff"));
                }else {
                    ((TextView) tabList.get(i).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#ffffff"));

                }

            }
            if (tabList.size()>0){
                if (posit==0) {
                    if ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                        ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }else {
                    if ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother) != null) {
                        ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }
            }

        }

        if (currentRatio==1){
            Drawable img_off = getResources().getDrawable(R.drawable.cam_sign_nothing);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(img_off, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#999999"));
        }else {
            Drawable img_off = getResources().getDrawable(R.drawable.cam_sign_nothing_w);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(img_off, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#ffffff"));
        }

        // The last entry in tabList is the manage tab, restyled here to match.
        if (currentRatio==1){
            if (tabList.size()>0){
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#999999"));
                Drawable img_off = getResources().getDrawable(R.drawable.cam_sign_manage_g);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(img_off, null, null, null);

            }

        }else {
            if (tabList.size()>0){
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#ffffff"));
                Drawable img_off = getResources().getDrawable(R.drawable.cam_sign_manage_w);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(img_off, null, null, null);

            }

        }

        // The recorder is released at once; prepareRecord(0) posts the prepare to mHandler, so it
        // runs after this method returns, with currentRatio already set.
        mRecordManager.releaseAll(true);
        prepareRecord(0);

        // GIF mode forces 1, so its ratio is not remembered for the other modes.
        if (mediaMode != 1) {
            otherRatio = currentRatio;
        }
        StickersManager.getInstance().mPreviewRatio = currentRatio;

        // On 2:1 screens the mode tabs get grey text without shadow over 1 and 4/3 previews and
        // translucent white text with a shadow over a full preview; on any other screen they
        // always use the grey style.
        if (screenRatio == 2) {
            if (currentRatio == 1 || currentRatio == 4f / 3) {
                mTtvMediaMode.setNormalColor(0xFF999999);
                mTtvMediaMode.setShadowLayer(new TouchTabView.ShadowLayer(0, 0, 0, 0xFFFFFF));
            } else {
                mTtvMediaMode.setNormalColor(0x80FFFFFF);
                mTtvMediaMode.setShadowLayer(new TouchTabView.ShadowLayer(4F, 0F, 1F, 0x1f000000));
            }
        } else {
            mTtvMediaMode.setNormalColor(0xFF999999);
            mTtvMediaMode.setShadowLayer(new TouchTabView.ShadowLayer(0, 0, 0, 0xFFFFFF));
        }
    }

    public void changeViewStyleByRatio() {
        // Passes the ratio to the renderer, then picks icon images. On 2:1 screens the top bar is
        // opaque with _g icons for 1 and 4/3 and transparent with _w icons otherwise; on 2.0556
        // screens the top bar stays opaque and only the side icons switch to _w for 16:9. mRlCover
        // is shown only for a square preview; other screen shapes change only the renderer.
        mRenderer.setCurrRatio(currentRatio);
        if (screenRatio == 2) {
            if (currentRatio == 1) {
                mRlCover.setVisibility(View.VISIBLE);
                mLlTopBar.setBackgroundColor(0xffffffff);

                mIvBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvMusic.setImageResource(R.drawable.cam_ic_music_g);
                mIvTools.setImageResource(R.drawable.cam_ic_tools_g);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_1_1);

                mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_g);


                mTvRecordTimeCount.setTextColor(Color.parseColor("#333333"));

                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_g);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_g);
                mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm);
                mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);
            } else if (currentRatio == 4f / 3) {
                mRlCover.setVisibility(View.GONE);
                mLlTopBar.setBackgroundColor(0xffffffff);
                mIvBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvMusic.setImageResource(R.drawable.cam_ic_music_g);
                mIvTools.setImageResource(R.drawable.cam_ic_tools_g);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_3_4_g);
                mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_g);
                mTvRecordTimeCount.setTextColor(Color.parseColor("#333333"));

                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_g);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_g);
                mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm);
                mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);
            } else {
                mRlCover.setVisibility(View.GONE);
                mLlTopBar.setBackgroundColor(0x00000000);
                mIvBack.setImageResource(R.drawable.cam_ic_back_w);
                mIvMusic.setImageResource(R.drawable.cam_ic_music_w);
                mIvTools.setImageResource(R.drawable.cam_ic_tools_w);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_full);
                mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_w);
                mTvRecordTimeCount.setTextColor(0xffffffff);


                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_w);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_w);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_w);
                mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm_w);
                mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w1);
            }

        } else if (screenRatio == 2.0556f) {
            mLlTopBar.setBackgroundColor(0xffffffff);
            mIvBack.setImageResource(R.drawable.cam_ic_back_g);
            mIvMusic.setImageResource(R.drawable.cam_ic_music_g);
            mIvTools.setImageResource(R.drawable.cam_ic_tools_g);

            mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_g);

            mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);
            if (currentRatio == 1) {
                mRlCover.setVisibility(View.VISIBLE);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_1_1);

                mTvRecordTimeCount.setTextColor(Color.parseColor("#333333"));

                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_g);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_g);
                mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm);
            } else if (currentRatio == 4f / 3) {
                mRlCover.setVisibility(View.GONE);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_3_4_g);
                mTvRecordTimeCount.setTextColor(Color.parseColor("#333333"));

                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_g);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_g);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_g);
                mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm);
            } else {
                mRlCover.setVisibility(View.GONE);
                mIvScreen.setImageResource(R.drawable.cam_ic_screen_9_16_g);
                mTvRecordTimeCount.setTextColor(0xffffffff);


                mIvRecordBack.setImageResource(R.drawable.cam_ic_back_w);
                mIvFilter.setImageResource(R.drawable.cam_ic_filter_w);
                mIvSticker.setImageResource(R.drawable.cam_ic_face_w);
                mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm_w);
            }

        }
    }


    private void showToolsPop() {
        // Builds a new popup on each open. The touch-shot box starts from touchScreenShot, and
        // flash is offered only on the rear camera, where the box switches torch mode on or off.
        CustomPopupWindow mToolsPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_camera_tools)
                .setwidth((int) getDimension(R.dimen.x656))
                .setheight((int) getDimension(R.dimen.x196))
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.CameraPopStyle)
                .isChangeBg(false)
                .builder();
        AlphaLinearLayout mLlTouch = (AlphaLinearLayout) mToolsPop.getItemView(R.id.ll_touch_pop_camera);
        AlphaLinearLayout mLlFlashes = (AlphaLinearLayout) mToolsPop.getItemView(R.id.ll_flashes_pop_camera);
        CheckBox mCbTouch = (CheckBox) mToolsPop.getItemView(R.id.cb_touch_pop_camera);
        CheckBox mCbFlashes = (CheckBox) mToolsPop.getItemView(R.id.cb_flashes_pop_camera);
        mCbTouch.setChecked(touchScreenShot);
        mLlTouch.setOnClickListener(v -> {
            mCbTouch.setChecked(!mCbTouch.isChecked());
            touchScreenShot = mCbTouch.isChecked();
            if (touchScreenShot) {
                hintShowAndDisAnim("触屏拍摄已开启");
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F00");
            } else {
                hintShowAndDisAnim("触屏拍摄已关闭");
            }

        });
        mLlFlashes.setOnClickListener(v -> {
            if (mCamera.isFront()) {
                AppToast.getInstance().show("请切换到后置摄像头，再打开闪光灯");

            } else {
                mCbFlashes.setChecked(!mCbFlashes.isChecked());
                if (mCbFlashes.isChecked()) {
                    mCamera.setFlashMode(CameraConfig.FlashMode.Torch.getMode());
                    hintShowAndDisAnim("闪光灯开启");
                    if (mediaMode == 3) {
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F02");
                    }
                } else {
                    mCamera.setFlashMode(CameraConfig.FlashMode.Off.getMode());
                    hintShowAndDisAnim("闪光灯关闭");
                }
            }


        });
        mToolsPop.showAsDropDown(mLlTopBar, (int) getDimension(R.dimen.x32), (int) getDimension(R.dimen.x32));
    }

    private void showMusicPop() {
        mMusicPop.showAtLocation(mRlRoot, Gravity.TOP, 0, (int) getDimension(R.dimen.x122));
    }

    private void initMusicPop() {
        // The first entry is the empty "none" item: picking it stops music and hides the volume
        // bar. When a sticker with sound is active and sticker sound is on, a picked track is only
        // prepared so it does not play over the sticker; otherwise it plays. Afterwards the stored
        // currentMusic is looked up by id and started the same way, the prepare branch ending the
        // method at once.
        initLocalMusicData();
        mMusicPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_camera_music)
                .setwidth((int) getDimension(R.dimen.x656))
                .setheight((int) getDimension(R.dimen.x156))
                .setAnimationStyle(R.style.CameraPopStyle)
                .setOutSideCancel(true)
                .isChangeBg(false)
                .builder();
        RecyclerView mRvMusicPop = (RecyclerView) mMusicPop.getItemView(R.id.rv_music_pop_camera);
        mRvMusicPop.addItemDecoration(new MusicItemDecoration((int) getResources().getDimension(R.dimen.x24)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMusicPop.setLayoutManager(linearLayoutManager);
        final CameraMusicPopAdapter mMusicPopAdapter = new CameraMusicPopAdapter(this, musicData);
        mRvMusicPop.setAdapter(mMusicPopAdapter);

        mMusicPopAdapter.update(currentMusic);

        if (!TextUtils.isEmpty(currentMusic)) {
            mRlVolume.setVisibility(View.VISIBLE);
        }

        mMusicPopAdapter.setOnItemClickListener((view, position) -> {

            mMusicPopAdapter.setCurrentMusicId(musicData.get(position).getId());
            mMusicPopAdapter.notifyDataSetChanged();
            currentMusic = musicData.get(position).getId();
            if (position == 0) {
                cameraMpm.stop();
                mRlVolume.setVisibility(View.INVISIBLE);
            } else {
                mRlVolume.setVisibility(View.VISIBLE);
                if (isMusicAsset&&isStickerMusicOn) {
                    cameraMpm.prepareAssets(getApplicationContext(), "music/" + musicData.get(position).getDownload_url());
                } else {
                    cameraMpm.playAssets(getApplicationContext(), "music/" + musicData.get(position).getDownload_url());
                }
            }

        });
        if (!TextUtils.isEmpty(currentMusic)) {
            for (int i = 0; i < musicData.size(); i++) {
                if (TextUtils.equals(currentMusic, musicData.get(i).getId())) {
                    if (isMusicAsset&&isStickerMusicOn) {
                        cameraMpm.prepareAssets(getApplicationContext(), "music/" + musicData.get(i).getDownload_url());
                        return;
                    }
                    cameraMpm.playAssets(getApplicationContext(), "music/" + musicData.get(i).getDownload_url());
                }
            }
        }

    }

    /**
     * Entry 0 is a blank-id item standing for no music, followed by the items parsed from the
     * assets JSON; on a JSONException the list keeps the entries parsed before it.
     */
    @NonNull
    private List<InnerMusicModel> initLocalMusicData() {
        musicData = new ArrayList<>();

        InnerMusicModel none = new InnerMusicModel();
        none.setId("");
        musicData.add(none);

        String innerMusicJsonStr = FileUtils.getJsonFromAssets("music/inner_music.json", getApplicationContext());
        try {
            JSONArray musicJsonArr = new JSONArray(innerMusicJsonStr);
            for (int i = 0; i < musicJsonArr.length(); i++) {
                JSONObject jsonObject = musicJsonArr.getJSONObject(i);

                InnerMusicModel innerMusicModel = new Gson().fromJson(jsonObject.toString(), InnerMusicModel.class);
                musicData.add(innerMusicModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return musicData;
    }

    @Override
    protected void onResume() {
        // Each resume restarts the screen's moving parts: the face reminder (first after 3 s, then
        // every 6 s), the GL view, a fresh detection thread on the next frame and a recorder
        // prepare. It also deletes burst files from the previous run, refreshes the gallery
        // thumbnail, resumes sticker sound or music, drops a sticker whose files are gone and
        // re-applies the last filter after 500 ms.
        super.onResume();
        setHideVirtualKey(getWindow());
        sensorsViewstat(mediaMode);

        mHandler.postDelayed(faceRun,FIRST_TIME);

        if (mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }

        // exitDetect false with a null thread lets doDetectFace start a new detection thread on
        // the next preview frame.
        exitDetect = false;
        detectThread = null;
        prepareRecord(0);
        // Returning in GIF mode resets the GIF button and brings back its widgets, keeping the
        // ratio button hidden.
        if (mediaMode == 1 && mGBRecord != null) {
            mGBRecord.reset();
            mIvBack.setVisibility(View.VISIBLE);
            mIvMusic.setVisibility(View.VISIBLE);
            mIvTools.setVisibility(View.VISIBLE);
            mIvScreen.setVisibility(View.GONE);
            mIvSwitchCamera.setVisibility(View.VISIBLE);
            mIvFilter.setVisibility(View.VISIBLE);
            mIvSticker.setVisibility(View.VISIBLE);

            mTtvMediaMode.setVisibility(View.VISIBLE);
        }

        // Burst shots were handed to the editor before this resume; their files are deleted here.
        if (mBurstPhotoList != null && mBurstPhotoList.size() > 0) {

            for (String path : mBurstPhotoList) {
                FileUtils.deleteFile(new File(path));
            }
            mBurstPhotoList.clear();
        }


        isRecordFinish = false;

        AlbumManager.getInstance().getFirstPic(path -> Glide.with(getApplicationContext()).load(path).into(mIvGallery), false);

        if (isMusicAsset&&isStickerMusicOn) {
            stickerBgmMpm.resume();
            if (delayRun != null) {
                mHandler.postDelayed(delayRun, 200);
            }
        } else {
            cameraMpm.resume();
        }
        if (!TextUtils.isEmpty(currentStickerPath)) {

            // If the stored sticker directory no longer exists, the sticker is cleared on the GL
            // thread after 500 ms, its sounds and pending delayed sound stop, and background music
            // resumes.
            File file = new File(CreateConstants.STICKER_PATH + currentStickerPath);
            if (!file.exists()) {
                mHandler.postDelayed(() -> onSelectSticker(), 500);
                stickerBgmMpm.stop();
                stickerActionMpm.stop();
                mHandler.removeCallbacks(delayRun);
                stickerDelayMpm.stop();
                cameraMpm.resume();
            }
        }

        if (!mIvRecordFinish.isEnabled()) {
            mIvRecordFinish.setEnabled(true);
        }

        // While the filter pop is open, a last filter whose file is gone is forgotten and the
        // pop's list is refreshed.
        if (cameraFilterPop.isShowing()) {
            if (!TextUtils.isEmpty(lastFilter) && !new File(lastFilter).exists()) {
                lastFilter = "";
                lastFilterName = "";
            }
            filterModels = DataBaseHandler.queryFilter(null);
            cameraFilterPop.update(filterModels, lastFilterName);
        }
        // Re-applies the last filter after 500 ms; an empty value turns filtering off.
        mHandler.postDelayed(() -> onFilterSelect(lastFilter, lastFilterName), 500);
    }


    @Override
    protected void onPause() {
        // If the button is recording, the flags make the recorder come back paused and restore
        // state 5 when it is prepared again, and quickPause marks the button; otherwise the
        // recorder is released. Then the GL view pauses, exitDetect ends the detection loop, face
        // data is cleared, all sounds pause, and the pending delayed sound and face reminder are
        // removed.
        if (mRbRecord.isRecording()) {
            isPausRecod[0] = true;
            isPausRecod[1] = true;
            isPausRecodBtn = true;
            mRbRecord.quickPause();
        } else if (mRecordManager != null) {
            mRecordManager.releaseAll(true);
            isPausRecod[0] = false;
            isPausRecod[1] = false;
            isPausRecodBtn = false;
        }
        super.onPause();
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onPause();
        }
        exitDetect = true;
        detectThread = null;
        if (mMultiFace) {
            StickersManager.getInstance().setFaceDatas(null);
        } else {
            StickersManager.getInstance().setFaceData(null);
        }

        cameraMpm.pause();

        if (delayRun != null) {
            mHandler.removeCallbacks(delayRun);
        }

        stickerBgmMpm.pause();
        stickerDelayMpm.pause();
        stickerActionMpm.pause();
        mHandler.removeCallbacks(faceRun);
    }

    @Override
    protected void onDestroy() {
        // Stops all players, clears the static action listener so it no longer points at this
        // activity, detaches the recorder listener and leaves EventBus.
        super.onDestroy();
        cameraMpm.stop();
        if (delayRun != null) {
            mHandler.removeCallbacks(delayRun);
        }
        stickerBgmMpm.stop();
        stickerDelayMpm.stop();
        stickerActionMpm.stop();

        if (CreateConfig.onActionOccurListener != null) {
            CreateConfig.onActionOccurListener = null;
        }
        if (mRecordManager != null) {
            mRecordManager.setOnRecordListener(null);
            mRecordManager = null;
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    /**
     * Turns a renderer frame into a JPEG in PHOTO_PATH. The buffer is rewound so the copy starts
     * at its first pixel, and width times height ARGB ints fill the bitmap. The follow-up goes
     * through runOnUiThread: photo mode opens the photo editor, burst mode adds the path and posts
     * the burst runnable again after 125 ms. A null buffer or a file that cannot be opened
     * produces nothing, so a running burst gets no next step.
     */
    @Override
    public void onCaptureFrame(boolean isVideoFrame, IntBuffer data, int width, int height) {
        if (data != null) {
            ((Buffer) data).rewind();//防止数据混乱
            final Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(data);
            File file = null;
            FileOutputStream fos = null;
            try {
                File desPath = new File(CreateConstants.PHOTO_PATH);
                if (!desPath.exists()) {
                    desPath.mkdirs();
                }
                file = new File(desPath, System.currentTimeMillis() + ".jpg");
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                        final File finalFile = file;
                        runOnUiThread(() -> {

                            if (mediaMode == 2) {
                                PhotoEditActivity.actionStart(this, finalFile.getAbsolutePath(), currentRatio, "CameraPreviewActivity", CreateConstants.CAMERA_NEXT_REQUEST_CODE, null,null,null);
                            } else if (mediaMode == 0) {
                                mBurstPhotoList.add(finalFile.getAbsolutePath());
                                mHandler.postDelayed(runnable, 125);
                            }

                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Example with pictureDegree 90: the sticker orientation is (90 - 90 + 360) % 360 / 90 = 0 and
     * rotateDegree is 0, so the camera orientation is 3 for the front camera ((360 - 90) / 90) and
     * 1 for the rear. pictureDegree 0 gives sticker orientation 1, and 270 gives 2.
     */
    @Override
    public void onScreenOrientationChanged(int orientation, int pictureDegree, float fromDegree, float toDegree) {
        StickersManager.getInstance().setScreenOrientation((90 - pictureDegree + 360) % 360 / 90);
        RenderHelper.sPictureDegree = pictureDegree;
        int rotateDegree = (RenderHelper.sPictureDegree - 90 + 360) % 360;
        if (RenderHelper.sIsFront) {
            RenderHelper.sCameraOrientation = ((360 - (rotateDegree + 90) % 360) % 360) / 90;
        } else {
            RenderHelper.sCameraOrientation = ((90 - rotateDegree + 360) % 360) / 90;
        }
    }

    /**
     * For each frame: refresh camera sizes after a change, queue the frame to the renderer with
     * the current camera size, save a raw original if a photo asked for one, and hand the frame to
     * face detection.
     */
    @Override
    public void onPreviewFrame(final byte[] previewData, Camera camera) {             //每一帧回调

        int rotateDegree = (RenderHelper.sPictureDegree - 90 + 360) % 360;

        if (RenderHelper.sCameraIsChange) {
            updateCameraParams(previewData, rotateDegree);

            // True only when updateCameraParams actually cleared the change flag, so the tracker
            // is reset once, in doDetectFace for this same frame.
            mResetTracker = !RenderHelper.sCameraIsChange;
        }

        if (mGLSurfaceView != null) {
            mGLSurfaceView.queueEvent(() -> mGLSurfaceView.getRenderer().updatePreviewFrame(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight));
        }

        if (autoSaveOriginal) {
            autoSaveOriginal = false;
            createBmp(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight, rotateDegree, isFront);
        }
        doDetectFace(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight, RenderHelper.sCameraOrientation);
    }

    /**
     * Re-reads sizes only when the camera id or the frame length differs from what RenderHelper
     * holds. The lookup key is width times height, so a 1382400-byte frame gives 921600, a 1280 by
     * 720 preview; width keeps the longer side and height the shorter. If the camera has no size
     * map yet, the flag stays raised and the next frame tries again.
     */
    private void updateCameraParams(byte[] previewData, int rotateDegree) {
        // 更新摄像头参数
        if (RenderHelper.sCurrentCameraId != mCamera.getCurrentCameraId() || RenderHelper.sPreviewDataLength != previewData.length) {
            if (mCamera.getPreviewDataLenghts() != null) {// 获取当前预览帧大小
                // previewData.length / 1.5f 是当前预览帧的宽 * 高，据此从 map 中取出预览尺寸
                int key = (int) (previewData.length / 1.5f);
                Camera.Size previewSize = (Camera.Size) mCamera.getPreviewDataLenghts().get(key);
                if (previewSize == null) {
                    // Falls back to the camera's configured preview size when no map entry matches
                    // the frame length.
                    previewSize = mCamera.getCameraParameters().getPreviewSize();
                }
                RenderHelper.sPreviewDataLength = previewData.length;
                RenderHelper.sCameraWidth = previewSize.width > previewSize.height ? previewSize.width : previewSize.height;
                RenderHelper.sCameraHeight = previewSize.width > previewSize.height ? previewSize.height : previewSize.width;
                RenderHelper.sCurrentCameraId = mCamera.getCurrentCameraId();
                RenderHelper.sIsFront = mCamera.isFront();
                if (RenderHelper.sIsFront) {// 前置
                    RenderHelper.sCameraOrientation = ((360 - (rotateDegree + 90) % 360) % 360) / 90;
                } else {
                    RenderHelper.sCameraOrientation = ((90 - rotateDegree + 360) % 360) / 90;
                }
                mGLSurfaceView.queueEvent(() -> mGLSurfaceView.getRenderer().updatePreviewFrame(previewData, -1, -1));
                RenderHelper.sCameraIsChange = false;
            }
        }
    }


    /**
     * Saves an original photo from raw preview bytes. JniUtils.yuv2rgb fills one int per pixel;
     * the bitmap is built with the dimensions swapped, height as width; front frames whose
     * rotation is 0 or 180 get a further 180 degrees, and flip is 1 for the front camera. Ratios 1
     * and 4/3 go to 1080 by 1440, a square then keeping rows 360 to 1439 ((1440 - 1080) / 2 =
     * 360); taller ratios go to 1080 by 1920 on 2.0556 screens and 1080 by 2160 elsewhere. The
     * JPEG goes to PHOTO_ALBUM_PATH and the media scanner.
     */
    private void createBmp(byte[] data, int width, int height, int rotation, boolean isFront) {
        int[] pixels = new int[width * height];
        JniUtils.yuv2rgb(width, height, pixels.length, data, pixels);
        if (isFront && rotation % 180 == 0) {
            rotation = (rotation + 180) % 360;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, height, width, Bitmap.Config.ARGB_8888);

        int flip = isFront ? 1 : 0;


        // Nothing is saved when the frame needs no rotation or flip and is exactly 640 by 480.
        if (rotation != 0 || flip != 0 || 480 != height || 640 != width) {
            Bitmap temp;

            if (currentRatio == 1) {
                temp = MakeBmpV2.CreateFixBitmapV2(bitmap, rotation, flip, 34, 1080, 1440, Bitmap.Config.ARGB_8888);
                temp = Bitmap.createBitmap(temp,0,360, 1080, 1080);
            } else if (currentRatio == 4f / 3) {
                temp = MakeBmpV2.CreateFixBitmapV2(bitmap, rotation, flip, 34, 1080, 1440, Bitmap.Config.ARGB_8888);
            } else {
                if (screenRatio == 2.0556f) {
                    temp = MakeBmpV2.CreateFixBitmapV2(bitmap, rotation, flip, 34, 1080, 1920, Bitmap.Config.ARGB_8888);
                } else {
                    temp = MakeBmpV2.CreateFixBitmapV2(bitmap, rotation, flip, 34, 1080, 2160, Bitmap.Config.ARGB_8888);
                }
            }
            bitmap.recycle();
            bitmap = temp;
            FileOutputStream fos = null;
            File file = new File(CreateConstants.PHOTO_ALBUM_PATH, System.currentTimeMillis() + ".jpg");
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                        FileUtils.scanFile(getApplicationContext(),file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Shared between the preview callback and the detection thread: previewDatas holds the newest
     * unread frame and the thread nulls it after each detection, so frames arriving while
     * detection runs replace one another and only the newest is read.
     */
    private boolean mResetTracker;
    private byte[] previewDatas;
    private int oriWidth;
    private int oriHeight;
    private Thread detectThread;
    private boolean exitDetect;
    private int oldDegree = 0;


    /**
     * Stores the newest frame and its size, resets the tracker once after a camera change, and
     * starts the detection thread when none exists. The thread loops until exitDetect is set,
     * detecting whenever a frame is waiting, passes all faces or only the first to StickersManager
     * according to mMultiFace, and records faceSize for the face reminder. Exceptions are printed.
     */
    private void doDetectFace(byte[] previewData, int previewSizeWidth, int previewSizeHeight, int degree) {
        previewDatas = previewData;
        oriWidth = previewSizeWidth;
        oriHeight = previewSizeHeight;
        oldDegree = degree;
        if (mResetTracker) {
            mResetTracker = false;
            PocoFaceTracker.resetTrackerData(1, oriWidth, oriHeight);
        }
        if (detectThread == null) {
            detectThread = new Thread(new Runnable() {

                boolean detecting;

                @Override
                public void run() {
                    while (!exitDetect) {
                        if (previewDatas != null && !detecting) {
                            try {
                                detecting = true;
                                ArrayList<PocoFace> faces = FaceDetector.detectFace_camera(CameraPreviewFullActivity.this, previewDatas, oriWidth, oriHeight, isFront, oldDegree, 5, false);
                                if (mMultiFace) {
                                    previewDatas = null;
                                    detecting = false;
                                    StickersManager.getInstance().setFaceDatas(faces);
                                } else {

                                    PocoFace pocoFace = null;
                                    if (faces != null && faces.size() > 0) {
                                        pocoFace = faces.get(0);
                                    }
                                    previewDatas = null;

                                    detecting = false;

                                    StickersManager.getInstance().setFaceData(pocoFace);
                                }
                                if (faces != null && faces.size() > 0) {
                                    faceSize = faces.size();
                                } else {
                                    faceSize = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, "detectFace");
            detectThread.start();
        }
    }

    @Override
    public void onShutter() {
    }

    @Override
    public void onError(int error, Camera camera) {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

    }


    /**
     * Clears the sticker on the GL thread with id 0 and no resource; the filter reset and
     * hasSticker update happen only when setStickerRes returns true.
     */
    public void onSelectSticker() {
        mGLSurfaceView.queueEvent(() -> {
            if (StickersManager.getInstance().setStickerRes(0, null, currentRatio)) {
                mGLSurfaceView.resetFilterData();
                hasSticker = false;
            }
        });
    }

    private RecordManager mRecordManager;//录制管理器

    /**
     * 录制设置
     */
    private void initMyRecord() {
        // Without audio permission a toast warns and recording goes ahead with audio disabled. The
        // listener turns recorder events into mRecordState, recording and the resume flags kept in
        // isPausRecod.
        boolean audioRecordEnable = RecordVoiceUtils.isRecordVoiceEnable();
        if (!audioRecordEnable) {
            Toast.makeText(getApplicationContext(), "请检查录音权限是否开启", Toast.LENGTH_SHORT).show();
        }
        mRecordManager = RecordManager.getInstance(getApplicationContext());
        mRecordManager.initDefaultPath();
        mRecordManager.setMessageHandler(mHandler);
        mRecordManager.setAudioRecordEnable(audioRecordEnable);
        mRecordManager.setOnRecordListener(new RecordManager.OnRecordListener() {
            @Override
            public void onRecordPrepared() {
                // After onPause cut a take, the next prepare restores state 5 so the button's stop
                // callback can stop the recorder.
                if (isPausRecod[1]) {
                    isPausRecod[1] = false;
                    mRecordState = 5;
                }
            }

            @Override
            public void onRecordStarted() {
                // isPausRecod[0] makes a recorder restarted after onPause begin paused; the flag
                // is then cleared so later starts record normally.
                mRecordManager.getRecorderCore().setPauseRecord(isPausRecod[0]);

                if (isPausRecod[0]) {
                    isPausRecod[0] = false;
                    PLog.i(TAG, "onRecordStarted: 继续录制");
                } else {
                    PLog.i(TAG, "onRecordStarted: 开始录制");
                }

                if (isPausRecod[1]) {
                    isPausRecod[1] = false;
                    mRecordState = 5;
                }

                recording = true;
            }

            @Override
            public void onRecordPause() {
                PLog.i(TAG, "onRecordPause: "+"暂停录制");
                recording = true;
            }

            @Override
            public void onRecordStop() {

                PLog.i(TAG, "onRecordStop: "+"停止录制");

                recording = false;
                mRecordState = 0;
                // A stop that did not come from finishing puts the button into its paused state.
                if (!isRecordFinish) {
                    mRbRecord.quickPause();
                }

                recordStopViewState();
                PLog.i(TAG, "recordStop: 结束录制");
            }

            @Override
            public void onRecordError(Exception e) {
                PLog.e(TAG, "onRecordError: " + e.getMessage());
            }
        });
    }

    /**
     * 录制准备
     */
    final void prepareRecord(int delay) {
        // Posted on mHandler so callers such as changeRatio finish first; sets the recorder ratio,
        // then prepares, printing any exception.
        mHandler.postDelayed(() -> {
            if (mRecordManager != null) {
                try {
                    mRecordManager.setCurrRatio(currentRatio);
                    mRecordManager.prepare();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }

    public int getPreviewPatchDegree() {
        // Cameras 0 and 1 read their preview correction from CameraConfig; any other id gets 0.
        return currentCameraId == 0 ? CameraConfig.ConfigMap.PreviewPatch_0.getInt() :
                (currentCameraId == 1 ? CameraConfig.ConfigMap.PreviewPatch_1.getInt() : 0);
    }


    public void changeViewStyle() {

        // Photo and burst share a layout and differ only in the capture control; GIF hides the
        // ratio button and widens the gaps to x120 for the three remaining top icons; video shows
        // the record button. Every mode but GIF switches back to otherRatio, GIF forces 1, and GIF
        // and video also remove a shown frame image and re-enable the ratio button.
        if (mediaMode == 2 || mediaMode == 0) {
            mIvScreen.setVisibility(View.VISIBLE);
            mIvGallery.setVisibility(View.VISIBLE);
            mIvLine.setVisibility(View.VISIBLE);
            if (mediaMode == 0) {
                mIvCapture.setVisibility(View.INVISIBLE);
                mRlBurst.setVisibility(View.VISIBLE);

                CameraToast.getInstance().show("连拍模式");

            } else {
                mIvCapture.setVisibility(View.VISIBLE);
                mRlBurst.setVisibility(View.INVISIBLE);

                CameraToast.getInstance().show("拍照模式");
            }
            mRbRecord.setVisibility(View.INVISIBLE);
            mGBRecord.setVisibility(View.INVISIBLE);
            setMarginRight(mIvBack, R.dimen.x70);
            setMarginRight(mIvMusic, R.dimen.x70);
            setMarginRight(mIvTools, R.dimen.x70);
            setMarginRight(mIvScreen, R.dimen.x70);
            if (currentRatio != otherRatio) {
                currentRatio = otherRatio;
                changeRatio();
            }

        } else if (mediaMode == 1) {
            CameraToast.getInstance().show("GIF模式");
            mIvScreen.setVisibility(View.GONE);
            mIvGallery.setVisibility(View.INVISIBLE);
            mIvLine.setVisibility(View.INVISIBLE);
            mIvCapture.setVisibility(View.INVISIBLE);
            mRlBurst.setVisibility(View.INVISIBLE);
            mRbRecord.setVisibility(View.INVISIBLE);
            mGBRecord.setVisibility(View.VISIBLE);
            setMarginRight(mIvBack, R.dimen.x120);
            setMarginRight(mIvMusic, R.dimen.x120);
            setMarginRight(mIvTools, R.dimen.x120);
            if (hasLine) {
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio == 1 || currentRatio == 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                }
            }

            if (currentRatio != 1) {
                currentRatio = 1;
                changeRatio();
            }
        } else if (mediaMode == 3) {
            CameraToast.getInstance().show("视频模式");
            mIvScreen.setVisibility(View.VISIBLE);
            mIvGallery.setVisibility(View.INVISIBLE);
            mIvLine.setVisibility(View.INVISIBLE);
            mIvCapture.setVisibility(View.INVISIBLE);
            mRlBurst.setVisibility(View.INVISIBLE);
            mRbRecord.setVisibility(View.VISIBLE);

            mGBRecord.setVisibility(View.INVISIBLE);
            setMarginRight(mIvBack, R.dimen.x70);
            setMarginRight(mIvMusic, R.dimen.x70);
            setMarginRight(mIvTools, R.dimen.x70);
            setMarginRight(mIvScreen, R.dimen.x70);
            if (hasLine) {
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio == 1 || currentRatio == 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                }
            }
            if (currentRatio != otherRatio) {
                currentRatio = otherRatio;
                changeRatio();
            }
        }
    }

    /**
     * Starts this screen with the given parameters under the "cameraParams" extra that
     * initMemoryConfig reads.
     */
    public static void actionStart(Context context, CameraParams cameraParams) {
        Intent intent = new Intent(context, CameraPreviewFullActivity.class);
        intent.putExtra("cameraParams", cameraParams);
        context.startActivity(intent);
    }


    /**
     * A chosen photo opens the editor with the first path at ratio 1.0; cancelling removes a shown
     * frame.
     */
    AlbumManager.AlbumListener albumListener = new AlbumManager.AlbumListener() {
        @Override
        public void onPhotoChose(Activity activity, List<String> list) {
            PhotoEditActivity.actionStart(CameraPreviewFullActivity.this, list.get(0), 1.0f, "Album", CreateConstants.CAMERA_NEXT_REQUEST_CODE, null,null,null);

            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M08_P32_L1_F01");
        }

        @Override
        public void onVideoChose(Activity activity, String s) {

        }

        @Override
        public void onCancel() {
            if (hasLine) {
                hasLine = false;
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio == 1 || currentRatio == 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                }
            }

        }

        @Override
        public void onDestory() {

        }
    };

    private void setMarginRight(View view, int marginRight) {
        // The view must sit in a LinearLayout, since its params are cast to
        // LinearLayout.LayoutParams; the end margin is set from the dimension resource.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd((int) getDimension(marginRight));
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the sticker manager, whatever the result, moves to page 0 and rebuilds
        // every sticker grid.
        if (requestCode == 88) {
            mVp_actSticker_actStickerPop.setCurrentItem(0);

            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).initList();
                viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
            }
        }

        if (data != null && resultCode == Activity.RESULT_OK) {
            // Frame picker result: after 500 ms the ratio is set from "1/1" or "3/4" as in
            // initData, then the frame is loaded from assets when isBuilt is true or decoded from
            // LINE_PATH otherwise, and the ratio button is disabled.
            if (requestCode == 200) {
                String lineName = data.getStringExtra("lineName");
                String ratios = data.getStringExtra("ratio");
                boolean isBuilt = data.getBooleanExtra("isBuilt", false);
                mHandler.postDelayed(() -> {
                    if (TextUtils.equals(ratios, "1/1")) {
                        if (currentRatio != 1) {
                            currentRatio = 1;
                            changeRatio();
                        }
                    } else if (TextUtils.equals(ratios, "3/4")) {
                        if (currentRatio != 4f / 3) {
                            currentRatio = 4f / 3;
                            changeRatio();
                        }
                    }
                    Bitmap bitmap;
                    if (isBuilt) {
                        bitmap = FileUtils.getImageFromAssetsFile(getApplicationContext(), lineName);
                    } else {
                        String linePath = CreateConstants.LINE_PATH + lineName;
                        bitmap = BitmapFactory.decodeFile(linePath);
                    }
                    mIvLineC.setImageBitmap(bitmap);
                    hasLine = true;
                    mIvScreen.setEnabled(false);
                    if (currentRatio == 1 || currentRatio == 4f / 3) {
                        mIvLine.setImageResource(R.drawable.cam_ic_line_off_g);
                    } else {
                        mIvLine.setImageResource(R.drawable.cam_ic_line_off_w);
                    }

                }, 500);

            } else if (requestCode == CreateConstants.CAMERA_NEXT_REQUEST_CODE) {
                // Coming back from an edit screen with RESULT_OK removes the frame.
                if (hasLine) {
                    hasLine = false;
                    mIvLineC.setImageBitmap(null);
                    mIvScreen.setEnabled(true);
                    if (currentRatio == 1 || currentRatio == 4f / 3) {
                        mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                    } else {
                        mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                    }
                }

            }

        }
    }

    //----------------------------------滤镜----------------------------------
    private String lastFilter;
    /**
     * lastFilter is the value handed to setFilter, empty meaning no filter, and lastFilterName its
     * display name; both are restored from BaseAppConfig, re-applied in onResume and saved in
     * back().
     */
    private String lastFilterName;
    /**
     * Shows the name as a hint, or "原图" (original) when it is empty, applies the filter, then
     * remembers both values.
     */
    @Override
    public void onFilterSelect(String filterFlag, String filterDescription) {
        if (!TextUtils.isEmpty(filterDescription)) {
            hintShowAndDisAnim(filterDescription);
        } else {
            hintShowAndDisAnim("原图");
        }
        setFilter(filterFlag);
        lastFilter = filterFlag;
        lastFilterName = filterDescription;
    }
    /**
     * A non-empty flag is resolved to a colour cube path and strength, and the bitmap is decoded
     * and applied on the GL thread. A missing path or alpha leaves the current filter in place; an
     * empty flag switches the cube off at strength 1.
     */
    private void setFilter(String filterFlag) {
        if (!TextUtils.isEmpty(filterFlag)) {
            Map<String, Object> colorCube = StickerResParse.getColorCubePath(filterFlag);
            if (colorCube != null && colorCube.get("path") != null && colorCube.get("alpha") != null) {
                mGLSurfaceView.queueEvent(() -> mRenderer.setColorCubeImage(true, BitmapFactory.decodeFile((String) colorCube.get("path")), (float) colorCube.get("alpha")));
            }
        } else {
            mGLSurfaceView.queueEvent(() -> mRenderer.setColorCubeImage(false, null, 1.0f));
        }
    }

    //---------------------------------贴纸----------------------------------------

    private Runnable delayRun;
    /**
     * Id of the last sticker applied; a repeat of the same id returns at once. It starts null, so
     * a first call with a null id also does nothing, while an empty string counts as new.
     */
    private String tempStickerId;

    private boolean hasSticker;

    /**
     * Applies the sticker in STICKER_PATH plus stickerDir, or clears it when either value is
     * empty. A sticker with sound stops the previous sticker's sounds and, with sticker sound on,
     * pauses background music and starts its own tracks; a sticker without sound stops sticker
     * sounds and resumes music. The id must be numeric text, since it is parsed with
     * Integer.parseInt on the GL thread.
     */
    @Override
    public void stickerSelect(String stickerId, String stickerDir, boolean isMusicAsset) {
        if (!TextUtils.equals(stickerId, tempStickerId)) {
            tempStickerId = stickerId;
            currentStickerId = stickerId;
            this.isMusicAsset = isMusicAsset;
            currentStickerPath = stickerDir;
            if (!TextUtils.isEmpty(stickerId) && !TextUtils.isEmpty(stickerDir)) {

                String dirPath = CreateConstants.STICKER_PATH + stickerDir;
                final VideoFaceRes videoFaceRes = StickerResParse.getVideoFaceRes(dirPath);

                if (!TextUtils.isEmpty(videoFaceRes.actionName)) {
                    hintShowAndDisAnim(videoFaceRes.actionName);
                }
                if (isMusicAsset) {
                    if (delayRun != null) {
                        mHandler.removeCallbacks(delayRun);
                    }
                    stickerBgmMpm.stop();
                    stickerDelayMpm.stop();
                    stickerActionMpm.stop();
                    if (isStickerMusicOn) {
                        cameraMpm.pause();
                    }
                    List<StickerConfigEntity.MusicBean> music = videoFaceRes.music;
                    if (music != null && music.size() > 0) {
                        for (StickerConfigEntity.MusicBean musicBean : music) {
                            String type = musicBean.getType();
                            String musicPath = dirPath + File.separator + musicBean.getD();
                            if (isStickerMusicOn) {
                                // "bgm" starts straight away; "se1" plays after its delay in
                                // seconds, so "3" gives 3000 ms; "se2" is prepared without looping
                                // and resumed later by actionOccur.
                                if (TextUtils.equals(type, "bgm")) {
                                    stickerBgmMpm.play(getApplicationContext(), musicPath);
                                } else if (TextUtils.equals(type, "se1")) {
                                    int delay = Integer.valueOf(musicBean.getDelay());
                                    delayRun = () -> stickerDelayMpm.play(getApplicationContext(), musicPath);
                                    mHandler.postDelayed(delayRun, delay * 1000);
                                } else if (TextUtils.equals(type, "se2")) {
                                    stickerActionMpm.prepareNoLooping(getApplicationContext(), musicPath);
                                }
                            } else {
                                // With sticker sound off every track is only prepared, so turning
                                // the music checkbox on can resume them.
                                if (TextUtils.equals(type, "bgm")) {
                                    stickerBgmMpm.prepare(getApplicationContext(), musicPath);
                                } else if (TextUtils.equals(type, "se1")) {
                                    stickerDelayMpm.prepare(getApplicationContext(), musicPath);
                                } else if (TextUtils.equals(type, "se2")) {
                                    stickerActionMpm.prepareNoLooping(getApplicationContext(), musicPath);
                                }
                            }
                        }
                    }
                } else {
                    stickerBgmMpm.stop();
                    stickerDelayMpm.stop();
                    stickerActionMpm.stop();
                    cameraMpm.resume();
                }
                mGLSurfaceView.queueEvent(() -> {
                    // hasSticker turns on the no-face toast in faceRun.
                    if (StickersManager.getInstance().setStickerRes(Integer.parseInt(stickerId), videoFaceRes, currentRatio)) {
                        mGLSurfaceView.resetFilterData();
                        hasSticker = true;
                    }
                });

            } else {
                // Clearing also removes the pending delayed sound; background music is not resumed
                // here, the clear button in initStickerData does that.
                if (delayRun != null) {
                    mHandler.removeCallbacks(delayRun);
                }

                stickerBgmMpm.stop();
                stickerDelayMpm.stop();
                stickerActionMpm.stop();
                mGLSurfaceView.queueEvent(() -> {
                    if (StickersManager.getInstance().setStickerRes(0, null, currentRatio)) {
                        mGLSurfaceView.resetFilterData();
                        hasSticker = false;
                    }
                });
            }
        }
    }

    /**
     * Swipe left steps forward through filterModels and passes through "no filter" after the last
     * one: with three filters, 0 → 1 → 2 → -1 → 0.
     */
    @Override
    public void left() {
        if (filterModels != null && filterModels.size() > 0) {
            if (currentFilter == filterModels.size() - 1) {
                currentFilter = -1;
            } else {

                currentFilter++;
            }
            if (currentFilter == -1) {
                onFilterSelect(null, null);
            } else {
                String download = filterModels.get(currentFilter).getDownload();
                String filterName = filterModels.get(currentFilter).getTitle();
                onFilterSelect(download, filterName);
            }
        }

    }

    @Override
    public void top() {
        // Each upward swipe adds 0.3 to the exposure offset; bottom() subtracts the same amount.
        changeBrightness(0.3f);
    }

    @Override
    public void right() {
        // Swipe right steps backward: with three filters, 2 → 1 → 0 → -1 → 2.
        if (filterModels != null && filterModels.size() > 0) {
            if (currentFilter >= 0) {
                currentFilter--;
            } else {
                currentFilter = filterModels.size() - 1;
            }
            if (currentFilter == -1) {
                onFilterSelect(null, null);
            } else {
                String download = filterModels.get(currentFilter).getDownload();
                String filterName = filterModels.get(currentFilter).getTitle();
                onFilterSelect(download, filterName);
            }
        }
    }

    @Override
    public void bottom() {
        changeBrightness(-0.3f);
    }

    @Override
    public void dismissBrightBar() {
        mLbvBright.dismiss();
    }


    public void burstAnim(View view) {
        // Blinks the view from transparent to opaque and back within 100 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f);
        anim.setDuration(100);
        anim.start();
    }

    private void changeRatioAnim(View view, int duration) {
        // Fades the black overlay from opaque to clear; the accelerate factor of 5 keeps it nearly
        // opaque for most of the duration, so the preview stays covered while the camera changes.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f);
        anim.setInterpolator(new AccelerateInterpolator(5f));
        anim.setDuration(duration);
        anim.start();
    }

    public void stickerInAnim(int duration) {
        // Opens the sticker panel: it rises by stickerLayoutHeight, the bottom bar drops by x320,
        // and the capture area shrinks to 0.7 and moves down by x110. The record buttons read that
        // 0.7 scale to tell that the panel is open.
        ObjectAnimator stickerInAnim = ObjectAnimator.ofFloat(mLlStickerLayout, "translationY", 0.0f, -stickerLayoutHeight);
        stickerInAnim.setDuration(duration);
        stickerInAnim.start();

        ObjectAnimator toolBarOutAnim = ObjectAnimator.ofFloat(mRlBottomToolBar, "translationY", 0.0f, getDimension(R.dimen.x320));
        toolBarOutAnim.setDuration(duration);
        toolBarOutAnim.start();


        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mRlCapture, "scaleY", 1.0f, 0.7f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mRlCapture, "scaleX", 1.0f, 0.7f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlCapture, "translationY", 0.0f, getDimension(R.dimen.x110));


        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX).with(translationY);
        animSet.setDuration(duration);
        animSet.start();
    }

    public void stickerOutAnim(int duration, int who) {

        // Reverses stickerInAnim; who selects the button that continues its shrink when the
        // animation ends: 1 the GIF button, 2 the record button, any other value none.
        ObjectAnimator stickerOutAnim = ObjectAnimator.ofFloat(mLlStickerLayout, "translationY", -stickerLayoutHeight, 0.0f);
        stickerOutAnim.setDuration(duration);
        stickerOutAnim.start();

        ObjectAnimator toolBarInAnim = ObjectAnimator.ofFloat(mRlBottomToolBar, "translationY", getDimension(R.dimen.x320), 0.0f);
        toolBarInAnim.setDuration(duration);
        toolBarInAnim.start();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mRlCapture, "scaleY", 0.7f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mRlCapture, "scaleX", 0.7f, 1.0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlCapture, "translationY", getDimension(R.dimen.x110), 0.0f);


        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX).with(translationY);

        animSet.setDuration(duration);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                switch (who) {
                    case 1:
                        mGBRecord.toChangeStateAnim(true);
                        break;
                    case 2:
                        mRbRecord.toChangeStateAnim(true);
                        break;
                    default:
                        break;
                }
            }
        });

        animSet.start();
    }

    /**
     * viewList holds one sticker page per category in actStickerModel; tabList keeps the custom
     * tabs in order, category tabs first and the manage tab last; posit is the page last selected.
     */
    public List<ActStickerContentView> viewList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private ActStickerModel actStickerModel;
    private int actStickerListSize;
    private List<TabLayout.Tab> tabList = new ArrayList<>();
    private int posit = 0;

    /**
     * Wires the clear button, reads category names from the database, builds one page per category
     * and fills the tab row with custom tabs styled for the current ratio. The clear button
     * removes the sticker, resumes background music, sets ClickConfig.ClickList to -1 and rebuilds
     * every grid.
     */
    private void initStickerData() {
        // 清除贴纸
        mRv_clear_actStickerPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerSelect(null, null, false);
                cameraMpm.resume();
                ClickConfig.ClickList = -1;
                setGridViewSelect();
            }
        });
        // The read happens under AssetSqliteHelper.LockObject. actStickerListSize ends with the
        // last row's value, and names are kept in first-seen order without repeats.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            SQLiteDatabase readableDatabase = assetSqliteHelper.getReadableDatabase();
            Cursor act_sticker = readableDatabase.query("actstickerlist", new String[]{"listsize", "name"}, null, null, null, null, null, null);
            titleList.clear();
            while (act_sticker.moveToNext()) {
                // 取出目录的数量和名字
                actStickerListSize = act_sticker.getInt(act_sticker.getColumnIndex("LISTSIZE"));
                String stickerName = act_sticker.getString(act_sticker.getColumnIndex("NAME"));
                if (!titleList.contains(stickerName)) {
                    titleList.add(stickerName);
                }
            }
            act_sticker.close();
        }
        PLog.i("ysq", "titleList: " + titleList.size() + "    " + actStickerListSize);


        if (actStickerModel.getStickerList() != null) {
            for (int i = 0; i < actStickerModel.getStickerList().size(); i++) {
                ActStickerContentView actStickerContentView = new ActStickerContentView(this, ((ActStickerModel.StrickerList) actStickerModel.getStickerList().get(i)).getStickers(), this, mRlRoot, i);
                viewList.add(actStickerContentView);
            }
        }

        // 初始化 adapter
        CameraActStickerPagerAdapter cameraActStickerPagerAdapter = new CameraActStickerPagerAdapter(this, viewList);
        mVp_actSticker_actStickerPop.setOffscreenPageLimit(viewList.size());  //预加载所有页面
        mVp_actSticker_actStickerPop.setAdapter(cameraActStickerPagerAdapter);
        // 初始化 tabLayout
        mTl_tl_actStickerPop.setupWithViewPager(mVp_actSticker_actStickerPop);
        // setupWithViewPager adds default tabs from the adapter, so they are removed and replaced
        // by the custom ones.
        mTl_tl_actStickerPop.removeAllTabs();

        TabLayout.Tab tabFirst = mTl_tl_actStickerPop.newTab();
        tabFirst.setCustomView(R.layout.tab_first);
        // Category tabs are added when there is at least one title. The first title uses the
        // tab_first layout.
        if (titleList.size() > 0) {
            ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setText(titleList.get(0));
            // Square previews give the first title #fec934; other ratios give it white bold text.
            if (currentRatio == 1) {
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
            }else {
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#ffffff"));
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
            tabList.add(tabFirst);
            mTl_tl_actStickerPop.addTab(tabFirst, 0, false);
            // Extra category tabs are limited by both counts: with listsize 3 and four titles,
            // only tabs 1 and 2 are added.
            for (int i = 0; i < actStickerListSize - 1 && i + 1 < titleList.size(); i++) {
                TabLayout.Tab tab_tab_other = mTl_tl_actStickerPop.newTab();
                tab_tab_other.setCustomView(R.layout.tab_tab_other);
                ((TextView) tab_tab_other.getCustomView().findViewById(R.id.tv_tab_tabother)).setText(titleList.get(i + 1));
                if (currentRatio==1) {
                    ((TextView) tab_tab_other.getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));
                }else {
                    ((TextView) tab_tab_other.getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#ffffff"));
                }
                tabList.add(tab_tab_other);
                mTl_tl_actStickerPop.addTab(tab_tab_other, i + 1, false);
            }
        }

        TabLayout.Tab tab_manager_act = mTl_tl_actStickerPop.newTab();
        tab_manager_act.setCustomView(R.layout.tab_manager);
        Drawable img_off;

        if (currentRatio == 1){
            ((TextView) tab_manager_act.getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#999999"));
            img_off = getResources().getDrawable(R.drawable.cam_sign_manage_g);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            ((TextView) tab_manager_act.getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(img_off, null, null, null);

        }else {
            ((TextView) tab_manager_act.getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#ffffff"));
            img_off = getResources().getDrawable(R.drawable.cam_sign_manage_w);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            ((TextView) tab_manager_act.getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(img_off, null, null, null);

        }

        tabList.add(tab_manager_act);
        // actStickerListSize is reset to the tab count, which is the index the manage tab then
        // takes; onTabSelected and onTabUnselected compare against it. Three category tabs put the
        // manage tab at 3.
        actStickerListSize = mTl_tl_actStickerPop.getTabCount();
        mTl_tl_actStickerPop.addTab(tab_manager_act, actStickerListSize, false);

        if (currentRatio==1){
            img_off = getResources().getDrawable(R.drawable.cam_sign_nothing);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(img_off, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#999999"));
        }else {
            img_off = getResources().getDrawable(R.drawable.cam_sign_nothing_w);
            img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(img_off, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#ffffff"));
        }

        if (currentRatio==1){
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_fec934));

        }else {
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_ffffff));
        }
    }

    public void setGridViewSelect() {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).initList();
            viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
        }
    }


    private void initStikerEvent() {
        mVp_actSticker_actStickerPop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pos) {
                // posit feeds the restyling of the selected title in changeRatio.
                posit = pos;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTl_tl_actStickerPop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the manage tab opens the sticker manager with request code 88. Other
                // tabs restyle: square previews colour the selected title #fec934, other ratios
                // make it bold, and the first tab is reset when another category is chosen.
                if (tab.getPosition() == actStickerListSize) {
                    Intent intent = new Intent(CameraPreviewFullActivity.this, ActStickerManageActivity.class);
                    startActivityForResult(intent, 88);
                }

                int pos = tab.getPosition();

                if (currentRatio == 1){
                    if (pos == 0) {
                        if ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                            ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
                        }
                    } else if (pos != 0 && pos != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(pos).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#fec934"));
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));
                    }

                }else {
                    if (pos == 0) {
                        if ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                            ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    } else if (pos != 0 && pos != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(pos).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selection style of the tab being left: grey text for square previews,
                // normal weight otherwise; the manage tab is skipped.
                int pos = tab.getPosition();
                if (currentRatio==1){
                    if (pos == 0) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));
                    } else if (pos != 0 && pos != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(pos).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));
                    }

                }else {
                    if (pos == 0) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    } else if (pos != 0 && pos != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(pos).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 关闭弹窗
        mIv_popDismiss_actStickerPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickerOutAnim(200, 0);
            }
        });

        // 贴纸音乐开关
        mCb_music_actStickerPop.setChecked(isStickerMusicOn);
        // Turning sticker sound on pauses background music for a sticker that has sound and
        // resumes its bgm and se1 players; turning it off does the reverse and also pauses se2.
        // The flag is updated last.
        mCb_music_actStickerPop.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (isMusicAsset) {
                    cameraMpm.pause();
                }
                stickerBgmMpm.resume();
                stickerDelayMpm.resume();
            } else {
                if (isMusicAsset) {
                    cameraMpm.resume();
                }
                stickerBgmMpm.pause();
                stickerDelayMpm.pause();
                stickerActionMpm.pause();
            }
            isStickerMusicOn = b;
        });
    }

    /*--------------------------------人脸检测--------------------------------*/
    private int faceSize;

    /**
     * Pending hint-hide runnables with their post times, used by hintShowAndDisAnim to cancel an
     * earlier hide.
     */
    private List<Map<String, Object>> maps = new ArrayList<>();
    /**
     * Face reminder timing in ms: first check 3000 after resume, then every 6000.
     */
    private int TIME = 6000;
    private int FIRST_TIME = 3000;
    /**
     * Posts itself again before checking, so the 6 s cycle continues even if the check throws; the
     * toast shows only when a sticker is applied and the detector last found no face.
     */
    Runnable faceRun = new Runnable() {
        @Override
        public void run() {
            try {
                mHandler.postDelayed(this, TIME);
                if (hasSticker && faceSize <= 0) {
                    CameraToast.getInstance().show("未能识别到人脸");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    //对外提供几个通用方法
    public float getDimension(int id) {
        return getResources().getDimension(id);
    }


    /**
     * Shows a hint with a 200 ms fade-in and posts its hiding 1500 ms later. Each call records its
     * time, and when two calls are under 1700 ms apart the earlier hide is removed, so a new hint
     * is not cut short by the old timer. Hints at 0 ms and 1000 ms leave only the second hide, at
     * 2500 ms.
     */
    public void hintShowAndDisAnim(String str) {

        mTvHint.clearAnimation();

        mTvHint.setText(str);

        mTvHint.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        mTvHint.startAnimation(animation);


        // A local runnable, separate from the faceRun field; it hides the hint and empties maps.
        Runnable faceRun = new Runnable() {
            @Override
            public void run() {
                mTvHint.clearAnimation();

                mTvHint.setVisibility(View.INVISIBLE);

                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(200);
                mTvHint.startAnimation(animation);

                maps.clear();
            }
        };


        mHandler.postDelayed(faceRun, 1500);
        Map<String, Object> map = new HashMap<>();
        map.put("time", System.currentTimeMillis());
        map.put("animRun", faceRun);
        maps.add(map);
        for (int i = 1; i < maps.size(); i++) {
            Map<String, Object> m0 = maps.get(i);
            Map<String, Object> m1 = maps.get(i - 1);
            Long t0 = (Long) m0.get("time");
            Long t1 = (Long) m1.get("time");
            if (t0 - t1 < 1700) {
                mHandler.removeCallbacks((Runnable) m1.get("animRun"));
            }

        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Does nothing while recording. In video mode with segments it discards them and stays;
     * otherwise it saves the ratio (skipped in GIF mode), music, sticker and filter, writing ""
     * for nulls, and finishes.
     */
    private void back() {
        if (!recording) {
            if (mediaMode == 3 && mVideoList.size() > 0) {
                deleteAllRecord();
            } else {
                if (mediaMode != 1) {
                    BaseAppConfig.getInstance().put("current_ratio", currentRatio);
                }
                BaseAppConfig.getInstance().put("current_music", currentMusic);
                BaseAppConfig.getInstance().put("last_sticker_id", currentStickerId == null ? "" : currentStickerId);
                BaseAppConfig.getInstance().put("last_sticker_path", currentStickerPath == null ? "" : currentStickerPath);
                BaseAppConfig.getInstance().put("last_sticker_type", isMusicAsset);
                BaseAppConfig.getInstance().put("last_filter", lastFilter == null ? "" : lastFilter);
                BaseAppConfig.getInstance().put("last_filter_name", lastFilterName == null ? "" : lastFilterName);
                finish();
            }
        }

    }

    private void deleteAllRecord() {
        mRbRecord.deleteAll();
    }

    /**
     * Plays the sticker's "se2" sound, prepared in stickerSelect, when an action happens and
     * sticker sound is on.
     */
    @Override
    public void actionOccur(Boolean hasAction) {
        if (hasAction && isStickerMusicOn)
            stickerActionMpm.resume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new launch in video mode discards any recorded segments.
        if (mediaMode == 3 && mVideoList != null && mVideoList.size() > 0) {
            mRbRecord.deleteAll();
        }
    }

    public void changeBrightness(float brightness) {
        // Adds the step, clamps to -12..12 and rounds up for the camera: 0.3 sets exposure 1,
        // while -0.3 sets 0 because Math.ceil(-0.3) is -0.0.
        this.brightness += brightness;
        if (this.brightness > 12f) {
            this.brightness = 12f;
        } else if (this.brightness < -12f) {
            this.brightness = -12f;
        }
        mLbvBright.setValue(this.brightness);
        mCamera.setExposureValue((int) Math.ceil(this.brightness));
    }

    private void setBrightness(int brightness, int change) {
        // Code 10 also moves the light bar; any other code, such as 20 from changeRatio, only
        // re-applies exposure. The value is truncated, so changeRatio's (int) brightness turns 0.3
        // into 0.
        if (this.brightness != brightness) {
            this.brightness = brightness;
        }
        if (change == 10) {
            mLbvBright.setValue(this.brightness);
        }
        mCamera.setExposureValue((int) this.brightness);
    }

    private void sensorsViewstat(int mediaMode) {
        // Posts a screen-view statistic for the given mode; any other value posts nothing.
        if (mediaMode == 0) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P17_L1");
        } else if (mediaMode == 1) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P18_L1");
        } else if (mediaMode == 2) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P16_L1");
        } else if (mediaMode == 3) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P15_L1");
        }
    }

    private void sensorClick(int mediaMode) {
        if (mediaMode == 0) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F00");
        } else if (mediaMode == 1) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F01");
        } else if (mediaMode == 2) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F02");
        } else if (mediaMode == 3) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F03");
        }
    }


    private void sensorSwitchCamera() {
        // Reads isFront after initCameraConfig has updated it, so the statistic matches the camera
        // now in use; posts only in video mode.
        if (mediaMode == 3) {
            if (isFront) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F08");
            } else {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F09");
            }
        }
    }


}
