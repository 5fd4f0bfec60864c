/*
 * Butter Knife binding for MomentDetailsVideoFragment. The constructor finds the
 * publish_details_video_video view and casts it to MomentVideoPreview, throwing if the view is
 * absent or of another type; unbind nulls that field.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.MomentVideoPreview;

public class MomentDetailsVideoFragment_ViewBinding implements Unbinder {
  private MomentDetailsVideoFragment target;

  @UiThread
  public MomentDetailsVideoFragment_ViewBinding(MomentDetailsVideoFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.publish_details_video_video, "field 'videoPlayer'", MomentVideoPreview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentDetailsVideoFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
