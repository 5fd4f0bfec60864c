package com.elnenor.frame.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters; subclasses bind their rows after calling super.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }
}
