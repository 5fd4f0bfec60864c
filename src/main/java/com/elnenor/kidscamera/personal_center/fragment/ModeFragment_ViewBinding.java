/*
 * Connects ModeFragment's toolbar field to the view with the mode-select toolbar id when
 * constructed, and sets it back to null on unbind. The target reference is the only state, and
 * unbind clears it first.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsToolBar;

/**
 * Binds the toolbar of ModeFragment.
 */
public class ModeFragment_ViewBinding implements Unbinder {
  private ModeFragment target;

  @UiThread
  public ModeFragment_ViewBinding(final ModeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a KidsToolBar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mode_select_toolbar, "field 'mToolbar'", KidsToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
