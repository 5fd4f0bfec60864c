/*
 * Connects FilterFragment to its layout: the state layout, the list and the refresh layout are
 * looked up in the fragment's root view passed as source, cast and stored on the fragment. There
 * are no listeners, so unbind only clears the three fields.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of FilterFragment; unbind clears them.
 */
public class FilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null after unbind.
     */
    private FilterFragment target;

    @UiThread
    public FilterFragment_ViewBinding(final FilterFragment target, View source) {
        this.target = target;

        target.mKsl_other_filterFragment = Utils.findRequiredViewAsType(source, R.id.ksl_other_filterfragment, "field 'mKsl_other_filterFragment'", KidsStateLayout.class);
        target.mRv_filter_filterFragment = Utils.findRequiredViewAsType(source, R.id.rv_filter_filterfragment, "field 'mRv_filter_filterFragment'", RecyclerView.class);
        target.mSrl_refresh_filterFragment = Utils.findRequiredViewAsType(source, R.id.srl_refresh_filterfragment, "field 'mSrl_refresh_filterFragment'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKsl_other_filterFragment = null;
        target.mRv_filter_filterFragment = null;
        target.mSrl_refresh_filterFragment = null;
    }
}
