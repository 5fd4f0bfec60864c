package com.baidu.location;

/** Stand-in for the Baidu location SDK's LocationClientOption: the coordinate type and what a fix carries beside the position. */
public class LocationClientOption {
    String coorType = "gcj02";
    boolean needAddress;
    boolean needLocationDescribe;
    boolean needPoiList;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }

    /** How the device finds the position: no effect, as the position here comes from a setting, once per start. */
    public void setLocationMode(LocationMode mode) {
    }

    /**
     * The span is ignored here, so each start gives one fix, while the SDK's client repeats its
     * fix at spans of 1000 ms or more.
     */
    public void setScanSpan(int span) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setWifiCacheTimeOut(int timeOut) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
