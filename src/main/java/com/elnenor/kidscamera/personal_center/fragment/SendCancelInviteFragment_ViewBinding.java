/*
 * Binds SendCancelInviteFragment's editText to the ClearEditText with the send-invite phone id and
 * releases it again. The lookup fails if the view is missing or has another type. unbind clears
 * the target first and then the field, so calling it twice throws IllegalStateException.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;

public class SendCancelInviteFragment_ViewBinding implements Unbinder {
  private SendCancelInviteFragment target;

  @UiThread
  public SendCancelInviteFragment_ViewBinding(SendCancelInviteFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.send_invite_input_phone, "field 'editText'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCancelInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
