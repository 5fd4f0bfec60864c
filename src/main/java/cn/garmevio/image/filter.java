/*
 * Prepares inputs for PocoNativeFilter and runs its effects on Android bitmaps. Mask drawables are
 * stretched to the target bitmap's exact size, handed to the matching native filter, then
 * recycled, and each crazyBeautyFilterFile wrapper returns the bitmap it was given.
 * crazyBeautyDefault turns the shared relative face coordinates into pixels before its native
 * call, and fakeGlass works on a 640-wide copy when the image is large.
 */
package cn.garmevio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Environment;

import com.elnenor.kidscamera.R;

import java.io.File;

public class filter {
    /**
     * Relative face coordinates shared by all calls. crazyBeautyDefault multiplies each entry by
     * the bitmap width or height, so they act as fractions of the image size.
     */
    private static float[] facePointRel = new float[PocoLandmarks.LengthOfFaceDetect];
    private static float[] featureRel = new float[PocoLandmarks.LengthOfLandmarks];

    /**
     * Decodes a drawable at its natural size, stretches it into a new ARGB_8888 bitmap of exactly
     * destW by destH, and frees the decoded original. The caller owns the returned bitmap; the
     * filter wrappers recycle it after use.
     */
    public static Bitmap decodeBmpARGB(Context context, int resId, int destW, int destH) {
        Bitmap bmpOri = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap destBmp = Bitmap.createBitmap(destW,destH,Bitmap.Config.ARGB_8888);
        resizeBitmap(destBmp, bmpOri);

        bmpOri.recycle();
        return destBmp;
    }

    /**
     * Even slots are multiplied by width and odd slots by height, then truncated toward zero: on
     * 640 by 480, 0.5 at index 0 becomes 320 and 0.25 at index 1 becomes 120. Returns 0 without
     * writing if either array is null. length must not exceed either array's size.
     */
    public static int convertRelp2Absp(int width, int height, int[] sAbsp, float[] sRelp, int length) {
        boolean ret = false;
        if (sAbsp != null && sRelp != null) {
            for (int i = 0; i < length; i += 2) {
                sAbsp[i] = (int) (sRelp[i] * width);
            }
            for (int i = 1; i < length; i += 2) {
                sAbsp[i] = (int) (sRelp[i] * height);
            }
            ret = true;
        }
        return ret ? 1 : 0;
    }

    /**
     * Stretches src to fill destBmp, scaling each axis separately, so aspect ratio is not kept:
     * 1280 by 960 into 640 by 640 uses scales 0.5 and about 0.667. It blends over existing pixels,
     * and destBmp must be mutable for the Canvas.
     */
    public static void resizeBitmap(Bitmap destBmp, Bitmap src) {
        if (src != null) {
            int destW = destBmp.getWidth();
            int destH = destBmp.getHeight();

            Canvas canvas = new Canvas(destBmp);
            // Forces anti-aliasing and bitmap filtering on every draw through this canvas, so
            // scaled pixels are interpolated.
            PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(pfd);

            Matrix matrix = new Matrix();
            matrix.postScale((float) destW / (float) src.getWidth(), (float) destH / (float) src.getHeight());
            Paint p = new Paint();
            p.setAntiAlias(true);
            canvas.drawBitmap(src, matrix, p);
        }
    }

    public static Bitmap fakeGlass(Bitmap srcDest, int color) {
        if (srcDest != null) {
            int wOri = srcDest.getWidth();
            int hOri = srcDest.getHeight();
            if (wOri > 640 || hOri > 920) {
                // large images are processed on a 640 px wide copy
                float times = 640.0f / (float) wOri;
                int hDest = (int) (times * hOri);
                Bitmap bmpScaled = Bitmap.createBitmap(640, hDest, Bitmap.Config.ARGB_8888);
                resizeBitmap(bmpScaled, srcDest);
                final int kRadius = 100;
                PocoNativeFilter.fakeGlass(bmpScaled, kRadius, color);
                resizeBitmap(srcDest, bmpScaled);
                bmpScaled.recycle();
            } else {
                // Radius scales with width and is truncated, so 480 wide gives 106. Widths under
                // 14 give a radius below 3, and the image is left unchanged.
                int radius = (int) (srcDest.getWidth() / 4.5f);
                final int minRadius = 3;
                if (radius >= minRadius) {
                    PocoNativeFilter.fakeGlass(srcDest, radius, color);
                }
            }
        }
        return srcDest;
    }

    /**
     * Passed as editAutoBeautyOn on every crazyBeautyDefault call. It is public and mutable, so
     * setting it anywhere changes later calls.
     */
    public static int gAutoIsOn = 0;

    public static Bitmap crazyBeautyFilterFile01(Bitmap srcDest, Context context) {
        if (srcDest == null) {
            return null;
        }
        // The mask is decoded at the target's exact size so mask and image pixels line up. The
        // native return value is ignored, and the mask is recycled after the call.
        Bitmap mask = filter.decodeBmpARGB(context, R.drawable.crazy01_mask1, srcDest.getWidth(), srcDest.getHeight());
        PocoNativeFilter.crazyBeautyFilter01(srcDest, mask);
        if (mask != null) {
            mask.recycle();
        }
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile02(Bitmap srcDest, Context context) {
        if (srcDest == null) {
            return null;
        }
        Bitmap mask = filter.decodeBmpARGB(context, R.drawable.crazy02_mask1, srcDest.getWidth(), srcDest.getHeight());
        PocoNativeFilter.crazyBeautyFilter02(srcDest, mask);
        if (mask != null) {
            mask.recycle();
        }
        return srcDest;
    }

    /**
     * Mask-free filters only forward the bitmap to native code and hand back the same object.
     */
    public static Bitmap crazyBeautyFilterFile03(Bitmap srcDest) {
        if (srcDest == null) return null;
        PocoNativeFilter.crazyBeautyFilter03(srcDest);
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile05(Bitmap srcDest, Context context) {
        if (srcDest == null) return null;
        Bitmap mask1 = filter.decodeBmpARGB(context, R.drawable.crazy05_mask1, srcDest.getWidth(), srcDest.getHeight());
        Bitmap mask2 = filter.decodeBmpARGB(context, R.drawable.crazy05_mask2, srcDest.getWidth(), srcDest.getHeight());
        PocoNativeFilter.crazyBeautyFilter05(srcDest, mask1, mask2);
        if (mask1 != null) {
            mask1.recycle();
        }
        if (mask2 != null) {
            mask2.recycle();
        }
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile06(Bitmap srcDest) {
        if (srcDest == null) return null;
        PocoNativeFilter.crazyBeautyFilter06(srcDest);
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile07(Bitmap srcDest, Context context) {
        if (srcDest == null) return null;
        Bitmap mask1 = filter.decodeBmpARGB(context, R.drawable.crazy07_mask1, srcDest.getWidth(), srcDest.getHeight());
        Bitmap mask2 = filter.decodeBmpARGB(context, R.drawable.crazy07_mask2, srcDest.getWidth(), srcDest.getHeight());
        PocoNativeFilter.crazyBeautyFilter07(srcDest, mask1, mask2);
        if (mask1 != null) {
            mask1.recycle();
        }
        if (mask2 != null) {
            mask2.recycle();
        }
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile08(Bitmap srcDest) {
        if (srcDest == null) return null;
        PocoNativeFilter.crazyBeautyFilter08(srcDest);
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile09(Bitmap srcDest) {
        if (srcDest == null) return null;
        PocoNativeFilter.crazyBeautyFilter09(srcDest);
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile10(Bitmap srcDest, Context context) {
        if (srcDest == null) {
            return null;
        }
        Bitmap mask = filter.decodeBmpARGB(context, R.drawable.crazy10_mask1, srcDest.getWidth(), srcDest.getHeight());
        PocoNativeFilter.crazyBeautyFilter10(srcDest, mask);
        if (mask != null) {
            mask.recycle();
        }
        return srcDest;
    }

    public static Bitmap crazyBeautyFilterFile13(Bitmap srcDest) {
        if (srcDest == null) return null;
        PocoNativeFilter.crazyBeautyFilter13(srcDest);
        return srcDest;
    }

    /**
     * Returns null for a null bitmap or any config other than ARGB_8888. Otherwise it runs the
     * native default beauty pass on destBmp and returns it.
     */
    public static Bitmap crazyBeautyDefault(Bitmap destBmp, int isCache) {
        if (destBmp != null) {
            if (destBmp.getConfig() != Bitmap.Config.ARGB_8888) {
                return null;
            }

            // Both cache paths share one folder under external storage, created before the native
            // call receives them; mkdirs does nothing if the folder exists.
            String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "beautyCamera" + File.separator + "appdata" + File.separator + "beautify" + File.separator + "crazy_beauty_file_all.img";
            File f = new File(fullPath);
            File folder = f.getParentFile();
            if (folder != null) folder.mkdirs();

            String fullPathPreSP = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "beautyCamera" + File.separator + "appdata" + File.separator + "beautify" + File.separator + "crazy_beauty_file_pre.img";
            f = new File(fullPathPreSP);
            folder = f.getParentFile();
            if (folder != null) folder.mkdirs();

            final int facePointDetectCompLength = PocoLandmarks.LengthOfFaceDetect;
            int[] facePointDetect = new int[facePointDetectCompLength];
            filter.convertRelp2Absp(destBmp.getWidth(), destBmp.getHeight(), facePointDetect, facePointRel, facePointDetectCompLength);

            final int facePointFeatureCompLength = PocoLandmarks.LengthOfLandmarks;
            int[] facePointFeature = new int[facePointFeatureCompLength];
            // Face data counts as present only if all ten detect values are nonzero in pixels. A
            // relative x of 0.001 on a 640-wide image truncates to 0, so the landmarks are treated
            // as missing.
            if (facePointDetect[PocoLandmarks.FaceRectX] != 0 && facePointDetect[PocoLandmarks.FaceRectY] != 0 && facePointDetect[PocoLandmarks.FaceRectWidth] != 0 && facePointDetect[PocoLandmarks.FaceRectHeight] != 0 && facePointDetect[PocoLandmarks.lEyeCenterX] != 0 && facePointDetect[PocoLandmarks.lEyeCenterY] != 0 && facePointDetect[PocoLandmarks.rEyeCenterX] != 0 && facePointDetect[PocoLandmarks.rEyeCenterY] != 0 && facePointDetect[PocoLandmarks.MouthCenterX] != 0 && facePointDetect[PocoLandmarks.MouthCenterY] != 0) {
                filter.convertRelp2Absp(destBmp.getWidth(), destBmp.getHeight(), facePointFeature, featureRel, facePointFeatureCompLength);
            } else {
                // Without a face, native code gets an all-zero landmark array.
                for (int i = 0; i < facePointFeatureCompLength; ++i) {
                    facePointFeature[i] = 0;
                }
            }

            // isCache is passed through unchanged, and the native return code is not checked.
            PocoNativeFilter.crazyBeautyDefault(destBmp, fullPathPreSP, fullPath, facePointDetect, facePointFeature, filter.gAutoIsOn, isCache);
            return destBmp;
        }
        return null;
    }
}
