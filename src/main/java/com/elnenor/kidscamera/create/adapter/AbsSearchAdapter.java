/*
 * Backs a RecyclerView whose position 0 is a blank header and whose positions 1 to n show data
 * items 0 to n-1. The base class handles the header and the one-row shift. Subclasses build
 * data-row holders in onCreateViewHolder2, which receives the item index as its view type, and
 * fill them in onBindViewHolder2, which receives the already shifted index.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.kidscamera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the search page: a blank row first, under the search title, then one row per data
 * item. Each data row has its own view type, the item's index in data, and the subclass binds
 * it by that index.
 */
public abstract class AbsSearchAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it can never equal a data index, since those are all zero or more.
     */
    private static final int TYPE_BLANK = -1;
    private final Context mContext;
    protected List<T> data = new ArrayList<>();

    public AbsSearchAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** The layout of the blank first row; by default the recommend list's. */
    public int getBlankRes() {
        return R.layout.item_search_recommend_blank;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder2(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the blank row.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 3 yields type 2, so that row shows data.get(2).
        return position == 0 ? TYPE_BLANK : position - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BLANK) {
            View blank = LayoutInflater.from(mContext).inflate(getBlankRes(), parent, false);
            return new RecyclerView.ViewHolder(blank) {
            };
        }
        return onCreateViewHolder2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            // The header is never rebound; it only needs inflating once in onCreateViewHolder.
            onBindViewHolder2(holder, position - 1);
        }
    }
}
