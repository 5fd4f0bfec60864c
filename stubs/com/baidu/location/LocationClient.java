package com.baidu.location;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (a device, not to be had here): each start
 * reports, on the main thread, the position held by the system property "baidu.location"
 * ("latitude,longitude", by default 39.9087,116.3975 in Beijing) to the listeners, unless stopped
 * first.
 */
public class LocationClient {
    private static final String POSITION_SETTING = "baidu.location";
    private static final String DEFAULT_POSITION = "39.9087,116.3975";
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mStarted = true;
        // A value without a comma, or with a part that is not a number, makes start throw here,
        // while the SDK's start reads no such setting.
        String[] position = System.getProperty(POSITION_SETTING, DEFAULT_POSITION).split(",");
        final BDLocation location = new BDLocation(new LatLng(Double.parseDouble(position[0].trim()),
                Double.parseDouble(position[1].trim())), mOption);
        PlaceData.answer(() -> {
            if (mStarted) {
                for (BDLocationListener listener : mListeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
