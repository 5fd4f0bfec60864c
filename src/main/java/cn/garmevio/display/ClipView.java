/*
 * Shows a picture under a centred crop frame, where one finger drags the picture and two fingers
 * zoom it. SetImg loads the picture and fits it so it just covers the frame. Dragging and pinching
 * move it freely through the base class's gesture calls; lifting the last finger clamps scale and
 * position so the frame is covered again. GetClipBmp maps the frame from view pixels back into
 * pixels of a larger picture of the same shape, so a crop chosen on a small picture can be cut
 * from a big one.
 */
package cn.garmevio.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.view.MotionEvent;

import cn.garmevio.graphics.ShapeEx;
import cn.garmevio.tianutils.ImageUtils;

/**
 * Cropping: a frame of the shape frW x frH in the middle of the view, over a picture that the
 * fingers move and zoom but that always covers the frame. GetClipBmp cuts what the frame holds.
 */
public class ClipView extends BaseViewV3
{
	/**
	 * Makes the pictures of what SetImg was given.
	 */
	public interface Callback
	{
		/**
		 * The picture for showing, fitting w x h.
		 */
		Bitmap MakeShowImg(Object info, int w, int h);

		/**
		 * The picture for the output, fitting w x h.
		 */
		Bitmap MakeOutputImg(Object info, int w, int h);
	}

	/**
	 * Translucent black drawn outside the frame.
	 */
	private static final int MASK_COLOR = 0x99000000;
	private static final int FRAME_COLOR = 0xFFFFFFFF;

	/**
	 * The frame's shape; the view sizes the frame, and MakeShowImg is asked for a picture of this
	 * size.
	 */
	protected final int m_frW;
	protected final int m_frH;
	protected final Callback m_cb;
	protected Object m_info;
	/**
	 * The picture shown, and its size.
	 */
	protected Bitmap m_bmp;
	protected int m_w;
	protected int m_h;
	/**
	 * The picture's placement: m_x, m_y is its unscaled top-left in the view, and it is scaled
	 * about m_x + m_centerX, m_y + m_centerY. onDraw, KeepInFrame and GetClipBmp all rely on this.
	 */
	protected final ShapeEx m_img = new ShapeEx();
	protected final Paint temp_paint = new Paint();
	protected final Matrix temp_matrix = new Matrix();
	protected final PaintFlagsDrawFilter temp_filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public ClipView(Activity ac, int frW, int frH, Callback cb)
	{
		super(ac);
		m_frW = frW;
		m_frH = frH;
		m_cb = cb;
		Init();
	}

	@Override
	protected void Init()
	{
		m_uiEnabled = true;
	}

	/**
	 * The picture to crop: bmp, or when null the callback's picture of info.
	 */
	public void SetImg(Object info, Bitmap bmp)
	{
		m_info = info;
		// A picture passed in is used as is. If it is null and the callback also returns null,
		// nothing is placed and onDraw draws nothing.
		m_bmp = bmp != null ? bmp : m_cb.MakeShowImg(info, m_frW, m_frH);
		if(m_bmp != null)
		{
			m_w = m_bmp.getWidth();
			m_h = m_bmp.getHeight();
			m_img.m_w = m_w;
			m_img.m_h = m_h;
			// Scaling is about the picture's middle, so fitting only has to put that middle on the
			// frame's middle.
			m_img.m_centerX = m_w / 2f;
			m_img.m_centerY = m_h / 2f;
			// Before layout the view has no size and FitImg does nothing; onSizeChanged fits the
			// picture again.
			FitImg();
		}
		invalidate();
	}

	/**
	 * The frame in the view: frW x frH made as large as the view holds, centred.
	 */
	protected RectF GetFrame()
	{
		// A 1080 x 1920 view with a 1 x 1 frame gives scale 1080, a 1080 x 1080 frame from y 420
		// to 1500.
		float scale = Math.min(getWidth() / (float)m_frW, getHeight() / (float)m_frH);
		float w = m_frW * scale;
		float h = m_frH * scale;
		return new RectF((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
	}

	/**
	 * The picture just covering the frame, centred.
	 */
	protected void FitImg()
	{
		RectF frame = GetFrame();
		if(m_w > 0 && m_h > 0 && frame.width() > 0)
		{
			// The larger of the two scales makes the picture cover the frame: 1000 x 500 in a 1080
			// x 1080 frame takes max(1.08, 2.16) = 2.16 and draws at 2160 x 1080. That scale is
			// also the smallest a pinch may end at, and four times it the largest.
			float scale = Math.max(frame.width() / m_w, frame.height() / m_h);
			m_img.MIN_SCALE = scale;
			m_img.DEF_SCALE = scale;
			m_img.MAX_SCALE = scale * 4f;
			m_img.m_scaleX = scale;
			m_img.m_scaleY = scale;
			m_img.m_x = frame.centerX() - m_img.m_centerX;
			m_img.m_y = frame.centerY() - m_img.m_centerY;
		}
	}

	/**
	 * Keeps the picture within its scales and over all of the frame.
	 */
	protected void KeepInFrame()
	{
		RectF frame = GetFrame();
		// Only m_scaleX is read, and both axes are set equal.
		float scale = Math.max(m_img.MIN_SCALE, Math.min(m_img.MAX_SCALE, m_img.m_scaleX));
		m_img.m_scaleX = scale;
		m_img.m_scaleY = scale;
		float halfW = m_w * scale / 2f;
		float halfH = m_h * scale / 2f;
		// The middle is kept where the scaled picture's edges stay at or beyond the frame's: at
		// most halfW right of frame.left and at least halfW left of frame.right.
		float cx = Math.max(frame.right - halfW, Math.min(frame.left + halfW, m_img.m_x + m_img.m_centerX));
		float cy = Math.max(frame.bottom - halfH, Math.min(frame.top + halfH, m_img.m_y + m_img.m_centerY));
		m_img.m_x = cx - m_img.m_centerX;
		m_img.m_y = cy - m_img.m_centerY;
	}

	/**
	 * What the frame holds of org, a picture of the same shape as the one shown.
	 */
	public Bitmap GetClipBmp(Bitmap org)
	{
		RectF frame = GetFrame();
		float toOrg = org.getWidth() / (float)m_w;
		float scale = m_img.m_scaleX;
		// The scaled picture's left edge in the view is its middle minus centerX × scale.
		float left = m_img.m_x + m_img.m_centerX - m_img.m_centerX * scale;
		float top = m_img.m_y + m_img.m_centerY - m_img.m_centerY * scale;
		// Frame offsets from that edge are divided by scale to give shown-picture pixels, then
		// multiplied by toOrg to give org's. With the fitted 1000 x 500 example (left -540, top
		// 420) and a 2000 x 1000 org, this cuts x 500, y 0, 1000 x 1000.
		int x = Math.max(0, Math.round((frame.left - left) / scale * toOrg));
		int y = Math.max(0, Math.round((frame.top - top) / scale * toOrg));
		// Sizes are cut back to what org has past x and y and never drop below 1, as createBitmap
		// needs a positive size.
		int w = Math.max(1, Math.min(org.getWidth() - x, Math.round(frame.width() / scale * toOrg)));
		int h = Math.max(1, Math.min(org.getHeight() - y, Math.round(frame.height() / scale * toOrg)));
		return Bitmap.createBitmap(org, x, y, w, h);
	}

	/**
	 * What the frame holds, cut from the callback's output picture fitting size x size.
	 */
	public Bitmap GetClipBmp(int size)
	{
		Bitmap org = m_cb.MakeOutputImg(m_info, size, size);
		Bitmap out = GetClipBmp(org);
		// createBitmap can return org itself when the cut is the whole picture, and that picture
		// must then not be recycled.
		if(out != org)
		{
			org.recycle();
		}
		return out;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The frame depends on the view's size, so a new size refits the picture and undoes any
		// drag or zoom.
		FitImg();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(m_bmp == null || m_bmp.isRecycled())
		{
			return;
		}
		canvas.setDrawFilter(temp_filter);
		temp_matrix.reset();
		temp_matrix.postTranslate(m_img.m_x, m_img.m_y);
		// Translate, then scale about the moved middle: the same placement KeepInFrame and
		// GetClipBmp compute with.
		temp_matrix.postScale(m_img.m_scaleX, m_img.m_scaleY, m_img.m_x + m_img.m_centerX, m_img.m_y + m_img.m_centerY);
		temp_paint.reset();
		temp_paint.setFilterBitmap(true);
		canvas.drawBitmap(m_bmp, temp_matrix, temp_paint);
		RectF frame = GetFrame();
		temp_paint.reset();
		temp_paint.setColor(MASK_COLOR);
		// Four bands around the frame leave its inside undimmed.
		canvas.drawRect(0, 0, getWidth(), frame.top, temp_paint);
		canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), temp_paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, temp_paint);
		canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, temp_paint);
		temp_paint.setColor(FRAME_COLOR);
		temp_paint.setStyle(Paint.Style.STROKE);
		temp_paint.setStrokeWidth(2);
		canvas.drawRect(frame, temp_paint);
	}

	@Override
	protected void OddDown(MotionEvent ev)
	{
		// onTouchEvent saves m_downX and m_downY just before calling this.
		Init_M_Data(m_img, m_downX, m_downY);
	}

	@Override
	protected void OddMove(MotionEvent ev)
	{
		// Dragging is not bounded while the finger is down; OddUp brings the picture back over the
		// frame.
		Run_M(m_img, ev.getX(), ev.getY());
		invalidate();
	}

	@Override
	protected void OddUp(MotionEvent ev)
	{
		KeepInFrame();
		invalidate();
	}

	@Override
	protected void EvenDown(MotionEvent ev)
	{
		// A pinch is anchored at the fingers' midpoint, with the starting spacing and scale that
		// Run_NCZM divides and multiplies by.
		Init_M_Data(m_img, (m_downX1 + m_downX2) / 2f, (m_downY1 + m_downY2) / 2f);
		m_delta = ImageUtils.Spacing(m_downX1 - m_downX2, m_downY1 - m_downY2);
		m_oldScaleX = m_img.m_scaleX;
		m_oldScaleY = m_img.m_scaleY;
	}

	@Override
	protected void EvenMove(MotionEvent ev)
	{
		Run_NCZM(m_img, ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
		invalidate();
	}

	@Override
	protected void EvenUp(MotionEvent ev)
	{
		// The lifted finger's index comes from getActionIndex. Dragging restarts from the other
		// finger, so the picture does not jump.
		int keep = ev.getActionIndex() == 0 ? 1 : 0;
		Init_M_Data(m_img, ev.getX(keep), ev.getY(keep));
	}

	/**
	 * Zooms about the fingers' middle, which stays over the same point of the picture.
	 */
	@Override
	protected void Run_NCZM(ShapeEx target, float x1, float y1, float x2, float y2)
	{
		float distance = ImageUtils.Spacing(x1 - x2, y1 - y2);
		float zx = 0;
		float zy = 0;
		// A spacing of 10 px or less leaves the scale as it was and only pans.
		if(m_delta > 0 && distance > 10f)
		{
			float scale = distance / m_delta;
			// The picture's middle started this far from the starting midpoint. Zooming by scale
			// moves it scale - 1 times that distance further, so the point under the midpoint
			// stays under it.
			zx = (m_oldX + target.m_centerX - m_gammaX) * (scale - 1);
			zy = (m_oldY + target.m_centerY - m_gammaY) * (scale - 1);
			target.m_scaleX = m_oldScaleX * scale;
			target.m_scaleY = m_oldScaleY * scale;
		}
		target.m_x = (x1 + x2) / 2f - m_gammaX + m_oldX + zx;
		target.m_y = (y1 + y2) / 2f - m_gammaY + m_oldY + zy;
	}
}
