/*
 * A list adapter that shows LabelBean search results in item_label_search rows. setData swaps the
 * list and refreshes. onBindViewHolder reads each row's bean and fills the name and brand text
 * views according to the mode last passed to setLabelMode.
 */
package com.elnenor.kidscamera.touch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelBean;

import java.util.List;

public class LabelSearchAdapter extends BaseAdapter<CommonViewHolder> {

    private final Context mContext;
    private List<LabelBean> mData;
    /**
     * Only 1 and 4 change a row; any other value, including the default 0, leaves a recycled row
     * showing whatever text it last held.
     */
    private int mLabelMode;

    public LabelSearchAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View labelSearchItemView = LayoutInflater.from(mContext).inflate(R.layout.item_label_search, parent, false);
        return CommonViewHolder.create(labelSearchItemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows exist only when mData is non-null, because getItemCount reports 0 for a null list,
        // so this lookup runs only after setData.
        final LabelBean dataBean = mData.get(position);
        TextView tvName = holder.getView(R.id.tv_item_search);
        final ImageView view = holder.getView(R.id.iv_item_search);
        TextView tvBrand = holder.getView(R.id.tv_item_brand);

        switch (mLabelMode) {
            // brand shown next to the item name
            case 1:
                tvBrand.setVisibility(View.VISIBLE);
                tvBrand.setText(dataBean.getBrandName());
                tvName.setText(mData.get(position).getItemName());
                break;
            // brand name only
            case 4:
                // The brand view has to be hidden explicitly: a recycled row last bound in mode 1
                // would otherwise keep it visible beside the brand now placed in the name view.
                tvBrand.setVisibility(View.GONE);
                tvName.setText(dataBean.getBrandName());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list rather than an exception, so the adapter can be attached
        // before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<LabelBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here, so call this before setData; rows already on screen keep the old
     * mode until they are bound again.
     */
    public void setLabelMode(int labelMode) {
        this.mLabelMode=labelMode;
    }
}
