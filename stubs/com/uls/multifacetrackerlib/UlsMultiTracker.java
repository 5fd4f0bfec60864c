package com.uls.multifacetrackerlib;

import android.content.Context;

/**
 * Stand-in for the ULSee multi-face tracker (a native face tracker, not to be had here): its
 * licence activation refuses, and it finds no face, so no face's shape or pose is ever asked for
 * and those getters have none to give.
 */
public class UlsMultiTracker {
    public enum UlsTrackerInterfaceType {
        NV21_BYTEARRAY
    }

    public enum ImageDataType {
        NV21
    }

    public UlsMultiTracker(Context context, int maxFaces, UlsTrackerInterfaceType type) {
    }

    public boolean activate(String key) {
        return false;
    }

    public void initialise() {
    }

    /** Tracker settings: no effect, as nothing is tracked. */
    public void setTrackMode(UlsTrackerMode mode) {
    }

    public void setTrackerConfidenceThreshold(float track, float detect) {
    }

    public void setHighPrecision(boolean highPrecision) {
    }

    public void setSticky(boolean sticky) {
    }

    public void setScaleDownFactor(int factor) {
    }

    /** The number of faces being tracked in this frame. */
    public int update(byte[] data, int width, int height, ImageDataType type) {
        return 0;
    }

    public void findFacesAndAdd(byte[] data, int width, int height, int degree, ImageDataType type) {
    }

    public void resetTracker(int index) {
    }

    public float[] getShape(int index) {
        return null;
    }

    public float[] getShape3D(int index) {
        return null;
    }

    public float[] getShape66p(int index) {
        return null;
    }

    public float[] getRotationAngles(int index) {
        return null;
    }

    public float[] getPupils(int index) {
        return null;
    }

    public float getScaleInImage(int index) {
        return 0;
    }

    public int[] naMultiGetFaceRect() {
        return null;
    }
}
