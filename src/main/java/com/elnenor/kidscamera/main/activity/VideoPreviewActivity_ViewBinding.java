/*
 * Finds the video player's views by id under a root and stores seventeen of them in the activity's
 * fields. Clicks on five views go to the activity's single onViewClicked, which receives the
 * clicked view and must branch on it. Every lookup is required, so a missing id stops the binding
 * with an exception at that point and leaves the later fields unset. unbind must run once: it
 * nulls every field, removes the five listeners and then forgets the views.
 */
package com.elnenor.kidscamera.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.MediaVideoView;

/**
 * Binds VideoPreviewActivity's annotated fields and its player clicks to the views of
 * activity_video.
 */
public class VideoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private VideoPreviewActivity target;

  private View viewFullscreen;

  private View viewStart;

  private View viewBack;

  private View viewShare;

  /**
   * The root layout is bound only for clicks and has no field in the activity, so this reference
   * is the only way unbind can reach it.
   */
  private View viewRlRootVideo;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. A missing view or a wrong type throws,
    // with the quoted field name in the message.
    target.videoMain = Utils.findRequiredViewAsType(source, R.id.video_main, "field 'videoMain'", MediaVideoView.class);
    // A view that is both a field and a click target is found once. It is then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onViewClicked'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    viewFullscreen = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clarity = Utils.findRequiredViewAsType(source, R.id.clarity, "field 'clarity'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.videoCurrentTime = Utils.findRequiredViewAsType(source, R.id.video_current_time, "field 'videoCurrentTime'", TextView.class);
    target.bottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'bottomSeekProgress'", SeekBar.class);
    target.batteryLevel = Utils.findRequiredViewAsType(source, R.id.battery_level, "field 'batteryLevel'", ImageView.class);
    target.batteryTimeLayout = Utils.findRequiredViewAsType(source, R.id.battery_time_layout, "field 'batteryTimeLayout'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on the root that no clickable child takes also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_root_video, "method 'onViewClicked'");
    viewRlRootVideo = view;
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
    VideoPreviewActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoMain = null;
    target.fullscreen = null;
    target.current = null;
    target.total = null;
    target.start = null;
    target.startLayout = null;
    target.back = null;
    target.clarity = null;
    target.loading = null;
    target.thumb = null;
    target.videoCurrentTime = null;
    target.bottomSeekProgress = null;
    target.batteryLevel = null;
    target.batteryTimeLayout = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.share = null;

    // The listeners capture the activity, so removing them through the kept references stops the
    // views from holding it.
    viewFullscreen.setOnClickListener(null);
    viewFullscreen = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRlRootVideo.setOnClickListener(null);
    viewRlRootVideo = null;
  }
}
