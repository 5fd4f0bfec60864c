/*
 * Declares what a camera preview view offers its host: its CameraWrapper, preview ratio, degree
 * and effect settings, a destroy delay, and resume, pause and destroy lifecycle calls.
 * DEFAULT_RATIO is 4:3, about 1.333.
 */
package cn.garmevio.camera;

public interface ICameraView {
    public static final float DEFAULT_RATIO = 4f / 3f;

    public CameraWrapper getCamera();

    public void setPreviewRatio(float ratio);

    public void setPreviewDegree(int degree);

    public void switchCamera();

    public void setPatchMode(boolean patch);

    public int patchPreviewDegree();

    public void setBeautyEnable(boolean enable);

    public void setFilterEnable(boolean enable);

    public void onPreviewSuccess();

    public void setFaceData(Object... faceData);

    public void setFilterId(int filterId);

    public void setDelayDestroyTime(int delayTime);

    public void onResume();

    public void onPause();

    public void onDestroy();

    public void recycleAll();
}
