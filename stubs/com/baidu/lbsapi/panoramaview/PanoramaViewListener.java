/*
 * The stub PanoramaView calls only onLoadPanoramaBegin and onLoadPanoramaError.
 */
package com.baidu.lbsapi.panoramaview;

/** Stand-in for the Baidu panorama SDK's PanoramaViewListener. */
public interface PanoramaViewListener {
    void onDescriptionLoadEnd(String description);

    void onLoadPanoramaBegin();

    void onLoadPanoramaEnd(String info);

    void onLoadPanoramaError(String error);

    void onMessage(String message, int type);

    void onCustomMarkerClick(String id);
}
