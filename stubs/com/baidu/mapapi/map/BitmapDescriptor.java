package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's BitmapDescriptor: an image for the map, by resource id. */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
