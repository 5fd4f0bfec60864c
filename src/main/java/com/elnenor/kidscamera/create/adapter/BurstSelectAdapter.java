/*
 * Shows image paths as thumbnails, each with a tap-to-toggle badge. Tapped paths are kept in
 * selectedList in tap order, and each selected badge is numbered by its place in that list. Every
 * toggle enables the button passed to the constructor only while at least one path is selected,
 * then rebinds all rows so that the numbers stay consistent. getSelectedList returns the list
 * object itself, and setSelectedList swaps it without refreshing the rows or the button.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.ClickUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BurstSelectAdapter extends BaseAdapter<CommonViewHolder> {
    private List<String> mList;
    private Context mContext;
    /**
     * Paths are matched with equals, so equal paths in mList share one selection state and one
     * number.
     */
    private List<String> selectedList = new ArrayList<>();

    public BurstSelectAdapter(Context context, List<String> lists, View v) {
        button = v;
        mContext = context;
        mList = lists == null ? new ArrayList<String>() : lists;
    }

    public void setSelectedList(List<String> selectedList) {
        this.selectedList = selectedList;
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    private RoundImageView mImageview;

    private TextView mTextView;

    private View button;

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.burst_select_item, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        mImageview = holder.getView(R.id.iv_burst_select_item);
        mTextView = holder.getView(R.id.tv_burst_select_item);
        Glide.with(mContext).load(new File(mList.get(position))).into(mImageview);
        // The tag records whether this row was selected at bind time; the click listener reads it
        // back to choose between removing and adding the path.
        mTextView.setTag(selectedList.contains(mList.get(position)));
        boolean isSelected = (boolean) mTextView.getTag();
        if(isSelected){
            mTextView.setBackgroundResource(R.drawable.btn_chose_s_sel);
            // Numbers are 1-based: the first tapped path shows 1 and the second shows 2, and after
            // the first is removed the other shows 1 on the next rebind.
            mTextView.setText("" + (selectedList.indexOf(mList.get(position)) + 1));
        }else {
            mTextView.setBackgroundResource(R.drawable.btn_chose_s_nor);
            mTextView.setText("");
        }
        ClickUtils.expandViewTouchDelegate(mTextView, 30, 30, 30, 30);
        // The listener captures the position bound here, which stays current because every toggle
        // rebinds all rows.
        mTextView.setOnClickListener(v -> {
            if ((boolean) v.getTag()) {
                selectedList.remove(mList.get(position));
            } else {
                selectedList.add(mList.get(position));
            }
            if(selectedList.size() > 0){
                button.setEnabled(true);
            }else {
                button.setEnabled(false);
            }
            // A full rebind is needed because removing one path shifts the numbers shown on every
            // later-selected row.
            notifyDataSetChanged();
        });
    }
}
