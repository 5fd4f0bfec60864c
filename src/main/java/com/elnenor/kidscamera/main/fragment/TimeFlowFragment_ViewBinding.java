/*
 * Connects the views of the timeline fragment's layout to its fields and clears them again. The
 * constructor looks up four views by resource id: the timeline RecyclerView, its root
 * RelativeLayout, a SmartRefreshLayout and a KidsStateLayout. Each one is checked against its
 * field's type. unbind() can run only once, because it clears the held target before nulling the
 * four fields.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TimeFlowFragment_ViewBinding implements Unbinder {
  private TimeFlowFragment target;

  @UiThread
  public TimeFlowFragment_ViewBinding(TimeFlowFragment target, View source) {
    this.target = target;

    target.mRvTimeline = Utils.findRequiredViewAsType(source, R.id.rv_timeline, "field 'mRvTimeline'", RecyclerView.class);
    target.mRlRootTimeline = Utils.findRequiredViewAsType(source, R.id.rl_root_timeline, "field 'mRlRootTimeline'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.time_line_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.time_flow_other_state, "field 'mStateLayout'", KidsStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTimeline = null;
    target.mRlRootTimeline = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;
  }
}
