/*
 * Wires the avatar screen's views to the fragment's fields by resource id and sends clicks on the
 * back, select, cancel and finish views through debouncing listeners to the one onViewClicked
 * handler. unbind reverses this by clearing the fields and detaching the listeners, and it accepts
 * only one call.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

import uk.co.senab.photoview.PhotoView;

public class AvatarSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already cleared.
   */
  private AvatarSelectFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewBack;
  private View viewSelect;
  private View viewCancel;
  private View viewFinish;

  /**
   * The required lookups throw when no view has the id or it has the wrong type; the quoted field
   * description is used in that error message.
   */
  @UiThread
  public AvatarSelectFragment_ViewBinding(AvatarSelectFragment target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.avatar_select_container, "field 'mContainer'", FrameLayout.class);
    target.mSelectImage = Utils.findRequiredViewAsType(source, R.id.kids_avatar_show_image, "field 'mSelectImage'", ImageView.class);
    View view;
    // The view is looked up once and then cast, because the same instance is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.avatar_select_back, "field 'mSelectBack' and method 'onViewClicked'");
    target.mSelectBack = Utils.castView(view, R.id.avatar_select_back, "field 'mSelectBack'", AlphaImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks before passing the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_select_select, "field 'mSelectMore' and method 'onViewClicked'");
    target.mSelectMore = Utils.castView(view, R.id.avatar_select_select, "field 'mSelectMore'", AlphaImageView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShowContainer = Utils.findRequiredViewAsType(source, R.id.avatar_select_show_container, "field 'mShowContainer'", RelativeLayout.class);
    target.mPhotoImage = Utils.findRequiredViewAsType(source, R.id.avatar_select_select_image, "field 'mPhotoImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.avatar_select_select_cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.avatar_select_select_cancel, "field 'mCancel'", AlphaTextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_select_select_finish, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, R.id.avatar_select_select_finish, "field 'mFinish'", AlphaTextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectContainer = Utils.findRequiredViewAsType(source, R.id.avatar_select_select_container, "field 'mSelectContainer'", RelativeLayout.class);
    target.mClipContainer = Utils.findRequiredViewAsType(source, R.id.avatar_clip_container, "field 'mClipContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the clearing steps, so a second call throws
    // IllegalStateException instead of repeating them.
    AvatarSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mSelectImage = null;
    target.mSelectBack = null;
    target.mSelectMore = null;
    target.mShowContainer = null;
    target.mPhotoImage = null;
    target.mCancel = null;
    target.mFinish = null;
    target.mSelectContainer = null;
    target.mClipContainer = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
