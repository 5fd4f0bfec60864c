/*
 * Looks up the pager, the text and the continue view in the given root and stores them in the
 * activity's fields. Taps on the continue and back views are sent to onViewClicked. Both
 * constructors run on the UI thread. unbind must be called once, and after it the fields are null
 * and the click listeners are gone.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;

/**
 * Binds the views of BurstSelectLargeActivity and routes the clicks to onViewClicked; unbind clears them.
 */
public class BurstSelectLargeActivity_ViewBinding implements Unbinder {
    private BurstSelectLargeActivity target;

    private View ivBackBurstSelectLargeView;
    private View ivContinueBurstSelectLargeView;

    @UiThread
    public BurstSelectLargeActivity_ViewBinding(BurstSelectLargeActivity target) {
        // Uses the window's decor view as the root to search, for binding a whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BurstSelectLargeActivity_ViewBinding(final BurstSelectLargeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a view of the wrong type throws during binding, naming
        // the field in the message.
        target.mVpBurstSelectBig = Utils.findRequiredViewAsType(source, R.id.vp_burst_select_large, "field 'mVpBurstSelectBig'", ViewPager.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_burst_select_large, "field 'mTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_continue_burst_select_large, "field 'mIvContinue' and method 'onViewClicked'");
        target.mIvContinue = Utils.castView(view, R.id.iv_continue_burst_select_large, "field 'mIvContinue'", AlphaImageView.class);
        ivContinueBurstSelectLargeView = view;
        // A debouncing listener drops extra taps that arrive before the first one has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field in the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_back_burst_select_large, "method 'onViewClicked'");
        ivBackBurstSelectLargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BurstSelectLargeActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpBurstSelectBig = null;
        target.mTextView = null;
        target.mIvContinue = null;

        // Listeners are removed so the views no longer hold the activity through these click
        // handlers.
        ivBackBurstSelectLargeView.setOnClickListener(null);
        ivBackBurstSelectLargeView = null;
        ivContinueBurstSelectLargeView.setOnClickListener(null);
        ivContinueBurstSelectLargeView = null;
    }
}
