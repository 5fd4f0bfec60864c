/*
 * A subclass animates oldView out and newView in, reporting start and end through lst.
 */
package cn.garmevio.framework;

import android.view.View;

/**
 * Runs the transition between the old and the new page of a jump and reports its end through the
 * listener, which unlocks the UI and lets the framework go on.
 */
public abstract class AnimatorHolder
{
	/**
	 * Where the page that appears is added: pre beneath the other views, last on top.
	 */
	public enum AddType
	{
		pre,
		last
	}

	public interface AnimatorListener
	{
		void OnAnimationStart();

		void OnAnimationEnd();
	}

	/**
	 * The end of the transition is reported only through lst.
	 */
	public abstract void doAnimation(View oldView, View newView, AnimatorListener lst);

	/**
	 * null keeps the framework's own order (a page opened goes on top, a page returned to beneath);
	 * a holder overrides this to choose.
	 */
	public AddType getAddType()
	{
		return null;
	}
}
