/*
 * Connects CameraLineActivity's annotated fields to the views of its layout and routes clicks on
 * the select and back views to onViewClick; unbind undoes all of it.
 */
package com.elnenor.kidscamera.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

public class CameraLineActivity_ViewBinding implements Unbinder {
  private CameraLineActivity target;

  private View tvSelectLineCameraView;
  private View ivBackCameraView;

  @UiThread
  public CameraLineActivity_ViewBinding(CameraLineActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraLineActivity_ViewBinding(final CameraLineActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has another type.
    target.mTlLine = Utils.findRequiredViewAsType(source, R.id.tl_line_camera, "field 'mTlLine'", TabLayout.class);
    target.mVpLine = Utils.findRequiredViewAsType(source, R.id.vp_line_camera, "field 'mVpLine'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_line_camera, "field 'mTvSelect' and method 'onViewClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select_line_camera, "field 'mTvSelect'", AlphaTextView.class);
    // Both click views are kept in fields so unbind can detach their listeners.
    tvSelectLineCameraView = view;
    // The listener forwards the click to onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_camera, "field 'mIv_back_camera' and method 'onViewClick'");
    target.mIv_back_camera = Utils.castView(view, R.id.iv_back_camera, "field 'mIv_back_camera'", ImageView.class);
    ivBackCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CameraLineActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout.
    target.mTlLine = null;
    target.mVpLine = null;
    target.mTvSelect = null;
    target.mIv_back_camera = null;

    // Removing the listeners stops clicks from reaching the unbound activity.
    tvSelectLineCameraView.setOnClickListener(null);
    tvSelectLineCameraView = null;
    ivBackCameraView.setOnClickListener(null);
    ivBackCameraView = null;
  }
}
