package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's BaiduMap: the map of a TextureMapView, which draws none, so what it is given shows nowhere. */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public void setMapType(int type) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void addOverlay(OverlayOptions options) {
    }
}
