/*
 * Gives each camera line picture view of a group its own page, using the shared sticker pager
 * adapter unchanged.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;

import java.util.List;

/**
 * The camera line pictures of a group, one page each.
 */
public class CameraLineFragmentAdapter extends BuiltStickerPagerAdapter {

    public CameraLineFragmentAdapter(Context context, List<CameraLineView> views) {
        super(context, views);
    }
}
