/*
 * Adds a small rotation, m_microDegree, to ClipView's crop view. SetImg keeps the parent's bitmap
 * as m_orgBmp and swaps in a same-size copy drawn rotated and enlarged by GetScale so the turned
 * picture still fills its bounds. SetMicroDegree redraws that copy. GetInvertScale gives the
 * reciprocal factor. The two GetClipBmp overrides apply these factors before handing the crop to
 * the parent.
 */
package cn.garmevio.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;

public class ClipViewV2 extends ClipView
{
    /**
     * Unrotated source; m_bmp is redrawn from it whenever the degree changes.
     */
    protected Bitmap m_orgBmp;
    /**
     * Any sign is accepted; scaling uses only the magnitude modulo 180, so -30, 30 and 150 give
     * the same factor.
     */
    protected int m_microDegree;

    public ClipViewV2(Activity ac, int frW, int frH, Callback cb)
    {
        super(ac, frW, frH, cb);
    }

    @Override
    public void SetImg(Object info, Bitmap bmp)
    {
        super.SetImg(info, bmp);
        if(m_bmp != null)
        {
            m_orgBmp = m_bmp;
            m_bmp = Bitmap.createBitmap(m_orgBmp.getWidth(), m_orgBmp.getHeight(), Bitmap.Config.ARGB_8888);
            DrawMicroDegree(m_bmp, m_orgBmp, m_microDegree);
        }
    }

    public static float GetScale(int dstW, int dstH, int degree)
    {
        float out = 1.0f;
        if(dstW > 0 && dstH > 0)
        {
            // Folds the angle into 0..179; values above 90 are mirrored below, so -150 becomes 150
            // here and 30 there.
            degree = Math.abs(degree % 180);
            if(degree == 0)
            {
                out = 1.0f;
            }
            else if(degree == 90)
            {
                if(dstW > dstH) out = dstW / (float)dstH;
                else out = dstH / (float)dstW;
            }
            else
            {
                if(degree > 90)
                {
                    degree = 180 - degree;
                }
                double rd = (degree * Math.PI) / 180.0f;

                double max;
                double min;
                if(dstW > dstH)
                {
                    max = dstW;
                    min = dstH;
                }
                else
                {
                    max = dstH;
                    min = dstW;
                }
                double rd2 = Math.abs(rd - Math.atan(max / min));
                double r = Math.sqrt(Math.pow(dstW / 2.0f, 2.0d) + Math.pow(dstH / 2.0f, 2.0d));
                // Equals cos θ + (max/min)·sin θ. For 100x100 at 45 degrees, rd2 is 0 and r ≈
                // 70.71, giving 141.42 / 100 ≈ 1.414.
                out = (float)((Math.cos(rd2) * r * 2) / min);
            }
        }
        return out;
    }

    public static float GetInvertScale(int srcW, int srcH, int degree)
    {
        float out = 1.0f;
        if(srcW > 0 && srcH > 0)
        {
            degree = Math.abs(degree % 180);
            if(degree == 0)
            {
                out = 1.0f;
            }
            else if(degree == 90)
            {
                if(srcW < srcH) out = srcW / (float)srcH;
                else out = srcH / (float)srcW;
            }
            else
            {
                if(degree > 90)
                {
                    degree = 180 - degree;
                }
                double rd = (degree * Math.PI) / 180.0f;

                double max;
                double min;
                if(srcW > srcH)
                {
                    max = srcW;
                    min = srcH;
                }
                else
                {
                    max = srcH;
                    min = srcW;
                }
                double rd2 = Math.abs(rd - Math.atan(max / min));
                double r = Math.sqrt(Math.pow(srcW / 2.0f, 2.0d) + Math.pow(srcH / 2.0f, 2.0d));
                // Reciprocal of GetScale for the same size, so 100x100 at 45 degrees gives about
                // 0.707.
                out = (float)(min / (2 * Math.cos(rd2) * r));
            }
        }
        return out;
    }

    public static void DrawMicroDegree(Bitmap dst, Bitmap src, int degree)
    {
        if(dst != null && src != null)
        {
            float scale = GetScale(src.getWidth(), src.getHeight(), degree);
            // When dst matches src this is GetScale itself; when dst was shrunk by GetInvertScale
            // the product is about 1, so src keeps its resolution.
            scale = dst.getWidth() * scale / src.getWidth();

            Matrix m = new Matrix();
            m.reset();
            // Centres src in dst first, so the scale and rotation both pivot on the image centre.
            m.postTranslate((dst.getWidth() - src.getWidth()) / 2f, (dst.getHeight() - src.getHeight()) / 2f);
            m.postScale(scale, scale, dst.getWidth() / 2f, dst.getHeight() / 2f);
            m.postRotate(degree, dst.getWidth() / 2f, dst.getHeight() / 2f);

            Canvas c = new Canvas(dst);
            // Clearing removes the previous rotation's pixels, since SetMicroDegree redraws into
            // the same bitmap.
            c.drawColor(0, PorterDuff.Mode.CLEAR);
            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setFilterBitmap(true);
            c.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            c.drawBitmap(src, m, p);
        }
    }

    public void SetMicroDegree(int degree)
    {
        m_microDegree = degree;
        // With no image loaded both bitmaps are null and the draw is skipped; the degree is still
        // kept for the next SetImg.
        DrawMicroDegree(m_bmp, m_orgBmp, degree);
    }


    @Override
    public Bitmap GetClipBmp(Bitmap org)
    {
        Bitmap out = null;
        if(org != null)
        {
            int degree = Math.abs(m_microDegree % 180);
            if(degree != 0)
            {
                float scale = GetInvertScale(org.getWidth(), org.getHeight(), m_microDegree);
                int w = (int)(org.getWidth() * scale);
                // createBitmap rejects zero dimensions, so tiny results are clamped to 1.
                if(w < 1) w = 1;
                int h = (int)(org.getHeight() * scale);
                if(h < 1) h = 1;
                Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // For example, 100x100 at 45 degrees gives a 70x70 temp holding the rotated
                // picture at about its original resolution.
                DrawMicroDegree(temp, org, m_microDegree);
                out = super.GetClipBmp(temp);
                // temp is only an intermediate and is recycled once the parent has returned its
                // crop.
                temp.recycle();
            }
            else
            {
                out = super.GetClipBmp(org);
            }
        }
        return out;
    }

    @Override
    public Bitmap GetClipBmp(int size)
    {
        Bitmap out = null;
        if(size > 0)
        {
            int degree = Math.abs(m_microDegree % 180);
            if(degree != 0)
            {
                float scale = GetScale(m_w, m_h, m_microDegree);
                // The compound multiply truncates back to int: 1000 at scale 1.414 becomes 1414.
                size *= scale;
                if(size < 1) size = 1;
            }
            out = super.GetClipBmp(size);
        }
        return out;
    }
}
