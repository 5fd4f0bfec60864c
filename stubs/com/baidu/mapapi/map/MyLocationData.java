package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's MyLocationData: the user's position as the map shows it. */
public class MyLocationData {
    MyLocationData() {
    }

    /**
     * Every value is dropped here, while the SDK's builder keeps them.
     */
    public static class Builder {
        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
