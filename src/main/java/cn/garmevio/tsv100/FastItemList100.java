/*
 * A FastHSVCore100 whose items carry an integer uri, adding uri lookup and a single selected
 * index. Insertion, removal and reordering keep that index on the same item. Each change to the
 * list ends with AutoMeasureSize so positions stay current, while selection changes only call
 * invalidate. The list methods cast the base list to FastItemList100.ItemInfo, so every element
 * must be of that type.
 */
package cn.garmevio.tsv100;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * 1.快速列表，添加uri和选择
 */
public class FastItemList100 extends FastHSVCore100 {
	public FastItemList100(Context context) {
		super(context);
	}

	public FastItemList100(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FastItemList100(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	///////////////////////////////////////////////////
	//选择
	public int m_currentSel = -1;//当前选择

	//当前索引
	public static <T extends ItemInfo> int GetIndex(ArrayList<T> arr, int uri) {
		// Linear scan returning the first item with the uri, or -1 for a null list or no match.
		int out = -1;
		if (arr != null) {//防空
			int len = arr.size();
			for (int i = 0; i < len; i++) {
				T t = arr.get(i);
				if (t.m_uri == uri) {
					out = i;
					break;
				}
			}
		}
		return out;
	}

	//获取数据
	public static <T extends ItemInfo> T GetItemInfoByUri(ArrayList<T> arr, int uri) {
		T out = null;
		int index = GetIndex(arr, uri);
		if (index >= 0) {
			out = arr.get(index);//可能返回空
		}
		return out;
	}

	//获取数据
	public ItemInfo GetItemInfoByUri(int uri) {
		ArrayList<?> temp = m_infoList;
		// Unchecked cast: an element that is not a FastItemList100.ItemInfo makes the m_uri read
		// throw ClassCastException.
		return GetItemInfoByUri((ArrayList<ItemInfo>) temp, uri);
	}

	//设置选中
	public int SetSelectByIndex(int index) {
		// The old selection is cleared first, so an out-of-range index leaves nothing selected and
		// returns -1.
		CancelSelect();
		int out = -1;
		if (m_infoList != null && m_infoList.size() > index && index >= 0) {
			m_currentSel = out = index;
			invalidate();
		}

		return out;
	}

	//通过uri获取在list中的索引，当前索引也是选中状态
	public int SetSelectByUri(int uri) {
		CancelSelect();
		ArrayList<?> temp = m_infoList;
		int out = GetIndex((ArrayList<ItemInfo>) temp, uri);
		if (out >= 0) {
			m_currentSel = out;
			invalidate();
		}

		return out;
	}

	//获取当前索引
	public int GetSelectIndex() {
		return m_currentSel;
	}

	//去选中
	public void CancelSelect() {
		m_currentSel = -1;//不管在不再list中
		invalidate();
	}

	//单元
	public abstract static class ItemInfo extends FastHSVCore100.ItemInfo {
		public final static int URI_NONE = -16;

		/**
		 * Items left at URI_NONE share one uri, so lookups and AddItem treat them as the same
		 * item.
		 */
		public int m_uri = URI_NONE;
		public ItemConfig m_config = null;

		public ItemInfo(ItemConfig config) {
			m_config = config;
		}
	}

	//添加
	public void AddItem(int index, ItemInfo info) {
		// A null item or one whose uri is already present is ignored.
		if (m_infoList != null && info != null && GetItemInfoByUri(info.m_uri) == null) {//防空, 不存在时才添加
			if (index <= 0) {
				m_infoList.add(0, info);
				// Inserting at the head shifts any selection one place right.
				if (m_currentSel >= 0) {
					m_currentSel++;
				}
			} else if (index < m_infoList.size()) {
				m_infoList.add(index, info);
				// Example: selection 2 and insert at 1 shift the selection to 3, while an insert
				// at 3 leaves it at 2; appending past the end never moves it.
				if (m_currentSel >= index) {
					m_currentSel++;
				}
			} else {
				m_infoList.add(info);
			}
			AutoMeasureSize();
		}
	}

	//删除 根据索引
	public int DeleteItemByIndex(int index) {
		int out = -1;
		if (m_infoList != null && m_infoList.size() > index && index >= 0) {
			// Example: selection 3 and delete at 1 give 2; deleting the selected item clears the
			// selection; an invalid index, including -1 from a failed uri lookup, returns -1 with
			// no change.
			if (m_currentSel > index) {
				m_currentSel--;
			} else if (m_currentSel == index) {//被删除的不能选中
				m_currentSel = -1;//不管在不再list中
			}

			m_infoList.remove(index);
			out = index;
			AutoMeasureSize();
		}
		return out;
	}

	//删除
	public int DeleteItemByUri(int uri) {
		ArrayList<?> temp = m_infoList;
		return DeleteItemByIndex(GetIndex((ArrayList<ItemInfo>) temp, uri));
	}

	//更换顺序 不包含的uri已删除状态不做处理，若都不包含则不进行处理
	public void UpdateOrder(int[] uris) {
		if (m_infoList != null && uris != null && uris.length > 0) {
			ArrayList<?> temp = m_infoList;
			ArrayList<ItemInfo> list = (ArrayList<ItemInfo>) temp;

			Integer selUri = null;
			// The selection is tracked by uri across the reorder and looked up again afterwards.
			if (m_currentSel > -1 && m_currentSel < list.size()) {//记住选中的uri
				selUri = list.get(m_currentSel).m_uri;
			}

			// Example: list A, B, C, D with uris C, A, X gives C, A, B, D; listed items move to
			// the front in the given order, unknown or repeated uris are skipped, and the rest
			// keep their order.
			ArrayList<ItemInfo> tempList = new ArrayList<>();//删除所有符合uri的项，移动到临时列表
			for (int i = 0; i < uris.length; i++) {
				int index = GetIndex(list, uris[i]);
				if (index >= 0) {//包含才移动
					tempList.add(list.remove(index));
				}
			}

			list.addAll(0, tempList);//将临时列表更新到主列表头部

			if (selUri != null) {//存在时更新选中
				m_currentSel = GetIndex(list, selUri);
			}

			AutoMeasureSize();
		}
	}
}
