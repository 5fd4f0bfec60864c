package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK's OverlayOptions: something to draw over the map. */
public abstract class OverlayOptions {
}
