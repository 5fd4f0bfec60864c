/*
 * Connects MomentDetailActivity's annotated view fields to views found by id under a source view,
 * and routes back button clicks to onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind reverses the work: it nulls each field and detaches the click
 * listener, and it can run only once.
 */
package com.elnenor.kidscamera.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  private MomentDetailActivity target;

  /**
   * The back view is kept here so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View mBackView;

  @UiThread
  public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentDetailActivity_ViewBinding(final MomentDetailActivity target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.moment_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    View view;
    // The view is looked up once and then used both as the mBack field and as the click source;
    // the lookup throws if the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.moment_header_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.moment_header_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener forwards clicks to onViewClicked and drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleImage = Utils.findRequiredViewAsType(source, R.id.moment_header_image, "field 'mTitleImage'", ImageView.class);
    target.mTitleTheme = Utils.findRequiredViewAsType(source, R.id.moment_header_theme, "field 'mTitleTheme'", TextView.class);
    target.mToolText = Utils.findRequiredViewAsType(source, R.id.moment_header_toolbar_title, "field 'mToolText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.moment_detail_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.moment_detail_state_layout, "field 'mStateLayout'", KidsStateLayout.class);
    target.mRvDetailMoment = Utils.findRequiredViewAsType(source, R.id.rv_detail_moment, "field 'mRvDetailMoment'", RecyclerView.class);
    target.mRlRootMomentDetail = Utils.findRequiredViewAsType(source, R.id.rl_root_moment_detail, "field 'mRlRootMomentDetail'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mBack = null;
    target.mTitleImage = null;
    target.mTitleTheme = null;
    target.mToolText = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
    target.mRvDetailMoment = null;
    target.mRlRootMomentDetail = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
