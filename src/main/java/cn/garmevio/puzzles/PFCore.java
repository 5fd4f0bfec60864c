/*
 * Lays out and renders a collage: a background image fitted to a fixed-aspect viewport, a list of
 * pendant shapes each drawn over a blurred shadow and a solid frame, and a rotation handle beside
 * the selected pendant. InitData sizes the viewport inside m_origin, SetImg or SetImg2 set the
 * background, AddPendant appends pendants, and DoLayout arranges them within the viewport.
 * DrawToBmp renders the preview, and GetOutputBmp re-renders at a requested size by rescaling
 * m_origin and asking the callback for output bitmaps. Both renderers share the inherited scratch
 * objects temp_matrix, temp_src, temp_dst, temp_paint and temp_path, which DrawBorder overwrites
 * mid-draw.
 */
package cn.garmevio.puzzles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import cn.garmevio.display.CoreView2;
import cn.garmevio.graphics.ShapeEx;
import cn.garmevio.tianutils.ImageUtils;

@Deprecated
public class PFCore extends CoreView2
{
	/**
	 * Output width divided by height; 0.75 gives a 3:4 portrait viewport.
	 */
	public float def_output_w_h_s = 0.75F;
	/**
	 * Frame thickness as a fraction of a pendant's longer displayed side, so a 600px side gets a
	 * 10px frame.
	 */
	public float def_border_size = 1 / 60F;
	/**
	 * Shadow blur radius as a fraction of the same side, so a 960px side gets a 14px blur.
	 */
	public float def_blur_size = 14 / 960F;
	public int def_border_color = 0xFFFFFFFF;
	/**
	 * Smallest side, in logical units, a pendant may shrink to; used for MIN_SCALE in AddPendant.
	 */
	public float def_min_size = 50;
	/**
	 * Translucent black, alpha 0x70.
	 */
	public int def_shadow_color = 0x70000000;
	
	public PFCore(Context context, int frW, int frH)
	{
		super(context, frW, frH);
	}
	
	@Override
	public void InitData(ControlCallback cb)
	{
		m_operateMode = 8;
		
		// Fits the largest rectangle of the output aspect into m_origin: full width first, then
		// full height if that overflows. For 800x480 the height 1066.7 overflows, so h=480 and
		// w=360.
		float temp_w = m_origin.m_w;
		float temp_h = temp_w / def_output_w_h_s;
		if(temp_h > m_origin.m_h)
		{
			temp_h = m_origin.m_h;
			temp_w = temp_h * def_output_w_h_s;
		}
		// The size is truncated to ints and the scale factors absorb the dropped fraction, so
		// m_w*m_scaleX still equals the unrounded size (360.7 becomes 360 with scale about
		// 1.0019).
		m_viewport.m_w = (int)temp_w;
		m_viewport.m_h = (int)temp_h;
		m_viewport.m_centerX = temp_w / 2F;
		m_viewport.m_centerY = temp_h / 2F;
		m_viewport.m_x = m_origin.m_centerX - m_viewport.m_centerX;
		m_viewport.m_y = m_origin.m_centerY - m_viewport.m_centerY;
		m_viewport.m_scaleX = temp_w / m_viewport.m_w;
		m_viewport.m_scaleY = temp_h / m_viewport.m_h;
		
		super.InitData(cb);
	}
	
	@Override
	protected void DrawToBmp(Bitmap bmp, int mode)
	{
		Canvas canvas = new Canvas(bmp);
		canvas.setDrawFilter(temp_filter);
		// Clears the whole bitmap to transparent, so only the clipped viewport area receives the
		// background colour.
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		
		// Maps the viewport corners to screen; temp_dst[0..1] is top-left and temp_dst[4..5]
		// bottom-right.
		GetShowMatrix(temp_matrix, m_viewport);
		temp_src[0] = 0;
		temp_src[1] = 0;
		temp_src[2] = m_viewport.m_w;
		temp_src[3] = 0;
		temp_src[4] = m_viewport.m_w;
		temp_src[5] = m_viewport.m_h;
		temp_src[6] = 0;
		temp_src[7] = m_viewport.m_h;
		temp_matrix.mapPoints(temp_dst, temp_src);
		
		temp_paint.reset();
		temp_paint.setStyle(Paint.Style.FILL);
		temp_paint.setAntiAlias(true);
		temp_paint.setFilterBitmap(true);
		temp_paint.setColor(0xFFFFFFFF);
		temp_paint.setXfermode(temp_xfermode);
		// Clamps the top-left corner to the bitmap; a fractional coordinate moves half a pixel
		// inward, so 12.3 becomes 12.8.
		if(temp_dst[0] < 0) temp_dst[0] = 0;
		else if(temp_dst[0] != (int)temp_dst[0]) temp_dst[0] += 0.5F;
		if(temp_dst[1] < 0) temp_dst[1] = 0;
		else if(temp_dst[1] != (int)temp_dst[1]) temp_dst[1] += 0.5F;
		if(temp_dst[4] > m_origin.m_w) temp_dst[4] = m_origin.m_w;
		if(temp_dst[5] > m_origin.m_h) temp_dst[5] = m_origin.m_h;
		canvas.clipRect(temp_dst[0], temp_dst[1], temp_dst[4], temp_dst[5]);
		canvas.drawColor(m_bkColor);
		
		if(m_img != null)
		{
			temp_paint.reset();
			temp_paint.setAntiAlias(true);
			temp_paint.setFilterBitmap(true);
			
			GetShowMatrix(temp_matrix, m_img);
			canvas.drawBitmap(m_img.m_bmp, temp_matrix, temp_paint);
		}
		
		// Pendants draw in list order, later ones on top; each frame goes first so the pendant
		// covers its inner part.
		int len = m_pendantArr.size();
		for(int i = 0; i < len; i++)
		{
			ShapeEx temp = m_pendantArr.get(i);
			
			DrawBorder(canvas, temp);
			
			temp_paint.reset();
			temp_paint.setAntiAlias(true);
			temp_paint.setFilterBitmap(true);
			
			GetShowMatrix(temp_matrix, temp);
			canvas.drawBitmap(temp.m_bmp, temp_matrix, temp_paint);

		}
		
		// The handle appears only for a valid selection while no touch is in progress and a button
		// exists and is enabled.
		if(m_pendantCurSel >= 0 && m_pendantCurSel < m_pendantArr.size() && !m_isTouch && m_rotationBtn != null && m_hasRotationBtn)
		{
			ShapeEx temp = m_pendantArr.get(m_pendantCurSel);
			
			GetShowMatrix(temp_matrix, temp);
			temp_src[0] = 0;
			temp_src[1] = 0;
			temp_src[2] = temp.m_w;
			temp_src[3] = 0;
			temp_src[4] = temp.m_w;
			temp_src[5] = temp.m_h;
			temp_src[6] = 0;
			temp_src[7] = temp.m_h;
			temp_matrix.mapPoints(temp_dst, temp_src);
			// dst aliases temp_dst and keeps the pendant corners, so the viewport corners go into
			// a separate bkDst through a separate matrix.
			float[] dst = temp_dst;
			float[] bkDst = new float[8];
			temp_src[0] = 0;
			temp_src[1] = 0;
			temp_src[2] = m_viewport.m_w;
			temp_src[3] = 0;
			temp_src[4] = m_viewport.m_w;
			temp_src[5] = m_viewport.m_h;
			temp_src[6] = 0;
			temp_src[7] = m_viewport.m_h;
			Matrix tempMatrix = new Matrix();
			GetShowMatrix(tempMatrix, m_viewport);
			tempMatrix.mapPoints(bkDst, temp_src);
			
			// Skips the handle when the viewport's screen rectangle does not overlap the bitmap.
			if(bkDst[0] < m_origin.m_w && bkDst[1] < m_origin.m_h && bkDst[4] > 0 && bkDst[5] > 0)
			{
				// Clamps the visible viewport area to the bitmap, then insets it by half the
				// button where room allows, so a button centred in the box stays inside; width 300
				// with a 60-wide button gives 30..270.
				float minX = (bkDst[0] < 0)? 0 : bkDst[0];
				float minY = (bkDst[1] < 0)? 0 : bkDst[1];
				float maxX = (bkDst[4] > m_origin.m_w)? m_origin.m_w : bkDst[4];
				float maxY = (bkDst[5] > m_origin.m_h)? m_origin.m_h : bkDst[5];
				if(maxX - minX > m_rotationBtn.m_w)
				{
					minX += m_rotationBtn.m_centerX;
					maxX -= m_rotationBtn.m_centerX;
				}
				if(maxY - minY > m_rotationBtn.m_h)
				{
					minY += m_rotationBtn.m_centerY;
					maxY -= m_rotationBtn.m_centerY;
				}
				float cx = (minX + maxX) / 2F;
				float cy = (minY + maxY) / 2F;
				// Uses the pendant's bottom-right corner if it lies inside the inset box;
				// otherwise the top-left, bottom-right or bottom-left corner nearest the box
				// centre, ties going to bottom-right, then bottom-left. The top-right corner is
				// never chosen.
				if(dst[4] > minX && dst[4] < maxX && dst[5] > minY && dst[5] < maxY)
				{
					temp_point_src[0] = dst[4];
					temp_point_src[1] = dst[5];
				}
				else
				{
					float d1 = ImageUtils.Spacing(cx - dst[0], cy - dst[1]);
					float d3 = ImageUtils.Spacing(cx - dst[4], cy - dst[5]);
					float d5 = ImageUtils.Spacing(cx - dst[6], cy - dst[7]);
					float d = Math.min(Math.min(d1, d3), d5);
					if(d == d3)
					{
						temp_point_src[0] = dst[4];
						temp_point_src[1] = dst[5];
					}
					else if(d == d5)
					{
						temp_point_src[0] = dst[6];
						temp_point_src[1] = dst[7];
					}
					else
					{
						temp_point_src[0] = dst[0];
						temp_point_src[1] = dst[1];
					}
				}
				// Converts the chosen screen point to logical coordinates and centres the button
				// on it.
				GetLogicPos(temp_point_dst, temp_point_src);
				
				m_rotationBtn.m_x = temp_point_dst[0] - m_rotationBtn.m_centerX;
				m_rotationBtn.m_y = temp_point_dst[1] - m_rotationBtn.m_centerY;
				
				temp_paint.reset();
				temp_paint.setAntiAlias(true);
				temp_paint.setFilterBitmap(true);
				
				GetShowMatrixNoScale(temp_matrix, m_rotationBtn);
				canvas.drawBitmap(m_rotationBtn.m_bmp, temp_matrix, temp_paint);
			}
		}
	}
	
	protected void DrawBorder(Canvas canvas, ShapeEx item)
	{
		// Clears the draw filter for the shadow and frame, then restores temp_filter at the end so
		// later bitmap draws keep it.
		canvas.setDrawFilter(null);
		
		// Builds an unrotated matrix that moves the item's centre to its screen position and
		// scales around it, so the mapped corners give the displayed box.
		temp_matrix.reset();
		temp_point_src[0] = item.m_x + item.m_centerX;
		temp_point_src[1] = item.m_y + item.m_centerY;
		GetShowPos(temp_point_dst, temp_point_src);
		temp_matrix.postTranslate(temp_point_dst[0] - item.m_centerX, temp_point_dst[1] - item.m_centerY);
		temp_matrix.postScale(item.m_scaleX * m_origin.m_scaleX, item.m_scaleY * m_origin.m_scaleY, temp_point_dst[0], temp_point_dst[1]);
		temp_src[0] = 0;
		temp_src[1] = 0;
		temp_src[2] = item.m_w;
		temp_src[3] = 0;
		temp_src[4] = item.m_w;
		temp_src[5] = item.m_h;
		temp_src[6] = 0;
		temp_src[7] = item.m_h;
		temp_matrix.mapPoints(temp_dst, temp_src);
		
		float border;
		float blur;
		// Picks the longer unscaled side, then measures it on screen: a 400x300 item at scaleX 0.5
		// and origin scale 1 gives 200, so border 3.33 and blur about 2.92.
		if(item.m_w > item.m_h)
		{
			border = item.m_w * item.m_scaleX * m_origin.m_scaleX;
			border *= def_border_size;
			blur = item.m_w * item.m_scaleX * m_origin.m_scaleX;
			blur *= def_blur_size;
		}
		else
		{
			border = item.m_h * item.m_scaleY * m_origin.m_scaleY;
			border *= def_border_size;
			blur = item.m_h * item.m_scaleY * m_origin.m_scaleY;
			blur *= def_blur_size;
		}
		
		// Pushes each corner (top-left, top-right, bottom-right, bottom-left) outward by the
		// border width.
		temp_src[0] = temp_dst[0] - border;
		temp_src[1] = temp_dst[1] - border;
		temp_src[2] = temp_dst[2] + border;
		temp_src[3] = temp_dst[3] - border;
		temp_src[4] = temp_dst[4] + border;
		temp_src[5] = temp_dst[5] + border;
		temp_src[6] = temp_dst[6] - border;
		temp_src[7] = temp_dst[7] + border;
		
		// Rotates the enlarged box by m_degree around the item's screen centre so the frame
		// follows the pendant.
		temp_matrix.reset();
		temp_matrix.postRotate(item.m_degree, temp_point_dst[0], temp_point_dst[1]);
		temp_matrix.mapPoints(temp_dst, temp_src);
		
		temp_path.reset();
		temp_path.moveTo(temp_dst[0], temp_dst[1]);
		temp_path.lineTo(temp_dst[2], temp_dst[3]);
		temp_path.lineTo(temp_dst[4], temp_dst[5]);
		temp_path.lineTo(temp_dst[6], temp_dst[7]);
		temp_path.close();
		
		// SOLID blur keeps the shape opaque and adds a soft halo outside it.
		temp_paint.reset();
		temp_paint.setStyle(Paint.Style.FILL);
		temp_paint.setColor(def_shadow_color);
		temp_paint.setStrokeCap(Paint.Cap.SQUARE);
		temp_paint.setStrokeJoin(Paint.Join.MITER);
		temp_paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.SOLID));
		canvas.drawPath(temp_path, temp_paint);
		
		// Repaints the same path in the frame colour; the pendant drawn afterwards covers the
		// centre, leaving a band of border width.
		temp_paint.reset();
		temp_paint.setAntiAlias(true);
		temp_paint.setStyle(Paint.Style.FILL);
		temp_paint.setColor(def_border_color);
		temp_paint.setStrokeCap(Paint.Cap.SQUARE);
		temp_paint.setStrokeJoin(Paint.Join.MITER);
		canvas.drawPath(temp_path, temp_paint);
		
		canvas.setDrawFilter(temp_filter);
	}
	
	@Override
	public void SetImg(Object info, Bitmap bmp)
	{
		m_img = new ShapeEx();
		// Uses the caller's bitmap, or one built by the callback at the origin size.
		if(bmp != null) m_img.m_bmp = bmp;
		else m_img.m_bmp = m_cb.MakeShowImg(info, m_origin.m_w, m_origin.m_h);
		
		m_img.m_w = m_img.m_bmp.getWidth();
		m_img.m_h = m_img.m_bmp.getHeight();
		m_img.m_centerX = m_img.m_w / 2F;
		m_img.m_centerY = m_img.m_h / 2F;
		// Centres the image on the viewport and scales each axis on its own to fill it; a
		// 1000x1000 image in a 360x480 viewport gets 0.36 by 0.48.
		m_img.m_x = m_viewport.m_x + m_viewport.m_centerX - m_img.m_centerX;
		m_img.m_y = m_viewport.m_y + m_viewport.m_centerY - m_img.m_centerY;
		m_img.m_scaleX = m_viewport.m_w * m_viewport.m_scaleX / m_img.m_w;
		m_img.m_scaleY = m_viewport.m_h * m_viewport.m_scaleY / m_img.m_h;
		// Kept so GetOutputBmp can ask the callback for the output image.
		m_img.m_ex = info;
	}
	
	@Override
	public void SetImg2(ShapeEx item)
	{
		m_img = item;
	}
	
	@Override
	public int AddPendant(Object info, Bitmap bmp)
	{
		int rst;
		// Adds only while GetPendantIdleNum reports room; otherwise returns -1.
		if(GetPendantIdleNum() > 0)
		{
			ShapeEx item = new ShapeEx();
			if(bmp != null) item.m_bmp = bmp;
			else item.m_bmp = m_cb.MakeShowPendant(info, m_origin.m_w, m_origin.m_h);
			
			item.m_w = item.m_bmp.getWidth();
			item.m_h = item.m_bmp.getHeight();
			item.m_centerX = item.m_w / 2F;
			item.m_centerY = item.m_h / 2F;
			item.m_x = m_origin.m_w / 2F - item.m_centerX;
			item.m_y = m_origin.m_h / 2F - item.m_centerY;
			item.m_ex = info;
			
			// MAX_SCALE lets the pendant reach twice the origin size on its tighter axis;
			// MIN_SCALE shrinks its longer side to def_min_size. A 240x400 pendant in 480x800
			// gives max 4 and min 0.125.
			item.DEF_SCALE = item.m_scaleX;
			float t1 = m_origin.m_w * 2F / item.m_w;
			float t2 = m_origin.m_h * 2F;
			t2 /= item.m_h;
			float t3 = (t1 > t2)? t2 : t1;
			item.MAX_SCALE = t3;
			t1 = def_min_size / item.m_w;
			t2 = def_min_size / item.m_h;
			t3 = (t1 > t2)? t2 : t1;
			item.MIN_SCALE = t3;
			
			m_pendantArr.add(item);
			rst = m_pendantArr.size() - 1;
		}
		else
		{
			rst = -1;
		}
		return rst;
	}
	
	public void DoLayout()
	{
		if(m_pendantArr != null)
		{
			// Passes ImagesLayout the viewport's scaled size and the top-left of a box of that
			// size centred on the viewport.
			float w = m_viewport.m_w * m_viewport.m_scaleX;
			float h = m_viewport.m_h * m_viewport.m_scaleY;
			ImagesLayout.InitLayout(w, h, m_viewport.m_x + m_viewport.m_centerX - w / 2F, m_viewport.m_y + m_viewport.m_centerY - h / 2F, m_pendantArr, true);
		}
	}
	
	@Override
	public Bitmap GetOutputBmp(int size)
	{
		// Fits the viewport aspect into a size-by-size square: 360x480 at 1024 gives 768x1024.
		float whscale = m_viewport.m_w / (float)m_viewport.m_h;
		float w = size;
		float h = w / whscale;
		if(h > size)
		{
			h = size;
			w = h * whscale;
		}
		
		// Rescales and shifts m_origin so the viewport fills the output with its centre at the
		// bitmap centre; m_origin keeps these values after the call.
		m_origin.m_scaleX = w / m_viewport.m_w / m_viewport.m_scaleX;
		m_origin.m_scaleY = m_origin.m_scaleX;
		m_origin.m_x = (int)w / 2F - (m_viewport.m_x + m_viewport.m_centerX - m_origin.m_centerX) * m_origin.m_scaleX - m_origin.m_centerX;
		m_origin.m_y = (int)h / 2F - (m_viewport.m_y + m_viewport.m_centerY - m_origin.m_centerY) * m_origin.m_scaleY - m_origin.m_centerY;
		
		Bitmap bmp = Bitmap.createBitmap((int)w, (int)h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.setDrawFilter(temp_filter);
		canvas.drawColor(m_bkColor);
		
		float dstW;
		float dstH;
		Bitmap temp_bmp;
		if(m_img != null)
		{
			dstW = m_origin.m_scaleX * m_img.m_scaleX * m_img.m_w;
			dstH = m_origin.m_scaleY * m_img.m_scaleY * m_img.m_h;
			// Requests a bitmap at the displayed size, rounded to the nearest pixel, draws it,
			// then recycles it at once.
			temp_bmp = m_cb.MakeOutputImg(m_img.m_ex, (int)(dstW + 0.5), (int)(dstH + 0.5));
			GetOutputMatrix(temp_matrix, m_img, temp_bmp);
			
			temp_paint.reset();
			temp_paint.setAntiAlias(true);
			temp_paint.setFilterBitmap(true);
			canvas.drawBitmap(temp_bmp, temp_matrix, temp_paint);
			
			temp_bmp.recycle();
		}
		
		int len = m_pendantArr.size();
		for(int i = 0; i < len; i++)
		{
			ShapeEx temp = m_pendantArr.get(i);
			
			// Uses the same DrawBorder as the preview, so frame and shadow scale with the new
			// m_origin.
			DrawBorder(canvas, temp);
			
			dstW = m_origin.m_scaleX * temp.m_scaleX * temp.m_w;
			dstH = m_origin.m_scaleY * temp.m_scaleY * temp.m_h;
			temp_bmp = m_cb.MakeOutputPendant(temp.m_ex, (int)(dstW + 0.5), (int)(dstH + 0.5));
			GetOutputMatrix(temp_matrix, temp, temp_bmp);
			
			temp_paint.reset();
			temp_paint.setAntiAlias(true);
			temp_paint.setFilterBitmap(true);
			canvas.drawBitmap(temp_bmp, temp_matrix, temp_paint);
			
			temp_bmp.recycle();
		}

		return bmp;
	}
}
