/*
 * Butter Knife binding for MainFragment. The constructor finds each bound view in the inflated
 * layout, casts it to its field's type and routes clicks on the switch-baby text to onViewClicked.
 * unbind clears those fields and the click listener, and works only once per binding.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View tvSwitchBabyView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain all nine views.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_main_fragment, "field 'mRoot'", CoordinatorLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch_baby, "field 'mTvSwitchBaby' and method 'onViewClicked'");
    target.mTvSwitchBaby = Utils.castView(view, R.id.tv_switch_baby, "field 'mTvSwitchBaby'", TextView.class);
    // The view is kept here so unbind can detach its listener after the target field has been
    // nulled.
    tvSwitchBabyView = view;
    // DebouncingOnClickListener drops a click that follows a previous one too closely, so quick
    // repeated taps do not reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", CommonTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mMainAppBar = Utils.findRequiredViewAsType(source, R.id.main_appBar, "field 'mMainAppBar'", AppBarLayout.class);
    target.mViewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'mViewpage'", NoScrollViewPager.class);
    target.mBabyContainer = Utils.findRequiredViewAsType(source, R.id.main_baby_container, "field 'mBabyContainer'", LinearLayout.class);
    target.mDebugMode = Utils.findRequiredViewAsType(source, R.id.main_fragment_debug_mode, "field 'mDebugMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mTvSwitchBaby = null;
    target.mTablayout = null;
    target.mToolbar = null;
    target.mToolbarLayout = null;
    target.mMainAppBar = null;
    target.mViewpage = null;
    target.mBabyContainer = null;
    target.mDebugMode = null;

    // Removing the listener stops the view from calling back into the fragment after unbinding.
    tvSwitchBabyView.setOnClickListener(null);
    tvSwitchBabyView = null;
  }
}
