/*
 * Full-screen overlay that shows a bitmap copy of the dragged item in mFakeImageView. On drag
 * start the real view is enlarged, drawn into a bitmap and hidden, and a handler loop repositions
 * the copy about every 10 ms over the real view's screen position and scale. On drag end the loop
 * stops, the real view is shown again or left hidden if deleted, and the copy is hidden. The
 * constructor needs a non-null DragRecycleView; setDragRecycleView switches to another one and
 * re-registers.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.garmevio.tianutils.ShareData;

public abstract class DragRecycleViewContainer2 extends FrameLayout implements DragRecycleView.IDragCallBack
{
	protected float dragScale = 1.07f;
	protected int duration = 80;//复原动画时间
	protected ImageView mFakeImageView;
	protected DragRecycleView mDragRecycleView;
	/**
	 * Non-null only between drag start and end; the refresh loop stops as soon as it becomes null.
	 */
	protected View mDragView;
	protected Handler mHandler;

	/**
	 * Screen centre. The copy is gravity-centred, so its untranslated centre is the screen centre
	 * only when this layout fills the screen, which onSizeChanged enforces.
	 */
	protected int centerX;
	protected int centerY;

	public DragRecycleViewContainer2(Context context, DragRecycleView dragRecycleView)
	{
		super(context);
		mDragRecycleView = dragRecycleView;
		init();
	}

	public void setDragRecycleView(DragRecycleView dragRecycleView)
	{
		mDragRecycleView = dragRecycleView;
		mDragRecycleView.setDragCallBack(this);//设置拖动回调 监听
	}

	protected void init()
	{
		mHandler = new Handler();
		centerX = ShareData.m_screenWidth / 2;
		centerY = ShareData.m_screenHeight / 2;

		mFakeImageView = new ImageView(getContext());

		mFakeImageView.setVisibility(View.INVISIBLE);
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		fl.gravity = Gravity.CENTER;
		addView(mFakeImageView, fl);

		mDragRecycleView.setDragCallBack(this);//设置拖动回调 监听
	}

	//------------------------------------------------- 拖动 回调-------------------------------------------------------------
	@Override
	public void onDragStart(View dragView)
	{
		mDragView = dragView;
		dragView.setScaleX(dragScale);
		dragView.setScaleY(dragScale);

		// draw renders the view without its own scale, so the bitmap is at natural size, and
		// refresh applies the scale to the copy instead.
		Bitmap bitmap = Bitmap.createBitmap(dragView.getWidth(), dragView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		dragView.draw(canvas);
		mFakeImageView.setImageBitmap(bitmap);

		refresh(dragView);
		mFakeImageView.setVisibility(VISIBLE);
		// The real view is hidden so that only the copy is visible while it is dragged.
		dragView.setVisibility(View.INVISIBLE);

		// Runs the first refresh on the next loop turn; the runnable then reposts itself.
		mHandler.post(mRefreshRunnable);
	}

	@Override
	public void onDragMove(View dragView)
	{
	}

	@Override
	public void onDragEnd(View dragView, boolean isDelete)
	{
		// The loop is stopped before mDragView is cleared, so no refresh runs between.
		mHandler.removeCallbacks(mRefreshRunnable);
		if(isDelete)
		{
			dragView.setScaleX(1f);
			dragView.setScaleY(1f);
			dragView.setVisibility(View.INVISIBLE);
		}
		else
		{
			dragView.setVisibility(View.VISIBLE);
			dragView.animate().setDuration(duration).scaleX(1f).scaleY(1f).start();
		}
		mFakeImageView.setVisibility(GONE);
		mDragView = null;
	}

	protected Runnable mRefreshRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if(mDragView != null)
			{
				refresh(mDragView);

				// Reposts every 10 ms while a drag is active.
				mHandler.postDelayed(mRefreshRunnable, 10);
			}
		}
	};

	protected void refresh(View dragView)
	{
		if(dragView != null)
		{
			int[] location = new int[2];
			dragView.getLocationOnScreen(location);
			// Screen left edge plus half the scaled width gives the centre. For example, x 100,
			// width 200 and scale 1.07 give 100 + (214 + 0.5) / 2 = 207.
			int itemViewCenterX = (int)(location[0] + ((dragView.getWidth() * dragView.getScaleX()) + 0.5F) / 2);
			int itemViewCenterY = (int)(location[1] + ((dragView.getHeight() * dragView.getScaleY()) + 0.5F) / 2);

			// The translation is the offset from the centred starting position.
			mFakeImageView.setTranslationX(itemViewCenterX - centerX);
			mFakeImageView.setTranslationY(itemViewCenterY - centerY);

			mFakeImageView.setScaleX(dragView.getScaleX());
			mFakeImageView.setScaleY(dragView.getScaleY());
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// Throws whenever either dimension is smaller than the screen.
		if(h < ShareData.m_screenHeight || w < ShareData.m_screenWidth)
		{
			throw new RuntimeException("必须全屏");
		}
	}

	public void setDragScale(float dragScale)
	{
		this.dragScale = dragScale;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}
}
