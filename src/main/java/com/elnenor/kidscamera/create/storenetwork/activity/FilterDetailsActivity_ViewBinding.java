/*
 * Connects FilterDetailsActivity to its layout through ButterKnife's Utils. Each required id is
 * looked up in the source view, cast to the field's type and stored on the activity. The back,
 * share and download views also get debounced listeners that all call the activity's onClickView
 * with the tapped view, and those three views are kept here so unbind can take their listeners
 * off. The activity's view fields are set once the constructor returns and are null again after
 * the single allowed unbind call.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.RoundProgressBar;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaLinearLayout;

/**
 * Binds the views of FilterDetailsActivity and routes the clicks to onClickView; unbind clears them.
 */
public class FilterDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private FilterDetailsActivity target;

    /**
     * The clickable views are held apart from the activity's fields because unbind nulls those
     * fields first and still needs these views to remove the listeners.
     */
    private View ivBackFilterdetailactivityView;
    private View ivShareFilterdetailactivityView;
    private View llDownloadFilterdetailactivityView;

    /**
     * Binds against the window's decor view, so it finds the views only once the activity's
     * content view has been set.
     */
    @UiThread
    public FilterDetailsActivity_ViewBinding(FilterDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if the id is missing from source or the view has another type. A layout
     * change that drops or retypes one of these views therefore fails here, at bind time, rather
     * than at first use.
     */
    @UiThread
    public FilterDetailsActivity_ViewBinding(final FilterDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_filterdetailactivity, "field 'mIv_back_filterDetailActivity' and method 'onClickView'");
        target.mIv_back_filterDetailActivity = Utils.castView(view, R.id.iv_back_filterdetailactivity, "field 'mIv_back_filterDetailActivity'", AlphaImageView.class);
        ivBackFilterdetailactivityView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run, so a quick double tap reaches onClickView once. The same onClickView serves all
        // three views and receives the tapped one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_filterdetailactivity, "field 'mIv_share_filterDetailActivity' and method 'onClickView'");
        target.mIv_share_filterDetailActivity = Utils.castView(view, R.id.iv_share_filterdetailactivity, "field 'mIv_share_filterDetailActivity'", AlphaImageView.class);
        ivShareFilterdetailactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mIv_style_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.iv_style_filterdetailactivity, "field 'mIv_style_filterDetailActivity'", ImageView.class);
        target.mTv_download_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_download_filterdetailactivity, "field 'mTv_download_filterDetailActivity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_download_filterdetailactivity, "field 'mLl_download_filterDetailActivity' and method 'onClickView'");
        target.mLl_download_filterDetailActivity = Utils.castView(view, R.id.ll_download_filterdetailactivity, "field 'mLl_download_filterDetailActivity'", AlphaLinearLayout.class);
        llDownloadFilterdetailactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mRv_rv_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.rv_rv_filterdetailactivity, "field 'mRv_rv_filterDetailActivity'", RecyclerView.class);
        target.mRl_back_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.rl_back_filterdetailactivity, "field 'mRl_back_filterDetailActivity'", RelativeLayout.class);
        target.mRl_popBack_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.rl_popback_filterdetailactivity, "field 'mRl_popBack_filterDetailActivity'", RelativeLayout.class);
        target.mRpb_rpb_filterDetailActivity = Utils.findRequiredViewAsType(source, R.id.rpb_rpb_filterdetailactivity, "field 'mRpb_rpb_filterDetailActivity'", RoundProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as cleared even if a later step fails.
        this.target = null;

        target.mIv_back_filterDetailActivity = null;
        target.mIv_share_filterDetailActivity = null;
        target.mIv_style_filterDetailActivity = null;
        target.mTv_download_filterDetailActivity = null;
        target.mLl_download_filterDetailActivity = null;
        target.mRv_rv_filterDetailActivity = null;
        target.mRl_back_filterDetailActivity = null;
        target.mRl_popBack_filterDetailActivity = null;
        target.mRpb_rpb_filterDetailActivity = null;

        // The anonymous listeners capture the activity; removing them means the views no longer
        // reach it after unbind.
        ivBackFilterdetailactivityView.setOnClickListener(null);
        ivBackFilterdetailactivityView = null;
        ivShareFilterdetailactivityView.setOnClickListener(null);
        ivShareFilterdetailactivityView = null;
        llDownloadFilterdetailactivityView.setOnClickListener(null);
        llDownloadFilterdetailactivityView = null;
    }
}
