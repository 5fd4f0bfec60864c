/*
 * Connects KidsToolBar's fields to views found under a source view, and routes clicks on four of
 * them to the same onViewClicked, which can tell them apart by the clicked view. The constructor
 * needs the toolbar's layout to be inflated already. unbind reverses every step and may be called
 * only once.
 */
package com.elnenor.kidscamera.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the icons, texts and title of KidsToolBar and routes their clicks to onViewClicked.
 */
public class KidsToolBar_ViewBinding implements Unbinder {
  private KidsToolBar target;

  private View viewToolbarLeftIconBack;

  private View viewToolbarLeftTextBack;

  private View viewToolbarRightIconRight;

  private View viewToolbarRightTextRight;

  @UiThread
  public KidsToolBar_ViewBinding(KidsToolBar target) {
    // The toolbar itself serves as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public KidsToolBar_ViewBinding(final KidsToolBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.toolbar_left_icon_back, "field 'mLeftIcon' and method 'onViewClicked'");
    target.mLeftIcon = Utils.castView(view, R.id.toolbar_left_icon_back, "field 'mLeftIcon'", AlphaImageView.class);
    // The view is kept separately so that unbind can remove its listener after the target field is
    // cleared.
    viewToolbarLeftIconBack = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left_text_back, "field 'mLeftText' and method 'onViewClicked'");
    target.mLeftText = Utils.castView(view, R.id.toolbar_left_text_back, "field 'mLeftText'", AlphaTextView.class);
    viewToolbarLeftTextBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only needs a field, with no click handler.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_icon_right, "field 'mRightIcon' and method 'onViewClicked'");
    target.mRightIcon = Utils.castView(view, R.id.toolbar_right_icon_right, "field 'mRightIcon'", AlphaImageView.class);
    viewToolbarRightIconRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_text_right, "field 'mRightText' and method 'onViewClicked'");
    target.mRightText = Utils.castView(view, R.id.toolbar_right_text_right, "field 'mRightText'", AlphaTextView.class);
    viewToolbarRightTextRight = view;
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
    KidsToolBar target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the toolbar keeps no stale views.
    target.mLeftIcon = null;
    target.mLeftText = null;
    target.toolbarTitle = null;
    target.mRightIcon = null;
    target.mRightText = null;

    // Removing the listeners stops the views from calling back into the toolbar after unbind.
    viewToolbarLeftIconBack.setOnClickListener(null);
    viewToolbarLeftIconBack = null;
    viewToolbarLeftTextBack.setOnClickListener(null);
    viewToolbarLeftTextBack = null;
    viewToolbarRightIconRight.setOnClickListener(null);
    viewToolbarRightIconRight = null;
    viewToolbarRightTextRight.setOnClickListener(null);
    viewToolbarRightTextRight = null;
  }
}
