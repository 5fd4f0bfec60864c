/*
 * Binds VideoEditActivity's fields to its layout views and routes taps on back, cut, save, sticker
 * and music to its onViewClicked, in the Butterknife Unbinder pattern. The constructor sets every
 * field from the source view, throwing if any id is missing, and keeps the five clickable views in
 * private fields. unbind may run only once: it nulls the target's fields, then strips the
 * listeners from the kept views.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binds the views of VideoEditActivity and routes the clicks to onViewClicked; unbind clears them.
 */
public class VideoEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which then treats null as already cleared.
     */
    private VideoEditActivity target;

    /**
     * Private copies of the clickable views, kept so their listeners can be removed after the
     * target's fields are nulled.
     */
    private View tvBackVideoEditView;
    private View tvCutVideoEditView;
    private View ivSaveVideoEditView;
    private View tvMusicVideoEditView;
    private View tvStickerVideoEditView;

    @UiThread
    public VideoEditActivity_ViewBinding(VideoEditActivity target) {
        // Convenience form for an activity: its decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoEditActivity_ViewBinding(final VideoEditActivity target, View source) {
        this.target = target;

        View view;
        // The framework VideoView; the type check fails at bind time if the layout declares
        // another class for this id.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view_edit, "field 'mVideoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_video_edit, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back_video_edit, "field 'mTvBack'", AlphaTextView.class);
        tvBackVideoEditView = view;
        // All five listeners call the same onViewClicked with the tapped view, and the debounce
        // drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cut_video_edit, "field 'mTvCut' and method 'onViewClicked'");
        target.mTvCut = Utils.castView(view, R.id.tv_cut_video_edit, "field 'mTvCut'", AlphaTextView.class);
        tvCutVideoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save_video_edit, "field 'mIvSave' and method 'onViewClicked'");
        target.mIvSave = Utils.castView(view, R.id.iv_save_video_edit, "field 'mIvSave'", AlphaImageView.class);
        ivSaveVideoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound between the save and sticker buttons; only views whose description names a method
        // get a listener.
        target.mStickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view_video_edit, "field 'mStickerView'", StickerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sticker_video_edit, "field 'mTvSticker' and method 'onViewClicked'");
        target.mTvSticker = Utils.castView(view, R.id.tv_sticker_video_edit, "field 'mTvSticker'", AlphaTextView.class);
        tvStickerVideoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The music button is set up the same way as the others, with an AlphaTextView cast and a
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_music_video_edit, "field 'mTvMusic' and method 'onViewClicked'");
        target.mTvMusic = Utils.castView(view, R.id.tv_music_video_edit, "field 'mTvMusic'", AlphaTextView.class);
        tvMusicVideoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root layout is bound last, as a plain field.
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_video_edit, "field 'mRlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoEditActivity target = this.target;
        // The target read before nulling is the one whose fields are cleared below; a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mTvBack = null;
        target.mTvCut = null;
        target.mIvSave = null;
        target.mStickerView = null;
        target.mTvSticker = null;
        target.mTvMusic = null;
        target.mRlRoot = null;

        // Listeners go last, using the private view fields, since the target's copies are already
        // null.
        tvBackVideoEditView.setOnClickListener(null);
        tvBackVideoEditView = null;
        tvCutVideoEditView.setOnClickListener(null);
        tvCutVideoEditView = null;
        ivSaveVideoEditView.setOnClickListener(null);
        ivSaveVideoEditView = null;
        tvMusicVideoEditView.setOnClickListener(null);
        tvMusicVideoEditView = null;
        tvStickerVideoEditView.setOnClickListener(null);
        tvStickerVideoEditView = null;
    }
}
