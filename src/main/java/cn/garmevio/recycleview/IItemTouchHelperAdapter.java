/*
 * Each of the four calls is given the holder of the dragged item.
 */
package cn.garmevio.recycleview;

import android.support.v7.widget.RecyclerView;

/**
 * What DragRecycleView's touch helper asks of its adapter while an item is dragged.
 */
public interface IItemTouchHelperAdapter
{
	void onDragStart(RecyclerView.ViewHolder viewHolder);

	/**
	 * Gets both the dragged holder and the one it is over; the boolean is the adapter's answer to
	 * whether the move took place.
	 */
	boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

	void onItemDelete(RecyclerView.ViewHolder viewHolder);

	void onDragEnd(RecyclerView.ViewHolder viewHolder);
}
