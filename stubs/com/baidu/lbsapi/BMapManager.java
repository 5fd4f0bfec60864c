package com.baidu.lbsapi;

import android.content.Context;

import com.baidu.mapapi.search.core.PlaceData;

/** Stand-in for the Baidu panorama SDK's BMapManager: the key check of the map service, which has no server here and so refuses. */
public class BMapManager {
    private static final int KEY_REFUSED = 1;

    public BMapManager(Context context) {
    }

    public void init(final MKGeneralListener listener) {
        PlaceData.answer(() -> listener.onGetPermissionState(KEY_REFUSED));
    }
}
