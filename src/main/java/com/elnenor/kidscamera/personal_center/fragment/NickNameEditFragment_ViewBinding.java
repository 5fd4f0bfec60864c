/*
 * Binds NickNameEditFragment's toolbar and nickname field from the root view by id, casting each
 * view to its field's type, and nulls both again on unbind. A missing view makes the constructor
 * fail with the quoted field name. A second unbind call throws because target is already null.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.views.KidsToolBar;

public class NickNameEditFragment_ViewBinding implements Unbinder {
  private NickNameEditFragment target;

  @UiThread
  public NickNameEditFragment_ViewBinding(NickNameEditFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.nick_name_edit_toolbar, "field 'mToolbar'", KidsToolBar.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.kids_nick_name, "field 'mNickName'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mNickName = null;
  }
}
