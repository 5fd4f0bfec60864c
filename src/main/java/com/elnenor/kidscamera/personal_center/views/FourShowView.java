/*
 * Rebuilds its children on every setFourViewType call: one ImageView per picture, up to four, or
 * one for the video frame plus the shared play icon, each loaded through Glide. onMeasure and
 * onLayout then place the children in a square as wide as the given width, splitting it into
 * halves separated by mSpace. Whether the play icon is a child is the only video flag those two
 * methods read, so the picture count and video mode come from the child list alone.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;

import java.util.List;

/**
 * The square thumbnail of a publish: a video's first frame with a play mark, or up to four of
 * its pictures - one whole, two side by side, three as one tall and two small, four in a grid.
 */
public class FourShowView extends ViewGroup {
    private final int mSpace;
    /**
     * A single play icon kept for the view's whole life; it is added back only for videos, and
     * removeAllViews drops it when the view shows pictures.
     */
    private final ImageView mPlay;

    public FourShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = getResources().getDimensionPixelSize(R.dimen.x4);
        mPlay = new ImageView(context);
        mPlay.setImageResource(R.drawable.jz_click_play_selector);
    }

    /** contentType "2" is a video, shown by the first frame in videoPath. */
    public void setFourViewType(List<PublishListBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> list, String videoPath, String contentType) {
        removeAllViews();
        boolean video = "2".equals(contentType);
        // For a video the list is not read; for pictures, a list of six items shows only the first
        // four.
        int count = video ? 1 : Math.min(list.size(), 4);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image);
            Glide.with(getContext()).load(video ? videoPath : list.get(i).getUrl()).into(image);
        }
        if (video) {
            addView(mPlay);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
        // For example, size 300 and mSpace 4 give half 148, so two halves plus the gap fill the
        // 300.
        int half = (size - mSpace) / 2;
        // When the play icon is present the picture count is 1, so the icon, which is the last
        // child, is not measured as a picture.
        int pictures = mPlay.getParent() == this ? 1 : getChildCount();
        for (int i = 0; i < pictures; i++) {
            int w = pictures == 1 ? size : half;
            // Full height for one or two pictures and for the first of three pictures, which fills
            // the left column.
            int h = pictures == 1 || pictures == 2 || pictures == 3 && i == 0 ? size : half;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        if (mPlay.getParent() == this) {
            mPlay.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredWidth();
        int pictures = mPlay.getParent() == this ? 1 : getChildCount();
        for (int i = 0; i < pictures; i++) {
            View child = getChildAt(i);
            // The second column starts at (size + mSpace) / 2, for example 152 for size 300 and a
            // gap of 4. The first picture of three or four, and the third of four, stay at the
            // left edge.
            int left = pictures == 1 || i == 0 || pictures == 4 && i == 2 ? 0 : (size + mSpace) / 2;
            int top = pictures == 3 && i == 2 || pictures == 4 && i >= 2 ? (size + mSpace) / 2 : 0;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (mPlay.getParent() == this) {
            int pw = mPlay.getMeasuredWidth();
            int ph = mPlay.getMeasuredHeight();
            // The play icon is centred at its own natural size.
            mPlay.layout((size - pw) / 2, (size - ph) / 2, (size + pw) / 2, (size + ph) / 2);
        }
    }
}
