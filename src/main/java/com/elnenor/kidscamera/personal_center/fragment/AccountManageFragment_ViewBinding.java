/*
 * Connects AccountManageFragment's fields to its layout and sends the modify-password and exit
 * rows to onViewClicked. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. unbind reverses the binding and may run only once.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.views.KidsToolBar;

/**
 * Binds the toolbar and setting rows of AccountManageFragment and their clicks.
 */
public class AccountManageFragment_ViewBinding implements Unbinder {
  private AccountManageFragment target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still clear their
   * listeners after nulling the target's fields.
   */
  private View viewAccountManageModifyPwd;

  private View viewAccountManageExit;

  @UiThread
  public AccountManageFragment_ViewBinding(final AccountManageFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.account_manage_toolbar, "field 'mToolbar'", KidsToolBar.class);
    view = Utils.findRequiredView(source, R.id.account_manage_modify_pwd, "field 'mModifyPwd' and method 'onViewClicked'");
    target.mModifyPwd = Utils.castView(view, R.id.account_manage_modify_pwd, "field 'mModifyPwd'", KidsSettingLayout.class);
    viewAccountManageModifyPwd = view;
    // Both rows share onViewClicked, which must tell them apart by the tapped view's id. The
    // debouncing listener drops repeat taps that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone-number row gets no click listener, so no view is saved for it and unbind only
    // nulls the field.
    target.mPhoneNum = Utils.findRequiredViewAsType(source, R.id.account_manage_phone_num, "field 'mPhoneNum'", KidsSettingLayout.class);
    view = Utils.findRequiredView(source, R.id.account_manage_exit, "field 'mExit' and method 'onViewClicked'");
    target.mExit = Utils.castView(view, R.id.account_manage_exit, "field 'mExit'", KidsSettingLayout.class);
    viewAccountManageExit = view;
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
    AccountManageFragment target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mModifyPwd = null;
    target.mPhoneNum = null;
    target.mExit = null;

    viewAccountManageModifyPwd.setOnClickListener(null);
    viewAccountManageModifyPwd = null;
    viewAccountManageExit.setOnClickListener(null);
    viewAccountManageExit = null;
  }
}
