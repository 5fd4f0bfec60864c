/*
 * Binds a list of image file paths to a row of thumbnails. Each file is loaded with Glide, and a
 * shade overlay is shown only on the item whose position equals the selected position. Calling
 * setSelectedPosition only stores the index, so the caller must trigger a rebind for the shade to
 * move.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BurstEditThumbAdapter extends BaseAdapter<CommonViewHolder> {
    private List<String> mList;
    private Context mContext;

    /**
     * Defaults to 0, so the first thumbnail is shaded until another index is set; a value outside
     * 0..size-1 shades no item.
     */
    private int selectedPosition;

    /**
     * These two fields hold only the views of the most recently bound row and are overwritten on
     * every bind.
     */
    private RoundImageView mIvThumb;

    private View mViewShade;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public BurstEditThumbAdapter(Context context, List<String> lists) {
        mContext = context;
        // A null list becomes an empty one so getItemCount returns 0 instead of throwing.
        mList = lists == null ? new ArrayList<String>() : lists;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_burst_edit_thumb, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        mIvThumb = holder.getView(R.id.iv_thumb_item);
        mViewShade = holder.getView(R.id.view_shade_item);
        Glide.with(mContext).load(new File(mList.get(position))).into(mIvThumb);
        // Visibility is set in both branches because a recycled row may still show the shade from
        // an earlier position.
        if (position == selectedPosition) {
            mViewShade.setVisibility(View.VISIBLE);
        } else {
            mViewShade.setVisibility(View.GONE);
        }
    }
}
