/*
 * Connects SaveWorkActivity's package-private view fields to the views in its layout and sends
 * clicks on four of them to onViewClicked. The constructor looks up every view by id, and each
 * required lookup or cast fails if the view is missing or has another type. It keeps its own
 * references to the four clickable views so that unbind can detach their listeners. unbind nulls
 * the activity fields and works only once.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.RoundNineShowView;
import com.elnenor.kidscamera.views.AlphaImageView;

public class SaveWorkActivity_ViewBinding implements Unbinder {
  private SaveWorkActivity target;

  private View mIvBackSaveView;
  private View mIvHomeSaveView;
  private View mRlPublishToTimeView;
  private View mRlContinueShootView;

  @UiThread
  public SaveWorkActivity_ViewBinding(SaveWorkActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView. onBaseCreate does this before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveWorkActivity_ViewBinding(final SaveWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_save, "field 'mIvBackSave' and method 'onViewClicked'");
    target.mIvBackSave = Utils.castView(view, R.id.iv_back_save, "field 'mIvBackSave'", AlphaImageView.class);
    mIvBackSaveView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not,
    // for example, start two publish screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_save, "field 'mIvHomeSave' and method 'onViewClicked'");
    target.mIvHomeSave = Utils.castView(view, R.id.iv_home_save, "field 'mIvHomeSave'", AlphaImageView.class);
    mIvHomeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, so no separate reference is kept
    // for them.
    target.mNineSaveWork = Utils.findRequiredViewAsType(source, R.id.nine_save_work, "field 'mNineSaveWork'", RoundNineShowView.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_to_time, "field 'mRlPublishToTime' and method 'onViewClicked'");
    target.mRlPublishToTime = Utils.castView(view, R.id.rl_publish_to_time, "field 'mRlPublishToTime'", RelativeLayout.class);
    mRlPublishToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_continue_shoot, "field 'mRlContinueShoot' and method 'onViewClicked'");
    target.mRlContinueShoot = Utils.castView(view, R.id.rl_continue_shoot, "field 'mRlContinueShoot'", RelativeLayout.class);
    mRlContinueShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_save, "field 'mVideoView'", VideoView.class);
    target.mIvVideoRound = Utils.findRequiredViewAsType(source, R.id.iv_video_round, "field 'mIvVideoRound'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveWorkActivity target = this.target;
    // A second call throws, because target has already been cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackSave = null;
    target.mIvHomeSave = null;
    target.mNineSaveWork = null;
    target.mRlPublishToTime = null;
    target.mRlContinueShoot = null;
    target.mVideoView = null;
    target.mIvVideoRound = null;

    // Clearing the listeners removes the anonymous classes' references to the activity from views
    // that may outlive the binding.
    mIvBackSaveView.setOnClickListener(null);
    mIvBackSaveView = null;
    mIvHomeSaveView.setOnClickListener(null);
    mIvHomeSaveView = null;
    mRlPublishToTimeView.setOnClickListener(null);
    mRlPublishToTimeView = null;
    mRlContinueShootView.setOnClickListener(null);
    mRlContinueShootView = null;
  }
}
