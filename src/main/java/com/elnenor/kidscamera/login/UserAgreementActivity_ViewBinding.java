/*
 * Finds the back image and the agreement text under a root view and assigns them to the activity's
 * fields, throwing if either id is missing or has another class. No listener is attached, so this
 * binding keeps no views of its own. unbind only nulls the two fields and the target, and it
 * throws on a second call.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the back button and agreement text of UserAgreementActivity.
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  @UiThread
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // The search root is the window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    target.mIv_back_userAgreementActivity = Utils.findRequiredViewAsType(source, R.id.iv_back_useragreementactivity, "field 'mIv_back_userAgreementActivity'", ImageView.class);
    target.mTv_agreement_userAgreementActivity = Utils.findRequiredViewAsType(source, R.id.tv_agreement_useragreementactivity, "field 'mTv_agreement_userAgreementActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_back_userAgreementActivity = null;
    target.mTv_agreement_userAgreementActivity = null;
  }
}
