/*
 * Connects an ItemView's image and label fields to the child views with matching ids inside a
 * source view, and sets both fields back to null on unbind. The single-argument constructor uses
 * the item view itself as that source.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

public class BurstSelectLargeActivity$ItemView_ViewBinding implements Unbinder
{
  private BurstSelectLargeActivity.ItemView target;

  @UiThread
  public BurstSelectLargeActivity$ItemView_ViewBinding(BurstSelectLargeActivity.ItemView target)
  {
    this(target, target);
  }

  @UiThread
  public BurstSelectLargeActivity$ItemView_ViewBinding(BurstSelectLargeActivity.ItemView target, View source)
  {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_burst_select_big_item, "field 'mIvItem'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_burst_select_big_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    BurstSelectLargeActivity.ItemView target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItem = null;
    target.mTvItem = null;
  }
}
