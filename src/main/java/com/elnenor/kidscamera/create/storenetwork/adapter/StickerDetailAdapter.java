/*
 * Fills a detail list whose first row is a header with the sticker set's title, description and
 * cover, followed by one cover per group. Group covers come from datalist, shifted by one place to
 * leave room for the header. getItemViewType picks the row kind. onCreateViewHolder records each
 * inflated header in mHeaderView before building its holder, because the holder's constructor
 * compares its view with that field to decide which child views to look up. When the list uses a
 * GridLayoutManager, onAttachedToRecyclerView makes the header span the full width.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * description ：详情页面适配器
 */
public class StickerDetailAdapter extends RecyclerView.Adapter<StickerDetailAdapter.MyViewHolder> {

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder and the span
     * lookup.
     */
    public static final int TYPE_HEADER = 0;// 说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    /**
     * MyViewHolder compares its item view with this reference by identity, so the field must hold
     * the header view before that holder is built.
     */
    private View mHeaderView;
    private List<StickerClassList.DataBean.RetDataBean.ListBean.GroupBean> datalist;
    private Context context;
    private StickerClassList.DataBean.RetDataBean.ListBean listBean;

    public StickerDetailAdapter(Context context, List<StickerClassList.DataBean.RetDataBean.ListBean.GroupBean> datalist,StickerClassList.DataBean.RetDataBean.ListBean listBean) {
        this.context = context;
        this.datalist = datalist;
        this.listBean = listBean;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // This assignment has to happen before new MyViewHolder, or the constructor would look
            // up the item-row views in the header.
            mHeaderView = View.inflate(context, R.layout.head_stickerdetail, null);
            MyViewHolder myViewHolder = new MyViewHolder(mHeaderView);
            return myViewHolder;
        }
        View view = View.inflate(context, R.layout.item_stickerdetailadapter, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position == 0){
            if (listBean.getDesc()!=null&&listBean!=null){
                // Turns each escaped "&lt;br rel=auto&gt;" into a line break. For example,
                // "A&lt;br rel=auto&gt;B" is shown on two lines.
                String desc = listBean.getDesc().replace("&lt;br rel=auto&gt;", "\n");
                holder.mTv_desc_stickerDetailActivity.setText(desc);
            }

            if (listBean.getCover()!=null&&listBean!=null){
                Glide.with(context).load(listBean.getCover()).into(holder.mIv_cover_stickerDetailActivity);

            }

            holder.mTv_title_stickerDetailActivity.setText(listBean.getName());
        }else{
            // position-1 maps an adapter row to its group. For example, row 3 shows
            // datalist.get(2).
            if (datalist.get(position-1)!=null&&datalist.get(position-1).getCover() !=null) {
                Glide.with(context).load(datalist.get(position-1).getCover()).into(holder.mIv_cover_stickerDetailAdapter);
            }
        }
    }

    /**
     * With an empty datalist the count is 1, so only the header is shown.
     */
    @Override
    public int getItemCount() {
        // The count always includes the header, since getItemViewType
        // treats position 0 as the header.
        return datalist.size() + 1;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers get no span lookup and show the header like any other row.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with a span count of 3 the header takes all 3 columns and every
                    // group cover takes 1.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIv_cover_stickerDetailActivity;
        private ImageView mIv_cover_stickerDetailAdapter;
        private TextView mTv_desc_stickerDetailActivity;
        private TextView mTv_title_stickerDetailActivity;

        public MyViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                mIv_cover_stickerDetailActivity = (ImageView) itemView.findViewById(R.id.iv_cover_stickerdetailactivity);
                mTv_desc_stickerDetailActivity = (TextView) itemView.findViewById(R.id.tv_desc_stickerdetailactivity);
                mTv_title_stickerDetailActivity = (TextView) itemView.findViewById(R.id.tv_title_stickerdetailactivity);
            } else {
                mIv_cover_stickerDetailAdapter = (ImageView) itemView.findViewById(R.id.iv_cover_stickerdetailadapter);
            }
        }
    }
}
