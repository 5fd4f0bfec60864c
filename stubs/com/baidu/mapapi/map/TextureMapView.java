package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map SDK's TextureMapView (a map renderer, not rebuilt here): a plain view
 * that draws no map and has no controls; its BaiduMap takes the map's settings.
 */
public class TextureMapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** Controls and life cycle of the map renderer: nothing to do without one. */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
