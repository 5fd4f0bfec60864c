/*
 * Lets the user pick at most ten seconds of a video and cut them out. onBaseCreate reads the
 * duration in whole seconds and starts a thread that decodes one thumbnail per second into the
 * strip, then loops the video. When the strip stops scrolling, its offset in frame widths becomes
 * the start second. setStart is the only writer of mStart and keeps the label and the playback
 * position in step with it. cut hands mStart and end() to VideoCutManager, which writes a new
 * file.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.manager.VideoCutManager;
import com.elnenor.kidscamera.create.videocut.VideoFrameAdapter;
import com.elnenor.kidscamera.publish.activity.PublishWorkActivity;
import com.elnenor.kidscamera.utils.AppToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 视频裁剪: one frame a second in a strip that scrolls under a box of ten seconds; the stretch
 * in the box is cut out and goes back to the video editor, or on to publishing.
 */
public class VideoCutActivity extends BaseActivity {
    /**
     * Length of the box in seconds; it bounds setStart, end() and the strip's end padding.
     */
    private static final int MAX_SECONDS = 10;
    private String mVideoPath;
    private String mFrom;
    private VideoView mVideoView;
    private TextView mTvTime;
    /**
     * Whole seconds, truncated from milliseconds: 25400 ms gives 25.
     */
    private int mDuration;
    private int mStart;

    /**
     * The from extra decides where a finished cut goes; see cut().
     */
    public static void actionStart(Activity activity, String videoPath, int requestCode, String from) {
        Intent intent = new Intent(activity, VideoCutActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_videocut);
        mVideoPath = getIntent().getStringExtra("videoPath");
        mFrom = getIntent().getStringExtra("from");
        mVideoView = findViewById(R.id.vv_video_videocutactivity);
        mTvTime = findViewById(R.id.tv_time_videocutactivity);
        RecyclerView rvFrame = findViewById(R.id.rv_showframe_videocutactivity);
        int frameWidth = getResources().getDimensionPixelSize(R.dimen.video_cut_frame);
        int frameHeight = getResources().getDimensionPixelSize(R.dimen.video_cut_frame_height);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mVideoPath);
        mDuration = (int) (Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        ArrayList<Bitmap> frames = new ArrayList<>();
        // The adapter shares the frames list, which is only added to on the UI thread.
        VideoFrameAdapter adapter = new VideoFrameAdapter(this, frames);
        // The frames are decoded away from the UI thread and join the strip one by one.
        new Thread(() -> {
            // One frame per whole second, from 0 to mDuration − 1, so a 25-second video gives 25;
            // the loop stops early once the activity is destroyed.
            for (int i = 0; i < mDuration && !isDestroyed(); i++) {
                // OPTION_CLOSEST_SYNC takes the sync frame nearest to the time, so a thumbnail may
                // come from near its second rather than exactly at it.
                Bitmap frame = retriever.getFrameAtTime(i * 1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A missing frame is still added, as null, so list position i stays second i.
                Bitmap scaled = frame == null ? null : Bitmap.createScaledBitmap(frame, frameWidth, frameHeight, true);
                runOnUiThread(() -> {
                    frames.add(scaled);
                    adapter.notifyDataSetChanged();
                });
            }
            try {
                // This thread releases the retriever only after its last frame, since the loop
                // above still uses it.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        rvFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFrame.setAdapter(adapter);
        // Room after the last frame, so that the last ten seconds can reach the box.
        rvFrame.setPadding(0, 0, Math.max(0, ScreenUtils.getScreenWidth(this) - (MAX_SECONDS + 2) * frameWidth), 0);
        rvFrame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Offset in pixels over frame width, rounded: with a 100 px frame, 340 px
                    // gives second 3 and 360 px gives 4; setStart then clamps it.
                    setStart(Math.round(recyclerView.computeHorizontalScrollOffset() / (float) frameWidth));
                }
            }
        });

        mVideoView.setVideoPath(mVideoPath);
        mVideoView.setOnPreparedListener(mp -> {
            // Loops the whole video; setStart only moves the position.
            mp.setLooping(true);
            mp.start();
        });
        // Sets the first label and position; mDuration must already be known, since setStart
        // clamps with it.
        setStart(0);
        findViewById(R.id.iv_back_videocutactivity).setOnClickListener(v -> finish());
        findViewById(R.id.tv_finish_videocutactivity).setOnClickListener(v -> cut());
    }

    /**
     * The box starts at the given second, but never so late that it would hold less than ten
     * seconds of a longer video.
     */
    private void setStart(int second) {
        // The upper bound is mDuration − 10, but at least 0: for 25 s, second 17 gives 15; for a
        // 6-second video every second gives 0.
        mStart = Math.min(second, Math.max(0, mDuration - MAX_SECONDS));
        mTvTime.setText(mStart + "s - " + end() + "s");
        // seekTo takes milliseconds.
        mVideoView.seekTo(mStart * 1000);
    }

    private int end() {
        // Ten seconds after the start but never past the end: a start of 15 gives 25, and in a
        // 6-second video a start of 0 gives 6.
        return Math.min(mStart + MAX_SECONDS, mDuration);
    }

    private void cut() {
        // The result is ignored; a folder that already exists is fine.
        new File(CreateConstants.VIDEO_PATH).mkdirs();
        // Named by the current time in ms, so each cut gets its own file.
        final String outPath = CreateConstants.VIDEO_PATH + System.currentTimeMillis() + ".mp4";
        showLoading();
        // Initialised with this activity before each cut; onDestroy tears it down.
        VideoCutManager.getInstance().init(this);
        VideoCutManager.getInstance().startVideoCut(mStart, end(), mVideoPath, outPath, new VideoCutManager.SimpleVideoCutListener() {
            @Override
            public void success(String message) {
                dismissLoading();
                // Only a caller that passed "VideoEditActivity" gets the new path back, as
                // afterCutVideo. Any other from, null included, goes on to publishing; either way
                // this screen closes.
                if ("VideoEditActivity".equals(mFrom)) {
                    setResult(RESULT_OK, new Intent().putExtra("afterCutVideo", outPath));
                } else {
                    PublishWorkActivity.createActivity(VideoCutActivity.this, null, outPath, 2);
                }
                finish();
            }

            @Override
            public void failed(String message) {
                // The screen stays open, so the user can try another cut.
                dismissLoading();
                AppToast.getInstance().show("视频裁剪失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback; the frame thread ends its loop once isDestroyed turns true.
        mVideoView.stopPlayback();
        VideoCutManager.getInstance().destroy();
    }
}
