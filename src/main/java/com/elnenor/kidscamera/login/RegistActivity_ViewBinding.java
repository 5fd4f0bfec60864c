/*
 * Looks up the registration screen's widgets by id under a root view and stores thirteen of them
 * in the activity's fields. Five clickable ones (back, delete, get captcha, next, user agreement)
 * are wired to the activity's onViewClicked through debouncing listeners. Each lookup is required,
 * so a missing id or a view of another class throws from the constructor, and no partial binding
 * is returned. The clickable views are also kept in this object so unbind can remove their
 * listeners. unbind nulls the activity's fields, refuses to run twice, and must be reached by any
 * subclass override.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the registration form of RegistActivity and routes its clicks to onViewClicked.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null once unbind has run.
   */
  private RegistActivity target;

  /**
   * Held only for unbind, because the anonymous listeners capture the activity and must be removed
   * to drop that reference.
   */
  private View viewIvBackRegistactivity;

  private View viewIvDeleteRegistactivity;

  private View viewTvGetcaptchaRegistactivity;

  private View viewTvNextRegistactivity;

  private View viewTvUseragreementRegistactivity;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first so that the same instance serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_registactivity, "field 'mIv_back_registActivity' and method 'onViewClicked'");
    target.mIv_back_registActivity = Utils.castView(view, R.id.iv_back_registactivity, "field 'mIv_back_registActivity'", ImageView.class);
    viewIvBackRegistactivity = view;
    // A click that comes before the previous one's re-enable, posted to the main thread, is
    // dropped. So a quick double tap on next or get captcha reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only looked up and cast; no reference to them is kept here
    // beyond the activity's field.
    target.mRl_tranlate_registActivity = Utils.findRequiredViewAsType(source, R.id.rl_tranlate_registactivity, "field 'mRl_tranlate_registActivity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_registactivity, "field 'mIv_delete_registActivity' and method 'onViewClicked'");
    target.mIv_delete_registActivity = Utils.castView(view, R.id.iv_delete_registactivity, "field 'mIv_delete_registActivity'", ImageView.class);
    viewIvDeleteRegistactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_id_registActivity = Utils.findRequiredViewAsType(source, R.id.et_id_registactivity, "field 'mEt_id_registActivity'", EditText.class);
    target.mEt_captcha_registActivity = Utils.findRequiredViewAsType(source, R.id.et_captcha_registactivity, "field 'mEt_captcha_registActivity'", EditText.class);
    target.mLl_getCaptcha_registActivity = Utils.findRequiredViewAsType(source, R.id.ll_getcaptcha_registactivity, "field 'mLl_getCaptcha_registActivity'", LinearLayout.class);
    target.mEt_password_registActivity = Utils.findRequiredViewAsType(source, R.id.et_password_registactivity, "field 'mEt_password_registActivity'", EditText.class);
    // The get-captcha text is the clickable view, while the layout that holds it above is only a
    // field.
    view = Utils.findRequiredView(source, R.id.tv_getcaptcha_registactivity, "field 'mTv_getCaptcha_registActivity' and method 'onViewClicked'");
    target.mTv_getCaptcha_registActivity = Utils.castView(view, R.id.tv_getcaptcha_registactivity, "field 'mTv_getCaptcha_registActivity'", TextView.class);
    viewTvGetcaptchaRegistactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_fuHao_registActivity = Utils.findRequiredViewAsType(source, R.id.tv_fuhao_registactivity, "field 'mTv_fuHao_registActivity'", TextView.class);
    target.mLl_falseHint_registActivity = Utils.findRequiredViewAsType(source, R.id.ll_falsehint_registactivity, "field 'mLl_falseHint_registActivity'", LinearLayout.class);
    target.mCb_cb_registActivity = Utils.findRequiredViewAsType(source, R.id.cb_cb_registactivity, "field 'mCb_cb_registActivity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next_registactivity, "field 'mTv_next_registActivity' and method 'onViewClicked'");
    target.mTv_next_registActivity = Utils.castView(view, R.id.tv_next_registactivity, "field 'mTv_next_registActivity'", TextView.class);
    viewTvNextRegistactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement link goes to the same onViewClicked, so the handler must tell it apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_useragreement_registactivity, "field 'mTv_userAgreement_registActivity' and method 'onViewClicked'");
    target.mTv_userAgreement_registActivity = Utils.castView(view, R.id.tv_useragreement_registactivity, "field 'mTv_userAgreement_registActivity'", TextView.class);
    viewTvUseragreementRegistactivity = view;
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
    RegistActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, in the same order, so the activity no longer
    // holds the widgets.
    target.mIv_back_registActivity = null;
    target.mRl_tranlate_registActivity = null;
    target.mIv_delete_registActivity = null;
    target.mEt_id_registActivity = null;
    target.mEt_captcha_registActivity = null;
    target.mLl_getCaptcha_registActivity = null;
    target.mEt_password_registActivity = null;
    target.mTv_getCaptcha_registActivity = null;
    target.mTv_fuHao_registActivity = null;
    target.mLl_falseHint_registActivity = null;
    target.mCb_cb_registActivity = null;
    target.mTv_next_registActivity = null;
    target.mTv_userAgreement_registActivity = null;

    // The stored views are non-null here because the constructor either set all five or threw.
    viewIvBackRegistactivity.setOnClickListener(null);
    viewIvBackRegistactivity = null;
    viewIvDeleteRegistactivity.setOnClickListener(null);
    viewIvDeleteRegistactivity = null;
    viewTvGetcaptchaRegistactivity.setOnClickListener(null);
    viewTvGetcaptchaRegistactivity = null;
    viewTvNextRegistactivity.setOnClickListener(null);
    viewTvNextRegistactivity = null;
    viewTvUseragreementRegistactivity.setOnClickListener(null);
    viewTvUseragreementRegistactivity = null;
  }
}
