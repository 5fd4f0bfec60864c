/*
 * Shows one image taken from a file path, a Bitmap or a resource id, lets the user pan and
 * pinch-zoom it, and on release tweens it back within scale and edge limits; GIF files are instead
 * played as a looping Movie. SetImage decodes the source, and InitImgShowPos, which onSizeChanged
 * runs again, sets the fitted default, minimum and maximum scales. The single-pointer callbacks
 * (Odd*) and two-pointer callbacks (Even*) move m_img directly. OddUp picks a clamped target and
 * starts m_anim, and onDraw advances that tween frame by frame while no finger is down.
 */
package cn.garmevio.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.garmevio.graphics.ShapeEx;
import cn.garmevio.tianutils.CommonUtils;
import cn.garmevio.tianutils.ImageUtils;
import cn.garmevio.tianutils.MakeBmpV2;
import cn.garmevio.tianutils.ShareData;
import cn.garmevio.tianutils.SimpleHorizontalListView;
import cn.garmevio.transitions.TweenLite;

public class SimplePreviewV2 extends BaseViewV3
{
	public static final int MODE_CENTER = 1;
	public static final int MODE_CENTER_CROP = 2;

	/**
	 * Tween type and length handed to m_anim when the image settles after release.
	 */
	public int def_anim_type = 18;
	public int def_anim_time = 400;
	/**
	 * Margin in pixels kept on each side when fitting or clamping, so it is doubled for the two
	 * sides.
	 */
	public int def_space_size = 5;
	protected int m_mode;

	protected Movie m_movie;
	/**
	 * Uptime of the first drawn GIF frame; 0 means playback has not started, and ClearAll resets
	 * it.
	 */
	protected long movie_start;

	/**
	 * The caller's source object, kept so ClearAll can tell a caller-supplied Bitmap from one this
	 * view decoded.
	 */
	public Object m_orgInfo;
	protected ShapeEx m_img;
	/**
	 * Natural size of the source, used by onMeasure.
	 */
	protected int m_wrapW;
	protected int m_wrapH;

	protected TweenLite m_anim;
	/**
	 * Start values and deltas of the settle tween; onDraw sets each value to old + delta * tween
	 * position.
	 */
	protected float anim_old_x;
	protected float anim_old_y;
	protected float anim_dx;
	protected float anim_dy;
	protected float anim_old_scale;
	protected float anim_ds;
	protected boolean m_isTouch;

	/**
	 * Finger travel beyond this distance stops the touch from counting as a tap.
	 */
	protected int def_click_size;
	protected boolean m_isClick = false;

	/**
	 * Reused on every draw so onDraw allocates nothing.
	 */
	protected PaintFlagsDrawFilter temp_filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	protected Paint temp_paint = new Paint();
	protected Matrix temp_matrix = new Matrix();

	public SimplePreviewV2(Context context)
	{
		super(context);
		Init();
	}
	public SimplePreviewV2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Init();
	}
	public SimplePreviewV2(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Init();
	}

	@Override
	protected void Init()
	{
		SetMode(MODE_CENTER_CROP);

		m_anim = new TweenLite();

		m_uiEnabled = true;

		def_click_size = ShareData.PxToDpi_xhdpi(20);
	}

	public void SetImage(Object img)
	{
		ClearAll();

		m_orgInfo = img;

		// path
		if(img instanceof String)
		{
			// Decoding bounds only reads the size and MIME type without loading pixels; a null or
			// empty type leaves the view empty although m_orgInfo stays set.
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile((String)img, opts);
			if(opts.outMimeType != null && opts.outMimeType.length() > 0)
			{
				m_wrapW = opts.outWidth;
				m_wrapH = opts.outHeight;

				if(opts.outMimeType.equals("image/gif"))
				{
					CommonUtils.CancelViewGPU(this);

					try{
						byte[] b = CommonUtils.ReadFile((String)img);
						// If reading or decoding fails, m_movie stays null and nothing is drawn.
						m_movie = Movie.decodeByteArray(b, 0, b.length);
					}
					catch (Throwable e){
						e.printStackTrace();
					}
				}
				else
				{
					CommonUtils.LaunchViewGPU(this);

					m_img = new ShapeEx();
					m_img.m_bmp = MakeBmpV2.DecodeImage(getContext(), (String)img, 0, -1.0f, -1, -1, Bitmap.Config.ARGB_8888);
					m_img.m_w = m_img.m_bmp.getWidth();
					m_img.m_h = m_img.m_bmp.getHeight();
					// The centre is the image-local pivot for scaling and rotation in onDraw.
					m_img.m_centerX = m_img.m_w / 2.0f;
					m_img.m_centerY = m_img.m_h / 2.0f;

					// Before layout the view size is 0 and this does nothing; onSizeChanged
					// repeats it once a size exists.
					InitImgShowPos(getWidth(), getHeight());
				}
			}
		}
		// bmp
		else if(img instanceof Bitmap)
		{
			m_wrapW = ((Bitmap)img).getWidth();
			m_wrapH = ((Bitmap)img).getHeight();

			CommonUtils.LaunchViewGPU(this);

			m_img = new ShapeEx();
			// The caller's Bitmap is referenced, so ClearAll leaves it unrecycled because
			// m_orgInfo is the same object.
			m_img.m_bmp = (Bitmap)img;
			m_img.m_w = m_img.m_bmp.getWidth();
			m_img.m_h = m_img.m_bmp.getHeight();
			m_img.m_centerX = m_img.m_w / 2.0f;
			m_img.m_centerY = m_img.m_h / 2.0f;

			InitImgShowPos(getWidth(), getHeight());
		}
		// id
		else if(img instanceof Integer)
		{
			Bitmap bmp = BitmapFactory.decodeResource(getResources(), (Integer)img);
			m_wrapW = bmp.getWidth();
			m_wrapH = bmp.getHeight();

			CommonUtils.LaunchViewGPU(this);

			m_img = new ShapeEx();
			m_img.m_bmp = bmp;
			m_img.m_w = m_img.m_bmp.getWidth();
			m_img.m_h = m_img.m_bmp.getHeight();
			m_img.m_centerX = m_img.m_w / 2.0f;
			m_img.m_centerY = m_img.m_h / 2.0f;

			InitImgShowPos(getWidth(), getHeight());
		}

		// requestLayout is needed because m_wrapW and m_wrapH may have changed.
		invalidate();
		requestLayout();
	}

	//****************************************************************************************************
	// custom
	//****************************************************************************************************
	public void SetMode(int mode)
	{
		// Unknown modes are ignored; a new mode takes effect at the next InitImgShowPos.
		switch(mode)
		{
			case MODE_CENTER:
			case MODE_CENTER_CROP:
				m_mode = mode;
				break;
		}
	}

	protected void InitImgShowPos(int w, int h)
	{
		// Example: a 1080x1920 view and a 2000x1000 image give fit ratios 1070/2000=0.535 and
		// 1910/1000=1.91, so scale is 0.535; max ratios 2160/2000=1.08 and 3840/1000=3.84 make
		// MAX_SCALE 3.84.
		if(w > 0 && h > 0 && m_img != null)
		{
			// m_x/m_y is the unscaled top-left, so this puts the image centre at the view centre.
			m_img.m_x = (float)w / 2.0f - m_img.m_centerX;
			m_img.m_y = (float)h / 2.0f - m_img.m_centerY;

			float W = (float)(w - (def_space_size << 1)) / m_img.m_w;
			float H = (float)(h - (def_space_size << 1)) / m_img.m_h;
			float scale = W > H ? H : W;

			// MODE_CENTER never enlarges an image past its natural size.
			if(m_mode == MODE_CENTER && scale > 1)
			{
				scale = 1.0f;
			}
			m_img.DEF_SCALE = scale;
			m_img.m_scaleX = scale;
			m_img.m_scaleY = scale;
			m_img.MIN_SCALE = scale;

			W = (float)(w << 1) / m_img.m_w;
			H = (float)(h << 1) / m_img.m_h;
			m_img.MAX_SCALE = W > H ? W : H;
			if(m_img.MAX_SCALE < 1)
			{
				m_img.MAX_SCALE = 1.0f;
			}
		}
	}

	//****************************************************************************************************
	// 重写父类方法
	//****************************************************************************************************
	@Override
	protected void Run_NCZM(ShapeEx target, float x1, float y1, float x2, float y2)
	{
		// Scale is measured against m_delta, the spacing at gesture start; zx/zy shift the
		// position so the content under the starting midpoint stays there. Below 10 px of spacing,
		// scale is frozen and only panning applies.
		float newDistance = ImageUtils.Spacing(x1 - x2, y1 - y2);

		float zx = 0;
		float zy = 0;
		if(newDistance > 10f)
		{
			float scale = newDistance / m_delta;
			zx = (m_oldX + target.m_centerX - m_gammaX) * (scale - 1);
			zy = (m_oldY + target.m_centerY - m_gammaY) * (scale - 1);

			target.m_scaleX = m_oldScaleX * scale;
			target.m_scaleY = target.m_scaleX;
		}
		target.m_x = (x1 + x2) / 2.0f - m_gammaX + m_oldX + zx;
		target.m_y = (y1 + y2) / 2.0f - m_gammaY + m_oldY + zy;
	}

	@Override
	protected void OddDown(MotionEvent ev)
	{
		m_isTouch = true;
		m_isClick = true;

		if(m_img != null)
		{
			// Stops a running settle tween so it does not fight the new drag.
			m_anim.M1End();
			Init_M_Data(m_img,m_downX, m_downY);
			invalidate();
		}
	}

	@Override
	protected void OddMove(MotionEvent ev)
	{
		if(m_isTouch && m_img != null)
		{
			Run_M(m_img, ev.getX(), ev.getY());
			invalidate();
		}

		// Once the finger strays past def_click_size, the tap is cancelled for the rest of the
		// gesture.
		if(m_isClick && ImageUtils.Spacing(m_downX - ev.getX(), m_downY - ev.getY()) > def_click_size)
		{
			m_isClick = false;
		}
	}

	@Override
	protected void OddUp(MotionEvent ev)
	{
		if(m_isTouch && m_img != null)
		{
			float new_scale;
			// Above MAX clamps to MAX, and at or below DEF snaps to MIN (set equal to DEF); e.g.
			// with DEF 0.535 and MAX 3.84, a release at 5 gives 3.84 and one at 0.4 gives 0.535.
			if(m_img.m_scaleX > m_img.MAX_SCALE)
			{
				new_scale = m_img.MAX_SCALE;
			}
			else if(m_img.m_scaleX > m_img.DEF_SCALE)
			{
				new_scale = m_img.m_scaleX;
			}
			else
			{
				new_scale = m_img.MIN_SCALE;
			}

			float new_x;
			float W = m_img.m_w * new_scale;
			// A wider-than-view image must leave no gap at either edge, so its centre is clamped
			// between min_x and max_x; e.g. view 1080 and W 1500 give 325..755. Narrower images
			// are centred.
			if(W > (getWidth() - (def_space_size << 1)))
			{
				float min_x = getWidth() - def_space_size - W / 2.0f;
				float max_x = def_space_size + W / 2.0f;

				if(m_img.m_x + m_img.m_centerX < min_x)
				{
					new_x = min_x - m_img.m_centerX;
				}
				else if(m_img.m_x + m_img.m_centerX > max_x)
				{
					new_x = max_x - m_img.m_centerX;
				}
				else
				{
					new_x = m_img.m_x;
				}
			}
			else
			{
				new_x = (float)getWidth() / 2.0f - m_img.m_centerX;
			}

			float new_y;
			float H = m_img.m_h * new_scale;
			if(H > (getHeight() - (def_space_size << 1)))
			{
				float min_y = getHeight() - def_space_size - H / 2.0f;
				float max_y = def_space_size + H / 2.0f;

				if(m_img.m_y + m_img.m_centerY < min_y)
				{
					new_y = min_y - m_img.m_centerY;
				}
				else if(m_img.m_y + m_img.m_centerY > max_y)
				{
					new_y = max_y - m_img.m_centerY;
				}
				else
				{
					new_y = m_img.m_y;
				}
			}
			else
			{
				new_y = (float)getHeight() / 2.0f - m_img.m_centerY;
			}

			// Small differences (scale 0.1, 5 px) are applied at once rather than animated.
			if(Math.abs(m_img.m_scaleX - new_scale) > 0.1 || Math.abs(m_img.m_x - new_x) > 5 || Math.abs(m_img.m_y - new_y) > 5)
			{
				anim_old_scale = m_img.m_scaleX;
				anim_old_x = m_img.m_x;
				anim_old_y = m_img.m_y;
				anim_ds = new_scale - m_img.m_scaleX;
				anim_dx = new_x - m_img.m_x;
				anim_dy = new_y - m_img.m_y;

				// The tween runs from 0 to 1, so onDraw reads its position as a fraction.
				m_anim.Init(0, 1, def_anim_time);
				m_anim.M1Start(def_anim_type);
			}
			else
			{
				m_img.m_x = new_x;
				m_img.m_y = new_y;
				m_img.m_scaleX = new_scale;
				m_img.m_scaleY = new_scale;
			}

			invalidate();
		}

		// Clearing m_isTouch lets onDraw start advancing the tween.
		m_isTouch = false;
		if(m_isClick)
		{
			m_isClick = false;
			performClick();
		}
	}

	//******************************************************************************************************

	protected void Init_ZM_Data(ShapeEx target, float x1, float y1, float x2, float y2)
	{
		// The pinch is anchored at the fingers' midpoint, with the starting spacing and scale as
		// reference.
		Init_M_Data(target, (x1+x2) / 2f, (y1+y2) / 2f);
		m_delta = ImageUtils.Spacing(x1 - x2, y1 - y2);
		m_oldScaleX = target.m_scaleX;
		m_oldScaleY = target.m_scaleY;
	}

	@Override
	protected void EvenDown(MotionEvent ev)
	{
		m_isTouch = true;
		// A second finger always cancels the tap.
		m_isClick = false;

		if(m_img != null)
		{
			m_anim.M1End();
			Init_ZM_Data(m_img, m_downX1, m_downY1, m_downX2, m_downY2);
			invalidate();
		}
	}

	@Override
	protected void EvenMove(MotionEvent ev)
	{
		if(m_isTouch && m_img != null)
		{
			Run_NCZM(m_img, ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
			invalidate();
		}
	}

	@Override
	protected void EvenUp(MotionEvent ev)
	{
		m_isClick = false;

		if(m_isTouch && m_img != null)
		{
			// The pointer count still includes the lifting finger; with two, the remaining one
			// becomes the new drag anchor, and with more, the first two remaining start a new
			// pinch, so the image does not jump.
			if(ev.getPointerCount() == 2)
			{
				int newIndex;
				if(ev.getActionIndex() == 0){newIndex = 1;}
				else{newIndex = 0;}

				m_downX = ev.getX(newIndex);
				m_downY = ev.getY(newIndex);

				Init_M_Data(m_img, m_downX, m_downY);

				invalidate();
			}
			else if(ev.getPointerCount() > 2)
			{
				int newIndex1;
				int newIndex2;
				if(ev.getActionIndex() == 0){newIndex1 = 1; newIndex2 = 2;}
				else if(ev.getActionIndex() == 1){newIndex1 = 0; newIndex2 = 2;}
				else{newIndex1 = 0; newIndex2 = 1;}

				m_downX1 = ev.getX(newIndex1);
				m_downY1 = ev.getY(newIndex1);
				m_downX2 = ev.getX(newIndex2);
				m_downY2 = ev.getY(newIndex2);

				Init_ZM_Data(m_img, m_downX1, m_downY1, m_downX2, m_downY2);

				invalidate();
			}

		}
	}

	//****************************************************************************************************
	// override
	//****************************************************************************************************

	@Override
	protected void onDraw(Canvas canvas)
	{
		if(m_img != null)
		{
			canvas.save();
			canvas.setDrawFilter(temp_filter);

			temp_paint.reset();
			temp_paint.setAntiAlias(true);
			temp_paint.setFilterBitmap(true);

			temp_matrix.reset();
			{
				// Translate first, then scale and rotate about the image centre in view
				// coordinates.
				temp_matrix.postTranslate(m_img.m_x, m_img.m_y);
				temp_matrix.postScale(m_img.m_scaleX, m_img.m_scaleY, m_img.m_x + m_img.m_centerX, m_img.m_y + m_img.m_centerY);
				temp_matrix.postRotate(m_img.m_degree, m_img.m_x + m_img.m_centerX, m_img.m_y + m_img.m_centerY);
			}
			canvas.drawBitmap(m_img.m_bmp, temp_matrix, temp_paint);

			canvas.restore();

			// The tween is advanced after the current frame is drawn, and invalidate repeats this
			// until it finishes.
			if(!m_isTouch && !m_anim.M1IsFinish())
			{
				float per = m_anim.M1GetPos();
				m_img.m_scaleX = anim_old_scale + anim_ds*per;
				m_img.m_scaleY = m_img.m_scaleX;
				m_img.m_x = anim_old_x + anim_dx*per;
				m_img.m_y = anim_old_y + anim_dy*per;
				invalidate();
			}
		}
		else if(m_movie != null)
		{
			float w = getWidth();
			float h = getHeight();
			if(w > 0 && h > 0)
			{
				canvas.save();
				canvas.setDrawFilter(temp_filter);

				// set time
				long timeDiff = SystemClock.uptimeMillis();
				// Playback time loops modulo the duration; a zero duration becomes 1000 to avoid
				// dividing by zero. E.g. 2500 after start with dur 1000 gives 500.
				if(movie_start == 0)
				{
					movie_start = timeDiff;
				}
				int dur = m_movie.duration();
				if(dur == 0){dur = 1000;}
				int relTime = (int)((timeDiff - movie_start) % dur);
				m_movie.setTime(relTime);

				// draw bmp, scaled to fit around the view center
				if(m_mode == MODE_CENTER_CROP || w < m_movie.width() || h < m_movie.height())
				{
					float scaleW = w / m_movie.width();
					float scaleH = h / m_movie.height();
					float scale = scaleW < scaleH ? scaleW : scaleH;
					canvas.scale(scale, scale, w / 2, h / 2);
				}
				m_movie.draw(canvas, (w - m_movie.width()) / 2f, (h - m_movie.height()) / 2f);

				canvas.restore();

				// Continuous invalidation keeps the GIF playing.
				invalidate();
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The source's natural size is passed to GetMyMeasureSpec to derive both measure specs.
		widthMeasureSpec = SimpleHorizontalListView.GetMyMeasureSpec(m_wrapW, widthMeasureSpec);
		heightMeasureSpec = SimpleHorizontalListView.GetMyMeasureSpec(m_wrapH, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// Every size change refits the image and discards any zoom.
		InitImgShowPos(w, h);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	//****************************************************************************************************
	// custom
	//****************************************************************************************************

	public void ClearAll()
	{
		// Only bitmaps this view decoded are recycled; a Bitmap passed in by the caller is left
		// alone.
		if(m_img != null && m_img.m_bmp != null && m_orgInfo != m_img.m_bmp)
		{
			m_img.m_bmp.recycle();
			m_img.m_bmp = null;
		}

		m_orgInfo = null;
		m_img = null;
		m_movie = null;
		movie_start = 0;
	}
}
