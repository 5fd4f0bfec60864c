/*
 * Shows the store's filter groups in a list; each row loads its cover through Glide and shows the
 * group's name. One shared click listener serves every cover. It reads the row's position from the
 * view's tag, snapshots what the cover view draws, shrinks it, and starts FilterDetailsActivity
 * for a result, with the small bitmap and the position as extras. The context given must be an
 * Activity, because the click casts it to start the details screen.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.activity.FilterDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.javabean.FilterList;
import com.elnenor.kidscamera.create.storenetwork.view.RImageView;

import java.util.List;

/**
 * The store's filter groups: cover and name. A tap opens the group's details over a blurred copy
 * of its cover (the cover shrunk twenty times, then stretched).
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {
    private final Context context;
    private final List<FilterList.DataBean.RetDataBean.ListBean> datalist;

    /**
     * Math.max(1, …) keeps the sizes legal, because Bitmap.createBitmap and createScaledBitmap
     * reject zero sizes. Example: a 1080 by 600 cover gives a 54 by 30 copy; a view 15 px wide
     * gives 15 / 20 = 0, which is raised to 1.
     */
    private final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bitmap cover = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(cover));
            Bitmap blurred = Bitmap.createScaledBitmap(cover, Math.max(1, cover.getWidth() / 20), Math.max(1, cover.getHeight() / 20), true);
            cover.recycle();
            Intent intent = new Intent(context, FilterDetailsActivity.class);
            intent.putExtra("gsBack", blurred);
            // The tag holds the row's position at bind time and is unboxed here. The answer comes
            // back to the hosting activity's onActivityResult under request code 202.
            intent.putExtra("position", (int) v.getTag(R.id.id2));
            ((Activity) context).startActivityForResult(intent, 202);
        }
    };

    public FilterAdapter(Context context, List<FilterList.DataBean.RetDataBean.ListBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filteradapter, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FilterList.DataBean.RetDataBean.ListBean bean = datalist.get(position);
        Glide.with(context).load(bean.getCover()).into(holder.mIv_cover_filterAdapter);
        holder.mTv_name_filterAdapter.setText(bean.getName());
        holder.mIv_cover_filterAdapter.setTag(R.id.id2, position);
        holder.mIv_cover_filterAdapter.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RImageView mIv_cover_filterAdapter;
        public TextView mTv_name_filterAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIv_cover_filterAdapter = (RImageView) itemView.findViewById(R.id.iv_cover_filteradapter);
            mTv_name_filterAdapter = (TextView) itemView.findViewById(R.id.tv_name_filteradapter);
        }
    }
}
