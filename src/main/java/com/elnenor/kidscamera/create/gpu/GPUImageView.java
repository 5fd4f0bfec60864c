/*
 * Keeps the photo and the filter, and renders again whenever either one changes. render copies the
 * photo's pixels, runs the filter over the copy and shows a new bitmap, so the photo held here
 * stays unchanged.
 */
package com.elnenor.kidscamera.create.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Shows the photo being edited through the current filter; capture gives what it shows.
 */
public class GPUImageView extends AppCompatImageView {
    private Bitmap mImage;
    /**
     * The base filter leaves colours as they are, so a photo set before any filter shows as it is.
     */
    private GPUImageFilter mFilter = new GPUImageFilter();

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap image) {
        mImage = image;
        render();
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
        render();
    }

    private void render() {
        // A filter set before any photo is only stored; setImage renders it later.
        if (mImage == null) {
            return;
        }
        int width = mImage.getWidth();
        int height = mImage.getHeight();
        int[] pixels = new int[width * height];
        mImage.getPixels(pixels, 0, width, 0, 0, width, height);
        mFilter.filter(pixels);
        setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }

    /** The view's picture at the view's size. */
    public Bitmap capture() throws InterruptedException {
        // Draws the whole view, so any space FIT_CENTER leaves around the photo is part of the
        // result.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
