/*
 * Looks up each widget of the login screen by id under a root view, stores it in the activity's
 * fields, and attaches a debouncing listener to the six clickable ones. Each listener passes the
 * clicked view to the activity's single onClickView handler. Every lookup is required, so the
 * constructor must run after the activity's content is set; a missing or wrongly typed view throws
 * at once and leaves no partial binding. The clickable views are also kept here so that unbind can
 * detach their listeners, and unbind then nulls the activity's fields and may run only once.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the login form of LoginActivity and routes its clicks to onClickView.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as spent and makes a second unbind throw.
   */
  private LoginActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners, which capture the
   * activity and would otherwise keep it reachable.
   */
  private View viewIvBackLoginactivity;

  private View viewIvDeleteLoginactivity;

  private View viewTvLoginLoginactivity;

  private View viewTvSecretloginLoginactivity;

  private View viewTvForgetLoginactivity;

  private View viewTvRegistLoginactivity;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window from the decor view, so widgets anywhere in the activity's layout
    // are found, provided the content is already inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent or the
    // view has another class.
    target.mEt_id_loginactivity = Utils.findRequiredViewAsType(source, R.id.et_id_loginactivity, "field 'mEt_id_loginactivity'", EditText.class);
    // Found untyped first because the same instance serves both the typed field and the listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete_loginactivity, "field 'mIv_delete_loginActivity' and method 'onClickView'");
    target.mIv_delete_loginActivity = Utils.castView(view, R.id.iv_delete_loginactivity, "field 'mIv_delete_loginActivity'", ImageView.class);
    viewIvDeleteLoginactivity = view;
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run, so a fast double tap reaches onClickView once. The handler must tell the
    // six buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mEt_password_loginactivity = Utils.findRequiredViewAsType(source, R.id.et_password_loginactivity, "field 'mEt_password_loginactivity'", EditText.class);
    target.mTv_fuHao_loginActivity = Utils.findRequiredViewAsType(source, R.id.tv_fuhao_loginactivity, "field 'mTv_fuHao_loginActivity'", TextView.class);
    target.mCb_cb_loginActivity = Utils.findRequiredViewAsType(source, R.id.cb_cb_loginactivity, "field 'mCb_cb_loginActivity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_loginactivity, "field 'mTv_login_loginactivity' and method 'onClickView'");
    target.mTv_login_loginactivity = Utils.castView(view, R.id.tv_login_loginactivity, "field 'mTv_login_loginactivity'", TextView.class);
    viewTvLoginLoginactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mLl_falseHint_loginActivity = Utils.findRequiredViewAsType(source, R.id.ll_falsehint_loginactivity, "field 'mLl_falseHint_loginActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_secretlogin_loginactivity, "field 'mTv_secretLogin_loginActivity' and method 'onClickView'");
    target.mTv_secretLogin_loginActivity = Utils.castView(view, R.id.tv_secretlogin_loginactivity, "field 'mTv_secretLogin_loginActivity'", TextView.class);
    viewTvSecretloginLoginactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_loginactivity, "field 'mTv_forget_loginactivity' and method 'onClickView'");
    target.mTv_forget_loginactivity = Utils.castView(view, R.id.tv_forget_loginactivity, "field 'mTv_forget_loginactivity'", TextView.class);
    viewTvForgetLoginactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_loginactivity, "field 'mTv_regist_loginactivity' and method 'onClickView'");
    target.mTv_regist_loginactivity = Utils.castView(view, R.id.tv_regist_loginactivity, "field 'mTv_regist_loginactivity'", TextView.class);
    viewTvRegistLoginactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button is bound last yet cleared first in unbind; the order makes no difference
    // because each view is handled on its own.
    view = Utils.findRequiredView(source, R.id.iv_back_loginactivity, "field 'mIv_back_loginactivity' and method 'onClickView'");
    target.mIv_back_loginactivity = Utils.castView(view, R.id.iv_back_loginactivity, "field 'mIv_back_loginactivity'", ImageView.class);
    viewIvBackLoginactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Rejects a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every widget field of the activity, so code in the activity that reads these fields
    // after unbind gets null.
    target.mEt_id_loginactivity = null;
    target.mIv_delete_loginActivity = null;
    target.mEt_password_loginactivity = null;
    target.mTv_fuHao_loginActivity = null;
    target.mCb_cb_loginActivity = null;
    target.mTv_login_loginactivity = null;
    target.mLl_falseHint_loginActivity = null;
    target.mTv_secretLogin_loginActivity = null;
    target.mTv_forget_loginactivity = null;
    target.mTv_regist_loginactivity = null;
    target.mIv_back_loginactivity = null;

    // Removing the listeners drops the activity they capture. These views are non-null here
    // because the constructor either set all six or threw.
    viewIvBackLoginactivity.setOnClickListener(null);
    viewIvBackLoginactivity = null;
    viewIvDeleteLoginactivity.setOnClickListener(null);
    viewIvDeleteLoginactivity = null;
    viewTvLoginLoginactivity.setOnClickListener(null);
    viewTvLoginLoginactivity = null;
    viewTvSecretloginLoginactivity.setOnClickListener(null);
    viewTvSecretloginLoginactivity = null;
    viewTvForgetLoginactivity.setOnClickListener(null);
    viewTvForgetLoginactivity = null;
    viewTvRegistLoginactivity.setOnClickListener(null);
    viewTvRegistLoginactivity = null;
  }
}
