/*
 * Connects the view fields of PublishWorkActivity to the views of a layout, and sends clicks on
 * six of those views to the activity's onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor finds each view by id in the source view, casts it to the field's type
 * and stores it on the target. It also keeps the six clickable views in fields of its own, so
 * unbind can remove their listeners. unbind may run only once, and after it the activity's view
 * fields are null.
 */
package com.elnenor.kidscamera.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.ListVideoView;
import com.elnenor.kidscamera.main.view.NineShowView;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

public class PublishWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value means the bindings have
   * already been released.
   */
  private PublishWorkActivity target;

  /**
   * Holds the back view so unbind can remove its click listener; the five View fields below do the
   * same for the other clickable views.
   */
  private View view2131755576;

  private View view2131755577;

  private View view2131755584;

  private View view2131755588;

  private View view2131755592;

  private View view2131755596;

  @UiThread
  public PublishWorkActivity_ViewBinding(PublishWorkActivity target) {
    // The window's decor view becomes the source, so each id is looked up across the whole window;
    // the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishWorkActivity_ViewBinding(final PublishWorkActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws an exception whose message uses
    // this description, so a layout without this view fails when binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back_publish, "field 'mIvBackPublish' and method 'onViewClicked'");
    // castView checks the view against AlphaImageView and names the field in the error if the type
    // differs.
    target.mIvBackPublish = Utils.castView(view, R.id.iv_back_publish, "field 'mIvBackPublish'", AlphaImageView.class);
    view2131755576 = view;
    // All six listeners call the same target method, which must tell the views apart by the view
    // it is given. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_publish, "field 'mTvPubPublish' and method 'onViewClicked'");
    target.mTvPubPublish = Utils.castView(view, R.id.tv_pub_publish, "field 'mTvPubPublish'", AlphaTextView.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and this object keeps no
    // reference to them.
    target.mNineView = Utils.findRequiredViewAsType(source, R.id.nine_view_publish, "field 'mNineView'", NineShowView.class);
    view = Utils.findRequiredView(source, R.id.ll_baby_select, "field 'mLlBabySelect' and method 'onViewClicked'");
    target.mLlBabySelect = Utils.castView(view, R.id.ll_baby_select, "field 'mLlBabySelect'", RelativeLayout.class);
    view2131755584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_moment, "field 'mLlBigMoment' and method 'onViewClicked'");
    target.mLlBigMoment = Utils.castView(view, R.id.ll_big_moment, "field 'mLlBigMoment'", RelativeLayout.class);
    view2131755588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location_publish, "field 'mLlLocationPublish' and method 'onViewClicked'");
    target.mLlLocationPublish = Utils.castView(view, R.id.ll_location_publish, "field 'mLlLocationPublish'", RelativeLayout.class);
    view2131755592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_can_watch, "field 'mLlCanWatch' and method 'onViewClicked'");
    target.mLlCanWatch = Utils.castView(view, R.id.ll_can_watch, "field 'mLlCanWatch'", RelativeLayout.class);
    view2131755596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSvContentPublish = Utils.findRequiredViewAsType(source, R.id.sv_content_publish, "field 'mSvContentPublish'", ScrollView.class);
    target.mEtContentPublish = Utils.findRequiredViewAsType(source, R.id.et_content_publish, "field 'mEtContentPublish'", EditText.class);
    target.mVideoPlayerPublish = Utils.findRequiredViewAsType(source, R.id.video_player_publish, "field 'mVideoPlayerPublish'", ListVideoView.class);
    target.mRlPublishWorkContainer = Utils.findRequiredViewAsType(source, R.id.rl_publish_work_container, "field 'mRlPublishWorkContainer'", RelativeLayout.class);
    // The line views are bound as plain View, with no cast.
    target.mViewLineEt = Utils.findRequiredView(source, R.id.view_line_et, "field 'mViewLineEt'");
    target.mTvBabyPublish = Utils.findRequiredViewAsType(source, R.id.tv_baby_publish, "field 'mTvBabyPublish'", TextView.class);
    target.mViewLineBabySelect = Utils.findRequiredView(source, R.id.view_line_baby_select, "field 'mViewLineBabySelect'");
    target.mTvMomentPublish = Utils.findRequiredViewAsType(source, R.id.tv_moment_publish, "field 'mTvMomentPublish'", TextView.class);
    target.mViewLineBigMoment = Utils.findRequiredView(source, R.id.view_line_big_moment, "field 'mViewLineBigMoment'");
    target.mTvLocationPublish = Utils.findRequiredViewAsType(source, R.id.tv_location_publish, "field 'mTvLocationPublish'", TextView.class);
    target.mViewLineLocationPublish = Utils.findRequiredView(source, R.id.view_line_location_publish, "field 'mViewLineLocationPublish'");
    target.mTvPermissionPublish = Utils.findRequiredViewAsType(source, R.id.tv_permission_publish, "field 'mTvPermissionPublish'", TextView.class);
    target.mTvBabyNames = Utils.findRequiredViewAsType(source, R.id.tv_baby_names, "field 'mTvBabyNames'", TextView.class);
    target.mTvPublishMoments = Utils.findRequiredViewAsType(source, R.id.tv_publish_moments, "field 'mTvPublishMoments'", TextView.class);
    target.mTvPublishLocation = Utils.findRequiredViewAsType(source, R.id.tv_publish_location, "field 'mTvPublishLocation'", TextView.class);
    target.mTvPublishWatchers = Utils.findRequiredViewAsType(source, R.id.tv_publish_watchers, "field 'mTvPublishWatchers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWorkActivity target = this.target;
    // A second call to unbind stops here with IllegalStateException, because the first call
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view; any use of these fields after unbind
    // hits null.
    target.mIvBackPublish = null;
    target.mTvPubPublish = null;
    target.mNineView = null;
    target.mLlBabySelect = null;
    target.mLlBigMoment = null;
    target.mLlLocationPublish = null;
    target.mLlCanWatch = null;
    target.mSvContentPublish = null;
    target.mEtContentPublish = null;
    target.mVideoPlayerPublish = null;
    target.mRlPublishWorkContainer = null;
    target.mViewLineEt = null;
    target.mTvBabyPublish = null;
    target.mViewLineBabySelect = null;
    target.mTvMomentPublish = null;
    target.mViewLineBigMoment = null;
    target.mTvLocationPublish = null;
    target.mViewLineLocationPublish = null;
    target.mTvPermissionPublish = null;
    target.mTvBabyNames = null;
    target.mTvPublishMoments = null;
    target.mTvPublishLocation = null;
    target.mTvPublishWatchers = null;

    // Each stored view loses its anonymous listener, which captures target, and clicks on it then
    // do nothing.
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755584.setOnClickListener(null);
    view2131755584 = null;
    view2131755588.setOnClickListener(null);
    view2131755588 = null;
    view2131755592.setOnClickListener(null);
    view2131755592 = null;
    view2131755596.setOnClickListener(null);
    view2131755596 = null;
  }
}
