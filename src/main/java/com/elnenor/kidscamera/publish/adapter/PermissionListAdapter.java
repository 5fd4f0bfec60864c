/*
 * Adapter for permission rows that reports zero items, so RecyclerView never asks it to create or
 * bind a row.
 */
package com.elnenor.kidscamera.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;

public class PermissionListAdapter extends BaseAdapter<CommonViewHolder> {

    private final Context mContext;

    public PermissionListAdapter(Context context) {
        this.mContext = context;
    }
    
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is not kept, and the method returns null.
        LayoutInflater.from(mContext).inflate(R.layout.item_permission, parent, false);
        return null;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at zero and does not depend on any data.
        return 0;
    }
}
