/*
 * Variant of the button strip in which each button is a FrameLayout container holding its label,
 * so a "new" badge image can be overlaid at a fixed offset. SetData, SetSelByIndex and CancelSel
 * keep the base behavior but color and report the inner TextView rather than the container. The
 * badge bitmap is decoded from def_new_res and shared by every badge. SetNewByUri finds an item's
 * index and hands off to SetNewByIndex.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

@Deprecated
public class SimpleBtnListV2 extends SimpleBtnList
{
	public int def_download_more_index = 0;
	/**
	 * Resource id of the badge image; it must be set before SetData, which decodes it. def_new_x
	 * and def_new_y are pixel offsets from the container's top-left corner.
	 */
	public int def_new_res = 0;
	public float def_new_x = 0;
	public float def_new_y = 0;
	protected Bitmap m_newBmp;

	public SimpleBtnListV2(Context context)
	{
		super(context);
	}

	public SimpleBtnListV2(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SimpleBtnListV2(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void SetData(ArrayList<SimpleBtnList.ItemInfo> datas, SimpleBtnList.Callback cb)
	{
		Integer selUri = null;
		if(this.m_datas != null && this.m_selIndex >= 0 && this.m_selIndex < this.m_datas.size()) selUri = this.m_datas.get(this.m_selIndex).m_uri;

		// Decoded at most once; changing def_new_res after a bitmap is cached does not reload it.
		if(this.m_newBmp == null && this.def_new_res != 0)
		{
			this.m_newBmp = BitmapFactory.decodeResource(this.getResources(), this.def_new_res);
		}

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

				SubLayout temp = new SubLayout(this.getContext());

				// m_views holds the containers, which the SubLayout casts in the other methods
				// depend on.
				this.m_views.add(temp);

				LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				ll.leftMargin = this.def_item_left;
				ll.rightMargin = this.def_item_right;
				temp.setLayoutParams(ll);

				// Clicks go through the inherited listener, so OnClick receives the container
				// while OnOver and OnOut receive the TextView.
				temp.setOnClickListener(this.m_clickLst);

				this.m_fr.addView(temp);

				TextView text = new TextView(this.getContext());
				temp.m_text = text;
				text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, text_size);
				text.setTextColor(this.text_out_color);
				text.setText(info.m_name);
				text.setGravity(Gravity.CENTER);

				FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				fl.gravity = Gravity.CENTER;
				text.setLayoutParams(fl);
				// The label is added first so a badge added later draws above it.
				temp.addView(text);

				if(selUri != null && selUri == info.m_uri)
				{
					this.m_selIndex = i;
					((TextView) temp.m_text).setTextColor(this.text_over_color);
					cb.OnOver(temp.m_text, info.m_uri, i);
				}
				else
				{
					cb.OnOut(temp.m_text, info.m_uri, i);
				}
			}
		}
	}

	/**
	 * Removes any existing badge, then adds a new one only if flag is set and a bitmap exists, so
	 * false just clears it; the returned value stays -1.
	 */
	public int SetNewByIndex(int index, boolean flag)
	{
		int out = -1;

		if(this.m_views != null)
		{
			int len = this.m_views.size();
			if(index >= 0 && index < len)
			{
				SubLayout temp = (SubLayout)this.m_views.get(index);
				if(temp != null)
				{
					// Removing first keeps at most one badge per button across repeated calls.
					if(temp.m_new != null)
					{
						temp.removeView(temp.m_new);
						temp.m_new = null;
					}

					if(flag && this.m_newBmp != null)
					{
						ImageView n = new ImageView(this.getContext());
						n.setScaleType(ImageView.ScaleType.CENTER);
						n.setImageBitmap(this.m_newBmp);

						FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						fl.gravity = Gravity.TOP | Gravity.LEFT;
						// Offsets are truncated, so 4.7 becomes 4.
						fl.leftMargin = (int)this.def_new_x;
						fl.topMargin = (int)this.def_new_y;
						n.setLayoutParams(fl);

						temp.m_new = n;
						temp.addView(n);
					}
				}
			}
		}

		return out;
	}

	/**
	 * Linear search: only the first item with a matching uri is changed, and no match changes
	 * nothing.
	 */
	public int SetNewByUri(int uri, boolean flag)
	{
		int out = -1;
		int index;
		if(this.m_datas != null)
		{
			int len = this.m_datas.size();
			for(int i = 0; i < len; i++)
			{
				index = this.m_datas.get(i).m_uri;
				if(index == uri)
				{
					out = this.SetNewByIndex(i, flag);
					break;
				}
			}
		}

		return out;
	}

	@Override
	public void SetSelByIndex(int index)
	{
		// Overridden because the base version casts the stored views to TextView, which a
		// SubLayout is not.
		this.CancelSel();
		if(this.m_views != null)
		{
			if(index >= 0 && index < this.m_views.size())
			{
				SubLayout temp = (SubLayout) this.m_views.get(index);
				((TextView) temp.m_text).setTextColor(this.text_over_color);
				this.m_cb.OnOver((TextView) temp.m_text, this.m_datas.get(index).m_uri, index);
				this.m_selIndex = index;
			}
		}
	}

	@Override
	public void CancelSel()
	{
		if(this.m_views != null)
		{
			if(this.m_selIndex >= 0 && this.m_selIndex < this.m_views.size())
			{
				SubLayout temp = (SubLayout) this.m_views.get(this.m_selIndex);
				((TextView) temp.m_text).setTextColor(this.text_out_color);
				this.m_cb.OnOut((TextView) temp.m_text, this.m_datas.get(this.m_selIndex).m_uri, this.m_selIndex);
			}

			this.m_selIndex = -1;
		}
	}

	/**
	 * m_text is the label and m_new is the current badge, or null when none is shown.
	 */
	public static class SubLayout extends FrameLayout
	{
		public View m_text;
		public View m_new;

		public SubLayout(Context context)
		{
			super(context);
		}

		public SubLayout(Context context, AttributeSet attrs)
		{
			super(context, attrs);
		}

		public SubLayout(Context context, AttributeSet attrs, int defStyleAttr)
		{
			super(context, attrs, defStyleAttr);
		}
	}
}
