/*
 * Connects AssetStoreActivity's fields to views found under a root view. Six clickable views are
 * looked up, cast to their field's type, stored in the target and wired to onViewClicked through
 * debouncing listeners; the pager and the app bar are only looked up. Each clickable view is also
 * kept in this binding so that unbind can remove its listener after the target's fields are
 * cleared. A binding is used once: after unbind the target is null and a second call throws.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the views of AssetStoreActivity and routes the clicks to onViewClicked; unbind clears them.
 */
public class AssetStoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check there relies on it.
     */
    private AssetStoreActivity target;

    /**
     * These are held only so that unbind can detach the click listeners.
     */
    private View ivBackAssetstoreactivityView;
    private View tvStickerAssetstoreactivityView;
    private View tvTbstickerAssetstoreactivityView;
    private View tvFilterAssetstoreactivityView;
    private View tvTbfilterAssetstoreactivityView;
    private View tvManageAssetstoreactivityView;

    @UiThread
    public AssetStoreActivity_ViewBinding(AssetStoreActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when the binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetStoreActivity_ViewBinding(final AssetStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that names this field and method when the id is
        // not found under source.
        view = Utils.findRequiredView(source, R.id.iv_back_assetstoreactivity, "field 'mIv_back_assetStoreActivity' and method 'onViewClicked'");
        // castView checks that the view is an AlphaImageView and fails, naming the field, if it is
        // not.
        target.mIv_back_assetStoreActivity = Utils.castView(view, R.id.iv_back_assetstoreactivity, "field 'mIv_back_assetStoreActivity'", AlphaImageView.class);
        ivBackAssetstoreactivityView = view;
        // The debouncing listener ignores further clicks on any view bound this way until the main
        // thread has run the re-enable it posts, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six views share onViewClicked, which has to tell them apart by the view it
                // is passed.
                target.onViewClicked(p0);
            }
        });
        // The other five clickable views go through the same three steps but are cast to
        // AlphaTextView.
        view = Utils.findRequiredView(source, R.id.tv_sticker_assetstoreactivity, "field 'mTv_sticker_assetStoreActivity' and method 'onViewClicked'");
        target.mTv_sticker_assetStoreActivity = Utils.castView(view, R.id.tv_sticker_assetstoreactivity, "field 'mTv_sticker_assetStoreActivity'", AlphaTextView.class);
        tvStickerAssetstoreactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tbsticker_assetstoreactivity, "field 'mTv_tbSticker_assetStoreActivity' and method 'onViewClicked'");
        target.mTv_tbSticker_assetStoreActivity = Utils.castView(view, R.id.tv_tbsticker_assetstoreactivity, "field 'mTv_tbSticker_assetStoreActivity'", AlphaTextView.class);
        tvTbstickerAssetstoreactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_assetstoreactivity, "field 'mTv_filter_assetStoreActivity' and method 'onViewClicked'");
        target.mTv_filter_assetStoreActivity = Utils.castView(view, R.id.tv_filter_assetstoreactivity, "field 'mTv_filter_assetStoreActivity'", AlphaTextView.class);
        tvFilterAssetstoreactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tbfilter_assetstoreactivity, "field 'mTv_tbFilter_assetStoreActivity' and method 'onViewClicked'");
        target.mTv_tbFilter_assetStoreActivity = Utils.castView(view, R.id.tv_tbfilter_assetstoreactivity, "field 'mTv_tbFilter_assetStoreActivity'", AlphaTextView.class);
        tvTbfilterAssetstoreactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_manage_assetstoreactivity, "field 'mTv_manage_assetStoreActivity' and method 'onViewClicked'");
        target.mTv_manage_assetStoreActivity = Utils.castView(view, R.id.tv_manage_assetstoreactivity, "field 'mTv_manage_assetStoreActivity'", AlphaTextView.class);
        tvManageAssetstoreactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the look-up and the cast in one step; these two views get no
        // listener, so they have no View field here to clear.
        target.mVp_store_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.vp_store_assetstoreactivity, "field 'mVp_store_assetStoreActivity'", ViewPager.class);
        target.mAppbar_bar_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.appbar_bar_assetstoreactivity, "field 'mAppbar_bar_assetStoreActivity'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetStoreActivity target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer holds the activity.
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.mIv_back_assetStoreActivity = null;
        target.mTv_sticker_assetStoreActivity = null;
        target.mTv_tbSticker_assetStoreActivity = null;
        target.mTv_filter_assetStoreActivity = null;
        target.mTv_tbFilter_assetStoreActivity = null;
        target.mTv_manage_assetStoreActivity = null;
        target.mVp_store_assetStoreActivity = null;
        target.mAppbar_bar_assetStoreActivity = null;

        // Each listener captures target, so removing it drops that hold on the activity before the
        // binding's own reference goes.
        ivBackAssetstoreactivityView.setOnClickListener(null);
        ivBackAssetstoreactivityView = null;
        tvStickerAssetstoreactivityView.setOnClickListener(null);
        tvStickerAssetstoreactivityView = null;
        tvTbstickerAssetstoreactivityView.setOnClickListener(null);
        tvTbstickerAssetstoreactivityView = null;
        tvFilterAssetstoreactivityView.setOnClickListener(null);
        tvFilterAssetstoreactivityView = null;
        tvTbfilterAssetstoreactivityView.setOnClickListener(null);
        tvTbfilterAssetstoreactivityView = null;
        tvManageAssetstoreactivityView.setOnClickListener(null);
        tvManageAssetstoreactivityView = null;
    }
}
