/*
 * Shows moments as a list that uses one layout for every row: a rounded thumbnail and a theme
 * text. The content type chooses the image source, with type 1 loading the item's URL and type 2
 * loading its first-frame image. The adapter owns its backing list from construction. upDate
 * replaces the contents and append adds to the end, and each notifies either the inserted range or
 * the whole list.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends BaseAdapter<CommonViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_VIDEO = 2;
    private Context mContext;
    /**
     * Never null here; upDate and append change it in place, and getAllData hands out this same
     * list.
     */
    private List<MomentsGroupBean.DataBeanX.DataBean> mData = new ArrayList<>();

    public MomentAdapter(Context context) {
        mContext = context;

    }

    @Override
    public int getItemViewType(int position) {
        int contentType = mData.get(position).getContentType();
        switch (contentType) {
            case 1:
                return TYPE_PICTURE;
            case 2:
                return TYPE_VIDEO;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; the type only decides which URL is loaded into the
        // image view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_moment, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MomentsGroupBean.DataBeanX.DataBean dataBean = mData.get(position);
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_item_moment);
        TextView textView = (TextView) holder.getView(R.id.tv_item_moment);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_PICTURE:
                Glide.with(mContext).load(dataBean.getUrl()).asBitmap().into(imageView);
                break;
            case TYPE_VIDEO:
                Glide.with(mContext).load(dataBean.getFirstFrame()).asBitmap().into(imageView);
                break;
        }
        textView.setText(dataBean.getTheme());
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void upDate(List<MomentsGroupBean.DataBeanX.DataBean> data) {

        // Clearing first means append always sees a start position of 0 and so calls
        // notifyDataSetChanged. An empty or null input still refreshes the list, so the now-empty
        // list is shown.
        mData.clear();

        if (data != null && data.size() > 0) {
            append(data);

        } else {
            notifyDataSetChanged();
        }
    }

    public void append(List<MomentsGroupBean.DataBeanX.DataBean> list) {
        int positionStart = mData.size();
        // The incoming list must be non-null, since its size is read before it is added.
        int itemCount = list.size();
        mData.addAll(list);
        // Range insertion is used only when appending after existing rows. Example: 10 rows plus 5
        // new ones gives notifyItemRangeInserted(10, 5), while appending to an empty list redraws
        // everything instead.
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public List<MomentsGroupBean.DataBeanX.DataBean> getAllData() {
        return mData;
    }
}
