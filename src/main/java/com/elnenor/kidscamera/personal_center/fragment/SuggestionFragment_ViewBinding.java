/*
 * Connects SuggestionFragment's annotated fields to views in the inflated layout and routes clicks
 * on the commit view to onViewClicked. The constructor performs every lookup at bind time. unbind
 * later nulls those fields and removes the click listener, and it may run only once.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsToolBar;

public class SuggestionFragment_ViewBinding implements Unbinder {
  private SuggestionFragment target;

  private View commitView;

  @UiThread
  public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // so a layout change breaks binding at once instead of leaving a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.suggestion_toolbar, "field 'mToolbar'", KidsToolBar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.suggest_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.suggest_suggestion, "field 'mSuggestion'", RadioButton.class);
    target.mCrashError = Utils.findRequiredViewAsType(source, R.id.suggest_crash_error, "field 'mCrashError'", RadioButton.class);
    target.mWelcome = Utils.findRequiredViewAsType(source, R.id.suggest_welcome, "field 'mWelcome'", EditText.class);
    target.mConnectWay = Utils.findRequiredViewAsType(source, R.id.suggest_connect_way, "field 'mConnectWay'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.suggest_commit, "field 'mCommit' and method 'onViewClicked'");
    target.mCommit = Utils.castView(view, R.id.suggest_commit, "field 'mCommit'", AlphaTextView.class);
    // The commit view is kept here so that unbind can detach its listener without going through
    // the fragment's fields.
    commitView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable posted
    // after the previous click has run, which limits repeated submissions from a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.set_center_top_container, "field 'mTopContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast, before any fields are touched.
    this.target = null;

    target.mToolbar = null;
    target.mRadioGroup = null;
    target.mSuggestion = null;
    target.mCrashError = null;
    target.mWelcome = null;
    target.mConnectWay = null;
    target.mCommit = null;
    target.mTopContainer = null;

    commitView.setOnClickListener(null);
    commitView = null;

  }
}
