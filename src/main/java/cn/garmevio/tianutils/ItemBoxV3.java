/*
 * Shows a list of ItemInfo entries as pages in a ViewPager, each page a grid of image tiles with
 * optional titles. The caller sets the public def_ layout fields, then calls InitData; InitSize
 * works out how many columns and rows fit the frame, and Init builds the shared tile backgrounds
 * before attaching the adapter. The adapter hands each position an ItemPage, reusing idle pages
 * kept through soft references, and the page fills its pooled Item tiles with its slice of the
 * list. Touch and click events on tiles, page updates and per-tile refreshes are forwarded to the
 * ControlCallback.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class ItemBoxV3 extends ViewPager
{
	public View GetCurrentPageView()
	{
		return m_currentPageView;
	}
	
	/**
	 * UpdatePageNum comes from the adapter's startUpdate, OnItemDown and OnItemUp from the touch
	 * listener, OnItemClick from the click listener, and UpdateItem from Item.UpdateData before
	 * any image is decoded again.
	 */
	public interface ControlCallback
	{
		public void UpdatePageNum(ItemBoxV3 box, int cur, int total);
		public void OnItemDown(ItemBoxV3 box, Item v);
		public void OnItemUp(ItemBoxV3 box, Item v);
		public void OnItemClick(ItemBoxV3 box, Item v);
		public void UpdateItem(Item v);
	}
	
	public static class ItemInfo
	{
		public final static int URI_NONE = -16;
		/**
		 * An Integer is decoded as a drawable resource id and a String as a file path; any other
		 * value leaves the tile without an image.
		 */
		public Object m_logo;
		public String m_name;
		public int m_uri = URI_NONE;
		public Object m_ex;
	}
	
	/**
	 * One tile: an ImageView placed at (def_bk_x, def_bk_y) with size def_bk_w by def_bk_h, whose
	 * background shows the out or over bitmap, plus an optional bottom title.
	 */
	public class Item extends FrameLayout
	{
		public ItemInfo m_info;
		public Item(Context context)
		{
			super(context);
			Init();
		}
		
		protected void Init()
		{
			m_img = new ImageView(getContext());
			
			// Padding moves the image rectangle inside the background rectangle, e.g. background
			// at (10,10) 100x100 and image at (15,20) 80x70 give padding 5, 10, 15, 20; negative
			// values are clamped to zero.
			int pl = def_img_x - def_bk_x;
			if(pl < 0)
			{
				pl = 0;
			}
			int pt = def_img_y - def_bk_y;
			if(pt < 0)
			{
				pt = 0;
			}
			int pr = def_bk_w - pl - def_img_w;
			if(pr < 0)
			{
				pr = 0;
			}
			int pb = def_bk_h - pt - def_img_h;
			if(pb < 0)
			{
				pb = 0;
			}
			m_img.setPadding(pl, pt, pr, pb);
			
			m_img.setScaleType(ScaleType.CENTER_CROP);
			LayoutParams fl = new LayoutParams(def_bk_w, def_bk_h);
			fl.gravity = Gravity.LEFT|Gravity.TOP;
			fl.leftMargin = def_bk_x;
			fl.topMargin = def_bk_y;
			m_img.setLayoutParams(fl);
			addView(m_img);
			
			// The title is created only if def_show_title is set when the tile is built; m_name
			// stays null otherwise, so later code checks it.
			if(def_show_title)
			{
				m_name = new TextView(getContext());
				m_name.setSingleLine(true);
				m_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_title_size);
				m_name.setTextColor(def_title_color_out);
				m_name.setGravity(Gravity.CENTER);
				fl = new LayoutParams(def_item_width, LayoutParams.WRAP_CONTENT);
				fl.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
				fl.bottomMargin = def_title_bottom_margin;
				m_name.setLayoutParams(fl);
				addView(m_name);
			}
		}
		
		public void SetData(ItemInfo info)
		{
			m_info = info;
			// The old bitmap is detached from the view before it is recycled, so the ImageView
			// never draws a recycled bitmap.
			m_img.setImageBitmap(null);
			if(item_temp_bmp != null)
			{
				item_temp_bmp.recycle();
				item_temp_bmp = null;
			}
			
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inDither = true;
			if(m_info.m_logo instanceof Integer)
			{
				item_temp_bmp = BitmapFactory.decodeResource(getResources(), (Integer)m_info.m_logo, opts);
			}
			else if(m_info.m_logo instanceof String)
			{
				item_temp_bmp = BitmapFactory.decodeFile((String)m_info.m_logo, opts);
			}
			
			if(item_temp_bmp != null)
			{
				if(def_img_round_size != 0)
				{
					// The corner radius is scaled from image units to bitmap pixels, e.g. radius
					// 10, bitmap width 200 and def_img_w 100 give 20.
					Bitmap temp = ItemListV5.ToRoundBmpV2(item_temp_bmp, def_img_round_size * item_temp_bmp.getWidth() / def_img_w);
					item_temp_bmp.recycle();
					item_temp_bmp = temp;
				}
				
				m_img.setImageBitmap(item_temp_bmp);
			}
			
			if(m_name != null)
			{
				m_name.setText(m_info.m_name);
			}
			
			// Every new data assignment resets the tile to its normal (out) look.
			SetOut();
		}
		
		/**
		 * The callback runs first so it can change m_info; the image is decoded again only when no
		 * bitmap is held and info is set, such as after an earlier decode returned null.
		 */
		public void UpdateData()
		{
			if(m_cb != null)
			{
				m_cb.UpdateItem(this);
			}
			
			if(item_temp_bmp == null && m_info != null)
			{
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inDither = true;
				if(m_info.m_logo instanceof Integer)
				{
					item_temp_bmp = BitmapFactory.decodeResource(getResources(), (Integer)m_info.m_logo, opts);
				}
				else if(m_info.m_logo instanceof String)
				{
					item_temp_bmp = BitmapFactory.decodeFile((String)m_info.m_logo, opts);
				}
				
				if(item_temp_bmp != null)
				{
					if(def_img_round_size != 0)
					{
						Bitmap temp = ItemListV5.ToRoundBmpV2(item_temp_bmp, def_img_round_size * item_temp_bmp.getWidth() / def_img_w);
						item_temp_bmp.recycle();
						item_temp_bmp = temp;
					}
					
					m_img.setImageBitmap(item_temp_bmp);
				}
				
				if(m_name != null)
				{
					m_name.setText(m_info.m_name);
				}
			}
		}
		
		/**
		 * A null bitmap gives a transparent background instead.
		 */
		public void SetBk(Bitmap bkBmp)
		{
			if(bkBmp != null)
			{
				m_img.setBackgroundDrawable(new BitmapDrawable(getResources(), bkBmp));
			}
			else
			{
				m_img.setBackgroundColor(Color.TRANSPARENT);
			}
		}
		
		public void SetOver()
		{
			SetBk(m_overBkBmp);
			
			if(m_name != null)
			{
				m_name.setTextColor(def_title_color_over);
			}
		}
		
		public void SetOut()
		{
			SetBk(m_outBkBmp);
			
			if(m_name != null)
			{
				m_name.setTextColor(def_title_color_out);
			}
		}
		
		/**
		 * The title text is left as it was; only the image, background, info and bitmap are reset.
		 */
		public void ClearAll()
		{
			m_img.setImageBitmap(null);
			m_img.setBackgroundColor(Color.TRANSPARENT);
			m_info = null;
			if(item_temp_bmp != null)
			{
				item_temp_bmp.recycle();
				item_temp_bmp = null;
			}
		}
		
		protected ImageView m_img;
		protected TextView m_name;
		protected Bitmap item_temp_bmp = null;
	}
	
	/**
	 * One page of the pager, holding a fixed pool of m_maxHCount * m_maxVCount tiles made at
	 * construction, so InitSize must have run before the first page is built.
	 */
	public class ItemPage extends FrameLayout
	{
		public int m_startIndex;
		public int m_showCount;
		public ArrayList<?> m_resArr;
		/**
		 * True while the page is attached and filled; the adapter reuses only pages where it is
		 * false.
		 */
		public boolean m_isUse;
		
		public ItemPage(Context context)
		{
			super(context);
			Init();
		}
		
		protected void Init()
		{
			m_itemArr = new ArrayList<Item>();
			
			int maxCount = m_maxHCount * m_maxVCount;
			Item item;
			for(int i = 0; i < maxCount; i++)
			{
				item = NewItem();
				item.setOnClickListener(m_clickListener);
				item.setOnTouchListener(m_touchListener);
				m_itemArr.add(item);
			}
			
			m_isUse = false;
		}
		
		public ArrayList<Item> GetItemArr()
		{
			return m_itemArr;
		}
		
		public void SetData(ArrayList<?> arr, int startIndex)
		{
			// All tiles are detached first; AutoLayout then re-adds only the first m_showCount, so
			// unused tiles stay out of the page.
			removeAllViews();
			
			m_resArr = arr;
			m_startIndex = startIndex;
			m_isUse = true;
			m_showCount = 0;
			// E.g. with a 3x2 grid (6 tiles), 14 entries and startIndex 12, len is 2 and two tiles
			// are shown.
			int len = arr.size() - startIndex;
			if(len > 0)
			{
				if(len > m_maxHCount * m_maxVCount)
				{
					m_showCount = m_maxHCount * m_maxVCount;
				}
				else
				{
					m_showCount = len;
				}
				
				Item dv;
				for(int i = 0; i < m_showCount; i++)
				{
					dv = m_itemArr.get(i);
					// Each list element must be an ItemInfo, since it is cast here.
					dv.SetData((ItemInfo)arr.get(i + startIndex));
				}
				
				AutoLayout();
			}
		}
		
		/**
		 * Refreshes every pooled tile, including those not attached on this page.
		 */
		public void UpdateData()
		{
			if(m_itemArr != null)
			{
				int len = m_itemArr.size();
				for(int i = 0; i < len; i++)
				{
					m_itemArr.get(i).UpdateData();
				}
			}
		}
		
		/**
		 * Tiles are placed row by row; x starts at half the computed gap so the spare width is
		 * split evenly at both edges, e.g. left 0, gap 20, width 100 give x = 10, 130, 250.
		 */
		private void AutoLayout()
		{
			LayoutParams fl;
			int y = def_page_top;
			Item item;
			
			int index = 0;
			for(int i = 0; i < m_maxVCount && index < m_showCount; i++)
			{
				int x = def_page_left + m_myHGap / 2;
				for(int j = 0; j < m_maxHCount && index < m_showCount; j++)
				{
					fl = new LayoutParams(def_item_width, def_item_height);
					fl.gravity = Gravity.LEFT|Gravity.TOP;
					fl.leftMargin = x;
					fl.topMargin = y;
					item = m_itemArr.get(index);
					item.setLayoutParams(fl);
					addView(item);
					index++;
					
					x += m_myHGap + def_item_width;
				}
				
				// Rows use the fixed def_gap_v, not a computed gap.
				y += def_gap_v + def_item_height;
			}
		}
		
		public void ClearAll()
		{
			removeAllViews();
			m_isUse = false;
		}
		
		protected ArrayList<Item> m_itemArr;
	}
	
	protected class ItemBoxAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			int count = 0;
			if(m_resArr != null)
			{
				// Page count is a rounded-up division, e.g. 14 entries with 6 per page give 3
				// pages; a null or empty list gives 0.
				count = (int)Math.ceil(m_resArr.size() / (float)(m_maxHCount * m_maxVCount));
			}
			return count;
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			if(object != null)
			{
				container.removeView((View)object);
				if(object instanceof ItemPage)
				{
					((ItemPage)object).ClearAll();
				}
			}
		}
		
		@Override
		public int getItemPosition(Object object)
		{
			// A page keeps its position only if it is in use and was filled from the current list;
			// otherwise POSITION_NONE makes the pager destroy and rebuild it.
			int out = POSITION_NONE;
			
			if((object instanceof ItemPage) && ((ItemPage)object).m_isUse && ((ItemPage)object).m_resArr == m_resArr && m_maxHCount > 0 && m_maxVCount > 0)
			{
				out = ((ItemPage)object).m_startIndex / (m_maxHCount * m_maxVCount);
				if(out < 0)
				{
					out = POSITION_NONE;
				}
			}
			
			return out;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			ItemPage page = null;
			
			// reuse an idle cached page, dropping references already collected
			int len = m_pageArr.size();
			for(int i = 0; i < len; i++)
			{
				page = m_pageArr.get(i).get();
				if(page == null)
				{
					// Removing in place and stepping back i and len keeps the loop on the next
					// entry.
					m_pageArr.remove(i);
					len--;
					i--;
				}
				else
				{
					if(!page.m_isUse)
					{
						break;
					}
					
					// Reset so that a loop ending without an idle page leaves page null and a new
					// one is created.
					page = null;
				}
			}
			
			if(page == null)
			{
				page = new ItemPage(ItemBoxV3.this.getContext());
				m_pageArr.add(new SoftReference<ItemBoxV3.ItemPage>(page));
			}
			
			// The page's first entry is its position times the tiles per page, e.g. position 2
			// with 6 per page starts at 12.
			page.SetData(m_resArr, m_maxHCount * m_maxVCount * position);
			container.addView(page);
			
			return page;
		}
	
		@Override
		public void startUpdate(ViewGroup container)
		{
			if(m_cb != null)
			{
				m_cb.UpdatePageNum(ItemBoxV3.this, ItemBoxV3.this.getCurrentItem(), getCount());
			}
			
			super.startUpdate(container);
		}
		
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object)
		{
			// Stored for GetCurrentPageView.
			m_currentPageView = (View)object;
			super.setPrimaryItem(container, position, object);
		}
	}
	
	/**
	 * frW and frH are the frame size used by InitSize; no adapter exists until InitData is called.
	 */
	public ItemBoxV3(Context context, int frW, int frH)
	{
		super(context);
		
		m_frW = frW;
		m_frH = frH;
	}
	
	public void ClearAll()
	{
		m_currentPageView = null;
		m_cb = null;
		this.setAdapter(null);
	}
	
	/**
	 * Copies the list and then jumps to the given page.
	 */
	public void SetData(ArrayList<?> arr, int pageIndex)
	{
		UpdateData(arr);
		setCurrentItem(pageIndex);
	}
	
	/**
	 * Only pages currently attached as children are refreshed.
	 */
	public void UpdateData()
	{
		View temp;
		int len = getChildCount();
		for(int i = 0; i < len; i++)
		{
			temp = getChildAt(i);
			if(temp instanceof ItemPage)
			{
				((ItemPage)temp).UpdateData();
			}
		}
	}
	
	public void InitData(ControlCallback cb)
	{
		m_cb = cb;
		
		Init(new ItemBoxAdapter());
	}
	
	/**
	 * InitSize runs before any page is built, and the background bitmaps exist before the adapter
	 * creates tiles that call SetOut.
	 */
	protected void Init(PagerAdapter adapter)
	{
		InitSize();
		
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
			// The over background is drawn as a filled rectangle of the background size, rounded
			// with the unscaled def_img_round_size.
			m_overBkBmp = Bitmap.createBitmap(def_bk_w, def_bk_h, Config.ARGB_8888);
			Canvas canvas = new Canvas(m_overBkBmp);
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
			Paint pt = new Paint();
			pt.setAntiAlias(true);
			pt.setFilterBitmap(true);
			pt.setColor(def_bk_over_color);
			pt.setStyle(Style.FILL);
			if(def_img_round_size != 0)
			{
				canvas.drawRoundRect(new RectF(0, 0, def_bk_w, def_bk_h), def_img_round_size, def_img_round_size, pt);
			}
			else
			{
				canvas.drawRect(0, 0, def_bk_w, def_bk_h, pt);
			}
		}
		
		m_pageArr = new ArrayList<SoftReference<ItemPage>>();
		
		m_pagerAdapter = adapter;
		setAdapter(adapter);
	}
	
	protected void InitSize()
	{
		// E.g. width 720, no margins, item width 150 and gap 20 give 720 / 170 = 4 columns and
		// m_myHGap = (720 - 600) / 4 = 30.
		m_maxHCount = (m_frW - def_page_left - def_page_right) / (def_item_width + def_gap_h);
		m_maxVCount = (m_frH - def_page_top - def_page_bottom) / (def_item_height + def_gap_v);
		// one more row fits when the last row needs no trailing gap
		if((def_item_height + def_gap_v) * m_maxVCount + def_item_height <= m_frH - def_page_top - def_page_bottom)
		{
			// E.g. height 500, item height 150 and gap 20 give 2 rows, and 170 * 2 + 150 = 490
			// fits, so 3 rows.
			m_maxVCount += 1;
		}
		
		m_myHGap = (m_frW - def_page_left - def_page_right - m_maxHCount * def_item_width) / m_maxHCount;
	}
	
	/**
	 * The list is copied so later changes to the caller's list do not reach the pages; the new
	 * list reference also makes getItemPosition treat every existing page as stale, so all pages
	 * are rebuilt.
	 */
	public void UpdateData(ArrayList<?> arr)
	{
		ArrayList<Object> temp = new ArrayList<Object>();
		temp.addAll(arr);
		m_resArr = temp;
		
		UpdateUI();
	}
	
	public void UpdateUI()
	{
		m_pagerAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Public and non-final, so a subclass can supply its own Item type for the page pools.
	 */
	public Item NewItem()
	{
		return new Item(getContext());
	}
	
	/**
	 * All def_ fields must be set before InitData, since InitSize, Init and each Item's
	 * constructor read them then.
	 */
	public int def_item_width = 0;
	public int def_item_height = 0;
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
	public int def_gap_h = 0;
	public int def_gap_v = 0;
	public boolean def_show_title = false;
	public int def_title_color_out = 0xff606060;
	public int def_title_color_over = 0xff606060;
	public float def_title_size = 0;
	public int def_title_bottom_margin = 0;
	public int def_page_left = 0;
	public int def_page_top = 0;
	public int def_page_right = 0;
	public int def_page_bottom = 0;
	
	protected PagerAdapter m_pagerAdapter;
	protected ArrayList<?> m_resArr;
	protected Bitmap m_outBkBmp;
	protected Bitmap m_overBkBmp;
	protected int m_frW;
	protected int m_frH;
	protected int m_maxHCount;
	protected int m_maxVCount;
	protected int m_myHGap;
	protected View m_currentPageView;
	protected ControlCallback m_cb;
	protected ArrayList<SoftReference<ItemPage>> m_pageArr;
	/**
	 * The view is cast to Item, so this listener belongs only on tiles.
	 */
	protected OnClickListener m_clickListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if(m_cb != null)
			{
				m_cb.OnItemClick(ItemBoxV3.this, (Item)v);
			}
		}
	};
	protected OnTouchListener m_touchListener = new OnTouchListener()
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			// Only single-pointer events are reported: DOWN gives OnItemDown, MOVE is ignored, and
			// any other action, such as UP or CANCEL, gives OnItemUp.
			if(m_cb != null && event.getPointerCount() == 1)
			{
				switch(event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					m_cb.OnItemDown(ItemBoxV3.this, (Item)v);
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				default:
					m_cb.OnItemUp(ItemBoxV3.this, (Item)v);
					break;
				}
			}
			
			// Returning false leaves the event unconsumed, so the click listener still fires.
			return false;
		}
	};
}
