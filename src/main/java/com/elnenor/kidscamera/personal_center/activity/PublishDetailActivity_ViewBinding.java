/*
 * Binds PublishDetailActivity's views and click handlers from a root view, and unbind undoes both.
 * The constructor looks up nine views by id and assigns them to the target's fields. The back,
 * more, like and comment views also get click listeners that call target.onViewClicked with the
 * clicked view. Those four views are kept in fields so unbind can remove their listeners after
 * clearing the target's fields.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.LikeView;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

/**
 * 个人作品详情
 */

public class PublishDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    private PublishDetailActivity target;

    /**
     * The four clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131755558;
    private View view2131755560;
    private View view2131755562;
    private View view2131755563;

    @UiThread
    public PublishDetailActivity_ViewBinding(PublishDetailActivity target) {
        // With no root given, the activity's window decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishDetailActivity_ViewBinding(final PublishDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the id is absent or the
        // view has the wrong type, so a layout change surfaces at bind time.
        target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.frame_publish_details_container, "field 'mFragmentContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.publish_details_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.publish_details_back, "field 'mBack'", AlphaImageView.class);
        view2131755558 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.publish_details_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_details_more, "field 'mMore' and method 'onViewClicked'");
        target.mMore = Utils.castView(view, R.id.publish_details_more, "field 'mMore'", AlphaImageView.class);
        view2131755560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mContent = Utils.findRequiredViewAsType(source, R.id.publish_details_content, "field 'mContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_details_like, "field 'mLike' and method 'onViewClicked'");
        target.mLike = Utils.castView(view, R.id.publish_details_like, "field 'mLike'", AlphaTextView.class);
        view2131755562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_details_comment, "field 'mComment' and method 'onViewClicked'");
        target.mComment = Utils.castView(view, R.id.publish_details_comment, "field 'mComment'", AlphaTextView.class);
        view2131755563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.fragment_publish_details_root, "field 'mRoot'", RelativeLayout.class);
        target.mLikeView = Utils.findRequiredViewAsType(source, R.id.publish_details_like_animate, "field 'mLikeView'", LikeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishDetailActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFragmentContainer = null;
        target.mBack = null;
        target.mTitle = null;
        target.mMore = null;
        target.mContent = null;
        target.mLike = null;
        target.mComment = null;
        target.mRoot = null;
        target.mLikeView = null;

        // Removing the listeners drops their references to the activity along with the stored
        // views.
        view2131755558.setOnClickListener(null);
        view2131755558 = null;
        view2131755560.setOnClickListener(null);
        view2131755560 = null;
        view2131755562.setOnClickListener(null);
        view2131755562 = null;
        view2131755563.setOnClickListener(null);
        view2131755563 = null;
    }
}
