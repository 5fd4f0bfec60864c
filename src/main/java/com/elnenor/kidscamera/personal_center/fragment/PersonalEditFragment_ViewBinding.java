/*
 * Injects PersonalEditFragment's toolbar, avatar image and three setting rows. Clicks on the
 * avatar, birth and role rows all go to the fragment's single onViewClicked, which tells them
 * apart by view id. The raw clickable views are kept so that unbind can detach their listeners
 * after nulling the fragment's fields, and unbind works once only.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.views.KidsToolBar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the avatar, setting rows and toolbar of PersonalEditFragment and their clicks.
 */
public class PersonalEditFragment_ViewBinding implements Unbinder {
  private PersonalEditFragment target;

  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View viewPersonalSettingLayoutAvatar;

  private View viewPersonalSettingLayoutBorn;

  private View viewPersonalSettingLayoutRole;

  @UiThread
  public PersonalEditFragment_ViewBinding(final PersonalEditFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.personal_setting_toolbar, "field 'mToolbar'", KidsToolBar.class);
    // Lookup and cast are separate steps, so the uncast view can be stored and given a listener.
    // Either step throws if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.personal_setting_layout_avatar, "field 'mLayoutAvatar' and method 'onViewClicked'");
    target.mLayoutAvatar = Utils.castView(view, R.id.personal_setting_layout_avatar, "field 'mLayoutAvatar'", RelativeLayout.class);
    viewPersonalSettingLayoutAvatar = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_setting_layout_born, "field 'mLayoutBorn' and method 'onViewClicked'");
    target.mLayoutBorn = Utils.castView(view, R.id.personal_setting_layout_born, "field 'mLayoutBorn'", KidsSettingLayout.class);
    viewPersonalSettingLayoutBorn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar image itself gets no listener.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.personal_edit_avatar, "field 'mAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_setting_layout_role, "field 'mRole' and method 'onViewClicked'");
    target.mRole = Utils.castView(view, R.id.personal_setting_layout_role, "field 'mRole'", KidsSettingLayout.class);
    viewPersonalSettingLayoutRole = view;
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
    PersonalEditFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of touching the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLayoutAvatar = null;
    target.mLayoutBorn = null;
    target.mAvatar = null;
    target.mRole = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable.
    viewPersonalSettingLayoutAvatar.setOnClickListener(null);
    viewPersonalSettingLayoutAvatar = null;
    viewPersonalSettingLayoutBorn.setOnClickListener(null);
    viewPersonalSettingLayoutBorn = null;
    viewPersonalSettingLayoutRole.setOnClickListener(null);
    viewPersonalSettingLayoutRole = null;
  }
}
