/*
 * Holds one public, mutable static string shared by all code in the process.
 */
package com.elnenor.kidscamera.create.javabean;

public class CameraLine {
    public static String line = "";
}
