/*
 * Shows a row of page indicator images for the emoji panel, one image per drawable resource id in
 * an int array.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;

/**
 * 表情分页指示器
 */

public class EmojiIndicatorAdapter extends BaseAdapter<CommonViewHolder> {

    private final Context mContext;
    /**
     * Drawable resource ids, one per indicator; row n shows element n.
     */
    private int[] mData;

    public EmojiIndicatorAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_emoji_indicator, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView ivIndicator = holder.getView(R.id.iv_emoji_indicator);
        ivIndicator.setImageResource(mData[position]);
    }

    @Override
    public int getItemCount() {
        // Reads the array length directly, so setData must be called before the list asks for its
        // count.
        return mData.length;
    }

    public void setData(int[] emojiIndicator) {
        // Only stores the array; the caller must trigger any refresh after changing it.
        mData = emojiIndicator;
    }
}
