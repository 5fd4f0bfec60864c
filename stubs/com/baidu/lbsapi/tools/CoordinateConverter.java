package com.baidu.lbsapi.tools;

/**
 * Stand-in for the Baidu panorama SDK's CoordinateConverter: longitude and latitude to Mercator
 * metres and back, on the spherical Mercator projection.
 */
public class CoordinateConverter {
    private static final double R = 6378137;

    public static Point LLConverter2MC(double lng, double lat) {
        return new Point(Math.toRadians(lng) * R, Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * R);
    }

    /** x is the longitude and y the latitude of the point returned. */
    public static Point MCConverter2LL(double x, double y) {
        return new Point(Math.toDegrees(x / R), Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2));
    }
}
