/*
 * Binds the views of a SystemMessageActivity layout into the activity's fields. These are the
 * title buttons, the swipe-menu message list, its refresh and state layouts, and the bottom edit
 * bar with its check box, count and delete button. Six clickable views all report to the single
 * onViewClicked, which must tell them apart by view id. family_msg_delete and family_msg_um_read
 * are bound only for clicks and get no field. The one-argument constructor searches the decor
 * view, so setContentView must come first. unbind nulls every field and listener, and throws if
 * called twice.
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
 * Binds the system message list, its edit bar and their clicks for SystemMessageActivity.
 */
public class SystemMessageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a later unbind throws because of that.
   */
  private SystemMessageActivity target;

  /**
   * The six view fields below keep each clickable view so unbind can remove its listener. This
   * includes the two views that have no field on the activity.
   */
  private View viewFamilyMsgChangeMode;

  private View viewFamilyMsgBackIcon;

  private View viewFamilyMsgChangeSelect;

  private View viewMessageFamilyBottomDelete;

  private View viewFamilyMsgDelete;

  private View viewFamilyMsgUmRead;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same pattern: find it as View, cast it into the activity's
    // field, keep it, then attach a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.family_msg_back_icon, "field 'mBackIcon' and method 'onViewClicked'");
    target.mBackIcon = Utils.castView(view, R.id.family_msg_back_icon, "field 'mBackIcon'", AlphaImageView.class);
    viewFamilyMsgBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of another class throws here and stops the binding, so a layout
    // change must keep these ids and types.
    view = Utils.findRequiredView(source, R.id.family_msg_change_select, "field 'mChangeSelect' and method 'onViewClicked'");
    target.mChangeSelect = Utils.castView(view, R.id.family_msg_change_select, "field 'mChangeSelect'", AlphaTextView.class);
    viewFamilyMsgChangeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener drops a click that arrives before the main thread has moved on, so a
    // fast double tap on a mode switch acts once.
    view = Utils.findRequiredView(source, R.id.family_msg_change_mode, "field 'mChangeMode' and method 'onViewClicked'");
    target.mChangeMode = Utils.castView(view, R.id.family_msg_change_mode, "field 'mChangeMode'", AlphaTextView.class);
    viewFamilyMsgChangeMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom delete button also forwards to onViewClicked, alongside the title-bar buttons.
    view = Utils.findRequiredView(source, R.id.message_family_bottom_delete, "field 'mBottomDelete' and method 'onViewClicked'");
    target.mBottomDelete = Utils.castView(view, R.id.message_family_bottom_delete, "field 'mBottomDelete'", TextView.class);
    viewMessageFamilyBottomDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get fields but no listeners. The activity reads and updates them itself.
    target.mBottomNum = Utils.findRequiredViewAsType(source, R.id.message_family_bottom_num, "field 'mBottomNum'", TextView.class);
    target.mBottomCheck = Utils.findRequiredViewAsType(source, R.id.message_family_bottom_check, "field 'mBottomCheck'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_family_recycler, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.family_message_bottom_container, "field 'mBottomContainer'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.family_message_smartRefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.kids_system_state_layout, "field 'mStateLayout'", KidsStateLayout.class);
    // Bound only for its click, so the message names just the method and no field is assigned.
    view = Utils.findRequiredView(source, R.id.family_msg_delete, "method 'onViewClicked'");
    viewFamilyMsgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like family_msg_delete, this view has no field and only routes clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.family_msg_um_read, "method 'onViewClicked'");
    viewFamilyMsgUmRead = view;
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
    SystemMessageActivity target = this.target;
    // Throws IllegalStateException on a second call, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIcon = null;
    target.mChangeSelect = null;
    target.mChangeMode = null;
    target.mBottomDelete = null;
    target.mBottomNum = null;
    target.mBottomCheck = null;
    target.mRecyclerView = null;
    target.mBottomContainer = null;
    target.mRefreshLayout = null;
    target.mStateLayout = null;

    // Listeners are removed in an order different from binding. Each is cleared and then its view
    // reference is dropped, so no anonymous listener holding the activity is left.
    viewFamilyMsgChangeMode.setOnClickListener(null);
    viewFamilyMsgChangeMode = null;
    viewFamilyMsgBackIcon.setOnClickListener(null);
    viewFamilyMsgBackIcon = null;
    viewFamilyMsgChangeSelect.setOnClickListener(null);
    viewFamilyMsgChangeSelect = null;
    viewMessageFamilyBottomDelete.setOnClickListener(null);
    viewMessageFamilyBottomDelete = null;
    viewFamilyMsgDelete.setOnClickListener(null);
    viewFamilyMsgDelete = null;
    viewFamilyMsgUmRead.setOnClickListener(null);
    viewFamilyMsgUmRead = null;
  }
}
