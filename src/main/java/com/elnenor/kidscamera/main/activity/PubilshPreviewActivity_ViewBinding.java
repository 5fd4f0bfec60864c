/*
 * Connects the four @BindView fields of PubilshPreviewActivity to their views and later clears
 * them. The constructors look up each id under the given root and assign the result straight into
 * the activity's fields. unbind nulls those fields and the stored target.
 */
package com.elnenor.kidscamera.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.PhotoViewPager;
import com.elnenor.kidscamera.views.AlphaImageView;

public class PubilshPreviewActivity_ViewBinding implements Unbinder {
	private PubilshPreviewActivity target;

	@UiThread
	public PubilshPreviewActivity_ViewBinding(PubilshPreviewActivity target) {
		// Without an explicit root, the search runs under the activity window's decor view, which
		// covers the whole content layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PubilshPreviewActivity_ViewBinding(PubilshPreviewActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception if the id is missing or the view is not
		// of the named type, so the layout must contain all four views.
		target.mIvBackPreviewPublish = Utils.findRequiredViewAsType(source, R.id.iv_back_preview_publish, "field 'mIvBackPreviewPublish'", AlphaImageView.class);
		target.mTvPositionPublish = Utils.findRequiredViewAsType(source, R.id.tv_position_publish, "field 'mTvPositionPublish'", TextView.class);
		target.mVpPublishPreview = Utils.findRequiredViewAsType(source, R.id.vp_publish_preview, "field 'mVpPublishPreview'", PhotoViewPager.class);
		target.mRlRootPhotoPreviewPublish = Utils.findRequiredViewAsType(source, R.id.rl_root_photo_preview_publish, "field 'mRlRootPhotoPreviewPublish'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PubilshPreviewActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBackPreviewPublish = null;
		target.mTvPositionPublish = null;
		target.mVpPublishPreview = null;
		target.mRlRootPhotoPreviewPublish = null;
	}
}
