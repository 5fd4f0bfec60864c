/*
 * Wires GuideDialog's pager, dot row and understand button to their ids and sends clicks on the
 * button to onViewClicked through a debouncing listener; unbind() clears them again and may run
 * only once.
 */
package com.elnenor.kidscamera.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

public class GuideDialog_ViewBinding implements Unbinder {
  private GuideDialog target;

  private View view2131755756;

  @UiThread
  public GuideDialog_ViewBinding(GuideDialog target) {
    // Looks up views under the dialog window's decor view, so it must run after the dialog's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDialog_ViewBinding(final GuideDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view with the id is missing or has another type.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.guide_dialog_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mDotContainer = Utils.findRequiredViewAsType(source, R.id.guide_dialog_dot_container, "field 'mDotContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_dialog_understand, "field 'mUnderstand' and method 'onViewClicked'");
    target.mUnderstand = Utils.castView(view, R.id.guide_dialog_understand, "field 'mUnderstand'", AlphaTextView.class);
    view2131755756 = view;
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
    GuideDialog target = this.target;
    // A second unbind() throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mDotContainer = null;
    target.mUnderstand = null;

    view2131755756.setOnClickListener(null);
    view2131755756 = null;
  }
}
