/*
 * FrameLayout that builds a DragRecycleView for the given adapter, registers itself as its drag
 * callback, and hands the list to the subclass's initUi for placement. On drag start the dragged
 * view is enlarged. On drag end it is hidden and reset if deleted, and otherwise animated back to
 * normal size. Delete-rect tracking and the rect itself are left to subclasses.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import cn.garmevio.tianutils.ShareData;

public abstract class DragRecycleViewContainer extends FrameLayout implements  DragRecycleView.IDragCallBack
{
	protected DragRecycleView mDragRecycleView;
	protected AbsDragAdapter mAdapter;
	/**
	 * Scale applied while dragging; 1.07 enlarges the view by 7 percent.
	 */
	private float dragScale = 1.07f;
	protected int duration = 80;//复原动画时间

	public DragRecycleViewContainer(@NonNull Context context, AbsDragAdapter adapter)
	{
		super(context);
		mAdapter = adapter;
		init();
	}

	private void init()
	{
		setClipChildren(false);
		mDragRecycleView = new DragRecycleView(getContext(), mAdapter);
		// Registered before initUi, so the subclass receives a list that already reports drags
		// here.
		mDragRecycleView.setDragCallBack(this);//设置拖动回调 监听
		initUi(mDragRecycleView);
	}

	//------------------------------------------------- 初始化view ------------------------------------------------
	protected abstract void initUi(RecyclerView recyclerView);



	//------------------------------------------------- 拖动 回调-------------------------------------------------------------
	@Override
	public void onDragStart(View dragView)
	{
		dragView.setScaleX(dragScale);
		dragView.setScaleY(dragScale);
	}

	@Override
	public void onDragMove(View dragView)
	{

	}

	@Override
	public void onDragEnd(View dragView, boolean isDelete)
	{
		if(isDelete)
		{
			// A deleted view is reset to scale 1 at once, so a recycled view doesn't keep the
			// enlargement.
			dragView.setVisibility(INVISIBLE);
			dragView.setScaleX(1f);
			dragView.setScaleY(1f);
		}
		else
		{
			dragView.setVisibility(VISIBLE);
			// Duration is in milliseconds.
			dragView.animate().setDuration(duration).scaleX(1f).scaleY(1f).start();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		if(h >= ShareData.m_screenHeight && w < ShareData.m_screenWidth)
		{
		}
	}

	/**
	 * Read in onDragStart, so a change takes effect from the next drag.
	 */
	public void setDragScale(float dragScale)
	{
		this.dragScale = dragScale;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}
}
