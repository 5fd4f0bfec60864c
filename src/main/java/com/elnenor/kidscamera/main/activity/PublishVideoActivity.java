/*
 * Plays a single video full-page with a first-frame image, launched with the video path and that
 * frame. The view is set up once in onBaseCreate. startVideo is called in every onResume, and all
 * players are released in every onPause, so playback is requested again each time the screen
 * returns.
 */
package com.elnenor.kidscamera.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.PublishVideoView;

import cn.jzvd.JZVideoPlayer;

public class PublishVideoActivity extends BaseActivity {
    private static String VIDEO_PATH_KEY = "VIDEO_PATH_KEY";
    private static String FIRST_FRAME_KEY = "FIRST_FRAME_KEY";
    @BindView(R.id.video_publish_activity)
    PublishVideoView mVideoPublishActivity;
    private String mVideoPath;
    private String mFirstFrame;

    public static void createActivity(Activity activity, String videoPath, String firstFrame) {
        Intent intent = new Intent(activity, PublishVideoActivity.class);
        // Either extra may be null; getStringExtra then hands null to initData.
        intent.putExtra(VIDEO_PATH_KEY, videoPath);
        intent.putExtra(FIRST_FRAME_KEY, firstFrame);
        activity.startActivity(intent);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_publish_video);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mVideoPath = intent.getStringExtra(VIDEO_PATH_KEY);
        mFirstFrame = intent.getStringExtra(FIRST_FRAME_KEY);
        // setUp runs during creation, before the first onResume, so the view already has its path
        // when startVideo is called.
        mVideoPublishActivity.setUp(mVideoPath, 0,mFirstFrame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPublishActivity.startVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the screen leaves the foreground; onResume starts it again.
        JZVideoPlayer.releaseAllVideos();
    }
}
