/*
 * Fills a grid of rounded thumbnails for one moment group's uploads and marks each cell as an
 * animated GIF, a video or a plain picture. Content type 1 is a picture: URLs ending in .gif load
 * as animations with a GIF badge, and other URLs load as bitmaps. Content type 2 is a video, shown
 * by its first frame with a video badge. The list is supplied by setData and held by reference.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MomentGridAdapter extends BaseAdapter<CommonViewHolder> {

    private final Context mContext;
    /**
     * Null until setData is called; getItemCount treats null as an empty grid.
     */
    private List<MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX> mData;


    private static final String TAG = "MomentGridAdapter";

    public MomentGridAdapter(Context context) {
        mContext = context;


    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Logs every bind, which runs once for each visible cell and again each time a cell is
        // recycled.
        PLog.d(TAG, "onBindViewHolder: ");
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_photo_grid_moment);
        //gif 标识
        ImageView ivGif = (ImageView) holder.getView(R.id.iv_photo_grid_gif);
        //视频标识图
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_photo_grid_video);

        MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX dataBean = mData.get(position);
        int contentType = dataBean.getContentType();
        ivGif.setVisibility(View.GONE);
        ivVideo.setVisibility(View.GONE);

        switch (contentType) {
            case 1://图片
                String url = dataBean.getUrl();
                // The check looks only at the URL suffix and is case-sensitive. For example, a URL
                // ending in .GIF, or one with a query string after .gif, loads as a still bitmap.
                if (url.endsWith(".gif")) {
                    // SOURCE disk caching keeps the downloaded original data, so the animation can
                    // be decoded again from disk.
                    Glide.with(mContext).load(url).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into
                            (imageView);
                    // The badges are hidden before the switch and shown only for the matching
                    // item, so a recycled cell does not keep an earlier badge.
                    ivGif.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mContext).load(url).asBitmap().into(imageView);
                }
                break;
            case 2://视频  显示第一帧
                String firstFrame = dataBean.getFirstFrame();
                // This adapter loads only the still first-frame image for a video.
                Glide.with(mContext).load(firstFrame).asBitmap().into(imageView);
                ivVideo.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_moment, parent,
                false);
        return CommonViewHolder.create(view);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Stores the given list itself and redraws the whole grid.
     */
    public void setData(List<MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX> albumUploadMesVOS) {
        this.mData = albumUploadMesVOS;
        notifyDataSetChanged();
    }
}
