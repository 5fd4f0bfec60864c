/*
 * Extends ItemBoxV3's paged item grid for downloadable items. UpdateData puts a fixed download
 * entry at index 0, ahead of the caller's items. The page holding index 0 carries a count badge,
 * and each item shows a state image for wait, loading or ready. Pages come from
 * DynamicResBoxAdapter, which reuses pages held by soft references and fills each from its start
 * index. The badge size and position derive from the def_num_bk_res drawable.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 左上角有状态标识、右上角有可下载数量的，主要针对动态贴纸下载等
 */
public class DynamicItemBoxV3 extends ItemBoxV3
{
	public static class ItemInfo extends ItemBoxV3.ItemInfo
	{
		/**
		 * Marks the entry UpdateData puts first, telling it apart from the caller's items.
		 */
		public static final int URI_DOWNLOAD = -15;

		public enum StateType{LOADING(1), WAIT(2), FAIL(3), COMPLETE(4), READY(5);

			private final int m_value;

			StateType(int value){m_value = value;}
			public int GetValue(){return m_value;}
		}
		public StateType m_state = StateType.COMPLETE;
	}

	public int def_wait_res = 0; // 状态标识:等待
	public int def_loading_res = 0; // 状态标识:下载中
	public int def_ready_res = 0; // 状态标识:准备(下载完成，但未使用)
	public int def_download_res = 0; // 第一个item的资源id,即：更多下载

	public int def_num_bk_res = 0;
	public float def_num_text_size = 0; // dp
	public int def_num_left, def_num_top, def_num_right, def_num_bottom = 0; // 文本距离背景图的边距
	public int def_num_x_offset, def_num_y_offset = 0; // 数字位置的偏移量

	public int def_state_x, def_state_y, def_state_w, def_state_h = 0;

	public DynamicItemBoxV3(Context context, int frW, int frH)
	{
		super(context, frW, frH);
	}

	protected int m_num = 0; // 可下载的数量

	@Override
	public void InitData(ControlCallback cb)
	{
		m_cb = cb;

		// 获取数字背景图的高度
		Drawable drawable = getResources().getDrawable(def_num_bk_res);
		// Half the badge height becomes the page top, so a 40 px badge gives 20, and the badge,
		// centred on that line in ItemPage.SetData, starts at def_num_y_offset.
		if(drawable != null) def_page_top = drawable.getIntrinsicHeight() / 2;

		Init(new DynamicResBoxAdapter());
	}

	@Override
	public void UpdateData(ArrayList<?> arr)
	{
		// 添加 ['更多下载']
		m_resArr = new ArrayList<>();
		ItemInfo info = new ItemInfo();
		info.m_logo = def_download_res;
		info.m_name = "下载更多";
		info.m_uri = ItemInfo.URI_DOWNLOAD;
		info.m_state = ItemInfo.StateType.COMPLETE;
		((ArrayList<Object>)m_resArr).add(info);

		((ArrayList<Object>)m_resArr).addAll(arr);

		UpdateUI();
	}

	public void SetCanDownloadNum(int num) // 更新右上角可下载的数量
	{
		m_num = num;
		// Stored and redrawn through UpdateUI; the badge text is set when the first page gets its
		// data.
		UpdateUI();
	}

	@Override
	public ItemBoxV3.Item NewItem()
	{
		return new Item(getContext());
	}

	public class ItemPage extends ItemBoxV3.ItemPage
	{
		protected TextView m_canDownloadCount;

		public ItemPage(Context context)
		{
			super(context);
		}

		@Override
		protected void Init() // 初始化一些item
		{
			m_itemArr = new ArrayList<ItemBoxV3.Item>();

			FrameLayout.LayoutParams fl;
			Item item;

			// One item per cell of the page's m_maxHCount by m_maxVCount grid, created up front
			// and reused.
			int maxCount = m_maxHCount * m_maxVCount;
			for(int i = 0; i < maxCount; i ++)
			{
				item = (Item)NewItem();
				fl = new FrameLayout.LayoutParams(def_item_width, def_item_height);
				fl.gravity = Gravity.TOP | Gravity.LEFT;
				item.setLayoutParams(fl);
				item.setOnClickListener(m_clickListener);
				item.setOnTouchListener(m_touchListener);

				m_itemArr.add(item);
			}

			m_isUse = false;

			// 右上角的可下载的数量
			m_canDownloadCount = new TextView(getContext());
			m_canDownloadCount.setBackgroundResource(def_num_bk_res);
			m_canDownloadCount.setPadding(def_num_left, def_num_top, def_num_right, def_num_bottom);
			m_canDownloadCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, def_num_text_size);
			m_canDownloadCount.setTextColor(0xffffffff);
			m_canDownloadCount.setText(m_num + "");
			m_canDownloadCount.setGravity(Gravity.CENTER);
		}

		@Override
		public void SetData(ArrayList<?> arr, int startIndex)
		{
			super.SetData(arr, startIndex);
			// Only the page starting at index 0, which holds the download entry, shows the badge.
			if(startIndex == 0)
			{
				Drawable drawable = getResources().getDrawable(def_num_bk_res); // 右上角,数字的位置
				if(drawable != null)
				{
					FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
					fl.gravity = Gravity.LEFT | Gravity.TOP;
					// Centres the badge on def_page_left + m_myHGap / 2 + def_item_width. With 10,
					// 20 and 100 and a 40 px badge, leftMargin = 10 + 10 + 100 - 20 = 100, before
					// def_num_x_offset.
					fl.leftMargin = def_page_left + m_myHGap / 2 + def_item_width - drawable.getIntrinsicWidth() / 2 + def_num_x_offset;
					fl.topMargin = def_page_top - drawable.getIntrinsicHeight() / 2 + def_num_y_offset;
					m_canDownloadCount.setLayoutParams(fl);
				}
				addView(m_canDownloadCount);
				m_canDownloadCount.setText(m_num + ""); // 设置可下载的数量
			}
		}
	}




	public class Item extends ItemBoxV3.Item
	{
		protected ImageView m_stateImg;

		public Item(Context context)
		{
			super(context);
		}

		@Override
		protected void Init()
		{
			super.Init();

			// 初始设置状态图片
			int w = def_state_w; int h = def_state_h;
			int x = def_state_x; int y = def_state_y;
			// Without a positive state size, the state image takes the item's background rectangle
			// instead.
			if(w <= 0 || h <= 0)
			{
				w = def_bk_w;
				h = def_bk_h;
				x = def_bk_x;
				y = def_bk_y;
			}
			FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(w, h);
			fl.leftMargin = x;
			fl.topMargin = y;
			fl.gravity = Gravity.LEFT | Gravity.TOP;
			m_stateImg = new ImageView(getContext());
			m_stateImg.setScaleType(ImageView.ScaleType.FIT_XY);
			m_stateImg.setLayoutParams(fl);
			addView(m_stateImg);
		}

		@Override
		public void SetData(ItemBoxV3.ItemInfo info)
		{
			super.SetData(info);

			ItemInfo tempInfo = (ItemInfo)m_info;
			UpdateUIState(tempInfo.m_state);
		}

		public void UpdateUIState(ItemInfo.StateType state)
		{
			switch(state)
			{
				case WAIT:
					m_stateImg.setImageResource(def_wait_res);
					break;
				case LOADING:
					m_stateImg.setImageResource(def_loading_res);
					break;
				case READY:
					m_stateImg.setImageResource(def_ready_res);
					break;
				// FAIL and COMPLETE show no state image.
				default:
					m_stateImg.setImageBitmap(null);
					break;
			}
		}
	}




	/***************  adapter ********************/
	protected class DynamicResBoxAdapter extends ItemBoxAdapter
	{
		@SuppressWarnings("all")
		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			ItemBoxV3.ItemPage page = null;
			int len = m_pageArr.size();
			// Reuses the first page that is still alive and not in use. Cleared soft references
			// are pruned on the way, stepping i and len back so the next entry is not skipped.
			for(int i = 0; i < len; i ++)
			{
				page = m_pageArr.get(i).get();
				if(page != null && !page.m_isUse)	// 界面对象未回收 && 资源未使用
				{
					break;
				}
				else
				{
					if(page == null)
					{
						m_pageArr.remove(i);
						i --;
						len --;
					}
					page = null;
				}
			}

			if(page == null)
			{
				page = new ItemPage(getContext());
				m_pageArr.add(new SoftReference<ItemBoxV3.ItemPage>(page));
			}
			// Each page starts where the previous ones end: with a 4 by 2 grid, position 2 starts
			// at index 16, and position 0 holds the download entry and badge.
			page.SetData(m_resArr, m_maxHCount * m_maxVCount * position);
			container.addView(page);
			return page;
		}
	}
}
