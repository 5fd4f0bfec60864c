package com.baidu.lbsapi.tools;

/** Stand-in for the Baidu panorama SDK's Point: x and y, or longitude and latitude. */
public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
