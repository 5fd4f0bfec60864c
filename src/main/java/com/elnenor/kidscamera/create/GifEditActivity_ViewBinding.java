/*
 * Connects GifEditActivity's annotated fields to views in its layout and routes clicks on the
 * finish, back and text-field views to onViewClick; unbind undoes both. The three clickable views
 * are kept in fields only so that unbind can remove their listeners.
 */
package com.elnenor.kidscamera.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;

public class GifEditActivity_ViewBinding implements Unbinder {
  private GifEditActivity target;

  private View finishView;
  private View backView;
  private View addTextView;

  @UiThread
  public GifEditActivity_ViewBinding(GifEditActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so the whole
    // view hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifEditActivity_ViewBinding(final GifEditActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout; the description string
    // names the field in that error.
    target.mVvPlay = Utils.findRequiredViewAsType(source, R.id.vv_mp4_play_gif_edit, "field 'mVvPlay'", VideoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_finish_gifeditactivity, "field 'mIv_finish_gifEditActivity' and method 'onViewClick'");
    target.mIv_finish_gifEditActivity = Utils.castView(view, R.id.iv_finish_gifeditactivity, "field 'mIv_finish_gifEditActivity'", AlphaImageView.class);
    finishView = view;
    // The debounced listener ignores a repeat click that arrives before the previous click has
    // been handled, which guards the finish button against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_gifeditactivity, "field 'mIv_back_gifEditActivity' and method 'onViewClick'");
    target.mIv_back_gifEditActivity = Utils.castView(view, R.id.iv_back_gifeditactivity, "field 'mIv_back_gifEditActivity'", AlphaImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_addtext_gifeditactivity, "field 'mEt_addText_gifEditActivity' and method 'onViewClick'");
    target.mEt_addText_gifEditActivity = Utils.castView(view, R.id.et_addtext_gifeditactivity, "field 'mEt_addText_gifEditActivity'", EditText.class);
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTv_strock_gifEditActivity = Utils.findRequiredViewAsType(source, R.id.tv_strock_gifeditactivity, "field 'mTv_strock_gifEditActivity'", TextView.class);
    target.mRl_translation_gifEditActivity = Utils.findRequiredViewAsType(source, R.id.rl_translation_gifeditactivity, "field 'mRl_translation_gifEditActivity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifEditActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVvPlay = null;
    target.mIv_finish_gifEditActivity = null;
    target.mIv_back_gifEditActivity = null;
    target.mEt_addText_gifEditActivity = null;
    target.mTv_strock_gifEditActivity = null;
    target.mRl_translation_gifEditActivity = null;

    // Listeners are removed so these views no longer call back into the released activity.
    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
  }
}
