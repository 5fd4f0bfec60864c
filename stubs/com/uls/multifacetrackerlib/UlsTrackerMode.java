package com.uls.multifacetrackerlib;

/** Stand-in for the ULSee tracker's UlsTrackerMode: what the tracker follows. */
public enum UlsTrackerMode {
    TRACK_FACE,
    TRACK_FACE_AND_POSE
}
