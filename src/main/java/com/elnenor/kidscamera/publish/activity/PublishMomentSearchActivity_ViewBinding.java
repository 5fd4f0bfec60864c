/*
 * Binds the search screen's SearchView field to R.id.sv_publish_moment within a root view; unbind
 * clears it once, and a second call throws IllegalStateException.
 */
package com.elnenor.kidscamera.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.SearchView;

public class PublishMomentSearchActivity_ViewBinding implements Unbinder {
  private PublishMomentSearchActivity target;

  @UiThread
  public PublishMomentSearchActivity_ViewBinding(PublishMomentSearchActivity target) {
    // The window's decor view serves as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishMomentSearchActivity_ViewBinding(PublishMomentSearchActivity target, View source) {
    this.target = target;

    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv_publish_moment, "field 'mSv'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishMomentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSv = null;
  }
}
