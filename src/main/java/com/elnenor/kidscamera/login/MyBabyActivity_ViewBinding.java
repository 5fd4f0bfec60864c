/*
 * Connects MyBabyActivity's view fields and click handler to its layout. The constructor finds
 * each required view under the source view and assigns it to the matching target field. Seven of
 * those views also get a DebouncingOnClickListener that forwards to target.onClickView, and they
 * are kept in fields so unbind can detach the listeners later. unbind clears every target field
 * and listener and may succeed only once.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.RoundImageView;

public class MyBabyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private MyBabyActivity target;

  /**
   * These retained views exist only so unbind can remove their click listeners.
   */
  private View view2131755498;

  private View view2131755500;

  private View view2131755508;

  private View view2131755510;

  private View view2131755511;

  private View view2131755502;

  private View view2131755503;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  @UiThread
  public MyBabyActivity_ViewBinding(MyBabyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBabyActivity_ViewBinding(final MyBabyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_mybabyactivity, "field 'mIv_back_myBabyActivity' and method 'onClickView'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.mIv_back_myBabyActivity = Utils.castView(view, R.id.iv_back_mybabyactivity, "field 'mIv_back_myBabyActivity'", ImageView.class);
    view2131755498 = view;
    // The debouncing listener ignores further clicks on bound views until it re-enables itself on
    // the main thread, so a double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_mybabyactivity, "field 'mIv_icon_myBabyActivity' and method 'onClickView'");
    target.mIv_icon_myBabyActivity = Utils.castView(view, R.id.iv_icon_mybabyactivity, "field 'mIv_icon_myBabyActivity'", ImageView.class);
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Both edit fields also get click listeners, so taps on the name and birthday fields reach
    // onClickView.
    view = Utils.findRequiredView(source, R.id.et_kidname_mybabyactivity, "field 'mEt_kidName_myBabyActivity' and method 'onClickView'");
    target.mEt_kidName_myBabyActivity = Utils.castView(view, R.id.et_kidname_mybabyactivity, "field 'mEt_kidName_myBabyActivity'", EditText.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_kidbirthday_mybabyactivity, "field 'mEt_kidBirthday_myBabyActivity' and method 'onClickView'");
    target.mEt_kidBirthday_myBabyActivity = Utils.castView(view, R.id.et_kidbirthday_mybabyactivity, "field 'mEt_kidBirthday_myBabyActivity'", EditText.class);
    view2131755510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addkid_mybabyactivity, "field 'mTv_addKid_myBabyActivity' and method 'onClickView'");
    target.mTv_addKid_myBabyActivity = Utils.castView(view, R.id.tv_addkid_mybabyactivity, "field 'mTv_addKid_myBabyActivity'", TextView.class);
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call and are not
    // retained here.
    target.mLl_ll_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.ll_ll_mybabyactivity, "field 'mLl_ll_myBabyActivity'", RelativeLayout.class);
    target.mIv_babyIcon_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.iv_babyicon_mybabyactivity, "field 'mIv_babyIcon_myBabyActivity'", RoundImageView.class);
    // The boy and girl images are clickable RoundImageViews, while their ring and marker images
    // below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.riv_boy_mybabyactivity, "field 'mRiv_boy_myBabyActivity' and method 'onClickView'");
    target.mRiv_boy_myBabyActivity = Utils.castView(view, R.id.riv_boy_mybabyactivity, "field 'mRiv_boy_myBabyActivity'", RoundImageView.class);
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_girl_mybabyactivity, "field 'mRiv_girl_myBabyActivity' and method 'onClickView'");
    target.mRiv_girl_myBabyActivity = Utils.castView(view, R.id.riv_girl_mybabyactivity, "field 'mRiv_girl_myBabyActivity'", RoundImageView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mIv_boy_ring_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.iv_boy_ring_mybabyactivity, "field 'mIv_boy_ring_myBabyActivity'", ImageView.class);
    target.mIv_girl_ring_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.iv_girl_ring_mybabyactivity, "field 'mIv_girl_ring_myBabyActivity'", ImageView.class);
    target.mIv_boy_r_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.iv_boy_r_mybabyactivity, "field 'mIv_boy_r_myBabyActivity'", ImageView.class);
    target.mIv_girl_r_myBabyActivity = Utils.findRequiredViewAsType(source, R.id.iv_girl_r_mybabyactivity, "field 'mIv_girl_r_myBabyActivity'", ImageView.class);
    target.mLl_translate_mybabyActivity = Utils.findRequiredViewAsType(source, R.id.ll_translate_mybabyactivity, "field 'mLl_translate_mybabyActivity'", LinearLayout.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. It then nulls all fourteen
   * bound fields and detaches the seven listeners so the views no longer call back into the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBabyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_back_myBabyActivity = null;
    target.mIv_icon_myBabyActivity = null;
    target.mEt_kidName_myBabyActivity = null;
    target.mEt_kidBirthday_myBabyActivity = null;
    target.mTv_addKid_myBabyActivity = null;
    target.mLl_ll_myBabyActivity = null;
    target.mIv_babyIcon_myBabyActivity = null;
    target.mRiv_boy_myBabyActivity = null;
    target.mRiv_girl_myBabyActivity = null;
    target.mIv_boy_ring_myBabyActivity = null;
    target.mIv_girl_ring_myBabyActivity = null;
    target.mIv_boy_r_myBabyActivity = null;
    target.mIv_girl_r_myBabyActivity = null;
    target.mLl_translate_mybabyActivity = null;

    // The retained views are non-null here because the constructor either set all seven or threw
    // before finishing.
    view2131755498.setOnClickListener(null);
    view2131755498 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755510.setOnClickListener(null);
    view2131755510 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
  }
}
