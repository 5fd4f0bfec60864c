/*
 * Maps a fixed-size logic frame into the view and lets touches edit the pendants laid on it.
 * onSizeChanged fits the frame, centred, into the view by setting m_origin's offset and uniform
 * scale. GetShowPos and GetLogicPos convert points both ways, and the matrix helpers use them to
 * place each item's bitmap on screen. The touch handlers that read one point pick a pendant in
 * MODE_PENDANT and drive Run_M; those that read two points drive Run_NCZM, always in logic units.
 * onDraw renders through a view-sized buffer that the subclass's DrawToBmp fills.
 */
package cn.garmevio.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;

import java.util.ArrayList;

import cn.garmevio.graphics.ShapeEx;
import cn.garmevio.puzzles.ControlCallback;
import cn.garmevio.tianutils.ImageUtils;

/**
 * The core of an editing view: a logic frame (m_origin, frW x frH) shown fitted in the view, with
 * a picture, a viewport (the part that is output) and pendants laid over it. In pendant mode the
 * fingers pick, move, zoom and turn the pendants. Subclasses draw a frame with DrawToBmp.
 */
public abstract class CoreView2 extends BaseViewV3
{
	/**
	 * Touches select and change pendants only while m_operateMode equals this.
	 */
	public static final int MODE_PENDANT = 8;

	public int def_pendant_max_num = 9;

	protected ShapeEx m_origin;
	protected ShapeEx m_viewport;
	protected ShapeEx m_img;
	protected ArrayList<ShapeEx> m_pendantArr = new ArrayList<>();
	/**
	 * Index into m_pendantArr, or -1 for none; every one-point down in MODE_PENDANT replaces it.
	 */
	protected int m_pendantCurSel = -1;
	protected ShapeEx m_rotationBtn;
	protected boolean m_hasRotationBtn = true;
	protected boolean m_isTouch;
	protected int m_operateMode;
	protected int m_bkColor = 0xFFFFFFFF;
	protected ControlCallback m_cb;
	/**
	 * Sized to the view; onSizeChanged drops it and the next onDraw makes it again at the new
	 * size.
	 */
	protected Bitmap m_buffer;
	/**
	 * m_oldDegree and m_beta hold the pendant's angle and the finger line's angle at the
	 * two-finger down; Run_NCZM turns the pendant by how much the finger line has turned since
	 * then.
	 */
	protected float m_oldDegree;
	protected float m_beta;

	protected PaintFlagsDrawFilter temp_filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	protected Paint temp_paint = new Paint();
	protected Matrix temp_matrix = new Matrix();
	protected Path temp_path = new Path();
	protected PorterDuffXfermode temp_xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
	protected float[] temp_src = new float[8];
	protected float[] temp_dst = new float[8];
	protected float[] temp_point_src = new float[2];
	protected float[] temp_point_dst = new float[2];

	public CoreView2(Context context, int frW, int frH)
	{
		super(context);
		m_origin = new ShapeEx();
		m_origin.m_w = frW;
		m_origin.m_h = frH;
		m_origin.m_centerX = frW / 2f;
		m_origin.m_centerY = frH / 2f;
		m_viewport = new ShapeEx();
		m_viewport.m_w = frW;
		m_viewport.m_h = frH;
		m_viewport.m_centerX = frW / 2f;
		m_viewport.m_centerY = frH / 2f;
		Init();
	}

	@Override
	protected void Init()
	{
		m_uiEnabled = true;
	}

	/**
	 * Starts the view with the callback that makes its bitmaps; the viewport is set by then.
	 */
	public void InitData(ControlCallback cb)
	{
		m_cb = cb;
		// onDraw draws nothing while m_cb is null, so the view stays blank until this call.
		invalidate();
	}

	/**
	 * Draws the frame as it shows into bmp (mode: what for, as the subclass tells).
	 */
	protected abstract void DrawToBmp(Bitmap bmp, int mode);

	public abstract void SetImg(Object info, Bitmap bmp);

	public abstract void SetImg2(ShapeEx item);

	/**
	 * @return the new pendant's index, -1 when there is no room
	 */
	public abstract int AddPendant(Object info, Bitmap bmp);

	public abstract Bitmap GetOutputBmp(int size);

	public int GetPendantIdleNum()
	{
		return def_pendant_max_num - m_pendantArr.size();
	}

	/**
	 * Logic point to view point.
	 */
	protected void GetShowPos(float[] dst, float[] src)
	{
		// Scales about the frame centre, then shifts by the offset. Example: frame 1080×1440 in a
		// 720×1280 view (scale 2/3, m_x -180, m_y -80): logic (0, 0) shows at (0, 160).
		dst[0] = (src[0] - m_origin.m_centerX) * m_origin.m_scaleX + m_origin.m_centerX + m_origin.m_x;
		dst[1] = (src[1] - m_origin.m_centerY) * m_origin.m_scaleY + m_origin.m_centerY + m_origin.m_y;
	}

	/**
	 * View point to logic point.
	 */
	protected void GetLogicPos(float[] dst, float[] src)
	{
		// This undoes GetShowPos: in that example, view (0, 160) gives back logic (0, 0).
		dst[0] = (src[0] - m_origin.m_x - m_origin.m_centerX) / m_origin.m_scaleX + m_origin.m_centerX;
		dst[1] = (src[1] - m_origin.m_y - m_origin.m_centerY) / m_origin.m_scaleY + m_origin.m_centerY;
	}

	/**
	 * How item's bitmap is drawn in the view: placed, scaled and turned about its centre.
	 */
	protected void GetShowMatrix(Matrix matrix, ShapeEx item)
	{
		// First the bitmap point (m_centerX, m_centerY) is moved onto the item's shown centre.
		// Then the bitmap is scaled by the item's scale times the view's and turned, both about
		// that centre.
		float[] center = ItemShowCenter(item);
		matrix.reset();
		matrix.postTranslate(center[0] - item.m_centerX, center[1] - item.m_centerY);
		matrix.postScale(item.m_scaleX * m_origin.m_scaleX, item.m_scaleY * m_origin.m_scaleY, center[0], center[1]);
		matrix.postRotate(item.m_degree, center[0], center[1]);
	}

	/**
	 * As GetShowMatrix at the bitmap's own size (for buttons).
	 */
	protected void GetShowMatrixNoScale(Matrix matrix, ShapeEx item)
	{
		float[] center = ItemShowCenter(item);
		matrix.reset();
		matrix.postTranslate(center[0] - item.m_centerX, center[1] - item.m_centerY);
		matrix.postRotate(item.m_degree, center[0], center[1]);
	}

	/**
	 * As GetShowMatrix for a bitmap made at item's output size.
	 */
	protected void GetOutputMatrix(Matrix matrix, ShapeEx item, Bitmap bmp)
	{
		float[] center = ItemShowCenter(item);
		matrix.reset();
		// The bitmap's middle goes on the centre, and it is scaled to cover the item's shown size
		// whatever its pixel size. Example: m_w 200, item scale 1.5, view scale 0.5 gives 150 px,
		// so a 300 px wide bitmap is scaled by 0.5.
		matrix.postTranslate(center[0] - bmp.getWidth() / 2f, center[1] - bmp.getHeight() / 2f);
		matrix.postScale(item.m_w * item.m_scaleX * m_origin.m_scaleX / bmp.getWidth(), item.m_h * item.m_scaleY * m_origin.m_scaleY / bmp.getHeight(), center[0], center[1]);
		matrix.postRotate(item.m_degree, center[0], center[1]);
	}

	private float[] ItemShowCenter(ShapeEx item)
	{
		float[] center = new float[2];
		// In logic units, an item's centre is its offset plus its own centre.
		GetShowPos(center, new float[]{item.m_x + item.m_centerX, item.m_y + item.m_centerY});
		return center;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The smaller ratio keeps the whole frame visible. Example: frame 1080×1440, view
		// 720×1280: min(0.667, 0.889) = 0.667; m_x = 360 - 540 = -180 and m_y = 640 - 720 = -80,
		// so the frame shows from y 160 to 1120.
		float scale = Math.min(w / (float)m_origin.m_w, h / (float)m_origin.m_h);
		m_origin.m_scaleX = scale;
		m_origin.m_scaleY = scale;
		m_origin.m_x = w / 2f - m_origin.m_centerX;
		m_origin.m_y = h / 2f - m_origin.m_centerY;
		m_buffer = null;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Nothing is drawn without a callback or before the view has a size.
		if(m_cb == null || getWidth() <= 0 || getHeight() <= 0)
		{
			return;
		}
		if(m_buffer == null)
		{
			m_buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		}
		// Mode 0 is the on-screen draw, and the whole buffer is redrawn each time.
		DrawToBmp(m_buffer, 0);
		canvas.drawBitmap(m_buffer, 0, 0, null);
	}

	/**
	 * The pendant under a view point, the top one first; -1 when none.
	 */
	protected int GetPendantAt(float x, float y)
	{
		// Each pendant's show matrix is inverted and the touch is mapped into its bitmap's own
		// pixels. A turned or scaled pendant is therefore hit only inside its real outline.
		for(int i = m_pendantArr.size() - 1; i >= 0; i--)
		{
			ShapeEx item = m_pendantArr.get(i);
			GetShowMatrix(temp_matrix, item);
			Matrix invert = new Matrix();
			temp_matrix.invert(invert);
			float[] p = {x, y};
			invert.mapPoints(p);
			if(p[0] >= 0 && p[0] <= item.m_w && p[1] >= 0 && p[1] <= item.m_h)
			{
				return i;
			}
		}
		return -1;
	}

	private ShapeEx GetCurPendant()
	{
		// This is null outside MODE_PENDANT or for an index outside the list, and then the move
		// handlers do nothing.
		return m_operateMode == MODE_PENDANT && m_pendantCurSel >= 0 && m_pendantCurSel < m_pendantArr.size() ? m_pendantArr.get(m_pendantCurSel) : null;
	}

	private float[] ToLogic(float x, float y)
	{
		float[] out = new float[2];
		GetLogicPos(out, new float[]{x, y});
		return out;
	}

	@Override
	protected void OddDown(MotionEvent ev)
	{
		m_isTouch = true;
		if(m_operateMode == MODE_PENDANT)
		{
			// A down on an empty spot sets -1, which drops the selection.
			m_pendantCurSel = GetPendantAt(m_downX, m_downY);
			ShapeEx item = GetCurPendant();
			if(item != null)
			{
				float[] p = ToLogic(m_downX, m_downY);
				// Points reach Init_M_Data in logic units, so a move means the same at any view
				// scale.
				Init_M_Data(item, p[0], p[1]);
			}
		}
		invalidate();
	}

	@Override
	protected void OddMove(MotionEvent ev)
	{
		ShapeEx item = GetCurPendant();
		if(item != null)
		{
			float[] p = ToLogic(ev.getX(), ev.getY());
			Run_M(item, p[0], p[1]);
			invalidate();
		}
	}

	@Override
	protected void OddUp(MotionEvent ev)
	{
		m_isTouch = false;
		invalidate();
	}

	@Override
	protected void EvenDown(MotionEvent ev)
	{
		ShapeEx item = GetCurPendant();
		if(item != null)
		{
			// The fingers' middle anchors the move. Their spacing and angle, along with the
			// pendant's scales and angle, form the baseline that Run_NCZM compares against.
			float[] p = ToLogic((m_downX1 + m_downX2) / 2f, (m_downY1 + m_downY2) / 2f);
			Init_M_Data(item, p[0], p[1]);
			m_delta = ImageUtils.Spacing(m_downX1 - m_downX2, m_downY1 - m_downY2);
			m_beta = (float)Math.toDegrees(Math.atan2(m_downY2 - m_downY1, m_downX2 - m_downX1));
			m_oldScaleX = item.m_scaleX;
			m_oldScaleY = item.m_scaleY;
			m_oldDegree = item.m_degree;
		}
	}

	@Override
	protected void EvenMove(MotionEvent ev)
	{
		ShapeEx item = GetCurPendant();
		if(item != null)
		{
			Run_NCZM(item, ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
			invalidate();
		}
	}

	@Override
	protected void EvenUp(MotionEvent ev)
	{
		ShapeEx item = GetCurPendant();
		if(item != null)
		{
			// getActionIndex is the finger going up. The move is re-anchored at the other finger,
			// so a further move is measured from it and not from the old middle.
			int keep = ev.getActionIndex() == 0 ? 1 : 0;
			float[] p = ToLogic(ev.getX(keep), ev.getY(keep));
			Init_M_Data(item, p[0], p[1]);
		}
	}

	/**
	 * Moves the pendant with the fingers' middle, zooms it (within its scales) and turns it with
	 * them.
	 */
	@Override
	protected void Run_NCZM(ShapeEx target, float x1, float y1, float x2, float y2)
	{
		float[] p = ToLogic((x1 + x2) / 2f, (y1 + y2) / 2f);
		Run_M(target, p[0], p[1]);
		// This avoids dividing by zero when both fingers came down on one point; the pendant then
		// only moves and turns.
		if(m_delta > 0)
		{
			// Example: old scaleX 1, start spacing 200, now 300 gives 1.5, clamped to the
			// pendant's MIN_SCALE and MAX_SCALE. scaleY keeps its old ratio to scaleX: old 1 and 2
			// give 1.5 and 3.
			float scale = Math.max(target.MIN_SCALE, Math.min(target.MAX_SCALE, m_oldScaleX * ImageUtils.Spacing(x1 - x2, y1 - y2) / m_delta));
			target.m_scaleX = scale;
			target.m_scaleY = scale * m_oldScaleY / m_oldScaleX;
		}
		// Example: finger line at 0° at the start and 30° now, with an old angle of 10°, gives
		// 40°.
		target.m_degree = m_oldDegree + (float)Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)) - m_beta;
	}
}
