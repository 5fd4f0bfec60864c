/*
 * Binds PublishBabySelectActivity's views in the ButterKnife style. The constructor looks up the
 * RecyclerView and the two buttons by id, stores them in the activity's fields, and routes both
 * buttons' clicks to onViewClicked through debouncing listeners. unbind undoes this by clearing
 * the fields and detaching the listeners, and it may run only once.
 */
package com.elnenor.kidscamera.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;

/**
 * 发布选择宝宝的页面
 */

public class PublishBabySelectActivity_ViewBinding implements Unbinder
{
	private PublishBabySelectActivity target;

	/**
	 * Views kept only so unbind can detach their click listeners.
	 */
	private View viewBackBabySelect;
	private View viewCompleteBabySelect;

	@UiThread
	public PublishBabySelectActivity_ViewBinding(PublishBabySelectActivity target)
	{
		// Searches from the window's decor view, so the activity's content must be set before this
		// runs, as onBaseCreate does before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PublishBabySelectActivity_ViewBinding(final PublishBabySelectActivity target, View source)
	{
		this.target = target;

		View view;
		// A required lookup throws if the id is missing from the layout; the description string
		// names the field and method in that error.
		target.mRvBaby = Utils.findRequiredViewAsType(source, R.id.rv_baby_select_publish, "field 'mRvBaby'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_back_baby_select, "field 'mIvBackBabySelect' and method 'onViewClicked'");
		target.mIvBackBabySelect = Utils.castView(view, R.id.iv_back_baby_select, "field 'mIvBackBabySelect'", AlphaImageView.class);
		viewBackBabySelect = view;
		// DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
		// tap on complete reports the choice once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_complete_baby_select, "field 'mTvComplete' and method 'onViewClicked'");
		target.mTvComplete = Utils.castView(view, R.id.tv_complete_baby_select, "field 'mTvComplete'", TextView.class);
		viewCompleteBabySelect = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		PublishBabySelectActivity target = this.target;
		// A second unbind throws, because the first one set target to null.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRvBaby = null;
		target.mIvBackBabySelect = null;
		target.mTvComplete = null;

		viewBackBabySelect.setOnClickListener(null);
		viewBackBabySelect = null;
		viewCompleteBabySelect.setOnClickListener(null);
		viewCompleteBabySelect = null;
	}
}
