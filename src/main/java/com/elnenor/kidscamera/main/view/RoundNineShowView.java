/*
 * Overrides only the newImage hook, so every cell that NineShowView creates gets rounded corners
 * while layout and data handling stay in the parent.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elnenor.kidscamera.R;

/**
 * The nine-picture grid of the save screen, each picture with rounded corners.
 */
public class RoundNineShowView extends NineShowView {

    public RoundNineShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ImageView newImage() {
        ImageView image = super.newImage();
        image.setOutlineProvider(new TextureVideoViewOutlineProvider(getResources().getDimension(R.dimen.x12)));
        // The outline rounds the corners only while clipping to it is on, and outline clipping
        // needs API 21.
        image.setClipToOutline(true);
        return image;
    }
}
