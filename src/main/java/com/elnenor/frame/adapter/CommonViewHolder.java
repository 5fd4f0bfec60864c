/*
 * Caches the child views of a row, so repeated getView calls skip findViewById.
 */
package com.elnenor.frame.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * A view holder for any row layout: child views are looked up by id once and then kept.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    private CommonViewHolder(View itemView) {
        super(itemView);
    }

    public static CommonViewHolder create(View itemView) {
        return new CommonViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id caches null, and get treats null as absent, so that id is looked up again
        // on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException where
        // the caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }
}
