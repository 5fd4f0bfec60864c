/*
 * Fills the custom view's avatar and role-name fields from its own children and clears them on
 * unbind, which throws if called twice.
 */
package com.elnenor.kidscamera.login.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the avatar and role name of InviteView.
 */
public class InviteView_ViewBinding implements Unbinder {
  private InviteView target;

  @UiThread
  public InviteView_ViewBinding(InviteView target) {
    // InviteView is itself the root that is searched, so its layout must be inflated into it
    // before binding. findRequiredViewAsType throws if either child is missing or has another
    // class.
    this(target, target);
  }

  @UiThread
  public InviteView_ViewBinding(final InviteView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.family_invite_view_icon, "field 'mIcon'", CircleImageView.class);
    target.mRoleName = Utils.findRequiredViewAsType(source, R.id.family_invite_view_role_name, "field 'mRoleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mRoleName = null;
  }
}
