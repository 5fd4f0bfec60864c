/*
 * ButterKnife binding for BigMomentFragment: the constructor looks up its three views by id in the
 * inflated root and assigns them to the fragment's fields, and unbind nulls them and drops the
 * fragment reference.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigMomentFragment_ViewBinding implements Unbinder {
  private BigMomentFragment target;

  @UiThread
  public BigMomentFragment_ViewBinding(BigMomentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mRvMoment = Utils.findRequiredViewAsType(source, R.id.rv_moment, "field 'mRvMoment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.big_moment_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.big_moment_state_layout, "field 'mStateLayout'", KidsStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMomentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMoment = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
