/*
 * Adds long-press dragging and deletion on top of AbsAdapter, working with DragRecycleView through
 * IItemTouchHelperAdapter. A long press on a draggable item asks the DragRecycleView to start the
 * drag. Each move then relocates the list entry, shifts m_currentSel, rewrites the position tags
 * of visible views and notifies the move. Where an OnDragCallBack is set, it is called before the
 * adapter acts on each event. mOnDragClickListener routes click, down and up the same way
 * AbsAdapter's listener does, and adds long press.
 */
package cn.garmevio.recycleview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 在父类基础上增加ITEM拖动功能，移动，删除等功能。
 * 注意：viewHolder重置到初始位置后会显示itemView，并不会改变其它的状态，比如触发onclick事件后，
 * 继续使用touchEvent操作若已经触发onclick，则需要我们自己重置状态。
 */
public abstract class AbsDragAdapter extends AbsAdapter implements IItemTouchHelperAdapter
{
    protected OnDragCallBack m_onDragCallBack;

    public AbsDragAdapter(AbsConfig m_config) {
        super(m_config);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bound view is made visible again, whatever state a drag left it in.
        holder.itemView.setVisibility(View.VISIBLE);
    }

    /**
     * List entries must be this subclass, because the drag code casts them to it.
     */
    public static abstract class ItemInfo extends AbsAdapter.ItemInfo
    {
        /**
         * Checked on long press. When false, the press only fires onLongClick and calls onReStore
         * on the listener.
         */
        public boolean m_canDrag = false;
    }

    public interface OnDragCallBack
    {
        /**
         * 触发长按事件
         */
        void onLongClick(ItemInfo info, int index);
        /**
         * 拖动触发的回调,注视内部的逻辑不要在这里做修改。
         */
        void onDragStart(ItemInfo info, int index);
        /**
         * item Move中触发的回调，此时position已经移动到了指定位置index。注视内部的逻辑不要修改
         */
        void onItemMove(ItemInfo info, int fromPostion, int toPosition);
        /**
         * 触发删除操作，类似于删除按钮的功能。
         */
        void onItemDelete(ItemInfo info, int index);
        /**
         * item 拖动状态结束回调
         */
        void onDragEnd(ItemInfo info, int index);
    }

    /**
     * setLongClickable keeps this flag in step with mOnDragClickListener.
     */
    protected boolean isLongClickable = false;

    protected void onLongClick(View v)
    {
        if (v.getTag() != null) {
            int position = (int) v.getTag();
            if (m_onDragCallBack!=null){
                m_onDragCallBack.onLongClick((ItemInfo) m_infoList.get(position), position);
            }

            // A drag starts only for a draggable item shown in a DragRecycleView. Every other long
            // press, including one on an untagged view, calls onReStore.
            if (((ItemInfo)m_infoList.get(position)).m_canDrag && m_parent instanceof DragRecycleView ){
                onDragStart(m_parent.getChildViewHolder(v));
            }else {
                mOnDragClickListener.onReStore();
            }
        }else {
            mOnDragClickListener.onReStore();
        }
    }

    @Override
    public void onDragStart(RecyclerView.ViewHolder viewHolder)
    {
        int position = viewHolder.getAdapterPosition();
        // The callback sees the item before DragRecycleView starts the drag.
        if (this.m_onDragCallBack!=null){
            m_onDragCallBack.onDragStart((ItemInfo)m_infoList.get(position), position);
        }
        ((DragRecycleView) m_parent).onDragStart(viewHolder);
    }

    /**
     * Example: a move from 2 to 5 takes the entry out at 2 and inserts it at 5, so entries 3 to 5
     * shift down one. A selection at 4 becomes 3, one at 2 becomes 5, and one at 6 stays.
     */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
    {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // For neighbours, the two tags are simply swapped. For longer jumps, the tags of the
        // visible views in between are shifted first, and then the dragged view gets its new
        // position.
        if(Math.abs(fromPosition - toPosition)<=1){
            viewHolder.itemView.setTag(toPosition);
            target.itemView.setTag(fromPosition);
        }else {
            changViewTag(fromPosition, toPosition);
            viewHolder.itemView.setTag(toPosition);
        }

        if (this.m_onDragCallBack!=null){
            // The callback runs before the list changes, so get(fromPosition) is still the dragged
            // item.
            m_onDragCallBack.onItemMove((ItemInfo)m_infoList.get(fromPosition), fromPosition, toPosition);
        }

        AbsAdapter.ItemInfo itemInfo = m_infoList.remove(fromPosition);
        m_infoList.add(toPosition, itemInfo);

        //修改当前sel
        if(m_currentSel == fromPosition){
            m_currentSel = toPosition;
        }else if (m_currentSel > fromPosition && m_currentSel<=toPosition){
            m_currentSel -- ;
        }else if (m_currentSel < fromPosition && m_currentSel>=toPosition){
            m_currentSel ++ ;
        }

        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 不规范的Move操作可能会导致部分View的Tag标签的顺序混乱。涉及远距离的移动。或者该Item不在屏幕内，Tag无法修改
     */
    private void changViewTag(int fromPosition, int toPosition){
        // Finds the children tagged toPosition and fromPosition, then shifts the tags of the
        // children between them by one. Example: a move from 4 to 7 turns children tagged 5, 6 and
        // 7 into 4, 5 and 6, and onItemMove then tags the dragged view 7.
        LinearLayoutManager layoutManager = (LinearLayoutManager) m_parent.getLayoutManager();//管理器
        int fromIndex = -1;
        int toIndex = -1;

        int i;
        View item;
        for (i=0; i<layoutManager.getChildCount(); i++){
            item = layoutManager.getChildAt(i);
            int index = (int) item.getTag();
            if (index == toPosition){
                toIndex = i;
            }else if (index == fromPosition){
                fromIndex = i;
            }
        }
        //fromIndex 不在window内，找不到了，选择边际值
        if (fromIndex == -1){
            // When the dragged item's view is not among the children, the first child (for a
            // forward move) or the last child (for a backward move) serves as the start.
            if (fromPosition<toPosition){
                fromIndex = 0;
            }else {
                fromIndex = layoutManager.getChildCount()-1;
            }
        }

        if (fromPosition<toPosition){
            for (i=fromIndex+1; i<=toIndex; i++ ){
                item = layoutManager.getChildAt(i);
                item.setTag((int)item.getTag() -1);
            }
        }else {
            // For a backward move, the children from the target up to just before the dragged view
            // each gain one.
            for (i=toIndex; i<fromIndex; i++ ){
                item = layoutManager.getChildAt(i);
                item.setTag((int)item.getTag() + 1);
            }
        }
    }

    @Override
    public void onItemDelete(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // For a position out of range the callback is skipped, and DeleteItemByIndex then changes
        // nothing.
        if (position>=0 && position<m_infoList.size() && m_onDragCallBack!=null){
            m_onDragCallBack.onItemDelete((ItemInfo)m_infoList.get(position), position);
        }

        this.DeleteItemByIndex(position);
    }

    @Override
    public void onDragEnd(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // Only reports the end of a drag; the list and selection were already updated by
        // onItemMove.
        if (m_onDragCallBack != null && position>=0 && position<m_infoList.size()){
            m_onDragCallBack.onDragEnd((ItemInfo) m_infoList.get(position), position);
        }
    }

    public void setOnDragCallBack(OnDragCallBack onDragCallBack) {
        this.m_onDragCallBack = onDragCallBack;
    }

    /**
     * Clicks are ignored while the list scrolls, as in AbsAdapter's listener; long presses go to
     * onLongClick.
     */
    protected OnDragClickListener mOnDragClickListener = new OnDragClickListener(){
        @Override
        protected void onLongClick(View view) {
            AbsDragAdapter.this.onLongClick(view);
        }

        @Override
        public void onAnimationClick(View view) {
            if(m_uiEnabled) {
                AbsDragAdapter.this.onClick(view);
            }
        }

        @Override
        public void onTouch(View view) {
            AbsDragAdapter.this.onDown(view);
        }

        @Override
        public void onRelease(View view) {
            AbsDragAdapter.this.onUp(view);
        }
    };

    public void setLongClickable(boolean longClickable) {
        isLongClickable = longClickable;
        mOnDragClickListener.setLongClickable(longClickable);
    }

    public boolean isLongClickable() {
        return isLongClickable;
    }
}
