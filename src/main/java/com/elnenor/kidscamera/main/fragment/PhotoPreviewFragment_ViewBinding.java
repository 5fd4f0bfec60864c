/*
 * Fills the five bound view fields of PhotoPreviewFragment from the inflated view by id and clears
 * them again on unbind. The constructor fails if an id is missing or its view has another type,
 * and unbind may run only once.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

import uk.co.senab.photoview.PhotoView;

public class PhotoPreviewFragment_ViewBinding implements Unbinder {
  private PhotoPreviewFragment target;

  @UiThread
  public PhotoPreviewFragment_ViewBinding(PhotoPreviewFragment target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_preview_fragment, "field 'mIvPhoto'", PhotoView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", JZVideoPlayerStandard.class);
    target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo_preview_fragment, "field 'mRlPhoto'", RelativeLayout.class);
    target.mTvControlVisible = Utils.findRequiredViewAsType(source, R.id.tv_photo_preview_control_visible, "field 'mTvControlVisible'", AlphaTextView.class);
    target.mRlRootLabelList = Utils.findRequiredViewAsType(source, R.id.rl_root_label_list, "field 'mRlRootLabelList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreviewFragment target = this.target;
    // target is nulled just below, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until it is bound again.
    target.mIvPhoto = null;
    target.mVideo = null;
    target.mRlPhoto = null;
    target.mTvControlVisible = null;
    target.mRlRootLabelList = null;
  }
}
