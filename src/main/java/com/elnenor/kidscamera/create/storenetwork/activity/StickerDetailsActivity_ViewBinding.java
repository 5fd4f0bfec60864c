/*
 * Connects StickerDetailsActivity to its layout through ButterKnife's Utils. Each required id is
 * looked up in the source view, cast and stored on the activity. The back and share image views
 * and the download layout get debounced listeners that forward to the activity's onClickView. The
 * back and share RelativeLayouts are bound only as fields, with no listener, so only the image
 * views inside them react to taps. The clickable views are also kept here so unbind can remove
 * their listeners.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.RoundProgressBar;

/**
 * Binds the views of StickerDetailsActivity and routes the clicks to onClickView; unbind clears them.
 */
public class StickerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null until unbind, which sets it to null to mark the
     * bindings as cleared.
     */
    private StickerDetailsActivity target;

    /**
     * Kept so unbind can still reach the clickable views after it has nulled the activity's own
     * fields.
     */
    private View ivBackStickerdetailactivityView;
    private View ivShareStickerdetailactivityView;
    private View llDownloadStickerdetailactivityView;

    /**
     * Uses the window's decor view as the source, so the content view must already be set when
     * this runs.
     */
    @UiThread
    public StickerDetailsActivity_ViewBinding(StickerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when its id is absent or the view is not of the expected type, so a
     * mismatched layout fails at bind time.
     */
    @UiThread
    public StickerDetailsActivity_ViewBinding(final StickerDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_stickerdetailactivity, "field 'mIv_back_stickerDetailActivity' and method 'onClickView'");
        target.mIv_back_stickerDetailActivity = Utils.castView(view, R.id.iv_back_stickerdetailactivity, "field 'mIv_back_stickerDetailActivity'", ImageView.class);
        ivBackStickerdetailactivityView = view;
        // Debouncing drops clicks until a posted reset runs, so a double tap calls onClickView
        // once. All three listeners call the same method with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Bound without a listener, unlike the back image view bound just before it.
        target.mRl_back_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.rl_back_stickerdetailactivity, "field 'mRl_back_stickerDetailActivity'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share_stickerdetailactivity, "field 'mIv_share_stickerDetailActivity' and method 'onClickView'");
        target.mIv_share_stickerDetailActivity = Utils.castView(view, R.id.iv_share_stickerdetailactivity, "field 'mIv_share_stickerDetailActivity'", ImageView.class);
        ivShareStickerdetailactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mRl_share_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.rl_share_stickerdetailactivity, "field 'mRl_share_stickerDetailActivity'", RelativeLayout.class);
        target.mRv_rv_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.rv_rv_stickerdetailactivity, "field 'mRv_rv_stickerDetailActivity'", RecyclerView.class);
        target.mIv_style_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.iv_style_stickerdetailactivity, "field 'mIv_style_stickerDetailActivity'", ImageView.class);
        target.mTv_download_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_download_stickerdetailactivity, "field 'mTv_download_stickerDetailActivity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_download_stickerdetailactivity, "field 'mLl_download_stickerDetailActivity' and method 'onClickView'");
        target.mLl_download_stickerDetailActivity = Utils.castView(view, R.id.ll_download_stickerdetailactivity, "field 'mLl_download_stickerDetailActivity'", LinearLayout.class);
        llDownloadStickerdetailactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mRpb_rpb_stickerDetailActivity = Utils.findRequiredViewAsType(source, R.id.rpb_rpb_stickerdetailactivity, "field 'mRpb_rpb_stickerDetailActivity'", RoundProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StickerDetailsActivity target = this.target;
        // Calling unbind twice throws rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a failure further down still leaves the binding marked as
        // cleared.
        this.target = null;

        target.mIv_back_stickerDetailActivity = null;
        target.mRl_back_stickerDetailActivity = null;
        target.mIv_share_stickerDetailActivity = null;
        target.mRl_share_stickerDetailActivity = null;
        target.mRv_rv_stickerDetailActivity = null;
        target.mIv_style_stickerDetailActivity = null;
        target.mTv_download_stickerDetailActivity = null;
        target.mLl_download_stickerDetailActivity = null;
        target.mRpb_rpb_stickerDetailActivity = null;

        // The listeners hold the activity; clearing them stops the views from referring to it
        // after unbind.
        ivBackStickerdetailactivityView.setOnClickListener(null);
        ivBackStickerdetailactivityView = null;
        ivShareStickerdetailactivityView.setOnClickListener(null);
        ivShareStickerdetailactivityView = null;
        llDownloadStickerdetailactivityView.setOnClickListener(null);
        llDownloadStickerdetailactivityView = null;
    }
}
