/*
 * Binds PhotoEditActivity's fields to its layout views and sends taps on back, filter, tag,
 * sticker and save to the single onViewClicked handler, in the Butterknife Unbinder pattern. Every
 * lookup is required, so the constructor must run after the layout is set. It fills the target's
 * fields and keeps the five clickable views privately. unbind clears the target's fields first and
 * then the listeners, and a second call throws.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.gpu.GPUImageView;
import com.elnenor.kidscamera.touch.view.OverlayView;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds the views of PhotoEditActivity and routes the clicks to onViewClicked; unbind clears them.
 */
public class PhotoEditActivity_ViewBinding implements Unbinder {
    /**
     * Also the guard for unbind: it becomes null once the bindings are cleared.
     */
    private PhotoEditActivity target;

    /**
     * The five clickable views are held here so unbind can still reach them after the target's own
     * fields are nulled.
     */
    private View tvBackPhotoEditView;
    private View tvFilterPhotoEditView;
    private View ivSavePhotoEditView;
    private View tvTagPhotoEditView;
    private View tvStickerPhotoEditView;

    @UiThread
    public PhotoEditActivity_ViewBinding(PhotoEditActivity target) {
        // Uses the window's decor view, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoEditActivity_ViewBinding(final PhotoEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws IllegalStateException, and its message names the
        // field, e.g. 'mRlRoot'.
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_photo_edit, "field 'mRlRoot'", RelativeLayout.class);
        // The view is looked up once with findRequiredView, then cast for the field and reused for
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_back_photo_edit, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back_photo_edit, "field 'mTvBack'", AlphaTextView.class);
        tvBackPhotoEditView = view;
        // DebouncingOnClickListener lets one tap through and ignores taps that follow in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.overlay_photo_edit, "field 'mOverlayView'", OverlayView.class);
        target.mRlBottomMenuPhotoEdit = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu_photo_edit, "field 'mRlBottomMenuPhotoEdit'", RelativeLayout.class);
        // Typed as the project's GPUImageView, so the layout must declare that class for this id
        // or binding throws.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo_edit, "field 'mIvPhoto'", GPUImageView.class);
        target.mFlLabelSelect = Utils.findRequiredViewAsType(source, R.id.fl_label_select, "field 'mFlLabelSelect'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_filter_photo_edit, "field 'mTvFilter' and method 'onViewClicked'");
        target.mTvFilter = Utils.castView(view, R.id.tv_filter_photo_edit, "field 'mTvFilter'", AlphaTextView.class);
        tvFilterPhotoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tag_photo_edit, "field 'mTvTag' and method 'onViewClicked'");
        target.mTvTag = Utils.castView(view, R.id.tv_tag_photo_edit, "field 'mTvTag'", AlphaTextView.class);
        tvTagPhotoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sticker_photo_edit, "field 'mTvSticker' and method 'onViewClicked'");
        target.mTvSticker = Utils.castView(view, R.id.tv_sticker_photo_edit, "field 'mTvSticker'", AlphaTextView.class);
        tvStickerPhotoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is an AlphaImageView while the other four are AlphaTextView; castView
        // checks the type that is named.
        view = Utils.findRequiredView(source, R.id.iv_save_photo_edit, "field 'mIvSave' and method 'onViewClicked'");
        target.mIvSave = Utils.castView(view, R.id.iv_save_photo_edit, "field 'mIvSave'", AlphaImageView.class);
        ivSavePhotoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlContainerEdit = Utils.findRequiredViewAsType(source, R.id.rl_container_edit, "field 'mRlContainerEdit'", RelativeLayout.class);
        target.mRlContainerOverlay = Utils.findRequiredViewAsType(source, R.id.rl_container_overlay, "field 'mRlContainerOverlay'", RelativeLayout.class);
        // The sticker layer is bound like the containers above, with no click handler.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoEditActivity target = this.target;
        // Stops a double unbind before it reaches the already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views after unbinding.
        target.mRlRoot = null;
        target.mTvBack = null;
        target.mOverlayView = null;
        target.mRlBottomMenuPhotoEdit = null;
        target.mIvPhoto = null;
        target.mFlLabelSelect = null;
        target.mTvFilter = null;
        target.mTvTag = null;
        target.mTvSticker = null;
        target.mIvSave = null;
        target.mRlContainerEdit = null;
        target.mRlContainerOverlay = null;
        target.stickerView = null;

        // Clearing the listeners releases the anonymous listeners and, through them, the target
        // activity.
        tvBackPhotoEditView.setOnClickListener(null);
        tvBackPhotoEditView = null;
        tvFilterPhotoEditView.setOnClickListener(null);
        tvFilterPhotoEditView = null;
        ivSavePhotoEditView.setOnClickListener(null);
        ivSavePhotoEditView = null;
        tvTagPhotoEditView.setOnClickListener(null);
        tvTagPhotoEditView = null;
        tvStickerPhotoEditView.setOnClickListener(null);
        tvStickerPhotoEditView = null;
    }
}
