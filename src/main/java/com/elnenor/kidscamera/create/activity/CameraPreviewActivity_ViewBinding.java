/*
 * Connects the camera preview activity's layout to its view fields and click handling, in the form
 * ButterKnife bindings take. The two-argument constructor looks up each view by id under a source
 * view, casts it to the field's type and stores it on the target activity. Fifteen of those views
 * also get a debouncing click listener that forwards to the activity's single clickView method,
 * and the binding keeps its own reference to each of them. unbind undoes this by nulling every
 * target field, removing every listener and marking the binding as spent, so it can run only once
 * per binding.
 */
package com.elnenor.kidscamera.create.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garmevio.gldraw.CameraGLSurfaceView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.CameraFocusView;
import com.elnenor.kidscamera.create.view.GifButton;
import com.elnenor.kidscamera.create.view.LightBarView;
import com.elnenor.kidscamera.create.view.RecordButton;
import com.elnenor.kidscamera.create.view.TouchTabView;
import com.elnenor.kidscamera.create.view.VerticalSeekBar;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.RoundImageView;
import com.velmetix.beautyalbum.view.AlphaRelativeLayout;

/**
 * Implements Unbinder so the activity can hold the returned object and release every view and
 * listener with one unbind call when it is torn down.
 */
public class CameraPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind sets it to null, and that null is the only marker
     * that the binding has already been cleared.
     */
    private CameraPreviewActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can detach it
     * later; all fifteen are set in the constructor and read only in unbind.
     */
    private View ivBackCameraView;
    private View ivMusicCameraView;
    private View ivToolsCameraView;
    private View ivScreenCameraView;
    private View ivSwitchCameraView;
    private View ivRecordBackCameraView;
    private View ivGalleryCameraView;
    private View ivFilterCameraView;
    private View ivCaptureCameraView;
    private View ivStickerCameraView;
    private View ivLineCameraView;
    private View ivRecordFinishCameraView;
    private View ivRecordDeleteCameraView;
    private View rlBurstCameraView;
    private View ivVolumeCameraView;

    /**
     * Annotated for the main thread because it reads and mutates views, which Android allows only
     * there.
     */
    @UiThread
    public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be
        // inflated; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target, View source) {
        // Stored first so unbind can later reach the same activity whose fields this constructor
        // fills.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; if the
        // id is absent or the type differs it throws IllegalStateException, and the quoted
        // description names the field in that message.
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_preview_container, "field 'mFlContainer'", FrameLayout.class);
        target.mGLSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_preview, "field 'mGLSurfaceView'", CameraGLSurfaceView.class);
        target.mIvLineC = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLineC'", ImageView.class);
        target.mLlTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_camera, "field 'mLlTopBar'", LinearLayout.class);
        // A single local is reused for every view that also needs a listener, because the raw View
        // is needed for both the cast and setOnClickListener.
        View view;
        // Clickable views are looked up in two steps, a find and then a cast, so the uncast View
        // can be kept for unbind; the description names both the field and clickView so a missing
        // id reports both.
        view = Utils.findRequiredView(source, R.id.iv_back_camera, "field 'mIvBack' and method 'clickView'");
        target.mIvBack = Utils.castView(view, R.id.iv_back_camera, "field 'mIvBack'", AlphaImageView.class);
        ivBackCameraView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // processed, so a rapid double tap does not run clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this class forwards to the same clickView, so that method has
                // to tell the buttons apart by the clickedView it receives, typically by its id.
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_music_camera, "field 'mIvMusic' and method 'clickView'");
        target.mIvMusic = Utils.castView(view, R.id.iv_music_camera, "field 'mIvMusic'", AlphaImageView.class);
        ivMusicCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_tools_camera, "field 'mIvTools' and method 'clickView'");
        target.mIvTools = Utils.castView(view, R.id.iv_tools_camera, "field 'mIvTools'", AlphaImageView.class);
        ivToolsCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_screen_camera, "field 'mIvScreen' and method 'clickView'");
        target.mIvScreen = Utils.castView(view, R.id.iv_screen_camera, "field 'mIvScreen'", AlphaImageView.class);
        ivScreenCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera' and method 'clickView'");
        target.mIvSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", AlphaImageView.class);
        ivSwitchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_record_back_camera, "field 'mIvRecordBack' and method 'clickView'");
        target.mIvRecordBack = Utils.castView(view, R.id.iv_record_back_camera, "field 'mIvRecordBack'", AlphaImageView.class);
        ivRecordBackCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_gallery_camera, "field 'mIvGallery' and method 'clickView'");
        // Unlike the other image buttons this one is cast to RoundImageView; the view in the
        // layout must be that type or castView throws.
        target.mIvGallery = Utils.castView(view, R.id.iv_gallery_camera, "field 'mIvGallery'", RoundImageView.class);
        ivGalleryCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_filter_camera, "field 'mIvFilter' and method 'clickView'");
        target.mIvFilter = Utils.castView(view, R.id.iv_filter_camera, "field 'mIvFilter'", AlphaImageView.class);
        ivFilterCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_capture_camera, "field 'mIvCapture' and method 'clickView'");
        target.mIvCapture = Utils.castView(view, R.id.iv_capture_camera, "field 'mIvCapture'", AlphaImageView.class);
        ivCaptureCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_sticker_camera, "field 'mIvSticker' and method 'clickView'");
        target.mIvSticker = Utils.castView(view, R.id.iv_sticker_camera, "field 'mIvSticker'", AlphaImageView.class);
        ivStickerCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_line_camera, "field 'mIvLine' and method 'clickView'");
        target.mIvLine = Utils.castView(view, R.id.iv_line_camera, "field 'mIvLine'", AlphaImageView.class);
        ivLineCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_record_finish_camera, "field 'mIvRecordFinish' and method 'clickView'");
        target.mIvRecordFinish = Utils.castView(view, R.id.iv_record_finish_camera, "field 'mIvRecordFinish'", AlphaImageView.class);
        ivRecordFinishCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        // The shade layout and the record button are bound as fields only; no listener is attached
        // to them here.
        target.mRlShader = Utils.findRequiredViewAsType(source, R.id.rl_shade_camera, "field 'mRlShader'", RelativeLayout.class);
        target.mRbRecord = Utils.findRequiredViewAsType(source, R.id.rb_record_camera, "field 'mRbRecord'", RecordButton.class);

        view = Utils.findRequiredView(source, R.id.iv_record_delete_camera, "field 'mIvRecordDelete' and method 'clickView'");
        target.mIvRecordDelete = Utils.castView(view, R.id.iv_record_delete_camera, "field 'mIvRecordDelete'", AlphaImageView.class);
        ivRecordDeleteCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        // The remaining fields up to the burst button are plain lookups with no listener, each
        // failing with an exception if its id is missing from the layout.
        target.mRlRecordTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_record_timecount_camera, "field 'mRlRecordTimeCount'", RelativeLayout.class);
        target.mTvRecordTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_record_timecount_camera, "field 'mTvRecordTimeCount'", TextView.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_camera, "field 'mRlRoot'", RelativeLayout.class);
        target.mGBRecord = Utils.findRequiredViewAsType(source, R.id.gb_record_camera, "field 'mGBRecord'", GifButton.class);
        // Bound without a cast, so the field is a plain View and any view type under that id
        // satisfies the binding.
        target.mViewCaptureAnim = Utils.findRequiredView(source, R.id.view_capture_anim, "field 'mViewCaptureAnim'");
        target.mRlBottomToolBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_toolbar_camera, "field 'mRlBottomToolBar'", RelativeLayout.class);
        target.mLlStickerLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mLlStickerLayout'", LinearLayout.class);
        target.mRlCapture = Utils.findRequiredViewAsType(source, R.id.rl_capture_camera, "field 'mRlCapture'", RelativeLayout.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_camera, "field 'mTvHint'", TextView.class);

        // A whole layout, not an image, is the click target here, so taps anywhere in its area
        // reach clickView.
        view = Utils.findRequiredView(source, R.id.rl_burst_camera, "field 'mRlBurst' and method 'clickView'");
        target.mRlBurst = Utils.castView(view, R.id.rl_burst_camera, "field 'mRlBurst'", AlphaRelativeLayout.class);
        rlBurstCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });

        target.mLlStickerView = Utils.findRequiredViewAsType(source, R.id.ll_acticker_view, "field 'mLlStickerView'", LinearLayout.class);
        target.mRlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume_camera, "field 'mRlVolume'", RelativeLayout.class);
        target.mVsVolume = Utils.findRequiredViewAsType(source, R.id.vs_volume_camera, "field 'mVsVolume'", VerticalSeekBar.class);
        target.mLbvBright = Utils.findRequiredViewAsType(source, R.id.lbv_bright_camera, "field 'mLbvBright'", LightBarView.class);
        target.mCameraFocusView = Utils.findRequiredViewAsType(source, R.id.cfv_camera, "field 'mCameraFocusView'", CameraFocusView.class);
        target.mTtvMediaMode = Utils.findRequiredViewAsType(source, R.id.ttv_media_mode_camera, "field 'mTtvMediaMode'", TouchTabView.class);

        // The sticker panel's pager, tabs, dismiss icon, music checkbox and clear/none views are
        // looked up under the same source, so they must exist in the activity's own view tree or
        // the constructor throws.
        target.mVp_actSticker_actStickerPop = Utils.findRequiredViewAsType(source, R.id.vp_actsticker_actstickerpop, "field 'mVp_actSticker_actStickerPop'", ViewPager.class);
        target.mTl_tl_actStickerPop = Utils.findRequiredViewAsType(source, R.id.tl_tl_actstickerpop, "field 'mTl_tl_actStickerPop'", TabLayout.class);
        target.mIv_popDismiss_actStickerPop = Utils.findRequiredViewAsType(source, R.id.iv_popdismiss_actstickerpop, "field 'mIv_popDismiss_actStickerPop'", ImageView.class);
        target.mCb_music_actStickerPop = Utils.findRequiredViewAsType(source, R.id.cb_music_actstickerpop, "field 'mCb_music_actStickerPop'", CheckBox.class);
        target.mRv_clear_actStickerPop = Utils.findRequiredViewAsType(source, R.id.rl_clear_actstickerpop, "field 'mRv_clear_actStickerPop'", RelativeLayout.class);
        target.mTv_none_actStickerPop = Utils.findRequiredViewAsType(source, R.id.tv_none_actstickerpop, "field 'mTv_none_actStickerPop'", TextView.class);

        // This view is bound only for its click: no target field receives it, so
        // ivVolumeCameraView is its only reference in this class and is used solely to remove the
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.iv_volume_camera, "method 'clickView'");
        ivVolumeCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this implementation so the
     * base fields and listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled on the
        // next lines.
        CameraPreviewActivity target = this.target;
        // A second unbind on the same binding finds null here and throws, rather than failing
        // later on already-cleared listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as spent as soon as the guard
        // passes.
        this.target = null;

        // Nulling all forty-one fields drops the activity's references to its views; any code
        // reading them after unbind gets null.
        target.mFlContainer = null;
        target.mGLSurfaceView = null;
        target.mIvLineC = null;
        target.mLlTopBar = null;
        target.mIvBack = null;
        target.mIvMusic = null;
        target.mIvTools = null;
        target.mIvScreen = null;
        target.mIvSwitchCamera = null;
        target.mIvRecordBack = null;
        target.mIvGallery = null;
        target.mIvFilter = null;
        target.mIvCapture = null;
        target.mIvSticker = null;
        target.mIvLine = null;
        target.mIvRecordFinish = null;
        target.mRlShader = null;
        target.mRbRecord = null;
        target.mIvRecordDelete = null;
        target.mRlRecordTimeCount = null;
        target.mTvRecordTimeCount = null;
        target.mRlRoot = null;
        target.mGBRecord = null;
        target.mViewCaptureAnim = null;
        target.mRlBottomToolBar = null;
        target.mLlStickerLayout = null;
        target.mRlCapture = null;
        target.mTvHint = null;
        target.mRlBurst = null;
        target.mLlStickerView = null;
        target.mRlVolume = null;
        target.mVsVolume = null;
        target.mLbvBright = null;
        target.mCameraFocusView = null;
        target.mTtvMediaMode = null;
        target.mVp_actSticker_actStickerPop = null;
        target.mTl_tl_actStickerPop = null;
        target.mIv_popDismiss_actStickerPop = null;
        target.mCb_music_actStickerPop = null;
        target.mRv_clear_actStickerPop = null;
        target.mTv_none_actStickerPop = null;

        // The anonymous listeners capture the constructor's target, so removing them cuts the path
        // from each view back to the activity before the binding's own references are dropped.
        ivBackCameraView.setOnClickListener(null);
        ivBackCameraView = null;
        ivMusicCameraView.setOnClickListener(null);
        ivMusicCameraView = null;
        ivToolsCameraView.setOnClickListener(null);
        ivToolsCameraView = null;
        ivScreenCameraView.setOnClickListener(null);
        ivScreenCameraView = null;
        ivSwitchCameraView.setOnClickListener(null);
        ivSwitchCameraView = null;
        ivRecordBackCameraView.setOnClickListener(null);
        ivRecordBackCameraView = null;
        ivGalleryCameraView.setOnClickListener(null);
        ivGalleryCameraView = null;
        ivFilterCameraView.setOnClickListener(null);
        ivFilterCameraView = null;
        ivCaptureCameraView.setOnClickListener(null);
        ivCaptureCameraView = null;
        ivStickerCameraView.setOnClickListener(null);
        ivStickerCameraView = null;
        ivLineCameraView.setOnClickListener(null);
        ivLineCameraView = null;
        ivRecordFinishCameraView.setOnClickListener(null);
        ivRecordFinishCameraView = null;
        ivRecordDeleteCameraView.setOnClickListener(null);
        ivRecordDeleteCameraView = null;
        // The burst layout is cleared like the image buttons because it received the same kind of
        // listener.
        rlBurstCameraView.setOnClickListener(null);
        rlBurstCameraView = null;
        // Cleared last; as with the others, an unbind that completes leaves no listener installed
        // by this binding on any view.
        ivVolumeCameraView.setOnClickListener(null);
        ivVolumeCameraView = null;
    }
}
