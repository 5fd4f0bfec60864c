/*
 * Lists InnerMusicModel entries as selectable music items and highlights the entry whose id equals
 * the current music id. Row 0 uses a separate icon-and-label layout, while every other row shows
 * only its name in a single text view. Both layouts exist in every row, and visibility decides
 * which one is seen. update stores the id and rebinds all rows, whereas setCurrentMusicId only
 * stores it and leaves refreshing to the caller.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.InnerMusicModel;

import java.util.ArrayList;
import java.util.List;

public class CameraMusicPopAdapter extends BaseAdapter<CommonViewHolder> {
    private List<InnerMusicModel> mList;
    private Context mContext;
    /**
     * Compared with TextUtils.equals, so a null id matches an entry whose id is also null, and no
     * row is highlighted when no id matches.
     */
    private String mCurrentMusicId;

    public void setCurrentMusicId(String currentMusicId) {
        mCurrentMusicId = currentMusicId;
    }

    public CameraMusicPopAdapter(Context context, List<InnerMusicModel> musicModelList) {
        mContext = context;
        mList = musicModelList == null ? new ArrayList<InnerMusicModel>() : musicModelList;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.camera_music_pop_item, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LinearLayout llMusicItem = holder.getView(R.id.ll_music_item);
        TextView llTvMusicItem = holder.getView(R.id.ll_tv_music_item);
        ImageView ivMusicItem = holder.getView(R.id.iv_music_item);
        TextView tvMusicItem = holder.getView(R.id.tv_music_item);
        // The name is written even for row 0, where this view is hidden; row 0's label view only
        // has its color changed here.
        tvMusicItem.setText(mList.get(position).getName());
        // The first item is the "no music" entry with its own icon layout
        if (position == 0) {
            llMusicItem.setVisibility(View.VISIBLE);
            tvMusicItem.setVisibility(View.GONE);
        } else {
            llMusicItem.setVisibility(View.GONE);
            tvMusicItem.setVisibility(View.VISIBLE);
        }
        // Each branch sets the background and text color of the visible view, so a recycled row
        // never keeps the highlight from an earlier bind.
        if (TextUtils.equals(mCurrentMusicId, mList.get(position).getId())) {
            if (position == 0) {
                llMusicItem.setBackgroundResource(R.drawable.music_item_selected_bg_shape);
                llTvMusicItem.setTextColor(Color.parseColor("#ffffff"));
                // Row 0 also swaps its icon, using the white version when highlighted and the
                // normal one otherwise.
                ivMusicItem.setImageResource(R.drawable.cam_sign_nothing_w);
            } else {
                tvMusicItem.setBackgroundResource(R.drawable.music_item_selected_bg_shape);
                tvMusicItem.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            if (position == 0) {
                llMusicItem.setBackgroundResource(R.drawable.music_item_bg_shape);
                llTvMusicItem.setTextColor(Color.parseColor("#666666"));
                ivMusicItem.setImageResource(R.drawable.cam_sign_nothing);
            } else {
                tvMusicItem.setBackgroundResource(R.drawable.music_item_bg_shape);
                tvMusicItem.setTextColor(Color.parseColor("#666666"));
            }

        }
    }

    /**
     * For example, after update is called with the id of row 3, row 3 is redrawn highlighted and
     * the previously highlighted row is redrawn plain.
     */
    public void update(String id) {
        mCurrentMusicId = id;
        notifyDataSetChanged();
    }
}
