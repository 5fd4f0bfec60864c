/*
 * Plays the first upload of a work item in a MyVideoPlayer. onBaseCreateView binds the view, reads
 * the serialized bean from the arguments, then sets up the player. initData hands the first
 * upload's URL to the player and loads the first frame into its thumbnail when one exists. It then
 * chooses which controls show and starts playback.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PublishDetailsVideoFragment extends BaseFragment {
    public static final String TAG = PublishDetailsVideoFragment.class.getSimpleName();
    @BindView(R.id.publish_details_video_video)
    MyVideoPlayer videoPlayer;
    private PublishListBean.DataBeanX.DataBean mData;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_details_vedio, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        getArgs();
        initData();
    }

    private void getArgs() {
        // Requires arguments that hold a work bean under this key, as the list fragment does.
        mData = (PublishListBean.DataBeanX.DataBean) getArguments().getSerializable("PERSONAL_WORK_BEAN");
    }

    private void initData() {
        // Expects at least one upload, since get(0) throws on an empty list; the player only gets
        // a source when that first URL is non-null.
        if (mData.getAlbumUploadMesVOS().get(0).getUrl() != null) {
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<String, String>();
            // The URL is stored under an empty key in an insertion-ordered map, and that map is
            // the first element of the array passed to setUp.
            hashMap.put("", mData.getAlbumUploadMesVOS().get(0).getUrl());
            Object[] objects = new Object[]{hashMap, true, new HashMap<>()};
            videoPlayer.setUp(objects, 0, 0, "");
        }

        // Glide is given the application rather than the fragment, so the thumbnail load is not
        // tied to this fragment's lifecycle.
        if (mData.getFirstFrame() != null)
            Glide.with(KidsApplication.mApplication)
                    .load(mData.getFirstFrame())
                    .into(videoPlayer.thumbImageView);

        // Of the seven controls, only the fourth and fifth in the player's argument order stay
        // visible.
        videoPlayer.setAllControlsVisiblity(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        videoPlayer.startVideo();
    }
}
