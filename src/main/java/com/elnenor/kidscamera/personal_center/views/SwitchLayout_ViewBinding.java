/*
 * Finds the two required child views of a SwitchLayout by id and writes them into its fields;
 * unbind clears them again and may run only once.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the option text and switch of SwitchLayout.
 */
public class SwitchLayout_ViewBinding implements Unbinder {
  private SwitchLayout target;

  @UiThread
  public SwitchLayout_ViewBinding(SwitchLayout target) {
    // The layout is both the target and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public SwitchLayout_ViewBinding(final SwitchLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.switch_layout_options, "field 'mOptions'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_layout_switch, "field 'mSwitch'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchLayout target = this.target;
    // A second unbind fails rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptions = null;
    target.mSwitch = null;
  }
}
