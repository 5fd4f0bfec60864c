package com.elnenor.kidscamera.create.storenetwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the views of AssetStoreActivity; unbind clears them.
 */
public class AssetStoreActivity_ViewBinding implements Unbinder {
    private AssetStoreActivity target;

    @UiThread
    public AssetStoreActivity_ViewBinding(AssetStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetStoreActivity_ViewBinding(final AssetStoreActivity target, View source) {
        this.target = target;

        target.mIv_back_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.iv_back_assetstoreactivity, "field 'mIv_back_assetStoreActivity'", AlphaImageView.class);
        target.mTv_sticker_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_sticker_assetstoreactivity, "field 'mTv_sticker_assetStoreActivity'", AlphaTextView.class);
        target.mTv_tbSticker_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_tbsticker_assetstoreactivity, "field 'mTv_tbSticker_assetStoreActivity'", AlphaTextView.class);
        target.mTv_filter_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_filter_assetstoreactivity, "field 'mTv_filter_assetStoreActivity'", AlphaTextView.class);
        target.mTv_tbFilter_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_tbfilter_assetstoreactivity, "field 'mTv_tbFilter_assetStoreActivity'", AlphaTextView.class);
        target.mTv_manage_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_manage_assetstoreactivity, "field 'mTv_manage_assetStoreActivity'", AlphaTextView.class);
        target.mVp_store_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.vp_store_assetstoreactivity, "field 'mVp_store_assetStoreActivity'", ViewPager.class);
        target.mAppbar_bar_assetStoreActivity = Utils.findRequiredViewAsType(source, R.id.appbar_bar_assetstoreactivity, "field 'mAppbar_bar_assetStoreActivity'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv_back_assetStoreActivity = null;
        target.mTv_sticker_assetStoreActivity = null;
        target.mTv_tbSticker_assetStoreActivity = null;
        target.mTv_filter_assetStoreActivity = null;
        target.mTv_tbFilter_assetStoreActivity = null;
        target.mTv_manage_assetStoreActivity = null;
        target.mVp_store_assetStoreActivity = null;
        target.mAppbar_bar_assetStoreActivity = null;
    }
}
