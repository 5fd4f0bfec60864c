/*
 * Connects AddBabyView's annotated fields to its child views by id and routes clicks on the edit
 * icon to onViewClicked. unbind clears all of it once.
 */
package com.elnenor.kidscamera.login.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddBabyView_ViewBinding implements Unbinder {
  private AddBabyView target;

  private View editView;

  @UiThread
  public AddBabyView_ViewBinding(AddBabyView target) {
    // The view is both the object that is filled and the root that is searched.
    this(target, target);
  }

  @UiThread
  public AddBabyView_ViewBinding(final AddBabyView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.add_baby_icon, "field 'mIcon'", CircleImageView.class);
    // Each required lookup throws if the id is missing or the view has the wrong type; the message
    // text names the field.
    View view = Utils.findRequiredView(source, R.id.add_baby_edit, "field 'mEdit' and method 'onViewClicked'");
    target.mEdit = Utils.castView(view, R.id.add_baby_edit, "field 'mEdit'", ImageView.class);
    // Kept so unbind can detach the listener.
    editView = view;
    // The debouncing listener ignores repeated clicks that land before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.add_baby_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.add_baby_sex, "field 'mSex'", ImageView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.add_baby_age, "field 'mAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBabyView target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mEdit = null;
    target.mName = null;
    target.mSex = null;
    target.mAge = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
