/*
 * Fills CameraLineFragment's pager and dot container fields from the inflated fragment view and
 * clears them again in unbind.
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

public class CameraLineFragment_ViewBinding implements Unbinder {
  private CameraLineFragment target;

  @UiThread
  public CameraLineFragment_ViewBinding(CameraLineFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the view is missing or not of that type.
    target.mVp_line_cameraLineFragment = Utils.findRequiredViewAsType(source, R.id.vp_line_cameralinefragment, "field 'mVp_line_cameraLineFragment'", ViewPager.class);
    target.mLl_point_cameraLineFragment = Utils.findRequiredViewAsType(source, R.id.ll_point_cameralinefragment, "field 'mLl_point_cameraLineFragment'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CameraLineFragment target = this.target;
    // Unbinding twice throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the fragment keeps no views of a destroyed layout.
    target.mVp_line_cameraLineFragment = null;
    target.mLl_point_cameraLineFragment = null;
  }
}
