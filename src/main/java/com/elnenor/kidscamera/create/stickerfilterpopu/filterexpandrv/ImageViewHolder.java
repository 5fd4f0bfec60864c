/*
 * Holds one row view of the filter popup's expandable list. The constructor looks up a cover
 * image, a group image and a group text view, and binding code reuses these public fields. The two
 * overrides give BaseViewHolder the ids of the row's group and child sub-views.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.filterexpandrv;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.stickerfilterpopu.filterexpandrv.xtexpandablerecyclerview.BaseViewHolder;

public class ImageViewHolder extends BaseViewHolder {
    public ImageView mIv_cover_filterPopup;
    public TextView mTv_groupCover_filterPopup;
    public ImageView mIv_groupCover_filterPopup;

    public ImageViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView, viewType);
        // Lookups happen once here so binding does not search the view tree on every bind; an id
        // missing from the inflated layout leaves its field null.
        mIv_cover_filterPopup = (ImageView) itemView.findViewById(R.id.iv_cover_filterpopup);
        mTv_groupCover_filterPopup = (TextView) itemView.findViewById(R.id.tv_groupcover_filterpopup);
        mIv_groupCover_filterPopup = (ImageView) itemView.findViewById(R.id.iv_groupcover_filterpopup);
    }

    @Override
    public int getGroupViewResId() {
        return R.id.group;
    }

    @Override
    public int getChildViewResId() {
        return R.id.child;
    }
}
