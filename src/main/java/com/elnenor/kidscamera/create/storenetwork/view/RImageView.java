/*
 * A RoundedImageView that sets one radius on every corner as soon as it is inflated from layout.
 */
package com.elnenor.kidscamera.create.storenetwork.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.roundeimageview.RoundedImageView;

/**
 * The material store's cover picture, all four corners rounded.
 */
public class RImageView extends RoundedImageView {

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = getResources().getDimension(R.dimen.x12);
        // Indices 0 through 3 cover the four corners. getDimension already gives pixels for the
        // current screen, so no further scaling is needed.
        for (int corner = 0; corner < 4; corner++) {
            setCornerRadius(corner, radius);
        }
    }
}
