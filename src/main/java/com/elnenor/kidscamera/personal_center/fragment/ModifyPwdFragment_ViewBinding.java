/*
 * Fills ModifyPwdFragment's five view fields from the inflated layout by id and clears them again
 * on unbind. findRequiredViewAsType looks up each id under the given root view and casts the
 * result to the field's type. If a view is missing, its error names the quoted field. unbind may
 * run only once, because target is set to null on the first call.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsToolBar;

public class ModifyPwdFragment_ViewBinding implements Unbinder {
  private ModifyPwdFragment target;

  @UiThread
  public ModifyPwdFragment_ViewBinding(ModifyPwdFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.modify_pwd_toolbar, "field 'mToolbar'", KidsToolBar.class);
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_old_pwd, "field 'mOldPwd'", EditText.class);
    target.mCbPwdOld = Utils.findRequiredViewAsType(source, R.id.cb_modify_pwd_old, "field 'mCbPwdOld'", CheckBox.class);
    target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_new_pwd, "field 'mNewPwd'", EditText.class);
    target.mCbPwdNew = Utils.findRequiredViewAsType(source, R.id.cb_modify_new_old, "field 'mCbPwdNew'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat call hits the check above and throws.
    this.target = null;

    target.mToolbar = null;
    target.mOldPwd = null;
    target.mCbPwdOld = null;
    target.mNewPwd = null;
    target.mCbPwdNew = null;
  }
}
