/*
 * Connects the permission screen's four fields to their views under a root view and routes clicks
 * on the back icon and on the Complete button to onViewClicked. Each lookup fails at bind time if
 * the id is missing or the view has the wrong type, and the message names the field. The two
 * clickable views are kept so that unbind can detach their listeners. unbind clears the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.elnenor.kidscamera.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;

public class PublishPermissionActivity_ViewBinding implements Unbinder {
  private PublishPermissionActivity target;

  private View backBabySelectView;

  private View completeBabySelectView;

  @UiThread
  public PublishPermissionActivity_ViewBinding(PublishPermissionActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPermissionActivity_ViewBinding(final PublishPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_baby_select, "field 'mIvBackBabySelect' and method 'onViewClicked'");
    target.mIvBackBabySelect = Utils.castView(view, R.id.iv_back_baby_select, "field 'mIvBackBabySelect'", AlphaImageView.class);
    backBabySelectView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentPositionPreview = Utils.findRequiredViewAsType(source, R.id.tv_current_position_preview, "field 'mTvCurrentPositionPreview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_baby_select, "field 'mTvCompleteBabySelect' and method 'onViewClicked'");
    target.mTvCompleteBabySelect = Utils.castView(view, R.id.tv_complete_baby_select, "field 'mTvCompleteBabySelect'", TextView.class);
    completeBabySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.publish_permission_expand_list, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackBabySelect = null;
    target.mTvCurrentPositionPreview = null;
    target.mTvCompleteBabySelect = null;
    target.mExpandableListView = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    backBabySelectView.setOnClickListener(null);
    backBabySelectView = null;
    completeBabySelectView.setOnClickListener(null);
    completeBabySelectView = null;
  }
}
