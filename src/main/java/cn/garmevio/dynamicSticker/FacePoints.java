/*
 * Turns one detected face into screen-space geometry for placing stickers. The face rectangle and
 * landmark points are scaled from the detector's values by the screen size. Three extra points are
 * then derived between the eyebrows and point 46. From these points the constructor computes an
 * offset, two skew angles and a rotation. All of this happens in the constructor; the getters
 * afterwards only measure distances between fixed landmark indices. A null face or rectangle
 * leaves every field unset, so getPoints and getRect then return null.
 */
package cn.garmevio.dynamicSticker;

import android.graphics.PointF;
import android.graphics.Rect;

import cn.garmevio.image.PocoFace;

public class FacePoints {

    private Rect faceRect;

    private PointF[] oriPoints;

    private PointF[] points;

    private int pointSize;

    private float zoom;

    private float dx;

    private float dy;

    private float skewX;

    private float skewY;

    private float rotate;

    /**
     * Number of derived points appended after the detector's own points; pointSize adds it to
     * points_count.
     */
    private final int extPointSize = 3;

    /**
     * Index of the first derived point, equal to the detector array length; the eye getters read
     * the point one past it.
     */
    private int extStartIndex;


    public FacePoints(PocoFace pocoFace, int screenWidth, int screenHeight) {
        if (pocoFace == null || pocoFace.rect == null) {
            return;
        }

        faceRect = new Rect();
        // Each rectangle edge is multiplied by the screen size, so a left of 0.25 on a 720-wide
        // screen becomes 180; the cast truncates fractions.
        faceRect.left = (int) (pocoFace.rect.left * screenWidth);
        faceRect.right = (int) (pocoFace.rect.right * screenWidth);
        faceRect.top = (int) (pocoFace.rect.top * screenHeight);
        faceRect.bottom = (int) (pocoFace.rect.bottom * screenHeight);

        // Without a points array only faceRect is filled, while points stays null and the offsets
        // and angles stay zero.
        if (pocoFace.points_array != null) {

            // points_count must equal the array length, because toFacePoint fills ps.length slots
            // and then writes three more after them.
            pointSize = pocoFace.points_count + extPointSize;

            // toRealPoint scales the PocoFace's own PointF objects in place. Building a second
            // FacePoints from the same PocoFace therefore scales them again.
            oriPoints = pocoFace.points_array;
            oriPoints = toRealPoint(oriPoints, screenWidth, screenHeight);

            points = new PointF[pointSize];

            // Runs after scaling, so points copies references to the already scaled objects and
            // the derived points land in screen space.
            toFacePoint(pocoFace, extPointSize);

            zoom = (int) (getHeadWidth() / 4.0f);
            zoom = 0;
            int rw = (faceRect.right - faceRect.left) / 2;
            int rh = (faceRect.bottom - faceRect.top) / 2;

            // Offset of point 46 from the rectangle centre: for a rectangle from x 200 to 520
            // (centre 360) and point 46 at x 372, dx is 12.
            dx = ((int) points[46].x - ((faceRect.left + faceRect.right) / 2));
            dy = ((int) points[46].y - ((faceRect.top + faceRect.bottom) / 2));
            // Offsets within 10 pixels snap to zero, so an x of 368 (dx 8) counts as centred.
            dx = Math.abs(dx) <= 10 ? 0 : dx;
            dy = Math.abs(dy) <= 10 ? 0 : dy;

            // With half-height rh 100 and dy 50, acos(0.5) is 60 degrees; signed opposite to dy
            // and quartered, this gives -15.
            skewX = Math.round(Math.toDegrees(Math.acos((rh - Math.abs(dy)) / (float) rh))
                    * (-dy / Math.abs(dy)) / 4d);
            // With half-width rw 100 and dx 50, the angle is 60 degrees; signed like dx and
            // divided by 1.5, this gives 40.0, rounded to two decimals.
            skewY = Math.round(Math.toDegrees(Math.acos((rw - Math.abs(dx)) / (float) rw))
                    * (dx / Math.abs(dx)) / 1.5 * 100.0) / 100f;

            // If point 105 lies straight right of 104, rotate() gives -90 and this yields 0; if it
            // lies straight below, it yields 90.
            rotate = 90 - Math.abs(rotate(points[104], points[105]));

        }
    }


    /**
     * Scales every non-null point in place and returns the same array; null entries are skipped,
     * and a null array comes back unchanged.
     */
    public PointF[] toRealPoint(PointF[] points, int width, int height) {
        if (points != null) {
            for (PointF p : points) {
                if (p == null) {
                    continue;
                }
                p.x *= width;
                p.y *= height;
            }
        }
        return points;
    }

    private void toFacePoint(PocoFace pocoFace, int extPointSize) {
        PointF[] ps = pocoFace.points_array;
        if (ps == null) {
            return;
        }
        // Null landmarks become new points at the origin, so later indexing and distance math see
        // no nulls in this range.
        for (int i = 0; i < ps.length; i++) {
            if (ps[i] == null) {
                points[i] = getDefaultPointF();
            } else {
                points[i] = ps[i];
            }
        }

        if (extPointSize > 0) {

            //new extend point
            // middle eyebrow
            extStartIndex = ps.length;
            // With the eyebrow midpoint at (100,100) and point 46 at (100,200), the next point
            // sits 30% of the way along at (100,130), and the last one halfway between that and 46
            // at (100,165).
            points[extStartIndex] = midPoint(points[67], points[68]);
            // eye  center
            points[extStartIndex + 1] = new PointF(points[extStartIndex].x + (points[46].x - points[extStartIndex].x) * 0.3F,
                    points[extStartIndex].y + (points[46].y - points[extStartIndex].y) * 0.3F);
            //center point
            points[extStartIndex + 2] = midPoint(points[extStartIndex + 1], points[46]);

        }
    }


    private PointF getDefaultPointF() {
        return new PointF(0, 0);
    }


    public Rect getRect() {
        return faceRect;
    }

    public PointF[] getOriPoints() {
        return oriPoints;
    }

    public PointF[] getPoints() {
        return points;
    }

    public float getZoom() {
        return zoom;
    }

    public float getSkewX() {
        return skewX;
    }

    public float getSkewY() {
        return skewY;
    }

    public float getRotate() {
        return rotate;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }


    public float getCenterX() {
        return points[46].x;
    }

    public float getCenterY() {
        return points[46].y;
    }


    /**
     * Distance between landmarks 109 and 111; the shoulder getters scale this value.
     */
    public float getHeadWidth() {
        return getDistance(points[109], points[111]);
    }

    public float getHead_CenterH() {
        return getDistance(points[46], points[110]);
    }

    public float getEyeWidth() {
        return getDistance(points[52], points[extStartIndex + 1], points[61]);
    }

    public float getEye_CenterH() {
        return getDistance(points[46], points[extStartIndex + 1]);
    }

    public float getNoseWidth() {
        return getDistance(points[82], points[46], points[83]);
    }

    public float getNose_CenterH() {
        return getDistance(points[46], points[46]);
    }

    public float getMouthWidth() {
        return getDistance(points[84], points[106], points[90]);
    }

    public float getMouth_CenterH() {
        return getDistance(points[46], points[106]);
    }

    public float getShoulderWidth() {
        return getHeadWidth() * 1.8F;
    }

    /**
     * With centre y 400 and a 46-to-110 distance of 100, the shoulder line sits at 570.
     */
    public float getShoulder_CenterH() {
        return getCenterY() + getHead_CenterH() * 1.7F;
    }


    /**
     * Null points count as the origin; for example (3,4) to null gives 5.
     */
    public static float getDistance(PointF p1, PointF p2) {
        if (p1 == null) {
            p1 = new PointF(0, 0);
        }
        if (p2 == null) {
            p2 = new PointF(0, 0);
        }
        float x = p1.x - p2.x;
        float y = p1.y - p2.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float getDistance(PointF p1, PointF c, PointF p2) {
        return getDistance(p1, p2);
    }


    public static PointF midPoint(PointF p1, PointF p2) {
        float sx = (p1.x + p2.x) / 2.0f;
        float sy = (p1.y + p2.y) / 2.0f;
        return new PointF(sx, sy);
    }

    /**
     * Takes the atan2 angle of the p1-to-p2 vector in degrees, minus 90; a vector pointing
     * straight down in screen y gives 0.
     */
    public static float rotate(PointF p1, PointF p2) {
        float xd = p2.x - p1.x;
        float yd = p2.y - p1.y;
        double radians = Math.atan2(yd, xd);
        return (float) Math.toDegrees(radians) - 90;
    }


    @Override
    public String toString() {
        return "FacePoints{" +
                "dy=" + dy +
                ", dx=" + dx +
                ", pointSize=" + pointSize +
                ", rotate=" + rotate +
                ", skewX=" + skewX +
                ", skewY=" + skewY +
                ", zoom=" + zoom +
                ", " + (faceRect == null ? "" : faceRect.toString()) +
                ", points(" + printPoints(points) + ")" +
                '}';
    }

    /**
     * Formats only the first five points and expects all five to be present.
     */
    private String printPoints(PointF[] points) {

        String s = "";
        if (points != null) {
            int size = 5;
            StringBuffer sb = new StringBuffer();
            PointF p;
            for (int i = 0; i < size; i++) {
                p = points[i];
                sb.append("[").append(p.x).append(", ").append(p.y).append("]");
            }
            s = sb.toString();

        }

        return s;
    }
}
