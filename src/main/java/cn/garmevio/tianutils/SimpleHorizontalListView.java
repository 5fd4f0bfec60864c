/*
 * Shows a horizontally scrolling strip in which each visible ItemInfo entry is drawn as a reusable
 * Item bitmap, scrolled by dragging and flinging. UpdateShowList sizes a pool of Items, with the
 * shown list matching the slot count and a spare cache of DEF_CACHE_SIZE, and UpdateOffset clamps
 * the scroll bounds. Each onDraw returns shown Items to the cache, takes back those whose m_uri
 * matches a visible entry, fills the rest from the cache, and paints them left to right. Touches
 * run through OnDown, OnMove and OnUp, and OnUp turns release speed into a TweenLite run that
 * onDraw polls while no finger is down. The def_item_* sizes must be set before SetData or a size
 * change, because UpdateShowList does nothing while def_item_width is 0.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import cn.garmevio.transitions.TweenLite;

import java.util.ArrayList;

public class SimpleHorizontalListView extends View
{
	/**
	 * Target count of spare Items kept in m_cacheList by UpdateShowList; extras are trimmed from
	 * the front and a shortfall is filled with NewItem.
	 */
	public int DEF_CACHE_SIZE = 4;

	/**
	 * Slot geometry in pixels: left margin + width + right margin is the stride that onDraw,
	 * GetTouchIndex and UpdateOffset all divide by, and a zero stride disables drawing and hit
	 * testing.
	 */
	public int def_item_width = 0;
	public int def_item_height = 0;
	public int def_item_left = 0;
	public int def_item_right = 0;

	/**
	 * def_anim_size is both the overscroll allowance past each end and the distance a bounce-back
	 * tween covers in 350 ms; def_move_size is the finger travel that turns a press into a drag,
	 * doubled vertically.
	 */
	public int def_anim_size = 0;
	public int def_move_size = 0;

	/**
	 * onDraw moves Items between m_showList and m_cacheList on every frame, while m_resList holds
	 * the data entries.
	 */
	protected ArrayList<ItemInfo> m_resList = new ArrayList<ItemInfo>();
	protected ArrayList<Item> m_showList = new ArrayList<Item>();
	protected ArrayList<Item> m_cacheList = new ArrayList<Item>();

	/**
	 * Scroll position in pixels from the left edge of the first slot; while dragging it can pass
	 * either end by up to def_anim_size.
	 */
	protected int m_showOffset = 0; //scrollv
	protected int m_targetOffset = 0;

	/**
	 * max_offset is the largest resting offset, and min/max_animOffset are the wider drag limits
	 * that UpdateOffset sets.
	 */
	protected int max_offset = 0;
	protected int min_animOffset = 0;
	protected int max_animOffset = 0;

	protected boolean m_isTouch = false;
	protected int active_pointer_id; //多点
	protected VelocityTracker m_velocityTracker;
	protected float anim_xv; //scrollv
	/**
	 * Constant deceleration in pixels per second squared, used to turn release speed into fling
	 * distance.
	 */
	protected static final float ANIM_A = 1200;

	protected TweenLite m_tween;

	protected PaintFlagsDrawFilter temp_filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	protected Paint temp_paint = new Paint();

	public SimpleHorizontalListView(Context context)
	{
		super(context);
		Init();
	}

	public SimpleHorizontalListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Init();
	}

	public SimpleHorizontalListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Init();
	}

	/**
	 * Every constructor calls this, so the tween exists before any draw or touch.
	 */
	protected void Init()
	{
		m_tween = new TweenLite();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		int itemW_total = def_item_left + def_item_width + def_item_right;
		if(itemW_total > 0 && m_resList != null && m_resList.size() > 0)
		{
			int showLen = GetShowNum(getWidth(), itemW_total); //显示的数量
			// Java integer division truncates toward zero, so an overscroll offset of -30 with a
			// 100 px stride still gives slot 0.
			int fristIndex = m_showOffset / itemW_total; //第一个显示的index
			if(fristIndex < 0)
			{
				fristIndex = 0;
			}
			else if(fristIndex >= m_resList.size())
			{
				fristIndex = m_resList.size() - 1;
			}
			int endIndex = fristIndex + showLen - 1;
			if(endIndex >= m_resList.size())
			{
				endIndex = m_resList.size() - 1;
			}
			int len = endIndex - fristIndex + 1;

			if(len > 0)
			{
				//取出需要展示的项集合
				m_cacheList.addAll(m_showList); //把显示的项放回缓存
				m_showList.clear();
				Item[] arr = new Item[len];
				for(int i = 0; i < len; i++)
				{
					ItemInfo info = m_resList.get(i + fristIndex);
					//先从list中找，有的话先取出
					for(int j = 0, len2 = m_cacheList.size(); j < len2; j++)
					{
						ItemInfo tempInfo = m_cacheList.get(j).m_info;
						if(tempInfo != null && info.m_uri == tempInfo.m_uri)
						{
							arr[i] = m_cacheList.remove(j);
							break;
						}
					}
				}
				//没有的从cache中补齐
				for(int i = 0; i < len; i++)
				{
					// Slots with no matching Item take the first spare, and OnUpdate then repaints
					// it because its m_uri differs.
					if(arr[i] == null)
					{
						arr[i] = m_cacheList.remove(0);
					}
				}

				//计算绘制初始位置
				int x;
				// With offset 250, stride 100 and left margin 10, the first slot is 2 and x = -50
				// + 10 = -40, so it is half scrolled off; an offset of -30 instead shifts the
				// whole strip right by 30 px.
				if(m_showOffset < 0)
				{
					x = -m_showOffset + def_item_left;
				}
				else
				{
					x = -(m_showOffset % itemW_total) + def_item_left;
				}
				int y = (getHeight() - def_item_height) / 2;
				temp_paint.reset();
				for(int i = 0; i < len; i++)
				{
					m_showList.add(arr[i]);
					// OnUpdate must run before drawBitmap because it creates the bitmap on first
					// use and repaints it when the entry changed.
					arr[i].OnUpdate(m_resList.get(i + fristIndex));
					canvas.drawBitmap(arr[i].m_bmp, x, y, temp_paint);
					x += itemW_total;
				}
			}
		}

		//如果不是用户操作,继续动画
		if(!m_isTouch)
		{
			// While the finger is up and the tween runs, each frame copies the tween position into
			// the offset and requests another frame, so the animation advances only through
			// repeated draws.
			if(!m_tween.M1IsFinish())
			{
				m_showOffset = (int)m_tween.M1GetPos();
				invalidate();
			}
		}
	}

	/**
	 * Keeps a shallow copy of the caller's list, so later edits to it need another SetData; a null
	 * list keeps the old data but still rebuilds the pool.
	 */
	public void SetData(ArrayList<?> resList)
	{
		if(resList != null)
		{
			m_resList = (ArrayList<ItemInfo>)resList.clone();
		}
		UpdateShowList();
	}

	/**
	 * Releases only the velocity tracker; the Item pools and their bitmaps are untouched.
	 */
	public void ClearAll()
	{
		RecycleVelocityTracker();
	}

	/**
	 * Whole slots that fit plus one, so partly shown slots at both ends are covered: a 300 px view
	 * with 100 px slots gives ceil(400/100) = 4. The result is 0 for a non-positive stride.
	 */
	protected int GetShowNum(int viewW, int itemW)
	{
		int out = 0;

		if(itemW > 0)
		{
			out = (int)Math.ceil((float)(viewW + itemW) / itemW);
		}

		return out;
	}

	/**
	 * Subclasses can override this to return an Item type with their own OnDraw.
	 */
	public Item NewItem()
	{
		return new Item(def_item_width, def_item_height);
	}

	/**
	 * 点按，拖动，滑动，拖动(ACTION_MOVE)->抬起(ACTION_UP)
	 * 点按，滑动：                     按下(ACTION_DOWN) ->抬起(ACTION_UP)
	 * @param event
	 * @return
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();
		//取actionmask，根据action编写对应功能
		//多点同时操作时，action会随之改变，而操作的pointer_index也会改变
		switch(action & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
				OnDown(event);
				// Resetting on each press keeps velocity samples from an earlier gesture out of
				// this one.
				InitOrResetVelocityTracker();
				m_velocityTracker.addMovement(event); //(scrollv)
				active_pointer_id = event.getPointerId(0); //获取index 0的id
				break;
			case MotionEvent.ACTION_CANCEL:
				RecycleVelocityTracker(); //(scrollv)
				is_click = false;
				m_isTouch = false;
				break;
			case MotionEvent.ACTION_UP:
				if(m_velocityTracker != null) //(scrollv)
				{
					m_velocityTracker.addMovement(event);
					// A unit of 1000 gives pixels per second, capped at the platform maximum fling
					// speed.
					m_velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.getMaximumFlingVelocity());
					//获取指定id滑动的x方向速度，单位为像素/秒
					anim_xv = m_velocityTracker.getXVelocity(active_pointer_id);
					RecycleVelocityTracker();
				}
				else
				{
					// With no tracked drag the fling speed is zero, so OnUp only clamps or
					// settles.
					anim_xv = 0;
				}
				OnUp(event);
				break;
			case MotionEvent.ACTION_MOVE:
				OnMove(event);
				// Samples are added only after OnMove has turned the press into a drag.
				if(!is_click)
				{
					InitVelocityTrackerIfNotExists();
					m_velocityTracker.addMovement(event);
				}
				break;
		}

		// Returning true claims the whole gesture, so MOVE and UP events keep arriving.
		return true;
	}

	protected void InitOrResetVelocityTracker() //(scrollv)
	{
		if(m_velocityTracker == null)
		{
			m_velocityTracker = VelocityTracker.obtain();
		}
		else
		{
			m_velocityTracker.clear();
		}
	}

	protected void InitVelocityTrackerIfNotExists() //(scrollv)
	{
		if(m_velocityTracker == null)
		{
			m_velocityTracker = VelocityTracker.obtain();
		}
	}

	protected void RecycleVelocityTracker() //(scrollv)
	{
		if(m_velocityTracker != null)
		{
			m_velocityTracker.recycle();
			m_velocityTracker = null;
		}
	}

	protected int old_showOffset = 0;
	/**
	 * Setting m_isTouch stops onDraw from applying a running tween, and old_showOffset is the base
	 * that OnMove adds finger travel to.
	 */
	protected void OnDown(MotionEvent event)
	{
		m_isTouch = true;

		old_showOffset = m_showOffset;

		//记录按下信息
		down_x = (int)event.getX();//获取相对控件左上角，下同
		down_y = (int)event.getY();

		//取消动画
		m_targetOffset = m_showOffset;

		//获取当前按下项索引
		down_index = GetTouchIndex(down_x);
		if(down_index >= 0)
		{
			OnItemDown(down_index);
			invalidate();
		}

		//初始为点击
		is_click = true;
	}

	protected boolean is_click = false;

	protected int down_index = -1;
	protected int down_x = 0;
	protected int down_y = 0;
	/**
	 * Left resting limit, paired with max_offset on the right.
	 */
	protected static final int min_offset = 0;

	protected void OnUp(MotionEvent event)
	{
		if(m_isTouch)
		{
			//按下释放
			if(down_index >= 0)
			{
				OnItemUp(down_index);
				if(is_click)
				{
					OnItemClick(down_index);
				}
				invalidate();
			}
			is_click = false;
			down_index = -1;

			//抬起滚动
			float v0 = -anim_xv;
			float a = ANIM_A;
			if(v0 > 0)
			{
				a = -a;
			}
			//the time generated movement
			float t = Math.abs(v0 / a);
			//moving distance
			float s = v0 * t + a * t * t / 2;
			//真实移动距离
			m_targetOffset = m_showOffset + (int)s;
			//如果速度过大，已经越过最大值后抬手，回弹
			if((m_showOffset >= max_offset && m_targetOffset >= max_offset) || (m_showOffset <= 0 && m_targetOffset <= 0))
			{
				//目标约束
				if(m_targetOffset > max_offset)
				{
					m_targetOffset = max_offset;
				}
				else if(m_targetOffset < 0)
				{
					m_targetOffset = 0;
				}

				//目标移动距离小，不做动画
				// and 没有弹性
				if(Math.abs(m_targetOffset - m_showOffset) > 4 && def_anim_size > 0)
				{
					m_tween.Init(m_showOffset, m_targetOffset, (long)((float)Math.abs(m_targetOffset - m_showOffset) / def_anim_size * 350));
					m_tween.M1Start(18);

				}
				else
				{
					m_showOffset = m_targetOffset;
				}
			}
			else
			{
				//目标约束
				if(m_targetOffset > max_offset)
				{
					m_targetOffset = max_offset;
				}
				else if(m_targetOffset < 0)
				{
					m_targetOffset = 0;
				}

				//目标移动距离小，不做动画
				if(Math.abs(m_targetOffset - m_showOffset) <= 3)
				{
					m_showOffset = m_targetOffset;
				}
				else
				{
					// Otherwise the tween starts from the release speed and deceleration and ends
					// at the clamped target.
					m_tween.M1Start(m_showOffset, m_targetOffset, 0, v0, a);
				}
			}
		}
		// A redraw is requested in every case so onDraw begins polling the new tween.
		invalidate();

		// Cleared last so onDraw applies the tween only once the finger is up.
		m_isTouch = false;
	}

	protected void OnMove(MotionEvent event)
	{
		if(m_isTouch)
		{
			// Positive offx means the finger moved left, which scrolls the content forward.
			int offx = (int)(down_x - event.getX());

			if(is_click)
			{
				int offy = (int)(down_y - event.getY());
				// With def_move_size 10, 11 px of horizontal or 21 px of vertical travel ends the
				// click.
				if(Math.abs(offx) > def_move_size || Math.abs(offy) > (def_move_size << 1))
				{
					// Moving the press point here starts the drag from this position, so the
					// content doesn't jump by the threshold distance.
					down_x = (int)event.getX();
					down_y = (int)event.getY();
					is_click = false;
				}
			}
			else
			{
				m_showOffset = old_showOffset + offx;
				if(m_showOffset > max_animOffset)
				{
					m_showOffset = max_animOffset;
				}
				else if(m_showOffset < min_animOffset)
				{
					m_showOffset = min_animOffset;
				}
				// The target follows the finger so OnUp computes the fling from the current
				// offset.
				m_targetOffset = m_showOffset;
				invalidate();
			}
		}
	}

	/**
	 * 获取当前x位置代表的Item的索引
	 * @param x
	 * @return
	 */
	protected int GetTouchIndex(int x)
	{
		// Adds the scroll offset to the stored press position down_x and divides by the stride: a
		// press at 130 with offset 250 and stride 100 gives slot 3, and results outside the data
		// become -1.
		int index = -1;

		int itemW_total = def_item_left + def_item_width + def_item_right;
		if(itemW_total > 0 && m_resList != null && m_resList.size() > 0)
		{
			index = (down_x + m_showOffset) / itemW_total;
			if(index < 0 || index >= m_resList.size())
			{
				index = -1;
			}
		}

		return index;
	}

	/**
	 * Empty hooks that subclasses override for press, release and click feedback.
	 */
	protected void OnItemDown(int index)
	{

	}

	protected void OnItemUp(int index)
	{

	}

	protected void OnItemClick(int index)
	{

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Width is 0 unless the parent fixes it, and height falls back to the item height.
		int width = GetMyMeasureSpec(0, widthMeasureSpec);
		int height = GetMyMeasureSpec(def_item_height, heightMeasureSpec);
		super.onMeasure(width, height);
	}

	/**
	 * Uses size for UNSPECIFIED and AT_MOST, ignoring the limit, and specSize only for EXACTLY,
	 * keeping the mode: AT_MOST 500 with size 120 yields a 120 px AT_MOST spec.
	 */
	public static int GetMyMeasureSpec(int size, int measureSpec)
	{
		int result = size;

		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch(specMode)
		{
			case MeasureSpec.UNSPECIFIED:
				result = size;
			    break;
			case MeasureSpec.AT_MOST:
				result = size;
			    break;
			case MeasureSpec.EXACTLY:
				result = specSize;
			    break;
		}

		return MeasureSpec.makeMeasureSpec(result, specMode);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The number of visible slots depends on width, so the pool is rebuilt.
		UpdateShowList();
	}

	/**
	 * Ten 100 px slots in a 300 px view give max_offset 700, and with def_anim_size 50 the drag
	 * limits become -50 and 750.
	 */
	protected void UpdateOffset()
	{
		if(def_item_width > 0 && m_resList != null)
		{
			//最大移动范围
			int itemW_total = def_item_left + def_item_width + def_item_right;
			max_offset = m_resList.size() * itemW_total - getWidth();
			if(max_offset < 0)
			{
				max_offset = 0;
			}

			if(m_showOffset > max_offset)
			{
				m_showOffset = max_offset;
			}
			else if(m_showOffset < 0)
			{
				m_showOffset = 0;
			}
			m_targetOffset = m_showOffset;
		}
		else
		{
			m_showOffset = 0;
			m_targetOffset = m_showOffset;
			max_offset = 0;
		}

		//回弹范围(最大左右弹动超过消息范围时回滚)
		if(max_offset > 0) //小于一屏时无回弹
		{
			min_animOffset = min_offset - def_anim_size;
			max_animOffset = max_offset + def_anim_size;
		}
		else
		{
			min_animOffset = min_offset;
			max_animOffset = max_offset;
		}
	}

	protected void UpdateShowList()
	{
		if(def_item_width > 0 && m_resList != null)
		{
			// Any running tween is stopped first so UpdateOffset's clamped offset isn't
			// overwritten by the next frame.
			m_tween.M1End();

			UpdateOffset();

			int itemW_total = def_item_left + def_item_width + def_item_right;

			//计算需要显示的项数
			int showLen = GetShowNum(getWidth(), itemW_total); //显示的数量

			//调整显示的项
			if(m_showList.size() > showLen)
			{
				//先清理掉改变了的项

				//计算屏内的项的范围
				int showIndex = m_showOffset / itemW_total; //第一个显示的index
				if(showIndex < 0)
				{
					showIndex = 0;
				}
				else if(showIndex >= m_resList.size())
				{
					showIndex = m_resList.size() - 1;
				}
				int maxIndex = showIndex + showLen - 1; //最后一个
				if(maxIndex >= m_resList.size())
				{
					maxIndex = m_resList.size() - 1;
				}

				//移除偏移范围之外的项
				for(int i = 0, len = m_showList.size(); i < len; i++)
				{
					Item temp = m_showList.get(i);
					boolean isDel = true;
					for(int j = showIndex; j <= maxIndex; j++)
					{
						if(temp.m_info != null && temp.m_info.m_uri == m_resList.get(j).m_uri)
						{
							isDel = false;
							break;
						}
					}
					if(isDel)
					{
						m_cacheList.add(temp);
						m_showList.remove(i);
						len--;
						i--;
					}
				}

				//移除超出范围的项
				int deleteLen = m_showList.size() - showLen; //需要少出来的数量，-表示需要添加的
				if(deleteLen > 0)
				{
					for(int i = 0; i < deleteLen; i++)
					{
						m_cacheList.add(m_showList.remove(0));
					}
				}
				else if(deleteLen < 0)
				{
					deleteLen = -deleteLen;
					for(int i = 0; i < deleteLen; i++)
					{
						m_showList.add(m_cacheList.remove(0));
					}
				}
			}
			else if(m_showList.size() < showLen)
			{
				for(int i = m_showList.size(); i < showLen; i++)
				{
					m_showList.add(NewItem());
				}
			}

			//调整缓存列表
			int len = DEF_CACHE_SIZE - m_cacheList.size();
			if(len > 0)
			{
				for(int i = 0; i < len; i++)
				{
					m_cacheList.add(NewItem());
				}
			}
			else if(len < 0)
			{
				len = -len;
				for(int i = 0; i < len; i++)
				{
					m_cacheList.remove(0);
				}
			}
		}
	}

	/**
	 * 如果List改变，用户想提升效率,则需要告诉Item
	 */
	public static class ItemInfo
	{
		public static final int URI_NONE = -16;
		/**
		 * m_uri is the identity that matches Items to entries; setting m_needUpdate forces the
		 * Item showing this entry to repaint.
		 */
		public int m_uri = URI_NONE;
		public boolean m_needUpdate = true;
	}

	/**
	 * bitmap配置象素格式为ARGB_8888，
	 * 只给宽高，保留子类在初始化时可实现比例等自定义额外计算
	 */
	public static class Item
	{
		/**
		 * Created at m_width x m_height on the first OnUpdate and reused after that; m_info is the
		 * entry last painted into it.
		 */
		public Bitmap m_bmp;
		public ItemInfo m_info;

		public int m_width;
		public int m_height;

		public Item(int w, int h)
		{
			m_width = w;
			m_height = h;
		}

		public void OnUpdate(ItemInfo info) //info是对应资源
		{
			if(m_bmp == null)
			{
				m_bmp = Bitmap.createBitmap(m_width, m_height, Bitmap.Config.ARGB_8888);
			}

			// Repaints only when the Item held nothing, held another entry, or the entry was
			// flagged; clearing to transparent first stops old pixels showing through.
			if(m_info == null || m_info.m_uri != info.m_uri || info.m_needUpdate)
			{
				//更新Item的小Bitmap
				Canvas canvas = new Canvas(m_bmp);
				canvas.drawColor(0, PorterDuff.Mode.CLEAR);
				OnDraw(canvas, info);
				m_info = info;
				info.m_needUpdate = false;
			}
		}

		/**
		 * Subclass paint hook; the canvas draws into this Item's own bitmap.
		 */
		protected void OnDraw(Canvas canvas, ItemInfo info)
		{
			//todo when use this class, maybe should draw something here
		}

		public void OnDestroy()
		{
			//子类需要在调用super方面前释放自己的资源
			if(m_bmp != null)
			{
				m_bmp.recycle();
				m_bmp = null;
			}
		}
	}
}
