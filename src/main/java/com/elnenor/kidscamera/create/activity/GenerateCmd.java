/*
 * Carries one photo path and turn angle per nine-grid cell to GenerateActivity through an intent
 * extra.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.Serializable;

/**
 * What the mosaic screen is asked to generate: the photos of the nine-grid, in order.
 */
public class GenerateCmd {

    /**
     * One cell: the photo and the angle it is turned by, in degrees.
     */
    public static class Mosaic implements Serializable {
        public String imgPath;
        public int angle;
    }
}
