/*
 * A horizontal list of selectable items that draws each item as a background bitmap, a scaled logo
 * image and an optional centred title. Decoded logos go into a soft-reference cache keyed by item
 * uri, so memory pressure can drop them and they are decoded again on the next draw. InitData must
 * run after the def_* fields are set, because it builds the background bitmaps from them once.
 * Selection, insertion and deletion keep m_currentSel pointing at the same item, and touch events
 * are forwarded to an optional ControlCallback.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

//使用SoftReference优化gc的横向listView
public class ItemListV5 extends SimpleHorizontalListView
{
	/**
	 * Callbacks receive the item cast from m_resList together with its index. They fire only when
	 * a callback was passed to InitData.
	 */
	public static interface ControlCallback
	{
		public void OnItemDown(ItemListV5 view, ItemInfo item, int index);
		public void OnItemUp(ItemListV5 view, ItemInfo item, int index);
		public void OnItemClick(ItemListV5 view, ItemInfo item, int index);
	}

	public static class ItemInfo extends SimpleHorizontalListView.ItemInfo
	{
		public boolean m_isSel = false;
		public String m_name;
		/**
		 * An Integer is decoded as a drawable resource id and a String as a file path. Any other
		 * value draws no logo.
		 */
		public Object m_logo; //Integer、String
		public Object m_ex;
	}

	public class Item extends SimpleHorizontalListView.Item
	{
		public Item(int width, int height)
		{
			super(width, height);
		}
		protected Paint temp_paint = new Paint();
		@Override
		protected void OnDraw(Canvas canvas, SimpleHorizontalListView.ItemInfo info)
		{
			canvas.setDrawFilter(temp_filter);
			ItemInfo myInfo = (ItemInfo)info;
			Bitmap bmp = null;
			Matrix matrix = new Matrix();

			if(myInfo.m_isSel) bmp = m_overBkBmp;
			else bmp = m_outBkBmp;
			if(bmp != null)
			{
				matrix.reset();
				// The background is stretched to def_bk_w by def_bk_h whatever its own size; a
				// 100x50 bitmap with def_bk_w 200 and def_bk_h 100 is scaled by 2 on both axes.
				matrix.postScale((float)def_bk_w / bmp.getWidth(), (float)def_bk_h / bmp.getHeight());
				matrix.postTranslate(def_bk_x, def_bk_y);
				canvas.drawBitmap(bmp, matrix, null);
				bmp = null;
			}

			// The cache is keyed by m_uri, so items sharing a uri share one bitmap. A cleared or
			// recycled entry falls through to a fresh decode.
			SoftReference<Bitmap> ref = m_imgCache.get(myInfo.m_uri);
			if(ref != null) bmp = ref.get();
			if(bmp == null || bmp.isRecycled())
			{
				if(myInfo.m_logo instanceof Integer)
				{
					bmp = BitmapFactory.decodeResource(getResources(), (Integer)myInfo.m_logo);
				}
				else if(myInfo.m_logo instanceof String)
				{
					bmp = BitmapFactory.decodeFile((String)myInfo.m_logo);
				}
				if(bmp != null)
				{
					if(def_img_round_size != 0)
					{
						// The radius is converted from display units to source-bitmap pixels:
						// round size 10, bitmap width 300, def_img_w 150 gives 20, which shows as
						// 10 once the image is scaled down by half.
						Bitmap temp = ToRoundBmpV2(bmp, def_img_round_size * (float)bmp.getWidth() / (float)def_img_w);
						// The unrounded source is recycled, so only the rounded copy is cached and
						// drawn.
						bmp.recycle();
						bmp = temp;
					}
					m_imgCache.put(myInfo.m_uri, new SoftReference<Bitmap>(bmp));
				}
			}
			if(bmp != null)
			{
				matrix.reset();
				matrix.postScale((float)def_img_w / bmp.getWidth(), (float)def_img_h / bmp.getHeight());
				matrix.postTranslate(def_img_x, def_img_y);
				canvas.drawBitmap(bmp, matrix, null);
			}

			if(def_show_title && myInfo.m_name != null)
			{
				temp_paint.reset();
				temp_paint.setAntiAlias(true);
				temp_paint.setFilterBitmap(true);
				temp_paint.setTextSize(def_title_size);
				if(myInfo.m_isSel) temp_paint.setColor(def_title_color_over);
				else temp_paint.setColor(def_title_color_out);
				float w = temp_paint.measureText(myInfo.m_name);
				// The text is centred over the image area by its measured width, and its baseline
				// sits def_title_bottom_margin above the item's bottom edge.
				canvas.drawText(myInfo.m_name, def_img_x + (def_img_w - w) / 2f, m_height - def_title_bottom_margin, temp_paint);
			}
		}
	}

	//公共
	protected ControlCallback m_cb;
	public int def_bk_out_res = 0;
	public int def_bk_over_res = 0;
	public int def_bk_out_color = 0;
	public int def_bk_over_color = 0;
	public int def_bk_x = 0;
	public int def_bk_y = 0;
	public int def_bk_w = 0;
	public int def_bk_h = 0;

	public int def_img_x = 0;
	public int def_img_y = 0;
	public int def_img_w = 0;
	public int def_img_h = 0;
	public float def_img_round_size = 0;

	public boolean def_show_title = false;
	public int def_title_color_out = 0xFF606060;
	public int def_title_color_over = 0xFF606060;
	public float def_title_size = 0;
	public int def_title_bottom_margin = 0;

	protected Bitmap m_outBkBmp;
	protected Bitmap m_overBkBmp;

	public ItemListV5(Context context)
	{
		super(context);
	}

	public ItemListV5(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ItemListV5(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Backgrounds are decoded here only, so changing def_bk_* later has no effect until this is
	 * called again.
	 */
	public void InitData(ControlCallback cb)
	{
		m_cb = cb;
		if(def_bk_out_res != 0)
		{
			m_outBkBmp = BitmapFactory.decodeResource(getResources(), def_bk_out_res);
		}
		else if(def_bk_out_color != 0)
		{
		}

		if(def_bk_over_res != 0)
		{
			m_overBkBmp = BitmapFactory.decodeResource(getResources(), def_bk_over_res);
		}
		else if(def_bk_over_color != 0)
		{
			//悬停背景的大小必须和非悬停背景一致，否则自己扩展下此class
			m_overBkBmp = Bitmap.createBitmap(def_bk_w, def_bk_h, Bitmap.Config.ARGB_8888);
			// A colour-filled over-background of def_bk_w by def_bk_h is built, with corners
			// rounded by def_img_round_size when that is non-zero.
			Canvas canvas = new Canvas(m_overBkBmp);
			canvas.setDrawFilter(temp_filter);
			Paint pt = new Paint();
			pt.setAntiAlias(true);
			pt.setFilterBitmap(true);
			pt.setColor(def_bk_over_color);
			pt.setStyle(Paint.Style.FILL);
			if(def_img_round_size != 0)
			{
				canvas.drawRoundRect(new RectF(0, 0, def_bk_w, def_bk_h), def_img_round_size, def_img_round_size, pt);
			}
			else
			{
				canvas.drawRect(0, 0, def_bk_w, def_bk_h, pt);
			}
		}
	}

	@Override
	public void SetData(ArrayList<?> resList)
	{
		super.SetData(resList);
		// A new data set starts with no selected index.
		m_currentSel = -1;
	}

	@Override
	protected void OnItemDown(int index)
	{
		if(m_cb != null)
		{
			m_cb.OnItemDown(this, (ItemInfo)m_resList.get(index), index);
		}
	}

	@Override
	protected void OnItemUp(int index)
	{
		if(m_cb != null)
		{
			m_cb.OnItemUp(this, (ItemInfo)m_resList.get(index), index);
		}
	}

	@Override
	protected void OnItemClick(int index)
	{
		if(m_cb != null)
		{
			m_cb.OnItemClick(this, (ItemInfo)m_resList.get(index), index);
		}
	}

	protected int m_currentSel = -1;

	/**
	 * All flags are cleared first, so an out-of-range index leaves nothing selected and returns
	 * -1.
	 */
	public int SetSelectByIndex(int index)
	{
		CancelSelect();

		int out = -1;
		if(m_resList != null && m_resList.size() > index && index >= 0)
		{
			ItemInfo item = ((ItemInfo)m_resList.get(index));
			item.m_isSel = true;
			item.m_needUpdate = true;
			m_currentSel = index;
			out = index;
			invalidate();
		}
		return out;
	}

	/**
	 * Only the first item with a matching uri is selected.
	 */
	public int SetSelectByUri(int uri)
	{
		CancelSelect();

		int out = -1;
		if(m_resList != null)
		{
			int len = m_resList.size();
			for(int i = 0; i < len; i++)
			{
				ItemInfo item = ((ItemInfo)m_resList.get(i));
				if(item.m_uri == uri)
				{
					item.m_isSel = true;
					item.m_needUpdate = true;
					m_currentSel = i;
					out = m_currentSel;
					invalidate();
					break;
				}
			}
		}
		return out;
	}

	public int DeleteItemByIndex(int index)
	{
		int out = -1;
		if(m_resList != null && m_resList.size() > index && index >= 0)
		{
			// Shifts the selection so it still names the same item: with selection 5, deleting
			// index 2 makes it 4. Deleting the selected item clears the selection.
			if(m_currentSel > index)
			{
				m_currentSel --;
			}
			else if(m_currentSel == index)
			{
				m_currentSel = -1;
			}
			m_resList.remove(index);
			out = index;
			UpdateShowList();
			invalidate();
		}
		return out;
	}

	public int DeleteItemByUri(int uri)
	{
		int index = -1;
		if(m_resList != null)
		{
			int len = m_resList.size();
			for(int i = 0; i < len; i++)
			{
				if(m_resList.get(i).m_uri == uri)
				{
					index = i;
					break;
				}
			}
		}

		// When no uri matches, index stays -1 and the delete call returns -1 without changing
		// anything.
		return DeleteItemByIndex(index);
	}

	public void CancelSelect()
	{
		if(m_resList != null && m_resList.size() > 0)
		{
			int len = m_resList.size();
			for(int i = 0; i < len; i++)
			{
				ItemInfo item = ((ItemInfo)m_resList.get(i));
				if(item.m_isSel)
				{
					item.m_isSel = false;
					item.m_needUpdate = true;
				}
			}
		}
		m_currentSel = -1;
		invalidate();
	}

	public int GetSelectIndex()
	{
		return m_currentSel;
	}

	protected SparseArray<SoftReference<Bitmap>> m_imgCache = new SparseArray<SoftReference<Bitmap>>();
	/**
	 * Clearing the cache here means later items with reused uris get freshly decoded logos.
	 */
	@Override
	public void ClearAll()
	{
		if(m_resList != null)
		{
			m_resList.clear();
		}
		m_currentSel = -1;
		if(m_imgCache != null)
		{
			m_imgCache.clear();
		}
	}

	@Override
	public SimpleHorizontalListView.Item NewItem()
	{
		Item item = new Item(def_item_width, def_item_height);
		return item;
	}

	/**
	 * Becomes true once the view has had a positive size, and only then is the scroll offset
	 * clamped.
	 */
	protected boolean m_hasLimit = false;
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		if(w > 0 && h > 0)
		{
			m_hasLimit = true;
		}

		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Centres the selected item: with selection 4, item slot 100 and component width 500, the
	 * offset is 4*100 - (500-100)/2 = 200. Selections at or before the first item scroll to 0.
	 */
	public void ScrollToCenter(int component_width)
	{
		if(m_currentSel <= 0)
		{
			m_targetOffset = 0;
		}
		else
		{
			int itemW = def_item_left + def_item_width + def_item_right;
			m_targetOffset = m_currentSel * itemW - (component_width - itemW) / 2;
		}
		if(m_hasLimit)
		{
			if(m_targetOffset > max_offset)
			{
				m_targetOffset = max_offset;
			}
			else if(m_targetOffset < 0)
			{
				m_targetOffset = 0;
			}
			invalidate();
		}
		// Shown and target offsets are set equal, so the list jumps to the position instead of
		// moving towards it.
		m_showOffset = m_targetOffset;
	}

	public ArrayList<?> GetResData()
	{
		// ArrayList.clone is shallow, so the returned list shares its ItemInfo objects with this
		// view.
		return (ArrayList<?>)m_resList.clone();
	}

	/**
	 * Returns the first item whose uri matches, or null.
	 */
	public ItemInfo GetItemByUri(int uri)
	{
		ItemInfo out = null;
		int len = m_resList.size();
		for(int i = 0; i < len; i++)
		{
			if(m_resList.get(i).m_uri == uri)
			{
				out = ((ItemInfo)m_resList.get(i));
				break;
			}
		}
		return out;
	}

	/**
	 * An item whose uri is already present is ignored. Indexes at or below 0 insert at the front
	 * and indexes past the end append; a selection at or after the insert point moves up, so
	 * selection 3 with an insert at 2 becomes 4.
	 */
	public void AddItem(int index, ItemInfo item)
	{
		if(m_resList != null && item != null && GetItemByUri(item.m_uri) == null)
		{
			if(index <= 0)
			{
				m_resList.add(0, item);
				if(m_currentSel >= 0)
				{
					m_currentSel ++;
				}
			}
			else if(index < m_resList.size())
			{
				m_resList.add(index, item);
				if(m_currentSel >= index)
				{
					m_currentSel ++;
				}
			}
			else
			{
				m_resList.add(item);
			}
			UpdateShowList();
			invalidate();
		}
	}

	/**
	 * Builds a rounded copy through ImageUtils.MakeRoundBmp with a corner radius of px pixels and
	 * leaves the input for the caller to recycle.
	 */
	public static Bitmap ToRoundBmpV2(Bitmap bmp, float px)
	{
		Bitmap round_bmp;

		round_bmp = ImageUtils.MakeRoundBmp(bmp, px);

		return round_bmp;
	}
}
