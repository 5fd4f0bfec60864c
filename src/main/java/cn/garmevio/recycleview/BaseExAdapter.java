/*
 * Drives a horizontal RecyclerView strip of groups, each of which can expand in place to show its
 * sub-items. The adapter keeps three indexes that its methods all share: m_hasOpen for the
 * expanded group, the inherited m_currentSel for the selected group, and m_currentSubSel for the
 * selected sub-item. Touches on a group view go through the drag listener, and touches on
 * sub-items go through the click listener. These reach onClick, onLongClick, onUp and onDown,
 * which map the view back to its group through the container tag and then update the indexes,
 * animate the container and scroll. Uri-based selection and scrolling first resolve the uri to a
 * (group, sub) pair and then delegate to the index versions. Inserts and deletes shift the indexes
 * so that they keep pointing at the same entries.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * description: 可展开的tab条的adapter
 */
public abstract class BaseExAdapter extends AbsDragAdapter
{
    private static final String TAG = "AbsExAdapter";
    /**
     * View type that getItemViewType returns for every entry that is an ItemInfo of this class;
     * onCreateViewHolder builds a holder only for this type.
     */
    protected static final int VIEW_TYPE_EX = 0x10000000;
    /**
     * -1 means no group is open. Paths that open a new group close or rebind the previously open
     * one, and onBindViewHolder derives each container's open state from this value.
     */
    protected int m_hasOpen = -1;//有展开项的索引
    /**
     * Slot in the selected group's m_uris, or -1 when nothing is selected. SetSelectByIndex
     * accepts only values from 1 to m_uris.length - 1.
     */
    protected int m_currentSubSel = -1;//当前点击索引

    /**
     * 带子项的分组数据信息，m_uris[0]为分组自身的uri
     */
    public static abstract class ItemInfo extends AbsDragAdapter.ItemInfo
    {
        /**
         * Slot 0 is the group's own uri and later slots are sub-item uris, so length - 1 is the
         * sub-item count used by getSubItemsWidth.
         */
        public int[] m_uris;

        {
            // The instance initializer runs after the superclass constructor, so slot 0 copies
            // m_uri as it stands then; a later change to m_uri does not update this array.
            m_uris = new int[1];
            m_uris[0] = m_uri;
        }

        public ItemInfo()
        {
        }
    }

    /**
     * description:
     * 点击监听
     */
    public interface OnItemClickListener extends AbsAdapter.OnItemClickListener
    {
        /**
         * Each callback receives the group's info, its adapter position and a sub-item index.
         */
        void OnItemClick(ItemInfo view, int index, int subIndex);

        void OnItemUp(ItemInfo view, int index, int subIndex);

        void OnItemDown(ItemInfo view, int index, int subIndex);
    }

    public BaseExAdapter(AbsExConfig itemConfig)
    {
        super(itemConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType)
    {
        ExViewHolder viewHolder = null;
        // Any other view type leaves the holder null. The container gets the configured default
        // width and height as its layout params.
        if (viewType == VIEW_TYPE_EX)
        {
            BaseItemContainer itemContainer = this.initItem(parent.getContext(), (AbsExConfig) m_config);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(m_config.def_item_w, m_config.def_item_h);
            itemContainer.setLayoutParams(params);
            viewHolder =  new ExViewHolder(itemContainer);
        }
        return viewHolder;
    }

    /**
     * Subclasses build the container view, with its group view and sub-item views, from the shared
     * config.
     */
    protected abstract BaseItemContainer initItem(Context context, AbsExConfig config);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == VIEW_TYPE_EX)
        {
            BaseItemContainer item = (BaseItemContainer) holder.itemView;
            item.setItemInfo((ItemInfo) m_infoList.get(position), position);
            // The tag holds the adapter position and is read back by the click, touch and lookup
            // methods to find the group; it is rewritten on every bind because holders are
            // recycled.
            item.setTag(position);
            item.mGroupItem.setVisibility(View.VISIBLE);
            // Open state is reapplied from m_hasOpen because a recycled container may still show
            // the state of a previous position.
            if (m_hasOpen == position)
            {
                item.setState(true);
            }
            else
            {
                item.setState(false);
            }
            // A highlight is shown only in the selected group and only when a sub-item index is
            // set.
            if (m_currentSel == position && m_currentSubSel != -1)
            {
                item.setSelected(m_currentSubSel);
            }
            else
            {
                item.setUnSelected();
            }
            // Sub-items feed the click path, while the group view uses the drag listener so that a
            // long press can start a drag.
            for (int i = 0; i < item.mSubItems.size(); i++)
            {
                item.mSubItems.get(i).setOnTouchListener(mOnClickListener);
            }
            item.mGroupItem.setOnTouchListener(mOnDragClickListener);
        }
    }

    @Override
    protected void onUp(View v)
    {
        // Reports a release on a sub-item, using the position stored in the parent container's
        // tag; views without a tagged container parent are ignored.
        int position;
        if(v.getParent() instanceof BaseItemContainer)
        {
            BaseItemContainer itemContainer = (BaseItemContainer) v.getParent();
            if (itemContainer.getTag() != null)
            {
                position = (int) itemContainer.getTag();
                if (v instanceof BaseItem)
                {
                    // The sub-item index is the view's child index in the container minus one.
                    int subIndex = itemContainer.indexOfChild(v) - 1;
                    if (m_onItemClickListener != null)
                    {
                        ((OnItemClickListener) m_onItemClickListener).OnItemUp((ItemInfo) m_infoList.get(position), position, subIndex);
                    }
                }
            }
        }
    }

    @Override
    protected void onDown(View v)
    {
        // Same routing as onUp, but for a press.
        int position;
        if(v.getParent() instanceof BaseItemContainer)
        {
            BaseItemContainer itemContainer = (BaseItemContainer) v.getParent();
            if (itemContainer.getTag() != null)
            {
                position = (int) itemContainer.getTag();
                if (v instanceof BaseItem)
                {
                    int subIndex = itemContainer.indexOfChild(v) - 1;
                    if (m_onItemClickListener != null)
                    {
                        ((OnItemClickListener) m_onItemClickListener).OnItemDown((ItemInfo) m_infoList.get(position), position, subIndex);
                    }
                }
            }
        }
    }

    public static class ExViewHolder extends RecyclerView.ViewHolder
    {
        public ExViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * In onGroupClick, when a selected sub-item exists, this chooses whether the opening animation
     * centres that sub-item (true) or aligns the group by scrollByLeft.
     */
    protected boolean isScrollToSubOrGroup = true;

    /**
     * Scrolls by a fraction of the gap between the view's on-screen x and the parent's left plus
     * def_item_l. For example, x 300, left 0 and def_item_l 20 give 280; at percent 0.5 the call
     * scrolls 140.
     */
    protected void scrollByLeft(final View v, float percent)
    {
        if (v != null && m_parent != null)
        {
            float left = m_parent.getLeft();
            int[] temp = new int[2];
            v.getLocationOnScreen(temp);
            float centerX = temp[0];
            float offset = centerX - left - m_config.def_item_l;
            float scrollX = offset * percent;
            m_parent.smoothScrollBy((int) scrollX, 0);
        }
    }

    @Override
    protected void onClick(View v)
    {
        BaseItemContainer curItem;
        int position;
        if (v.getParent() instanceof BaseItemContainer)
        {
            curItem = (BaseItemContainer) v.getParent();
            // BaseGroup is tested before BaseItem because BaseGroup extends BaseItem; in the
            // reverse order a group view would take the sub-item branch.
            position = (int) curItem.getTag();
            if (v instanceof BaseGroup)
            {
                onGroupClick((BaseGroup) v, position);
            }
            else if (v instanceof BaseItem)
            {
                onSubClick((BaseItem) v, position);
            }
        }
    }

    @Override
    protected void onLongClick(View v)
    {
        // Only a group view inside a container can start a drag; every other case calls onReStore
        // on the drag listener.
        if (v instanceof BaseGroup && v.getParent() instanceof BaseItemContainer)
        {
            BaseItemContainer parent = (BaseItemContainer) v.getParent();
            int position = (int) parent.getTag();
            if (m_onDragCallBack != null)
            {
                m_onDragCallBack.onLongClick((ItemInfo) m_infoList.get(position), position);
            }
            if (((ItemInfo) m_infoList.get(position)).m_canDrag && m_parent instanceof DragRecycleView)
            {
                // If the open group lies left of the pressed one and is on screen, closing it
                // frees its sub-items' width, so the list is scrolled back by that width.
                if (position > m_hasOpen && m_hasOpen != -1 && getVisibleItem(m_hasOpen) != null)
                {
                    m_parent.smoothScrollBy(-getSubItemsWidth(m_hasOpen), 0);
                }
                closeItem(m_hasOpen);
                m_hasOpen = -1;
                onDragStart(m_parent.getChildViewHolder(parent));
            }
            else
            {
                mOnDragClickListener.onReStore();
            }
        }
        else
        {
            mOnDragClickListener.onReStore();
        }
    }

    @Override
    public void onDragEnd(final RecyclerView.ViewHolder viewHolder)
    {
        if (viewHolder.itemView instanceof BaseItemContainer)
        {
            // getAdapterPosition can be -1 while the layout is pending, hence the range check.
            int position = viewHolder.getAdapterPosition();
            if (m_onDragCallBack != null && position >= 0 && position < m_infoList.size())
            {
                m_onDragCallBack.onDragEnd((ItemInfo) m_infoList.get(position), position);
            }
        }
    }

    /**
     * For example, m_uris of length 4 (three sub-items), def_sub_w 60 and def_sub_l 10 give
     * (60+10)*3 = 210. An out-of-range position gives 0.
     */
    protected int getSubItemsWidth(int position)
    {
        int w = 0;
        if (position >= 0 && position < m_infoList.size())
        {
            int size = ((ItemInfo) m_infoList.get(position)).m_uris.length - 1;
            int def_sub_l = ((AbsExConfig) m_config).def_sub_l;
            w = (((AbsExConfig) m_config).def_sub_w + def_sub_l)* size;
        }
        return w;
    }

    /**
     * Toggles the group: an open group closes and centres its group view; otherwise any other open
     * group closes and this one opens.
     */
    protected void onGroupClick(BaseGroup group, int position)
    {
        group.onClick();
        final BaseItemContainer item = (BaseItemContainer) group.getParent();
        if (item.isOpen)
        {
            m_hasOpen = -1;
            item.onClose();
            scrollByCenter(item.mGroupItem);
        }
        else
        {
            if (m_hasOpen != -1 && m_hasOpen != position)
            {
                closeItem(m_hasOpen);
            }
            m_hasOpen = position;
            // Sub-item views are created here, so their touch listeners can only be attached after
            // this call.
            item.addItemViews();
            for (int i = 0; i < item.mSubItems.size(); i++)
            {
                item.mSubItems.get(i).setOnTouchListener(mOnClickListener);
            }
            item.onOpen();
            // The animation callback runs with the animation's progress and chooses the scroll
            // target each frame.
            if (m_currentSel == position && m_currentSubSel != -1)
            {
                final BaseItem selectItem = item.setSelected(m_currentSubSel);
                item.setAnimationCallBack(new BaseItemContainer.AnimationCallBack()
                {
                    @Override
                    public void onChange(float percent)
                    {
                        if(isScrollToSubOrGroup)
                        {
                            scrollByCenter(selectItem);
                        }
                        else
                        {
                            scrollByLeft(item.mGroupItem, percent);
                        }
                    }
                });
            }
            else
            {
                item.setAnimationCallBack(new BaseItemContainer.AnimationCallBack()
                {
                    @Override
                    public void onChange(float percent)
                    {
                        scrollByLeft(item.mGroupItem, percent);
                    }
                });
            }
        }
    }

    /**
     * A container on screen animates closed. One off screen is rebound instead, and
     * onBindViewHolder then reads m_hasOpen, which callers reset right after this call.
     */
    protected void closeItem(int position)
    {
        BaseItemContainer item = getVisibleItem(position);
        if (item != null)
        {
            item.onClose();
        }
        else
        {
            notifyItemChanged(position);
        }
    }

    /**
     * Searches only the children the LinearLayoutManager has attached, matching the stored tag; it
     * returns null when the position is off screen. The parent's layout manager must be a
     * LinearLayoutManager.
     */
    protected BaseItemContainer getVisibleItem(int position)
    {
        BaseItemContainer itemContainer = null;
        LinearLayoutManager layoutManager = (LinearLayoutManager) m_parent.getLayoutManager();
        for (int i = 0; i < layoutManager.getChildCount(); i++)
        {
            if (layoutManager.getChildAt(i) instanceof BaseItemContainer)
            {
                BaseItemContainer item = (BaseItemContainer) layoutManager.getChildAt(i);
                if (item.getTag() != null && (int) item.getTag() == position)
                {
                    itemContainer = item;
                    break;
                }
            }
        }
        return itemContainer;
    }

    protected void onSubClick(final BaseItem subItem, int position)
    {
        subItem.onClick();

        final BaseItemContainer item = (BaseItemContainer) subItem.getParent();
        // The previously selected group is rebound so that it loses its highlight.
        if (m_currentSel != -1 && m_currentSel != position)
        {
            notifyItemChanged(m_currentSel);
        }
        // Unlike onUp and onDown, the stored sub index is the raw child index in the container.
        m_currentSubSel = item.indexOfChild(subItem);
        m_currentSel = position;
        item.setSelected(m_currentSubSel);
        scrollByCenter(subItem);

        // If another group was open it is rebound to close, and this group opens with scrolling
        // that tracks the tapped sub-item.
        if(m_hasOpen != position)
        {
            notifyItemChanged(m_hasOpen);
            m_hasOpen = position;
            item.onOpen();
            item.setAnimationCallBack(new BaseItemContainer.AnimationCallBack()
            {
                @Override
                public void onChange(float percent)
                {
                    scrollByCenter(subItem);
                }
            });
        }

        if (m_onItemClickListener != null)
        {
            ((OnItemClickListener) m_onItemClickListener).OnItemClick((ItemInfo) m_infoList.get(m_currentSel), m_currentSel, m_currentSubSel);
        }
    }

    /**
     * Returns null when the list is null or the index is not below its size.
     */
    public ItemInfo GetGroupItemInfoByIndex(int index)
    {
        ItemInfo out = null;
        if (m_infoList != null && m_infoList.size() > index)
        {
            out = (ItemInfo) m_infoList.get(index);
        }
        return out;
    }

    /**
     * Compares only slot 0, so it finds groups and never sub-items; the first match wins.
     */
    public ItemInfo GetGroupItemInfoByUri(int uri)
    {
        ItemInfo out = null;
        if (m_infoList != null)
        {
            int len = m_infoList.size();
            ItemInfo temp;
            for (int i = 0; i < len; i++)
            {
                temp = (ItemInfo) m_infoList.get(i);
                if (temp.m_uris[0] == uri)
                {
                    out = temp;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Same match on slot 0 over any list, returning the position or -1.
     */
    public <T extends ItemInfo> int GetGroupIndex(ArrayList<T> arr, int uri)
    {
        int out = -1;
        if (arr != null)
        {
            int len = arr.size();
            T temp;
            for (int i = 0; i < len; i++)
            {
                temp = arr.get(i);
                if (temp.m_uris[0] == uri)
                {
                    out = i;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Returns {group, sub}. For example, with m_uris {5,7,9}, uri 9 gives {i,2}, while uri 5 gives
     * {i,-1} because a group's own uri leaves the sub slot at -1. An unknown uri gives {-1,-1}.
     */
    public static int[] GetSubIndexByUri(ArrayList<? extends ItemInfo> arr, int uri)
    {
        int[] out = new int[]{-1, -1};
        if (arr != null)
        {
            int len = arr.size();
            ItemInfo temp;
            int index;
            for (int i = 0; i < len; i++)
            {
                temp = arr.get(i);
                index = HasId(temp.m_uris, uri);
                if (index > -1)
                {
                    out[0] = i;
                    if (index > 0)
                    {
                        out[1] = index;
                    }
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Linear search returning the first matching slot, or -1.
     */
    private static int HasId(int[] ids, int id)
    {
        int out = -1;
        if (ids != null)
        {
            for (int i = 0; i < ids.length; i++)
            {
                if (ids[i] == id)
                {
                    out = i;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * A group's own uri resolves to sub -1. SetSelectByIndex then opens the group but selects
     * nothing and returns -1.
     */
    @Override
    public int SetSelectByUri(int uri)
    {
        ArrayList<?> tempInfo = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) tempInfo, uri);
        return SetSelectByIndex(outs[0], outs[1], true, true, true);
    }

    @Override
    public int SetSelectByIndex(int index)
    {
        // Picks the group's first sub-item, slot 1.
        return SetSelectByIndex(index, 1, true, true, true);
    }

    @Override
    public int SetSelectByUri(int uri, boolean isScrollToCenter, boolean isCallBackClick)
    {
        ArrayList<?> tempInfo = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) tempInfo, uri);
        return SetSelectByIndex(outs[0], outs[1], true, isScrollToCenter, isCallBackClick);
    }

    public int SetSelectByUri(int uri, boolean isOpen, boolean isScrollToCenter, boolean isCallBackClick)
    {
        ArrayList<?> tempInfo = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) tempInfo, uri);
        return SetSelectByIndex(outs[0], outs[1], isOpen, isScrollToCenter, isCallBackClick);
    }

    public int SetSelectByUri(int uri, int subIndex)
    {
        ArrayList<?> temp = m_infoList;
        return SetSelectByIndex(GetGroupIndex((ArrayList) temp, uri), subIndex, true, true, true);
    }

    public int SetSelectByUri(int uri, int subIndex, boolean isOpen, boolean isScrollToCenter, boolean isCallBackClick)
    {
        ArrayList<?> temp = m_infoList;
        return SetSelectByIndex(GetGroupIndex((ArrayList) temp, uri), subIndex, isOpen, isScrollToCenter, isCallBackClick);
    }

    /**
     * Returns the group index when a sub-item was selected and -1 otherwise. Opening happens
     * before the sub-index check, so an invalid sub index still opens a valid group.
     */
    public int SetSelectByIndex(int index, int subIndex, boolean isOpen, boolean isScrollToCenter, boolean isCallBackClick)
    {
        int out = -1;
        if (m_infoList != null && m_infoList.size() > index && index >= 0)
        {
            if(isOpen)
            {
                setOpenIndex(index);
            }
            ItemInfo temp = (ItemInfo) m_infoList.get(index);
            if (subIndex > 0 && subIndex < temp.m_uris.length)
            {
                m_currentSel = index;
                out = index;
                m_currentSubSel = subIndex;
                if (isScrollToCenter)
                {
                    int parentCenter = m_config.def_parent_center_x;
                    // Builds the sub-item's centre x measured from the group start. For example,
                    // item_l 10, item_w 80 and padding 20 give 110; with sub_l 5, sub_w 60,
                    // sub_padding_l 5 and subIndex 2 this adds 70, then 5+30, giving 215. A centre
                    // of 540 yields offset 325.
                    int itemEnd = m_config.def_item_l + m_config.def_item_w + m_config.def_parent_left_padding;
                    int viewLeft = itemEnd + (((AbsExConfig) m_config).def_sub_l + ((AbsExConfig) m_config).def_sub_w + ((AbsExConfig) m_config).def_sub_padding_l) * (subIndex - 1);
                    viewLeft += ((AbsExConfig) m_config).def_sub_l + ((AbsExConfig) m_config).def_sub_w / 2;

                    int offset = parentCenter - viewLeft;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) m_parent.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(m_currentSel, offset);
                }
                if(isCallBackClick)
                {
                    if (m_onItemClickListener != null)
                    {
                        ((OnItemClickListener) m_onItemClickListener).OnItemClick((ItemInfo) m_infoList.get(m_currentSel), m_currentSel, m_currentSubSel);
                    }
                }
                // A full rebind applies the new selection and open state to every visible
                // container.
                notifyDataSetChanged();
            }
        }
        return out;
    }

    public int SetSelectByIndex(int index, int subIndex)
    {
        return SetSelectByIndex(index, subIndex, true, true, true);
    }

    @Override
    public void scrollToCenterByUri(int uri)
    {
        ArrayList<?> tempInfo = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) tempInfo, uri);
        // A sub-item uri centres that sub-item. A group uri or an unknown uri scrolls to the
        // group, and the -1 of an unknown uri fails the range check there.
        if (outs[1] > 0)
        {
            scrollToCenterByIndex(outs[0], outs[1], true);
        }
        else
        {
            scrollToGroupByIndex(outs[0], true);
        }
    }

    @Override
    public void scrollToCenterByIndex(int index)
    {
        scrollToCenterByIndex(index, 1, true);
    }

    public void scrollToGroupByUri(int uri)
    {
        ArrayList<?> tempInfo = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) tempInfo, uri);
        scrollToGroupByIndex(outs[0], true);
    }

    /**
     * Puts the group's start at the left padding. With isOpen false, the group is rebound closed
     * if it was the open one.
     */
    public void scrollToGroupByIndex(int index, boolean isOpen)
    {
        if (m_infoList != null && m_infoList.size() > index && index >= 0)
        {
            if(isOpen)
            {
                setOpenIndex(index);
            }
            else
            {
                if(m_hasOpen == index)
                {
                    notifyItemChanged(index);
                    m_hasOpen = -1;
                }
            }

            LinearLayoutManager layoutManager = (LinearLayoutManager) m_parent.getLayoutManager();
            // The negative offset uses the layout manager's own positioning and does not animate.
            layoutManager.scrollToPositionWithOffset(index, -m_config.def_parent_left_padding);
        }
    }

    /**
     * Scrolls relative to the current position by the sub-item centre minus the parent centre;
     * this sum omits def_parent_left_padding. For example, item_l 10, item_w 80, sub_l 5, sub_w 60
     * and subIndex 1 give 125; a centre of 540 makes an offset of -415. hasAmn chooses between
     * smooth and instant scrolling.
     */
    public void scrollToCenterByIndex(int index, int subIndex, boolean hasAmn)
    {
        if (m_infoList != null && m_infoList.size() > index && index >= 0)
        {
            int parentCenter = m_config.def_parent_center_x;
            int itemEnd = m_config.def_item_l + m_config.def_item_w;
            int viewLeft = itemEnd + (((AbsExConfig) m_config).def_sub_l + ((AbsExConfig) m_config).def_sub_w + ((AbsExConfig) m_config).def_sub_padding_l) * (subIndex - 1);
            viewLeft += ((AbsExConfig) m_config).def_sub_l + ((AbsExConfig) m_config).def_sub_w / 2;
            int offset = viewLeft - parentCenter;
            setOpenIndex(index);
            if (hasAmn)
            {
                m_parent.smoothScrollBy(offset, 0);
            }
            else
            {
                m_parent.scrollBy(offset, 0);
            }
        }
    }

    @Override
    public void AddItem(int index, AbsAdapter.ItemInfo info)
    {
        if (m_infoList != null && info != null)
        {
            // Indexes at or below zero insert at the front; indexes past the end append.
            if (index <= 0)
            {
                index = 0;
                m_infoList.add(0, info);
                if (m_currentSel >= 0)
                {
                    m_currentSel++;
                }
            }
            else if (index < m_infoList.size())
            {
                m_infoList.add(index, info);
                if (m_currentSel >= index)
                {
                    m_currentSel++;
                }
            }
            else
            {
                m_infoList.add(info);
                index = m_infoList.size() - 1;
            }
            // Uses the position where the item was actually inserted.
            if(m_hasOpen >= index)
            {
                m_hasOpen++;
            }
            this.notifyItemInserted(index);
            // Later positions are rebound because their containers' tags still hold the old
            // positions.
            this.notifyItemRangeChanged(index, m_infoList.size() - index);
        }
    }

    @Override
    public int DeleteItemByUri(int uri)
    {
        ArrayList<?> temp = m_infoList;
        int[] outs = GetSubIndexByUri((ArrayList) temp, uri);
        return DeleteItemByIndex(outs[0]);
    }

    @Override
    public int DeleteItemByIndex(int index)
    {
        int out = -1;
        if (m_infoList != null && m_infoList.size() > index && index >= 0)
        {
            // Indexes are adjusted before removal. Deleting the selected group clears both
            // selection indexes, and deleting the open group clears m_hasOpen.
            if (m_currentSel > index)
            {
                m_currentSel--;
            }
            else if (m_currentSel == index)
            {
                m_currentSel = -1;
                m_currentSubSel = -1;
            }

            if (m_hasOpen > index)
            {
                m_hasOpen--;
            }
            else if (m_hasOpen == index)
            {
                m_hasOpen = -1;
            }

            m_infoList.remove(index);
            out = index;
            this.notifyItemRemoved(index);
            // Shifted rows are rebound so that their tags match their new positions.
            this.notifyItemRangeChanged(index, m_infoList.size() - index);
        }
        return out;
    }

    @Override
    public void CancelSelect()
    {
        // Calls the inherited cancel only when a sub-item is selected, so a repeated call does
        // nothing.
        if (m_currentSubSel != -1)
        {
            m_currentSubSel = -1;
            super.CancelSelect();
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Entries of any other type give -1, for which onCreateViewHolder returns no holder.
        if (m_infoList.get(position) instanceof ItemInfo)
        {
            return VIEW_TYPE_EX;
        }
        return -1;
    }

    public void setOpenIndex(int index)
    {
        // When the index changes, the old and new groups are both rebound so that binding applies
        // the new m_hasOpen; passing -1 just closes the old group.
        if(m_hasOpen != index)
        {
            int temp = m_hasOpen;
            m_hasOpen = index;
            if(temp != -1)
            {
                notifyItemChanged(temp);
            }
            if(index != -1)
            {
                notifyItemChanged(index);
            }
        }
    }

    public void setScrollToSubOrGroup(boolean scrollToSubOrGroup)
    {
        isScrollToSubOrGroup = scrollToSubOrGroup;
    }
}
