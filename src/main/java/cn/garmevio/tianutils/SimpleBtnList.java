/*
 * A horizontally scrolling strip of text buttons, built from a list of items that each pair an int
 * uri with a label. SetData rebuilds the row inside an inner horizontal LinearLayout and keeps the
 * previous selection when an item with the same uri is still present. It reports each item to the
 * callback as over or out. The selection is kept as an index in m_selIndex, which SetSelByIndex
 * and CancelSel recolor and report. ScrollToCenter posts a request to bring the selected button to
 * the middle, and holds it back until the inner row has been laid out.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

@Deprecated
public class SimpleBtnList extends HorizontalScrollView
{
	/**
	 * m_uri identifies an item across SetData calls, and m_name becomes the button text.
	 */
	public static class ItemInfo
	{
		public int m_uri;
		public String m_name;

		public ItemInfo(int uri, String name)
		{
			this.m_uri = uri;
			this.m_name = name;
		}
	}

	/**
	 * The index passed to each method is the item's position in both m_datas and m_views.
	 */
	public interface Callback
	{
		public void OnOver(View btn, int uri, int index);

		public void OnOut(View btn, int uri, int index);

		public void OnClick(View btn, int uri, int index);
	}

	/**
	 * Colors and size are read only while SetData builds buttons, so changing them later does not
	 * restyle existing buttons.
	 */
	public int text_out_color = 0xff8c8c8c;
	public int text_over_color = 0xff32bea0;
	public float text_size = 12;

	/**
	 * Margins in pixels; LaunchScrollToCenter reuses them in its offset math, so they must match
	 * the margins the buttons were built with.
	 */
	public int def_item_left = 0;
	public int def_item_right = 0;

	public ArrayList<ItemInfo> m_datas;
	protected LinearLayout m_fr;
	/**
	 * Set once the inner row has had a changed layout, meaning button widths are usable for
	 * centering.
	 */
	protected boolean m_uiOk = false;
	protected boolean m_scrolling = false;
	protected boolean m_toCenter = false;
	/**
	 * Parallel to m_datas: entry i in both lists is the same item.
	 */
	public ArrayList<View> m_views = new ArrayList<View>();
	protected View.OnTouchListener m_lst;
	protected Callback m_cb;
	/**
	 * -1 means nothing is selected.
	 */
	protected int m_selIndex = -1;

	public SimpleBtnList(Context context)
	{
		super(context);
		Init(context);
	}

	public SimpleBtnList(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Init(context);
	}

	public SimpleBtnList(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Init(context);
	}

	protected void Init(Context context)
	{
		this.setHorizontalScrollBarEnabled(false);
		this.m_fr = new LinearLayout(this.getContext())
		{
			@Override
			protected void onLayout(boolean changed, int l, int t, int r, int b)
			{
				super.onLayout(changed, l, t, r, b);
				if(changed)
				{
					m_uiOk = true;
					// run a centering request that arrived before the first layout
					if(m_toCenter && !m_scrolling)
					{
						m_toCenter = false;
						LaunchScrollToCenter(false);
					}
				}
			}
		};
		this.m_fr.setOrientation(LinearLayout.HORIZONTAL);
		this.m_fr.setGravity(Gravity.CENTER);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		fl.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		this.m_fr.setLayoutParams(fl);
		this.addView(this.m_fr);
	}

	public void SetData(ArrayList<ItemInfo> datas, Callback cb)
	{
		// Remember the selected uri before clearing, so that if the new list holds the same uri,
		// that item starts selected.
		Integer selUri = null;
		if(this.m_datas != null && m_selIndex >= 0 && m_selIndex < this.m_datas.size()) selUri = this.m_datas.get(m_selIndex).m_uri;

		this.m_cb = cb;
		this.m_selIndex = -1;
		this.m_fr.removeAllViews();
		this.m_views.clear();
		this.m_datas = datas;
		if(this.m_datas != null)
		{
			int len = this.m_datas.size();
			for(int i = 0; i < len; i++)
			{
				ItemInfo info = this.m_datas.get(i);

				TextView temp = new TextView(this.getContext());
				temp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text_size);
				temp.setTextColor(this.text_out_color);
				temp.setText(info.m_name);
				temp.setGravity(Gravity.CENTER);

				this.m_views.add(temp);

				LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				ll.leftMargin = this.def_item_left;
				ll.rightMargin = this.def_item_right;
				temp.setLayoutParams(ll);

				temp.setOnClickListener(this.m_clickLst);

				this.m_fr.addView(temp);

				// Compared as ints after unboxing; if several items share the uri, each is colored
				// and reported as over, but m_selIndex ends on the last one.
				if(selUri != null && selUri == info.m_uri)
				{
					this.m_selIndex = i;
					temp.setTextColor(this.text_over_color);
					cb.OnOver(temp, info.m_uri, i);
				}
				else
				{
					cb.OnOut(temp, info.m_uri, i);
				}
			}
		}
	}

	public void SetSelByIndex(int index)
	{
		// The previous button is reverted and reported out first; an out-of-range index leaves
		// nothing selected.
		this.CancelSel();
		if(this.m_views != null)
		{
			if(index >= 0 && index < this.m_views.size())
			{
				TextView tex = (TextView)this.m_views.get(index);
				tex.setTextColor(this.text_over_color);
				// Relies on m_cb and m_datas from an earlier SetData.
				this.m_cb.OnOver(tex, this.m_datas.get(index).m_uri, index);
				this.m_selIndex = index;
			}
		}
	}

	public void CancelSel()
	{
		if(this.m_views != null)
		{
			if(this.m_selIndex >= 0 && this.m_selIndex < this.m_views.size())
			{
				TextView tex = (TextView)this.m_views.get(this.m_selIndex);
				tex.setTextColor(this.text_out_color);
				this.m_cb.OnOut(tex, this.m_datas.get(this.m_selIndex).m_uri, this.m_selIndex);
			}

			// Reset even when the stored index was out of range.
			this.m_selIndex = -1;
		}
	}

	/**
	 * Forgets the items and touch listener; with m_views empty, later selection calls find nothing
	 * to change.
	 */
	public void ClearAll()
	{
		if(this.m_views != null)
		{
			this.m_views.clear();
		}
		this.m_datas = null;
		this.m_lst = null;
	}

	/**
	 * Sums widths plus margins of the buttons before the selection, then subtracts half the free
	 * space. Example: buttons 100 wide with 10+10 margins, selection 2, viewport 300 gives x = 240
	 * - (300-120)/2 = 150, leaving 90 on each side.
	 */
	protected void LaunchScrollToCenter(boolean hasAnim)
	{
		if(this.m_selIndex >= 0 && this.m_selIndex < this.m_views.size())
		{
			int x = 0;
			int y = 0;
			int i;
			for(i = 0; i < this.m_selIndex; i++)
			{
				x += (this.m_views.get(i).getWidth() + this.def_item_left + this.def_item_right);
			}
			int w = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
			x -= (w - (this.m_views.get(this.m_selIndex).getWidth() + this.def_item_left + this.def_item_right)) / 2;
			if(hasAnim) this.smoothScrollTo(x, y);
			else this.scrollTo(x, y);
		}
		else
		{
			// With no selection the strip returns to its start.
			this.scrollTo(0, 0);
		}
	}

	/**
	 * The post lets a pending layout pass run first; if the row still has not been laid out,
	 * m_toCenter stays set and onLayout performs it without animation.
	 */
	public void ScrollToCenter(final boolean hasAnim)
	{
		this.m_toCenter = true;
		this.m_scrolling = true;
		this.post(new Runnable()
		{
			@Override
			public void run()
			{
				m_scrolling = false;
				if(m_uiOk)
				{
					m_toCenter = false;
					LaunchScrollToCenter(hasAnim);
				}
			}
		});
	}

	/**
	 * Maps the tapped view back to its index by identity; views not in m_views are ignored.
	 */
	protected OnClickListener m_clickLst = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if(m_views != null)
			{
				int len = m_views.size();
				for(int i = 0; i < len; i++)
				{
					if(m_views.get(i) == v)
					{
						if(m_cb != null) m_cb.OnClick(v, m_datas.get(i).m_uri, i);
						return;
					}
				}
			}
		}
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// The extra listener sees every event first and its return value is ignored, so normal
		// scrolling still happens.
		if(this.m_lst != null)
		{
			this.m_lst.onTouch(this, ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Holds a single listener; a new one replaces the old.
	 */
	public void AddDispatchTouchListener(View.OnTouchListener lst)
	{
		this.m_lst = lst;
	}
}
