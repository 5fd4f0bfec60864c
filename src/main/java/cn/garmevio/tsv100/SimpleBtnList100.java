/*
 * A horizontal scroll view holding a row of Item views that routes their clicks to a callback by
 * position, tracks one selected item and scrolls it to the center. SetData rebuilds the row inside
 * the inner LinearLayout and carries the selection over by uri. Centering needs laid-out widths.
 * ScrollToCenter therefore posts the work, and if no layout has finished yet it leaves m_toCenter
 * set for the row's onLayout to pick up. Every touch also goes to an optional listener before
 * normal dispatch.
 */
package cn.garmevio.tsv100;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * 1.简单的水平滚动列表
 */
public class SimpleBtnList100 extends HorizontalScrollView {
	protected Callback m_cb;
	protected ArrayList<Item> m_datas;
	protected LinearLayout m_fr;

	/**
	 * m_uiOk turns true after the row's first changed layout and stays true; m_scrolling marks a
	 * posted centering still waiting to run; m_toCenter marks a centering request not yet carried
	 * out.
	 */
	protected boolean m_uiOk = false;
	protected boolean m_scrolling = false;
	protected boolean m_toCenter = false;
	protected View.OnTouchListener m_lst;

	public SimpleBtnList100(Context context) {
		super(context);

		Init(context);
	}

	public SimpleBtnList100(Context context, AttributeSet attrs) {
		super(context, attrs);

		Init(context);
	}

	public SimpleBtnList100(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		Init(context);
	}

	public static class Item extends FrameLayout {
		public int m_uri;

		public Item(Context context) {
			super(context);
		}

		public Item(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public Item(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		/**
		 * SetOver is called when an item becomes the selection and SetOut when it is shown
		 * unselected; both do nothing here.
		 */
		public void SetOut(int index) {

		}

		public void SetOver(int index) {

		}
	}

	public interface Callback {
		void OnClick(Item item, int index);
	}

	//get
	public ArrayList<Item> GetDatas() {
		return m_datas;
	}

	//set
	public void SetData(ArrayList<Item> datas, Callback cb) {
		Integer selUri = null;
		// The selected item's uri is remembered so the selection survives the rebuild.
		if (m_datas != null && m_selIndex >= 0 && m_selIndex < m_datas.size()) {
			selUri = m_datas.get(m_selIndex).m_uri;
		}

		m_cb = cb;
		m_selIndex = -1;
		m_fr.removeAllViews();
		// The previous list is emptied unless it is the same object, and the new list is kept by
		// reference, so the caller's later changes to it show through GetDatas.
		if (m_datas != null && m_datas != datas) {
			m_datas.clear();
		}
		m_datas = datas;
		if (m_datas != null) {
			int len = m_datas.size();
			for (int i = 0; i < len; i++) {
				Item item = m_datas.get(i);
				m_fr.addView(item);
				// Every item shares m_clickLst, which recovers the index by identity.
				item.setOnClickListener(m_clickLst);

				// selUri is unboxed here, so uris compare by value.
				if (selUri != null && selUri == item.m_uri) {
					m_selIndex = i;
					item.SetOver(i);
				} else {
					item.SetOut(i);
				}
			}
		}
	}

	protected View.OnClickListener m_clickLst = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (m_datas != null) {
				int len = m_datas.size();
				for (int i = 0; i < len; i++) {
					Item item = m_datas.get(i);
					// Identity comparison finds the position; a view not in m_datas is ignored.
					if (item == v) {
						if (m_cb != null) {
							m_cb.OnClick(item, i);
						}
						break;
					}
				}
			}
		}
	};

	//focus
	protected void LaunchScrollToCenter(boolean hasAnim) {
		if (m_selIndex >= 0 && m_selIndex < m_datas.size()) {
			int x = 0;
			int y = 0;
			for (int i = 0; i < m_selIndex; i++) {
				Item item = m_datas.get(i);
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) item.getLayoutParams();
				int l = 0;
				int r = 0;
				if (ll != null) {
					l = ll.leftMargin;
					r = ll.rightMargin;
				}
				// getWidth is 0 before layout, which is why ScrollToCenter waits for m_uiOk.
				x += (l + r + item.getWidth());
			}

			Item item = m_datas.get(m_selIndex);
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) item.getLayoutParams();
			int l = 0;
			int r = 0;
			if (ll != null) {
				l = ll.leftMargin;
				r = ll.rightMargin;
			}

			// Example: three items of width 100 with 10 margins on each side give x 360; a
			// selected item of width 120 with the same margins (140) in a 400 wide view without
			// padding gives 360 - (400 - 140) / 2 = 230, centering the item.
			x -= ((getWidth() - getPaddingLeft() - getPaddingRight() - (l + r + item.getWidth())) / 2);
			if (hasAnim) {
				smoothScrollTo(x, y);
			} else {
				scrollTo(x, y);
			}
		} else {
			// With no valid selection the row scrolls back to the start.
			scrollTo(0, 0);
		}
	}

	//执行scroll
	public void ScrollToCenter(final boolean hasAnim) {
		// The flags are set before posting so an onLayout in between does not center early; the
		// posted run centers at once if a layout has happened, otherwise onLayout does it later
		// without animation.
		m_toCenter = true;
		m_scrolling = true;
		post(new Runnable() {
			@Override
			public void run() {
				m_scrolling = false;
				if (m_uiOk) {
					m_toCenter = false;
					LaunchScrollToCenter(hasAnim);
				}
			}
		});
	}

	//@sel
	protected int m_selIndex = -1;

	public void SetSelByIndex(int index) {
		// Clearing first means an invalid index leaves nothing selected.
		CancelSel();
		if (m_datas != null && index >= 0 && index < m_datas.size()) {
			m_datas.get(index).SetOver(index);
			m_selIndex = index;
		}
	}

	public void CancelSel() {
		if (m_datas != null) {
			if (m_selIndex >= 0 && m_selIndex < m_datas.size()) {
				m_datas.get(m_selIndex).SetOut(m_selIndex);
			}
			m_selIndex = -1;
		}
	}

	public void ClearAll() {
		m_fr.removeAllViews();
		// This empties the list given to SetData, since m_datas holds it by reference.
		if(m_datas != null) {
			m_datas.clear();
		}
		m_cb = null;
		m_lst = null;
	}

	protected void Init(Context context) {
		setHorizontalScrollBarEnabled(false);//不显示滚动条

		m_datas = new ArrayList<>();

		m_fr = new LinearLayout(getContext()) {
			@Override
			protected void onLayout(boolean changed, int l, int t, int r, int b) {
				super.onLayout(changed, l, t, r, b);
				// Only a changed layout counts, and a pending request is carried out here only if
				// no posted centering is still queued.
				if (changed) {
					m_uiOk = true;
					if (m_toCenter && !m_scrolling) {
						m_toCenter = false;
						LaunchScrollToCenter(false);
					}
				}
			}
		};

		m_fr.setOrientation(LinearLayout.HORIZONTAL);
		m_fr.setGravity(Gravity.CENTER);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// Wrap-content width lets the row grow wider than the scroll view so it can scroll.
		fl.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		m_fr.setLayoutParams(fl);
		addView(m_fr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (m_lst != null) {
			// The listener sees every event first; its return value is ignored, so it cannot
			// consume events.
			m_lst.onTouch(this, ev);
		}

		return super.dispatchTouchEvent(ev);
	}

	//touch
	public void AddDispatchTouchListener(OnTouchListener lst) {
		// Only one listener is kept; a new one replaces the old.
		m_lst = lst;
	}
}
