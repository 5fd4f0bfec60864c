/*
 * Connects StickerManagerFragment to its layout. The list and the delete bar are looked up in the
 * fragment's root view and stored on the fragment. The bar also gets a debounced listener that
 * forwards taps to onClickView. The bar is kept here so unbind can take the listener off after
 * nulling the fragment's fields.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

/**
 * Binds the views of StickerManagerFragment and routes the clicks to onClickView; unbind clears them.
 */
public class StickerManagerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; non-null until unbind.
     */
    private StickerManagerFragment target;

    /**
     * Lets unbind reach the bar after the fragment's own field has been nulled.
     */
    private View llDeleteStickermanagefragmentView;

    /**
     * Each lookup throws when the id is absent from the fragment's root view or has another view
     * type.
     */
    @UiThread
    public StickerManagerFragment_ViewBinding(final StickerManagerFragment target, View source) {
        this.target = target;

        View view;
        target.mRv_rv_stickerManageFragment = Utils.findRequiredViewAsType(source, R.id.rv_rv_stickermanagefragment, "field 'mRv_rv_stickerManageFragment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_delete_stickermanagefragment, "field 'mLl_delete_stickerManageFragment' and method 'onClickView'");
        target.mLl_delete_stickerManageFragment = Utils.castView(view, R.id.ll_delete_stickermanagefragment, "field 'mLl_delete_stickerManageFragment'", LinearLayout.class);
        llDeleteStickermanagefragmentView = view;
        // Debouncing drops clicks until a posted reset runs, so a double tap calls onClickView
        // once.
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
        StickerManagerFragment target = this.target;
        // A second unbind throws rather than passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv_rv_stickerManageFragment = null;
        target.mLl_delete_stickerManageFragment = null;

        // The listener holds the fragment; clearing it stops the bar from referring to it.
        llDeleteStickermanagefragmentView.setOnClickListener(null);
        llDeleteStickermanagefragmentView = null;
    }
}
