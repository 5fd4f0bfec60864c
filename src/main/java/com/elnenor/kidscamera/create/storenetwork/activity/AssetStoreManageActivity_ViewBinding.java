/*
 * Connects AssetStoreManageActivity's fields to views found under a root view. Five clickable
 * views are looked up, cast to AlphaTextView, stored in the target and sent to onClickView through
 * debouncing listeners; the pager is only looked up and cast to NoScrollViewPager. The clickable
 * views are also kept here so that unbind can detach their listeners after the target's fields are
 * cleared. After one unbind the target is null and a second call throws.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.NoScrollViewPager;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the views of AssetStoreManageActivity and routes the clicks to onClickView; unbind clears them.
 */
public class AssetStoreManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it first.
     */
    private AssetStoreManageActivity target;

    /**
     * Kept only so that unbind can remove the click listeners; the order of the fields here does
     * not matter.
     */
    private View ivBackAssetstoremanageactivityView;
    private View tvAllselectAssetstoremanageactivityView;
    private View tvCancelAssetstoremanageactivityView;
    private View tvStickerAssetstoremanageactivityView;
    private View tvFilterAssetstoremanageactivityView;

    @UiThread
    public AssetStoreManageActivity_ViewBinding(AssetStoreManageActivity target) {
        // The root is the window's decor view, so the activity must have set its content view
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetStoreManageActivity_ViewBinding(final AssetStoreManageActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is missing under source.
        view = Utils.findRequiredView(source, R.id.iv_back_assetstoremanageactivity, "field 'mIv_back_assetStoreManageActivity' and method 'onClickView'");
        // The back button's field is cast to AlphaTextView like the others, so the layout must use
        // that type for this id.
        target.mIv_back_assetStoreManageActivity = Utils.castView(view, R.id.iv_back_assetstoremanageactivity, "field 'mIv_back_assetStoreManageActivity'", AlphaTextView.class);
        ivBackAssetstoremanageactivityView = view;
        // Clicks on any view bound with this listener type are ignored until the main thread runs
        // the re-enable the listener posts, so a double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views share onClickView, which has to tell them apart by the view it is
                // passed.
                target.onClickView(p0);
            }
        });
        // The sticker, filter, select-all and cancel views follow the same steps in turn.
        view = Utils.findRequiredView(source, R.id.tv_sticker_assetstoremanageactivity, "field 'mTv_sticker_assetStoreManageActivity' and method 'onClickView'");
        target.mTv_sticker_assetStoreManageActivity = Utils.castView(view, R.id.tv_sticker_assetstoremanageactivity, "field 'mTv_sticker_assetStoreManageActivity'", AlphaTextView.class);
        tvStickerAssetstoremanageactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_assetstoremanageactivity, "field 'mTv_filter_assetStoreManageActivity' and method 'onClickView'");
        target.mTv_filter_assetStoreManageActivity = Utils.castView(view, R.id.tv_filter_assetstoremanageactivity, "field 'mTv_filter_assetStoreManageActivity'", AlphaTextView.class);
        tvFilterAssetstoremanageactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_allselect_assetstoremanageactivity, "field 'mTv_allSelect_assetStoreManageActivity' and method 'onClickView'");
        target.mTv_allSelect_assetStoreManageActivity = Utils.castView(view, R.id.tv_allselect_assetstoremanageactivity, "field 'mTv_allSelect_assetStoreManageActivity'", AlphaTextView.class);
        tvAllselectAssetstoremanageactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_assetstoremanageactivity, "field 'mTv_cancel_assetStoreManageActivity' and method 'onClickView'");
        target.mTv_cancel_assetStoreManageActivity = Utils.castView(view, R.id.tv_cancel_assetstoremanageactivity, "field 'mTv_cancel_assetStoreManageActivity'", AlphaTextView.class);
        tvCancelAssetstoremanageactivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Found and cast in one step; it gets no listener, so unbind only nulls the target's
        // field.
        target.mVp_vp_assetStoreManageActivity = Utils.findRequiredViewAsType(source, R.id.vp_vp_assetstoremanageactivity, "field 'mVp_vp_assetStoreManageActivity'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetStoreManageActivity target = this.target;
        // A repeated unbind throws here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.mIv_back_assetStoreManageActivity = null;
        target.mTv_sticker_assetStoreManageActivity = null;
        target.mTv_filter_assetStoreManageActivity = null;
        target.mTv_allSelect_assetStoreManageActivity = null;
        target.mTv_cancel_assetStoreManageActivity = null;
        target.mVp_vp_assetStoreManageActivity = null;

        // Each listener captures target, so removing it drops that hold on the activity; then the
        // binding's own reference goes.
        ivBackAssetstoremanageactivityView.setOnClickListener(null);
        ivBackAssetstoremanageactivityView = null;
        tvAllselectAssetstoremanageactivityView.setOnClickListener(null);
        tvAllselectAssetstoremanageactivityView = null;
        tvCancelAssetstoremanageactivityView.setOnClickListener(null);
        tvCancelAssetstoremanageactivityView = null;
        tvStickerAssetstoremanageactivityView.setOnClickListener(null);
        tvStickerAssetstoremanageactivityView = null;
        tvFilterAssetstoremanageactivityView.setOnClickListener(null);
        tvFilterAssetstoremanageactivityView = null;
    }
}
