/*
 * Finds the back button, password field, checkbox, finish button and a picture button of the
 * new-password screen under a root view, and assigns the first four to the activity's fields. The
 * back, finish and picture views get a debouncing listener that sends the clicked view to the
 * activity's onClickView. unbind later detaches those three listeners and nulls the fields, and it
 * can be called only once.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the new password form of NewPassWordActivity and routes its clicks to onClickView.
 */
public class NewPassWordActivity_ViewBinding implements Unbinder {
  private NewPassWordActivity target;

  private View viewIvBackNewpasswordactivity;

  private View viewTvFinishNewpasswordactivity;

  /**
   * The picture view has no field in the activity, so this reference is the only one unbind can
   * use to remove its listener.
   */
  private View viewIvPicNewpasswordactivity;

  @UiThread
  public NewPassWordActivity_ViewBinding(NewPassWordActivity target) {
    // The decor view is the root of the search, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPassWordActivity_ViewBinding(final NewPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_newpasswordactivity, "field 'mIv_back_newPassWordActivity' and method 'onClickView'");
    target.mIv_back_newPassWordActivity = Utils.castView(view, R.id.iv_back_newpasswordactivity, "field 'mIv_back_newPassWordActivity'", ImageView.class);
    viewIvBackNewpasswordactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mEt_newPassWord_newPassWordActivity = Utils.findRequiredViewAsType(source, R.id.et_newpassword_newpasswordactivity, "field 'mEt_newPassWord_newPassWordActivity'", EditText.class);
    target.mCb_cb_newPassWordActivity = Utils.findRequiredViewAsType(source, R.id.cb_cb_newpasswordactivity, "field 'mCb_cb_newPassWordActivity'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_newpasswordactivity, "field 'mTv_finish_newPassWordActivity' and method 'onClickView'");
    // castView checks that the finish view is an AlphaTextView and throws if it is not.
    target.mTv_finish_newPassWordActivity = Utils.castView(view, R.id.tv_finish_newpasswordactivity, "field 'mTv_finish_newPassWordActivity'", AlphaTextView.class);
    viewTvFinishNewpasswordactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only the method is bound here, so the description names just onClickView for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_pic_newpasswordactivity, "method 'onClickView'");
    viewIvPicNewpasswordactivity = view;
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
    NewPassWordActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_back_newPassWordActivity = null;
    target.mEt_newPassWord_newPassWordActivity = null;
    target.mCb_cb_newPassWordActivity = null;
    target.mTv_finish_newPassWordActivity = null;

    // Detaching the listeners frees the activity they capture. Each view is non-null because the
    // constructor set all three or threw before finishing.
    viewIvBackNewpasswordactivity.setOnClickListener(null);
    viewIvBackNewpasswordactivity = null;
    viewTvFinishNewpasswordactivity.setOnClickListener(null);
    viewTvFinishNewpasswordactivity = null;
    viewIvPicNewpasswordactivity.setOnClickListener(null);
    viewIvPicNewpasswordactivity = null;
  }
}
