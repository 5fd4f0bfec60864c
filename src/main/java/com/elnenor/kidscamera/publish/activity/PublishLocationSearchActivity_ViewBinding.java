/*
 * Binds the location page's SearchView by id from a source view into the activity's mSvLocation
 * field, and clears that field on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first.
 */
package com.elnenor.kidscamera.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.SearchView;

/**
 * 发布时搜索位置页面的视图绑定
 */

public class PublishLocationSearchActivity_ViewBinding implements Unbinder
{
	private PublishLocationSearchActivity target;

	@UiThread
	public PublishLocationSearchActivity_ViewBinding(PublishLocationSearchActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PublishLocationSearchActivity_ViewBinding(PublishLocationSearchActivity target, View source)
	{
		this.target = target;

		target.mSvLocation = Utils.findRequiredViewAsType(source, R.id.sv_publish_location, "field 'mSvLocation'", SearchView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		PublishLocationSearchActivity target = this.target;
		// unbind may run only once; a second call throws because target was already set to null.
		if(target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mSvLocation = null;
	}
}
