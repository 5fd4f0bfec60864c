/*
 * Looks up the main screen's views by id under a root view, stores them in the activity's fields
 * and routes the create button's clicks to the activity's onViewClicked. unbind reverses all of
 * it. Every lookup is required, so the layout must already be set, and unbind may run only once.
 */
package com.elnenor.kidscamera.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MainActivity's annotated fields and its create-button click to the views of activity_main.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view after the field is
   * nulled.
   */
  private View viewIvCreate;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mActivityMainContainer = Utils.findRequiredViewAsType(source, R.id.activity_main_container, "field 'mActivityMainContainer'", RelativeLayout.class);
    // A failed lookup reports this description text, which names the field and the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'mIvCreate' and method 'onViewClicked'");
    target.mIvCreate = Utils.castView(view, R.id.iv_create, "field 'mIvCreate'", CircleImageView.class);
    viewIvCreate = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlRootMain = Utils.findRequiredViewAsType(source, R.id.rl_root_main, "field 'mRlRootMain'", RelativeLayout.class);
    target.mMainHomePageTimeLine = Utils.findRequiredViewAsType(source, R.id.main_home_page_time_line, "field 'mMainHomePageTimeLine'", AlphaTextView.class);
    target.mMainHomePageCenter = Utils.findRequiredViewAsType(source, R.id.main_home_page_center, "field 'mMainHomePageCenter'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityMainContainer = null;
    target.mIvCreate = null;
    target.mRlRootMain = null;
    target.mMainHomePageTimeLine = null;
    target.mMainHomePageCenter = null;

    viewIvCreate.setOnClickListener(null);
    viewIvCreate = null;
  }
}
