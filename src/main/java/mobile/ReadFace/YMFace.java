/*
 * Holds one face's rectangle and landmark arrays, filled within this package and only read outside
 * it.
 */
package mobile.ReadFace;

/**
 * One face found by the ReadFace engine: its rectangle (x, y, width, height) and its landmarks
 * (x0, y0, x1, y1, ...) in image pixels.
 */
public class YMFace {
    float[] rect;
    float[] landmarks;

    public float[] getRect() {
        return rect;
    }

    public float[] getLandmarks() {
        return landmarks;
    }
}
