/*
 * Runs a camera screen with four capture modes held in mediaMode: 0 takes bursts, 1 records GIF
 * clips, 2 takes single photos and 3 records video segments. A GL surface view owns the camera;
 * each preview frame goes to the renderer and to a background face-detection loop whose results
 * drive stickers. The preview ratio currentRatio (1, 4/3 or 16/9) sets the preview size, the
 * camera reopen, the recorder setup and the light or dark styling of the controls, and changeRatio
 * is the one path that applies a new ratio. Stickers, filters and music come from pop-ups, swipes
 * and sticker packages, and four MediaPlayerManager instances must be paused and resumed together
 * so that camera music and sticker sounds do not overlap. The last ratio, music, sticker and
 * filter are read from BaseAppConfig at start and written back when the screen is left through
 * back().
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
import java.nio.IntBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the renderer's capture listener (onCaptureFrame), the camera callback (onPreviewFrame
 * and its siblings), the filter and sticker pickers' listener, the slide-gesture target (left,
 * right, top, bottom) and the listener for sticker actions, so these entry points arrive from
 * several threads and widgets.
 */
public class CameraPreviewActivity extends BaseActivity implements CameraRecordRenderer.OnCaptureFrameListener, CameraAllCallback,
        OnFilterSelectListener, OnStickerSelectListener, GlViewTouchListener.OnSlideListener, OnActionOccurListener {

    @BindView(R.id.rl_volume_camera)
    RelativeLayout mRlVolume;
    @BindView(R.id.vs_volume_camera)
    VerticalSeekBar mVsVolume;
    @BindView(R.id.fl_preview_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_top_bar_camera)
    LinearLayout mLlTopBar;
    @BindView(R.id.iv_music_camera)
    AlphaImageView mIvMusic;
    @BindView(R.id.iv_line_camera)
    AlphaImageView mIvLine;
    @BindView(R.id.iv_screen_camera)
    AlphaImageView mIvScreen;
    @BindView(R.id.iv_switch_camera)
    AlphaImageView mIvSwitchCamera;
    @BindView(R.id.iv_tools_camera)
    AlphaImageView mIvTools;
    @BindView(R.id.iv_filter_camera)
    AlphaImageView mIvFilter;
    @BindView(R.id.iv_sticker_camera)
    AlphaImageView mIvSticker;
    @BindView(R.id.iv_line)
    ImageView mIvLineC;
    @BindView(R.id.ttv_media_mode_camera)
    TouchTabView mTtvMediaMode;
    @BindView(R.id.iv_capture_camera)
    AlphaImageView mIvCapture;
    @BindView(R.id.gl_preview)
    CameraGLSurfaceView mGLSurfaceView;
    @BindView(R.id.lbv_bright_camera)
    LightBarView mLbvBright;
    @BindView(R.id.iv_back_camera)
    AlphaImageView mIvBack;
    @BindView(R.id.rl_root_camera)
    RelativeLayout mRlRoot;
    @BindView(R.id.cfv_camera)
    CameraFocusView mCameraFocusView;
    @BindView(R.id.rb_record_camera)
    RecordButton mRbRecord;
    @BindView(R.id.iv_gallery_camera)
    RoundImageView mIvGallery;
    @BindView(R.id.view_capture_anim)
    View mViewCaptureAnim;
    @BindView(R.id.tv_hint_camera)
    TextView mTvHint;
    @BindView(R.id.rl_bottom_toolbar_camera)
    RelativeLayout mRlBottomToolBar;
    @BindView(R.id.rl_capture_camera)
    RelativeLayout mRlCapture;
    @BindView(R.id.iv_record_delete_camera)
    AlphaImageView mIvRecordDelete;
    @BindView(R.id.iv_record_finish_camera)
    AlphaImageView mIvRecordFinish;
    @BindView(R.id.iv_record_back_camera)
    AlphaImageView mIvRecordBack;
    @BindView(R.id.tv_record_timecount_camera)
    TextView mTvRecordTimeCount;
    @BindView(R.id.rl_record_timecount_camera)
    RelativeLayout mRlRecordTimeCount;
    @BindView(R.id.rl_shade_camera)
    RelativeLayout mRlShader;
    @BindView(R.id.gb_record_camera)
    GifButton mGBRecord;
    @BindView(R.id.rl_burst_camera)
    AlphaRelativeLayout mRlBurst;
    @BindView(R.id.ll_acticker_view)
    LinearLayout mLlStickerView;
    @BindView(R.id.rl_clear_actstickerpop)
    RelativeLayout mRv_clear_actStickerPop;
    @BindView(R.id.vp_actsticker_actstickerpop)
    ViewPager mVp_actSticker_actStickerPop;
    @BindView(R.id.tl_tl_actstickerpop)
    TabLayout mTl_tl_actStickerPop;
    @BindView(R.id.tv_none_actstickerpop)
    TextView mTv_none_actStickerPop;
    @BindView(R.id.iv_popdismiss_actstickerpop)
    ImageView mIv_popDismiss_actStickerPop;
    @BindView(R.id.cb_music_actstickerpop)
    CheckBox mCb_music_actStickerPop;
    @BindView(R.id.sticker_layout)
    LinearLayout mLlStickerLayout;
    /**
     * Taken from the GL surface view in initView; the capture listener is attached on the GL
     * thread through queueEvent, and photo capture sets its record state there too.
     */
    CameraRecordRenderer mRenderer;
    /**
     * Created on the main thread when the activity is constructed; every delayed step (sticker and
     * filter restore, burst steps, hint fading, the face toast, recorder preparation) is posted
     * here, and the record manager is given it as its message handler.
     */
    final Handler mHandler = new Handler();
    /**
     * Set true in the record button's onFinish just before recording stops, and reset to false in
     * onResume.
     */
    boolean isRecordFinish;
    /**
     * Id of the chosen background music; the first entry of musicData has id "", so an empty
     * string means no music.
     */
    private String currentMusic;
    private String currentStickerId;
    private String currentStickerPath;
    /**
     * Path of the applied filter, with lastFilterName as its title; both are empty when no filter
     * is applied, and both are saved in back() and reapplied 500 ms after each onResume.
     */
    private String lastFilter;
    private String lastFilterName;
    /**
     * True when the current sticker carries its own music; while it is true and sticker sound is
     * on, the chosen camera music is only prepared, not played, so the two do not overlap.
     */
    private boolean isMusicAsset;
    private CameraFilterPop cameraFilterPop;
    private List<FilterModel> filterModels;
    /**
     * Index into filterModels moved by the horizontal swipes; -1 stands for no filter, and the
     * value wraps at both ends.
     */
    private int currentFilter;
    private CameraParams cameraParams;
    private Thread detectThread;
    private CustomPopupWindow mMusicPop;
    /**
     * Height over width of the preview. It is compared with == against the same expressions (1, 4f
     * / 3, 16f / 9), so any new value must be written with one of them for the style branches to
     * match.
     */
    float currentRatio = 4.0f / 3;   //  1:1      4:3      16:9
    /**
     * Ratio remembered for the non-GIF modes; GIF mode forces 1:1, and switching back to burst,
     * photo or video restores this value.
     */
    private float otherRatio = 4.0f / 3;     //  1:1      4:3      16:9
    /**
     * Ratio of the GL surface itself: the 1:1 mode still uses a 4/3 surface, and the square is
     * produced by the shade view and the crops.
     */
    private float glSurfaceRatio = 4.0f / 3; //  1:1      4:3      16:9
    /**
     * Preview and picture size handed to the camera; initShareData sets the width to 720 and
     * derives the height from glSurfaceRatio.
     */
    private int videoWidth = 480;
    private int videoHeight = 640;
    /**
     * Latest preview frame handed to the detection thread, shared with it together with oriWidth,
     * oriHeight and oldDegree; the thread sets it to null after each detection to mark that it is
     * ready for the next frame.
     */
    private byte[] previewDatas;
    private int previewHeight;
    private int currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int picturePatchDegree = 90;
    private boolean isFront;
    /**
     * Set in onPreviewFrame once a camera change has been measured; the next doDetectFace call
     * resets the face tracker to the new frame size and clears this flag.
     */
    private boolean mResetTracker;
    private int oriWidth;
    private int oriHeight;
    private int oldDegree;
    /**
     * True while a guide-line image is shown over the preview; while it is shown, the ratio button
     * is disabled so the line keeps the ratio it was made for.
     */
    private boolean hasLine;
    //          连拍      Gif       拍照     视频
    int mediaMode = 3;
    /**
     * Set to 5 right after startRecord is called, even when that call throws, and checked before
     * stopRecord so a stop is only sent while in that state.
     */
    int mRecordState = 0; // 录制状态标志 0: 空闲  5: 录制中
    private int faceSize;
    /**
     * Chooses how detection results reach StickersManager: true passes the whole face list, false
     * passes only the first face or null.
     */
    private boolean mMultiFace = true;
    private DecimalFormat decimalFormat;
    /**
     * Toggled from the tools pop-up; when on, a single tap on the preview takes a photo instead of
     * focusing.
     */
    private boolean touchScreenShot = false;
    /**
     * One-shot flag set by takePhoto in photo mode when the system auto-save setting is on; the
     * next onPreviewFrame clears it and saves that raw frame through createBmp.
     */
    private boolean autoSaveOriginal = false;
    private CameraWrapper mCamera;
    private RecordManager mRecordManager;
    private List<InnerMusicModel> musicData;
    /**
     * Ends the detection thread's loop; set in onPause and cleared in onResume before a new thread
     * can be started.
     */
    private boolean exitDetect = false;
    int perBurstTime;
    /**
     * True until the record button first grows; the first growth hides the other widgets once, and
     * deleting every segment sets it back to true.
     */
    private boolean isFirstOpen = true;
    /**
     * Plays the background music picked in the music pop-up; its volume follows the vertical seek
     * bar.
     */
    private MediaPlayerManager cameraMpm;
    /**
     * Sticker sound of type "bgm", started as soon as a sticker with music is chosen.
     */
    private MediaPlayerManager stickerBgmMpm;
    /**
     * Sticker sound of type "se1", started by delayRun after the delay given in the sticker's
     * configuration.
     */
    private MediaPlayerManager stickerDelayMpm;
    /**
     * Sticker sound of type "se2", prepared without looping and resumed in actionOccur each time
     * the sticker reports an action.
     */
    private MediaPlayerManager stickerActionMpm;
    /**
     * Pending runnable that starts the "se1" sound; it is removed on pause, on sticker change and
     * on destroy, and reposted 200 ms after resume.
     */
    private Runnable delayRun;
    /**
     * Set in onPause when recording is interrupted, so that the next onStop of the record button
     * stops at once instead of animating.
     */
    private boolean isPausRecodBtn;
    /**
     * back() does nothing unless this is false.
     */
    boolean recording = false; //判断是否正在录制
    /**
     * Paths of the recorded video segments in order; onDelete removes the last one, onDelete with
     * zero time removes all, and the finish button joins them into one file.
     */
    List<String> mVideoList = new ArrayList<>();
    /**
     * Paths of the JPEGs taken in a burst; the files are deleted from storage and the list is
     * cleared on the next onResume.
     */
    List<String> mBurstPhotoList = new ArrayList<>();
    /**
     * One map per shown hint, holding its time and the runnable that hides it, so that a newer
     * hint can cancel the older hide step.
     */
    private List<Map<String, Object>> hintAnimQueen = new ArrayList<>();
    /**
     * Index of the visible sticker page, used by changeRatio to restyle the selected tab after a
     * ratio change.
     */
    private int posit = 0;//当前贴纸页索引
    /**
     * Custom tabs in display order: the first title tab, the other title tabs, and the manage tab
     * last; changeRatio relies on this order.
     */
    private List<TabLayout.Tab> tabList = new ArrayList<>();
    boolean isPausRecod[] = new boolean[2];//录制是否被暂停
    /**
     * One page view per sticker group, in the order of actStickerModel's list.
     */
    public List<ActStickerContentView> viewList = new ArrayList<>();
    /**
     * Last id passed to stickerSelect; a repeated call with an equal id, including null after
     * null, returns at once.
     */
    private String tempStickerId;
    /**
     * While reading the database this holds the last row's listsize; after the tabs are built it
     * holds the manage tab's index, which onTabSelected compares with.
     */
    private int actStickerListSize;
    private List<String> titleList = new ArrayList<String>();
    /**
     * Exposure offset changed by vertical slides, kept within -12 to 12 to match the brightness
     * bar's range.
     */
    private float brightness = 0.0f;
    private ActStickerModel actStickerModel;
    /**
     * Full-screen clickable view put over the root during a burst so taps cannot start other
     * actions.
     */
    private View safeView;
    /**
     * Whether sticker sounds may play; bound to the checkbox in the sticker panel and starts true.
     */
    private boolean isStickerMusicOn = true;
    public static final String TAG = "CameraPreviewActivity";

    /**
     * The setup order matters: the saved ratio and mode must be read before initView builds views
     * from them, and initManager may follow initData only because initData posts its sticker and
     * filter restore 500 ms later.
     */
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Registered first so that onEvent can receive filter and payment events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Forces the first preview frame to measure the camera size and orientation in
        // onPreviewFrame.
        RenderHelper.sCameraIsChange = true;

        // 查询贴纸数据
        actStickerModel = DataBaseHandler.querySticker();
        // 初始化内存中的必须数据
        initMemoryConfig();
        // 初始化布局
        initView();
        // 初始化布局中必须数据
        initData();
        // 初始化管理器
        initManager();
        // 初始化音乐列表
        initMusicPop();
    }

    /**
     * Creates four separate players so background music, sticker music, delayed sticker sound and
     * action sound can each be paused, resumed or stopped on their own.
     */
    private void initManager() {
        cameraMpm = new MediaPlayerManager();
        stickerBgmMpm = new MediaPlayerManager();
        stickerDelayMpm = new MediaPlayerManager();
        stickerActionMpm = new MediaPlayerManager();
    }


    /**
     * Reads distinct group names from the actstickerlist table, builds one page per sticker group,
     * then replaces the tabs made by the ViewPager with custom ones: a first title tab, further
     * title tabs, and a manage tab at the end. Colours depend on the ratio: in 1:1 mode the panel
     * is white, so titles are grey with a yellow selection; otherwise they are white with bold
     * selection.
     */
    private void initStickerData() {
        // 单独设置的点击事件
        mRv_clear_actStickerPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清除贴纸
                stickerSelect(null, null, false);
                // Clearing a sticker does not resume camera music inside stickerSelect, so it is
                // resumed here.
                cameraMpm.resume();
                // -1 clears the grid's selected item before setGridViewSelect reloads each page.
                ClickConfig.ClickList = -1;
                setGridViewSelect();
            }
        });
        // The shared lock keeps this read from overlapping other users of the asset database.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper instance = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = instance.getReadableDatabase();
            Cursor c = db.query("actstickerlist", new String[]{"listsize", "name"}, null, null, null, null, null, null);
            // Cleared first so a rebuild does not append names a second time.
            titleList.clear();
            while (c.moveToNext()) {
                // Overwritten on each row, so the value kept is the one from the last row read.
                actStickerListSize = c.getInt(c.getColumnIndex("LISTSIZE"));
                String name = c.getString(c.getColumnIndex("NAME"));
                // Duplicate names are skipped, so each group title appears once in the order first
                // met.
                if (!titleList.contains(name)) {
                    titleList.add(name);
                }
            }
            c.close();
        }
        PLog.i("StickerTab","titleList: "+titleList.size()+"    "+actStickerListSize);
        // With no sticker list no pages are built and the pager gets an empty adapter.
        if (actStickerModel.getStickerList() != null) {
            for (int i = 0; i < actStickerModel.getStickerList().size(); i++) {
                ActStickerContentView stickerContentView = new ActStickerContentView(this, actStickerModel.getStickerList().get(i).getStickers(), this, mRlRoot, i);
                viewList.add(stickerContentView);
            }
        }
        // All page views are handed to the adapter at once, and the offscreen limit below keeps
        // every page alive so its grid state survives paging.
        CameraActStickerPagerAdapter cameraActStickerPagerAdapter = new CameraActStickerPagerAdapter(this, viewList);
        mVp_actSticker_actStickerPop.setOffscreenPageLimit(viewList.size());
        mVp_actSticker_actStickerPop.setAdapter(cameraActStickerPagerAdapter);
        // setupWithViewPager creates tabs from the adapter; they are removed straight away so only
        // the custom tabs built below are shown.
        mTl_tl_actStickerPop.setupWithViewPager(mVp_actSticker_actStickerPop);
        mTl_tl_actStickerPop.removeAllTabs();
        if (currentRatio == 1) {

        } else {

        }
        // The first title tab uses its own layout; it is only added when there is at least one
        // title.
        TabLayout.Tab tabFirst = mTl_tl_actStickerPop.newTab();
        tabFirst.setCustomView(R.layout.tab_first);

        // Title tabs are only added when there is at least one title. Otherwise only the manage
        // tab is shown.
        if (titleList.size() != 0) {
            //设置好点子标题
            ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setText(titleList.get(0));
            // In 1:1 mode the selected title is yellow; on darker previews it is white and bold
            // instead.
            if (currentRatio == 1) {
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
            } else {
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#ffffff"));
                ((TextView) tabFirst.getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Tabs are also kept in tabList so changeRatio can restyle them later.
            tabList.add(tabFirst);
            mTl_tl_actStickerPop.addTab(tabFirst, 0, false);
            // Adds at most actStickerListSize - 1 more titles and never more than titleList holds.
            // Example: four titles and a listsize of 3 give a = 0 and 1, so titles 1 and 2 become
            // tabs and the fourth title is not shown.
            for (int a = 0; a < actStickerListSize - 1 && a + 1 < titleList.size(); a++) {  //设置非好点子标题
                TabLayout.Tab tab2 = mTl_tl_actStickerPop.newTab();
                tab2.setCustomView(R.layout.tab_tab_other);
                ((TextView) tab2.getCustomView().findViewById(R.id.tv_tab_tabother)).setText(titleList.get(a + 1));
                if (currentRatio == 1) {
                    ((TextView) tab2.getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));
                } else {
                    ((TextView) tab2.getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#ffffff"));
                }
                tabList.add(tab2);
                mTl_tl_actStickerPop.addTab(tab2, a + 1, false);
            }
        }

        // The manage tab opens the sticker management screen rather than a page.
        TabLayout.Tab tabLast = mTl_tl_actStickerPop.newTab();
        tabLast.setCustomView(R.layout.tab_manager);
        Drawable leftDrawable;
        Drawable leftDrawable1;
        if (currentRatio == 1) {
            ((TextView) tabLast.getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#999999"));
            leftDrawable = getResources().getDrawable(R.drawable.cam_sign_manage_g);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            ((TextView) tabLast.getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(leftDrawable, null, null, null);

        } else {
            ((TextView) tabLast.getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#ffffff"));
            leftDrawable1 = getResources().getDrawable(R.drawable.cam_sign_manage_w);
            leftDrawable1.setBounds(0, 0, leftDrawable1.getMinimumWidth(), leftDrawable1.getMinimumHeight());
            ((TextView) tabLast.getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(leftDrawable1, null, null, null);

        }

        tabList.add(tabLast);
        // Tab count before adding the manage tab, which is also its index; with three title tabs
        // the manage tab sits at 3, and with no titles at 0.
        actStickerListSize = mTl_tl_actStickerPop.getTabCount();
        mTl_tl_actStickerPop.addTab(tabLast, actStickerListSize, false);
        // Styles the "none" entry with the grey icon on the white 1:1 panel and the white icon
        // elsewhere.
        if (currentRatio == 1) {
            leftDrawable = getResources().getDrawable(R.drawable.cam_sign_nothing);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(leftDrawable, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#999999"));
        } else {
            leftDrawable1 = getResources().getDrawable(R.drawable.cam_sign_nothing_w);
            leftDrawable1.setBounds(0, 0, leftDrawable1.getMinimumWidth(), leftDrawable1.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(leftDrawable1, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#ffffff"));
        }


        // Indicator colour follows the same light or dark scheme as the titles.
        if (currentRatio == 1) {
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_fec934));
        } else {
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_ffffff));
        }

    }

    /**
     * Wires the sticker panel: page changes update posit, tab selection restyles titles or opens
     * the manager, the dismiss icon slides the panel out, and the music checkbox moves playback
     * between camera music and sticker sounds.
     */
    private void initStikerEvent() {

        // 设置内容界面滑动监听
        mVp_actSticker_actStickerPop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored for changeRatio, which re-highlights the tab of this page.
                posit = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 设置Tab标题的选择监听
        mTl_tl_actStickerPop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaching the manage tab index starts the manager with request code 88;
                // onActivityResult reloads every page when it returns.
                if (tab.getPosition() == actStickerListSize) {
                    // 点击跳转到贴纸管理的页面
                    Intent intent = new Intent(CameraPreviewActivity.this, ActStickerManageActivity.class);
                    startActivityForResult(intent, 88);
                }
                int position = tab.getPosition();
                if (currentRatio == 1) {
                    // Highlights the selected title; selecting any other title tab also turns the
                    // first tab grey, and the manage tab is left unstyled.
                    if (position == 0 && (TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
                    } else if (position != 0 && position != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#fec934"));
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    // The same handling for non-square ratios, using bold and normal type instead
                    // of colour.
                    if (position == 0 && (TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else if (position != 0 && position != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look of the tab left behind, leaving the manage tab
                // untouched.
                int position = tab.getPosition();
                if (currentRatio == 1) {
                    if (position == 0) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));
                    } else if (position != 0 && position != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    if (position == 0) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    } else if (position != 0 && position != actStickerListSize) {
                        ((TextView) mTl_tl_actStickerPop.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 点击消失贴纸界面
        mIv_popDismiss_actStickerPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // who = 0 means no record button grows after the panel closes.
                stickerOutAnim(200, 0);
            }
        });

        // 当前是否开启音乐
        mCb_music_actStickerPop.setChecked(isStickerMusicOn);
        // Turning sticker sound on pauses camera music when the sticker has its own music and
        // resumes the sticker's bgm and delayed sound; the action sound is not resumed here
        // because actionOccur plays it.
        mCb_music_actStickerPop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (isMusicAsset) {
                    cameraMpm.pause();
                }
                stickerBgmMpm.resume();
                stickerDelayMpm.resume();
            } else {
                if (isMusicAsset) {
                    cameraMpm.resume();
                }
                // Turning sticker sound off pauses all three sticker players and resumes camera
                // music when the sticker had music.
                stickerBgmMpm.pause();
                stickerDelayMpm.pause();
                stickerActionMpm.pause();
            }
            // Stored last so that stickerSelect, initMusicPop and onResume read the new state.
            isStickerMusicOn = isChecked;
        });
    }

    /**
     * Reads the launch parameters and the saved choices before any view is built.
     */
    private void initMemoryConfig() {
        cameraParams = (CameraParams) getIntent().getSerializableExtra("cameraParams");
        // A mediaType of -1 keeps the default video mode 3.
        if (cameraParams != null && cameraParams.mediaType != -1) {
            mediaMode = cameraParams.mediaType;
        }

        // GIF mode is square, so the ratio is forced to 1 before the preview is sized.
        if (mediaMode == 1) {
            currentRatio = 1;
        }

        // 上次的比例
        otherRatio = (float) BaseAppConfig.getInstance().get("current_ratio", 4.0f / 3);
        // 上次的音乐
        currentMusic = (String) BaseAppConfig.getInstance().get("current_music", "");
        // 上次的贴纸
        currentStickerId = (String) BaseAppConfig.getInstance().get("last_sticker_id", "");
        // The saved sticker path and its music flag are restored together with the saved id;
        // initData reapplies them 500 ms after start.
        currentStickerPath = (String) BaseAppConfig.getInstance().get("last_sticker_path", "");
        isMusicAsset = (boolean) BaseAppConfig.getInstance().get("last_sticker_type", false);
        lastFilter = (String) BaseAppConfig.getInstance().get("last_filter", "");
        lastFilterName = (String) BaseAppConfig.getInstance().get("last_filter_name", "");
    }

    /**
     * Builds the screen. The order matters: the preview container is sized before the renderer is
     * read, the camera is opened before initCameraConfig queries it, and initMyRecord runs before
     * changeViewStyle because changeRatio calls the record manager.
     */
    private void initView() {
        CreateConfig.onActionOccurListener = this;
        // Full-screen flags are set before setContentView so the first layout already fills the
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ShareData.InitData(this);
        setContentView(R.layout.activity_camera_preview);
        // Binds the @BindView fields; none of the views above may be used before this line.
        ButterKnife.bind(this);

        //优先初始化主要数据（主要是给绘图核心使用）
        initShareData();
        // The renderer is read after initShareData has sized the container.
        mRenderer = mGLSurfaceView.getRenderer();
        // Runs on the GL thread so the listener is set on the thread that calls it.
        mGLSurfaceView.queueEvent(() -> {
            if (mRenderer != null) {
                mRenderer.setOnCaptureFrameListener(CameraPreviewActivity.this);
            }
        });
        // 屏幕的点击捕捉事件
        GlViewTouchListener glViewTouchListener = new GlViewTouchListener(getApplicationContext(),
                this, new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap switches cameras with the same steps as the switch button: black
                // flash, preview size set before the switch, orientation re-read, stale face data
                // cleared and a new size measurement forced.
                if (ClickUtils.isFastClickTwo()) {
                    // 切换摄像头
                    mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
                    changeRatioAnim(mViewCaptureAnim, 100);
                    // Sets the size before the switch so the other camera opens with the same
                    // preview size.
                    mCamera.setPreviewSize(videoWidth, videoHeight, 0);
                    mGLSurfaceView.switchCamera();
                    initCameraConfig();
                    if (mMultiFace) {
                        // Clears faces from the old camera so stickers are not drawn at old
                        // positions.
                        StickersManager.getInstance().setFaceDatas(null);
                    } else {
                        StickersManager.getInstance().setFaceData(null);
                    }
                    RenderHelper.sCameraIsChange = true;
                    sensorSwitchCamera();
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap either takes a photo, when touch shooting is on, or resets exposure
                // to 0, updates the bar, focuses at the tap point and hides the brightness bar.
                if (ClickUtils.isFastClick()) {

                    // 触屏拍照
                    if (touchScreenShot) {
                        takePhoto();
                    } else {
                        // time 10 makes setBrightness also move the brightness bar to the reset
                        // value.
                        setBrightness(0, 10); // 重置亮度
                        // 点击对焦
                        mCamera.setFocusOnTouch(e);
                        // 显示对焦位置
                        mCameraFocusView.startFocus((int) e.getX(), (int) e.getY());
                        mLbvBright.dismiss();
                    }

                }
                return super.onSingleTapConfirmed(e);
            }
        }));
        mGLSurfaceView.setOnTouchListener(glViewTouchListener);

        // 打开摄像头
        openCameraById();

        // 初始化相机参数
        initCameraConfig();

        // 选中默认贴纸
        onSelectSticker();

        initMyRecord();

        //设置走马灯
        mTtvMediaMode.setTab(new String[]{"连拍", "GIF", "拍照", "视频"}, mediaMode);
        // The tab labels are given in mediaMode order, so a tab's position is the mode number.
        mTtvMediaMode.setSpace((int) getDimension(R.dimen.x40));
        mTtvMediaMode.setPointImageResource(R.drawable.camera_bottom_dot_shape);
        mTtvMediaMode.setPointSize((int) getDimension(R.dimen.x12));
        mTtvMediaMode.setTextSize(getDimension(R.dimen.x28));
        // A mode change re-styles the controls; changeViewStyle may also change the ratio and
        // reopen the camera.
        mTtvMediaMode.setListener((beforPosition, position) -> {
            mediaMode = position;
            sensorsViewstat(mediaMode);
            sensorClick(mediaMode);
            changeViewStyle();

        });

        // Applies the starting mode's layout once before any tab is touched.
        changeViewStyle();

        // In GIF mode the ratio is already 1, so changeViewStyle skips changeRatio; calling it
        // here still reopens the camera and recorder at the square size.
        if (cameraParams != null && cameraParams.mediaType == 1) {
            changeRatio();
        }

        // 切换图纸界面的样式
        changeViewStyleByRatio();


        // Starts the volume bar at 60 out of 100; the volume button toggles between 0 and this
        // value.
        mVsVolume.setProgress(60);
        mVsVolume.setNormalProgressWidth((int) getDimension(R.dimen.x4));
        mVsVolume.setSelectedProgressWidth((int) getDimension(R.dimen.x6));
        mVsVolume.setOnSlideChangeListener(new VerticalSeekBar.SlideChangeListener() {

            @Override
            public void onStart(VerticalSeekBar slideView, int progress) {

            }

            @Override
            public void onProgress(VerticalSeekBar slideView, int progress) {
                // Maps progress 0 to 100 onto player volume 0 to 1; for example 60 gives 0.6.
                cameraMpm.setVolume(progress / 100f);
            }

            @Override
            public void onStop(VerticalSeekBar slideView, int progress) {
                cameraMpm.setVolume(progress / 100f);
            }
        });


        mLbvBright.setSize((int) getDimension(R.dimen.x160), (int) getDimension(R.dimen.x318));
        // The bar's range matches the clamp in changeBrightness.
        mLbvBright.setMaxMinValue(-12, 12);

        // Used by timeFormat to print seconds with two digits on each side of the separator.
        decimalFormat = new DecimalFormat("00.00");
        mRbRecord.setSize((int) getResources().getDimension(R.dimen.x210), (int) getResources().getDimension(R.dimen.x210));
        // A video may last up to 10000 ms in total and needs at least 1000 ms.
        mRbRecord.setTotalMs(10000);
        mRbRecord.setMinMs(1000);
        mRbRecord.setListener(new RecordButton.RecordButtonListener() {
            @Override
            public void onChangeStateAnim(boolean isToBig) {
                // When the button grows for video, the other widgets are hidden only the first
                // time; if the sticker panel is open (capture area scaled), the panel slides out
                // first and its end grows the button (who = 2).
                if (isToBig) {    //  视频模式下的操作
                    if (isFirstOpen) {
                        isFirstOpen = false;
                        hideOtherWidget();
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F01");
                    }
                    // A scale other than 1 means stickerInAnim has shrunk the capture area.
                    if (mRlCapture.getScaleX() != 1 || mRlCapture.getScaleY() != 1) {
                        stickerOutAnim(200, 2);
                    } else {
                        mRbRecord.toChangeStateAnim(true);
                    }
                } else {
                    mRbRecord.toChangeStateAnim(false);
                }
            }
            @Override
            public void onStart() {
                mRlRecordTimeCount.setVisibility(View.VISIBLE);
                hideOtherWidget();
                // Starts only from idle, so repeated onStart calls do not start a second
                // recording.
                if (mRecordState == 0 && mRecordManager != null) {
                    try {
                        mRecordManager.startRecord(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The recording state is set after startRecord even if it threw, so a later
                    // stop still reaches the record manager.
                    mRecordState = 5;
                    mRbRecord.toStart();
                }
            }

            @Override
            public void onStop() {
                // After onPause interrupted a recording, the button stops at once instead of
                // playing its stop animation.
                if (isPausRecodBtn) {
                    isPausRecodBtn = false;
                    mRbRecord.stopImmediate();
                } else {
                    mRbRecord.toStop();
                }
                recordStopViewState();


                // The record manager is stopped only while in state 5.
                if (mRecordState == 5 && mRecordManager != null) {
                    mRecordManager.stopRecord();
                }
            }

            @Override
            public void onTimeGo(int time) {
                mTvRecordTimeCount.setText(timeFormat(time));
            }

            @Override
            public void onDelete(int countTime) {
                // Zero remaining time means every segment is gone: record controls are hidden, the
                // normal controls come back, each segment file is deleted and the list cleared.
                if (countTime == 0) {
                    mRlRecordTimeCount.setVisibility(View.INVISIBLE);
                    mIvRecordDelete.setVisibility(View.INVISIBLE);
                    mIvRecordBack.setVisibility(View.INVISIBLE);
                    mIvRecordFinish.setVisibility(View.INVISIBLE);
                    // 恢复录制前的界面
                    mIvBack.setVisibility(View.VISIBLE);
                    mIvMusic.setVisibility(View.VISIBLE);
                    mIvTools.setVisibility(View.VISIBLE);
                    mIvScreen.setVisibility(View.VISIBLE);
                    mTtvMediaMode.setVisibility(View.VISIBLE);
                    // The null and size checks make deleting on an empty list do nothing.
                    if (mVideoList != null && mVideoList.size() > 0) {
                        for (String path : mVideoList) {
                            FileUtils.deleteFile(new File(path));
                        }
                        mVideoList.clear();
                    }
                    isFirstOpen = true;
                } else {
                    mTvRecordTimeCount.setText(timeFormat(countTime));
                    // Otherwise only the last segment is deleted, and only while more than one
                    // remains; with three segments the third file goes and two remain.
                    if (mVideoList != null && mVideoList.size() > 1) {
                        File file = new File(mVideoList.get(mVideoList.size() - 1));
                        boolean b = FileUtils.deleteFile(file);
                        // The path leaves the list only if the file was really deleted, so list
                        // and storage stay in step.
                        if (b) {
                            mVideoList.remove(mVideoList.size() - 1);
                        }
                    }
                }
                // Puts back the unpressed delete icon that clickView swapped for the pressed one.
                if (currentRatio != 16f / 9) {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);
                } else {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w1);
                }
            }

            @Override
            public void onFinish() {
                // The finish flag is set and the finish button disabled before stopping, so it
                // cannot be pressed twice; onResume clears both.
                if (mRecordState == 5 && mRecordManager != null) {
                    isRecordFinish = true;
                    mIvRecordFinish.setEnabled(false);
                    mRecordManager.stopRecord();
                }
                recordStopViewState();
            }
        });

        mGBRecord.setSize((int) getResources().getDimension(R.dimen.x210), (int) getResources().getDimension(R.dimen.x210));
        // A GIF clip lasts at most 3700 ms and at least 2500 ms.
        mGBRecord.setTotalMs(3700);
        mGBRecord.setMinMs(2500);
        mGBRecord.setListener(new GifButton.GifButtonListener() {
            @Override
            public void onChangeStateAnim(boolean isToBig) {
                if (isToBig) {
                    // Same panel check as the record button, but the panel's end grows the GIF
                    // button (who = 1).
                    if (mRlCapture.getScaleX() != 1 || mRlCapture.getScaleY() != 1) {
                        stickerOutAnim(200, 1);
                    } else {
                        mGBRecord.toChangeStateAnim(true);
                    }
                } else {
                    mGBRecord.toChangeStateAnim(false);
                }
            }

            @Override
            public void onStart() {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P18_L1_F00");
                hideOtherWidget();
                // The GIF button uses the same record manager and state as video.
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
                // Like video, stop is only sent while in state 5.
                if (mRecordState == 5 && mRecordManager != null) {
                    mRecordManager.stopRecord();
                }
            }

            @Override
            public void onTimeGo(int time) {

            }
        });

        // The sticker layout gets a fixed height and a negative bottom margin of the same size, so
        // it sits just below the screen; stickerInAnim moves it up by that height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlStickerLayout.getLayoutParams();
        layoutParams.height = (int) getResources().getDimension(R.dimen.x586);
        layoutParams.setMargins(0, 0, 0, (int) -getResources().getDimension(R.dimen.x586));
        mLlStickerLayout.setLayoutParams(layoutParams);


        // 初始化贴纸相关数据
        initStickerData();
        initStikerEvent();


        // 所有的滤镜
        filterModels = DataBaseHandler.queryFilter(null);
        // The filter pop-up gets every filter and marks the last used filter name.
        cameraFilterPop = new CameraFilterPop(this, filterModels, this, lastFilterName);
    }

    /**
     * Restores the saved sticker, then applies any filter or guide line given in the launch
     * parameters; the 500 ms delays leave time for the camera and GL surface to start.
     */
    private void initData() {
        // 选择上次的贴纸路径
        mHandler.postDelayed(() -> stickerSelect(currentStickerId, currentStickerPath, isMusicAsset), 500);

        if (cameraParams != null) {
            // Either id field triggers the query, but only filterId is passed to it.
            if (cameraParams.filterThemeId != null || cameraParams.filterId != null) {
                List<FilterModel> list = DataBaseHandler.queryFilter(cameraParams.filterId);
                if (list != null && list.size() > 0) {
                    FilterModel filterModel = list.get(0);

                    mHandler.postDelayed(() -> {
                        // 选择滤镜上次path
                        onFilterSelect(filterModel.getDownload(), filterModel.getTitle());
                        // The filter pop-up is shown only when the screen was started from the
                        // main page and the parameters name no other starting point.
                        if (TextUtils.equals(CreateConfig.getStartFrom(), "main_page")) {
                            cameraFilterPop.update(filterModels, lastFilterName);
                            // An empty startFrom in the parameters is what allows the pop-up to
                            // open.
                            if (TextUtils.isEmpty(cameraParams.startFrom)) {
                                cameraFilterPop.show(mRlRoot);
                            }
                        }
                    }, 500);
                }
            }

            // A guide line from the parameters sets its ratio first, then shows its image.
            if (cameraParams.lineThemeId != null || cameraParams.lineId != null) {
                List<LineModel> list = DataBaseHandler.queryLine(cameraParams.lineId);
                if (list != null && list.size() > 0) {

                    LineModel lineModel = list.get(0);

                    // "1/1" maps to the square ratio, "3/4" to 4/3, and any other value to 16/9.
                    String lineRatio = lineModel.getLineRatio();
                    String lineAsset = lineModel.getLineAsset();

                    mHandler.postDelayed(() -> {
                        // changeRatio runs only when the ratio really changes, which avoids a
                        // needless camera reopen.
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
                        } else {
                            if (currentRatio != 16f / 9) {
                                currentRatio = 16f / 9;
                                changeRatio();
                            }
                        }
                        Bitmap bitmap = FileUtils.getImageFromAssetsFile(getApplicationContext(), lineAsset);
                        mIvLineC.setImageBitmap(bitmap);
                        // With a line shown, the ratio button is disabled and the line button
                        // shows the "off" icon.
                        hasLine = true;
                        mIvScreen.setEnabled(false);
                        // 16:9 uses white icons over the preview; the other ratios use grey ones.
                        if (currentRatio != 1 && currentRatio != 4f / 3) {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_off_w);
                        } else {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_off_g);
                        }
                    }, 500);
                }
            }

        }
    }


    /**
     * 停止录制后的样式设置
     */
    private void recordStopViewState() {
        // Brings back the controls hidden while recording: delete, back, filter, sticker, finish
        // and camera switch.
        mIvRecordDelete.setVisibility(View.VISIBLE);
        mIvRecordBack.setVisibility(View.VISIBLE);
        mIvFilter.setVisibility(View.VISIBLE);
        mIvSticker.setVisibility(View.VISIBLE);
        mIvRecordFinish.setVisibility(View.VISIBLE);
        mIvSwitchCamera.setVisibility(View.VISIBLE);
    }

    /**
     * 格式化时间并转换成String字符串
     */
    private String timeFormat(int time) {
        // Caps the shown time at 10000 ms and prints seconds with a quote mark in place of the
        // dot; 3450 ms gives 3.45, then "03.45", then 03"45, and 12000 ms shows as 10"00.
        if (time > 10000) {
            time = 10000;
        }
        // Formats time / 1000. as a double so the milliseconds become fractional seconds.
        return String.valueOf(decimalFormat.format(time / 1000.))
                .replace(".", "\"");
    }

    /**
     * Hides every control except the record buttons while a recording runs.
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
     * Sizes the preview and the camera frame from currentRatio. 1:1 and 4:3 both use a 4/3
     * surface, so videoHeight = 720 × 4/3 = 960; 16:9 gives 1280. On a 1080-pixel-wide screen the
     * container becomes 1440 or 1920 pixels tall.
     */
    private void initShareData() {
        // Any other ratio keeps the previous glSurfaceRatio and videoWidth.
        if (currentRatio == 1 || currentRatio == 4f / 3) {
            glSurfaceRatio = 4f / 3;
            videoWidth = 720;
        } else if (currentRatio == 16f / 9) {
            glSurfaceRatio = 16f / 9;
            videoWidth = 720;
        }
        // The int cast truncates; 720 × 16/9 = 1280 exactly.
        videoHeight = (int) (videoWidth * glSurfaceRatio);
        // The container height is the surface ratio times the screen width, so the preview fills
        // the width.
        previewHeight = (int) (glSurfaceRatio * ShareData.getScreenW());
        ViewGroup.LayoutParams lps = mFlContainer.getLayoutParams();
        lps.height = previewHeight;
        mFlContainer.setLayoutParams(lps);
    }

    /**
     * Sets sizes and the callback before opening, so the camera starts with the chosen size and
     * frames reach onPreviewFrame.
     */
    private void openCameraById() {
        mCamera = mGLSurfaceView.getCamera();
        // The trailing 0 is passed as it stands to the camera wrapper.
        mCamera.setPreviewSize(videoWidth, videoHeight, 0);
        mCamera.setPictureSize(videoWidth, videoHeight);
        mCamera.setCameraAllCallback(this);
        // currentCameraId starts as the back camera.
        mCamera.openCamera(currentCameraId);
    }

    /**
     * Reads the state of the camera now open; it must run after each open or switch.
     */
    private void initCameraConfig() {
        //初始化相机预览数据信息
        currentCameraId = mCamera.getCurrentCameraId();
        // Orientation comes from the per-camera patch setting, and isFront is read for detection,
        // photo saving and statistics.
        int degree = getPreviewPatchDegree();
        mCamera.setPreviewOrientation(degree);
        isFront = mCamera.isFront();
        mGLSurfaceView.setPreviewDegree(degree);
    }

    @OnClick({R.id.iv_back_camera, R.id.iv_filter_camera, R.id.iv_sticker_camera, R.id.iv_music_camera, R.id.iv_line_camera,
            R.id.iv_switch_camera, R.id.iv_volume_camera, R.id.iv_screen_camera, R.id.iv_tools_camera, R.id.rl_burst_camera,
            R.id.iv_gallery_camera, R.id.iv_capture_camera, R.id.iv_record_delete_camera, R.id.iv_record_back_camera,
            R.id.iv_record_finish_camera})
    public void clickView(View view) {
        // Handles the buttons bound by @OnClick; several cases go through ClickUtils guards that
        // drop presses coming too fast.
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
                // 切换比例
                if (ClickUtils.isFastClickTwo()) {
                    // Each press cycles 1 → 4/3 → 16/9 → 1 and applies the new ratio; a disabled
                    // button (line shown) never gets here.
                    if (currentRatio == 1) {
                        currentRatio = 4f / 3;
                    } else if (currentRatio == 4f / 3) {
                        currentRatio = 16f / 9;
                    } else if (currentRatio == 16f / 9) {
                        currentRatio = 1;
                    }
                    changeRatio();
                }
                break;
            case R.id.iv_switch_camera:
                // Same steps as the double-tap switch in initView.
                if (ClickUtils.isFastClickTwo()) {
                    mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
                    changeRatioAnim(mViewCaptureAnim, 100);
                    // Sets the size before the switch so the other camera opens with it.
                    mCamera.setPreviewSize(videoWidth, videoHeight, 0);
                    mGLSurfaceView.switchCamera();
                    initCameraConfig();
                    // Clears the previous camera's faces so stickers do not stay at old positions.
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
                // Toggles between mute (0) and the default 60; the bar's listener applies the
                // volume.
                if (mVsVolume.getProgress() == 0) {
                    mVsVolume.setProgress(60);
                } else {
                    mVsVolume.setProgress(0);
                }
                break;
            case R.id.iv_record_back_camera:
                //返回按钮时删除所有录制文件
                deleteAllRecord();
                break;
            case R.id.iv_gallery_camera:
                // 跳转到相册界面
                AlbumManager.getInstance().open(this, true, false, 1, albumListener);
                // The album listener below handles the chosen photo or a cancel.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F01");
                break;
            case R.id.iv_filter_camera:
                if (ClickUtils.isFastClick()) {
                    cameraFilterPop.show(mRlRoot);
                    // Records a statistics event that depends on the current mode.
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
                    // 点击动画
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
                // With a line shown, the button removes it and re-enables the ratio button;
                // otherwise it opens the line picker with request 200, handled in
                // onActivityResult.
                if (ClickUtils.isFastClick()) {
                    // Removing the line also puts back the normal line icon for the current ratio.
                    if (hasLine) {
                        hasLine = false;
                        mIvLineC.setImageBitmap(null);
                        mIvScreen.setEnabled(true);
                        if (currentRatio != 1 && currentRatio != 4f / 3) {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                        } else {
                            mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                        }
                    } else {
                        // The picker returns the line name, ratio and whether it is built in.
                        CameraLineActivity.actionStart(this, 200);
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F04");
                    }
                }
                break;
            case R.id.iv_record_finish_camera:
                if (ClickUtils.isFastClick()) {
                    // Joining needs at least one segment; the button is disabled first so a second
                    // tap cannot start another join, and onResume enables it again.
                    if (mVideoList.size() > 0) {
                        // Disabled before appendVideo so a second tap during its 800 ms wait
                        // starts nothing.
                        mIvRecordFinish.setEnabled(false);
                        appendVideo();
                    } else {
                        PLog.e(CameraPreviewActivity.TAG, "clickView: **** 视频片段集合为空");
                    }
                }
                break;

            case R.id.iv_record_delete_camera:
                // Shows the pressed delete icon; the onDelete callback sets the normal one back.
                if (currentRatio != 16f / 9) {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r2);
                } else {
                    mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w2);
                }
                // The record button removes its last segment and reports the remaining time
                // through onDelete.
                mRbRecord.delete();
                break;
            case R.id.iv_capture_camera:
                if (ClickUtils.isFastClick()) {
                    takePhoto();
                }
                break;
            case R.id.rl_burst_camera:
                // The burst button shares takePhoto, which starts a burst when mediaMode is 0.
                if (ClickUtils.isFastClick()) {
                    takePhoto();
                }
                break;

        }
    }

    /**
     * Burst mode (0) is driven by burstTask. Photo mode (2) sets renderer state 10 on the GL
     * thread, and the frame then arrives in onCaptureFrame. Other modes do nothing here.
     */
    public void takePhoto() {
        if (mediaMode == 0) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P17_L1_F00");
            // Blocks touches during the burst; the burst step removes it again.
            addSafeView();                     //  防误触view
            mHandler.postDelayed(burstTask, 0);    //  连拍
        } else if (mediaMode == 2) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P16_L1_F00");
            // Arms a one-shot save of the next raw preview frame in onPreviewFrame.
            if (SetCenterConfig.getInstance().isAutoSaveSystem()) { //自动保存原片
                autoSaveOriginal = true;
            }
            mGLSurfaceView.queueEvent(() -> {
                if (mRenderer != null) {
                    mRenderer.setRecordState(10);   //拍照
                }
            });

        }
    }

    /**
     * Adds a clickable view sized -1 × -1 (match parent) over the whole root so it swallows every
     * tap.
     */
    public void addSafeView() {
        safeView = new View(this);
        safeView.setClickable(true);
        // removeSafeView must follow this call, since it works on the view made here.
        mRlRoot.addView(safeView, -1, -1);
    }

    /**
     * Undoes addSafeView; it relies on safeView having been set by an earlier addSafeView.
     */
    public void removeSafeView() {
        safeView.setClickable(false);
        mRlRoot.removeView(safeView);
    }

    /**
     * Finishes the record button, then after 800 ms joins every segment in mVideoList into one MP4
     * named by the current time and opens the video editor with that path and the current ratio.
     */
    final void appendVideo() {
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F04");
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L1_F01");
        // The button is checked for null before its finish animation.
        if (mRbRecord != null) {
            mRbRecord.toFinish();
        }
        // The 800 ms delay runs the join on the main thread after the button's finish step.
        mHandler.postDelayed(() -> {
            File fileDir = new File(CreateConstants.VIDEO_PATH_APPEND);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            // A millisecond timestamp name keeps each joined file distinct.
            final File videoFile = new File(fileDir, System.currentTimeMillis() + ".mp4");
            try {
                // Segments are joined in list order; an IOException is only printed.
                Mp4ParseUtil.appendMp4List(mVideoList, videoFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            String videoPath = videoFile.getAbsolutePath();
            // The editor receives the ratio so it can lay out the clip the same way.
            VideoEditActivity.actionStart(CameraPreviewActivity.this, videoPath,currentRatio);
        }, 800);
    }

    /**
     * Applies currentRatio everywhere. It flashes black, resizes the preview, reopens the camera
     * at the new size, forces a new frame measurement, clears faces, reapplies exposure, restyles
     * controls and the sticker panel, and rebuilds the recorder for the new ratio.
     */
    private void changeRatio() {
        mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
        changeRatioAnim(mViewCaptureAnim, 800);

        // Sets videoWidth and videoHeight, which the two camera calls below read.
        initShareData();        //设置UI
        mCamera.setPreviewSize(videoWidth, videoHeight, 0);
        mCamera.setPictureSize(videoWidth, videoHeight);

        // The camera is reopened so the new preview and picture sizes take effect.
        mCamera.reopenCamera();
        // Makes the next preview frame re-measure size and orientation.
        RenderHelper.sCameraIsChange = true;
        if (mMultiFace) {
            StickersManager.getInstance().setFaceDatas(null);
        } else {
            StickersManager.getInstance().setFaceData(null);
        }

        // time 20 changes exposure only and leaves the brightness bar as it is.
        setBrightness((int) brightness, 20);

        // Swaps icon sets and the square shade before the sticker panel is restyled.
        changeViewStyleByRatio();
        // The white square panel uses grey titles with a yellow selection; darker ratios use a
        // translucent black panel with white titles.
        if (currentRatio == 1) {
            mLlStickerView.setBackgroundColor(Color.parseColor("#ffffff"));     //底部贴纸背景
            // Stops one short of the end, so the manage tab is skipped and restyled separately
            // below.
            for (int e = 0; e < tabList.size() - 1; e++) {
                if (e == 0) {
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#999999"));  //好点子标题
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    ((TextView) tabList.get(e).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#999999"));//其他栏目标题
                    ((TextView) tabList.get(e).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_fec934));  //标签指示器颜色
            // Re-highlights the visible page's tab, with posit as the page index.
            if (tabList.size() > 0) {  //选中的标题
                // Page 0 maps to the first title tab and its own text view; other pages use the
                // shared title view.
                if (posit == 0 && (TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#fec934"));
                } else if (posit != 0 && (TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother) != null) {
                    ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#fec934"));
                }
            }


        } else {
            // A translucent black panel on the darker ratios.
            mLlStickerView.setBackgroundColor(Color.parseColor("#66000000"));   //底部贴纸背景
            mTl_tl_actStickerPop.setSelectedTabIndicatorColor(getResources().getColor(R.color.kids_color_ffffff));
            // Resets every title tab to white before the selected one is made bold.
            for (int e = 0; e < tabList.size() - 1; e++) { //改变栏目标签字体颜色
                if (e == 0) {//好点子标题
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ((TextView) tabList.get(e).getCustomView().findViewById(R.id.tv_tab_tabother)).setTextColor(Color.parseColor("#ffffff"));//其他栏目标题
                }
            }
            // Bold marks the selected title in the non-square styles.
            if (tabList.size() > 0) { //被选中的栏目标题
                if (posit == 0 && (TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst) != null) {
                    ((TextView) tabList.get(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else if (posit != 0 && (TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother) != null) {
                    ((TextView) tabList.get(posit).getCustomView().findViewById(R.id.tv_tab_tabother)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

        }


        Drawable leftDrawable;
        Drawable leftDrawable1;
        // The "none" entry follows the same light or dark scheme.
        if (currentRatio == 1) { //无贴纸按钮
            leftDrawable = getResources().getDrawable(R.drawable.cam_sign_nothing);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(leftDrawable, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#999999"));
        } else {
            leftDrawable1 = getResources().getDrawable(R.drawable.cam_sign_nothing_w);
            leftDrawable1.setBounds(0, 0, leftDrawable1.getMinimumWidth(), leftDrawable1.getMinimumHeight());
            mTv_none_actStickerPop.setCompoundDrawables(leftDrawable1, null, null, null);
            mTv_none_actStickerPop.setTextColor(Color.parseColor("#ffffff"));
        }


        // The manage tab is the last element of tabList.
        if (currentRatio == 1) {   //管理贴纸按钮
            if (tabList.size() > 0) {
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#999999"));
                leftDrawable = getResources().getDrawable(R.drawable.cam_sign_manage_g);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(leftDrawable, null, null, null);
            }
        } else {
            if (tabList.size() > 0) {
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setTextColor(Color.parseColor("#ffffff"));
                leftDrawable1 = getResources().getDrawable(R.drawable.cam_sign_manage_w);
                leftDrawable1.setBounds(0, 0, leftDrawable1.getMinimumWidth(), leftDrawable1.getMinimumHeight());
                ((TextView) tabList.get(tabList.size() - 1).getCustomView().findViewById(R.id.tv_manage_act)).setCompoundDrawables(leftDrawable1, null, null, null);
            }

        }

        // The recorder is released and prepared again at once so it records at the new ratio.
        mRecordManager.releaseAll(true);
        // prepareRecord sets the new ratio before preparing.
        prepareRecord(0);
        //GIF模式以外保存当前比例
        if (mediaMode != 1) {
            // GIF mode's forced square is not remembered, so leaving GIF mode restores the earlier
            // ratio.
            otherRatio = currentRatio;
        }
        // Sticker layout uses this ratio when placing stickers.
        StickersManager.getInstance().mPreviewRatio = currentRatio;

        // On 16:9 the mode strip sits over the preview, so it gets translucent white text with a
        // shadow; other ratios use grey text without a shadow.
        if (currentRatio != 1 && currentRatio != 4f / 3) {
            mTtvMediaMode.setNormalColor(0x80ffffff);
            mTtvMediaMode.setShadowLayer(new TouchTabView.ShadowLayer(4, 0, 1, 0x1f000000));
        } else {
            mTtvMediaMode.setNormalColor(0xff999999);
            mTtvMediaMode.setShadowLayer(new TouchTabView.ShadowLayer(0, 0, 0, 0xffffff));
        }
        //sensor
        if (mediaMode == 3) {
            // Ratio statistics are only sent in video mode.
            if (currentRatio == 1) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F05");
            } else if (currentRatio == 4f / 3) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F06");
            } else {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F07");
            }
        }
    }

    /**
     * Sets icons, the top bar background and the shade height for currentRatio, and passes the
     * ratio to the renderer.
     */
    public void changeViewStyleByRatio() {
        // The renderer learns the ratio before any view changes.
        mRenderer.setCurrRatio(currentRatio);
        if (currentRatio == 1) {

            // In 1:1 mode the shade covers the area below the square preview and the top bar.
            ViewGroup.LayoutParams layoutParams = mRlShader.getLayoutParams();
            // Shade height = total screen height − (screen width + x90). If x90 resolves to 90 px,
            // a 1080 × 2160 screen gives 2160 − 1170 = 990 px.
            layoutParams.height = (int) (ScreenUtils.getScreenTotalHeight(this)
                    - (ScreenUtils.getScreenWidth(this) + getDimension(R.dimen.x90)));
            mRlShader.setLayoutParams(layoutParams);

            mLlTopBar.setBackgroundColor(Color.WHITE);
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

            ViewGroup.LayoutParams layoutParams = mRlShader.getLayoutParams();
            layoutParams.height = 0;
            mRlShader.setLayoutParams(layoutParams);

            mLlTopBar.setBackgroundColor(Color.TRANSPARENT);
            mIvBack.setImageResource(R.drawable.cam_ic_back_w);
            mIvMusic.setImageResource(R.drawable.cam_ic_music_w);
            mIvTools.setImageResource(R.drawable.cam_ic_tools_w);
            mIvScreen.setImageResource(R.drawable.cam_ic_screen_3_4);
            mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_w);
            mTvRecordTimeCount.setTextColor(Color.WHITE);
            mIvRecordBack.setImageResource(R.drawable.cam_ic_back_g);
            mIvFilter.setImageResource(R.drawable.cam_ic_filter_g);
            mIvSticker.setImageResource(R.drawable.cam_ic_face_g);
            mIvLine.setImageResource(R.drawable.cam_ic_line_g);
            mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm);
            mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_r1);

        } else if (currentRatio == 16f / 9) {

            ViewGroup.LayoutParams layoutParams = mRlShader.getLayoutParams();
            layoutParams.height = 0;
            mRlShader.setLayoutParams(layoutParams);

            mLlTopBar.setBackgroundColor(Color.TRANSPARENT);
            mIvBack.setImageResource(R.drawable.cam_ic_back_w);
            mIvMusic.setImageResource(R.drawable.cam_ic_music_w);
            mIvTools.setImageResource(R.drawable.cam_ic_tools_w);
            mIvScreen.setImageResource(R.drawable.cam_ic_screen_full);
            mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_w);
            mTvRecordTimeCount.setTextColor(Color.WHITE);
            mIvRecordBack.setImageResource(R.drawable.cam_ic_back_w);
            mIvFilter.setImageResource(R.drawable.cam_ic_filter_w);
            mIvSticker.setImageResource(R.drawable.cam_ic_face_w);
            mIvLine.setImageResource(R.drawable.cam_ic_line_w);
            mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm_w);
            mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w1);
        } else {
            // Any other ratio gets the 16:9 icon set; the shade height stays as it was.
            mLlTopBar.setBackgroundColor(Color.TRANSPARENT);
            mIvBack.setImageResource(R.drawable.cam_ic_back_w);
            mIvMusic.setImageResource(R.drawable.cam_ic_music_w);
            mIvTools.setImageResource(R.drawable.cam_ic_tools_w);
            mIvScreen.setImageResource(R.drawable.cam_ic_screen_full);
            mIvSwitchCamera.setImageResource(R.drawable.cam_ic_convert_w);
            mTvRecordTimeCount.setTextColor(Color.WHITE);
            mIvRecordBack.setImageResource(R.drawable.cam_ic_back_w);
            mIvFilter.setImageResource(R.drawable.cam_ic_filter_w);
            mIvSticker.setImageResource(R.drawable.cam_ic_face_w);
            mIvLine.setImageResource(R.drawable.cam_ic_line_w);
            mIvRecordFinish.setImageResource(R.drawable.cam_ic_affirm_w);
            mIvRecordDelete.setImageResource(R.drawable.video_btn_delete_w1);
        }
    }

    /**
     * Builds a new tools pop-up on each call with two toggles: touch shooting and flash. The flash
     * works only on the rear camera and uses torch mode so the light stays on during preview and
     * recording.
     */
    private void showToolsPop() {
        CustomPopupWindow mToolsPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_camera_tools)
                .setwidth((int) getResources().getDimension(R.dimen.x656))
                .setheight((int) getResources().getDimension(R.dimen.x196))
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.CameraPopStyle)
                .isChangeBg(false)
                .builder();
        AlphaLinearLayout mLlTouch = (AlphaLinearLayout) mToolsPop.getItemView(R.id.ll_touch_pop_camera);
        AlphaLinearLayout mLlFlashes = (AlphaLinearLayout) mToolsPop.getItemView(R.id.ll_flashes_pop_camera);
        CheckBox mCbTouch = (CheckBox) mToolsPop.getItemView(R.id.cb_touch_pop_camera);
        CheckBox mCbFlashes = (CheckBox) mToolsPop.getItemView(R.id.cb_flashes_pop_camera);
        // Touch-shot state survives between pop-ups; the flash checkbox starts unchecked each
        // time.
        mCbTouch.setChecked(touchScreenShot);
        // Flips the box and copies it into touchScreenShot, then shows a short hint.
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
            // On the front camera the flash is refused with a message and the box is not changed.
            if (mCamera.isFront()) {
                AppToast.getInstance().show("请切换到后置摄像头，再打开闪光灯");
            } else {
                mCbFlashes.setChecked(!mCbFlashes.isChecked());
                if (mCbFlashes.isChecked()) {
                    // Torch mode keeps the light on rather than firing once.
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

        // Drops below the top bar, offset by x32 on both axes.
        mToolsPop.showAsDropDown(mLlTopBar, (int) getResources().getDimension(R.dimen.x32),
                (int) getResources().getDimension(R.dimen.x32));
    }

    /**
     * Shows the pop-up built once in initMusicPop, below the top edge by x122.
     */
    private void showMusicPop() {
        mMusicPop.showAtLocation(mRlRoot, Gravity.TOP, 0, (int) getDimension(R.dimen.x122));

    }


    /**
     * Builds the music list from assets, restores the saved music, and handles picks: the first
     * entry stops music and hides the volume bar, other entries play from assets, or only prepare
     * when the current sticker has its own sound switched on.
     */
    public void initMusicPop() {
        // Fills musicData before the adapter is created with it.
        initLocalMusicData();

        mMusicPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_camera_music)
                .setwidth((int) getDimension(R.dimen.x656))
                .setheight((int) getDimension(R.dimen.x156))
                .setAnimationStyle(R.style.CameraPopStyle)
                .setOutSideCancel(true)
                .isChangeBg(false)
                .builder();

        // Horizontal list with x24 spacing between items.
        RecyclerView mRvMusicPop = (RecyclerView) mMusicPop.getItemView(R.id.rv_music_pop_camera);
        mRvMusicPop.addItemDecoration(new MusicItemDecoration(((int) getResources().getDimension(R.dimen.x24))));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMusicPop.setLayoutManager(linearLayoutManager);

        CameraMusicPopAdapter mMusicPopAdapter = new CameraMusicPopAdapter(this, musicData);
        mRvMusicPop.setAdapter(mMusicPopAdapter);
        // currentMusic可以将id传入进去 ==> 在localMusicData中匹配
        mMusicPopAdapter.update(currentMusic);
        // The volume bar is shown only when some music is saved.
        if (!TextUtils.isEmpty(currentMusic)) {
            mRlVolume.setVisibility(View.VISIBLE);
        }

        // The adapter marks the picked id, and currentMusic keeps it so back() can save it.
        mMusicPopAdapter.setOnItemClickListener((view, position) -> {
            mMusicPopAdapter.update(musicData.get(position).getId());
            currentMusic = musicData.get(position).getId();
            // Position 0 is the "none" entry added by initLocalMusicData.
            if (position == 0) {
                cameraMpm.stop();
                mRlVolume.setVisibility(View.INVISIBLE);
            } else {
                mRlVolume.setVisibility(View.VISIBLE);
                // Preparing without playing leaves the sticker's music audible; camera music plays
                // later when it is resumed.
                if (isMusicAsset && isStickerMusicOn) {
                    cameraMpm.prepareAssets(getApplicationContext(), "music/" + musicData.get(position).getDownload_url());
                } else {
                    cameraMpm.playAssets(getApplicationContext(), "music/" + musicData.get(position).getDownload_url());
                }
            }
        });


        // Restores playback of the saved music by matching its id against musicData.
        if (!TextUtils.isEmpty(currentMusic)) {
            for (int i = 0; i < musicData.size(); i++) {
                if (TextUtils.equals(currentMusic, musicData.get(i).getId())) {
                    // The prepare branch returns as soon as the saved music is found.
                    if (isMusicAsset && isStickerMusicOn) {
                        cameraMpm.prepareAssets(getApplicationContext(), "music/" + musicData.get(i).getDownload_url());
                        return;
                    } else {
                        cameraMpm.playAssets(getApplicationContext(), "music/" + musicData.get(i).getDownload_url());
                    }
                }
            }
        }
    }

    /**
     * Returns the music list with a "none" entry, id "", first, followed by the entries of
     * music/inner_music.json in file order.
     */
    @NonNull
    private List<InnerMusicModel> initLocalMusicData() {
        // A new list replaces any earlier one.
        musicData = new ArrayList<>();
        InnerMusicModel none = new InnerMusicModel();
        none.setId("");
        musicData.add(none);
        // Read from the app's assets.
        String innerMusicJsonStr = FileUtils.getJsonFromAssets("music/inner_music.json", getApplicationContext());
        try {
            JSONArray jsonArray = new JSONArray(innerMusicJsonStr);
            // Each array element is converted to an InnerMusicModel with Gson.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                InnerMusicModel innerMusicModel = new Gson().fromJson(jsonObject.toString(), InnerMusicModel.class);

                musicData.add(innerMusicModel);
            }
        } catch (JSONException e) {
            // On a JSON error the entries read before it stay in the list, so at least the "none"
            // entry remains.
            e.printStackTrace();
        }
        return musicData;
    }


    /**
     * Receives a captured frame from the renderer, saves it as a JPEG in PHOTO_PATH, then on the
     * main thread opens the photo editor in photo mode or, in burst mode, adds the path and
     * schedules the next burst step.
     */
    @Override
    public void onCaptureFrame(boolean isVideoFrame, final IntBuffer data, int width, int height) {
        // A null buffer saves nothing and schedules nothing, so a burst step waiting for this
        // frame is not reposted.
        if (data != null) {
            // Rewinds so copyPixelsFromBuffer reads from the first pixel.
            data.rewind();
            // The buffer is copied as ARGB_8888 at the size the renderer reports.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(data);
            FileOutputStream fos = null;
            File file = null;
            try {
                // The folder is created on first use.
                File dir = new File(CreateConstants.PHOTO_PATH);
                if (!dir.exists()) dir.mkdirs();
                // A millisecond timestamp names each file, so burst frames do not overwrite each
                // other.
                file = new File(dir, System.currentTimeMillis() + ".jpg");
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The main-thread step runs only if the stream was opened; if flush or close
                // throws, it is skipped.
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                        final File finalFile = file;
                        // Switches to the main thread because burst state and activity starts
                        // belong there.
                        runOnUiThread(() -> {
                            if (mediaMode == 2) {
                                PhotoEditActivity.actionStart(this, finalFile.getAbsolutePath(), currentRatio,
                                        "CameraPreviewActivity", CreateConstants.CAMERA_NEXT_REQUEST_CODE, null, null,null);
                            } else if (mediaMode == 0) {
                                mBurstPhotoList.add(finalFile.getAbsolutePath());
                                // 500 / 4 is integer division, so the next burst step comes 125 ms
                                // after each saved frame.
                                mHandler.postDelayed(burstTask, 500 / 4);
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
     * The burst step: asks the renderer for each frame and, after nine, opens the burst selection
     * (request 205). Posted when burst mode starts and again 125 ms after each saved frame.
     */
    final Runnable burstTask = new CameraPreviewActivity$10(this);

    /**
     * An older burst step, which asks the renderer for no frame: each run flashes the preview and,
     * once any photos exist, opens the nine-cell collage.
     */
    Runnable burstRun = new Runnable() {
        // Flashes the preview, then builds nine collage cells from the burst photos and opens the
        // collage screen.
        @Override
        public void run() {
            burstAnim(mViewCaptureAnim); //连拍显示界面
            // With exactly nine photos each cell gets its own photo, unrotated.
            if (mBurstPhotoList.size() == 9) {
                GenerateCmd.Mosaic[] mosaics = new GenerateCmd.Mosaic[9];
                for (int i = 0; i < 9; i++) {
                    GenerateCmd.Mosaic mosaic = new GenerateCmd.Mosaic();
                    mosaic.imgPath = mBurstPhotoList.get(i);
                    mosaic.angle = 0;
                    mosaics[i] = mosaic;
                }

                GenerateActivity.actionStart(CameraPreviewActivity.this, mosaics);
            } else if(mBurstPhotoList.size() > 0){
                //不足9张时循环使用已拍的照片
                GenerateCmd.Mosaic[] mosaics = new GenerateCmd.Mosaic[9];
                // Fewer than nine photos are repeated in order to fill nine cells.
                for (int i = 0; i < 9; i++) {
                    GenerateCmd.Mosaic mosaic = new GenerateCmd.Mosaic();
                    // With four photos the cells use indices 0, 1, 2, 3, 0, 1, 2, 3, 0.
                    mosaic.imgPath = mBurstPhotoList.get(i%mBurstPhotoList.size());
                    mosaic.angle = 0;
                    mosaics[i] = mosaic;
                }

                GenerateActivity.actionStart(CameraPreviewActivity.this, mosaics);

            }
            // Runs after either branch, and also when no photo was taken.
            removeSafeView();  //去除防误触
        }
    };

    /**
     * Turns the device rotation into quarter-turn indices for stickers and the camera. Screen
     * index = ((90 − degree + 360) % 360) / 90, so degree 0 gives 1, 90 gives 0, 180 gives 3 and
     * 270 gives 2.
     */
    @Override
    public void onScreenOrientationChanged(int orientationType, int degree, float gyroscopeX, float gyroscopeY) {
        // StickersManager takes the quarter-turn index rather than degrees.
        StickersManager.getInstance().setScreenOrientation(((90 - degree + 360) % 360) / 90);
        //sPictureDegree由于与摄像头的旋转角度一致，所以能够达到通用
        RenderHelper.sPictureDegree = degree;
        // Shifts the device degree back by 90; degree 90 gives camera_degree 0.
        int camera_degree = (RenderHelper.sPictureDegree - 90 + 360) % 360;
        // The front formula adds a half turn: for degree 90 the front camera gets ((360 − 90) %
        // 360) / 90 = 3, while the back camera gets ((90 − 0 + 360) % 360) / 90 = 1.
        if (RenderHelper.sIsFront) {
            //旋转180度，减轻和后置摄像头旋转的耦合 ，会自动取模
            RenderHelper.sCameraOrientation = ((360 - ((camera_degree + 90) % 360)) % 360) / 90;
        } else {
            // Back camera: ((90 − camera_degree + 360) % 360) / 90.
            RenderHelper.sCameraOrientation = ((90 - camera_degree + 360) % 360) / 90;
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
    }

    @Override
    public void onError(int error, Camera camera) {

    }

    /**
     * Called for each camera frame. After a camera change it measures the frame size and
     * orientation once; then it hands every frame to the GL thread, saves the raw frame once when
     * a photo is taken with auto-save, and passes the frame to face detection.
     */
    @Override
    public void onPreviewFrame(final byte[] previewData, Camera camera) {
        // Same formula as onScreenOrientationChanged.
        int camera_degree = (RenderHelper.sPictureDegree - 90 + 360) % 360;
        // 摄像头发生变化
        if (RenderHelper.sCameraIsChange) {
            // The size is measured only when the camera id or the frame byte length differs from
            // the stored values.
            if (RenderHelper.sCurrentCameraId != mCamera.getCurrentCameraId() || RenderHelper.sPreviewDataLength != previewData.length) {
                if (mCamera.getPreviewDataLenghts() != null) {
                    // Preview frames hold 1.5 bytes per pixel, so this gives the pixel count: 1280
                    // × 720 gives 1382400 bytes and a key of 921600.
                    int key = (int) (previewData.length / 1.5f);
                    // The pixel count looks up the matching size; when it is missing, the camera's
                    // configured preview size is used.
                    Camera.Size size = mCamera.getPreviewDataLenghts().get(key);
                    if (size == null) {
                        size = mCamera.getCameraParameters().getPreviewSize();
                    }
                    RenderHelper.sPreviewDataLength = previewData.length;
                    // Width is stored as the longer side and height as the shorter, whatever
                    // orientation the camera reports.
                    RenderHelper.sCameraWidth = size.width > size.height ? size.width : size.height;
                    RenderHelper.sCameraHeight = size.width > size.height ? size.height : size.width;
                    RenderHelper.sCurrentCameraId = mCamera.getCurrentCameraId();
                    RenderHelper.sIsFront = mCamera.isFront();
                    if (RenderHelper.sIsFront) {
                        //旋转180度，减轻和后置摄像头旋转的耦合 ，会自动取模
                        RenderHelper.sCameraOrientation = ((360 - ((camera_degree + 90) % 360)) % 360) / 90;
                    } else {
                        RenderHelper.sCameraOrientation = ((90 - camera_degree + 360) % 360) / 90;
                    }
                    // The first frame after a change is passed with -1 sizes, then the flag is
                    // cleared.
                    mGLSurfaceView.queueEvent(() -> mGLSurfaceView.getRenderer().updatePreviewFrame(previewData, -1, -1));
                    // Once cleared, the next doDetectFace call resets the tracker through
                    // mResetTracker.
                    RenderHelper.sCameraIsChange = false;
                }
            }
            // 触发人脸识别
            mResetTracker = !RenderHelper.sCameraIsChange;
        }
        // Each frame is queued to the GL thread, which keeps its own reference to the array.
        if (mGLSurfaceView != null) {
            mGLSurfaceView.queueEvent(() -> mGLSurfaceView.getRenderer().updatePreviewFrame(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight));
        }

        // The flag is cleared before saving, so only one frame is saved per photo.
        if (autoSaveOriginal) {  //拍照时自动保存原片
            autoSaveOriginal = false;
            createBmp(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight, camera_degree, isFront);
        }
        // Detection gets the orientation index worked out above.
        doDetectFace(previewData, RenderHelper.sCameraWidth, RenderHelper.sCameraHeight, RenderHelper.sCameraOrientation);
    }

    /**
     * Saves a raw preview frame as a photo in the album folder: converts YUV to RGB natively,
     * rotates, mirrors and scales it to 1080 wide for the ratio, crops a square for 1:1, writes a
     * JPEG and asks the media scanner to index it.
     */
    private void createBmp(byte[] previewData, int previewWidth, int previewHeight, int camera_degree, boolean isFront) {
        // One int per pixel, as the converter fills.
        int rgb[] = new int[previewWidth * previewHeight];
        // The conversion writes ARGB pixels into rgb.
        JniUtils.yuv2rgb(previewWidth, previewHeight, rgb.length, previewData, rgb);
        int degree = camera_degree;
        boolean flip_v = isFront;
        //修正摄像头角度
        if (flip_v && degree % 180 == 0) {
            // A front frame whose angle is a multiple of 180 is turned half a turn more; 0 becomes
            // 180 and 180 becomes 0.
            degree = (degree + 180) % 360;
        }
        // Width and height are swapped here; the pixel count is unchanged.
        Bitmap temp_bmp = Bitmap.createBitmap(rgb, previewHeight, previewWidth, Bitmap.Config.ARGB_8888);

        //需要旋转、翻转或缩放时矫正后保存
        if (degree == 0 && !flip_v && 480 == previewHeight && 640 == previewWidth) {

        } else {
            Bitmap last_bmp;
            // 1:1 and 4:3 are first fixed to 1080 × 1440.
            if (currentRatio == 1) {
                last_bmp = MakeBmpV2.CreateFixBitmapV2(temp_bmp, degree, flip_v ? 1 : 0, 34, 1080, 1440, Bitmap.Config.ARGB_8888);
                // Keeps rows 360 to 1439, the lower 1080 rows, as a 1080 × 1080 square.
                last_bmp = Bitmap.createBitmap(last_bmp, 0, 360, 1080, 1080);
            } else if (currentRatio == 4f / 3) {
                last_bmp = MakeBmpV2.CreateFixBitmapV2(temp_bmp, degree, flip_v ? 1 : 0, 34, 1080, 1440, Bitmap.Config.ARGB_8888);
            } else {
                // Other ratios are fixed to 1080 × 1920.
                last_bmp = MakeBmpV2.CreateFixBitmapV2(temp_bmp, degree, flip_v ? 1 : 0, 34, 1080, 1920, Bitmap.Config.ARGB_8888);
            }
            // The uncropped bitmap is recycled once its fixed copy exists.
            temp_bmp.recycle();
            temp_bmp = last_bmp;
            FileOutputStream fos = null;
            // Named by the current time inside PHOTO_ALBUM_PATH.
            File file = new File(CreateConstants.PHOTO_ALBUM_PATH, System.currentTimeMillis() + ".jpg");
            try {
                fos = new FileOutputStream(file);
                temp_bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                        // Scanning makes the new file visible to gallery apps.
                        FileUtils.scanFile(getApplicationContext(), file.getAbsolutePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // 检测面部特征
    private void doDetectFace(final byte[] previewData, final int previewSizeWidth, final int previewSizeHeight,
                              final int degree) {
        // Publishes the newest frame in shared fields, replacing any frame not yet taken; the
        // detection thread reads whatever is there when it is ready.
        previewDatas = previewData;
        oriWidth = previewSizeWidth;
        oriHeight = previewSizeHeight;
        oldDegree = degree;
        // Resets the tracker once after a camera change, using the new frame size.
        if (mResetTracker) {
            mResetTracker = false;
            PocoFaceTracker.resetTrackerData(1, oriWidth, oriHeight);
        }
        // Starts a thread only when none is recorded; onPause and onResume set the field to null,
        // so the first frame after resume starts a fresh one.
        if (detectThread == null) {
            detectThread = new Thread(new Runnable() {
                // Keeps this thread from starting a detection while one is running.
                boolean detecting;

                @Override
                public void run() {
                    // Loops until exitDetect is set, picking up a frame whenever previewDatas is
                    // not null.
                    while (!exitDetect) {
                        if (previewDatas != null) {
                            // Works on the shared fields as they are at this moment.
                            if (!detecting) {
                                ArrayList<PocoFace> facesArr = null;
                                try {
                                    detecting = true;
                                    // Detects faces on the shared frame with the stored size,
                                    // facing and orientation.
                                    facesArr = FaceDetector.detectFace_camera(
                                            CameraPreviewActivity.this,
                                            previewDatas,
                                            oriWidth, oriHeight, isFront, oldDegree, 5, false);
                                    // Clears previewDatas before passing results on, so the next
                                    // published frame is picked up.
                                    if (mMultiFace) {
                                        // Null tells the loop that this frame is used up.
                                        previewDatas = null;
                                        detecting = false;
                                        StickersManager.getInstance().setFaceDatas(facesArr);
                                    } else {
                                        PocoFace face = null;
                                        if (facesArr != null && facesArr.size() > 0) {
                                            face = facesArr.get(0);
                                        }
                                        previewDatas = null;
                                        detecting = false;
                                        StickersManager.getInstance().setFaceData(face);
                                    }
                                    // faceSize feeds the repeating no-face toast in faceRun.
                                    if (facesArr != null && facesArr.size() > 0) {
                                        faceSize = facesArr.size();
                                    } else {
                                        faceSize = 0;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }, "detectFace");
            // Named "detectFace" so it can be identified among threads.
            detectThread.start();
        }
    }

    /**
     * Restarts what onPause stopped and cleans up after the screens this one opens: face toasts,
     * GL rendering, detection, recorder, GIF button, burst files, gallery thumbnail, music, a
     * sticker whose folder was deleted, the finish button and the filter list.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setHideVirtualKey(getWindow());
        sensorsViewstat(mediaMode);
        // The first no-face check comes after 3000 ms, then every 6000 ms.
        mHandler.postDelayed(faceRun, FIRST_TIME);
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
        // Cleared before the next frame so doDetectFace starts a new thread.
        exitDetect = false;
        detectThread = null;

        // Prepares the recorder at the current ratio right away.
        prepareRecord(0);


        // Returning in GIF mode resets the GIF button and shows the normal controls again, with
        // the ratio button gone.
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

        // Burst photos have been used by the time this screen comes back, so their files are
        // deleted and the list emptied.
        if (mBurstPhotoList != null && mBurstPhotoList.size() > 0) {
            for (String path : mBurstPhotoList) {
                FileUtils.deleteFile(new File(path));
            }
            mBurstPhotoList.clear();
        }

        isRecordFinish = false;
        // Loads the newest album picture into the gallery button with Glide.
        AlbumManager.getInstance().getFirstPic(path -> Glide.with(getApplicationContext()).load(path).into(mIvGallery), false);
        // Resumes sticker music or camera music, whichever was playing; the delayed sticker sound
        // is reposted after 200 ms.
        if (isMusicAsset && isStickerMusicOn) {
            stickerBgmMpm.resume();
            if (delayRun != null) {
                mHandler.postDelayed(delayRun, 200);
            }
        } else {
            cameraMpm.resume();
        }
        // If the saved sticker folder no longer exists, the screen falls back to no sticker after
        // 500 ms, stops all sticker sound and resumes camera music.
        if (!TextUtils.isEmpty(currentStickerPath)) {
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

        // Re-enables the finish button that appendVideo or onFinish disabled.
        if (!mIvRecordFinish.isEnabled()) {
            mIvRecordFinish.setEnabled(true);
        }

        // While the filter pop-up is open, a filter file that no longer exists is dropped and the
        // list reloaded.
        if (cameraFilterPop.isShowing()) {
            if (!TextUtils.isEmpty(lastFilter) && !new File(lastFilter).exists()) {
                lastFilter = "";
                lastFilterName = "";
            }
            filterModels = DataBaseHandler.queryFilter(null);
            cameraFilterPop.update(filterModels, lastFilterName);
        }
        // Reapplies the last filter 500 ms after each resume.
        mHandler.postDelayed(() -> onFilterSelect(lastFilter, lastFilterName), 500);
    }


    /**
     * An active recording is paused and marked so the record button stops at once later; otherwise
     * the recorder is released. Detection stops, faces are cleared and every sound and the
     * repeating face check are paused.
     */
    @Override
    protected void onPause() {
        // Pausing keeps the recorded segments instead of throwing them away.
        if (mRbRecord.isRecording()) {
            isPausRecod[0] = true;
            isPausRecod[1] = true;
            isPausRecodBtn = true;
            mRbRecord.quickPause();
        } else if (mRecordManager != null) {
            // Released only when not recording; onResume prepares it again.
            mRecordManager.releaseAll(true);
            isPausRecod[0] = false;
            isPausRecod[1] = false;
            isPausRecodBtn = false;
        }

        super.onPause();
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onPause();
        }


        // The detection loop ends on its next check, and the field is cleared so a new thread can
        // start.
        exitDetect = true;
        detectThread = null;
        // Clears face data so stickers are not drawn from stale faces on return.
        if (mMultiFace) {
            StickersManager.getInstance().setFaceDatas(null);
        } else {
            StickersManager.getInstance().setFaceData(null);
        }

        // All four players are paused, not stopped, so onResume can continue them.
        cameraMpm.pause();

        // The pending delayed sticker sound is dropped; onResume reposts it.
        if (delayRun != null) {
            mHandler.removeCallbacks(delayRun);
        }
        stickerBgmMpm.pause();
        stickerDelayMpm.pause();
        stickerActionMpm.pause();
        mHandler.removeCallbacks(faceRun);
    }

    /**
     * Stops every player, clears the static action listener that still points at this activity,
     * detaches the recorder listener and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop rather than pause, since the screen will not return.
        cameraMpm.stop();
        if (delayRun != null) {
            mHandler.removeCallbacks(delayRun);
        }
        stickerBgmMpm.stop();
        stickerDelayMpm.stop();
        stickerActionMpm.stop();

        // The static field is cleared so it no longer holds this activity.
        if (CreateConfig.onActionOccurListener != null) {
            CreateConfig.onActionOccurListener = null;
        }

        // The record manager is a shared instance, so its listener is removed before the field is
        // cleared.
        if (mRecordManager != null) {
            mRecordManager.setOnRecordListener(null);
            mRecordManager = null;
        }
        // Matches the registration in onBaseCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShutter() {

    }

    // 设置默认的无贴纸效果
    public void onSelectSticker() {
        // Runs on the GL thread, where StickersManager is used while drawing; id 0 with null
        // resources means no sticker.
        mGLSurfaceView.queueEvent(() -> {
            // Filter data is reset and hasSticker cleared only when StickersManager reports a
            // change.
            if (StickersManager.getInstance().setStickerRes(0, null,currentRatio)) {
                mGLSurfaceView.resetFilterData();
                hasSticker = false;
            }
        });
    }

    /**
     * Sets up the shared record manager; when the microphone cannot record, a toast asks to check
     * the permission and recording goes on without audio.
     */
    private void initMyRecord() {
        // Checked once here; the result is passed to the record manager below.
        boolean audioEnable = RecordVoiceUtils.isRecordVoiceEnable();
        if (!audioEnable) {
            Toast.makeText(getApplicationContext(), "请检查录音权限是否开启", Toast.LENGTH_SHORT).show();
        }
        // Uses the application context so the shared instance does not hold this activity.
        mRecordManager = RecordManager.getInstance(getApplicationContext());
        mRecordManager.initDefaultPath();
        // Recorder messages come back on the main handler.
        mRecordManager.setMessageHandler(mHandler);
        mRecordManager.setAudioRecordEnable(audioEnable);
        mRecordManager.setOnRecordListener(new CameraPreviewActivity$12(this));
    }


    /**
     * 准备录制数据
     */
    final void prepareRecord(int delay) {
        // Runs after the given delay on the main handler; with delay 0 it runs on the next message
        // turn.
        mHandler.postDelayed(() -> {
            if (mRecordManager != null) {
                try {
                    // The ratio is set before prepare so the recorder is built at the current
                    // ratio; exceptions are only printed.
                    mRecordManager.setCurrRatio(currentRatio);    //设置视频比例
                    mRecordManager.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }

    /**
     * Looks up the preview patch angle for camera 0 or 1 from the camera configuration; any other
     * id gives 0.
     */
    public int getPreviewPatchDegree() {
        int degree = 0;
        // Reads currentCameraId, so initCameraConfig refreshes that field first.
        if (currentCameraId == 0) {
            degree = CameraConfig.ConfigMap.PreviewPatch_0.getInt();
        } else if (currentCameraId == 1) {
            degree = CameraConfig.ConfigMap.PreviewPatch_1.getInt();
        }
        return degree;
    }


    /**
     * Sets the controls for mediaMode: burst and photo show the ratio, gallery and line buttons
     * and restore otherRatio; GIF hides them, drops the line image and forces 1:1; video shows the
     * record button and restores otherRatio.
     */
    public void changeViewStyle() {
        // Burst and photo share the same layout; only the shutter button differs.
        if (mediaMode == 0 || mediaMode == 2) {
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
            // Restores the non-GIF ratio when coming back from GIF mode.
            if (currentRatio != otherRatio) {
                currentRatio = otherRatio;
                changeRatio();
            }
        } else if (mediaMode == 1) {
            // GIF mode widens the margins to x120 because the ratio button is gone.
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

            // The line image is cleared and the ratio button re-enabled.
            if (hasLine) {
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio != 1 && currentRatio != 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                }
            }
            // GIF always records square, so the ratio changes to 1.
            if (currentRatio != 1) {
                currentRatio = 1;
                changeRatio();
            }
        } else if (mediaMode == 3) {
            // Video mode has no line or gallery button.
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
            // Leaving the line on in video mode is not allowed, so its image is cleared here too.
            if (hasLine) {
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio != 1 && currentRatio != 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                }
            }
            // Video uses the ratio remembered for the other modes.
            if (currentRatio != otherRatio) {
                currentRatio = otherRatio;
                changeRatio();
            }
        }
    }


    /**
     * Opens this screen with the given parameters under the key initMemoryConfig reads.
     */
    public static void actionStart(Context context, CameraParams cameraParams) {
        Intent intent = new Intent(context, CameraPreviewActivity.class);
        intent.putExtra("cameraParams", cameraParams);
        context.startActivity(intent);
    }

    /**
     * Sets the end margin from a dimension resource; the view's parent must use LinearLayout
     * parameters for the cast to hold.
     */
    private void setMarginRight(View view, int dimen) {
        // The cast fails if the parent layout is not a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd((int) getResources().getDimension(dimen));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Handles results from the sticker manager (88), the line picker (200) and the photo editor
     * (CAMERA_NEXT_REQUEST_CODE).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //刷新页面
        if (requestCode == 88) {
            //重新初始化页面里的数据
            mVp_actSticker_actStickerPop.setCurrentItem(0);
            // After the sticker manager returns, whatever its result, the first page is shown and
            // each page reloads its stickers.
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).initList();
                viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
            }
        }

        // Every result below needs data and RESULT_OK.
        if (data == null || resultCode != RESULT_OK) return;
        // A chosen line: its ratio is applied, then its image shown after 500 ms.
        if (requestCode == 200) {
            String lineName = data.getStringExtra("lineName");
            String ratios = data.getStringExtra("ratio");
            // Built-in lines come from assets by name; others are read from LINE_PATH.
            boolean isBuilt = data.getBooleanExtra("isBuilt", false);
            // The 500 ms delay lets the screen settle after returning before the ratio changes.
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
                } else {
                    if (currentRatio != 16f / 9) {
                        currentRatio = 16f / 9;
                        changeRatio();
                    }
                }
                Bitmap bitmap;
                // Built-in lines come from assets, others from files under LINE_PATH.
                if (isBuilt) {
                    bitmap = FileUtils.getImageFromAssetsFile(getApplicationContext(), lineName);
                } else {
                    String linePath = CreateConstants.LINE_PATH + lineName;
                    bitmap = BitmapFactory.decodeFile(linePath);
                }
                mIvLineC.setImageBitmap(bitmap);
                hasLine = true;
                // The ratio button stays disabled while the line is shown.
                mIvScreen.setEnabled(false);
                if (currentRatio != 1 && currentRatio != 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_off_w);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_off_g);
                }
            }, 500);
        } else if (requestCode == CreateConstants.CAMERA_NEXT_REQUEST_CODE) {
            // Coming back from the editor with OK removes the guide line.
            if (hasLine) {
                hasLine = false;
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio != 1 && currentRatio != 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                }
            }
        }
    }

    /**
     * Shows the filter title as a hint, or a default text when it is empty, applies the filter and
     * remembers it for swipes, resume and back().
     */
    @Override
    public void onFilterSelect(String filterPath, String filterName) {
        // An empty or null name falls back to the default hint text.
        if (!TextUtils.isEmpty(filterName)) {
            hintShowAndDisAnim(filterName);
        } else {
            hintShowAndDisAnim("原图");
        }
        setFilter(filterPath);
        lastFilter = filterPath;
        lastFilterName = filterName;
    }

    /**
     * Parses the filter folder into a colour-cube image path and strength, then applies it on the
     * GL thread; an empty path turns the colour cube off.
     */
    private void setFilter(String filterPath) {
        if (!TextUtils.isEmpty(filterPath)) {
            Map<String, Object> map = StickerResParse.getColorCubePath(filterPath);
            // Nothing is applied when the parsed map lacks a path or an alpha.
            if (map != null && map.get("path") != null && map.get("alpha") != null) {
                mGLSurfaceView.queueEvent(() -> mRenderer.setColorCubeImage(true, BitmapFactory.decodeFile((String) map.get("path")), (float) map.get("alpha")));
            }

        } else {
            // Disables the colour cube with full strength and no image.
            mGLSurfaceView.queueEvent(() -> mRenderer.setColorCubeImage(false, null, 1.0f));
        }
    }

    /**
     * Written on the GL thread and read by faceRun on the main thread to decide whether to warn
     * about missing faces.
     */
    private boolean hasSticker = false;

    /**
     * Switches the sticker: it records the choice, plays or prepares the sticker's sounds, and
     * loads the sticker on the GL thread. An id or folder that is empty or null clears the sticker
     * instead, stopping its sounds without resuming camera music.
     */
    @Override
    public void stickerSelect(String id, String stickerDir, boolean hasMusic) {
        // Equal ids return early; tempStickerId starts null, so a null clear before any sticker is
        // chosen does nothing.
        if (TextUtils.equals(id, tempStickerId)) return;
        tempStickerId = id;
        currentStickerId = id;
        isMusicAsset = hasMusic;
        currentStickerPath = stickerDir;

        // Both the id and the folder must be non-empty to load a sticker.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(stickerDir)) {
            String dirPath = CreateConstants.STICKER_PATH + stickerDir;
            // Reads the sticker's configuration from its folder under STICKER_PATH.
            VideoFaceRes videoFaceRes = StickerResParse.getVideoFaceRes(dirPath);

            if (!TextUtils.isEmpty(videoFaceRes.actionName)) {
                hintShowAndDisAnim(videoFaceRes.actionName);
            }

            // A sticker with music stops any earlier sticker sounds first, and pauses camera music
            // while sticker sound is on.
            if (hasMusic) {
                if (delayRun != null) {
                    mHandler.removeCallbacks(delayRun);
                }
                stickerBgmMpm.stop();
                stickerDelayMpm.stop();
                stickerActionMpm.stop();
                // Camera music is paused only while sticker sound is enabled.
                if (isStickerMusicOn) {
                    cameraMpm.pause();
                }
                // Each entry is routed by type: "bgm" to the bgm player, "se1" to the delayed
                // player and "se2" to the action player.
                List<StickerConfigEntity.MusicBean> music = videoFaceRes.music;
                if (music != null && music.size() > 0) {
                    for (StickerConfigEntity.MusicBean musicBean : music) {
                        String type = musicBean.getType();
                        String musicPath = dirPath + File.separator + musicBean.getD();
                        if (isStickerMusicOn) {
                            // With sticker sound on, "bgm" plays now, "se1" plays after its delay
                            // and "se2" is only prepared for actionOccur.
                            if (TextUtils.equals(type, "bgm")) {
                                stickerBgmMpm.play(getApplicationContext(), musicPath);
                            } else if (TextUtils.equals(type, "se1")) {
                                // The delay is in seconds and parsed as an integer: "2" starts the
                                // sound after 2000 ms, and a non-numeric value throws
                                // NumberFormatException.
                                int delay = Integer.valueOf(musicBean.getDelay());
                                // Kept in delayRun so that pause, resume and the next sticker can
                                // cancel or repost it.
                                delayRun = () -> stickerDelayMpm.play(getApplicationContext(), musicPath);
                                mHandler.postDelayed(delayRun, delay * 1000);
                            } else if (TextUtils.equals(type, "se2")) {
                                // Prepared without looping so each action plays the sound once.
                                stickerActionMpm.prepareNoLooping(getApplicationContext(), musicPath);
                            }
                        } else {
                            // With sticker sound off everything is only prepared, so the checkbox
                            // can resume it later.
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
                // A sticker without music silences all sticker players and resumes camera music.
                stickerBgmMpm.stop();
                stickerDelayMpm.stop();
                stickerActionMpm.stop();
                cameraMpm.resume();
            }

            // Runs on the GL thread, where StickersManager is used while drawing.
            mGLSurfaceView.queueEvent(() -> {
                // The id must parse as an integer; hasSticker is set only when StickersManager
                // accepts the resources.
                if (StickersManager.getInstance().setStickerRes(Integer.parseInt(id), videoFaceRes,currentRatio)) {
                    mGLSurfaceView.resetFilterData();
                    hasSticker = true;
                }
            });
        } else {
            // Clearing stops all sticker sounds; the clear button resumes camera music itself.
            if (delayRun != null) {
                mHandler.removeCallbacks(delayRun);
            }
            stickerBgmMpm.stop();
            stickerDelayMpm.stop();
            stickerActionMpm.stop();

            mGLSurfaceView.queueEvent(() -> {
                if (StickersManager.getInstance().setStickerRes(0, null,currentRatio)) {
                    mGLSurfaceView.resetFilterData();
                    hasSticker = false;
                }
            });
        }
    }


    /**
     * Steps forward through the filters and wraps via "none": with three filters the index goes 0,
     * 1, 2, -1 (no filter), then 0.
     */
    @Override
    public void left() {
        // Does nothing while no filters are loaded.
        if (filterModels != null && filterModels.size() > 0) {
            // After the last filter comes -1, no filter.
            if (currentFilter == filterModels.size() - 1) {
                currentFilter = -1;
            } else {
                currentFilter++;
            }
            // -1 clears the filter through onFilterSelect with null values.
            if (currentFilter == -1) {
                onFilterSelect(null, null);
            } else {
                String download = filterModels.get(currentFilter).getDownload();
                String filterName = filterModels.get(currentFilter).getTitle();
                onFilterSelect(download, filterName);
            }
        }
    }

    /**
     * Each upward slide adds 0.3 to the exposure offset.
     */
    @Override
    public void top() {
        changeBrightness(0.3f);
    }

    /**
     * Steps backward with the same wrap: 0 becomes -1 (no filter), and -1 becomes the last filter.
     */
    @Override
    public void right() {
        if (filterModels != null && filterModels.size() > 0) {
            // Any index of 0 or more moves down one step; -1 jumps to the last filter.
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

    /**
     * Each downward slide subtracts 0.3.
     */
    @Override
    public void bottom() {
        changeBrightness(-0.3f);
    }

    /**
     * Called by the gesture listener to hide the brightness bar.
     */
    @Override
    public void dismissBrightBar() {
        mLbvBright.dismiss();
    }

    /**
     * A 100 ms flash from transparent to opaque and back, once per burst step.
     */
    public void burstAnim(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1, 0);
        anim.setDuration(100);
        anim.start();
    }

    /**
     * Fades the black overlay from opaque to clear over 1000 ms.
     */
    private void changeRatioAnim(View view, int time) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        // A strong accelerating curve keeps the overlay dark at first and clears it quickly at the
        // end, covering the camera reopen.
        anim.setInterpolator(new AccelerateInterpolator(5f));
        anim.setDuration(1000);
        anim.start();
    }

    /**
     * Opens the sticker panel: the panel rises by x586, the bottom toolbar drops by x320, and the
     * capture area shrinks to 0.7 and moves down by x115, all over the given time.
     */
    public void stickerInAnim(int time) {
        // 点击贴纸动画
        ObjectAnimator stickerInAnim = ObjectAnimator.ofFloat(mLlStickerLayout, "translationY", 0.0f,
                -getResources().getDimension(R.dimen.x586));
        // The panel and toolbar animate alongside the capture area's set below.
        stickerInAnim.setDuration(time);
        stickerInAnim.start();

        // 底部工具栏移出
        ObjectAnimator toolBarOutAnim = ObjectAnimator.ofFloat(mRlBottomToolBar, "translationY", 0.0f,
                getResources().getDimension(R.dimen.x320));
        toolBarOutAnim.setDuration(time);
        toolBarOutAnim.start();

        // The record listeners read the capture area's 0.7 scale to tell that the panel is open.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mRlCapture, "scaleY", 1.0f, 0.7f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mRlCapture, "scaleX", 1.0f, 0.7f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlCapture, "translationY", 0.0f,
                getResources().getDimension(R.dimen.x115));
        AnimatorSet animSet = new AnimatorSet();
        // Scale and movement run together as one set.
        animSet.play(scaleY).with(scaleX).with(translationY);
        animSet.setDuration(time);
        animSet.start();
    }

    /**
     * Reverses stickerInAnim; when it ends, who = 1 grows the GIF button, who = 2 grows the record
     * button, and any other value does nothing more.
     */
    public void stickerOutAnim(int time, int who) {
        // 贴纸移除
        ObjectAnimator stickerOutAnim = ObjectAnimator.ofFloat(mLlStickerLayout, "translationY",
                -getResources().getDimension(R.dimen.x586), 0.0f);
        stickerOutAnim.setDuration(time);
        stickerOutAnim.start();


        // 底部工具栏出现
        ObjectAnimator toolBarInAnim = ObjectAnimator.ofFloat(mRlBottomToolBar, "translationY",
                getResources().getDimension(R.dimen.x320), 0.0f);
        toolBarInAnim.setDuration(time);
        toolBarInAnim.start();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mRlCapture, "scaleY", 0.7f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mRlCapture, "scaleX", 0.7f, 1.0f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mRlCapture, "translationY",
                getResources().getDimension(R.dimen.x115), 0.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX).with(translationY);
        animSet.setDuration(time);
        // The button grows only after the panel has closed.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Cases 1 and 2 match the calls from the GIF and record button listeners.
                switch (who) {
                    case 1:
                        mGBRecord.toChangeStateAnim(true);
                        break;
                    case 2:
                        mRbRecord.toChangeStateAnim(true);
                        break;
                }
            }
        });
        animSet.start();
    }

    /**
     * Fades a hint in over 200 ms and schedules its fade-out 1500 ms later. Each call is queued
     * with its time, and any queued hint followed by another within 1700 ms has its fade-out
     * cancelled, so quick hints hide together at the latest one's time.
     */
    public void hintShowAndDisAnim(String str) {
        // Stops any running fade so the new text starts from a clean state.
        mTvHint.clearAnimation();
        mTvHint.setText(str);
        mTvHint.setVisibility(View.VISIBLE);
        final AlphaAnimation alphaAnimation1 = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation1.setDuration(200);
        mTvHint.startAnimation(alphaAnimation1);

        // Hides the text and fades it out, then empties the queue, since every earlier step is
        // done or cancelled.
        Runnable animRun = () -> {
            mTvHint.clearAnimation();
            mTvHint.setVisibility(View.INVISIBLE);
            final AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation2.setDuration(200);
            mTvHint.startAnimation(alphaAnimation2);
            hintAnimQueen.clear();
        };
        // Hints at t = 0 and t = 800 ms: the first hide (due at 1500) is cancelled below, and the
        // text hides at 2300.
        mHandler.postDelayed(animRun, 1500);

        // Stores the show time and its hide step for the comparison below.
        Map<String, Object> map = new HashMap<>();
        map.put("time", System.currentTimeMillis());
        map.put("animRun", animRun);
        hintAnimQueen.add(map);

        // Compares each hint with the one before it across the whole queue.
        for (int i = 1; i < hintAnimQueen.size(); i++) {
            Map<String, Object> map1 = hintAnimQueen.get(i);
            Map<String, Object> map0 = hintAnimQueen.get(i - 1);
            Long time1 = (Long) map1.get("time");
            Long time0 = (Long) map0.get("time");
            // Gaps under 1700 ms cancel the earlier hide step.
            if (time1 - time0 < 1700) {
                mHandler.removeCallbacks((Runnable) map0.get("animRun"));
            }
        }
    }

    /**
     * The system back key follows the same path as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Leaves the screen only when no recording runs. In video mode with segments, the first back
     * press deletes them instead; otherwise the ratio (except in GIF mode), music, sticker and
     * filter are saved before finishing.
     */
    private void back() {
        // Does nothing while recording is true.
        if (recording == false) {
            // Segments left in video mode are deleted first rather than leaving the screen.
            if (mediaMode == 3 && mVideoList.size() > 0) {
                deleteAllRecord();
            } else {
                // The ratio is saved except in GIF mode, where it is forced to 1.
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
     * Plays the sticker's one-shot action sound each time the sticker reports an action, if
     * sticker sound is on.
     */
    @Override
    public void actionOccur(Boolean hasAction) {
        if (hasAction) {
            if (isStickerMusicOn) {
                stickerActionMpm.resume();
            }
        }
    }

    /**
     * Repeats every TIME (6000 ms) from its first run, 3000 ms after onResume, and shows a toast
     * while a sticker is active but no face was found.
     */
    Runnable faceRun = new Runnable() {
        @Override
        public void run() {
            try {
                // Reschedules first, so an exception later in the run does not stop the cycle;
                // onPause removes it.
                mHandler.postDelayed(this, TIME);
                // Warns only while a sticker is loaded and the last detection found no faces.
                if (hasSticker) {
                    if (faceSize <= 0) {
                        CameraToast.getInstance().show("未能识别到人脸");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Returns the resource dimension in pixels as a float.
     */
    public float getDimension(int dimension) {
        return getResources().getDimension(dimension);
    }

    /**
     * Handles the album: a chosen photo opens the editor with ratio 1 and the "Album" source; a
     * cancel removes any guide line.
     */
    AlbumManager.AlbumListener albumListener = new AlbumManager.AlbumListener() {
        @Override
        public void onPhotoChose(Activity activity, List<String> list) {
            // Uses the first chosen path, so the list must not be empty.
            PhotoEditActivity.actionStart(CameraPreviewActivity.this, list.get(0), 1, "Album", CreateConstants.CAMERA_NEXT_REQUEST_CODE, null, null,null);
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M08_P32_L1_F01");
        }

        @Override
        public void onVideoChose(Activity activity, String s) {
        }

        // Cancelling the album also removes any guide line and restores the ratio button.
        @Override
        public void onCancel() {
            if (hasLine) {
                hasLine = false;
                mIvLineC.setImageBitmap(null);
                mIvScreen.setEnabled(true);
                if (currentRatio != 1 && currentRatio != 4f / 3) {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_w);
                } else {
                    mIvLine.setImageResource(R.drawable.cam_ic_line_g);
                }
            }
        }

        @Override
        public void onDestory() {

        }
    };


    /**
     * Gap between no-face checks in faceRun, in milliseconds.
     */
    private int TIME = 6000;
    /**
     * Delay before the first no-face check after onResume, in milliseconds.
     */
    private int FIRST_TIME = 3 * 1000;

    /**
     * A new intent while video segments exist in video mode deletes them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same segment clean-up as the first back press.
        if (mediaMode == 3 && mVideoList != null && mVideoList.size() > 0) {
            deleteAllRecord();
        }
    }


    /**
     * Adds a slide step to the offset, clamps it to -12 to 12, shows it on the bar and sets the
     * camera exposure to its ceiling.
     */
    private void changeBrightness(float bn) {
        brightness += bn;
        // The clamp matches the bar's range set in initView.
        if (brightness > 12) {
            brightness = 12;
        } else if (brightness < -12) {
            brightness = -12;
        }
        mLbvBright.setValue(brightness);
        // Ceiling rounding: three upward slides give 0.9, so exposure 1; one downward slide from 0
        // gives -0.3, so exposure 0.
        mCamera.setExposureValue((int) (Math.ceil(brightness)));
    }

    /**
     * Sets the offset directly and passes it to the camera; only time 10 (the tap reset) also
     * moves the brightness bar.
     */
    private void setBrightness(int bn, int time) {
        if (brightness != bn) {
            brightness = bn;
        }
        // Other time values, such as 20 from changeRatio, leave the bar as it is.
        if (time == 10) {
            mLbvBright.setValue(brightness);
        }
        mCamera.setExposureValue((int) brightness);
    }


    /**
     * Runs on the main thread for each EventBus event of this family.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventMassage messageEvent) {
        // A WxPayEvent with the flag "cameraPage" calls Utils.Updata with this activity.
        if (messageEvent instanceof WxPayEvent) {
            if (((WxPayEvent) messageEvent).flag.equals("cameraPage")) {
                new Utils().Updata(this);
            }
        } else if (messageEvent instanceof FilterEventMessage) {
            // A filter event reloads the filter list, marks the new filter in the pop-up and
            // applies it.
            FilterEventMessage message = (FilterEventMessage) messageEvent;
            filterModels = DataBaseHandler.queryFilter(null);
            cameraFilterPop.update(filterModels, message.filterName);
            onFilterSelect(message.filterPath, message.filterName);
        }
    }

    //设置gridview选中项
    public void setGridViewSelect() {
        // Reloads each sticker page's list and redraws its grid so the selection shown matches
        // ClickConfig.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).initList();
            viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one screen-view statistic per mode, 0 to 3; other values send nothing.
     */
    private void sensorsViewstat(int mediaType) {
        if (mediaType == 0) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P17_L1");
        } else if (mediaType == 1) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P18_L1");
        } else if (mediaType == 2) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P16_L1");
        } else if (mediaType == 3) {
            SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P15_L1");
        }
    }

    /**
     * Sends one statistic per mode chosen from the tab strip.
     */
    private void sensorClick(int mediaType) {
        if (mediaType == 0) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F00");
        } else if (mediaType == 1) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F01");
        } else if (mediaType == 2) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F02");
        } else if (mediaType == 3) {
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L16_F03");
        }
    }

    /**
     * Reports the switch only in video mode; isFront has already been refreshed by
     * initCameraConfig, so it tells which camera is now active.
     */
    private void sensorSwitchCamera() {
        // Other modes send nothing.
        if (mediaMode == 3) {
            if (isFront) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F08");
            } else {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P15_L12_F09");
            }
        }
    }
}
