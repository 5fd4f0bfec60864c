/*
 * Binds InviteFragment's views by resource id and sends clicks on the back, quick-invite and help
 * views to its onViewClicked through debouncing listeners. The constructor fills the fragment's
 * five view fields and keeps the three clickable views, and unbind clears those fields and
 * listeners. It may run only once and throws if called again.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InviteFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewSpeed;

  private View viewHelp;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.invite_fragment_avatar, "field 'mAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.invite_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.invite_back, "field 'mBack'", AlphaImageView.class);
    viewBack = view;
    // Debounced listener, so rapid repeat taps do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWho = Utils.findRequiredViewAsType(source, R.id.invite_who, "field 'mWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_speed, "field 'mSpeed' and method 'onViewClicked'");
    target.mSpeed = Utils.castView(view, R.id.invite_speed, "field 'mSpeed'", AlphaTextView.class);
    viewSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_help, "field 'mHelp' and method 'onViewClicked'");
    target.mHelp = Utils.castView(view, R.id.invite_help, "field 'mHelp'", AlphaTextView.class);
    viewHelp = view;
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
    InviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.mAvatar = null;
    target.mBack = null;
    target.mWho = null;
    target.mSpeed = null;
    target.mHelp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
