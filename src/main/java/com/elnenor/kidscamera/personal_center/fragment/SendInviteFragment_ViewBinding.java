/*
 * Injects the fifteen views of SendInviteFragment, from the avatar and phone input to the
 * question, answer and bottom containers. Clicks on nine of them go to the fragment's one
 * onViewClicked method, which has to separate them by view id. Each clickable view goes through
 * findRequiredView and then castView, so its untyped reference can be stored in a matching private
 * field; display-only views use findRequiredViewAsType. unbind nulls the fragment's fields, then
 * strips each stored view's listener, and may run only once.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.AnswerLayout;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.personal_center.views.QuestionLayout;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the invite form, questions, answers and buttons of SendInviteFragment and their clicks.
 */
public class SendInviteFragment_ViewBinding implements Unbinder {
  private SendInviteFragment target;

  /**
   * Nine clickable views, stored only so unbind can clear their listeners. They are declared in a
   * different order from the binding sequence, but each one is set exactly once in the
   * constructor.
   */
  private View viewSendInviteAnswer1;

  private View viewSendInviteAnswer2;

  private View viewSendInviteSend;

  private View viewSendInviteQuestion1;

  private View viewSendInviteQuestion2;

  private View viewSendInviteSendCancel;

  private View viewSendInviteInputPhone;

  private View viewSendInviteSendAgain;

  private View viewSendInviteBack;

  @UiThread
  public SendInviteFragment_ViewBinding(final SendInviteFragment target, View source) {
    this.target = target;

    View view;
    // The avatar and the who label are display-only and get no listener.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.send_invite_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mWho = Utils.findRequiredViewAsType(source, R.id.send_invite_who, "field 'mWho'", TextView.class);
    // The phone input is editable and also clickable, so a tap on it reaches onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.send_invite_input_phone, "field 'mInputPhone' and method 'onViewClicked'");
    target.mInputPhone = Utils.castView(view, R.id.send_invite_input_phone, "field 'mInputPhone'", ClearEditText.class);
    viewSendInviteInputPhone = view;
    // Every listener forwards its own view as p0, which is what onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The current phone label only shows text.
    target.mCurrentPhone = Utils.findRequiredViewAsType(source, R.id.send_invite_current_phone, "field 'mCurrentPhone'", TextView.class);
    // Both question rows share the handler with everything else; the fragment tells them apart by
    // id, not by field.
    view = Utils.findRequiredView(source, R.id.send_invite_question1, "field 'mQuestion1' and method 'onViewClicked'");
    target.mQuestion1 = Utils.castView(view, R.id.send_invite_question1, "field 'mQuestion1'", QuestionLayout.class);
    viewSendInviteQuestion1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invite_question2, "field 'mQuestion2' and method 'onViewClicked'");
    target.mQuestion2 = Utils.castView(view, R.id.send_invite_question2, "field 'mQuestion2'", QuestionLayout.class);
    viewSendInviteQuestion2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send button is wrapped in the debouncing listener too. A quick second tap is dropped
    // while the first is still being processed, so one burst of taps gives one onViewClicked call.
    view = Utils.findRequiredView(source, R.id.send_invite_send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.send_invite_send, "field 'mSend'", AlphaTextView.class);
    viewSendInviteSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root CoordinatorLayout and both bottom containers are bound without listeners.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.send_invite_root, "field 'mRoot'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.send_invite_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.send_invite_back, "field 'mBack'", AlphaImageView.class);
    viewSendInviteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomContainer1 = Utils.findRequiredViewAsType(source, R.id.send_invite_bottom_container1, "field 'mBottomContainer1'", LinearLayout.class);
    target.mBottomContainer2 = Utils.findRequiredViewAsType(source, R.id.send_invite_bottom_container2, "field 'mBottomContainer2'", LinearLayout.class);
    // Both answer rows feed the same handler, so choosing an answer and pressing send arrive
    // through one method.
    view = Utils.findRequiredView(source, R.id.send_invite_answer1, "field 'mAnswer1' and method 'onViewClicked'");
    target.mAnswer1 = Utils.castView(view, R.id.send_invite_answer1, "field 'mAnswer1'", AnswerLayout.class);
    viewSendInviteAnswer1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invite_answer2, "field 'mAnswer2' and method 'onViewClicked'");
    target.mAnswer2 = Utils.castView(view, R.id.send_invite_answer2, "field 'mAnswer2'", AnswerLayout.class);
    viewSendInviteAnswer2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Send-again and cancel are plain TextViews, but they are clickable like the buttons above.
    view = Utils.findRequiredView(source, R.id.send_invite_send_again, "field 'mSendRepeat' and method 'onViewClicked'");
    target.mSendRepeat = Utils.castView(view, R.id.send_invite_send_again, "field 'mSendRepeat'", TextView.class);
    viewSendInviteSendAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_invite_send_cancel, "field 'mCancelSend' and method 'onViewClicked'");
    target.mCancelSend = Utils.castView(view, R.id.send_invite_send_cancel, "field 'mCancelSend'", TextView.class);
    viewSendInviteSendCancel = view;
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
    SendInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws rather than running the clears again.
    this.target = null;

    // All fifteen fields are nulled, so the fragment drops its view references once its view is
    // torn down.
    target.mAvatar = null;
    target.mWho = null;
    target.mInputPhone = null;
    target.mCurrentPhone = null;
    target.mQuestion1 = null;
    target.mQuestion2 = null;
    target.mSend = null;
    target.mRoot = null;
    target.mBack = null;
    target.mBottomContainer1 = null;
    target.mBottomContainer2 = null;
    target.mAnswer1 = null;
    target.mAnswer2 = null;
    target.mSendRepeat = null;
    target.mCancelSend = null;

    // Listeners are removed through the stored views rather than the fragment's fields, which are
    // already null at this point.
    viewSendInviteAnswer1.setOnClickListener(null);
    viewSendInviteAnswer1 = null;
    viewSendInviteAnswer2.setOnClickListener(null);
    viewSendInviteAnswer2 = null;
    viewSendInviteSend.setOnClickListener(null);
    viewSendInviteSend = null;
    viewSendInviteQuestion1.setOnClickListener(null);
    viewSendInviteQuestion1 = null;
    viewSendInviteQuestion2.setOnClickListener(null);
    viewSendInviteQuestion2 = null;
    viewSendInviteSendCancel.setOnClickListener(null);
    viewSendInviteSendCancel = null;
    viewSendInviteInputPhone.setOnClickListener(null);
    viewSendInviteInputPhone = null;
    viewSendInviteSendAgain.setOnClickListener(null);
    viewSendInviteSendAgain = null;
    viewSendInviteBack.setOnClickListener(null);
    viewSendInviteBack = null;
  }
}
