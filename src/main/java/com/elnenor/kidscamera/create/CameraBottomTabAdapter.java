/*
 * Feeds the camera bottom tab strip with one text item per mode name, inflated from
 * camera_bottom_tab_item. It implements the AutoLocateHorizontalView callbacks so the strip's
 * selection changes reach OnModeSelectedListener with every argument unchanged.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.AutoLocateHorizontalView;

import java.util.ArrayList;
import java.util.List;

public class CameraBottomTabAdapter extends BaseAdapter<CommonViewHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private List<String> mList;
    private Context mContext;
    private OnModeSelectedListener mListener;
    /**
     * Holds the most recently inflated item view; each onCreateViewHolder call overwrites it.
     */
    private View view;

    public CameraBottomTabAdapter(Context context, List<String> list, OnModeSelectedListener listener) {
        mContext = context;
        // A null list becomes an empty list, so getItemCount returns 0 instead of failing.
        mList = list == null ? new ArrayList<>() : list;
        mListener = listener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.camera_bottom_tab_item, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The base adapter's binding runs first, then the tab text is set from the mode name at
        // the same position.
        super.onBindViewHolder(holder, position);
        TextView textView = (TextView) holder.getView(R.id.tv_camera_bottom_tab);
        textView.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth) {
        mListener.onModeSelected(isSelected, pos, holder, itemWidth);
    }

    public interface OnModeSelectedListener {
        void onModeSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth);
    }
}
