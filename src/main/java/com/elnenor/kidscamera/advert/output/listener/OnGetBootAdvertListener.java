/*
 * The adverts come as one JSON string that the listener parses itself.
 */
package com.elnenor.kidscamera.advert.output.listener;

/**
 * Receives the boot adverts that can be shown now, as JSON text.
 */
public interface OnGetBootAdvertListener {
    void getAvailAdvertInfo(String availJsonStr);
}
