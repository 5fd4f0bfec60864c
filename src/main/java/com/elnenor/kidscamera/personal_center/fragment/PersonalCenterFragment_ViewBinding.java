/*
 * Binds the personal-center layout's views into PersonalCenterFragment's fields and routes clicks
 * on eight of them to the fragment's single onViewClicked(View) handler. The constructor looks up
 * every view in source by id, casts it to the field's type and assigns it straight into the
 * target. Each clickable view is also kept in a view2131755xxx field so unbind can remove its
 * listener later. unbind reverses all of this and may be called only once per binding.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private PersonalCenterFragment target;

  /**
   * Holds the set-center view only so unbind can detach the listener that was attached to it.
   */
  private View view2131755891;

  private View view2131755889;

  private View view2131755880;

  private View view2131755881;

  private View view2131755882;

  private View view2131755884;

  private View view2131755885;

  private View view2131755887;

  /**
   * Must run on the UI thread and after the layout in source is inflated. Any id that is absent
   * makes the lookup throw, and the quoted description becomes part of that error message.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field, stored
    // for unbind, then given a listener.
    View view;
    target.unReadNum = Utils.findRequiredViewAsType(source, R.id.personal_center_unread_msg, "field 'unReadNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_set_center, "field 'mSetCenter' and method 'onViewClicked'");
    target.mSetCenter = Utils.castView(view, R.id.personal_center_set_center, "field 'mSetCenter'", AlphaImageView.class);
    view2131755891 = view;
    // Every clickable view gets its own DebouncingOnClickListener, and each one forwards to the
    // same onViewClicked. The fragment has to tell them apart by view id, and quick repeated taps
    // are dropped before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_msg_center, "field 'mMsgCenter' and method 'onViewClicked'");
    target.mMsgCenter = Utils.castView(view, R.id.personal_center_msg_center, "field 'mMsgCenter'", AlphaImageView.class);
    view2131755889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are fetched and cast in one call, and no reference to them is kept here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.personal_center_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.personal_center_left_change, "field 'mLeftBtn' and method 'onViewClicked'");
    target.mLeftBtn = Utils.castView(view, R.id.personal_center_left_change, "field 'mLeftBtn'", TextView.class);
    view2131755880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_right_change, "field 'mRightBtn' and method 'onViewClicked'");
    target.mRightBtn = Utils.castView(view, R.id.personal_center_right_change, "field 'mRightBtn'", TextView.class);
    view2131755881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.personal_center_scroll, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_family_data, "field 'mFamilyData' and method 'onViewClicked'");
    target.mFamilyData = Utils.castView(view, R.id.personal_center_family_data, "field 'mFamilyData'", AlphaTextView.class);
    view2131755882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two red-point images are bound for display only and get no click handling.
    target.mStrategyPoint = Utils.findRequiredViewAsType(source, R.id.personal_center_strategy_red_point, "field 'mStrategyPoint'", ImageView.class);
    target.mMaterialPoint = Utils.findRequiredViewAsType(source, R.id.personal_center_material_red_point, "field 'mMaterialPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_center_finish_data, "field 'mFinishData' and method 'onViewClicked'");
    target.mFinishData = Utils.castView(view, R.id.personal_center_finish_data, "field 'mFinishData'", AlphaTextView.class);
    view2131755884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFinishContainer = Utils.findRequiredViewAsType(source, R.id.personal_center_finish_container, "field 'mFinishContainer'", LinearLayout.class);
    target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.personal_center_viewPager_container, "field 'mViewPagerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_center_strategy, "field 'personalCenterStrategy' and method 'onViewClicked'");
    target.personalCenterStrategy = Utils.castView(view, R.id.personal_center_strategy, "field 'personalCenterStrategy'", RelativeLayout.class);
    view2131755885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_center_store, "field 'personalCenterStore' and method 'onViewClicked'");
    target.personalCenterStore = Utils.castView(view, R.id.personal_center_store, "field 'personalCenterStore'", RelativeLayout.class);
    view2131755887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalCenterScrollContainer = Utils.findRequiredViewAsType(source, R.id.personal_center_scroll_container, "field 'personalCenterScrollContainer'", CoordinatorLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_center_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A second unbind fails fast instead of silently touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets so that this binding no longer refers to the
    // fragment.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its views without holding the old view
    // tree.
    target.unReadNum = null;
    target.mSetCenter = null;
    target.mMsgCenter = null;
    target.mViewPager = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mScrollView = null;
    target.mFamilyData = null;
    target.mStrategyPoint = null;
    target.mMaterialPoint = null;
    target.mFinishData = null;
    target.mFinishContainer = null;
    target.mViewPagerContainer = null;
    target.personalCenterStrategy = null;
    target.personalCenterStore = null;
    target.personalCenterScrollContainer = null;
    target.mRefreshLayout = null;

    // The listeners capture target, so removing them stops the old views from keeping the fragment
    // reachable. Each stored view is then dropped.
    view2131755891.setOnClickListener(null);
    view2131755891 = null;
    view2131755889.setOnClickListener(null);
    view2131755889 = null;
    view2131755880.setOnClickListener(null);
    view2131755880 = null;
    view2131755881.setOnClickListener(null);
    view2131755881 = null;
    view2131755882.setOnClickListener(null);
    view2131755882 = null;
    view2131755884.setOnClickListener(null);
    view2131755884 = null;
    view2131755885.setOnClickListener(null);
    view2131755885 = null;
    view2131755887.setOnClickListener(null);
    view2131755887 = null;
  }
}
