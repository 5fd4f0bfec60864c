/*
 * Connects the activity's annotated view fields to views found by id in the given root, and routes
 * clicks on the delete icon, the cancel text and the recycler view to onViewClicked. It keeps
 * those three views in fields so unbind can detach their listeners and clear every bound field.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.aspsine.irecyclerview.IRecyclerView;

public class LabelGoodsSearchActivity_ViewBinding implements Unbinder {
    private LabelGoodsSearchActivity target;

    private View view2131755440;
    private View view2131755441;
    private View view2131755442;

    @UiThread
    public LabelGoodsSearchActivity_ViewBinding(LabelGoodsSearchActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelGoodsSearchActivity_ViewBinding(final LabelGoodsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view with the id is missing or has another type, so
        // the layout must contain all six ids.
        target.mTvLabelFirstName = Utils.findRequiredViewAsType(source, R.id.tv_label_first_name, "field 'mTvLabelFirstName'", TextView.class);
        target.mEtLabelSearch = Utils.findRequiredViewAsType(source, R.id.et_label_search, "field 'mEtLabelSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_label_delete, "field 'mIvLabelDelete' and method 'onViewClicked'");
        target.mIvLabelDelete = Utils.castView(view, R.id.iv_label_delete, "field 'mIvLabelDelete'", AlphaImageView.class);
        view2131755440 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_label_search_cancel, "field 'mTvLabelSearchCancel' and method 'onViewClicked'");
        target.mTvLabelSearchCancel = Utils.castView(view, R.id.tv_label_search_cancel, "field 'mTvLabelSearchCancel'", AlphaTextView.class);
        view2131755441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlLabelSearchInput = Utils.findRequiredViewAsType(source, R.id.rl_label_search_input, "field 'mRlLabelSearchInput'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rv_label_search, "field 'mRvLabelSearch' and method 'onViewClicked'");
        target.mRvLabelSearch = Utils.castView(view, R.id.rv_label_search, "field 'mRvLabelSearch'", IRecyclerView.class);
        view2131755442 = view;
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
        LabelGoodsSearchActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLabelFirstName = null;
        target.mEtLabelSearch = null;
        target.mIvLabelDelete = null;
        target.mTvLabelSearchCancel = null;
        target.mRlLabelSearchInput = null;
        target.mRvLabelSearch = null;

        // Listeners are removed so the views no longer call back into the cleared activity.
        view2131755440.setOnClickListener(null);
        view2131755440 = null;
        view2131755441.setOnClickListener(null);
        view2131755441 = null;
        view2131755442.setOnClickListener(null);
        view2131755442 = null;
    }
}
