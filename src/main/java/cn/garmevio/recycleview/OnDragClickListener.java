/*
 * Adds long press on top of OnAnimationClickListener's press animation. On down, ss_touchListener
 * is attached to ss_touchAnimator. When that animation ends, a runnable is posted for the rest of
 * the long-press time; if the finger is still down and long press is enabled, it releases the
 * press and calls onLongClick. After a long press, the rest of the gesture returns false from
 * onTouch and up skips the click handling.
 */
package cn.garmevio.recycleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import cn.garmevio.utils.OnAnimationClickListener;

/**
 * 增加 长按功能
 */
public abstract class OnDragClickListener extends OnAnimationClickListener
{
	protected boolean ss_isLongClick = false;
	protected boolean ss_longClickable = false;
	/**
	 * Milliseconds from down. With 500 here and a 200 ms touch animation, the runnable fires 300
	 * ms after the animation ends; if this is not longer than the touch duration, it fires right
	 * away.
	 */
	protected int ss_longClickDuration = 500;//长按 时间

	protected Animator.AnimatorListener ss_touchListener = new AnimatorListenerAdapter()
	{
		@Override
		public void onAnimationStart(Animator animation)
		{
		}

		@Override
		public void onAnimationEnd(Animator animation)
		{
			// Detached at once so it fires a single time per down.
			ss_touchAnimator.removeListener(this);
			int delay_time = 0;
			if(ss_longClickDuration > ss_touchDuration)
			{
				delay_time = ss_longClickDuration - ss_touchDuration;
			}

			ss_handler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					// The state is checked when the runnable fires, so lifting the finger or
					// disabling long press before then cancels it.
					if(ss_isDown && ss_longClickable)
					{
						ss_isLongClick = true;
						ss_view.setPressed(false);
						ss_isDown = false;
						onRelease(ss_view);
						onLongClick(ss_view);
					}
				}
			}, delay_time);
		}
	};

	protected Handler ss_handler = new Handler();


	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if(event.getAction() != MotionEvent.ACTION_DOWN && ss_isLongClick)
		{
			return false;
		}
		else
		{
			return super.onTouch(view, event);
		}
	}


	/**
	 * 长按调用
	 * **/
	protected abstract void onLongClick(View view);


	@Override
	protected void OnDown(MotionEvent event)
	{
		ss_isLongClick = false;
		// Drops runnables still pending from an earlier gesture; the listeners are cleared first
		// so ss_touchListener is attached only once.
		ss_handler.removeCallbacksAndMessages(null);
		ss_touchAnimator.removeAllListeners();
		ss_touchAnimator.addListener(ss_touchListener);
		super.OnDown(event);
	}

	@Override
	protected void OnUp(MotionEvent event)
	{
		// Detaching prevents a long-press runnable from being posted if the animation has not yet
		// ended.
		ss_touchAnimator.removeListener(ss_touchListener);
		if(!ss_isLongClick)
		{
			super.OnUp(event);
		}
	}

	@Override
	protected void OnCancel(MotionEvent event)
	{
		ss_touchAnimator.removeListener(ss_touchListener);
		super.OnCancel(event);
	}

	public void onReStore()
	{
		ss_touchAnimator.cancel();
		// Scales the restore time by the remaining distance to 1. For example, touch duration 200,
		// ss_scaleSmall 0.9 and current scale 0.95 give 200 * 0.05 / 0.1 = 100 ms.
		ss_restoreAnimator.setDuration((int)(ss_touchDuration * (1 - ss_view.getScaleX()) / (1 - ss_scaleSmall)));
		ss_restoreAnimator.setFloatValues(ss_view.getScaleX(), 1.0F);
		ss_restoreAnimator.start();
	}

	public void setLongClickDuration(int longClickDuration)
	{
		this.ss_longClickDuration = longClickDuration;
	}

	public void setLongClickable(boolean longClickAble)
	{
		// False by default, so no long press fires until this is enabled.
		this.ss_longClickable = longClickAble;
	}

}
