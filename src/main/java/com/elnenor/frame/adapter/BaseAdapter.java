/*
 * Adds a row-tap callback to RecyclerView adapters, set on each row as it is bound.
 */
package com.elnenor.frame.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the app's RecyclerView adapters; subclasses bind their rows after calling super, which
 * hands a tap on the row to the item click listener.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The listener is read when the row is tapped, so one set after binding still takes
        // effect. With none set, the tap is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
