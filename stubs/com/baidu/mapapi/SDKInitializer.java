package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for the Baidu map SDK's SDKInitializer: the stand-in map needs no start-up. */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
