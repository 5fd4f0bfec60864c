/*
 * Plays a frame-by-frame animation in a view. Each AnimFrameData names an image (a resource id, a
 * file path or a Bitmap) and how long it stays, or marks a frame that waits for a tap. Start
 * decodes the first frame on the calling thread. Each later frame goes through ProcessThread,
 * which decodes it on a background HandlerThread while a timer runs down the previous frame's
 * duration, and hands it back through OnPop once both are done. OnPop swaps the shown bitmap,
 * recycling the old one, and queues the next frame; onDraw places m_bmp by m_gravity, optionally
 * scaling it to fill one axis.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;

public class AnimationView extends View
{
	public interface Callback
	{
		public void OnAnimationEnd();
		public void OnClick();
	}

	public static class AnimFrameData
	{
		/**
		 * Shared counter for m_uri: each new frame takes the next value, so the first instance
		 * gets 2.
		 */
		protected static int SOLE_URI = 1;

		public Object m_res; // 可以是资源id,或者是资源地址，或者bitmap对象
		public long m_duration; // 毫秒
		public boolean m_isStop = false;

		protected int m_uri = ++ SOLE_URI;

		public AnimFrameData(){}
		public AnimFrameData(Object res, long duration, boolean isStop)
		{
			m_res = res;
			m_duration = duration;
			m_isStop = isStop;
		}
	}

	protected ProcessThread m_thread;
	protected boolean m_cmdEnabled; // 控制缓存命令的执行
	protected boolean m_uiEnabled; // 控制界面的操作

	protected ArrayList<? extends AnimFrameData> m_datas;
	protected int m_currentPos;
	public AnimFrameData m_info; // 当前的动画数据
	public Bitmap m_bmp; // 当前显示的位图
	public int m_gravity; // 整个动画的显示位置
	protected Callback m_cb;
	protected boolean mIsRepeat;
	protected boolean m_isNoDpi;

	Matrix temp_matrix = new Matrix();

	public AnimationView(Context context)					{ super(context); Init();}
	public AnimationView(Context context, AttributeSet attrs){ super(context, attrs); Init();}
	public AnimationView(Context context, AttributeSet attrs, int defStyle){ super(context, attrs, defStyle); Init();}
	/**
	 * Runs from every constructor, so each view starts its own decode thread at once. m_isNoDpi is
	 * still false here; SetData_xhdpi and SetData_nodpi later copy the mode into the thread.
	 */
	protected void Init()
	{
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Taps do nothing before Start or after ClearAll. The callback hears every tap,
				// but only a stop frame (m_isStop) advances on a tap.
				if(m_uiEnabled)
				{
					if(m_cb != null)
					{
						m_cb.OnClick();
					}
					if(m_info != null && m_info.m_isStop)
					{
						int next = m_currentPos + 1;
						if(m_datas != null && next < m_datas.size())
						{
							// m_info is set to the frame that ToNext then queues. ToNext(1) moves
							// m_currentPos to it with a 1 ms timer, so it shows as soon as it is
							// decoded.
							m_info = m_datas.get(next);
							ToNext(1);
						}
						else
						{
							// A tap on the last stop frame ends the animation even with repeat on,
							// since repeat is only checked in ToNext.
							if(m_cb != null)
							{
								m_cb.OnAnimationEnd();
							}
						}
					}
				}
			}
		});

		m_thread = new ProcessThread(getContext(), m_isNoDpi, new ProcessThreadCallback() {
			@Override
			public void OnPop(AnimFrameData data, Bitmap bmp)
			{
				// After ClearAll, late results are dropped and their bitmap recycled rather than
				// shown.
				if(m_cmdEnabled)
				{
					// The frame being replaced is recycled before the new one is stored, so the
					// view holds one decoded bitmap at a time.
					if(m_bmp != null)
					{
						m_bmp.recycle();
						m_bmp = null;
					}
					if(data != null)
					{
						m_info = data;
						m_bmp = bmp;
						invalidate();
						// A timed frame schedules the next one with its own duration, which is how
						// long it stays before being replaced; a stop frame waits for a tap.
						if(!m_info.m_isStop)
						{
							AnimationView.this.ToNext(m_info.m_duration);
						}
					}
					else
					{
						// Null data is the end marker that ToNext pushes after the last frame.
						if(m_cb != null)
						{
							m_cb.OnAnimationEnd();
						}
					}
				}
				else
				{
					if(bmp != null)
					{
						bmp.recycle();
					}
				}
			}
		});
	}


	/*************************  interface **************************/
	@Override
	protected void onDraw(Canvas canvas)
	{
		if(m_bmp != null && !m_bmp.isRecycled())
		{
			int imgX = 0;
			int imgY = 0;
			float scaleW = 1;
			float scaleH = 1;

			// Offsets are in view pixels: a 1080-wide view and a 540-wide bitmap centred
			// horizontally give imgX = 270, and a bitmap wider than the view gives a negative
			// offset. A gravity of 0 matches no case and stays at the top-left.
			switch(m_gravity & Gravity.HORIZONTAL_GRAVITY_MASK)
			{
				case Gravity.LEFT:
					break;
				case Gravity.CENTER_HORIZONTAL:
					imgX = (getWidth() - m_bmp.getWidth()) / 2;
					break;
				case Gravity.RIGHT:
					imgX = getWidth() - m_bmp.getWidth();
					break;
				case Gravity.FILL_HORIZONTAL: // 类似于xhdpi方式，宽度充满，高度按比例缩放
				{
					int w = m_bmp.getWidth();
					if(w > 0) scaleW = (float)getWidth() / w;
				}
				break;
			}

			switch(m_gravity & Gravity.VERTICAL_GRAVITY_MASK)
			{
				case Gravity.TOP:
					break;
				case Gravity.CENTER_VERTICAL:
					imgY = (getHeight() - m_bmp.getHeight()) / 2;
					break;
				case Gravity.BOTTOM:
					imgY = getHeight() - m_bmp.getHeight();
					break;
				case Gravity.FILL_VERTICAL: // 类似于xhdpi方式，高度充满，宽度按比例缩放
				{
					int h = m_bmp.getHeight();
					if(h > 0) scaleH = (float)getHeight() / h;
				}
				break;
			}

			// When one axis is filled, the other takes the same factor to keep the aspect ratio,
			// and its offset is recomputed from the scaled size. For example, a 540x300 bitmap
			// with FILL_HORIZONTAL|CENTER_VERTICAL in a 1080x1920 view gets scale 2 on both axes
			// and imgY = (1920 - 600) / 2 = 660. With both axes filled, each keeps its own factor
			// and the bitmap is stretched.
			if(scaleW == 1 && scaleH != 1) // 按垂直方式缩放
			{
				scaleW = scaleH;
				switch(m_gravity & Gravity.HORIZONTAL_GRAVITY_MASK)
				{
					case Gravity.CENTER_HORIZONTAL:
						imgX = (getWidth() - (int)(m_bmp.getWidth() * scaleW)) / 2;
						break;
					case Gravity.RIGHT:
						imgX = getWidth() - (int)(m_bmp.getWidth() * scaleW);
						break;
				}
			}
			else if(scaleW != 1 && scaleH == 1) // 按水平方式缩放
			{
				scaleH = scaleW;
				switch(m_gravity & Gravity.VERTICAL_GRAVITY_MASK)
				{
					case Gravity.CENTER_VERTICAL:
						imgY = (getHeight() - (int)(m_bmp.getHeight() * scaleH)) / 2;
						break;
					case Gravity.BOTTOM:
						imgY = getHeight() - (int)(m_bmp.getHeight() * scaleH);
						break;
				}
			}

			// Scale is applied before the translation, so imgX and imgY are not scaled.
			temp_matrix.reset();
			temp_matrix.postScale(scaleW, scaleH);
			temp_matrix.postTranslate(imgX, imgY);
			canvas.drawBitmap(m_bmp, temp_matrix, null);
		}
	}

	/**
	 * Only stores the list and the decode mode; nothing plays until Start.
	 */
	public void SetData_xhdpi(ArrayList<? extends AnimFrameData> datas, Callback cb)
	{
		m_datas = datas;
		m_isNoDpi = false;
		m_cb = cb;
		if(m_thread != null) m_thread.m_isNoDpi = false;
	}

	public void SetData_nodpi(ArrayList<? extends AnimFrameData> datas, Callback cb)
	{
		m_datas = datas;
		m_isNoDpi = true;
		m_cb = cb;
		if(m_thread != null) m_thread.m_isNoDpi = true;
	}

	public void SetGravity(int gravity)
	{
		m_gravity = gravity;
		invalidate();
	}

	public void SetRepeat(boolean isRepeat)
	{
		mIsRepeat = isRepeat;
	}

	/**
	 * Re-enables both flags and restarts at frame 0. The first frame is decoded here, not by
	 * ProcessThread, and a null or empty list ends at once through the callback.
	 */
	public void Start()
	{
		m_uiEnabled = true;
		m_cmdEnabled = true;
		m_currentPos = 0;
		if(m_datas != null && m_currentPos < m_datas.size())
		{
			m_info = m_datas.get(m_currentPos);
			m_bmp = MakeBmp(getContext(), m_info.m_res, m_isNoDpi);
			invalidate();
			if(!m_info.m_isStop) this.ToNext(m_info.m_duration);
		}
		else
		{
			if(m_cb != null) m_cb.OnAnimationEnd();
		}
	}

	/**
	 * duration is how long the current frame stays before the pushed one may replace it. With
	 * repeat on, stepping past the end wraps to 0, so no end marker is pushed. Otherwise, passing
	 * the end pushes null, which OnPop turns into OnAnimationEnd.
	 */
	protected void ToNext(long duration)
	{
		m_currentPos ++;
		if(mIsRepeat && m_currentPos >= m_datas.size())	// 重复播放 + 播完
		{
			m_currentPos = 0;
		}
		if(m_datas != null && m_currentPos < m_datas.size())
		{
			m_thread.Push(m_datas.get(m_currentPos), duration);
		}
		else // 播放完毕
		{
			m_thread.Push(null, duration);
		}
	}

	/**
	 * Turns the view off: both flags are cleared, the shown bitmap is recycled, and the decode
	 * thread is quit and dropped. A pending timer then finds no current entry and pops nothing.
	 */
	public void ClearAll()
	{
		m_uiEnabled = false;
		m_cmdEnabled = false;
		if(m_bmp != null)
		{
			m_bmp.recycle();
			m_bmp = null;
		}
		if(m_thread != null)
		{
			m_thread.ClearAll();
			m_thread = null;
		}
	}


	/*************************  tools  **************************/
	protected static Bitmap MakeBmp(Context context, Object res, boolean isNoDpi)
	{
		Bitmap out = null;
		if(isNoDpi)
		{
			out = MakeBmp_nodpi(context, res);
		}
		else
		{
			out = MakeBmp_xhdpi(context, res);
		}
		return out;
	}

	protected static Bitmap MakeBmp_nodpi(Context context, Object res)
	{
		Bitmap out = null;
		// Paths and resource ids go to MakeBmpV2.DecodeImage with the same arguments, and any
		// other type yields null.
		if(res instanceof String || res instanceof Integer)
		{
			out = MakeBmpV2.DecodeImage(context, res, 0, -1, -1, -1, Bitmap.Config.ARGB_8888);
		}
		else if(res instanceof Bitmap)
		{
			// A copy, as the view recycles each frame once it is replaced; the caller's bitmap stays.
			out = ((Bitmap)res).copy(Bitmap.Config.ARGB_8888, false);
		}
		return out;
	}

	protected static Bitmap MakeBmp_xhdpi(Context context, Object res)
	{
		Bitmap out = null;
		if(res instanceof String)
		{
			// 先读取图片尺寸，再按xhdpi比例缩放解码
			float scale = ShareData.m_resScale / 2f;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile((String)res, opts);
			// A file that cannot be read reports no size, and the method returns null.
			if(opts.outWidth >= 1 && opts.outHeight >= 1)
			{
				float outW = opts.outWidth * scale;
				if(outW < 1) outW = 1;
				float outH = opts.outHeight * scale;
				if(outH < 1) outH = 1;
				Bitmap temp = MakeBmpV2.DecodeImage(context, res, 0, -1, (int)outW, (int)outH, Bitmap.Config.ARGB_8888);
				if(temp != null)
				{
					// The decoded image is handed, with the target size, to
					// MakeBmp.CreateFixBitmap, and the intermediate is recycled.
					out = MakeBmp.CreateFixBitmap(temp, (int)outW, (int)outH, 2, 0, Bitmap.Config.ARGB_8888);
					temp.recycle();
				}
			}
		}
		else if(res instanceof Integer)
		{
			// Resource ids get none of the path's m_resScale sizing.
			out = MakeBmpV2.DecodeImage(context, res, 0, -1, -1, -1, Bitmap.Config.ARGB_8888);
		}
		else if(res instanceof Bitmap)
		{
			// A copy, as the view recycles each frame once it is replaced; the caller's bitmap stays.
			out = ((Bitmap)res).copy(Bitmap.Config.ARGB_8888, false);
		}
		return out;
	}

	/**
	 * Each entry waits for two events, its timer and its decode. m_flag counts down from 2, and
	 * the entry pops only when both are in. So a 100 ms entry decoded in 30 ms pops at 100 ms, and
	 * one decoded in 150 ms pops at 150 ms. Entries pushed meanwhile wait in m_infos in order.
	 */
	protected static class ProcessThread
	{
		protected Context m_context;
		protected boolean m_isNoDpi;

		protected boolean m_isRun;
		protected HandlerThread m_imageThread;
		protected Handler m_imageHandler;
		protected Handler m_uiHandler;
		protected int m_flag = 0;
		protected ArrayList<ThreadInfo> m_infos = new ArrayList<ThreadInfo>();
		protected ThreadInfo m_tempInfo;
		protected ProcessThreadCallback m_threadCB;

		public ProcessThread(Context context, boolean isNoDpi, ProcessThreadCallback cb)
		{
			m_context = context;
			m_isNoDpi = isNoDpi;
			m_threadCB = cb;
			m_imageThread = new HandlerThread("my_anim_thread");
			m_imageThread.start();

			m_imageHandler = new Handler(m_imageThread.getLooper()) {
				@Override
				public void handleMessage(Message msg)
				{
					if(msg.obj != null)
					{
						Message ui_msg = m_uiHandler.obtainMessage();
						ui_msg.obj = msg.obj;

						// The same ThreadInfo goes back to the UI handler. Its m_bmp is filled on
						// the decode thread and read only after the message is delivered. An end
						// marker skips decoding but still counts as done.
						if((msg.obj instanceof ThreadInfo) && ((ThreadInfo)msg.obj).m_data != null) {
							((ThreadInfo)msg.obj).m_bmp = MakeBmp(m_context, ((ThreadInfo)msg.obj).m_data.m_res, m_isNoDpi);
						}
						m_uiHandler.sendMessage(ui_msg);
					}
				}
			};

			// Bound to the looper of the thread building this object, where the timer, the counter
			// and OnPop also run.
			m_uiHandler = new Handler() {
				@Override
				public void handleMessage(Message msg)
				{
					if(msg.obj != null)
					{
						m_flag--;
						IsFinish();
					}
				}
			};

			m_isRun = true;
		}

		public void Push(AnimFrameData data, long duration)
		{
			m_infos.add(new ThreadInfo(data, duration));
			RunOnce();
		}

		protected void RunOnce()
		{
			// A non-zero m_flag means an entry is in flight, so a Push meanwhile only queues.
			if(m_isRun && m_flag == 0 && m_infos.size() > 0)
			{
				m_flag = 2;
				m_tempInfo = m_infos.remove(0);
				m_uiHandler.postDelayed(new Runnable(){
					@Override
					public void run()
					{
						m_flag--;
						IsFinish();
					}
				}, m_tempInfo.m_duration);

				Message msg = m_imageHandler.obtainMessage();
				msg.obj = m_tempInfo;
				m_imageHandler.sendMessage(msg);
			}
		}

		protected void IsFinish()
		{
			// State is reset before OnPop, since OnPop usually pushes the next frame, and that
			// Push must see m_flag at 0 to start it. The RunOnce afterwards then finds that entry
			// in flight and does nothing.
			if(m_flag <= 0)
			{
				ThreadInfo temp = m_tempInfo;
				m_tempInfo = null;
				m_flag = 0;
				if(temp != null)
				{
					m_threadCB.OnPop(temp.m_data, temp.m_bmp);
				}
				RunOnce();
			}
		}

		public void ClearAll()
		{
			if(m_imageThread != null)
			{
				m_imageThread.quit();
				m_imageThread = null;
			}
			m_tempInfo = null;
			m_isRun = false;
			m_infos.clear();
		}
	}

	protected static interface ProcessThreadCallback
	{
		public void OnPop(AnimFrameData data, Bitmap bmp);
	}

	/**
	 * One queued entry: the frame to show (null for the end marker), its delay, and the bitmap
	 * decoded for it.
	 */
	protected static class ThreadInfo
	{
		public AnimFrameData m_data;
		public long m_duration;
		public Bitmap m_bmp;

		public ThreadInfo(AnimFrameData data, long duration)
		{
			m_data = data;
			m_duration = duration;
		}
	}
}
