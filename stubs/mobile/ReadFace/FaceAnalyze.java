package mobile.ReadFace;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the ReadFace engine (a native face tracking SDK, not available here). Tracking
 * needs the SDK licence (app id and secret) that the engine checks, so initTrack always refuses;
 * every engine call answers -1 (failed), so no face is ever found.
 */
public class FaceAnalyze {
    private static final long FAILED = -1;
    private static FaceAnalyze sInstance;

    public boolean init;
    public boolean isInitDetect;

    /**
     * Lazily makes the one shared instance; synchronized so two threads can't each create one.
     */
    public static synchronized FaceAnalyze getInstance() {
        if (sInstance == null) {
            sInstance = new FaceAnalyze();
        }
        return sInstance;
    }

    /**
     * Clears init and refuses whatever app id and secret are given.
     */
    public boolean initTrack(Context context, String appId, String appSecret, String dbPath) {
        init = false;
        return false;
    }

    /**
     * Sets isInitDetect true without any licence check, yet nativeFaceDetect and nativeFaceDetect2
     * still answer -1.
     */
    public void initDetect(Context context, String appId, String appSecret, String dbPath) {
        isInitDetect = true;
    }

    public void release() {
        init = false;
    }

    public void releaseDetect() {
        isInitDetect = false;
    }

    public static String nativeSDKVersion() {
        return "stand-in";
    }

    public long nativeFaceDetect(byte[] data, int w, int h, int resizeScale, int orientation, List<YMFace> faces) {
        return FAILED;
    }

    public long nativeFaceDetect2(int[] pixels, int format, int w, int h, int resizeScale, int orientation, List<YMFace> faces) {
        return FAILED;
    }

    public long nativeMultiFaceTrack(byte[] data, int w, int h, int resizeScale, int orientation, List<YMFace> faces) {
        return FAILED;
    }

    public static long nativeMultiFaceTrack2(int[] pixels, int format, int w, int h, int resizeScale, int orientation, List<YMFace> faces) {
        return FAILED;
    }

    public long nativeFaceTrack(byte[] data, int w, int h, int resizeScale, int orientation, YMFace face) {
        return FAILED;
    }

    public static long nativeFaceTrack2(int[] pixels, int format, int w, int h, int resizeScale, int orientation, YMFace face) {
        return FAILED;
    }

    public long native3DFaceShape(float[] square, YM3DFace face) {
        return FAILED;
    }

    public long addPerson(int trackId) {
        return FAILED;
    }

    public long updatePerson(int personId, int trackId) {
        return FAILED;
    }

    public long identifyPerson(int trackId) {
        return FAILED;
    }

    public long deletePerson(int personId) {
        return FAILED;
    }

    public long resetAlbum() {
        return FAILED;
    }

    public long getAlbumSize() {
        return FAILED;
    }

    public long getFaceCountByPersonId(int personId) {
        return FAILED;
    }

    public long getRecognitionConfidence() {
        return FAILED;
    }

    public void setRecognitionConfidence(int confidence) {
    }

    public long getEmotion(int trackId, float[] emotion) {
        return FAILED;
    }

    public long getGender(int trackId) {
        return FAILED;
    }

    public long getAge(int trackId) {
        return FAILED;
    }

    public long getFacialActions(int trackId, int[] actions) {
        return FAILED;
    }

    public long faceVideoEnroll(byte[] data, int w, int h, int resizeScale, int orientation) {
        return FAILED;
    }

    public long completeFaceVideoEnroll() {
        return FAILED;
    }
}
