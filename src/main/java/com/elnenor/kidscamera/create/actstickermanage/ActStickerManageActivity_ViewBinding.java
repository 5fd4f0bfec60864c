/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id under the source view, casts it to the field's type and
 * stores it in the target. Four of these views also get a debouncing click listener that forwards
 * to onViewClick. unbind runs once: it nulls the target's fields, removes those four listeners and
 * drops the target reference.
 */
package com.elnenor.kidscamera.create.actstickermanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

public class ActStickerManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ActStickerManageActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View view2131755243;

  private View view2131755245;

  private View view2131755249;

  private View view2131755246;

  @UiThread
  public ActStickerManageActivity_ViewBinding(ActStickerManageActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActStickerManageActivity_ViewBinding(final ActStickerManageActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back_actstickermanage, "field 'mIv_back_actStickerManage' and method 'onViewClick'");
    target.mIv_back_actStickerManage = Utils.castView(view, R.id.iv_back_actstickermanage, "field 'mIv_back_actStickerManage'", TextView.class);
    view2131755243 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allselect_actstickermanage, "field 'mTv_allSelect_actStickerManage' and method 'onViewClick'");
    target.mTv_allSelect_actStickerManage = Utils.castView(view, R.id.tv_allselect_actstickermanage, "field 'mTv_allSelect_actStickerManage'", AlphaTextView.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The grid, the app bar and the four title views are only bound, with no listener attached.
    target.mGv_gv_actStickerManage = Utils.findRequiredViewAsType(source, R.id.gv_gv_actstickermanage, "field 'mGv_gv_actStickerManage'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete_actstickermanage, "field 'mLl_delete_actStickerManage' and method 'onViewClick'");
    target.mLl_delete_actStickerManage = Utils.castView(view, R.id.ll_delete_actstickermanage, "field 'mLl_delete_actStickerManage'", LinearLayout.class);
    view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mAbl_abl_actStickerManage = Utils.findRequiredViewAsType(source, R.id.abl_abl_actstickermanage, "field 'mAbl_abl_actStickerManage'", AppBarLayout.class);
    target.mTv_titleUp_actStickerManage = Utils.findRequiredViewAsType(source, R.id.tv_titleup_actstickermanage, "field 'mTv_titleUp_actStickerManage'", TextView.class);
    target.mTv_titleDown_actStickerManage = Utils.findRequiredViewAsType(source, R.id.tv_titledown_actstickermanage, "field 'mTv_titleDown_actStickerManage'", TextView.class);
    target.mTv_up_actStickerManage = Utils.findRequiredViewAsType(source, R.id.tv_up_actstickermanage, "field 'mTv_up_actStickerManage'", TextView.class);
    target.mTv_down_actStickerManage = Utils.findRequiredViewAsType(source, R.id.tv_down_actstickermanage, "field 'mTv_down_actStickerManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancleallselect_actstickermanage, "field 'mTv_cancleAllSelect_actStickerMmanage' and method 'onViewClick'");
    target.mTv_cancleAllSelect_actStickerMmanage = Utils.castView(view, R.id.tv_cancleallselect_actstickermanage, "field 'mTv_cancleAllSelect_actStickerMmanage'", AlphaTextView.class);
    view2131755246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActStickerManageActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_back_actStickerManage = null;
    target.mTv_allSelect_actStickerManage = null;
    target.mGv_gv_actStickerManage = null;
    target.mLl_delete_actStickerManage = null;
    target.mAbl_abl_actStickerManage = null;
    target.mTv_titleUp_actStickerManage = null;
    target.mTv_titleDown_actStickerManage = null;
    target.mTv_up_actStickerManage = null;
    target.mTv_down_actStickerManage = null;
    target.mTv_cancleAllSelect_actStickerMmanage = null;

    // Clearing the listeners leaves the views with no path back to the activity through these
    // handlers.
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755246.setOnClickListener(null);
    view2131755246 = null;
  }
}
