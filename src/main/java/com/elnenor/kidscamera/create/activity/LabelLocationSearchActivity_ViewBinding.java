/*
 * Wires LabelLocationSearchActivity's fields to its layout views and routes taps on the delete and
 * cancel views to its onViewClicked, following the Butterknife Unbinder contract. The constructor
 * fills every target field from the source view and keeps the two clickable views in its own
 * fields. unbind nulls the target's fields, then clears those listeners, and may run only once per
 * binding.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of LabelLocationSearchActivity and routes the clicks to onViewClicked; unbind clears them.
 */
public class LabelLocationSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
     */
    private LabelLocationSearchActivity target;

    /**
     * Kept apart from the target's field so that unbind can still remove its listener after that
     * field is nulled.
     */
    private View ivLabelLocationDeleteView;
    private View tvLabelLocationCancelView;

    @UiThread
    public LabelLocationSearchActivity_ViewBinding(LabelLocationSearchActivity target) {
        // An activity binds against its decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelLocationSearchActivity_ViewBinding(final LabelLocationSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout change fails at bind time.
        target.mEtLabelLocationSearch = Utils.findRequiredViewAsType(source, R.id.et_label_location_search, "field 'mEtLabelLocationSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_label_location_delete, "field 'mIvLabelLocationDelete' and method 'onViewClicked'");
        target.mIvLabelLocationDelete = Utils.castView(view, R.id.iv_label_location_delete, "field 'mIvLabelLocationDelete'", AlphaImageView.class);
        ivLabelLocationDeleteView = view;
        // Debounced, so a quick double tap reaches onViewClicked once; the tapped view is passed
        // on, letting one handler serve both buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_label_location_cancel, "field 'mTvLabelLocationCancel' and method 'onViewClicked'");
        target.mTvLabelLocationCancel = Utils.castView(view, R.id.tv_label_location_cancel, "field 'mTvLabelLocationCancel'", AlphaTextView.class);
        tvLabelLocationCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are plain field bindings with no listeners.
        target.mRlLabelLocationInput = Utils.findRequiredViewAsType(source, R.id.rl_label_location_input, "field 'mRlLabelLocationInput'", RelativeLayout.class);
        target.mRvLabelLocation = Utils.findRequiredViewAsType(source, R.id.rv_label_location, "field 'mRvLabelLocation'", IRecyclerView.class);
        target.mRlRootLocationSearch = Utils.findRequiredViewAsType(source, R.id.rl_root_location_search, "field 'mRlRootLocationSearch'", RelativeLayout.class);
        target.mTvLabelLocationName = Utils.findRequiredViewAsType(source, R.id.tv_label_location_name, "field 'mTvLabelLocationName'", TextView.class);
        target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
        target.mLlLocationType = Utils.findRequiredViewAsType(source, R.id.ll_location_type, "field 'mLlLocationType'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelLocationSearchActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtLabelLocationSearch = null;
        target.mIvLabelLocationDelete = null;
        target.mTvLabelLocationCancel = null;
        target.mRlLabelLocationInput = null;
        target.mRvLabelLocation = null;
        target.mRlRootLocationSearch = null;
        target.mTvLabelLocationName = null;
        target.mIdFlowlayout = null;
        target.mLlLocationType = null;

        // Removing the listeners lets go of the anonymous classes, which hold the target activity.
        ivLabelLocationDeleteView.setOnClickListener(null);
        ivLabelLocationDeleteView = null;
        tvLabelLocationCancelView.setOnClickListener(null);
        tvLabelLocationCancelView = null;
    }
}
