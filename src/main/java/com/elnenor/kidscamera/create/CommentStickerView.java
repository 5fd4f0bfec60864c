/*
 * Renders one page of sticker thumbnails in a grid, using a big layout or a small one chosen by
 * isBigViewPager. The page index selects the slice of dataList to show, so a pager can create one
 * view per page over the same list. Each tile loads its item with Glide at half opacity, and
 * tapping any tile records the edit page as the start point and opens StickerDetailsActivity for
 * the recommended list under request code 200.
 */
package com.elnenor.kidscamera.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.storenetwork.activity.StickerDetailsActivity;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

public class CommentStickerView extends FrameLayout {
    private Context context;
    /**
     * Passed to the details screen as listId; every tile of this view opens the same list.
     */
    private String recommendListId;
    /**
     * Zero-based page index that picks the slice of dataList.
     */
    private int page;
    /**
     * Raw list whose items are handed to Glide's load as they are.
     */
    private List dataList;
    /**
     * True picks the 24-tile big layout, false the 12-tile small one.
     */
    private boolean isBigViewPager;


    /**
     * Fields are set before initLayout, which reads all of them; context must be an Activity,
     * since tile clicks cast it to one to start the details screen for a result.
     */
    public CommentStickerView(@NonNull Context context, List dataList, int page, boolean isBigViewPager, CustomPopupWindow mPopupWindow, String recommendListId) {
        super(context);
        this.context = context;
        this.dataList = dataList;
        this.isBigViewPager = isBigViewPager;
        this.page = page;
        this.recommendListId = recommendListId;
        initLayout();
    }

    /**
     * Built from XML, the list is empty and isBigViewPager false, so the small grid is inflated
     * with no tiles.
     */
    public CommentStickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.dataList = Collections.emptyList();
        initLayout();
    }

    /**
     * Same as the two-argument form: an empty small grid.
     */
    public CommentStickerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dataList = Collections.emptyList();
        initLayout();
    }

    private void initLayout() {
        if (isBigViewPager) {
            inflate(getContext(), R.layout.layout_stickerview_big, this);
            GridLayout mGl_big_stickerview = (GridLayout) findViewById(R.id.gl_big_stickerview);
            // Big pages start at page times 24, e.g. page 1 starts at item 24, and hold at most
            // 24 items.
            for (int i = page * 24; i < Math.min(dataList.size(), (page + 1) * 24); i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(dataList.get(i)).into(iv);
                iv.setAlpha(0.5f);
                // Each tile is a fixed x90 square with x20 top and x25 right margins.
                GridLayout.LayoutParams paramsGl = new GridLayout.LayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x90), (int) getResources().getDimension(R.dimen.x90)));
                paramsGl.setMargins(0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.x25), 0);
                mGl_big_stickerview.addView(iv, paramsGl);
                // The tag holds the item's index in the whole list, e.g. the first tile of big
                // page 1 is tagged 24.
                iv.setTag(i);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the edit page as the start point before opening the details
                        // screen; the result arrives in the hosting activity under request code
                        // 200.
                        CreateConfig.setStartFrom("edit_page");
                        CreateConfig.setStartFrom("edit_page");
                        Intent intent = new Intent(context, StickerDetailsActivity.class);
                        intent.putExtra("listId", recommendListId);
                        ((Activity) context).startActivityForResult(intent, 200);
                    }
                });
            }
        } else {
            // Small pages take the same steps with the small layout and grid.
            inflate(getContext(), R.layout.layout_stickerview_small, this);
            GridLayout mGl_small_stickerView = (GridLayout) findViewById(R.id.gl_small_stickerview);
            // Small pages start at page times 12, e.g. page 2 starts at item 24, and hold at most
            // 12 items.
            for (int i = page * 12; i < Math.min(dataList.size(), (page + 1) * 12); i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(dataList.get(i)).into(iv);
                iv.setAlpha(0.5f);
                GridLayout.LayoutParams paramsGl = new GridLayout.LayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.x90), (int) getResources().getDimension(R.dimen.x90)));
                paramsGl.setMargins(0, (int) getResources().getDimension(R.dimen.x20), (int) getResources().getDimension(R.dimen.x25), 0);
                mGl_small_stickerView.addView(iv, paramsGl);
                iv.setTag(i);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateConfig.setStartFrom("edit_page");
                        Intent intent = new Intent(context, StickerDetailsActivity.class);
                        intent.putExtra("listId", recommendListId);
                        ((Activity) context).startActivityForResult(intent, 200);
                    }
                });
            }
        }
    }
}
