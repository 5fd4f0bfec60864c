/*
 * Binds KidsEditFragment's layout to its fields. Four rows (avatar area, nickname, birth date,
 * sex) all send taps to one onViewClicked, which has to tell them apart by view id. The avatar
 * image and toolbar are bound without listeners. unbind clears the fields and listeners and may be
 * called only once.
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
 * Binds the baby's avatar, setting rows and toolbar for KidsEditFragment and their clicks.
 */
public class KidsEditFragment_ViewBinding implements Unbinder {
  private KidsEditFragment target;

  /**
   * One saved view per clickable row, so unbind can detach the listeners even after the target's
   * fields are nulled.
   */
  private View viewKidsSettingLayoutAvatar;

  private View viewKidsSettingLayoutNickName;

  private View viewKidsSettingLayoutBorn;

  private View viewKidsSettingLayoutSex;

  @UiThread
  public KidsEditFragment_ViewBinding(final KidsEditFragment target, View source) {
    this.target = target;

    View view;
    // The avatar row is cast to RelativeLayout while the other rows are KidsSettingLayout. If the
    // layout gave that id another type, castView would fail.
    view = Utils.findRequiredView(source, R.id.kids_setting_layout_avatar, "field 'mRl_Avatar' and method 'onViewClicked'");
    target.mRl_Avatar = Utils.castView(view, R.id.kids_setting_layout_avatar, "field 'mRl_Avatar'", RelativeLayout.class);
    viewKidsSettingLayoutAvatar = view;
    // Each row's listener forwards the tapped view itself. The debouncing base class ignores a
    // repeat tap that arrives together with the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kids_setting_layout_nick_name, "field 'mNickName' and method 'onViewClicked'");
    target.mNickName = Utils.castView(view, R.id.kids_setting_layout_nick_name, "field 'mNickName'", KidsSettingLayout.class);
    viewKidsSettingLayoutNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kids_setting_layout_born, "field 'mBorn' and method 'onViewClicked'");
    target.mBorn = Utils.castView(view, R.id.kids_setting_layout_born, "field 'mBorn'", KidsSettingLayout.class);
    viewKidsSettingLayoutBorn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kids_setting_layout_sex, "field 'mSex' and method 'onViewClicked'");
    target.mSex = Utils.castView(view, R.id.kids_setting_layout_sex, "field 'mSex'", KidsSettingLayout.class);
    viewKidsSettingLayoutSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mImage_Avatar gets no listener of its own; only the mRl_Avatar row is clickable here.
    target.mImage_Avatar = Utils.findRequiredViewAsType(source, R.id.kids_edit_avatar, "field 'mImage_Avatar'", CircleImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.kids_setting_toolbar, "field 'mToolbar'", KidsToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KidsEditFragment target = this.target;
    // target is nulled just below, so a repeated unbind throws here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_Avatar = null;
    target.mNickName = null;
    target.mBorn = null;
    target.mSex = null;
    target.mImage_Avatar = null;
    target.mToolbar = null;

    // Each listener is removed and its saved view dropped, so the binding keeps no view
    // references.
    viewKidsSettingLayoutAvatar.setOnClickListener(null);
    viewKidsSettingLayoutAvatar = null;
    viewKidsSettingLayoutNickName.setOnClickListener(null);
    viewKidsSettingLayoutNickName = null;
    viewKidsSettingLayoutBorn.setOnClickListener(null);
    viewKidsSettingLayoutBorn = null;
    viewKidsSettingLayoutSex.setOnClickListener(null);
    viewKidsSettingLayoutSex = null;
  }
}
