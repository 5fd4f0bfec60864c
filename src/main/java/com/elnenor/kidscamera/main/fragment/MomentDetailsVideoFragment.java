/*
 * Shows one video preview on a moment's details screen. newInstance stores the video url and
 * first-frame image in the fragment's arguments. When the view is created, onBaseCreateView reads
 * them back and hands them to the bound MomentVideoPreview, with most of its controls hidden.
 */
package com.elnenor.kidscamera.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.MomentVideoPreview;

public class MomentDetailsVideoFragment extends BaseFragment {

    public static final String TAG = MomentDetailsVideoFragment.class.getSimpleName();

    // 瞬间详情界面默认播放
    public static final String KEY_VIDEO_TYPE_URL = "KEY_VIDEO_TYPE_URL";
    public static final String KEY_VIDEO_TYPE_FIRST_FRAME = "KEY_VIDEO_TYPE_FIRST_FRAME";

    @BindView(R.id.publish_details_video_video)
    MomentVideoPreview videoPlayer;

    private String url;
    private String firstFrame;

    /**
     * Stores both strings under the two keys above; getArgs reads them back under the same keys
     * when the view is created.
     */
    public static MomentDetailsVideoFragment newInstance(String url, String firstFrame) {
        Bundle args = new Bundle();
        MomentDetailsVideoFragment fragment = new MomentDetailsVideoFragment();
        args.putString(MomentDetailsVideoFragment.KEY_VIDEO_TYPE_URL, url);
        args.putString(MomentDetailsVideoFragment.KEY_VIDEO_TYPE_FIRST_FRAME, firstFrame);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_details_vedio, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);

        // Arguments must be read before initData, which passes url and firstFrame to the player.
        getArgs();
        initData();
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        url = bundle.getString(KEY_VIDEO_TYPE_URL);
        firstFrame = bundle.getString(KEY_VIDEO_TYPE_FIRST_FRAME);
    }

    private void initData() {
        // Of the seven visibility flags, only the fourth and fifth are VISIBLE.
        videoPlayer.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        videoPlayer.setUp(url, 2, firstFrame);
    }

    /**
     * Both lifecycle overrides only call through to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
