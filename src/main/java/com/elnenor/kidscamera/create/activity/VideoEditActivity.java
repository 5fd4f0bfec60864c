/*
 * Previews a recorded video in a looping VideoView with a draggable sticker overlay and optional
 * background music, then saves the edited result into the photo album. The layout is sized from
 * the ratio passed to actionStart, and the sticker and music pop-ups report back through listener
 * callbacks and EventBus, which update the StickerView and the two music path fields. Saving takes
 * one of three routes: burn the stickers in with SaveThread and then add the chosen music or the
 * original audio, add music only on a worker thread, or copy the video unchanged. Each successful
 * route ends in moveToAlbum, which copies the file into the album, deletes intermediate files and
 * opens SaveWorkActivity.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garmevio.audio.AudioUtils;
import cn.garmevio.video.NativeUtils;
import cn.garmevio.video.ShareData;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.AssertConfig;
import com.elnenor.kidscamera.create.BaseEventMassage;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.EditStickerEvent;
import com.elnenor.kidscamera.create.EditStickerModel;
import com.elnenor.kidscamera.create.EditStickerPop;
import com.elnenor.kidscamera.create.VideoCutActivity;
import com.elnenor.kidscamera.create.VideoEditMusicPop;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;
import com.elnenor.kidscamera.create.listener.OnMusicSelectListener;
import com.elnenor.kidscamera.create.manager.MediaPlayerManager;
import com.elnenor.kidscamera.create.utils.CreateUtils;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import poco.cn.videodemo.save.SaveThread;

public class VideoEditActivity extends BaseActivity implements OnMusicSelectListener, OnEditStickerSelectListener {

    @BindView(R.id.video_view_edit)
    VideoView mVideoView;
    @BindView(R.id.tv_back_video_edit)
    AlphaTextView mTvBack;
    @BindView(R.id.tv_cut_video_edit)
    AlphaTextView mTvCut;
    @BindView(R.id.iv_save_video_edit)
    AlphaImageView mIvSave;
    @BindView(R.id.sticker_view_video_edit)
    StickerView mStickerView;
    @BindView(R.id.tv_sticker_video_edit)
    AlphaTextView mTvSticker;
    @BindView(R.id.tv_music_video_edit)
    AlphaTextView mTvMusic;
    @BindView(R.id.rl_root_video_edit)
    RelativeLayout mRlRoot;
    /**
     * Path of the video being edited; it is replaced by the cut result from VideoCutActivity and
     * deleted in back().
     */
    private String mVideoPath;
    private VideoEditMusicPop mMusicPop;
    /**
     * Confirmed music track, set only by select(); when it is empty, saving keeps the video's own
     * audio.
     */
    private String lastSelectedMp3Path;
    /**
     * Track currently previewed in the music pop; it is cleared by both cancel() and select().
     */
    private String lastMp3Path;
    private MediaPlayerManager mediaPlayerManager;
    private SaveThread mSaveThread;
    /**
     * Height-to-width ratio of the video; it defaults to 4/3 when the extra is absent and is
     * matched exactly against 1 and 4/3f.
     */
    private float mVideoRatio;
    private EditStickerPop editStickerPop;
    private List<EditStickerModel> editStickerModels;
    /**
     * Intermediate file written by SaveThread; it is either muxed with music or with the original
     * audio and then deleted.
     */
    private String mixStickerPath;
    private static final String TAG = "VideoEditActivity";
    /**
     * The four flags tell moveToAlbum and mixMusic which input files are temporary; only
     * NO_STICKER_AND_MUSIC marks the source video, which must be kept.
     */
    private static int NO_STICKER_AND_MUSIC = 10;
    private static int ONLY_MUSIC = 20;
    private static int ONLY_STICKER = 30;
    private static int STICKER_AND_MUSIC = 40;
    private int screenW;
    private int screenH;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //注册EventBus
        EventBus.getDefault().register(this);
        ShareData.InitData(this);
        screenW = ScreenUtils.getScreenWidth(this);
        screenH = ScreenUtils.getScreenTotalHeight(this);

        // Rounding to four digits with Locale.ROOT keeps the decimal separator a dot for
        // parseFloat and makes the exact comparison below possible, e.g. 2220 / 1080 = 2.05555…
        // becomes 2.0556.
        DecimalFormat df = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.ROOT));
        float screenRatio = Float.parseFloat(df.format((float) screenH / (float) screenW));

        setContentView(R.layout.activity_video_edit);
        ButterKnife.bind(this);

        mVideoPath = getIntent().getStringExtra("videoPath");
        mVideoRatio = getIntent().getFloatExtra("videoRatio", 4 / 3f);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        // Square video: the height equals the screen width and the view is pushed down by a top
        // margin.
        if (mVideoRatio == 1) {
            lp.height = screenW;
            lp.setMargins(0, (int) getResources().getDimension(R.dimen.x120), 0, 0);
        }
        else if (mVideoRatio == 4 / 3f) {
            // For example, on a 1080 px wide screen the view is 1440 px tall.
            lp.height = (int) (screenW * (4 / 3f));
        }
        else {
            // Any other ratio fills the screen height, so the toolbar sits over the video and
            // switches to the white icons and white text.
            lp.height = screenH;
            mTvBack.setCompoundDrawables(null, drawable(R.drawable.edit_ic_back_w), null, null);
            mTvCut.setCompoundDrawables(null, drawable(R.drawable.edit_ic_cut_w), null, null);
            mTvSticker.setCompoundDrawables(null, drawable(R.drawable.edit_ic_decals_w), null, null);
            mTvMusic.setCompoundDrawables(null, drawable(R.drawable.edit_ic_music_w), null, null);
            mTvBack.setTextColor(getResources().getColor(R.color.white));
            mTvCut.setTextColor(getResources().getColor(R.color.white));
            mTvSticker.setTextColor(getResources().getColor(R.color.white));
            mTvMusic.setTextColor(getResources().getColor(R.color.white));
            if (screenRatio == 2.0556f) {
                // On the matching screen shape the view becomes 16:9 instead, e.g. 1080 × 16 / 9 =
                // 1920 px, with equal top and bottom margins.
                lp.height = (int) (screenW * 16f / 9);
                lp.setMargins(0, (int) getResources().getDimension(R.dimen.x100), 0, (int) getResources().getDimension(R.dimen.x100));
            }
        }
        mVideoView.setLayoutParams(lp);
        // The same LayoutParams object goes to both views, so the sticker canvas covers exactly
        // the video frame that the stickers are burned into.
        mStickerView.setLayoutParams(lp);
        mVideoView.setVideoPath(mVideoPath);
        mVideoView.setOnPreparedListener(mp -> {
            // Looping keeps the preview running for as long as the user edits.
            mp.setLooping(true);
            mp.start();
        });

        mediaPlayerManager = new MediaPlayerManager();
        mStickerView.setMoveLength(getResources().getDimension(R.dimen.x20));
        // 初始化贴纸
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.decals_btn_delete),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.decals_btn_scale),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        mStickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });

        // Sticker list loaded from the database; it is reloaded and pushed into the pop whenever a
        // sticker is added or another screen returns a result.
        editStickerModels = DataBaseHandler.queryEditSticker();
        editStickerPop = new EditStickerPop(this, editStickerModels, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setHideVirtualKey(getWindow());
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M06_P20_L1");
        // Re-enables the save button, which a save click disables until the user comes back to
        // this screen.
        if (!mIvSave.isEnabled()) {
            mIvSave.setEnabled(true);
        }
        mediaPlayerManager.resume();
        // When music is confirmed or still playing, the video is muted again 500 ms later so its
        // own sound does not play over the music.
        if (!TextUtils.isEmpty(lastSelectedMp3Path) || mediaPlayerManager.isPlaying()) {
            new Handler().postDelayed(() -> CreateUtils.setVideoVolume(0, mVideoView), 500);
        }
    }

    private Drawable drawable(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables uses the drawable's existing bounds, so without setting them the
        // icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    @OnClick({R.id.tv_back_video_edit, R.id.tv_cut_video_edit, R.id.iv_save_video_edit, R.id.tv_music_video_edit, R.id.tv_sticker_video_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_video_edit:
                AssertConfig.lastPosition = 0;
                back();
                break;
            case R.id.tv_cut_video_edit:
                VideoCutActivity.actionStart(this, mVideoPath, 205, "VideoEditActivity");
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P20_L1_F02");
                break;
            case R.id.iv_save_video_edit:
                //防止短时间内多次点击
                mIvSave.setEnabled(false);
                showLoading();
                //需要加贴纸,1.加了音乐; 2.没加音乐
                if (mStickerView.getStickerCount() > 0) {
                    // The sticker route also handles music, which is added in the SaveThread
                    // callback.
                    mixStickerToVideo();
                }
                //不需要加贴纸，加音乐
                else if (!TextUtils.isEmpty(lastSelectedMp3Path)) {
                    mixMusic(mVideoPath, ONLY_MUSIC);
                }
                //没加贴纸，也没加音乐
                else {
                    moveToAlbum(mVideoPath,NO_STICKER_AND_MUSIC);
                }
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P20_L1_F01");
                break;
            case R.id.tv_music_video_edit:
                if (mMusicPop == null) {
                    // The pop height is the space below a 4:3 frame, e.g. 2220 − 1080 × 4/3 = 780
                    // px.
                    mMusicPop = new VideoEditMusicPop(this, (int) (screenH - (screenW * (4 / 3f))), this);
                }
                mMusicPop.show(mRlRoot);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P20_L1_F04");
                break;
            case R.id.tv_sticker_video_edit:
                editStickerPop.show(mRlRoot);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P20_L1_F03");
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the music pop is showing, touches are not sent on, so stickers and toolbar buttons
        // cannot be used behind it.
        if (mMusicPop != null && mMusicPop.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void mixStickerToVideo() {
        // The stickers' current positions are flattened into one bitmap, which SaveThread combines
        // with every frame.
        Bitmap bitmap = mStickerView.createBitmap();
        processVideo(bitmap);
    }

    private void processVideo(Bitmap bitmap) {
        // A timestamped name in external storage keeps each save apart from earlier intermediate
        // files.
        mixStickerPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        mSaveThread = new SaveThread(this, bitmap, mVideoPath, mixStickerPath);
        mSaveThread.setOnSaveListener(mOnSaveListener);
        mSaveThread.start();
    }


    private SaveThread.OnSaveListener mOnSaveListener = new SaveThread.OnSaveListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(float progress) {

        }

        @Override
        public void onEnd() {
            // With music confirmed, the sticker video is passed to mixMusic, which deletes it
            // afterwards because of STICKER_AND_MUSIC.
            if (!TextUtils.isEmpty(lastSelectedMp3Path)) {
                mixMusic(mixStickerPath, STICKER_AND_MUSIC);
            } else {
                // Without music, the original audio is taken from the source video as AAC and
                // muxed into the sticker video; both temporary files are deleted, and only the
                // muxed output goes on to the album.
                String newAudioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp-" + System.currentTimeMillis() + ".aac";
                String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp-" + System.currentTimeMillis() + ".mp4";
                NativeUtils.getAACFromVideo(mVideoPath, newAudioPath);
                NativeUtils.muxerMp4(mixStickerPath, newAudioPath, outputPath, 0);
                FileUtils.deleteFile(newAudioPath);
                FileUtils.deleteFile(mixStickerPath);
                moveToAlbum(outputPath,ONLY_STICKER);
            }
        }

        @Override
        public void onError() {
            // On failure the loading state is removed and the button is re-enabled so the user can
            // try saving again.
            dismissLoading();
            mIvSave.setEnabled(true);
            AppToast.getInstance().show("保存失败");
        }
    };

    private void moveToAlbum(String resultPath, int flag) {
        // The album copy gets its own timestamped name, so the input file can be deleted
        // afterwards.
        String videoSavePath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".mp4";
        FileUtils.fileCopy(resultPath, videoSavePath, false);
        //原视频不删除
        if (flag != NO_STICKER_AND_MUSIC) {
            FileUtils.deleteFile(resultPath);
        }
        // Scanning makes the new file visible to gallery apps.
        FileUtils.scanFile(getApplicationContext(), videoSavePath);
        dismissLoading();
        gotoNestPage(videoSavePath);
    }

    private void gotoNestPage(String path) {
        SaveWorkActivity.createVideoActivity(this, path);
    }

    private void mixMusic(String path, int flag) {
        new Thread(() -> {
            // The branch depends on the track's duration, which the existing comments treat as
            // seconds: a short track is repeated out to 15, and a longer one is only converted
            // from MP3 to AAC.
            double audioDuration = AudioUtils.getAudioDuration(lastSelectedMp3Path);
            String aacPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".aac";
            //音频短于10s就把音频拼接成15s的aac
            if (audioDuration < 10) {
                AudioUtils.repeatAudio(lastSelectedMp3Path, aacPath, 15);
            }
            //否则转换成AAC
            else {
                NativeUtils.MP3ToAAC(lastSelectedMp3Path, aacPath, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator);
            }

            String mixMusicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
            // The chosen music replaces the video's audio; the AAC file is only needed for this
            // mux and is removed right after.
            NativeUtils.muxerMp4(path, aacPath, mixMusicPath, 0);
            FileUtils.deleteFile(aacPath);

            // Only the sticker intermediate is deleted here; with ONLY_MUSIC the path is the
            // user's source video.
            if (flag == STICKER_AND_MUSIC) {
                FileUtils.deleteFile(path);
            }
            // moveToAlbum updates the UI and starts an activity, so it is posted back to the main
            // thread.
            runOnUiThread(() -> moveToAlbum(mixMusicPath,flag));
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current video and sticker list unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 205) {
            // The cut result becomes the working video, so later saves and back() use it instead
            // of the earlier file.
            mVideoPath = data.getStringExtra("afterCutVideo");
            mVideoView.setVideoPath(mVideoPath);
            mVideoView.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                mp.start();
            });
        } else {
            // Any other request code refreshes the sticker list from the database, with no item id
            // to select.
            editStickerModels = DataBaseHandler.queryEditSticker();
            editStickerPop.setListId(null, editStickerModels);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
        overridePendingTransition(0, 0);
        // Leaving the screen deletes the working video file.
        FileUtils.deleteFile(mVideoPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayerManager.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the player here ends any music preview when the screen closes; EventBus is
        // unregistered to match the register call in onBaseCreate.
        mediaPlayerManager.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMusicSelect(String musicPath) {
        //预览无音乐，恢复视频原声
        if (TextUtils.isEmpty(musicPath)) {
            // An empty path means "no music": the preview stops and the video's own sound comes
            // back.
            mediaPlayerManager.stop();
            lastMp3Path = "";
            CreateUtils.setVideoVolume(1, mVideoView);
        }
        //预览有音乐，视频静音
        else {
            CreateUtils.setVideoVolume(0, mVideoView);
            // Only the file name is kept and resolved under MUSIC_PATH, e.g. "…/a/song.mp3"
            // becomes MUSIC_PATH + "song.mp3".
            String musicName = musicPath.substring(musicPath.lastIndexOf("/") + 1);
            String mp3Path = CreateConstants.MUSIC_PATH + musicName;
            //换了音乐才重新播放
            if (!TextUtils.equals(lastMp3Path, mp3Path)) {
                mediaPlayerManager.play(getApplicationContext(), mp3Path);
                lastMp3Path = mp3Path;
            }
        }

    }

    @Override
    public void cancel() {
        //没有选中音乐
        if (TextUtils.isEmpty(lastSelectedMp3Path)) {
            mediaPlayerManager.stop();
            CreateUtils.setVideoVolume(1, mVideoView);
        }
        //有选中音乐
        else {
            CreateUtils.setVideoVolume(0, mVideoView);
            mediaPlayerManager.play(getApplicationContext(), lastSelectedMp3Path);
        }
        lastMp3Path = "";
    }

    @Override
    public void select() {
        // Commits the preview; if nothing was previewed, this clears the confirmed music.
        lastSelectedMp3Path = lastMp3Path;
        lastMp3Path = "";
    }

    /**
     * Starts the editor with the video path and its ratio and turns off the transition animation.
     */
    public static void actionStart(Activity activity, String videoPath, float videoRatio) {
        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("videoRatio", videoRatio);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void stickerSelect(String id, String stickerDir, boolean isBuiltin) {
        DrawableSticker sticker;
        // Built-in stickers are read from assets; others are decoded from a file path.
        if (isBuiltin) {
            sticker = new DrawableSticker(new BitmapDrawable(getResources(), FileUtils.getImageFromAssetsFile(getApplicationContext(), stickerDir)));
        } else {
            sticker = new DrawableSticker(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(stickerDir)));
        }
        mStickerView.addSticker(sticker);
    }

    /**
     * EventBus 事件处理
     *
     * @param messageEvent BaseEventMassage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventMassage messageEvent) {
        // Only sticker events are handled: the new sticker is added from EDIT_STICKER_PATH by file
        // name and is never treated as built-in.
        if (messageEvent instanceof EditStickerEvent) {
            EditStickerEvent editStickerEvent = (EditStickerEvent) messageEvent;
            stickerSelect(editStickerEvent.getEditStickerId(), CreateConstants.EDIT_STICKER_PATH + editStickerEvent.getEditSticker().
                    substring(editStickerEvent.getEditSticker().lastIndexOf("/") + 1), false);
            editStickerModels = DataBaseHandler.queryEditSticker();
            // The event's parent id is passed so the pop can refresh its list with that group
            // chosen.
            editStickerPop.setListId(editStickerEvent.getEditStickerPId(), editStickerModels);
        }
    }
}
