/*
 * An abstract FrameLayout with no state of its own. Its three constructors only pass through to
 * FrameLayout, and subclasses supply the four callbacks that bind data and react to selection and
 * clicks.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view of one list item; the adapters bind its data and tell it when it is selected or
 * clicked.
 */
public abstract class BaseItem extends FrameLayout
{
	public BaseItem(@NonNull Context context)
	{
		super(context);
	}

	public BaseItem(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	public BaseItem(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param index position in the list, or for a sub item its index in the group's m_uris
	 */
	public abstract void SetData(AbsAdapter.ItemInfo info, int index);

	/**
	 * Subclasses show their chosen look here; onUnSelected is where they undo it.
	 */
	public abstract void onSelected();

	public abstract void onUnSelected();

	/**
	 * The item's own reaction to a click, kept apart from the selection calls.
	 */
	public abstract void onClick();
}
