/*
 * Wires BurstLabelSortFragment's sort panel: three container layouts, a row, a value text and a
 * clear icon for each label field, confirm buttons for location, person and goods, and a back
 * icon. Containers and texts are only looked up and stored. Every row, clear icon, confirm and
 * back view also gets a debounced listener that calls the fragment's single onViewClicked with the
 * tapped view. The fragment can use these fields only between this constructor and unbind, which
 * nulls every field, removes every listener and fails if it is called a second time.
 */
package com.elnenor.kidscamera.create.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * Binds the views of BurstLabelSortFragment and routes the clicks to onViewClicked; unbind clears them.
 */
public class BurstLabelSortFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set here and nulled by unbind, whose null check relies on it.
     */
    private BurstLabelSortFragment target;

    /**
     * One field per clickable view, fourteen in all, so unbind can detach each listener after the
     * fragment's own fields are already null.
     */
    private View rlLocationNameView;
    private View ivClearSortLocationNameView;
    private View rlRlLabelLocationTypeView;
    private View ivClearSortLocationTypeView;
    private View tvLocationConfirmView;
    private View rlLabelPersonView;
    private View ivClearSortPersonView;
    private View tvPersonConfirmView;
    private View rlLabelGoodsBrandView;
    private View ivClearSortGoodsBrandView;
    private View rlLabelGoodsNameView;
    private View ivClearSortGoodsNameView;
    private View tvGoodsConfirmView;
    private View ivLabelSortBackView;

    /**
     * Run on the main thread with the root of the inflated layout as source. Every id below is
     * required, so a missing id or a wrong widget type throws IllegalStateException and leaves the
     * fields and listeners bound before it already set.
     */
    @UiThread
    public BurstLabelSortFragment_ViewBinding(final BurstLabelSortFragment target, View source) {
        this.target = target;

        View view;
        // Containers need no click handling, so findRequiredViewAsType looks up and casts in one
        // step.
        target.mLlSortLocation = Utils.findRequiredViewAsType(source, R.id.ll_sort_location, "field 'mLlSortLocation'", LinearLayout.class);
        target.mLlSortBrand = Utils.findRequiredViewAsType(source, R.id.ll_sort_brand, "field 'mLlSortBrand'", LinearLayout.class);
        target.mLlSortPerson = Utils.findRequiredViewAsType(source, R.id.ll_sort_person, "field 'mLlSortPerson'", LinearLayout.class);
        // Clickable views take two steps, lookup then cast, because the raw view is also kept for
        // the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.rl_location_name, "field 'mRlLocationName' and method 'onViewClicked'");
        target.mRlLocationName = Utils.castView(view, R.id.rl_location_name, "field 'mRlLocationName'", RelativeLayout.class);
        rlLocationNameView = view;
        // Every listener calls the same onViewClicked, so the fragment must branch on the view's
        // id; a tap here arrives with id rl_location_name.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored without a listener, like the three containers above.
        target.mTvLabelSortLocationName = Utils.findRequiredViewAsType(source, R.id.tv_label_sort_location_name, "field 'mTvLabelSortLocationName'", TextView.class);
        // Clear icon for the location name; its tap reaches onViewClicked identified by
        // iv_clear_sort_location_name.
        view = Utils.findRequiredView(source, R.id.iv_clear_sort_location_name, "field 'mIvClearSortLocationName' and method 'onViewClicked'");
        target.mIvClearSortLocationName = Utils.castView(view, R.id.iv_clear_sort_location_name, "field 'mIvClearSortLocationName'", AlphaImageView.class);
        ivClearSortLocationNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The double prefix in mRlRlLabelLocationType is the fragment's field name as it stands
        // and must match it exactly for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.rl_rl_label_location_type, "field 'mRlRlLabelLocationType' and method 'onViewClicked'");
        target.mRlRlLabelLocationType = Utils.castView(view, R.id.rl_rl_label_location_type, "field 'mRlRlLabelLocationType'", RelativeLayout.class);
        rlRlLabelLocationTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text for the location type, looked up and cast in one call since it has no listener.
        target.mTvLabelSortLocationType = Utils.findRequiredViewAsType(source, R.id.tv_label_sort_location_type, "field 'mTvLabelSortLocationType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_sort_location_type, "field 'mIvClearSortLocationType' and method 'onViewClicked'");
        target.mIvClearSortLocationType = Utils.castView(view, R.id.iv_clear_sort_location_type, "field 'mIvClearSortLocationType'", AlphaImageView.class);
        ivClearSortLocationTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm for the location group; each group (location, person, goods) has one confirm,
        // and each is sent to onViewClicked with its own id.
        view = Utils.findRequiredView(source, R.id.tv_location_confirm, "field 'mTvLocationConfirm' and method 'onViewClicked'");
        target.mTvLocationConfirm = Utils.castView(view, R.id.tv_location_confirm, "field 'mTvLocationConfirm'", AlphaTextView.class);
        tvLocationConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Person group: row, value text, clear icon and confirm, bound in the same pattern as
        // location.
        view = Utils.findRequiredView(source, R.id.rl_label_person, "field 'mRlLabelPerson' and method 'onViewClicked'");
        target.mRlLabelPerson = Utils.castView(view, R.id.rl_label_person, "field 'mRlLabelPerson'", RelativeLayout.class);
        rlLabelPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The person value text; the call throws if the view at this id is not a TextView.
        target.mTvLabelSortPerson = Utils.findRequiredViewAsType(source, R.id.tv_label_sort_person, "field 'mTvLabelSortPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_sort_person, "field 'mIvClearSortPerson' and method 'onViewClicked'");
        target.mIvClearSortPerson = Utils.castView(view, R.id.iv_clear_sort_person, "field 'mIvClearSortPerson'", AlphaImageView.class);
        ivClearSortPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Person confirm; its tap reaches onViewClicked carrying id tv_person_confirm.
        view = Utils.findRequiredView(source, R.id.tv_person_confirm, "field 'mTvPersonConfirm' and method 'onViewClicked'");
        target.mTvPersonConfirm = Utils.castView(view, R.id.tv_person_confirm, "field 'mTvPersonConfirm'", AlphaTextView.class);
        tvPersonConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Goods has two rows, brand and name, each with its own text and clear icon, but both
        // share tv_goods_confirm.
        view = Utils.findRequiredView(source, R.id.rl_label_goods_brand, "field 'mRlLabelGoodsBrand' and method 'onViewClicked'");
        target.mRlLabelGoodsBrand = Utils.castView(view, R.id.rl_label_goods_brand, "field 'mRlLabelGoodsBrand'", RelativeLayout.class);
        rlLabelGoodsBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Brand value text, stored only.
        target.mTvLabelSortGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_label_sort_goods_brand, "field 'mTvLabelSortGoodsBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_sort_goods_brand, "field 'mIvClearSortGoodsBrand' and method 'onViewClicked'");
        target.mIvClearSortGoodsBrand = Utils.castView(view, R.id.iv_clear_sort_goods_brand, "field 'mIvClearSortGoodsBrand'", AlphaImageView.class);
        ivClearSortGoodsBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Goods name row, tappable like the brand row above.
        view = Utils.findRequiredView(source, R.id.rl_label_goods_name, "field 'mRlLabelGoodsName' and method 'onViewClicked'");
        target.mRlLabelGoodsName = Utils.castView(view, R.id.rl_label_goods_name, "field 'mRlLabelGoodsName'", RelativeLayout.class);
        rlLabelGoodsNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLabelSortGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_label_sort_goods_name, "field 'mTvLabelSortGoodsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_sort_goods_name, "field 'mIvClearSortGoodsName' and method 'onViewClicked'");
        target.mIvClearSortGoodsName = Utils.castView(view, R.id.iv_clear_sort_goods_name, "field 'mIvClearSortGoodsName'", AlphaImageView.class);
        ivClearSortGoodsNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The single confirm shared by both goods rows.
        view = Utils.findRequiredView(source, R.id.tv_goods_confirm, "field 'mTvGoodsConfirm' and method 'onViewClicked'");
        target.mTvGoodsConfirm = Utils.castView(view, R.id.tv_goods_confirm, "field 'mTvGoodsConfirm'", AlphaTextView.class);
        tvGoodsConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back icon, bound last; like the others it is required and debounced.
        view = Utils.findRequiredView(source, R.id.iv_label_sort_back, "field 'mIvLabelSortBack' and method 'onViewClicked'");
        target.mIvLabelSortBack = Utils.castView(view, R.id.iv_label_sort_back, "field 'mIvLabelSortBack'", AlphaImageView.class);
        ivLabelSortBackView = view;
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
        BurstLabelSortFragment target = this.target;
        // A second call ends here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so if a later step throws, any further call still fails at the check
        // above.
        this.target = null;

        // Clears all twenty-two fragment fields, including the containers and texts that never had
        // a listener.
        target.mLlSortLocation = null;
        target.mLlSortBrand = null;
        target.mLlSortPerson = null;
        target.mRlLocationName = null;
        target.mTvLabelSortLocationName = null;
        target.mIvClearSortLocationName = null;
        target.mRlRlLabelLocationType = null;
        target.mTvLabelSortLocationType = null;
        target.mIvClearSortLocationType = null;
        target.mTvLocationConfirm = null;
        target.mRlLabelPerson = null;
        target.mTvLabelSortPerson = null;
        target.mIvClearSortPerson = null;
        target.mTvPersonConfirm = null;
        target.mRlLabelGoodsBrand = null;
        target.mTvLabelSortGoodsBrand = null;
        target.mIvClearSortGoodsBrand = null;
        target.mRlLabelGoodsName = null;
        target.mTvLabelSortGoodsName = null;
        target.mIvClearSortGoodsName = null;
        target.mTvGoodsConfirm = null;
        target.mIvLabelSortBack = null;

        // Listeners capture the fragment directly, so each must be removed, or the views would
        // keep it reachable and keep forwarding taps.
        rlLocationNameView.setOnClickListener(null);
        // Each view field is nulled right after its listener is removed, so this binding keeps no
        // reference to any view after unbind.
        rlLocationNameView = null;
        ivClearSortLocationNameView.setOnClickListener(null);
        ivClearSortLocationNameView = null;
        rlRlLabelLocationTypeView.setOnClickListener(null);
        rlRlLabelLocationTypeView = null;
        ivClearSortLocationTypeView.setOnClickListener(null);
        ivClearSortLocationTypeView = null;
        tvLocationConfirmView.setOnClickListener(null);
        tvLocationConfirmView = null;
        rlLabelPersonView.setOnClickListener(null);
        rlLabelPersonView = null;
        ivClearSortPersonView.setOnClickListener(null);
        ivClearSortPersonView = null;
        tvPersonConfirmView.setOnClickListener(null);
        tvPersonConfirmView = null;
        rlLabelGoodsBrandView.setOnClickListener(null);
        rlLabelGoodsBrandView = null;
        ivClearSortGoodsBrandView.setOnClickListener(null);
        ivClearSortGoodsBrandView = null;
        rlLabelGoodsNameView.setOnClickListener(null);
        rlLabelGoodsNameView = null;
        ivClearSortGoodsNameView.setOnClickListener(null);
        ivClearSortGoodsNameView = null;
        tvGoodsConfirmView.setOnClickListener(null);
        tvGoodsConfirmView = null;
        ivLabelSortBackView.setOnClickListener(null);
        ivLabelSortBackView = null;
    }
}
