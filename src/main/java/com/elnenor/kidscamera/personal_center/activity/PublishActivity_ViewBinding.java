/*
 * Looks up the refresh layout, list and back button of a PublishActivity layout by id and stores
 * them in the activity's fields. Clicks on the back button are routed to onViewClicked. unbind
 * reverses every assignment and removes the listener. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. Each required lookup throws
 * when its id is missing or has another type. unbind can run only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, list and back button of PublishActivity.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private PublishActivity target;

  /**
   * Kept apart from mBack so unbind can still remove the click listener after the activity's field
   * is cleared.
   */
  private View viewPublishPrivateBack;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_publish_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.personal_publish_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publish_private_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.publish_private_back, "field 'mBack'", AlphaImageView.class);
    viewPublishPrivateBack = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // moved on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind throws IllegalStateException here instead of failing later on the already
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBack = null;

    viewPublishPrivateBack.setOnClickListener(null);
    viewPublishPrivateBack = null;
  }
}
