/*
 * Lists moment groups, with each row showing a location label and a nested three-column grid of
 * that group's photos and videos, built with MomentGridAdapter. A tap on a grid cell is reported
 * to the outer OnImageClickListener with both the row position and the cell position. The backing
 * list starts empty and can be replaced by setData or refilled by upDate and append, which choose
 * between a range notification and a full one.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MomentDetailAdapter extends BaseAdapter<CommonViewHolder> {


    private final Context mContext;
    /**
     * Starts as an empty list. setData can replace it with the caller's list, after which upDate
     * and append modify that caller's list in place.
     */
    private List<MomentDetailBean.DataBeanX.DataBean> mData;
    private static final String TAG = "MomentDetailAdapter";
    private OnImageClickListener onImageClickListener;

    public MomentDetailAdapter(Context context) {
        mContext = context;
        mData=new ArrayList<>();

    }



    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_momment, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_content_detail_moment);
        //地理位置
        TextView tvLocation = (TextView) holder.getView(R.id.tv_location_detail_moment);

        MomentDetailBean.DataBeanX.DataBean dataBean = mData.get(position);
        if(dataBean!=null) {

            String province = dataBean.getProvince();
            String alias = dataBean.getAlias();
            List<MomentDetailBean.DataBeanX.DataBean.AlbumUploadMesVOSBeanX> albumUploadMesVOS = dataBean.getAlbumUploadMesVOS();
            //判断地理位置是否存在
            if(alias == null || alias.equals("系统默认")) {
                tvLocation.setText("暂未设置地理位置");
            } else {
                tvLocation.setText(alias);
            }
            //塞照片
            if (albumUploadMesVOS != null) {
                // Each bind builds a fresh three-column layout manager and grid adapter. With both
                // scroll directions disabled and nested scrolling turned off, the inner grid lays
                // out all of its cells and the outer list does all the scrolling.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                MomentGridAdapter momentGridAdapter = new MomentGridAdapter(mContext);
                recyclerView.setLayoutManager(gridLayoutManager);
                //禁止嵌套滑动
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(momentGridAdapter);
                momentGridAdapter.setData(albumUploadMesVOS);
                // Pairs the outer position captured at bind time with the inner cell index. For
                // example, imageClick(2, 4) means the fifth image of the third group.
                momentGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int imagePosition) {
                        if(onImageClickListener != null) {
                            onImageClickListener.imageClick(position, imagePosition);
                        }
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    public void setData(List<MomentDetailBean.DataBeanX.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    /**
     * Unlike setData, this ignores a null or empty list and keeps the current rows. Otherwise it
     * clears the list and refills it, and because append then starts at 0, every row is redrawn.
     */
    public void upDate(List<MomentDetailBean.DataBeanX.DataBean> list) {
        if (list != null && list.size() > 0) {
            mData.clear();
            append(list);
        }
    }

    public void append(List<MomentDetailBean.DataBeanX.DataBean> list) {
        int positionStart = mData.size();
        int itemCount = list.size();
        mData.addAll(list);
        // Example: 6 existing groups plus 3 new ones notify an insert at position 6 with count 3;
        // a list that starts empty redraws everything.
        if (positionStart > 0 && itemCount > 0) {
            //刷新指定位置
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public List<MomentDetailBean.DataBeanX.DataBean> getAllData() {
        // Returns the live list, or a new empty list when setData was given null, so callers never
        // receive null.
        return mData == null ? new ArrayList<MomentDetailBean.DataBeanX.DataBean>() : mData;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        /**
         * dateGroup is the outer row position; childGroup is the cell position inside that row's
         * grid.
         */
        void imageClick(int dateGroup, int childGroup);
    }
}
