/*
 * Connects FilterManageFragment to its layout. The delete bar is looked up in the fragment's root
 * view, stored on the fragment and given a debounced listener that forwards taps to onClickView.
 * The bar is also kept here so unbind can remove that listener after nulling the fragment's field.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the views of FilterManageFragment and routes the clicks to onClickView; unbind clears them.
 */
public class FilterManageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private FilterManageFragment target;

    /**
     * Kept so unbind can remove the listener after the fragment's field is already null.
     */
    private View llDeleteFiltermanagerfragmentView;

    @UiThread
    public FilterManageFragment_ViewBinding(final FilterManageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_delete_filtermanagerfragment, "field 'mLl_delete_filterManagerFragment' and method 'onClickView'");
        target.mLl_delete_filterManagerFragment = Utils.castView(view, R.id.ll_delete_filtermanagerfragment, "field 'mLl_delete_filterManagerFragment'", LinearLayout.class);
        llDeleteFiltermanagerfragmentView = view;
        // A double tap on the bar reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterManageFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLl_delete_filterManagerFragment = null;

        // The listener captures the fragment; removing it stops the bar from referring to it.
        llDeleteFiltermanagerfragmentView.setOnClickListener(null);
        llDeleteFiltermanagerfragmentView = null;
    }
}
