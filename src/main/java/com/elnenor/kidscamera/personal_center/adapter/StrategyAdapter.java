/*
 * Shows strategy entries as rows with a cover image loaded by Glide and a title. Rows start empty
 * and come in through upDate, which replaces them, or append, which adds to the end and notifies
 * the list of the change.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.StrategyBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class StrategyAdapter extends BaseAdapter<CommonViewHolder> {
    private LayoutInflater mInflater;
    private List<StrategyBean.DataBean.ListBean> mDataLists;

    public StrategyAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mDataLists = new ArrayList<>();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_strategy, parent, false);
        return CommonViewHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //Cover
        ImageView cover = (ImageView) holder.getView(R.id.item_strategy_cover);
        // Cover and title are set only when present; null values leave what the recycled row
        // showed.
        if (mDataLists.get(position).getCover() != null) {
            Glide.with(KidsApplication.mApplication)
                    .load(
                            mDataLists.get(position).getCover())
                    .into(cover);
        }
        //strategy-title
        TextView title = (TextView) holder.getView(R.id.item_strategy_title);
        if (mDataLists.get(position).getStrategyTitle() != null) {
            title.setText(mDataLists.get(position).getStrategyTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mDataLists == null ? 0 : mDataLists.size();
    }

    /**
     * Null or empty input keeps the current rows; otherwise clearing first makes append take its
     * full-refresh branch.
     */
    public void upDate(List<StrategyBean.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            mDataLists.clear();
            append(list);
        }

    }

    /**
     * Example: 8 rows plus 4 new ones reports positions 8 to 11 as inserted; starting from none,
     * or adding none, refreshes the whole list.
     */
    public void append(List<StrategyBean.DataBean.ListBean> list) {
        int lastItemCount = mDataLists.size();
        int nowItemCount = list.size();
        mDataLists.addAll(list);
        if (lastItemCount > 0 && nowItemCount > 0) {
            notifyItemRangeInserted(lastItemCount, nowItemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list; edits made through it are not drawn until the adapter is notified.
     */
    public List<StrategyBean.DataBean.ListBean> getmDataLists() {
        return mDataLists;
    }
}
