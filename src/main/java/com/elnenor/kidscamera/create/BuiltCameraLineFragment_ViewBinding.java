/*
 * ButterKnife binding that fills the fragment's pager and dot-row fields from a given root view
 * and nulls them on unbind.
 */
package com.elnenor.kidscamera.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

public class BuiltCameraLineFragment_ViewBinding implements Unbinder {
  private BuiltCameraLineFragment target;

  @UiThread
  public BuiltCameraLineFragment_ViewBinding(BuiltCameraLineFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong view type.
    target.mVp_line_cameraLineFragment = Utils.findRequiredViewAsType(source, R.id.vp_line_cameralinefragment, "field 'mVp_line_cameraLineFragment'", ViewPager.class);
    target.mLl_point_cameraLineFragment = Utils.findRequiredViewAsType(source, R.id.ll_point_cameralinefragment, "field 'mLl_point_cameraLineFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuiltCameraLineFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so this binder no longer holds the fragment
    // afterwards.
    this.target = null;

    target.mVp_line_cameraLineFragment = null;
    target.mLl_point_cameraLineFragment = null;
  }
}
