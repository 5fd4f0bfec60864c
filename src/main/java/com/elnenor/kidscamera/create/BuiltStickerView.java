/*
 * Renders one page of built-in sticker thumbnails into a grid. From the shared sticker list it
 * takes the slice for its page number, loads each cover image from app assets with Glide into a
 * square cell, and reports taps to the listener. Big mode fills the big grid layout with up to 24
 * stickers per page and small mode fills the small layout with up to 12; the two branches differ
 * only in layout and page size. The XML constructors use an empty list, so they yield an empty
 * small grid with no listener.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.javabean.BuiltStickerBean;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

public class BuiltStickerView extends FrameLayout {

    private Context context;
    /**
     * The full sticker list shared by all pages, not this page's slice, so every index used here
     * is absolute.
     */
    private List<BuiltStickerBean.GroupBean> dataList;
    private boolean isBigViewPager;
    /**
     * Zero-based page number; this page starts at page times the page size.
     */
    private int page;
    private OnEditStickerSelectListener mListener;

    public BuiltStickerView(@NonNull Context context, List<BuiltStickerBean.GroupBean> dataList, int page, boolean isBigViewPager, OnEditStickerSelectListener listener) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.isBigViewPager = isBigViewPager;
        this.page = page;
        this.mListener = listener;
        initLayout();
    }

    public BuiltStickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.dataList = Collections.emptyList();
        initLayout();
    }

    public BuiltStickerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dataList = Collections.emptyList();
        initLayout();
    }

    private void initLayout() {
        if (isBigViewPager) {
            inflate(getContext(), R.layout.layout_stickerview_big, this);
            GridLayout mGl_big_stickerview = (GridLayout) findViewById(R.id.gl_big_stickerview);
            // each page shows at most 24 stickers
            int end = Math.min(dataList.size(), (page + 1) * 24);
            for (int i = page * 24; i < end; i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The grid shows the cover image, while a tap reports the separate pic field.
                Glide.with(context).load("file:///android_asset/sticker/" + dataList.get(i).getCover()).into(iv);
                GridLayout.LayoutParams paramsGl = new GridLayout.LayoutParams(
                        new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x90),
                                (int) getResources().getDimension(R.dimen.x90))
                );
                // Each cell is an x90 square with x20 top and x25 right spacing, matching the
                // small branch.
                paramsGl.setMargins(0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.x25), 0);
                mGl_big_stickerview.addView(iv, paramsGl);
                // The loop variable is not effectively final, so the absolute index is stored in
                // the tag and read back in the click handler.
                iv.setTag(i);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the source "builtin", the asset-relative path "sticker/" plus
                        // the tapped sticker's pic, and true.
                        mListener.stickerSelect("builtin", "sticker/" + dataList.get((int) v.getTag()).getPic(), true);
                    }
                });
            }
        } else {
            inflate(getContext(), R.layout.layout_stickerview_small, this);
            GridLayout mGl_small_stickerView = (GridLayout) findViewById(R.id.gl_small_stickerview);
            // each page shows at most 12 stickers
            int end = Math.min(dataList.size(), (page + 1) * 12);
            for (int i = page * 12; i < end; i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load("file:///android_asset/sticker/" + dataList.get(i).getCover()).into(iv);
                GridLayout.LayoutParams paramsGl = new GridLayout.LayoutParams(
                        new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x90),
                                (int) getResources().getDimension(R.dimen.x90))
                );
                paramsGl.setMargins(0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.x25), 0);
                mGl_small_stickerView.addView(iv, paramsGl);
                iv.setTag(i);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.stickerSelect("builtin", "sticker/" + dataList.get((int) v.getTag()).getPic(), true);
                    }
                });
            }
        }
    }
}
