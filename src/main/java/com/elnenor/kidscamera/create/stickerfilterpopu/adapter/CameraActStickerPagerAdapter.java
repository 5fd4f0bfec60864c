/*
 * Hands the context and the ActStickerContentView pages unchanged to BuiltStickerPagerAdapter,
 * which does all the paging; this class only narrows the list to that page type.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.adapter;

import android.content.Context;

import com.elnenor.kidscamera.create.BuiltStickerPagerAdapter;
import com.elnenor.kidscamera.create.stickerfilterpopu.view.ActStickerContentView;

import java.util.List;

/**
 * The camera's activity sticker groups, one page each.
 */
public class CameraActStickerPagerAdapter extends BuiltStickerPagerAdapter {

    public CameraActStickerPagerAdapter(Context context, List<ActStickerContentView> views) {
        super(context, views);
    }
}
