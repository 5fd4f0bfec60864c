/*
 * Declares the static native entry points of the PocoImage library: effect filters that take
 * Android bitmaps, some with mask bitmaps or face coordinates, plus setup and detection calls.
 * None of them has a Java body.
 */
package cn.garmevio.image;

import android.graphics.Bitmap;

public class PocoNativeFilter {
    static {
        // Runs on first use of the class, so the library is loaded before any native method can
        // run. If loading fails, System.loadLibrary throws UnsatisfiedLinkError and the class
        // cannot be used.
        System.loadLibrary("PocoImage");
    }

    public static native boolean Init(String apkPath);

    public static native int InitImgPro();

    public static native int crazyBeautyMicroAdjust(Bitmap destBmp, Bitmap mask1, int curFilterIndex, String curCacheBuffPath, int[] facePointDetect, int[] facePointFeature, int editAutoBeautyOn, int isCache);

    public static native int fakeGlass(Bitmap destBmp, int radius, int color);

    /**
     * filter.crazyBeautyDefault passes two file paths, pixel coordinate arrays sized by
     * PocoLandmarks, the filter.gAutoIsOn flag and a cache flag.
     */
    public static native int crazyBeautyDefault(Bitmap destBmp, String sPreImg, String sImg, int[] facePointDetect, int[] facePointFeature, int editAutoBeautyOn, int isCache);

    public static native int crazyBeautyFilter01(Bitmap dest_buff, Bitmap mask_buff);

    public static native int crazyBeautyFilter02(Bitmap dest_buff, Bitmap mask_buff);

    public static native int crazyBeautyFilter03(Bitmap dest_buff);

    public static native int crazyBeautyFilter04(Bitmap dest_buff);

    public static native int crazyBeautyFilter05(Bitmap dest_buff, Bitmap mask_buff_01, Bitmap mask_buff_02);


    public static native int crazyBeautyFilter06(Bitmap dest_buff);


    public static native int crazyBeautyFilter07(Bitmap dest_buff, Bitmap mask_buff_01, Bitmap mask_buff_02);


    public static native int crazyBeautyFilter08(Bitmap dest_buff);


    public static native int crazyBeautyFilter09(Bitmap dest_buff);


    public static native int crazyBeautyFilter10(Bitmap dest_buff, Bitmap mask_buff);

    public static native int crazyBeautyFilter11(Bitmap dest_buff);

    public static native int crazyBeautyFilter12(Bitmap dest_buff);

    public static native int crazyBeautyFilter13(Bitmap dest_buff);

    public static native void init_and_detect(Bitmap bmp, float[] featureRel, int[] result, int flag);
}
