/*
 * Carries no data, so the listener reads what it needs after the call.
 */
package com.elnenor.kidscamera.advert.output.listener;

/**
 * Told when a fresh advert list has been fetched and stored.
 */
public interface OnGetAdvertListener {
    void getAdvertInfo();
}
