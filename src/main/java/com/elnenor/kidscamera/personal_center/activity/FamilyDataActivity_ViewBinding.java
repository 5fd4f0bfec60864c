/*
 * Connects FamilyDataActivity to its layout. The constructor finds the back and add-baby views by
 * id, stores them in the activity's fields and routes their taps to onViewClicked. unbind clears
 * those fields and listeners. Binding must run after the activity's content view is set, and
 * unbind may run only once.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the back and add-baby buttons of FamilyDataActivity.
 */
public class FamilyDataActivity_ViewBinding implements Unbinder {
  private FamilyDataActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View viewFamilyDataAddBaby;

  private View viewFamilyDataBack;

  @UiThread
  public FamilyDataActivity_ViewBinding(FamilyDataActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDataActivity_ViewBinding(final FamilyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.family_data_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.family_data_back, "field 'mBack'", AlphaImageView.class);
    viewFamilyDataBack = view;
    // The debouncing listener drops further taps on any bound view until the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.family_data_add_baby_, "field 'mAddBaby' and method 'onViewClicked'");
    target.mAddBaby = Utils.castView(view, R.id.family_data_add_baby_, "field 'mAddBaby'", AlphaTextView.class);
    viewFamilyDataAddBaby = view;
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
    FamilyDataActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mAddBaby = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewFamilyDataAddBaby.setOnClickListener(null);
    viewFamilyDataAddBaby = null;
    viewFamilyDataBack.setOnClickListener(null);
    viewFamilyDataBack = null;
  }
}
