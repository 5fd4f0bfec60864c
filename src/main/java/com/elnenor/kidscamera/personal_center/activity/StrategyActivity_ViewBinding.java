/*
 * Binds the views of a StrategyActivity layout to the activity's fields: the back button, the
 * refresh layout, the list and a KidsStateLayout. A back click is passed to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. Each required lookup throws when its id is missing or the view has another
 * type. unbind clears the four fields and the listener, and may be called only once.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the parenting guide list and back button of StrategyActivity.
 */
public class StrategyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Nulled by unbind, so a repeated unbind can be detected.
   */
  private StrategyActivity target;

  /**
   * Kept separately so the listener can be removed in unbind, after target.mBack is already null.
   */
  private View viewFamilyStrategyBack;

  @UiThread
  public StrategyActivity_ViewBinding(StrategyActivity target) {
    // Uses the decor view as the search root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyActivity_ViewBinding(final StrategyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps here because the same view serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.family_strategy_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.family_strategy_back, "field 'mBack'", AlphaImageView.class);
    viewFamilyStrategyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views with no click binding are fetched and cast in one call.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.family_strategy_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.strategy_family_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.strategy_state_layout, "field 'mStateLayout'", KidsStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyActivity target = this.target;
    // Fails fast with IllegalStateException on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStateLayout = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps it alive.
    viewFamilyStrategyBack.setOnClickListener(null);
    viewFamilyStrategyBack = null;
  }
}
