/*
 * Connects PublishDetailsVideoFragment's videoPlayer field to its layout view and later
 * disconnects it. The constructor finds the view by id and casts it to MyVideoPlayer, failing if
 * the view is absent. unbind nulls the stored target and then the field, so a second unbind throws
 * IllegalStateException.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

public class PublishDetailsVideoFragment_ViewBinding implements Unbinder {
  private PublishDetailsVideoFragment target;

  @UiThread
  public PublishDetailsVideoFragment_ViewBinding(PublishDetailsVideoFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.publish_details_video_video, "field 'videoPlayer'", MyVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDetailsVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
