/*
 * Shows a list of babies, each with a Glide-loaded avatar, a nickname and a checkbox, and counts
 * how many are selected. setData takes the caller's list, counts the beans already marked as
 * selected and refreshes the list. Each later checkbox change writes the new flag into its bean
 * and passes the updated count to the registered listener. The beans belong to the caller, so the
 * caller sees the selection state directly.
 */
package com.elnenor.kidscamera.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BabySelectAdapter extends BaseAdapter<CommonViewHolder> {


    private final Context mContext;
    /**
     * The caller's list is kept without copying it, and checkbox changes write back into its
     * beans.
     */
    private List<BabyBean> mBabyData;
    /**
     * The count starts at the number of selected babies in setData. It then moves by one per
     * checkbox change, without reading the select flags.
     */
    private int size;
    private OnBabySelectListener mOnBabySelectListener;

    public BabySelectAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_baby_selecy_publish, parent, false);
        return CommonViewHolder.create(inflate);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CircleImageView ivIcon = (CircleImageView) holder.getView(R.id.iv_icon_baby_select);
        TextView tvName = (TextView) holder.getView(R.id.tv_name_baby_select);
        CheckBox cb = (CheckBox) holder.getView(R.id.ck_baby_select);
        // getItemCount is 0 while the list is null, so binding only happens after setData.
        final BabyBean babyBean = mBabyData.get(position);
        Glide.with(mContext).load(babyBean.getUserIcon()).into(ivIcon);
        tvName.setText(babyBean.getNickname());
        // a recycled holder still carries the listener of its previous item
        cb.setOnCheckedChangeListener(null);
        // This runs while the listener is detached, so restoring the stored state does not change
        // the count.
        cb.setChecked(babyBean.isSelect());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Example: with 3 selected babies, size starts at 3. One uncheck reports 2, and
                    // checking it again reports 3.
                    size++;
                    babyBean.setSelect(true);
                } else {
                    size--;
                    babyBean.setSelect(false);
                }
                // A listener is optional; without one the count and flags still update.
                if (mOnBabySelectListener != null) {
                    mOnBabySelectListener.onListener(size);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBabyData == null ? 0 : mBabyData.size();
    }

    /**
     * The list must not be null, because the loop reads it. Example: with five beans of which two
     * are selected, the count starts at 2.
     */
    public void setData(List<BabyBean> babyData) {
        mBabyData = babyData;
        size = 0;
        for (BabyBean bean : mBabyData) {
            if (bean.isSelect()) {
                size++;
            }
        }
        // Rebinds every row, so the checkboxes show the new list's flags.
        notifyDataSetChanged();
    }

    public void setOnBabySelectListener(OnBabySelectListener onBabySelectListener) {
        mOnBabySelectListener = onBabySelectListener;
    }

    public interface OnBabySelectListener {


        /**
         * Receives the running count after each checkbox change.
         */
        void onListener(int size);
    }
}
