/*
 * Finds the fragment's cancel icon and three label choices in the inflated layout and stores them
 * in the fragment's fields. Every tap on them goes to the fragment's single onViewClicked, which
 * must tell them apart by view id. The constructor binds everything at once, and unbind reverses
 * it; unbind may run only once per instance.
 */
package com.elnenor.kidscamera.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the views of BurstLabelSelectFragment and routes the clicks to onViewClicked; unbind clears them.
 */
public class BurstLabelSelectFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what makes a second unbind throw.
     */
    private BurstLabelSelectFragment target;

    /**
     * Kept separately so unbind can still reach the views after it has cleared the fragment's
     * fields.
     */
    private View tcLabelPersonView;
    private View tcLabelGoodsView;
    private View tcLabelLocationView;
    private View ivLabelSelectCancelView;

    /**
     * Pass the root of the inflated layout as source, on the main thread.
     */
    @UiThread
    public BurstLabelSelectFragment_ViewBinding(final BurstLabelSelectFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field and method from this text, if the layout
        // lacks the id; castView throws likewise if the view is not an AlphaImageView.
        view = Utils.findRequiredView(source, R.id.iv_label_select_cancel, "field 'mIvLabelSelectCancel' and method 'onViewClicked'");
        target.mIvLabelSelectCancel = Utils.castView(view, R.id.iv_label_select_cancel, "field 'mIvLabelSelectCancel'", AlphaImageView.class);
        ivLabelSelectCancelView = view;
        // The listener holds the constructor's target, not this.target, so it keeps calling the
        // fragment until unbind removes it; debouncing ignores further taps until the current one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each label choice reaches onViewClicked carrying its own id, here tc_label_person.
        view = Utils.findRequiredView(source, R.id.tc_label_person, "field 'mTcLabelPerson' and method 'onViewClicked'");
        target.mTcLabelPerson = Utils.castView(view, R.id.tc_label_person, "field 'mTcLabelPerson'", AlphaTextView.class);
        tcLabelPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tc_label_goods, "field 'mTcLabelGoods' and method 'onViewClicked'");
        target.mTcLabelGoods = Utils.castView(view, R.id.tc_label_goods, "field 'mTcLabelGoods'", AlphaTextView.class);
        tcLabelGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tc_label_location, "field 'mTcLabelLocation' and method 'onViewClicked'");
        target.mTcLabelLocation = Utils.castView(view, R.id.tc_label_location, "field 'mTcLabelLocation'", AlphaTextView.class);
        tcLabelLocationView = view;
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
        BurstLabelSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, any further call still
        // fails at the check above.
        this.target = null;

        target.mIvLabelSelectCancel = null;
        target.mTcLabelPerson = null;
        target.mTcLabelGoods = null;
        target.mTcLabelLocation = null;

        // Removing the listeners drops their captured reference to the fragment, so these views no
        // longer keep it reachable or forward taps to it.
        tcLabelPersonView.setOnClickListener(null);
        tcLabelPersonView = null;
        tcLabelGoodsView.setOnClickListener(null);
        tcLabelGoodsView = null;
        tcLabelLocationView.setOnClickListener(null);
        tcLabelLocationView = null;
        ivLabelSelectCancelView.setOnClickListener(null);
        ivLabelSelectCancelView = null;
    }
}
