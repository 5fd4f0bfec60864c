package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.search.core.PlaceData;

/**
 * Stand-in for the Baidu panorama SDK's PanoramaView (a street-view renderer, not rebuilt here): a
 * plain view with no street imagery, so every panorama asked for begins loading and then fails.
 */
public class PanoramaView extends FrameLayout {
    private PanoramaViewListener mListener;

    public enum ImageDefinition {
        ImageDefinitionHigh
    }

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        mListener = listener;
    }

    public void setPanorama(final int x, final int y) {
        PlaceData.answer(() -> {
            mListener.onLoadPanoramaBegin();
            mListener.onLoadPanoramaError("no street view at " + x + "," + y);
        });
    }

    /** Renderer settings and life cycle: nothing to do without a renderer. */
    public void setPanoramaImageLevel(ImageDefinition definition) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }
}
