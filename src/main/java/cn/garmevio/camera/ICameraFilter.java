/*
 * Declares a texture filter: setup, output sizing, drawing from a texture id with vertex and
 * texture coordinate arrays, and destroy. Setters pass preview and patch degrees, camera size,
 * rotation, face data, filter choice, camera facing and exit state.
 */
package cn.garmevio.camera;

public interface ICameraFilter {
    public void init();

    public void onOutputSizeChanged(int width, int height);

    public void draw(int texture, float vertexs[], float textures[]);

    public float[] getTextureRotation(int rotation);

    public float[] getTextureCube();

    public void destroy();

    void setPreviewDegree(int degree);

    void setPatchDegree(int degree);

    void setPatchMode(boolean patch);

    void setBeautyEnable(boolean enable);

    void setFilterEnable(boolean enable);

    void setFaceData(Object... faceData);

    void setFilterId(int filterId);

    void setExit(boolean exit);

    public void setSwitchCamera(boolean isFront);

    void setCameraSize(int cameraWidth, int cameraHeight);

    void setRotation(int rotation);
}
