package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's MyLocationConfiguration: how the map shows the user's position. */
public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }
}
