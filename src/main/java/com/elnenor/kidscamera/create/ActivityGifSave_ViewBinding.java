/*
 * ButterKnife binding that assigns the activity's rounded image view field from its layout and
 * clears it again on unbind.
 */
package com.elnenor.kidscamera.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.RoundImageView;

public class ActivityGifSave_ViewBinding implements Unbinder {
  private ActivityGifSave target;

  @UiThread
  public ActivityGifSave_ViewBinding(ActivityGifSave target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGifSave_ViewBinding(ActivityGifSave target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RoundImageView, naming the field in the
    // message.
    target.mRiv_gif_gifSaveActivity = Utils.findRequiredViewAsType(source, R.id.riv_gif_gifsaveactivity, "field 'mRiv_gif_gifSaveActivity'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGifSave target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiv_gif_gifSaveActivity = null;
  }
}
