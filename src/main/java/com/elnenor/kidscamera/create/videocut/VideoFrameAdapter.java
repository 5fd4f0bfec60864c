/*
 * Feeds a RecyclerView with a strip of video frame bitmaps, with one spacer item before the frames
 * and one after. The adapter reports two more items than the bitmap list holds. Position 0 and the
 * last position use the head layout and are never bound, while each middle position shows the
 * bitmap one index before it. With 3 frames there are 5 items: 0 is the header, 1 to 3 show frames
 * 0 to 2, and 4 is the end spacer.
 */
package com.elnenor.kidscamera.create.videocut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnenor.kidscamera.R;

import java.util.ArrayList;

public class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.MyViewHolder> {
    private ArrayList<Bitmap> frameList=new ArrayList<>();
    private Context context;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_END = 2;

    public VideoFrameAdapter(Context context, ArrayList<Bitmap> framelist) {
        this.context=context;
        // Stores the caller's list object itself, replacing the empty list created at the field,
        // so later changes the caller makes to it change the count and the binding.
        this.frameList=framelist;
    }

    @Override
    public int getItemViewType(int position) {
        // The end index is size+1 because the header shifts every frame one slot to the right.
        if (position == 0){
            return TYPE_HEADER;
        }else if (position == frameList.size()+1){
            return TYPE_END;
        }
        return TYPE_NORMAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        MyViewHolder myViewHolder;
        if ((viewType==TYPE_HEADER)||(viewType==TYPE_END)){
            view = View.inflate(context, R.layout.head_videoframeadapter, null);
            myViewHolder = new MyViewHolder(view);
        }else {
            view = View.inflate(context, R.layout.itemview_videoframeadapter, null);
            myViewHolder = new MyViewHolder(view);
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (position != 0&&(position != frameList.size()+1)){
            // Subtracting 1 undoes the header offset, so position 1 shows the first bitmap.
            Drawable bitmapDrawable = new BitmapDrawable(frameList.get(position-1));
            // findViewById returns null when the inflated layout has no view with that id, and
            // then the bitmap is not shown.
            if (holder.mIv_frame_itemView_videoFrameAdapter!=null)
                holder.mIv_frame_itemView_videoFrameAdapter.setImageDrawable(bitmapDrawable);
        }
    }

    @Override
    public int getItemCount() {
        return frameList.size()+2;
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder{
        public ImageView mIv_frame_itemView_videoFrameAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIv_frame_itemView_videoFrameAdapter = (ImageView)itemView.findViewById(R.id.iv_frame_itemview_videoframeadapter);
        }

    }
}
