/*
 * ButterKnife binder that fills the three annotated view fields of StickerFragment from the
 * inflated layout and clears them again on unbind.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  @UiThread
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // binding; the quoted field name is used in that error.
    target.mRv_sticker_stickerFragment = Utils.findRequiredViewAsType(source, R.id.rv_sticker_stickerfragment, "field 'mRv_sticker_stickerFragment'", RecyclerView.class);
    target.mSrl_refresh_stickerFragment = Utils.findRequiredViewAsType(source, R.id.srl_refresh_stickerfragment, "field 'mSrl_refresh_stickerFragment'", SmartRefreshLayout.class);
    target.mKsl_other_stickerFragment = Utils.findRequiredViewAsType(source, R.id.ksl_other_stickerfragment, "field 'mKsl_other_stickerFragment'", KidsStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views.
    target.mRv_sticker_stickerFragment = null;
    target.mSrl_refresh_stickerFragment = null;
    target.mKsl_other_stickerFragment = null;
  }
}
