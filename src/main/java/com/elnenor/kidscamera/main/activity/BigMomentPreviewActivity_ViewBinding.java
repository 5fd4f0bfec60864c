/*
 * Assigns BigMomentPreviewActivity's view fields from its layout and routes clicks on the back and
 * operate buttons to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may run only once.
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

public class BigMomentPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private BigMomentPreviewActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755537;

  private View view2131755539;

  @UiThread
  public BigMomentPreviewActivity_ViewBinding(BigMomentPreviewActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMomentPreviewActivity_ViewBinding(final BigMomentPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view id is absent, using the quoted field text in the
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_preview_viewpager, "field 'mViewPager'", PhotoViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back_preview, "field 'mIvBackPreview' and method 'onViewClicked'");
    target.mIvBackPreview = Utils.castView(view, R.id.iv_back_preview, "field 'mIvBackPreview'", AlphaImageView.class);
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position_preview, "field 'mTvCurrentPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_operate_preview, "field 'mIvOperatePreview' and method 'onViewClicked'");
    target.mIvOperatePreview = Utils.castView(view, R.id.iv_operate_preview, "field 'mIvOperatePreview'", AlphaImageView.class);
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlRootPhotoPreview = Utils.findRequiredViewAsType(source, R.id.rl_root_photo_preview, "field 'mRlRootPhotoPreview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMomentPreviewActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIvBackPreview = null;
    target.mTvCurrentPosition = null;
    target.mIvOperatePreview = null;
    target.mRlRootPhotoPreview = null;

    // Removing the listeners drops their references to the activity.
    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
  }
}
