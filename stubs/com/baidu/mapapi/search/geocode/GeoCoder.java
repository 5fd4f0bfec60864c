package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceData;

/** Stand-in for the Baidu search SDK's GeoCoder: a point takes the address of the nearest place of places.json, answered on the main thread. */
public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(PlaceData.addressOf(option.location));
        PlaceData.answer(() -> mListener.onGetReverseGeoCodeResult(result));
    }
}
