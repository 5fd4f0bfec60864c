/*
 * Horizontal RecyclerView that wires an AbsDragAdapter to an ItemTouchHelper. A drag begins only
 * through onDragStart, which records mDragView; getMovementFlags allows dragging only while that
 * is set and the item's m_canDrag is true. onTouchEvent compares the raw finger position with the
 * callback's delete rect, and a release inside it sets isDelete. When the helper ends the
 * interaction, clearView notifies the callback and the adapter, then asks the adapter to delete
 * the item if isDelete was set.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

@SuppressWarnings("unchecked")
public class DragRecycleView extends RecyclerView
{
	private static final String TAG = "DragRecycleView";
	protected AbsDragAdapter mAdapter;//适配器
	private ItemTouchHelper mItemTouchHelper;
	private IDragCallBack dragCallBack;//拖动 回调

	/**
	 * Raw screen coordinates of the last move or up event; they are tested against getDeleteRect,
	 * so that rect must be in screen coordinates.
	 */
	protected int x;
	protected int y;
	/**
	 * Set on ACTION_UP inside the delete rect, consumed and reset in clearView, and also reset on
	 * each ACTION_DOWN.
	 */
	private boolean isDelete;
	/**
	 * Remembers the last reported state, so callback.isInDeleteRect fires only when the finger
	 * crosses the rect edge.
	 */
	private boolean isInDeleteRect;
	private View mDragView;

	public DragRecycleView(@NonNull Context context, AbsDragAdapter adapter)
	{
		super(context);
		mAdapter = adapter;
		init();
	}

	private void init()
	{
		AbsConfig config = mAdapter.m_config;
		setPadding(config.def_parent_left_padding, config.def_parent_top_padding, config.def_parent_right_padding, config.def_parent_bottom_padding);
		// Clipping is off so the enlarged dragged item can draw beyond the list bounds and
		// padding.
		setClipChildren(false);
		setClipToPadding(false);

		ListItemDecoration itemDecoration = new ListItemDecoration(config.def_item_l, 1);
		addItemDecoration(itemDecoration);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		setLayoutManager(layoutManager);
		setAdapter(mAdapter);
		mAdapter.setRecyclerView(this);
		mItemTouchHelper = new ItemTouchHelper(initDragCallBack());
		mItemTouchHelper.attachToRecyclerView(this);
	}


	/**
	 * 初始化 拖动 回调
	 */
	@SuppressWarnings("unchecked")
	protected DragCallBack initDragCallBack()
	{
		return new DragCallBack();
	}

	class DragCallBack extends ItemTouchHelper.Callback
	{
		@Override
		public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
		{
			int dragFlags, swipeFlags, flags;
			// A null mDragView means the drag was not started by onDragStart, so the flags are 0
			// and the helper refuses the drag.
			if(mDragView != null && ((AbsDragAdapter.ItemInfo)mAdapter.getInfoList().get(viewHolder.getAdapterPosition())).m_canDrag)
			{
				dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
				swipeFlags = 0;
				flags = makeMovementFlags(dragFlags, swipeFlags);
			}
			else
			{
				flags = 0;
			}
			return flags;
		}

		@Override
		public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
		{

		}

		@Override
		public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target)
		{
			boolean can;
			// Dropping onto an item whose m_canDrag is false is refused, so fixed items keep their
			// place.
			if(((AbsDragAdapter.ItemInfo)mAdapter.getInfoList().get(target.getAdapterPosition())).m_canDrag)
			{
				can = super.canDropOver(recyclerView, current, target);
			}
			else
			{
				can = false;
			}
			return can;
		}

		@Override
		public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder tarHolder)
		{
			// The adapter performs the reorder, and its return value tells the helper whether the
			// move happened.
			return mAdapter.onItemMove(srcHolder, tarHolder);
		}

		@Override
		public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy)
		{
			// With zero duration on delete, the item doesn't animate back into its slot just
			// before it is removed.
			return isDelete ? 0L : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
		}

		@Override
		public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
		{
			super.clearView(recyclerView, viewHolder);
			// clearView runs for every ended interaction; the mDragView guard makes the callbacks
			// fire once, and only for drags started by onDragStart.
			if(mDragView != null)
			{
				if(dragCallBack != null)
				{
					dragCallBack.isInDeleteRect(false);
					dragCallBack.onDragEnd(mDragView, isDelete);
				}
				mAdapter.onDragEnd(viewHolder);
				if(isDelete)
				{
					// The flag is cleared before onItemDelete, so the next drag starts without it.
					isDelete = false;
					mAdapter.onItemDelete(viewHolder);
				}
				mDragView = null;
			}
		}

		@Override
		public boolean isLongPressDragEnabled()
		{
			return mAdapter.isLongClickable;
		}
	}


	protected void onDragStart(RecyclerView.ViewHolder viewHolder)
	{
		// For a BaseItemContainer, only its group view is reported as the drag view, so callbacks
		// scale the group and not the sub items.
		mDragView = viewHolder.itemView;
		if(viewHolder.itemView instanceof BaseItemContainer)
		{
			mDragView = ((BaseItemContainer)viewHolder.itemView).mGroupItem;
		}
		if(dragCallBack != null)
		{
			dragCallBack.onDragStart(mDragView);
		}
		mItemTouchHelper.startDrag(viewHolder);
	}





	//------------------------------------------------------拖动开始 结束 移动时 回调-----------------------------------------
	/**
	 * item 拖动回调接口
	 */
	public interface IDragCallBack
	{
		/**
		 * item 开始  拖动执行
		 */
		void onDragStart(View dragView);


		/**
		 * item 移动 拖动执行
		 */
		void onDragMove(View dragView);


		/**
		 * item 拖动结束 执行
		 */
		void onDragEnd(View dragView, boolean isDelete);

		void isInDeleteRect(boolean isInDeleteRect);

		Rect getDeleteRect();
	}

	//------------------------------------------------------手动移动 item 回调-----------------------------------------
	@Override
	public boolean onTouchEvent(MotionEvent e)
	{
		switch(e.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// Each new gesture clears the delete state left by the previous one.
				isDelete = false;
				isInDeleteRect = false;
				if(dragCallBack != null && mDragView != null)
				{
					dragCallBack.isInDeleteRect(false);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				x = (int)e.getRawX();
				y = (int)e.getRawY();
				if(dragCallBack != null && mDragView != null)
				{
					dragCallBack.onDragMove(mDragView);
					// getDeleteRect is queried on every move, so it must return a rect whenever a
					// callback is set.
					if(dragCallBack.getDeleteRect().contains(x, y))
					{
						if(!isInDeleteRect)
						{
							isInDeleteRect = true;
							dragCallBack.isInDeleteRect(true);
						}
					}
					else if(isInDeleteRect)
					{
						isInDeleteRect = false;
						dragCallBack.isInDeleteRect(false);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				x = (int)e.getRawX();
				y = (int)e.getRawY();
				if(dragCallBack != null && mDragView != null)
				{
					if(dragCallBack.getDeleteRect().contains(x, y))
					{
						// This only marks the deletion; the removal happens later in clearView,
						// when the helper ends the drag.
						isDelete = true;
					}
				}
				break;
			default:
				break;
		}
		// Always forwards to the superclass, so the RecyclerView's normal touch handling still
		// runs.
		return super.onTouchEvent(e);
	}


	public void setDragCallBack(IDragCallBack dragCallBack)
	{
		this.dragCallBack = dragCallBack;
	}
}
