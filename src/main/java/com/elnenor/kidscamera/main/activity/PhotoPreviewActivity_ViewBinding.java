/*
 * Finds the preview screen's views by id under a root and puts them in the activity's fields.
 * Clicks on the back and operate buttons go to the activity's single onViewClicked, which gets the
 * clicked view and must tell the two apart by it. unbind clears the fields and listeners so the
 * views are no longer held, and may run only once.
 */
package com.elnenor.kidscamera.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.PhotoViewPager;
import com.elnenor.kidscamera.views.AlphaImageView;

/**
 * Binds PhotoPreviewActivity's annotated fields and its back and operate clicks to the views of
 * activity_photo_preview.
 */
public class PhotoPreviewActivity_ViewBinding implements Unbinder {
  private PhotoPreviewActivity target;

  /**
   * The two clickable views are kept apart from the target's fields so unbind can remove their
   * listeners after the fields are nulled.
   */
  private View viewIvBackPreview;

  private View viewIvOperatePreview;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(PhotoPreviewActivity target) {
    // Without a root, the lookups search the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final PhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing id throws, and the text names the field and method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back_preview, "field 'mIvBackPreview' and method 'onViewClicked'");
    target.mIvBackPreview = Utils.castView(view, R.id.iv_back_preview, "field 'mIvBackPreview'", AlphaImageView.class);
    viewIvBackPreview = view;
    // Debouncing drops a repeated click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operate_preview, "field 'mIvOperatePreview' and method 'onViewClicked'");
    target.mIvOperatePreview = Utils.castView(view, R.id.iv_operate_preview, "field 'mIvOperatePreview'", AlphaImageView.class);
    viewIvOperatePreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position_preview, "field 'mTvCurrentPosition'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_preview_viewpager, "field 'mViewPager'", PhotoViewPager.class);
    target.mRlRootPhotoPreview = Utils.findRequiredViewAsType(source, R.id.rl_root_photo_preview, "field 'mRlRootPhotoPreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackPreview = null;
    target.mIvOperatePreview = null;
    target.mTvCurrentPosition = null;
    target.mViewPager = null;
    target.mRlRootPhotoPreview = null;

    viewIvBackPreview.setOnClickListener(null);
    viewIvBackPreview = null;
    viewIvOperatePreview.setOnClickListener(null);
    viewIvOperatePreview = null;
  }
}
