/*
 * Shows a list of label records in three row layouts, chosen from each record's first-level id:
 * ids 1 and 4 share the goods row, id 2 gets the location row and id 3 gets the person row.
 * getItemViewType maps the id to a type constant, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder works out the type again to know which views to fill. setData swaps in a
 * new list and redraws everything. Location and person rows report taps on their action text, with
 * the row position, through optional listeners.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelBean;

import java.util.List;

public class LabelListAdapter extends BaseAdapter<CommonViewHolder> {

    /**
     * View-type constants returned by getItemViewType and used by onCreateViewHolder and
     * onBindViewHolder; the switch in getItemViewType does the mapping from first-level ids, so id
     * 4 also lands on TYPE_GOODS even though no constant has the value 4.
     */
    private static final int TYPE_PERSON = 3;
    private static final int TYPE_LOCATION = 2;
    private static final int TYPE_GOODS = 1;
    private final Context mContext;
    private final LayoutInflater mInflate;
    /**
     * Set only through setData and held by reference; it is null until then, which getItemCount
     * reports as zero rows.
     */
    private List<LabelBean> mData;
    private OnPersonInviteListener mOnPersonInviteListener;
    private OnLocationCheckListener mOnLocationCheckListener;

    public LabelListAdapter(Context context) {
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the record at this position, so mData must already be set and hold that index.
        // Example: a record with firstLevelId 4 returns TYPE_GOODS (1) and is drawn with the same
        // goods layout as id 1.
        int firstLevelId = mData.get(position).getFirstLevelId();
        switch (firstLevelId) {
            case 1: //品牌
            case 4: //其他
                return TYPE_GOODS;
            case 2: //地点
                return TYPE_LOCATION;
            case 3: //人
                return TYPE_PERSON;
            // Ids outside 1 to 4 fall back to whatever type the base adapter reports.
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_GOODS: //品牌  其他
                view = mInflate.inflate(R.layout.item_label_list_goods, parent, false);
                viewHolder = CommonViewHolder.create(view);
                break;
            case TYPE_LOCATION:
                view = mInflate.inflate(R.layout.item_label_list_location, parent, false);
                viewHolder = CommonViewHolder.create(view);
                break;
            case TYPE_PERSON:
                view = mInflate.inflate(R.layout.item_label_list_person, parent, false);
                viewHolder = CommonViewHolder.create(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The type is worked out again from the same record, which selects the branch whose view
        // ids exist in the layout inflated for that type.
        int type = getItemViewType(position);
        LabelBean labelBean = mData.get(position);
        switch (type) {
            case TYPE_GOODS:
                TextView tvGoodsBrand = (TextView) holder.getView(R.id.tv_label_list_brand);
                TextView tvGoodsName = (TextView) holder.getView(R.id.tv_label_list_name);
                LinearLayout llGoodsName = (LinearLayout) holder.getView(R.id.ll_goods_name);
                if (labelBean.getBrandName() != null) {
                    tvGoodsBrand.setText(labelBean.getBrandName());
                }
                // The name line is hidden when the record has no item name, so only the brand line
                // stays visible for that row.
                if (labelBean.getItemName() != null) {
                    tvGoodsName.setText(labelBean.getItemName());
                    llGoodsName.setVisibility(View.VISIBLE);
                } else {
                    llGoodsName.setVisibility(View.GONE);
                }
                break;
            case TYPE_LOCATION:
                TextView tvLocationName = (TextView) holder.getView(R.id.tv_label_list_location_name);
                TextView tvLocation = (TextView) holder.getView(R.id.tv_label_list_location);
                TextView tvLocationType = (TextView) holder.getView(R.id.tv_label_list_location_type);
                TextView tvLocationLook = (TextView) holder.getView(R.id.tv_item_look_location);
                LinearLayout view = (LinearLayout) holder.getView(R.id.ll_location_name);
                //地点
                LinearLayout llLocationLocation = (LinearLayout) holder.getView(R.id.ll_location_location);
                //类型
                LinearLayout llLocationType = (LinearLayout) holder.getView(R.id.ll_location_type);

                if (labelBean.getName() != null) {
                    tvLocationName.setText(labelBean.getName());
                }
                // The address line and the category line are each shown or hidden together with
                // their container. For example, a record with a null category shows only the name
                // and address lines.
                if (labelBean.getLocationDetail() != null) {
                    tvLocation.setText(labelBean.getLocationDetail());
                    llLocationLocation.setVisibility(View.VISIBLE);
                } else{
                    llLocationLocation.setVisibility(View.GONE);
                }
                if (labelBean.getCategoryName() != null) {
                    tvLocationType.setText(labelBean.getCategoryName());
                    llLocationType.setVisibility(View.VISIBLE);
                } else{
                    llLocationType.setVisibility(View.GONE);
                }
                // A new click listener is attached on every bind, replacing the one a recycled
                // holder carried. It captures the position given to this bind and reads the
                // listener field at tap time, so a listener registered after binding still
                // receives the tap.
                tvLocationLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLocationCheckListener != null) {
                            mOnLocationCheckListener.checkLocation(position);
                        }
                    }
                });
                break;
            case TYPE_PERSON:
                TextView tvPersonName = (TextView) holder.getView(R.id.tv_label_list_person);
                TextView tvPersonInvite = (TextView) holder.getView(R.id.tv_item_invite_person);
                if (labelBean.getName() != null) {
                    tvPersonName.setText(labelBean.getName());
                }
                // Same pattern as the location row: a tap on the invite text reports the bound
                // position to the invite listener, if one is set at tap time.
                tvPersonInvite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnPersonInviteListener != null) {
                            mOnPersonInviteListener.invitePerson(position);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the caller's list reference rather than a copy, then redraws every row; passing null
     * makes the list show zero rows.
     */
    public void setData(List<LabelBean> simpleVOS) {
        this.mData = simpleVOS;
        notifyDataSetChanged();
    }

    public void setOnLocationCheckListener(OnLocationCheckListener onLocationCheckListener) {
        mOnLocationCheckListener = onLocationCheckListener;
    }

    public void setOnPersonInviteListener(OnPersonInviteListener onPersonInviteListener) {
        mOnPersonInviteListener = onPersonInviteListener;
    }

    /**
     * Callback for the person row's invite text; position is the adapter position captured when
     * the row was bound.
     */
    public interface OnPersonInviteListener {
        void invitePerson(int position);
    }

    /**
     * Callback for the location row's look text; position is the adapter position captured when
     * the row was bound.
     */
    public interface OnLocationCheckListener {
        void checkLocation(int position);
    }
}
