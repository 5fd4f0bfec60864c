package com.baidu.lbsapi;

/** Stand-in for the Baidu panorama SDK's MKGeneralListener: the outcome of the key check, 0 when granted. */
public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
