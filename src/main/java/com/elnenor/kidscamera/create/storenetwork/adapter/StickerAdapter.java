/*
 * Shows sticker sets as a list of cover images with names, and opens a detail screen when a cover
 * is tapped. Every cover carries its adapter position as a tag and shares one click listener. The
 * listener renders the tapped view into a blurred, shrunken bitmap and passes it with the position
 * to StickerDetailsActivity. The context must be an Activity, because the listener casts it to
 * launch that screen for a result.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.activity.StickerDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.fragment.ImageUtils;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.elnenor.kidscamera.create.storenetwork.view.RImageView;
import com.bumptech.glide.Glide;
import com.commit451.nativestackblur.NativeStackBlur;

import java.util.List;

/**
 * description ：贴纸适配器
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {

    View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The snapshot is drawn from the clicked view v onto a square bitmap of x664 by x664.
            Bitmap myBitmap = Bitmap.createBitmap((int) context.getResources().getDimension(R.dimen.x664), (int) context.getResources().getDimension(R.dimen.x664), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(myBitmap);
            v.draw(canvas);
            // NativeStackBlur.process is called with a radius of 60. ImageUtils.toConformBitmap
            // then combines the blurred bitmap with the given colour string.
            myBitmap = ImageUtils.toConformBitmap(NativeStackBlur.process(myBitmap, 60), "#E6ffffff");
            // Integer division shrinks each side to a twentieth. For example, if x664 resolves to
            // 664 px, the result is 33 by 33.
            Bitmap reduce = com.elnenor.frame.util.ImageUtils.reduce(myBitmap, myBitmap.getWidth() / 20, myBitmap.getHeight() / 20, true);
            Intent intent = new Intent();
            intent.setClass((Activity) context, StickerDetailsActivity.class);
            intent.putExtra("gsBack", reduce);
            // The cast unboxes the Integer that onBindViewHolder stored under R.id.id2.
            intent.putExtra("position", (int) v.getTag(R.id.id2));
            ((Activity) context).startActivityForResult(intent, 201);
            // Frees the pixels of the full-size blurred bitmap once the reduced bitmap is in the
            // intent.
            myBitmap.recycle();
        }
    };
    private Context context;
    private Bundle bundle = new Bundle();
    /**
     * Each MyViewHolder constructor reassigns this field, so it points at the cover view of the
     * most recently created holder.
     */
    public RImageView mIv_gaoshi_stickerAdapter;
    private List<StickerClassList.DataBean.RetDataBean.ListBean> datalist;


    public StickerAdapter(Context context, List<StickerClassList.DataBean.RetDataBean.ListBean> datalist) {
        this.context = context;
        this.datalist = datalist;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters from the item root's XML are not applied.
        // RecyclerView then gives the view default wrap-content parameters.
        View view = View.inflate(context, R.layout.item_stickeradapter, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null item or null field skips that update, so the holder keeps whatever it showed
        // before.
        if (datalist.get(position)!=null&&datalist.get(position).getCover() !=null) {
            Glide.with(context).load(datalist.get(position).getCover()).into(holder.mIv_cover_stickerAdapter);
        }
        if (datalist.get(position)!=null&&datalist.get(position).getName() !=null){
            holder.mTv_name_stickerAdapter.setText(datalist.get(position).getName());
        }

        // Stores the position at bind time so the shared click listener can read it back.
        holder.mIv_cover_stickerAdapter.setTag(R.id.id2,position);
        holder.mIv_cover_stickerAdapter.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTv_name_stickerAdapter;
        public RImageView mIv_cover_stickerAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name_stickerAdapter = (TextView) itemView.findViewById(R.id.tv_name_stickeradapter);
            mIv_cover_stickerAdapter = (RImageView) itemView.findViewById(R.id.iv_cover_stickeradapter);
            mIv_gaoshi_stickerAdapter = mIv_cover_stickerAdapter;
        }
    }


}
