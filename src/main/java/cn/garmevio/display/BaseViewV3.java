/*
 * Turns the platform's touch events into one-finger and two-finger calls for a subclass, first
 * saving where fingers went down in fields the subclass reads. The move helpers share the m_old*
 * and m_gamma* fields. Init_M_Data records the start of a drag and Run_M applies the finger's
 * offset since then, so Init_M_Data must run before Run_M for each drag.
 */
package cn.garmevio.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.garmevio.graphics.ShapeEx;

/**
 * A view moved and pinched with the fingers: it sorts touches into one finger (Odd*) and two
 * (Even*), keeps where they went down, and moves a shape along.
 */
public abstract class BaseViewV3 extends View
{
	/**
	 * While false, every touch is refused by returning false.
	 */
	protected boolean m_uiEnabled;
	protected float m_downX;
	protected float m_downY;
	protected float m_downX1;
	protected float m_downY1;
	protected float m_downX2;
	protected float m_downY2;
	//a move starts from here: the shape's place and the finger's (gamma)
	protected float m_oldX;
	protected float m_oldY;
	protected float m_gammaX;
	protected float m_gammaY;
	//a pinch starts from these scales and finger distance
	protected float m_oldScaleX;
	protected float m_oldScaleY;
	protected float m_delta;

	public BaseViewV3(Context context)
	{
		super(context);
	}

	public BaseViewV3(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public BaseViewV3(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Set-up, called by the subclass's constructors.
	 */
	protected abstract void Init();

	protected abstract void OddDown(MotionEvent ev);

	protected abstract void OddMove(MotionEvent ev);

	protected abstract void OddUp(MotionEvent ev);

	protected abstract void EvenDown(MotionEvent ev);

	protected abstract void EvenMove(MotionEvent ev);

	protected abstract void EvenUp(MotionEvent ev);

	/**
	 * Moves and scales the shape by the fingers at (x1, y1) and (x2, y2).
	 */
	protected abstract void Run_NCZM(ShapeEx target, float x1, float y1, float x2, float y2);

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if(!m_uiEnabled)
		{
			return false;
		}
		switch(ev.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				m_downX = ev.getX();
				m_downY = ev.getY();
				OddDown(ev);
				break;
			// Records pointers 0 and 1, the first two by index, whenever any further finger goes
			// down.
			case MotionEvent.ACTION_POINTER_DOWN:
				m_downX1 = ev.getX(0);
				m_downY1 = ev.getY(0);
				m_downX2 = ev.getX(1);
				m_downY2 = ev.getY(1);
				EvenDown(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				// With more than one finger down, moves go to the two-finger handler; after a
				// finger lifts, they go back to OddMove.
				if(ev.getPointerCount() > 1)
				{
					EvenMove(ev);
				}
				else
				{
					OddMove(ev);
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				EvenUp(ev);
				break;
			case MotionEvent.ACTION_UP:
			// A cancel ends the gesture the same way as a lift.
			case MotionEvent.ACTION_CANCEL:
				OddUp(ev);
				break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	/**
	 * A move of target starts with the finger at (x, y).
	 */
	protected void Init_M_Data(ShapeEx target, float x, float y)
	{
		m_gammaX = x;
		m_gammaY = y;
		m_oldX = target.m_x;
		m_oldY = target.m_y;
	}

	/**
	 * target follows the finger, now at (x, y).
	 */
	protected void Run_M(ShapeEx target, float x, float y)
	{
		// From a start with the shape at (20, 30) and the finger at (100, 100), moving the finger
		// to (150, 90) puts the shape at (70, 20).
		target.m_x = x - m_gammaX + m_oldX;
		target.m_y = y - m_gammaY + m_oldY;
	}
}
