/*
 * Fills eight view fields of SplashActivity from its window by id when it is bound, and nulls them
 * all again on unbind, which may happen only once. Lookups are strict, so a missing id or a wrong
 * view type fails at once at bind time rather than leaving a null field that fails later.
 */
package com.elnenor.kidscamera.splash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.splash.view.ClickableVideoView;
import com.elnenor.kidscamera.splash.view.TimeCircleView;

/**
 * Binds the splash and boot advert views of SplashActivity.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With only the activity given, the search root is its window's decor view, so the content
    // must be set before binding or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the stated
    // type.
    target.advertSkipLayout = Utils.findRequiredViewAsType(source, R.id.adver_skip_layout, "field 'advertSkipLayout'", LinearLayout.class);
    target.advertCountTimes = Utils.findRequiredViewAsType(source, R.id.advert_count_times, "field 'advertCountTimes'", TimeCircleView.class);
    target.rlAdvertBottom = Utils.findRequiredViewAsType(source, R.id.rl_advert_bottom, "field 'rlAdvertBottom'", RelativeLayout.class);
    target.ivWel = Utils.findRequiredViewAsType(source, R.id.splash_welcome, "field 'ivWel'", ImageView.class);
    target.advertLayout = Utils.findRequiredViewAsType(source, R.id.advert_layout, "field 'advertLayout'", RelativeLayout.class);
    target.advertPicture = Utils.findRequiredViewAsType(source, R.id.advert_picture, "field 'advertPicture'", ImageView.class);
    target.advertVideo = Utils.findRequiredViewAsType(source, R.id.advert_video, "field 'advertVideo'", ClickableVideoView.class);
    // videoHolder is kept as a plain View, so any view type under that id is accepted.
    target.videoHolder = Utils.findRequiredView(source, R.id.video_holder, "field 'videoHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every field is null, so any code still running against the activity sees null
    // views.
    target.advertSkipLayout = null;
    target.advertCountTimes = null;
    target.rlAdvertBottom = null;
    target.ivWel = null;
    target.advertLayout = null;
    target.advertPicture = null;
    target.advertVideo = null;
    target.videoHolder = null;
  }
}
