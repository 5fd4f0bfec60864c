/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout, and
 * sends clicks on the start button and the root video layout to onViewClicked. unbind reverses
 * this by clearing each field and removing both click listeners; a second call throws.
 */
package com.elnenor.kidscamera.main.fragment;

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

public class MomentVideoPreviewFragment_ViewBinding implements Unbinder {
  private MomentVideoPreviewFragment target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131755158;

  private View view2131755668;

  @UiThread
  public MomentVideoPreviewFragment_ViewBinding(final MomentVideoPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.mVideoMain = Utils.findRequiredViewAsType(source, R.id.video_main, "field 'mVideoMain'", MediaVideoView.class);
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumb'", ImageView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mBottomSeekProgress = Utils.findRequiredViewAsType(source, R.id.bottom_seek_progress, "field 'mBottomSeekProgress'", SeekBar.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mClarity = Utils.findRequiredViewAsType(source, R.id.clarity, "field 'mClarity'", TextView.class);
    target.mFullscreen = Utils.findRequiredViewAsType(source, R.id.fullscreen, "field 'mFullscreen'", ImageView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mBottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'mBottomProgress'", ProgressBar.class);
    // This view is looked up once and then cast, because it is both stored in mStart and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start, "field 'mStart'", ImageView.class);
    view2131755158 = view;
    // The debouncing listener drops rapid repeated taps, so a fast double tap cannot toggle play
    // and pause twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStartLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'mStartLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_root_video, "field 'mRlRootVideo' and method 'onViewClicked'");
    target.mRlRootVideo = Utils.castView(view, R.id.rl_root_video, "field 'mRlRootVideo'", RelativeLayout.class);
    view2131755668 = view;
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
    MomentVideoPreviewFragment target = this.target;
    // target becomes null after the first unbind, which makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoMain = null;
    target.mThumb = null;
    target.mCurrent = null;
    target.mBottomSeekProgress = null;
    target.mTotal = null;
    target.mClarity = null;
    target.mFullscreen = null;
    target.mLayoutBottom = null;
    target.mLoading = null;
    target.mBottomProgress = null;
    target.mStart = null;
    target.mStartLayout = null;
    target.mRlRootVideo = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment.
    view2131755158.setOnClickListener(null);
    view2131755158 = null;
    view2131755668.setOnClickListener(null);
    view2131755668 = null;
  }
}
