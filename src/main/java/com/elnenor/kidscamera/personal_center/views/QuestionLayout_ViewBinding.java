/*
 * Butter Knife binding for QuestionLayout. The constructor looks up the icon and content views in
 * source by id and assigns them to the target's fields, failing if either view is missing or of
 * the wrong type. unbind clears those fields and the target, so a second call to unbind throws.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the icon and text of QuestionLayout.
 */
public class QuestionLayout_ViewBinding implements Unbinder {
  private QuestionLayout target;

  @UiThread
  public QuestionLayout_ViewBinding(QuestionLayout target) {
    // The layout is its own source, so the views are found among its own children.
    this(target, target);
  }

  @UiThread
  public QuestionLayout_ViewBinding(final QuestionLayout target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.question_layout_icon, "field 'mIcon'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.question_layout_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mContent = null;
  }
}
