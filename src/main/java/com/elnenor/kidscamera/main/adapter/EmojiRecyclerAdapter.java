/*
 * Inflates one item layout per emoji and fills its image from the emoji's resource id. The list is
 * set from outside and may be absent.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;

import java.util.List;

/**
 * One page of the emoji grid: each cell shows an emoji's picture.
 */
public class EmojiRecyclerAdapter extends BaseAdapter<CommonViewHolder> {
    private final Context mContext;
    /**
     * Null until setData is called; getItemCount treats null as no cells.
     */
    private List<EmojiInfo> mData;

    public EmojiRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.create(LayoutInflater.from(mContext).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Keeps the base adapter's binding before setting the picture.
        super.onBindViewHolder(holder, position);
        ImageView emoji = holder.getView(R.id.iv_emoji_item);
        emoji.setImageResource(mData.get(position).resId);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<EmojiInfo> data) {
        // Keeps the caller's list itself, not a copy, and redraws every cell.
        mData = data;
        notifyDataSetChanged();
    }
}
