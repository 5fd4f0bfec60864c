/*
 * Rebuilds its children on every update: one CircleImageView per url, up to the count limit. Each
 * is sized from the attributes and either loaded with Glide or given the default avatar.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The row of round avatars of the family members who liked a post: at most pic_count of them,
 * pic_size across, each overlapping the one before by pic_offest.
 */
public class FavorListView extends LinearLayout {
    private final int mPicSize;
    private final int mPicCount;
    private final int mPicOffset;

    public FavorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FavorListView);
        mPicSize = ta.getDimensionPixelSize(R.styleable.FavorListView_pic_size, getResources().getDimensionPixelSize(R.dimen.x50));
        mPicCount = ta.getInt(R.styleable.FavorListView_pic_count, 8);
        mPicOffset = ta.getDimensionPixelSize(R.styleable.FavorListView_pic_offest, getResources().getDimensionPixelSize(R.dimen.x12));
        ta.recycle();
    }

    /** Shows the avatars of the given urls; a null url shows the default avatar. */
    public void updateApproveList(List<String> icons) {
        removeAllViews();
        // Stops at the shorter of the list and mPicCount: with 10 urls and the default of 8, only
        // the first 8 show.
        for (int i = 0; i < icons.size() && i < mPicCount; i++) {
            CircleImageView avatar = new CircleImageView(getContext());
            LayoutParams params = new LayoutParams(mPicSize, mPicSize);
            // A negative left margin pulls each avatar after the first back over the previous one.
            // With a size of 40 px and an offset of 10 px, the second starts at 30 px and the
            // third at 60 px.
            params.leftMargin = i == 0 ? 0 : -mPicOffset;
            addView(avatar, params);
            // Other urls also show the default avatar as a placeholder until Glide finishes
            // loading.
            if (icons.get(i) == null) {
                avatar.setImageResource(R.drawable.kids_avatar_defalt);
            } else {
                Glide.with(getContext()).load(icons.get(i)).placeholder(R.drawable.kids_avatar_defalt).into(avatar);
            }
        }
    }
}
