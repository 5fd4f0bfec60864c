package poco.cn.videodemo.gles;

/**
 * The viewport rectangle of the video save; the camera's Drawable2d.
 */
public class Drawable2d extends cn.garmevio.gldraw.Drawable2d {
}
