/*
 * Plays one video from a URL inside a fragment, with a thumbnail, a loading spinner, a play/pause
 * button, a seek bar and time labels. Arguments from newInstance are read in initConfig, and
 * initView either shows the idle thumbnail or starts loading at once. A single status field drives
 * every view change through changeStatus, while menuState separately tracks whether the bottom bar
 * and play button are shown. Two runnables on the application-wide handler share the UI:
 * timeRunnable refreshes time and progress every 10 ms during playback, and hideRunnable hides the
 * controls 3 seconds after they appear.
 */
package com.elnenor.kidscamera.main.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.MediaVideoView;
import com.bumptech.glide.Glide;

import java.util.Formatter;
import java.util.Locale;

public class MomentVideoPreviewFragment extends BaseFragment {
    /**
     * Playback states stored in currentVideoStatus; the start button and changeStatus each branch
     * on them.
     */
    private static final int STATUS_RELEASE = 1;
    private static final int STATUS_PREPARE = 2;
    private static final int STATUS_PAUSE = 3;
    private static final int STATUS_PLAYING = 4;
    private static final int STATUS_COMPLETE = 5;
    /**
     * Menu states stored in menuState; MENU_SHOW_BACK and MENU_HIDE_ALL hide the same views.
     */
    private static final int MENU_SHOW_FRONT = 1;
    private static final int MENU_SHOW_BACK = 2;
    private static final int MENU_HIDE_ALL = 3;
    private static final String VIDEO_URL_KEY = "VIDEO_URL_KEY";
    private static final String VIDEO_PLAY_STATE_KEY = "VIDEO_PLAY_STATE_KEY";
    private static final String VIDEO_THUMB_KEY = "VIDEO_THUMB_KEY";
    @BindView(R.id.video_main)
    MediaVideoView mVideoMain;
    @BindView(R.id.thumb)
    ImageView mThumb;
    @BindView(R.id.current)
    TextView mCurrent;
    @BindView(R.id.bottom_seek_progress)
    SeekBar mBottomSeekProgress;
    @BindView(R.id.total)
    TextView mTotal;
    @BindView(R.id.clarity)
    TextView mClarity;
    @BindView(R.id.fullscreen)
    ImageView mFullscreen;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.bottom_progress)
    ProgressBar mBottomProgress;
    @BindView(R.id.start)
    ImageView mStart;
    @BindView(R.id.start_layout)
    LinearLayout mStartLayout;
    @BindView(R.id.rl_root_video)
    RelativeLayout mRlRootVideo;
    /**
     * 播放状态
     */
    private int currentVideoStatus;

    /**
     * 菜单状态
     *
     * <p>1 显示底部菜单和播放按钮 <br>
     * 2 隐藏底部菜单和播放按钮 <br>
     * 3 全部隐藏 <br>
     */
    private int menuState;
    private String url;
    private String firstFrame;
    private Formatter mFormatter;
    private StringBuilder mFormatBuilder;

    /**
     * isAutoPlay is stored as a start status: true becomes STATUS_PREPARE, so initView loads at
     * once, and false becomes STATUS_RELEASE, which shows the thumbnail and play button.
     */
    public static MomentVideoPreviewFragment newInstance(String url, String firstFrame, boolean isAutoPlay) {

        MomentVideoPreviewFragment momentVideoPreviewFragment = new MomentVideoPreviewFragment();

        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL_KEY, url);
        bundle.putString(VIDEO_THUMB_KEY, firstFrame);
        bundle.putInt(VIDEO_PLAY_STATE_KEY, isAutoPlay ? STATUS_PREPARE : STATUS_RELEASE);

        momentVideoPreviewFragment.setArguments(bundle);
        return momentVideoPreviewFragment;
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moment_video, container, false);
        setBaseContentView(view);

        ButterKnife.bind(this, view);
        // initConfig must run before initView, which branches on the status it reads from the
        // arguments.
        initConfig();

        initView();
        initListener();
    }

    private void initConfig() {

        Bundle bundle = getArguments();
        url = bundle.getString(VIDEO_URL_KEY);
        firstFrame = bundle.getString(VIDEO_THUMB_KEY);
        currentVideoStatus = bundle.getInt(VIDEO_PLAY_STATE_KEY);
        //公式化时间
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

    }

    private void initView() {
        // Any other stored value, such as STATUS_COMPLETE, matches no case and leaves the views as
        // inflated.
        switch (currentVideoStatus) {
            case STATUS_RELEASE:
            case STATUS_PAUSE:
                changeStatus(STATUS_RELEASE);
                break;
            case STATUS_PREPARE:
            case STATUS_PLAYING:
                startVideo();
                break;
        }
    }
    @OnClick({R.id.start,
            R.id.rl_root_video})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.start:
                // STATUS_PREPARE has no case, so taps during loading are ignored; a completed
                // video is restarted through resumeVideo rather than by loading the URL again.
                switch (currentVideoStatus) {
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
                        resumeVideo();
                        break;
                }
                break;
            case R.id.rl_root_video:
                //改变菜单栏状态
                PLog.d("VideoPreviewActivity", "onViewClicked: ");
                clickToChangeMenu();
                break;
        }
    }

    private void clickToChangeMenu() {
        // Taps on the video area are ignored while loading, because changeStatus(STATUS_PREPARE)
        // has just forced MENU_HIDE_ALL.
        if (currentVideoStatus == STATUS_PREPARE) {

            return;
        }
        // menuState starts at 0 until changeMenu first sets it; in that case the switch keeps 0
        // and changeMenu only cancels a pending hide.
        switch (menuState) {
            case MENU_SHOW_FRONT:
                menuState = MENU_SHOW_BACK;
                break;
            case MENU_SHOW_BACK:
                menuState = MENU_SHOW_FRONT;
                break;
            case MENU_HIDE_ALL:
                menuState = MENU_SHOW_FRONT;
                break;
            default:
                break;
        }
        changeMenu(menuState);
        // changeMenu has just removed any earlier hideRunnable, so only one auto-hide countdown is
        // pending at a time.
        if (menuState == MENU_SHOW_FRONT && currentVideoStatus == STATUS_PLAYING) {
            KidsApplication.getInstance().handler.postDelayed(hideRunnable, 3000);
        }
    }
    @Override
    public void onDestroyView() {
        // The handler belongs to the application and outlives this view, so pending callbacks
        // would otherwise run against the view after it is destroyed.
        KidsApplication.getInstance().handler.removeCallbacks(timeRunnable);
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        super.onDestroyView();
    }

    private void resumeVideo() {
        // The already prepared player is started again, so the status changes to STATUS_PLAYING
        // here, because the rendering-start info does not fire again.
        if (!mVideoMain.isPlaying()) {
            mVideoMain.start();
        }
        changeStatus(STATUS_PLAYING);
    }

    private void pauseVideo() {
        if (mVideoMain.isPlaying()) {
            mVideoMain.pause();
        }
        changeStatus(STATUS_PAUSE);

    }
    private void initListener() {
        mBottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from timeRunnable also calls this with fromUser false; acting only
                // on user drags keeps the periodic updates from seeking. Progress is in
                // milliseconds because initVideoTimeStatus sets the maximum to the duration.
                if (fromUser) {
                    if (!mVideoMain.isPlaying()) {
                        mVideoMain.start();
                    }
                    mVideoMain.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses while the thumb is held and restarts in onProgressChanged as
                // soon as the user moves it; currentVideoStatus is not changed here.
                if (mVideoMain.isPlaying()) {
                    mVideoMain.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    private void changeStatus(int status) {
        // Both runnables are cancelled before each switch, so at most one timeRunnable chain and
        // one hide countdown exist, and a state other than playing stops the time updates.
        currentVideoStatus = status;
        KidsApplication.getInstance().handler.removeCallbacks(timeRunnable);
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        switch (status) {
            case STATUS_RELEASE:
            case STATUS_COMPLETE:
                mThumb.setVisibility(View.VISIBLE);
                mStart.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
                mStart.setImageResource(R.drawable.home_icon_play);

                // The first-frame image is loaded again so the idle and completed screens show the
                // thumbnail instead of the last rendered frame.
                Glide.with(this).load(firstFrame).into(mThumb);
                break;
            case STATUS_PREPARE:
                mThumb.setVisibility(View.VISIBLE);
                mStart.setVisibility(View.GONE);
                mLoading.setVisibility(View.VISIBLE);
                changeMenu(MENU_HIDE_ALL);
                break;
            case STATUS_PAUSE:
                mThumb.setVisibility(View.GONE);
                mStart.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
                mStart.setImageResource(R.drawable.home_icon_play);

                break;
            case STATUS_PLAYING:
                mThumb.setVisibility(View.GONE);
                // The button follows the menu, so it reappears on resume only if the controls were
                // already shown.
                mStart.setVisibility(menuState == MENU_SHOW_FRONT ? View.VISIBLE : View.GONE);
                mLoading.setVisibility(View.GONE);
                mStart.setImageResource(R.drawable.icon_stop);
                // Starts the timeRunnable chain, which re-posts itself while the status stays
                // STATUS_PLAYING.
                KidsApplication.getInstance().handler.postDelayed(timeRunnable, 10);
                KidsApplication.getInstance().handler.postDelayed(hideRunnable, 3000);
                break;
            default:
                break;
        }
    }
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
             // Hides both the bottom bar and the play button; a tap on the video area brings them
             // back through clickToChangeMenu.
             changeMenu(MENU_SHOW_BACK);
        }
    };

    private void changeMenu(int state) {

        PLog.d("VideoPreviewActivity", "changeMenu: menuState = " + state);
        menuState = state;
        // Every explicit menu change cancels the pending auto-hide; callers that want one post it
        // again afterwards.
        KidsApplication.getInstance().handler.removeCallbacks(hideRunnable);
        switch (state) {
            case MENU_SHOW_FRONT: {
                mLayoutBottom.setVisibility(View.VISIBLE);
                mStart.setVisibility(View.VISIBLE);
            }
            break;
            case MENU_SHOW_BACK: {
                mLayoutBottom.setVisibility(View.GONE);
                mStart.setVisibility(View.GONE);
            }
            break;
            case MENU_HIDE_ALL: {
                mLayoutBottom.setVisibility(View.GONE);
                mStart.setVisibility(View.GONE);
            }
            break;
            default:
                break;
        }
    }

    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // When the status is anything but playing, the chain ends by not posting itself again.
            if (currentVideoStatus == STATUS_PLAYING) {
                int timePosition = mVideoMain.getCurrentPosition();
                mCurrent.setText(stringForTime(timePosition));
                mBottomSeekProgress.setProgress(timePosition);
                continueTime();
            }
        }
    };
    private String stringForTime(int timeMs) {
        // Example: 3725000 ms gives 3725 s, so 5 seconds, 62 % 60 = 2 minutes and 1 hour, which
        // formats as "1:02:05"; 65000 ms has no hours and formats as "01:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The Formatter appends to the shared builder, so the builder is cleared before each call
        // or earlier times would stay in front.
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
    /**
     * 继续更新界面的时间信息
     */
    private void continueTime() {
        KidsApplication.getInstance().handler.postDelayed(timeRunnable, 10);
    }
    private void startVideo() {
        // The loading state hides the controls until the first frame renders.
        changeStatus(STATUS_PREPARE);
        mVideoMain.setVideoURI(Uri.parse(url));
        // The listeners are set on each start, replacing any set before.
        mVideoMain.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            // Returning true marks the error as handled. The page falls back to the release state
            // with a play button instead of the default error handling.
            changeStatus(STATUS_RELEASE);
            PLog.d("ShowAdvertAssist", "onError: what = " + what + " extra = " + extra);
            return true;
        });
        mVideoMain.setOnPreparedListener(mp -> {
            mVideoMain.start();
            mp.setOnInfoListener((player, what, extra) -> {
                // The status becomes STATUS_PLAYING only when the first frame is actually drawn,
                // not on prepare, so the thumbnail and spinner stay until video is visible.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    initVideoTimeStatus();
                    changeStatus(STATUS_PLAYING);
                }
                return true;
            });

            // The view is resized to the full screen width with the video's aspect ratio kept.
            mp.setOnVideoSizeChangedListener((player, width, height) -> {
                int mVideoWidth = player.getVideoWidth();
                int mVideoHeight = player.getVideoHeight();
                if (mVideoHeight > 0 && mVideoWidth > 0) {
                    // Example: a 1920x1080 video has scale 1.777…; on a 1080-pixel-wide screen the
                    // height becomes (int)(1080 / 1.777…) = 607.
                    float scale = (float) mVideoWidth / (float) mVideoHeight;
                    mVideoWidth = ScreenUtils.getScreenWidth(getContext());
                    mVideoHeight = (int) ((float) mVideoWidth / scale);
                    mVideoMain.getHolder().setFixedSize(mVideoWidth, mVideoHeight);
                    mVideoMain.setMeasure(mVideoWidth, mVideoHeight);
                    mVideoMain.requestLayout();
                }
            });
            mp.start();
        });

        // On completion the labels and seek bar go back to zero, and STATUS_COMPLETE lets the
        // start button resume from the start.
        mVideoMain.setOnCompletionListener(mp -> {
            mCurrent.setText(stringForTime(0));
            mBottomSeekProgress.setProgress(0);
            initVideoTimeStatus();
            changeStatus(STATUS_COMPLETE);
        });
    }
    private void initVideoTimeStatus() {
        mCurrent.setText(stringForTime(mVideoMain.getCurrentPosition()));
        // The seek bar's maximum is set to the duration in milliseconds, so progress values equal
        // playback positions.
        int duration = mVideoMain.getDuration();
        mTotal.setText(stringForTime(duration));
        mBottomSeekProgress.setMax(duration);
    }

}
