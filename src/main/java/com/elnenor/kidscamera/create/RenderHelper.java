/*
 * Keeps static fields that the preview code writes and the face tracking and renderer read.
 */
package com.elnenor.kidscamera.create;

/**
 * State of the camera preview that the face tracking and the renderer share: preview size, which
 * camera, and how the frames are turned.
 */
public class RenderHelper {
    /**
     * These are plain statics with no locking, so the preview thread and the render thread both
     * see the latest write.
     */
    public static int sCameraWidth;
    public static int sCameraHeight;
    public static int sCurrentCameraId;
    public static boolean sIsFront;
    /** Quarter turns (0 to 3) from the frame to the screen. */
    public static int sCameraOrientation;
    public static int sPictureDegree;
    public static int sPreviewDataLength;
    /** Set when a camera was opened, until its frames' size is known. */
    public static boolean sCameraIsChange;
}
