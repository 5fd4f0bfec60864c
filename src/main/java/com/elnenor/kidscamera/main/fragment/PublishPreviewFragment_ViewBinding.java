/*
 * Connects the views of a publish preview fragment's layout to that fragment's fields, and later
 * clears them. The constructor finds five views in the source view by resource id, checks each
 * one's type and assigns it to a field on the target. If a view is missing or has the wrong type,
 * the lookup fails with a message naming the field. unbind() is meant to run once after the
 * constructor. It drops the held target first, so a second call throws instead of touching a
 * released fragment.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

import uk.co.senab.photoview.PhotoView;

public class PublishPreviewFragment_ViewBinding implements Unbinder {
  private PublishPreviewFragment target;

  @UiThread
  public PublishPreviewFragment_ViewBinding(PublishPreviewFragment target, View source) {
    this.target = target;

    target.mIvPublishPreviewFragment = Utils.findRequiredViewAsType(source, R.id.iv_publish_preview_fragment, "field 'mIvPublishPreviewFragment'", PhotoView.class);
    target.mVideoPublishPreview = Utils.findRequiredViewAsType(source, R.id.video_publish_preview, "field 'mVideoPublishPreview'", JZVideoPlayerStandard.class);
    target.mRlPublishPreviewFragment = Utils.findRequiredViewAsType(source, R.id.rl_publish_preview_fragment, "field 'mRlPublishPreviewFragment'", RelativeLayout.class);
    target.mTvPublishPreviewControlVisible = Utils.findRequiredViewAsType(source, R.id.tv_publish_preview_control_visible, "field 'mTvPublishPreviewControlVisible'", AlphaTextView.class);
    target.mRlRootPublishPreview = Utils.findRequiredViewAsType(source, R.id.rl_root_publish_preview, "field 'mRlRootPublishPreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the view fields can still be
    // cleared after the binder has let go of the fragment.
    PublishPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPublishPreviewFragment = null;
    target.mVideoPublishPreview = null;
    target.mRlPublishPreviewFragment = null;
    target.mTvPublishPreviewControlVisible = null;
    target.mRlRootPublishPreview = null;
  }
}
