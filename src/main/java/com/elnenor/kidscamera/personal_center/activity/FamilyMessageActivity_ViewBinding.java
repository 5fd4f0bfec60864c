/*
 * Connects FamilyMessageActivity to its layout. The constructor looks up ten views by id, checks
 * each one's type and stores it in the activity's fields. Six of them, the back icon, the select
 * and mode switches and the bottom check box, count and delete, also get a debounced click
 * listener that calls the same onViewClicked. That method must therefore tell them apart by view
 * id. unbind clears every field and listener exactly once, after which the activity holds no views
 * from this layout.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.SwipeMenuRecyclerView;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the family message list, its edit bar and their clicks for FamilyMessageActivity.
 */
public class FamilyMessageActivity_ViewBinding implements Unbinder {
  private FamilyMessageActivity target;

  /**
   * These six fields hold the clickable views only so that unbind can detach their listeners
   * later.
   */
  private View viewFamilyMsgChangeMode;

  private View viewFamilyMsgBackIcon;

  private View viewFamilyMsgChangeSelect;

  private View viewMessageFamilyBottomCheck;

  private View viewMessageFamilyBottomNum;

  private View viewMessageFamilyBottomDelete;

  @UiThread
  public FamilyMessageActivity_ViewBinding(FamilyMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMessageActivity_ViewBinding(final FamilyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // AlphaImageView, so layout mistakes fail here rather than later.
    view = Utils.findRequiredView(source, R.id.family_msg_back_icon, "field 'mBackIcon' and method 'onViewClicked'");
    target.mBackIcon = Utils.castView(view, R.id.family_msg_back_icon, "field 'mBackIcon'", AlphaImageView.class);
    viewFamilyMsgBackIcon = view;
    // The debounced listener drops taps on any bound view until the main thread re-enables it, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select switch is bound and wired the same way as the back icon.
    view = Utils.findRequiredView(source, R.id.family_msg_change_select, "field 'mChangeSelect' and method 'onViewClicked'");
    target.mChangeSelect = Utils.castView(view, R.id.family_msg_change_select, "field 'mChangeSelect'", AlphaTextView.class);
    viewFamilyMsgChangeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler, refresh layout, bottom container and state layout are only looked up and
    // typed; none of them gets a click listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_family_recycler, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    // On a click the CheckBox toggles itself before the listener runs, so onViewClicked already
    // sees the new checked state.
    view = Utils.findRequiredView(source, R.id.message_family_bottom_check, "field 'mBottomCheck' and method 'onViewClicked'");
    target.mBottomCheck = Utils.castView(view, R.id.message_family_bottom_check, "field 'mBottomCheck'", CheckBox.class);
    viewMessageFamilyBottomCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Setting a click listener also makes this TextView clickable, so the count label responds to
    // taps.
    view = Utils.findRequiredView(source, R.id.message_family_bottom_num, "field 'mBottomNum' and method 'onViewClicked'");
    target.mBottomNum = Utils.castView(view, R.id.message_family_bottom_num, "field 'mBottomNum'", TextView.class);
    viewMessageFamilyBottomNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete label is a plain TextView and is bound the same way as the count label.
    view = Utils.findRequiredView(source, R.id.message_family_bottom_delete, "field 'mBottomDelete' and method 'onViewClicked'");
    target.mBottomDelete = Utils.castView(view, R.id.message_family_bottom_delete, "field 'mBottomDelete'", TextView.class);
    viewMessageFamilyBottomDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.family_message_smartRefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.family_message_bottom_container, "field 'mBottomContainer'", LinearLayout.class);
    // The mode switch is bound last, but otherwise the same way as the other AlphaTextView.
    view = Utils.findRequiredView(source, R.id.family_msg_change_mode, "field 'mChangeMode' and method 'onViewClicked'");
    target.mChangeMode = Utils.castView(view, R.id.family_msg_change_mode, "field 'mChangeMode'", AlphaTextView.class);
    viewFamilyMsgChangeMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherState = Utils.findRequiredViewAsType(source, R.id.kids_other_state_layout, "field 'otherState'", KidsStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMessageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views once it has been unbound.
    target.mBackIcon = null;
    target.mChangeSelect = null;
    target.mRecyclerView = null;
    target.mBottomCheck = null;
    target.mBottomNum = null;
    target.mBottomDelete = null;
    target.mRefreshLayout = null;
    target.mBottomContainer = null;
    target.mChangeMode = null;
    target.otherState = null;

    // Each listener is removed before its reference is dropped, so taps on views that are still
    // attached no longer reach the activity.
    viewFamilyMsgChangeMode.setOnClickListener(null);
    viewFamilyMsgChangeMode = null;
    viewFamilyMsgBackIcon.setOnClickListener(null);
    viewFamilyMsgBackIcon = null;
    viewFamilyMsgChangeSelect.setOnClickListener(null);
    viewFamilyMsgChangeSelect = null;
    viewMessageFamilyBottomCheck.setOnClickListener(null);
    viewMessageFamilyBottomCheck = null;
    viewMessageFamilyBottomNum.setOnClickListener(null);
    viewMessageFamilyBottomNum = null;
    viewMessageFamilyBottomDelete.setOnClickListener(null);
    viewMessageFamilyBottomDelete = null;
  }
}
