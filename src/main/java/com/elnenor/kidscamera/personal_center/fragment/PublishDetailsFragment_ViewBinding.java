/*
 * Injects the BounceBackViewPager of PublishDetailsFragment on construction and nulls it on
 * unbind. Construction fails if the id is missing or the view has another type.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.BounceBackViewPager;

/**
 * Binds the image pager of PublishDetailsFragment.
 */
public class PublishDetailsFragment_ViewBinding implements Unbinder {
  private PublishDetailsFragment target;

  @UiThread
  public PublishDetailsFragment_ViewBinding(final PublishDetailsFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.publish_details_viewpager, "field 'mViewPager'", BounceBackViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDetailsFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
