/*
 * Creates a single kind of item view: a BaseItem from the subclass's initItem, sized from the
 * config. On each bind it passes the item data, stores the position as the view's tag and marks
 * the view selected or not. That tag is what the touch, click and drag code of the parent classes
 * reads back as the position. mOnDragClickListener is attached as the touch listener on every
 * bind, and touch events are handled only for views that are BaseItem instances.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdapter extends AbsDragAdapter
{
    public BaseAdapter(AbsConfig m_config) {
        super(m_config);
    }

    private static final int VIEW_TYPE_NORMAL = 0x10000000;

    protected abstract BaseItem initItem(Context context);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewHolder viewHolder = null;
        // Any other view type gets a null holder, so a subclass returning another type from
        // getItemViewType has to create that holder itself.
        if(viewType == VIEW_TYPE_NORMAL){
            BaseItem item = initItem(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(m_config.def_item_w, m_config.def_item_h);
            item.setLayoutParams(params);
            viewHolder = new ViewHolder(item);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL){
            BaseItem item = (BaseItem)holder.itemView;
            item.SetData(m_infoList.get(position), position);
            item.setTag(position);
            if (m_currentSel == position){
                item.onSelected();
            }else {
                item.onUnSelected();
            }
            item.setOnTouchListener(this.mOnDragClickListener);
        }
        // The parent's bind runs last and makes the view visible again.
        super.onBindViewHolder(holder, position);
    }

    //列表显示不同类型布局时，可以在这里扩展返回其它类型
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onUp(View v) {
        if (v instanceof BaseItem){
            super.onUp(v);
        }
    }

    @Override
    protected void onDown(View v) {
        if (v instanceof BaseItem){
            super.onDown(v);
        }
    }

    @Override
    protected void onClick(View v) {
        // The item's own onClick runs before the parent changes the selection and fires the
        // callbacks.
        if (v instanceof BaseItem){
            ((BaseItem)v).onClick();
            super.onClick(v);
        }
    }


}
