/*
 * A horizontal strip of items with their own widths and heights that paints only the items
 * overlapping a visible window and reports taps on them. AutoMeasureSize lays the items end to end
 * and stores each start in m_x and the totals in m_frW and m_frH. onDraw, the touch lookup and
 * ScrollToCenter all read those positions. The owner feeds the visible window through UpdateUI and
 * gets item down, up and click through ControlCallback. Requests to scroll go out through
 * ParentCallback. Each ItemInfo does its own painting and hit test.
 */
package cn.garmevio.tsv100;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 快速 统一横向滚动选项(绘制信息)
 * 1.添加点击和单手小幅度滑动事件
 * 2.单元宽高可不同，只绘制可见范围内的单元
 */
public class FastHSVCore100 extends View {
	public int def_move_size = 0;//触摸后，确定为拖动范围的参考值
	/**
	 * Totals from AutoMeasureSize: summed current widths and the tallest current height; they go
	 * stale until it runs again.
	 */
	protected int m_frW = 0;//总宽
	protected int m_frH = 0;

	protected ControlCallback m_cb;
	protected ParentCallback m_parentCb;
	protected ArrayList<ItemInfo> m_infoList = new ArrayList<>();
	protected int m_showW = 0;
	protected int m_showOffsetX = 0;

	protected boolean m_isTouch = false;
	protected boolean m_isClick = false;
	protected boolean m_drawable = false;

	public static abstract class ItemInfo {
		public int m_x = 0;//绘制的横向坐标
		public int m_y = 0;//绘制的纵向坐标

		//获取固有
		public abstract int GetFixW(FastHSVCore100 hsv);

		public abstract int GetFixH(FastHSVCore100 hsv);

		//获取现在的值
		public abstract int GetCurrentW(FastHSVCore100 hsv);

		/**
		 * Only the current sizes drive layout and clipping; GetFixW and GetFixH are not read in
		 * this class.
		 */
		public abstract int GetCurrentH(FastHSVCore100 hsv);

		//绘制
		public abstract void OnDraw(FastHSVCore100 hsv, Canvas canvas, int index);

		//触摸识别
		public abstract boolean IsThouch(FastHSVCore100 hsv, float x, float y);
	}

	/**
	 * Receives the item and its index; the in-item offsets worked out by the touch code reach only
	 * the overridable OnItem hooks, not this interface.
	 */
	public interface ControlCallback {
		void OnItemDown(FastHSVCore100 hsv, ItemInfo info, int index);

		void OnItemUp(FastHSVCore100 hsv, ItemInfo info, int index);

		void OnItemClick(FastHSVCore100 hsv, ItemInfo info, int index);
	}

	public interface ParentCallback {
		/**
		 * offsetX is the scroll position that centers an item in a window of m_showW, as computed
		 * in ScrollToCenter.
		 */
		void OnScrollToCenter(FastHSVCore100 hsv, float offsetX, boolean hasAnim);
	}

	public FastHSVCore100(Context context) {
		super(context);

		Init();
	}

	public FastHSVCore100(Context context, AttributeSet attrs) {
		super(context, attrs);

		Init();
	}

	public FastHSVCore100(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		Init();
	}

	private void Init() {//只调用一次
		m_drawable = true;
	}

	public void ClearAll() {
		// After this onDraw paints nothing, since in this class only Init sets m_drawable true;
		// both callbacks are dropped and the size collapses to zero.
		m_drawable = false;
		m_showOffsetX = 0;
		m_infoList.clear();
		m_parentCb = null;
		m_cb = null;

		AutoMeasureSize();
	}

	//set
	public void SetData(ArrayList<?> infoList, ControlCallback cb) {
		m_infoList.clear();
		if (infoList != null) {
			int len = infoList.size();
			for (int i = 0; i < len; i++) {
				// Each element must be an ItemInfo subclass or the cast throws ClassCastException.
				m_infoList.add((ItemInfo) infoList.get(i));
			}
		}
		m_cb = cb;

		AutoMeasureSize();
	}

	//get
	public ArrayList<?> GetResData() {
		// ArrayList.clone is shallow: callers get a new list holding the same item objects, so
		// reordering it leaves this view untouched while edits to items are shared.
		return m_infoList != null ? (ArrayList<?>) m_infoList.clone() : null;
	}

	public void SetParentCallback(ParentCallback cb) {
		m_parentCb = cb;
	}

	//draw
	@Override
	protected void onDraw(Canvas canvas) {
		if (m_drawable && m_infoList != null) {
			int infoListSize = m_infoList.size();
			// Nothing is drawn when the window lies wholly left of the strip or starts at or past
			// its end.
			if (infoListSize > 0 && m_showOffsetX > -m_showW && m_showOffsetX < m_frW) {//要绘制的点在 (-窗口宽, 总宽)的时候才绘制
				int startIndex = GetShowIndex(m_showOffsetX);
				if (startIndex > -1) {//矫正成无效则取消绘制
					// Drawing starts at the stored m_x and then advances by current widths, so m_x
					// must be up to date from AutoMeasureSize.
					int startX = m_infoList.get(startIndex).m_x;//起始绘制坐标
					int endX = m_showW + m_showOffsetX;
					for (int i = startIndex; i < infoListSize; i++) {
						ItemInfo info = m_infoList.get(i);
						canvas.save();
						canvas.translate(startX, 0);
						// Clipping keeps each item from painting over its neighbours.
						canvas.clipRect(0, 0, info.GetCurrentW(this), info.GetCurrentH(this));
						info.OnDraw(this, canvas, i);
						canvas.restore();

						startX += info.GetCurrentW(this);
						// Example: widths of 100, m_showOffsetX 150 and m_showW 200 give start
						// index 1 and endX 350; items 1, 2 and 3 are drawn and the loop stops when
						// startX reaches 400.
						if (startX >= endX) {//绘制完成
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * touch
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int actionCode = action & MotionEvent.ACTION_MASK;

		switch (actionCode) {
			case MotionEvent.ACTION_DOWN:
				//按下
				OnDown(event);
				break;
			case MotionEvent.ACTION_MOVE:
				//滑动
				OnMove(event);
				break;
			case MotionEvent.ACTION_UP:
				//抬起
				OnUp(event);
				break;
			case MotionEvent.ACTION_CANCEL:
				// Cancel reports release of the pressed item but never a click, then resets all
				// touch state.
				if (down_index >= 0) {
					// The x passed is the press position measured from the pressed item's start.
					OnItemUp(down_index, down_x - m_infoList.get(down_index).m_x, down_y);
				}
				m_isTouch = false;
				m_isClick = false;
				down_index = -1;
				break;
			default:
				break;
		}

		return true;
	}

	////////////////////////////////////

	//按下
	protected float down_x = 0;
	protected float down_y = 0;
	protected int down_index = -1;

	protected void OnDown(MotionEvent event) {
		m_isTouch = true;

		if (event.getPointerCount() == 1) {//只有单点触摸，矫正成点击事件
			m_isClick = true;
		} else {
			m_isClick = false;
		}

		if (m_isClick) {//点击判定状态下，才进行处理
			down_x = event.getX();
			down_y = event.getY();

			// The index has to pass both the position lookup and the item's own IsThouch test,
			// otherwise no item counts as pressed.
			down_index = GetTouchIndex(down_x, down_y);
			if (down_index >= 0) {
				OnItemDown(down_index, down_x - m_infoList.get(down_index).m_x, down_y);
			}
		}
	}

	//滑动
	protected void OnMove(MotionEvent event) {
		if (m_isClick) {//点击判定状态下，才进行处理
			float dx = down_x - event.getX();
			float dy = down_y - event.getY();
			// Vertical tolerance is twice the horizontal one: with def_move_size 8, |dx| over 8 or
			// |dy| over 16 ends the click.
			if (Math.abs(dx) > def_move_size || Math.abs(dy) > (def_move_size << 1)) {//判定为非点击事件
				m_isClick = false;
			}
		}
	}

	//抬起
	protected void OnUp(MotionEvent event) {
		if (event.getPointerCount() == 1) {//只有单点触摸，需要更新状态
			m_isTouch = false;
		}

		if (down_index >= 0) {//已经认定是按下的状态才进行处理
			// Release is hit tested again; OnItemUp is reported for the pressed index only when
			// the release lands on some item.
			int touchIndex = GetTouchIndex(event.getX(), event.getY());
			int x = 0;//提前定义

			if (touchIndex >= 0) {
				x = m_infoList.get(touchIndex).m_x;
				OnItemUp(down_index, down_x - x, down_y);
			}

			if (m_isClick) {//判定为点击事件才处理
				// A click needs the release over the same item that was pressed; down_index is
				// then cleared so an UP without a DOWN does nothing.
				if (down_index == touchIndex && touchIndex >= 0) {
					OnItemClick(down_index, down_x - x, down_y);
				}

				m_isClick = false;
			}

			down_index = -1;
		}
	}

	//更新可见宽度和偏移
	public void UpdateUI(int w, int offsetX) {
		m_showW = w;
		m_showOffsetX = offsetX;
		invalidate();
	}

	//通过点击位置，获取点击索引
	//原理: 获取当前X位置的Item, 在他内部就是对的，如果外部，就是不对.(适合部分类型，比如 缺口)
	protected int GetShowIndex(float x) {
		int out = -1;
		// Finds the item whose span from its m_x up to the next item's m_x holds x, scanning
		// forward in the first half of the strip and backward in the second half.
		if (m_infoList != null && x > -m_showW && x < m_frW) {//防空 因存在负值，只有大于-windowW的值才进行处理
			int len = m_infoList.size();//用于判定
			if (x < (m_frW >> 1)) {//前半部分从头查找
				out = len - 1;
				// Example: starts 0, 100, 200, 300 with m_frW 400: x 50 stops at i 1 and returns
				// 0, and a negative x above -m_showW also returns 0.
				for (int i = 1; i < len; i++) {
					ItemInfo info = m_infoList.get(i);
					if (x < info.m_x) {
						out = i - 1;
						break;
					}
				}
			} else {//后半部分从尾查找
				out = 0;
				// Example: x 250 with the same starts checks 300, then 200, and returns 2; if no
				// start is at or below x, 0 is kept.
				for (int i = len - 1; i >= 0; i--) {
					ItemInfo info = m_infoList.get(i);
					if (x >= info.m_x) {
						out = i;
						break;
					}
				}
			}
		}
		return out;
	}

	//保证索引有效
	protected int GetTouchIndex(float x, float y) {
		int out = -1;
		int index = GetShowIndex(x);
		// IsThouch receives x and y in this view's coordinates, not relative to the item.
		if (IsTouchItem(x, y, index)) {
			out = index;
		}
		return out;
	}

	//判定是否处于触控位置
	protected boolean IsTouchItem(float x, float y, int index) {
		boolean out = false;
		if (m_infoList != null && index >= 0) {//存在才运行
			out = m_infoList.get(index).IsThouch(this, x, y);
		}
		return out;
	}

	///////////////////////////////////////////////

	//总数据变更，需要根据要求进行计算
	public void AutoMeasureSize() {
		// Must run after any item is added, removed, reordered or resized, since drawing, hit
		// tests and ScrollToCenter read m_x and m_frW.
		m_frW = 0;//初始化
		m_frH = 0;

		if (m_infoList != null) {
			final int len = m_infoList.size();
			for (int i = 0; i < len; i++) {
				ItemInfo info = m_infoList.get(i);
				// Example: current widths 80 and 120 give m_x 0 and 80 and m_frW 200; m_frH
				// becomes the larger of their heights.
				info.m_x = m_frW;
				m_frW += info.GetCurrentW(this);

				if (m_frH < info.GetCurrentH(this)) {
					m_frH = info.GetCurrentH(this);
				}
			}
		}

		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored; the view always takes the full strip size.
		setMeasuredDimension(m_frW, m_frH);
	}

	////////////////////////////////////

	protected void OnItemDown(int index, float x, float y) {
		// These overridable hooks receive the offset from the item's start; by default they
		// forward only item and index to m_cb, and do nothing without a callback.
		if (m_cb != null) {
			m_cb.OnItemDown(this, m_infoList.get(index), index);
		}
	}

	protected void OnItemUp(int index, float x, float y) {
		if (m_cb != null) {
			m_cb.OnItemUp(this, m_infoList.get(index), index);
		}
	}

	protected void OnItemClick(int index, float x, float y) {
		if (m_cb != null) {
			m_cb.OnItemClick(this, m_infoList.get(index), index);
		}
	}

	////////////////////////////////////
	//上层回调
	public void ScrollToCenter(int index, boolean hasAnim) {
		if (m_parentCb != null && m_infoList != null && index > -1 && index < m_infoList.size()) {
			ItemInfo info = m_infoList.get(index);
			// Example: m_x 300, current width 100 and m_showW 400 give 300 + (100 - 400) / 2 =
			// 150, putting the item's center 350 at the window's center; without a parent callback
			// or with an out-of-range index nothing happens.
			m_parentCb.OnScrollToCenter(this, info.m_x + (info.GetCurrentW(this) - m_showW) / 2.0f, hasAnim);
		}
	}
}
