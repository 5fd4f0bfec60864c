/*
 * Holds a list of ItemInfo entries for a horizontally scrolled RecyclerView and tracks one
 * selected index, m_currentSel, where -1 means none. Selection, insertion, deletion and reordering
 * keep m_currentSel pointing at the same entry and send the matching notify calls. Item views
 * report touches through mOnClickListener. It reads each view's tag as the list position and
 * forwards down, up and click to the registered OnItemClickListener, dropping clicks while the
 * RecyclerView scrolls. setRecyclerView has to run before SetSelectByIndex with centering or
 * scrollToCenterByIndex, since both use m_parent and its LinearLayoutManager without a null check.
 */
package cn.garmevio.recycleview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.garmevio.utils.OnAnimationClickListener;

import java.util.ArrayList;

/**
 * 最简单的隐藏类Adapter，带居中功能
 */
public abstract class AbsAdapter extends RecyclerView.Adapter
{
    private final static String TAG = AbsAdapter.class.getSimpleName();

    /**
     * Supplies item size, item left, parent padding and the parent's center x that the centering
     * math uses. InitData is called on it once, in the constructor.
     */
    public AbsConfig m_config;
    protected ArrayList<ItemInfo> m_infoList = new ArrayList<ItemInfo>();
    protected OnItemClickListener m_onItemClickListener;
    protected RecyclerView m_parent;

    /**
     * Index into m_infoList. Every add, delete, move and reorder below shifts it so it keeps
     * naming the same entry.
     */
    public int m_currentSel = -1;// -1 表示没有选中
    /**
     * Set false while the RecyclerView is scrolling and true again when it goes idle. Only click
     * handling checks it; down and up events pass regardless.
     */
    protected boolean m_uiEnabled = true;
    /**
     * When true, a click selects in place and smooth-scrolls the tapped view to the center. When
     * false, onClick goes through SetSelectByIndex, which jumps and rebinds every item.
     */
    protected boolean m_isSmoothScroll = true;

    public AbsAdapter(AbsConfig m_config) {
        this.m_config = m_config;
        // InitData runs here, before the adapter binds or centers anything.
        this.m_config.InitData();
    }

    /**
     * A null list yields an empty one. No notify method is called here, so the view is not
     * refreshed by this method.
     */
    public void SetData(ArrayList<? extends ItemInfo> infoList) {
        m_infoList = new ArrayList<ItemInfo>();
        if(infoList != null)
        {
            // The list is taken by reference; a selection past the end of the new list is cleared.
            m_infoList = (ArrayList<ItemInfo>)infoList;
        }
        // Example: with 5 old items and m_currentSel 4, a new 3-item list resets it to -1, while a
        // selection of 2 would stay.
        if(m_currentSel >= m_infoList.size())
        {
            m_currentSel = -1;
        }
    }

    public static abstract class ItemInfo
    {
        /**
         * Default for m_uri. GetIndex matches a uri by plain equality, so if several items keep
         * this default, a lookup for it returns the first of them.
         */
        public static final int URI_NONE = -16;
        public int m_uri = URI_NONE;
        public ItemInfo(){
        }
    }

    public interface OnItemClickListener
    {
        /**
         * Each callback receives the item and its adapter position, taken from the view's tag.
         */
        void OnItemDown(ItemInfo top, int index);
        void OnItemUp(ItemInfo top, int index);
        void OnItemClick(ItemInfo top, int index);// 点击事件 ，自动滚动到中心
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.m_onItemClickListener = onItemClickListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.m_parent = recyclerView;
        // Registers the scroll listener that drives m_uiEnabled.
        m_parent.addOnScrollListener(mOnScrollListener);
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any state other than idle, such as dragging or settling, blocks clicks until
            // scrolling stops.
            if(newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                m_uiEnabled = true;
            }
            else
            {
                m_uiEnabled = false;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Touch handler for item views: down and up always pass through, a click only when m_uiEnabled
     * is true.
     */
    protected OnAnimationClickListener mOnClickListener = new OnAnimationClickListener(){

        @Override
        public void onAnimationClick(View view) {
            if(m_uiEnabled) {
                AbsAdapter.this.onClick(view);
            }
        }

        @Override
        public void onTouch(View view) {
            AbsAdapter.this.onDown(view);
        }

        @Override
        public void onRelease(View view) {
            AbsAdapter.this.onUp(view);
        }
    };

    /**
     * 移动ITEM中心到 父面板中心
     * @param view
     */
    protected void scrollByCenter(View view)
    {
        // Compares the view's screen x with def_parent_center_x. Example: a view at screen x 300
        // with width 100 has its center at 350. With a center of 540 the offset is -190, and
        // smoothScrollBy(-190, 0) moves the content 190 pixels right, bringing the view to the
        // center.
        if(view!=null && m_parent != null)
        {
            int[] dst = new int[2];
            view.getLocationOnScreen(dst);
            float viewCenter = dst[0] + view.getWidth()/2f;
            float center = m_config.def_parent_center_x;
            float offset = viewCenter - center;
            m_parent.smoothScrollBy((int)offset, 0);
        }
    }

    @Override
    public int getItemCount() {
        return m_infoList.size();
    }

    /**
     * Linear search returning the first position whose m_uri equals uri, or -1 for a null list or
     * no match.
     */
    public static <T extends ItemInfo> int GetIndex(ArrayList<T> arr, int uri) {
        int out = -1;
        if (arr != null) {
            int len = arr.size();
            for (int i = 0; i < len; i++) {
                if (arr.get(i).m_uri == uri) {
                    out = i;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Returns null when GetIndex finds no match.
     */
    public static <T extends ItemInfo> T GetItemInfoByUri(ArrayList<T> arr, int uri) {
        T out = null;
        int index = GetIndex(arr, uri);
        if (index >= 0) {
            out = arr.get(index);
        }
        return out;
    }

    /**
     * Same search as the static GetIndex, run over m_infoList.
     */
    public int GetIndex(int uri) {
        int out = -1;
        if (m_infoList != null) {
            int len = m_infoList.size();
            for (int i = 0; i < len; i++) {
                if (m_infoList.get(i).m_uri == uri) {
                    out = i;
                    break;
                }
            }
        }
        return out;
    }

    public ItemInfo GetItemInfoByUri(int uri) {
        ItemInfo out = null;
        int index = GetIndex(uri);
        if (index >= 0 && index < m_infoList.size()) {
            out = m_infoList.get(index);
        }
        return out;
    }

    public ItemInfo GetItemInfoByIndex(int index) {
        ItemInfo out = null;
        if (index >= 0 && index < m_infoList.size()) {
            out = m_infoList.get(index);
        }
        return out;
    }

    /**
     * CancelSelect runs first, so an out-of-range index leaves nothing selected and returns -1. A
     * valid index becomes m_currentSel. Depending on the flags, the list then jumps there and
     * OnItemClick fires, and finally every item is rebound.
     */
    public int SetSelectByIndex(int index, boolean isScrollToCenter, boolean isCallBackClick) {
        this.CancelSelect();
        int out = -1;

        if(m_infoList!=null && m_infoList.size()>index && index>=0)
        {
            m_currentSel = index;
            out = index;

            if(isScrollToCenter)
            {
                // ----------------------------------------滚动到最中间
                int parentCenter = m_config.def_parent_center_x;
                // Example: def_item_l 10, def_item_w 100 and padding 20 give 80. With a center of
                // 540 the offset is 460, so the item is placed 460 pixels in from the list's
                // start.
                int viewLeft = m_config.def_item_l + m_config.def_item_w/2
                        + m_config.def_parent_left_padding;

                int offset = parentCenter - viewLeft;
                // -----------------------------------------
                LinearLayoutManager mLayoutManager = (LinearLayoutManager)m_parent.getLayoutManager();
                // scrollToPositionWithOffset jumps without animation, unlike the smoothScrollBy
                // used after a tap.
                mLayoutManager.scrollToPositionWithOffset(m_currentSel, offset);
            }

            if(isCallBackClick)
            {
                if (m_onItemClickListener!=null){
                    m_onItemClickListener.OnItemClick(m_infoList.get(m_currentSel), m_currentSel);
                }
            }

            // Rebinds every item, so both the new selection and the one cleared by CancelSelect
            // redraw.
            this.notifyDataSetChanged();
        }

        return out;
    }

    /**
     * Selects, centers and fires the click callback.
     */
    public int SetSelectByIndex(int index) {
        return this.SetSelectByIndex(index, true, true);
    }

    /**
     * 根据Uri设置选择项
     * @param uri
     * @param isScrollToCenter 是否自动滚动到中心位置
     * @param isCallBackClick 是否触发onclick事件
     * @return
     */
    public int SetSelectByUri(int uri, boolean isScrollToCenter, boolean isCallBackClick) {
        // An unknown uri gives -1, which SetSelectByIndex treats as clearing the selection and
        // returning -1.
        int out = AbsAdapter.GetIndex(m_infoList, uri);
        return SetSelectByIndex(out, isScrollToCenter, isCallBackClick);
    }

    public int SetSelectByUri(int uri) {
        return this.SetSelectByUri(uri, true, true);
    }

    public int GetSelectIndex() {
        return m_currentSel;
    }

    /**
     * Only the previously selected row is rebound. With no selection, nothing happens.
     */
    public void CancelSelect() {
        if(m_currentSel!=-1)
        {
            int temp = m_currentSel;
            m_currentSel = -1;
            this.notifyItemChanged(temp);
        }
    }

    /**
     * 根据Uri定位到中心位置
     */
    public void scrollToCenterByUri(int uri){
        int index = AbsAdapter.GetIndex(m_infoList, uri);
        scrollToCenterByIndex(index);
    }

    /**
     * Moves the list without changing the selection or firing any callback.
     */
    public void scrollToCenterByIndex(int index){
        // ----------------------------------------滚动到最中间
        int parentCenter = m_config.def_parent_center_x;
        int viewLeft = m_config.def_item_l + m_config.def_item_w/2
                + m_config.def_parent_left_padding;

        // Same formula as SetSelectByIndex, so for the same config the two place the item alike.
        int offset = parentCenter - viewLeft;
        // -----------------------------------------
        LinearLayoutManager mLayoutManager = (LinearLayoutManager)m_parent.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(index, offset);
    }

    /**
     * An index of 0 or less inserts at the front; an index at or beyond size appends. The
     * selection moves up one when the new item lands at or before it. Example: with 4 items and
     * m_currentSel 2, AddItem(1, x) inserts at 1 and moves the selection to 3, while AddItem(9, x)
     * appends at 4 and leaves it at 2.
     */
    public void AddItem(int index, ItemInfo info) {
        if(m_infoList != null && info != null)
        {
            if(index <= 0)
            {
                m_infoList.add(0, info);
                index = 0;
                if(this.m_currentSel >= 0)
                {
                    this.m_currentSel ++;
                }
            }
            else if(index<m_infoList.size())
            {
                m_infoList.add(index, info);
                if(m_currentSel >= index)
                {
                    m_currentSel ++;
                }
            }
            else
            {
                m_infoList.add(info);
                index = m_infoList.size() - 1;
            }
            // Notifies at the clamped index, where the insert actually happened.
            this.notifyItemInserted(index);
            // Rebinds everything from the insert point to the end, because those positions, and so
            // their view tags, have shifted.
            this.notifyItemRangeChanged(index, m_infoList.size() - index);
        }
    }

    /**
     * Returns the removed index, or -1 when it is out of range. Example: with m_currentSel 3,
     * deleting 1 makes it 2, deleting 3 clears it to -1, and deleting 5 leaves it at 3.
     */
    public int DeleteItemByIndex(int index) {
        int out = -1;
        if(m_infoList!=null && m_infoList.size()>index && index>=0)
        {
            //-------
            if(m_currentSel > index)
            {
                m_currentSel--;
            }
            else if(m_currentSel == index)
            {
                m_currentSel = -1;
            }
            //---------------
            m_infoList.remove(index);
            out = index;
            //----
            this.notifyItemRemoved(index);
            // Rebinds the shifted tail so its position tags match the list again.
            this.notifyItemRangeChanged(index, m_infoList.size() - index);
        }

        return out;
    }

    /**
     * 根据uri删除Item
     * @param uri
     * @return
     */
    public int DeleteItemByUri(int uri){
        // An unknown uri gives -1, which makes DeleteItemByIndex return -1 without changing
        // anything.
        int index = GetIndex(m_infoList, uri);
        return DeleteItemByIndex(index);
    }

    /**
     * Moves the items whose uris appear in uris to the front, in that order, and leaves the rest
     * after them in their old relative order. Unknown uris are skipped. Example: items A, B, C, D
     * with order {C, A} become C, A, B, D.
     */
    public void UpdateOrder(int[] uris) {
        if (m_infoList != null && uris != null && uris.length>0) {
            ArrayList<ItemInfo> list = (ArrayList<AbsAdapter.ItemInfo>) m_infoList;//copy refernece
            Integer selUri = null;
            if(m_currentSel>-1)
            {
                // The uri is kept instead of the index because the index changes during the
                // reorder.
                selUri = list.get(m_currentSel).m_uri;
            }

            ArrayList<ItemInfo> tempList = new ArrayList<>();
            for(int i=0; i<uris.length; i++)
            {
                int index = GetIndex(list, uris[i]);
                if(index>=0)
                {
                    // Removing the item from list means later lookups and the final addAll see
                    // only the remaining items.
                    tempList.add(list.remove(index));
                }
            }
            list.addAll(0, tempList);

            // If several items share the selected uri, the first one in the new order becomes
            // selected.
            if(selUri!=null)
                m_currentSel = GetIndex(list, selUri.intValue());

            this.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and drops the listener without notifying the RecyclerView. m_currentSel is
     * not changed here.
     */
    public void ClearAll(){
        m_infoList.clear();
        m_onItemClickListener = null;
        if (m_config != null){
            m_config.ClearAll();
        }
    }

    /**
     * Returns the adapter's own list. Changes made through it skip selection tracking and
     * notifications.
     */
    public ArrayList<ItemInfo> getInfoList(){
        return m_infoList;
    }

    public void setAnimDuration(int duration) {
        if (mOnClickListener != null) {
            mOnClickListener.setAnimDuration(duration);
        }
    }

    public void setAminScale(float scale){
        if (mOnClickListener != null){
            mOnClickListener.setTouchScale(scale);
        }
    }

    /**
     * The tag must be the Integer position that BaseAdapter sets at bind time; a tag of another
     * type fails the cast.
     */
    protected void onUp(View v){
        if(v.getTag() != null){
            int position = (int) v.getTag();
            if (m_onItemClickListener!=null){
                m_onItemClickListener.OnItemUp(m_infoList.get(position), position);
            }
        }
    }

    protected void onDown(View v){
        if(v.getTag() != null){
            int position = (int) v.getTag();
            if (m_onItemClickListener!=null){
                m_onItemClickListener.OnItemDown(m_infoList.get(position), position);
            }
        }
    }

    /**
     * In smooth mode, only the old and new rows are rebound, the tapped view glides to the center,
     * and OnItemClick fires even if the item was already selected. Otherwise SetSelectByIndex
     * jumps, rebinds everything and fires the callback.
     */
    protected void onClick(View v){
        if(v.getTag() != null){
            int position = (int) v.getTag();
            if (m_isSmoothScroll){
                if(this.m_currentSel != position)
                {
                    int originIndex = this.m_currentSel;

                    this.m_currentSel = position;

                    if(originIndex != -1)
                    {
                        this.notifyItemChanged(originIndex);
                    }

                    this.notifyItemChanged(this.m_currentSel);
                }

                scrollByCenter(v);

                if (m_onItemClickListener!=null){
                    m_onItemClickListener.OnItemClick(m_infoList.get(position), position);
                }
            }else {
                SetSelectByIndex(position);
            }
        }

    }
}
