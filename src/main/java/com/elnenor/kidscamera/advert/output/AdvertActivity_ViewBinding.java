/*
 * Looks up three views of AdvertActivity by id and stores them in its fields, then clears those
 * fields on unbind; binding must happen after the content view is set.
 */
package com.elnenor.kidscamera.advert.output;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the advert picture and back button of AdvertActivity.
 */
public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when an id is missing or the view is of another type; the
    // string names the field in that message.
    target.rlAdvert = Utils.findRequiredViewAsType(source, R.id.rl_advert, "field 'rlAdvert'", RelativeLayout.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    target.ivAdvertBack = Utils.findRequiredViewAsType(source, R.id.iv_advert_back, "field 'ivAdvertBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind reaches the throw above.
    this.target = null;

    target.rlAdvert = null;
    target.ivAdvert = null;
    target.ivAdvertBack = null;
  }
}
