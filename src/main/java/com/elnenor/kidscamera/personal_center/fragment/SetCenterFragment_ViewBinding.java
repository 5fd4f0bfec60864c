/*
 * Injects nineteen views of SetCenterFragment: a back icon, four switches, eight setting rows, a
 * version label, a debug-mode label and four share icons. Fourteen of them forward clicks to the
 * fragment's single onViewClicked, which tells them apart by view id; the switches and the version
 * label get no listener here. Each clickable view is fetched untyped, cast into its field and kept
 * in a private field, so unbind can detach its listener after the fragment's fields are nulled.
 * unbind may run only once.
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
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.personal_center.views.SwitchLayout;
import com.elnenor.kidscamera.views.AlphaImageView;

/**
 * Binds the switches, setting rows, share icons and version text of SetCenterFragment and their clicks.
 */
public class SetCenterFragment_ViewBinding implements Unbinder {
  private SetCenterFragment target;

  /**
   * Fourteen listener-bearing views, declared in their own order. The constructor sets each one
   * once, and unbind clears each one once.
   */
  private View viewSetCenterAccountManage;

  private View viewSetCenterLensRevises;

  private View viewSetCenterMsgSetting;

  private View viewSetCenterModelSelect;

  private View viewSetCenterClearCache;

  private View viewSetCenterGiveLike;

  private View viewSetCenterHelp;

  private View viewSetCenterSuggestFeedback;

  private View viewSetCenterBack;

  private View viewKidsCameraStartDebugMode;

  private View viewIvShareMoment;

  private View viewIvShareWecheat;

  private View viewIvShareWeibo;

  private View viewIvShareQq;

  @UiThread
  public SetCenterFragment_ViewBinding(final SetCenterFragment target, View source) {
    // target is assigned before any lookup. The anonymous listeners capture the final parameter,
    // not this field, so clearing the field does not change which fragment they call.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without the back icon fails here at
    // bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.set_center_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.set_center_back, "field 'mBack'", AlphaImageView.class);
    viewSetCenterBack = view;
    // The debouncing wrapper drops a second tap that arrives while the first is still being
    // handled, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four switches are bound as typed fields only; any reaction to toggling them has to be
    // wired by the fragment itself, not here.
    target.mAutoSave = Utils.findRequiredViewAsType(source, R.id.set_center_auto_save, "field 'mAutoSave'", SwitchLayout.class);
    target.mShutterVoice = Utils.findRequiredViewAsType(source, R.id.set_center_shutter_voice, "field 'mShutterVoice'", SwitchLayout.class);
    target.mHdModel = Utils.findRequiredViewAsType(source, R.id.set_center_hd_model, "field 'mHdModel'", SwitchLayout.class);
    target.mHdModelAlbum = Utils.findRequiredViewAsType(source, R.id.set_center_hd_model_album, "field 'mHdModelAlbum'", SwitchLayout.class);
    // From here on, every setting row follows the same three steps: fetch, then cast and store,
    // then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.set_center_model_select, "field 'mModelSelect' and method 'onViewClicked'");
    target.mModelSelect = Utils.castView(view, R.id.set_center_model_select, "field 'mModelSelect'", KidsSettingLayout.class);
    viewSetCenterModelSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center_account_manage, "field 'mAccountManage' and method 'onViewClicked'");
    target.mAccountManage = Utils.castView(view, R.id.set_center_account_manage, "field 'mAccountManage'", KidsSettingLayout.class);
    viewSetCenterAccountManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id here, and the message string uses the field name, so a
    // missing view is reported as mFeedback.
    view = Utils.findRequiredView(source, R.id.set_center_suggest_feedback, "field 'mFeedback' and method 'onViewClicked'");
    target.mFeedback = Utils.castView(view, R.id.set_center_suggest_feedback, "field 'mFeedback'", KidsSettingLayout.class);
    viewSetCenterSuggestFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center_msg_setting, "field 'mMsgSetting' and method 'onViewClicked'");
    target.mMsgSetting = Utils.castView(view, R.id.set_center_msg_setting, "field 'mMsgSetting'", KidsSettingLayout.class);
    viewSetCenterMsgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center_help, "field 'mHelp' and method 'onViewClicked'");
    target.mHelp = Utils.castView(view, R.id.set_center_help, "field 'mHelp'", KidsSettingLayout.class);
    viewSetCenterHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center_lens_revises, "field 'mLensRevises' and method 'onViewClicked'");
    target.mLensRevises = Utils.castView(view, R.id.set_center_lens_revises, "field 'mLensRevises'", KidsSettingLayout.class);
    viewSetCenterLensRevises = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clear cache, like every row, only reports the tap; what happens next is decided in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.set_center_clear_cache, "field 'mClearCache' and method 'onViewClicked'");
    target.mClearCache = Utils.castView(view, R.id.set_center_clear_cache, "field 'mClearCache'", KidsSettingLayout.class);
    viewSetCenterClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_center_give_like, "field 'mGiveLike' and method 'onViewClicked'");
    target.mGiveLike = Utils.castView(view, R.id.set_center_give_like, "field 'mGiveLike'", KidsSettingLayout.class);
    viewSetCenterGiveLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label is display-only.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.set_center_version, "field 'mVersion'", TextView.class);
    // The debug-mode entry is a plain TextView that still forwards taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.kids_camera_start_debug_mode, "field 'mStartDebug' and method 'onViewClicked'");
    target.mStartDebug = Utils.castView(view, R.id.kids_camera_start_debug_mode, "field 'mStartDebug'", TextView.class);
    viewKidsCameraStartDebugMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four share icons all route to the same handler, so the view id is the only thing that
    // separates them.
    view = Utils.findRequiredView(source, R.id.iv_share_moment, "field 'ivShareMoment' and method 'onViewClicked'");
    target.ivShareMoment = Utils.castView(view, R.id.iv_share_moment, "field 'ivShareMoment'", AlphaImageView.class);
    viewIvShareMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wecheat, "field 'ivShareWecheat' and method 'onViewClicked'");
    target.ivShareWecheat = Utils.castView(view, R.id.iv_share_wecheat, "field 'ivShareWecheat'", AlphaImageView.class);
    viewIvShareWecheat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_weibo, "field 'ivShareWeibo' and method 'onViewClicked'");
    target.ivShareWeibo = Utils.castView(view, R.id.iv_share_weibo, "field 'ivShareWeibo'", AlphaImageView.class);
    viewIvShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If this last lookup throws, the fragment keeps every field assigned above, but no binding
    // object is returned, so unbind can never run to clear them.
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "field 'ivShareQq' and method 'onViewClicked'");
    target.ivShareQq = Utils.castView(view, R.id.iv_share_qq, "field 'ivShareQq'", AlphaImageView.class);
    viewIvShareQq = view;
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
    SetCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call throw instead of nulling the fields twice.
    this.target = null;

    // Nulling the nineteen fields lets the fragment outlive its view without holding on to the old
    // view tree.
    target.mBack = null;
    target.mAutoSave = null;
    target.mShutterVoice = null;
    target.mHdModel = null;
    target.mHdModelAlbum = null;
    target.mModelSelect = null;
    target.mAccountManage = null;
    target.mFeedback = null;
    target.mMsgSetting = null;
    target.mHelp = null;
    target.mLensRevises = null;
    target.mClearCache = null;
    target.mGiveLike = null;
    target.mVersion = null;
    target.mStartDebug = null;
    target.ivShareMoment = null;
    target.ivShareWecheat = null;
    target.ivShareWeibo = null;
    target.ivShareQq = null;

    // Listeners are detached through the private copies, because the fragment's fields were nulled
    // just above. This also releases the anonymous listeners that capture target.
    viewSetCenterAccountManage.setOnClickListener(null);
    viewSetCenterAccountManage = null;
    viewSetCenterLensRevises.setOnClickListener(null);
    viewSetCenterLensRevises = null;
    viewSetCenterMsgSetting.setOnClickListener(null);
    viewSetCenterMsgSetting = null;
    viewSetCenterModelSelect.setOnClickListener(null);
    viewSetCenterModelSelect = null;
    viewSetCenterClearCache.setOnClickListener(null);
    viewSetCenterClearCache = null;
    viewSetCenterGiveLike.setOnClickListener(null);
    viewSetCenterGiveLike = null;
    viewSetCenterHelp.setOnClickListener(null);
    viewSetCenterHelp = null;
    viewSetCenterSuggestFeedback.setOnClickListener(null);
    viewSetCenterSuggestFeedback = null;
    // The back icon's listener is removed near the end although it was bound first. The order does
    // not matter, since each view is handled on its own.
    viewSetCenterBack.setOnClickListener(null);
    viewSetCenterBack = null;
    viewKidsCameraStartDebugMode.setOnClickListener(null);
    viewKidsCameraStartDebugMode = null;
    viewIvShareMoment.setOnClickListener(null);
    viewIvShareMoment = null;
    viewIvShareWecheat.setOnClickListener(null);
    viewIvShareWecheat = null;
    viewIvShareWeibo.setOnClickListener(null);
    viewIvShareWeibo = null;
    viewIvShareQq.setOnClickListener(null);
    viewIvShareQq = null;
  }
}
