package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu map SDK's MapStatus: where the map looks and how close. */
public class MapStatus {
    MapStatus() {
    }

    public static class Builder {
        /**
         * Target and zoom are dropped here, while the SDK's builder keeps them.
         */
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
