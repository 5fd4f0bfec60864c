/*
 * A horizontal strip of equal-width cells that paints only the cells inside a visible window and
 * turns single-finger taps into per-cell down, up and click hooks. The owner passes the visible
 * width and scroll offset through UpdateUI. The view measures itself as wide as all cells
 * together, and onDraw paints just the overlapping cells through DrawItem. Touch flows from
 * onTouchEvent into OnDown, OnMove and OnUp. Too much movement clears m_isClick, and a click fires
 * only when press and release land on the same cell.
 */
package cn.garmevio.tsv;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 快速 统一横向滚动选项
 * 1.添加点击和单手小幅度滑动事件
 * 2.只绘制可见范围内的单元
 */
public class FastHSVCore extends View {
	/**
	 * Cell geometry: a cell spans def_item_left + def_item_width + def_item_right pixels, and its
	 * content starts def_item_left in from the cell start; changing these fields does not trigger
	 * a relayout by itself.
	 */
	public int def_item_width = 0;
	public int def_item_height = 0;
	public int def_item_left = 0;
	public int def_item_right = 0;
	/**
	 * Click tolerance in pixels: horizontal movement above this, or vertical movement above twice
	 * this, cancels the click.
	 */
	public int def_move_size = 0;

	protected ArrayList<ItemInfo> m_infoList = new ArrayList<>();
	protected int m_showW = 0;
	/**
	 * Visible window in this view's own coordinates, fed by UpdateUI; onDraw uses only these two
	 * values to pick the visible cells.
	 */
	protected int m_showOffsetX = 0;

	protected boolean m_isTouch = false;
	protected boolean m_isClick = false;
	/**
	 * Set by Init and cleared by ClearAll; while false onDraw paints nothing, and in this class
	 * only Init sets it back to true.
	 */
	protected boolean m_drawable = false;

	public static class ItemInfo {
		public final static int URI_NONE = -16;

		public int m_uri = URI_NONE;
	}

	public FastHSVCore(Context context) {
		super(context);

		Init();
	}

	public FastHSVCore(Context context, AttributeSet attrs) {
		super(context, attrs);

		Init();
	}

	public FastHSVCore(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		Init();
	}

	protected void Init() {
		m_drawable = true;
	}

	public void ClearAll() {
		m_drawable = false;
		m_showOffsetX = 0;
		m_infoList.clear();

		requestLayout();
	}

	//set
	public void SetData(ArrayList<?> infoList) {
		m_infoList.clear();
		if (infoList != null) {
			int len = infoList.size();
			for (int i = 0; i < len; i++) {
				// Each element must be an ItemInfo or the cast throws ClassCastException; a null
				// argument leaves the list empty.
				m_infoList.add((ItemInfo) infoList.get(i));
			}
		}

		// requestLayout makes onMeasure recompute the width from the new item count.
		requestLayout();
	}

	//更新可见宽度和偏移
	public void UpdateUI(int w, int offsetX) {
		m_showW = w;
		m_showOffsetX = offsetX;
		invalidate();
	}

	//draw
	@Override
	protected void onDraw(Canvas canvas) {
		if (m_drawable) {
			int itemW = def_item_left + def_item_width + def_item_right;
			int infoListSize = m_infoList.size();
			if (itemW > 0 && m_infoList != null && infoListSize > 0) {
				// Example: itemW 100, m_showW 300 and m_showOffsetX 250 give showLen 4 and first
				// index 2, so cells 2 to 5 are drawn, clamped to the last index, covering the
				// partly visible cells at both edges.
				int showLen = GetShowNum(m_showW, itemW);
				// Integer division truncates toward zero, so an offset of -150 yields -1, which
				// the clamp below lifts to 0.
				int fristIndex = m_showOffsetX / itemW;
				if (fristIndex < 0) {
					fristIndex = 0;
				} else if (fristIndex >= infoListSize) {
					fristIndex = infoListSize - 1;
				}

				int endIndex = fristIndex + showLen - 1;
				if (endIndex >= infoListSize) {
					endIndex = infoListSize - 1;
				}

				int len = endIndex - fristIndex + 1;
				if (len > 0) {
					int x = (fristIndex * itemW);
					for (int i = fristIndex; i <= endIndex; i++) {
						canvas.save();
						canvas.translate(def_item_left + x, 0);
						DrawItem(canvas, i, m_infoList.get(i));
						canvas.restore();

						x += itemW;
					}
				}
			}
		}
	}

	protected void DrawItem(Canvas canvas, int index, ItemInfo info) {

	}

	protected int GetShowNum(int viewW, int itemW) {
		int out = 0;
		if (itemW > 0) {
			// One extra cell is counted because a window that starts mid-cell touches one more
			// cell; viewW 250 and itemW 100 give ceil(3.5) = 4.
			out = (int) Math.ceil((viewW + itemW) / (float) (itemW));
		}

		return out;
	}

	/**
	 * touch
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Masking strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP fall to
		// the default branch and are ignored.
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
				//取消
				m_isClick = false;
				OnUp(event);
				m_isTouch = false;
				break;
			default:
				break;
		}

		// Returning true for every event keeps the rest of the gesture coming to this view.
		return true;
	}

	////////////////////////////////////

	//滑动
	protected void OnMove(MotionEvent event) {
		if (m_isClick) {//点击判定状态下，才进行处理
			float dx = down_x - event.getX();
			float dy = down_y - event.getY();
			// Example: def_move_size 10 cancels the click once |dx| exceeds 10 or |dy| exceeds 20;
			// once cleared it stays false until the next DOWN.
			if (Math.abs(dx) > def_move_size || Math.abs(dy) > (def_move_size << 1)) {
				//非点击事件
				m_isClick = false;
			}
		}
	}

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
			// x is used as is because the view is measured at full strip width, so view
			// coordinates map straight onto cells.
			down_index = GetTouchIndex((int) down_x);
			if (down_index >= 0) {
				OnItemDown(down_index);
			}
		}
	}

	//抬起
	protected void OnUp(MotionEvent event) {
		if (event.getPointerCount() == 1) {//只有单点触摸，需要更新状态
			m_isTouch = false;
		}

		if (down_index >= 0) {//已经认定是按下的状态才进行处理
			OnItemUp(down_index);

			if (m_isClick) {//判定为点击事件才处理
				int touchIndex = GetTouchIndex((int) event.getX());
				// Pressing cell 2 and releasing over cell 3 ends with OnItemUp(2) and no click.
				if (down_index == touchIndex) {
					OnItemClick(down_index);
				}

				m_isClick = false;
			}

			down_index = -1;
		}
	}

	//通过点击位置，获取点击索引
	protected int GetTouchIndex(int x) {
		int out = -1;
		if (m_infoList != null) {//防空
			int itemW = def_item_left + def_item_width + def_item_right;//单元宽
			int len = m_infoList.size();
			if (itemW > 0 && len > 0) {//允许取点击索引值
				// Example: itemW 100 and x 250 give index 2; x at or past the end of the last cell
				// gives -1.
				out = x / itemW;
				if (out < 0 || out >= len) {//越界判断
					out = -1;
				}
			}
		}
		return out;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored, so the view is always as wide as all cells together and
		// as tall as def_item_height.
		int w = (def_item_left + def_item_width + def_item_right) * m_infoList.size();
		int h = def_item_height;
		setMeasuredDimension(w, h);
	}

	////////////////////////////////////

	protected void OnItemDown(int index) {

	}

	/**
	 * OnItemUp is called with the pressed index on release or cancel, whether or not the gesture
	 * stayed a click.
	 */
	protected void OnItemUp(int index) {

	}

	protected void OnItemClick(int index) {

	}
}
