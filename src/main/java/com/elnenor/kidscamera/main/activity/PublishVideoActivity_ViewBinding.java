/*
 * Assigns the PublishVideoView found by id to PublishVideoActivity's field, searching the window
 * decor view by default, and clears that field on unbind.
 */
package com.elnenor.kidscamera.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.PublishVideoView;

public class PublishVideoActivity_ViewBinding implements Unbinder {
	private PublishVideoActivity target;

	@UiThread
	public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PublishVideoActivity_ViewBinding(PublishVideoActivity target, View source) {
		this.target = target;

		// Throws if the layout lacks this id or the view is not a PublishVideoView.
		target.mVideoPublishActivity = Utils.findRequiredViewAsType(source, R.id.video_publish_activity, "field 'mVideoPublishActivity'", PublishVideoView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PublishVideoActivity target = this.target;
		// unbind works once; a repeat call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVideoPublishActivity = null;
	}
}
