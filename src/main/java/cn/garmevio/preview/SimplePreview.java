/*
 * Shows a still image or a GIF on a SurfaceView, with drawing done on its own HandlerThread
 * through CoreHandler. Touch handlers on the UI thread pan and pinch-scale the image's ShapeEx,
 * and each change posts a clone to the handler's queue, so the drawing thread works on a snapshot.
 * On release the scale and position are corrected to fit the view, either at once or through a
 * timer that replays tween frames. Surface callbacks store the holder and turn drawing on or off,
 * and ClearAll stops the thread and recycles bitmaps decoded here.
 */
package cn.garmevio.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.garmevio.graphics.BaseViewHandler;
import cn.garmevio.graphics.Shape;
import cn.garmevio.graphics.ShapeEx;
import cn.garmevio.tianutils.ImageUtils;
import cn.garmevio.tianutils.MakeBmpV2;
import cn.garmevio.tianutils.ProcessQueue;
import cn.garmevio.tianutils.SimpleTimer;
import cn.garmevio.transitions.TweenLite;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

@Deprecated
public class SimplePreview extends SurfaceView implements SurfaceHolder.Callback
{
	/**
	 * Margin in pixels kept on each side by the fit scale and by the position correction in OddUp.
	 */
	public int DEF_SPACE_SIZE = 5;

	public SimplePreview(Context context)
	{
		super(context);
		this.Init();
	}
	public SimplePreview(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.Init();
	}
	public SimplePreview(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.Init();
	}
	protected void Init()
	{
		// The thread must be started before getLooper, which waits for a started thread's looper;
		// the handler built on that looper draws off the UI thread.
		m_thread = new HandlerThread("preview");
		m_thread.start();
		this.getHolder().addCallback(this);
		m_handler = new CoreHandler(m_thread.getLooper());
	}

	protected CoreHandler m_handler;
	protected HandlerThread m_thread;
	protected SurfaceHolder m_holder;
	protected ShapeEx m_img;
	/**
	 * Kept so ClearAll can tell a caller-supplied Bitmap apart from one decoded here and leave the
	 * caller's bitmap unrecycled.
	 */
	protected Object m_orgInfo;
	/**
	 * Holds one of the CoreHandler mode codes; it selects touch handling and which draw message
	 * PostInvalidate sends.
	 */
	protected int m_mode = 0;
	/**
	 * False until the fit scale has been computed with a real view size; SetImage clears it so
	 * each new image is fitted again.
	 */
	protected boolean m_isInit = false;

	/**
	 * A path is first decoded for bounds only, to learn its MIME type: GIFs switch to movie mode,
	 * other types are decoded to a bitmap, a Bitmap is used as is, and an Integer changes nothing
	 * but the stored object.
	 */
	public void SetImage(Object img)
	{
		m_orgInfo = img;
		m_isInit = false;
		if(img instanceof String)
		{
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile((String)img, opts);
			// A path whose type cannot be read leaves the mode and the current image unchanged.
			if(opts.outMimeType != null && !opts.outMimeType.equals(""))
			{
				if(opts.outMimeType.equals("image/gif"))
				{
					m_mode = CoreHandler.MODE_MOVIE;
					try
					{
						// Movie.decodeByteArray needs the whole file, so it is read into memory
						// first.
						byte[] data = StreamToBytes(new FileInputStream((String)img));
						m_handler.SetMovie(Movie.decodeByteArray(data, 0, data.length));
						// In movie mode m_img is not replaced; this call passes the size to the
						// handler and posts a movie frame.
						this.InitImgShowPos(this.getWidth(), this.getHeight());
					}
					catch(Throwable e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					m_mode = CoreHandler.MODE_IMAGE;
					m_handler.SetMovie(null);
					m_img = new ShapeEx();
					m_img.m_bmp = MakeBmpV2.DecodeImage(this.getContext(), (String)img, 0, -1, -1, -1, Bitmap.Config.ARGB_8888);
					m_img.m_w = m_img.m_bmp.getWidth();
					m_img.m_h = m_img.m_bmp.getHeight();
					// The centre is the bitmap's middle, which is the pivot for scale and rotation
					// when drawing.
					m_img.m_centerX = m_img.m_w/2.0f;
					m_img.m_centerY = m_img.m_h/2.0f;
					this.InitImgShowPos(this.getWidth(), this.getHeight());
				}
			}
		}
		else if(img instanceof Bitmap)
		{
			m_mode = CoreHandler.MODE_IMAGE;
			m_handler.SetMovie(null);
			m_img = new ShapeEx();
			m_img.m_bmp = (Bitmap)img;
			m_img.m_w = m_img.m_bmp.getWidth();
			m_img.m_h = m_img.m_bmp.getHeight();
			m_img.m_centerX = m_img.m_w/2.0f;
			m_img.m_centerY = m_img.m_h/2.0f;
			this.InitImgShowPos(this.getWidth(), this.getHeight());
		}
		else if(img instanceof Integer)
		{

		}
	}
	/**
	 * Called from SetImage, where the view may not be laid out yet, and from surfaceChanged; it
	 * does nothing while either size is zero.
	 */
	protected void InitImgShowPos(int w, int h)
	{
		if(m_handler != null && w > 0 && h > 0)
		{
			if(!m_isInit)
			{
				if(m_img != null)
				{
					m_img.m_x = w/2.0f - m_img.m_centerX;
					m_img.m_y = h/2.0f - m_img.m_centerY;
					//缩放比例
					float scaleX = (w - (DEF_SPACE_SIZE << 1)) / (float)m_img.m_w;
					float scaleY = (h - (DEF_SPACE_SIZE << 1)) / (float)m_img.m_h;
					float scale = scaleX > scaleY? scaleY : scaleX;
					// Small images are not enlarged past their natural size; the fit scale is also
					// the default and minimum scale.
					if(scale > 1.0f) scale = 1.0f;
					m_img.DEF_SCALE = scale;
					m_img.m_scaleX = scale;
					m_img.m_scaleY = scale;
					m_img.MIN_SCALE = scale;

					// Maximum zoom: for the same example, 2160/2000 = 1.08 and 3840/1000 = 3.84,
					// so MAX_SCALE is 3.84, never below 1.
					scaleX = (w << 1) / (float)m_img.m_w;
					scaleY = (h << 1) / (float)m_img.m_h;
					m_img.MAX_SCALE = scaleX > scaleY? scaleX : scaleY;
					if(m_img.MAX_SCALE < 1.0f) m_img.MAX_SCALE = 1.0f;
				}
				m_isInit = true;
			}
			// Size and enabling are updated on every call, so a resized surface reaches the
			// handler even after the image was fitted.
			m_handler.SetSize(w, h);
			m_handler.SetCmdEnabled(true);
			this.PostInvalidate();
		}
	}

	protected float m_downX;
	protected float m_downY;
	protected float m_downX1;
	protected float m_downY1;
	protected float m_downX2;
	protected float m_downY2;
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Movie mode ignores touches, and true is always returned so the rest of the gesture keeps
		// arriving.
		switch(m_mode)
		{
			case CoreHandler.MODE_IMAGE:
			{
				if(m_img != null)
				{
					// Pointer count picks single-finger pan or two-finger pinch; a third finger is
					// ignored.
					switch(ev.getPointerCount())
					{
						case 1:
							//单指操作模式
							switch(ev.getAction())
							{
								case MotionEvent.ACTION_DOWN:
									m_downX = ev.getX();
									m_downY = ev.getY();
									this.OddDown(ev);
									break;
								case MotionEvent.ACTION_UP:
									this.OddUp(ev);
									break;
								case MotionEvent.ACTION_MOVE:
									this.Move(ev);
									break;
								default:
									// Any other action, such as a cancel, is handled as a release
									// so the image is still corrected.
									this.Unknown(ev);
									break;
							}
							break;
						case 2:
							//多指缩放模式
							switch(ev.getAction())
							{
								// getAction keeps the pointer-index bits, so this plain value
								// matches a finger landing at index 0, and POINTER_2_DOWN matches
								// index 1.
								case MotionEvent.ACTION_POINTER_DOWN:
								case MotionEvent.ACTION_POINTER_2_DOWN:
									m_downX1 = ev.getX(0);
									m_downY1 = ev.getY(0);
									m_downX2 = ev.getX(1);
									m_downY2 = ev.getY(1);
									this.EvenDown(ev);
									break;
								// Index 0 lifted, so EvenUp1 re-anchors on index 1; POINTER_2_UP
								// is the reverse case.
								case MotionEvent.ACTION_POINTER_UP:
									this.EvenUp1(ev);
									break;
								case MotionEvent.ACTION_POINTER_2_UP:
									this.EvenUp2(ev);
									break;
								case MotionEvent.ACTION_MOVE:
									this.MoveScale(ev);
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
				}
				break;
			}
			case CoreHandler.MODE_MOVIE:
			{

				break;
			}
			default:
				break;
		}
		return true;
	}
	/**
	 * Copies until end of stream; a read error returns the bytes gathered so far.
	 */
	private static byte[] StreamToBytes(InputStream is)
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		byte[] bytes=new byte[1024];
		int len = 0;
		try
		{
			while((len = is.read(bytes)) >= 0) os.write(bytes, 0, len);
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		return os.toByteArray();
	}
	protected void PostInvalidate()
	{
		// Image mode sends a clone so the drawing thread never reads m_img while touch code is
		// changing it; other modes send only the mode code.
		if(m_mode == CoreHandler.MODE_IMAGE)
		{
			if(m_img != null && m_handler != null)
			{
				m_handler.PostInvalidate(CoreHandler.MODE_IMAGE, (ShapeEx)m_img.Clone());
			}
		}
		else
		{
			m_handler.PostInvalidate(m_mode);
		}
	}

	/**
	 * Timer of the running correction animation, or null when none is running.
	 */
	protected SimpleTimer m_timer;
	protected boolean m_isTouch;
	/**
	 * A new touch stops any running correction and anchors the drag at the touch point.
	 */
	protected void OddDown(MotionEvent ev)
	{
		m_isTouch = true;
		this.ClearAnimation();
		this.Init_M_Data(m_downX, m_downY);
		this.PostInvalidate();
	}

	protected float m_oldX;
	protected float m_oldY;
	protected float m_gammaX;
	protected float m_gammaY;
	/**
	 * Records the anchor point and the image origin at gesture start; Run_M then moves the image
	 * by the finger's offset from this anchor.
	 */
	protected void Init_M_Data(float x, float y)
	{
		m_gammaX = x;
		m_gammaY = y;
		m_oldX = m_img.m_x;
		m_oldY = m_img.m_y;
	}

	protected void EvenDown(MotionEvent ev)
	{
		m_isTouch = true;
		this.ClearAnimation();
		// The pinch anchors at the midpoint of the two fingers, with the starting finger distance
		// and scale saved for Run_NCZM.
		this.Init_ZM_Data(m_downX1, m_downY1, m_downX2, m_downY2);
		this.PostInvalidate();
	}

	protected float m_delta;
	protected float m_oldScaleX;
	protected float m_oldScaleY;
	protected void Init_ZM_Data(float x1, float y1, float x2, float y2)
	{
		this.Init_M_Data((x1+x2)/2, (y1+y2)/2);
		m_delta = ImageUtils.Spacing(x1 - x2, y1 - y2);
		m_oldScaleX = m_img.m_scaleX;
		m_oldScaleY = m_img.m_scaleY;
	}

	protected void Move(MotionEvent ev)
	{
		Run_M(ev.getX(), ev.getY());
		this.PostInvalidate();
	}
	protected void Run_M(float x, float y)
	{
		// Example: anchor (100,100), old origin (20,30) and finger at (150,90) give an origin of
		// (70,20).
		m_img.m_x = x - this.m_gammaX + this.m_oldX;
		m_img.m_y = y - this.m_gammaY + this.m_oldY;
	}

	protected void MoveScale(MotionEvent ev)
	{
		Run_NCZM(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1));
		this.PostInvalidate();
	}
	/**
	 * New scale is the old scale times current distance over starting distance; e.g. 200 to 300 px
	 * gives 1.5, so 0.5 becomes 0.75.
	 */
	protected void Run_NCZM(float x1, float y1, float x2, float y2)
	{
		float tempDist = ImageUtils.Spacing(x1 - x2, y1 - y2);
		float tempX = 0;
		float tempY = 0;
		// Below 10 px between fingers the scale is held and only the midpoint pans.
		if(tempDist > 10)
		{
			//比例
			float tempScale = tempDist / m_delta;

			//位置补偿
			tempX = (this.m_oldX + m_img.m_centerX - this.m_gammaX) * (tempScale - 1);
			tempY = (this.m_oldY + m_img.m_centerY - this.m_gammaY) * (tempScale - 1);

			m_img.m_scaleX = this.m_oldScaleX * tempScale;
			m_img.m_scaleY = m_img.m_scaleX;
		}
		m_img.m_x = (x1+x2)/2 - this.m_gammaX + this.m_oldX + tempX;
		m_img.m_y = (y1+y2)/2 - this.m_gammaY + this.m_oldY + tempY;
	}

	/**
	 * Clamps scale above MAX_SCALE to it, keeps scales between DEF_SCALE and MAX_SCALE, and snaps
	 * anything at or below DEF_SCALE to MIN_SCALE, which Init sets to the same fit value.
	 */
	protected void OddUp(MotionEvent ev)
	{
		m_isTouch = false;
		float scale, pX, pY, tempW, tempH, limit, minX, minY, maxX, maxY;
		//缩放比例校正（最大，最小）
		if(m_img.m_scaleX > m_img.MAX_SCALE) scale = m_img.MAX_SCALE;
		else if(m_img.m_scaleX > m_img.DEF_SCALE) scale = m_img.m_scaleX;
		else scale = m_img.MIN_SCALE;

		//X位置校正
		tempW = m_img.m_w * scale;
		// A scaled image wider than the view minus margins has its centre kept in range; e.g.
		// width 1080 and scaled width 2000 give 75 to 1005, so neither edge moves past the 5 px
		// margin.
		if(tempW > getWidth() - (DEF_SPACE_SIZE << 1))
		{
			minX = getWidth() - DEF_SPACE_SIZE - tempW/2;
			maxX = DEF_SPACE_SIZE + tempW/2;

			if(m_img.m_x + m_img.m_centerX < minX)
			{
				pX = minX - m_img.m_centerX;
			}
			else if(m_img.m_x + m_img.m_centerX > maxX)
			{
				pX = maxX - m_img.m_centerX;
			}
			else pX = m_img.m_x;
		}
		else pX = getWidth()/2.0f - m_img.m_centerX;

		//Y位置校正
		tempH = m_img.m_h * scale;
		// Same rule as for X, applied to the height.
		if(tempH > getHeight() - (DEF_SPACE_SIZE << 1))
		{
			minY = getHeight() - DEF_SPACE_SIZE - tempH/2;
			maxY = DEF_SPACE_SIZE + tempH/2;

			if(m_img.m_y + m_img.m_centerY < minY)
			{
				pY = minY - m_img.m_centerY;
			}
			else if(m_img.m_y + m_img.m_centerY > maxY)
			{
				pY = maxY - m_img.m_centerY;
			}
			else pY = m_img.m_y;
		}
		else pY = getHeight()/2.0f - m_img.m_centerY;

		//是否需要缓动
		limit = 5.0f;
		//缩放比例达到极限
		if(Math.abs(m_img.m_scaleX - scale) > 0.1 ||
				//X坐标点超限
				Math.abs(m_img.m_x - pX) > limit ||
				//Y坐标点超限
				Math.abs(m_img.m_y - pY) > limit)
		{
			TweenLite anim = new TweenLite();
			// The three tweens use the same duration and sampling arguments, and the loop indexes
			// the x and y arrays by the scale array's length.
			anim.Init(m_img.m_scaleX, scale, 500);
			float[] scaleArr = anim.M2GetPos(258, 30);
			anim.Init(m_img.m_x, pX, 500);
			float[] xArr = anim.M2GetPos(258, 30);
			anim.Init(m_img.m_y, pY, 500);
			float[] yArr = anim.M2GetPos(258, 30);

			int len = scaleArr.length;
			// Frames left over from an earlier correction are dropped before new ones are added.
			m_anim.clear();
			for(int i=0; i<len; i++)
			{
				Shape temp = new Shape();
				temp.m_x = xArr[i];
				temp.m_y = yArr[i];
				temp.m_scaleX = scaleArr[i];
				temp.m_scaleY = temp.m_scaleX;
				m_anim.add(temp);
			}
			StartAnimation();
		}
		else
		{
			//直接赋值
			m_img.m_x = pX;
			m_img.m_y = pY;
			m_img.m_scaleX = scale;
			m_img.m_scaleY = scale;
		}
		this.PostInvalidate();
	}

	/**
	 * When one of two fingers lifts, the drag re-anchors on the remaining finger so the next
	 * single-finger move does not jump.
	 */
	protected void EvenUp1(MotionEvent ev)
	{
		m_downX = ev.getX(1);
		m_downY = ev.getY(1);
		this.Init_M_Data(m_downX, m_downY);
	}
	protected void EvenUp2(MotionEvent ev)
	{
		m_downX = ev.getX(0);
		m_downY = ev.getY(0);
		this.Init_M_Data(m_downX, m_downY);
	}

	protected void Unknown(MotionEvent ev)
	{
		this.OddUp(ev);
	}

	/**
	 * The holder is set from surface callbacks on the UI thread and read on the drawing thread, so
	 * access is synchronized.
	 */
	public synchronized SurfaceHolder GetHolder()
	{
		return(this.m_holder);
	}
	public synchronized void SetHolder(SurfaceHolder holder)
	{
		this.m_holder = holder;
	}

	/**
	 * After this the view cannot draw; the bitmap is recycled only if it was decoded here, and
	 * under THREAD_LOCK so no draw is using it at that moment.
	 */
	public void ClearAll()
	{
		if(m_thread != null)
		{
			m_thread.quit();
		}

		ClearAnimation();
		if(m_img != null && m_img.m_bmp != null && m_img.m_bmp != m_orgInfo && m_handler != null)
		{
			synchronized(m_handler.THREAD_LOCK)
			{
				m_img.m_bmp.recycle();
				m_img.m_bmp = null;
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		this.SetHolder(holder);
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		// The first real surface size triggers the fit computed in InitImgShowPos.
		this.InitImgShowPos(width, height);
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Drawing is disabled before the holder is cleared, so later messages are skipped under
		// the lock.
		if(m_handler != null) m_handler.SetCmdEnabled(false);
		this.SetHolder(null);
	}

	/**
	 * Passes the colour to the drawing thread and does not call the View's own background setter.
	 */
	@Override
	public void setBackgroundColor(int color)
	{
		if(m_handler != null)
		{
			m_handler.SetBkColor(color);
		}
	}

	public void setBackgroundBitmap(Bitmap bmp)
	{
		if(m_handler != null)
		{
			m_handler.SetBkBmp(bmp);
		}
	}

	/**
	 * Runs on the preview thread; each message code is a mode, and drawing happens under
	 * THREAD_LOCK only while enabled and a holder is present.
	 */
	protected class CoreHandler extends BaseViewHandler
	{
		public static final int MODE_NONE = 0;
		public static final int MODE_IMAGE = 16;
		public static final int MODE_MOVIE = 32;

		protected Movie m_movie;
		protected long m_movieStart;
		/**
		 * Holds shape snapshots posted from the UI thread; DrawImage takes one per image message.
		 */
		protected ProcessQueue m_queue = new ProcessQueue(); //图片正常显示时，对图片图层对处理队列

		public CoreHandler(Looper looper)
		{
			super(looper);
		}
		@Override
		public void handleMessage(Message msg)
		{
			synchronized(THREAD_LOCK)
			{
				if(m_cmdEnabled)
				{
					try
					{
						SurfaceHolder holder = SimplePreview.this.GetHolder();
						if(holder != null)
						{
							switch(msg.what)
							{
								case MODE_IMAGE:
									DrawImage(holder);
									break;
								case MODE_MOVIE:
									DrawMovie(holder);
									break;
								// MODE_NONE and any other code paint only the background.
								default:
									DrawBK(holder);
									break;
							}
						}
					}
					catch(Throwable e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		protected PaintFlagsDrawFilter temp_filter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		protected Paint temp_paint = new Paint();
		protected Matrix temp_matrix = new Matrix();
		protected void DrawBK(SurfaceHolder holder)
		{
			Canvas canvas = holder.lockCanvas();
			if(canvas != null)
			{
				DrawBK(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}
		protected void DrawBK(Canvas canvas)
		{
			canvas.save();
			// Clearing first stops transparent parts of the background from showing the previous
			// frame.
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			if(m_bkBmpShader != null)
			{
				canvas.setDrawFilter(temp_filter);
				temp_paint.reset();
				temp_paint.setAntiAlias(true);
				temp_paint.setFilterBitmap(true);
				temp_paint.setShader(m_bkBmpShader);
				canvas.drawRect(0, 0, m_w, m_h, temp_paint);
			}
			else
			{
				canvas.drawColor(m_bkColor);
			}
			canvas.restore();
		}

		protected void DrawImage(SurfaceHolder holder)
		{
			ShapeEx item = (ShapeEx)m_queue.GetItem();
			if(item != null && item.m_bmp != null && !item.m_bmp.isRecycled())
			{
				Canvas canvas = holder.lockCanvas();
				if(canvas != null)
				{
					DrawBK(canvas);
					//绘制图片
					canvas.save();
					canvas.setDrawFilter(temp_filter);
					temp_paint.reset();
					temp_paint.setAntiAlias(true);
					temp_paint.setFilterBitmap(true);
					temp_matrix.reset();
					// Translate to the origin, then scale and rotate about the image centre in
					// view coordinates, matching the centre used by Run_NCZM and OddUp.
					temp_matrix.postTranslate(item.m_x, item.m_y);
					temp_matrix.postScale(item.m_scaleX, item.m_scaleY, item.m_x + item.m_centerX, item.m_y + item.m_centerY);
					temp_matrix.postRotate(item.m_degree, item.m_x + item.m_centerX, item.m_y + item.m_centerY);
					canvas.drawBitmap(item.m_bmp, temp_matrix, temp_paint);
					canvas.restore();

					holder.unlockCanvasAndPost(canvas);
				}
			}
		}

		protected void DrawMovie(SurfaceHolder holder)
		{
			Movie movie = m_movie;
			if(movie != null)
			{
				Canvas canvas = holder.lockCanvas();
				if(canvas != null)
				{
					long now = SystemClock.uptimeMillis();
					DrawBK(canvas);

					//绘制图片
					canvas.save();
					canvas.setDrawFilter(temp_filter);
					if(m_movieStart == 0)
					{
						m_movieStart = now;
					}
					int dur = movie.duration();
					// A zero duration is replaced with 1000 ms so the modulo below never divides
					// by zero.
					if(dur == 0) dur = 1000;
					// Example: started 2500 ms ago with a 1000 ms duration gives time 500.
					int relTime = (int)((now - m_movieStart) % dur);
					movie.setTime(relTime);
					// Large movies are scaled down about the view centre, keeping aspect; e.g. a
					// 500x800 view and a 1000x400 movie give min(0.5, 2) = 0.5. Smaller movies are
					// drawn at natural size.
					if(m_w < movie.width() || m_h < movie.height())
					{
						float scaleX = m_w / (float)movie.width();
						float scaleY = m_h / (float)movie.height();
						float scale = scaleX < scaleY? scaleX : scaleY;
						canvas.scale(scale, scale, m_w/2.0f, m_h/2.0f);
					}
					movie.draw(canvas, (m_w - movie.width())/2, (m_h - movie.height())/2);
					canvas.restore();

					long dt = SystemClock.uptimeMillis() - now;
					// Aims at one frame every 34 ms; e.g. a 10 ms draw waits 24 ms, and a slow
					// draw still waits at least 1 ms. The loop keeps going while the movie is set
					// and drawing is enabled; a frame that is already queued is replaced, so one
					// loop runs.
					if(dt > 33)
					{
						dt = 33;
					}
					this.removeMessages(MODE_MOVIE);
					this.sendEmptyMessageDelayed(MODE_MOVIE, 33+1-dt);

					holder.unlockCanvasAndPost(canvas);
				}
			}
		}

		public void SetMovie(Movie moive)
		{
			synchronized(THREAD_LOCK)
			{
				m_movie = moive;
			}
		}

		public void PostInvalidate(int msgType)
		{
			// The short delay queues the draw on the preview thread instead of drawing at once.
			this.sendEmptyMessageDelayed(msgType, 1);
		}
		public void PostInvalidate(int msgType, ShapeEx item)
		{
			// The snapshot is queued before the message, so DrawImage finds it when the message
			// runs.
			m_queue.AddItem(item);
			this.sendEmptyMessageDelayed(msgType, 1);
		}
	}

	//缓动管理//
	protected ArrayList<Shape> m_anim = new ArrayList<Shape>();
	/**
	 * Replays m_anim frames one per timer tick, taking each from the front, applying it to m_img
	 * and posting a redraw; a new touch cancels it through ClearAnimation.
	 */
	protected void StartAnimation()
	{
		this.ClearAnimation();
		int total = m_anim.size();
		if(total > 0)
		{
			m_timer = new SimpleTimer(30, total, new SimpleTimer.TimerEventListener()
			{
				@Override
				public void OnTimer(int currentCount)
				{
					// A tick that arrives after ClearAnimation has nulled the timer does nothing.
					if(m_img != null && m_timer != null)
					{
						if(m_anim.size() > 0)
						{
							Shape temp = m_anim.remove(0);
							m_img.m_x = temp.m_x;
							m_img.m_y = temp.m_y;
							m_img.m_scaleX = temp.m_scaleX;
							m_img.m_scaleY = temp.m_scaleY;
							PostInvalidate();
						}
					}
				}
			});
			m_timer.Start();
		}
	}
	/**
	 * Stops the timer but leaves m_anim as it is; OddUp clears the list before the next
	 * correction.
	 */
	protected void ClearAnimation()
	{
		if(m_timer != null)
		{
			m_timer.Cancel();
			m_timer = null;
		}
	}
}
