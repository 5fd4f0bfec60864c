/*
 * Produces rotated, flipped and resized copies of bitmaps, and decodes images from a file path,
 * resource id or byte array with a sample size fitted to size targets and a heap budget. Each
 * Create method works out the output size, builds a Matrix from post-applied translate, rotate,
 * flip and scale steps, and draws the source once onto a new canvas with filtering. DecodeImage
 * reads the bounds first, picks inSampleSize from the requested minimum and MEM_SCALE, then
 * decodes, retrying on OutOfMemoryError.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.util.TypedValue;

import java.io.InputStream;

public class MakeBmpV2
{
    /**
     * Share of maxMemory that one decoded image may take in DecodeImage. At class load it starts
     * at 1/7, is halved below API 21, is capped at 16 MB and is floored at 1/12. A 256 MB heap
     * gives 36.6 MB, which is capped to 16/256 = 1/16 and then raised to 1/12. Below API 21 the
     * halved 1/14 always rises to 1/12.
     */
    public static float MEM_SCALE = 1f / 7f; //图片解码后占用最大内存的比例
    static {
        if(Build.VERSION.SDK_INT < 21)
        {
            MEM_SCALE *= 0.5f;
        }

        float maxMem = Runtime.getRuntime().maxMemory() / 1024f / 1024f;
        if(MEM_SCALE * maxMem > 16f)
        {
            MEM_SCALE = 16f / maxMem;
        }
        if(MEM_SCALE < 1f / 12f)
        {
            MEM_SCALE = 1f / 12f;
        }
    }

    public static Bitmap CreateBitmapV2(Bitmap img, int rotation, int flip, float w_h_scale, int maxWidth, int maxHeight, Bitmap.Config config)
    {
        // Snaps toward zero to a multiple of 90: 135 becomes 90 and -100 becomes -90.
        rotation = (rotation / 90) * 90;
        Bitmap out = null;

        if(img != null)
        {
            int w = img.getWidth();
            int h = img.getHeight();
            if(rotation % 180 != 0) //宽高交换
            {
                // Swaps without a temporary: w=3, h=5 gives temp=8, h=3, w=5.
                int temp = w + h;
                h = temp - h;
                w = temp - h;
            }

            MyRect clip;
            if(w_h_scale > 0)
            {
                clip = MakeRect(w, h, w_h_scale);
            }
            else
            {
                clip = new MyRect();
                clip.m_x = 0;
                clip.m_y = 0;
                clip.m_w = w;
                clip.m_h = h;
            }

            float scale = 1;
            // Scale only shrinks. When both limits are set and one is exceeded, the smaller ratio
            // wins: clip 2000x1000 into 1000x1000 gives min(0.5, 1.0) = 0.5 and a 1000x500 output.
            if(maxWidth > 0 && maxHeight > 0 && (maxWidth < clip.m_w || maxHeight < clip.m_h))
            {
                scale = maxWidth / clip.m_w;
                float temp = maxHeight / clip.m_h;
                if (scale > temp) scale = temp;
            }
            else if(maxWidth > 0)
            {
                if (maxWidth < clip.m_w) scale = maxWidth / clip.m_w;
            }
            else if(maxHeight > 0)
            {
                if (maxHeight < clip.m_h) scale = maxHeight / clip.m_h;
            }

            float out_w = (float)clip.m_w * scale;
            // Kept to at least one pixel because createBitmap rejects zero sizes; the later int
            // cast truncates, so 499.7 becomes 499.
            if(out_w < 1) out_w = 1;
            float out_h = (float)clip.m_h * scale;
            if(out_h < 1) out_h = 1;

            float cx = out_w / 2f;
            float cy = out_h / 2f;

            //*******************************************************************************填充关键代码
            Matrix matrix = new Matrix();
            // Post-applied, so these run in order: put the unrotated image's center on the output
            // center, then rotate, flip and scale about that point, so flips follow the output's
            // axes. Only clip's size is used; centering crops equally on each side, matching
            // MakeRect's offsets.
            matrix.postTranslate((out_w - img.getWidth())/2f, (out_h - img.getHeight())/2f);
            matrix.postRotate(rotation, cx, cy);
            if(flip != FLIP_NONE)
            {
                matrix.postScale((flip & FLIP_H) != 0?-1:1, (flip & FLIP_V) != 0?-1:1, cx, cy);
            }
            matrix.postScale(scale, scale, cx, cy);
            //*******************************************************************************

            out = Bitmap.createBitmap((int)out_w, (int)out_h, config);
            Canvas canvas = new Canvas(out);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint pt = new Paint();
            pt.setAntiAlias(true);
            pt.setFilterBitmap(true);
            canvas.drawBitmap(img, matrix, pt);
        }

        return out;
    }

    public static final int FLIP_NONE = 0;
    public static final int FLIP_H = 1;
    public static final int FLIP_V = 1 << 1;
    /**
     * Largest rectangle with width/height equal to w_h_scale inside a cx by cy area, centered in
     * it. For 400x300 with ratio 1: w=400, h=400 > 300, so h=300, w=300, x=50, y=0. w_h_scale must
     * be positive, which CreateBitmapV2 checks before calling.
     */
    public static MyRect MakeRect(float cx, float cy, float w_h_scale)
    {
        MyRect out = new MyRect();
        out.m_w = cx;
        out.m_h = cx / w_h_scale;
        if(out.m_h > cy)
        {
            out.m_h = cy;
            out.m_w = cy * w_h_scale;
        }
        out.m_x = (cx - out.m_w) / 2;
        out.m_y = (cy - out.m_h) / 2;

        return out;
    }

    public static class MyRect
    {
        public float m_x;
        public float m_y;
        public float m_w;
        public float m_h;
    }


    /**
     * Horizontal choices sit in bits 0-2 and vertical ones in bits 4-6, one of each ORed together.
     * LEFT beats RIGHT, TOP beats BOTTOM, and no flag in a group means centered.
     */
    public static final int POS_LEFT = 1;
    public static final int POS_H_CENTER = 1 << 1;
    public static final int POS_RIGHT = 1 << 2;
    public static final int POS_TOP = 1 << 4;
    public static final int POS_V_CENTER = 1 << 5;
    public static final int POS_BOTTOM = 1 << 6;

    /**
     * Covers an outWidth by outHeight bitmap with one uniform scale, cropping the overflow on the
     * side posType picks. Both sizes must be positive, since createBitmap rejects other values.
     */
    public static Bitmap CreateFixBitmapV2(Bitmap img, int rotation, int flip, int posType, int outWidth, int outHeight, Bitmap.Config config)
    {
        rotation = (rotation / 90) * 90;
        Bitmap out = null;

        if(img != null)
        {
            int w = img.getWidth();
            int h = img.getHeight();

            //*******************************************************************************填充关键代码
            Matrix matrix = new Matrix();
            if(rotation != 0)
            {
                // The translate moves the rotated bounds back to the origin: 400x200 turned 90
                // about (200,100) spans x 100..300 and y -100..300, and shifting by (-100, 100)
                // brings it to 0..200 by 0..400.
                matrix.postRotate(rotation, (float)w / 2f, (float)h / 2f); //先旋转
                if(rotation % 180 != 0) //再移动图片校正锚点，宽高交换
                {
                    matrix.postTranslate(((float)h - (float)w) / 2f, ((float)w - (float)h) / 2f);
                    int temp = w + h;
                    h = temp - h; //宽高交换
                    w = temp - h;
                }
            }
            if(flip != FLIP_NONE)
            {
                matrix.postScale((flip & FLIP_H) != 0?-1:1, (flip & FLIP_V) != 0?-1:1, (float)w / 2f, (float)h / 2f);
            }
            // Takes the width ratio, and switches to the height ratio if the height would fall
            // short: 200x400 into 100x100 gives 0.5, and 400*0.5 = 200 ≥ 100, so 0.5 stays.
            float scale = (float)outWidth / (float)w;
            if((float)h * scale < (float)outHeight) //图片缩小后，可能小于最小尺寸
            {
                scale = (float)outHeight / (float)h;
            }
            float cx;
            float cy;
            float dx;
            float dy;
            // dx aligns the unscaled image with the chosen edge or center, and cx is that point of
            // the output, so scaling about it keeps the alignment. Centered 200x400 into 100x100:
            // dx=-50, cx=50 maps x -50..150 to 0..100; dy=-150, cy=50 maps y -150..250 to
            // -50..150, cropping 50 at each end.
            if((posType & POS_LEFT) != 0)
            {
                dx = 0;
                cx = 0;
            }
            else if((posType & POS_RIGHT) != 0)
            {
                dx = (float)outWidth - (float)w;
                cx = (float)outWidth;
            }
            else //POS_H_CENTER
            {
                dx = ((float)outWidth - (float)w) / 2f;
                cx = (float)outWidth / 2f;
            }
            if((posType & POS_TOP) != 0)
            {
                dy = 0;
                cy = 0;
            }
            else if((posType & POS_BOTTOM) != 0)
            {
                dy = (float)outHeight - (float)h;
                cy = (float)outHeight;
            }
            else //POS_V_CENTER
            {
                dy = ((float)outHeight - (float)h) / 2f;
                cy = (float)outHeight / 2f;
            }
            matrix.postTranslate(dx, dy);
            matrix.postScale(scale, scale, cx, cy);
            //*******************************************************************************

            out = Bitmap.createBitmap(outWidth, outHeight, config);
            Canvas canvas = new Canvas(out);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint pt = new Paint();
            pt.setAntiAlias(true);
            pt.setFilterBitmap(true);
            canvas.drawBitmap(img, matrix, pt);
        }

        return out;
    }

    /**
     * Stretches to exactly outWidth by outHeight with a separate factor per axis, so the aspect
     * ratio is not kept.
     */
    public static Bitmap CreateTensileBitmapV2(Bitmap img, int rotation, int flip, int outWidth, int outHeight, Bitmap.Config config)
    {
        rotation = (rotation / 90) * 90;
        Bitmap out = null;

        if(img != null)
        {
            int w = img.getWidth();
            int h = img.getHeight();
            if(rotation % 180 != 0) //宽高交换
            {
                int temp = w + h;
                h = temp - h;
                w = temp - h;
            }

            //*******************************************************************************填充关键代码
            Matrix matrix = new Matrix();
            if(flip != FLIP_NONE)
            {
                // The flip runs before the rotation, so on odd quarter turns H and V are swapped
                // to stay relative to the output's axes.
                if(rotation % 180 != 0)
                {
                    matrix.postScale((flip & FLIP_V) != 0?-1:1, (flip & FLIP_H) != 0?-1:1, (float)img.getWidth() / 2f, (float)img.getHeight() / 2f);
                }
                else
                {
                    matrix.postScale((flip & FLIP_H) != 0?-1:1, (flip & FLIP_V) != 0?-1:1, (float)img.getWidth() / 2f, (float)img.getHeight() / 2f);
                }
            }
            matrix.postTranslate(((float)outWidth - (float)img.getWidth()) / 2f, ((float)outHeight - (float)img.getHeight()) / 2f);
            matrix.postRotate(rotation, (float)outWidth / 2f, (float)outHeight / 2f);
            // The factors use the rotated size: 100x200 turned 90 gives w=200, h=100, so into
            // 400x300 they are 2 and 3.
            matrix.postScale((float)outWidth / (float)w, (float)outHeight / (float)h, (float)outWidth / 2f, (float)outHeight / 2f);
            //*******************************************************************************

            out = Bitmap.createBitmap(outWidth, outHeight, config);
            Canvas canvas = new Canvas(out);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint pt = new Paint();
            pt.setAntiAlias(true);
            pt.setFilterBitmap(true);
            canvas.drawBitmap(img, matrix, pt);
        }

        return out;
    }

    /**
     * img is a String path, an Integer resource id (which needs context) or a byte[]; for any
     * other type nothing is decoded and null is returned. Rotation only swaps the sides for the
     * size math; the decoded bitmap is not rotated.
     */
    public static Bitmap DecodeImage(Context context, Object img, int rotation, float w_h_scale, int minWidth, int minHeight, Bitmap.Config config)
    {
        rotation = (rotation / 90) * 90;
        Bitmap out = null;

        if(img != null)
        {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            if(img instanceof String) //文件路径
            {
                BitmapFactory.decodeFile((String)img, opt);
            }
            else if(img instanceof Integer) //资源id
            {
                BitmapFactory.decodeResource(context.getResources(), (Integer)img, opt);
            }
            else if(img instanceof byte[]) //内存图片数据
            {
                BitmapFactory.decodeByteArray((byte[])img, 0, ((byte[])img).length, opt);
            }

            int w = opt.outWidth;
            int h = opt.outHeight;
            if(rotation % 180 != 0) //宽高交换
            {
                int temp = w + h;
                h = temp - h;
                w = temp - h;
            }

            // A missing minimum becomes twice that side, so it never limits. The w_h_scale box
            // (the image's own ratio if unset) is fitted inside the minimum, and the smaller side
            // ratio, rounded down, becomes the sample size. For 4000x3000 with minimum 1000x1000
            // the box is 1000x750, both ratios are 4, and inSampleSize is 4.
            if(minWidth >= 1 || minHeight >= 1)
            {
                if(minWidth < 1)
                {
                    minWidth = w << 1;
                }
                if(minHeight < 1)
                {
                    minHeight = h << 1;
                }
                if(w_h_scale <= 0) w_h_scale = (float)w / (float)h;
                float out_w = (float)minHeight * w_h_scale;
                float out_h = (float)minHeight;
                if(out_w > (float)minWidth)
                {
                    out_w = (float)minWidth;
                    out_h = (float)minWidth / w_h_scale;
                }
                float w_scale = (float)w / out_w;
                float h_scale = (float)h / out_h;
                opt.inSampleSize = (int)(((w_scale < h_scale)?w_scale:h_scale)); //inSampleSize向下对齐
                if(opt.inSampleSize < 1) opt.inSampleSize = 1;
            }
            else
            {
                opt.inSampleSize = 1;
            }

            // The budget is maxMemory times MEM_SCALE, at 4 bytes per pixel for ARGB_8888 and 2
            // otherwise. If it is exceeded, inSampleSize = ceil(sqrt(w*h*bytes / budget)):
            // 4000x3000x4 = 48,000,000 against about 22,369,621 (256 MB at 1/12) gives ceil(1.47)
            // = 2.
            long maxMem = (long)((float)Runtime.getRuntime().maxMemory() * MEM_SCALE);
            int mem_bytes = (config == Bitmap.Config.ARGB_8888)?4:2;
            long needMem = w / opt.inSampleSize * h / opt.inSampleSize * mem_bytes;
            if(needMem > maxMem) //内存不够
            {
                opt.inSampleSize = (int)Math.ceil(Math.sqrt((double)((long)w * (long)h * (long)mem_bytes) / maxMem));
            }

            opt.inJustDecodeBounds = false;
            opt.inPreferredConfig = config;
            // The loop ends on the first decode that returns, even if it returns null.
            while(true)
            {
                try {
                    if(img instanceof String) //文件路径
                    {
                        out = BitmapFactory.decodeFile((String)img, opt);
                    }
                    else if(img instanceof Integer) //资源id
                    {
                        out = BitmapFactory.decodeResource(context.getResources(), (Integer)img, opt);
                    }
                    else if(img instanceof byte[]) //内存图片数据
                    {
                        out = BitmapFactory.decodeByteArray((byte[])img, 0, ((byte[])img).length, opt);
                    }
                    break;
                } catch (OutOfMemoryError e) {
                    opt.inSampleSize ++;
                }
            }
        }

        return out;
    }

    /**
     * Decodes img fully, then resizes it to ShareData.PxToDpi_xhdpi of the bounds from a
     * bounds-only decode, after calling ShareData.InitData. Returns null if the bounds aren't
     * positive or decoding fails. Each side is at least 1; a bitmap already at that size is
     * returned as is, otherwise the redrawn copy replaces the recycled source.
     */
    public static Bitmap DecodeXHDpiResource(Activity ac, Object img)
    {
        Bitmap out = null;
        ShareData.InitData(ac);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        if(img instanceof Integer) //资源id
        {
            BitmapFactory.decodeResource(ac.getResources(), (Integer)img, opt);
        }
        else if(img instanceof String) //文件路径
        {
            BitmapFactory.decodeFile((String)img, opt);
        }
        else if(img instanceof byte[]) //内存图片数据
        {
            BitmapFactory.decodeByteArray((byte[])img, 0, ((byte[])img).length, opt);
        }

        if(opt.outWidth > 0 && opt.outHeight > 0)
        {
            Bitmap src = null;
            if(img instanceof Integer) //资源id
            {
                src = BitmapFactory.decodeResource(ac.getResources(), (Integer)img);
            }
            else if(img instanceof String) //文件路径
            {
                src = BitmapFactory.decodeFile((String)img);
            }
            else if(img instanceof byte[]) //内存图片数据
            {
                src = BitmapFactory.decodeByteArray((byte[])img, 0, ((byte[])img).length);
            }
            if(src != null)
            {
                int w = ShareData.PxToDpi_xhdpi(opt.outWidth);
                if(w <= 0) w = 1;
                int h = ShareData.PxToDpi_xhdpi(opt.outHeight);
                if(h <= 0) h = 1;
                if(src.getWidth() == w && src.getHeight() == h)
                {
                    out = src;
                }
                else
                {
                    out = MakeBmp.CreateFixBitmap(src, w, h, 2, 0, Bitmap.Config.ARGB_8888);
                    src.recycle();
                }
            }
        }
        return out;
    }

    /**
     * openRawResource fills value with the density of the resource's folder; using it as
     * inTargetDensity points the decoder at the resource's own density rather than the screen's.
     * The stream is opened only for that and closed at once, and a passed opts is changed in
     * place.
     */
    public static Bitmap DecodeNoDpiResource(Resources res, int resId, BitmapFactory.Options opts)
    {
        TypedValue value = new TypedValue();
        InputStream is = res.openRawResource(resId, value);
        if(opts == null)
        {
            opts = new BitmapFactory.Options();
        }
        opts.inTargetDensity = value.density;
        if(is != null)
        {
            try {
                is.close();
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeResource(res, resId, opts);
    }
}
