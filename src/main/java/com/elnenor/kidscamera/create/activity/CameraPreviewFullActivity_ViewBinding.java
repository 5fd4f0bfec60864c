/*
 * Finds forty-one views of the camera screen in the given root and stores each in the matching
 * field of CameraPreviewFullActivity. Taps on fifteen of them go to clickView, which gets the
 * tapped view as its argument. Every lookup is required, so the layout must hold all these ids or
 * binding throws. unbind undoes the constructor pair by pair. Each clickable view is kept in its
 * own field here so its listener can later be removed.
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
 * Binds the views of CameraPreviewFullActivity and routes the clicks to clickView; unbind clears them.
 */
public class CameraPreviewFullActivity_ViewBinding implements Unbinder {
    private CameraPreviewFullActivity target;

    private View ivBackCameraView;
    private View ivCaptureCameraView;
    private View ivGalleryCameraView;
    private View ivSwitchCameraView;
    private View ivVolumeCameraView;
    private View rlBurstCameraView;
    private View ivRecordBackCameraView;
    private View ivMusicCameraView;
    private View ivToolsCameraView;
    private View ivScreenCameraView;
    private View ivFilterCameraView;
    private View ivStickerCameraView;
    private View ivLineCameraView;
    private View ivRecordDeleteCameraView;
    private View ivRecordFinishCameraView;

    @UiThread
    public CameraPreviewFullActivity_ViewBinding(CameraPreviewFullActivity target) {
        // Decor view of the window as the search root, for binding the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraPreviewFullActivity_ViewBinding(final CameraPreviewFullActivity target, View source) {
        // Kept so unbind can clear the same activity; it is null after that.
        this.target = target;

        View view;
        // Pattern for each clickable field: find the view, cast it to the field's type, keep it
        // for unbind, then send its taps to clickView through a debouncing listener that drops
        // repeat taps made before the first is handled.
        view = Utils.findRequiredView(source, R.id.iv_back_camera, "field 'mIvBack' and method 'clickView'");
        target.mIvBack = Utils.castView(view, R.id.iv_back_camera, "field 'mIvBack'", AlphaImageView.class);
        ivBackCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Music, tools and screen buttons follow the same pattern. All fifteen clickable views
        // share the one clickView entry point.
        view = Utils.findRequiredView(source, R.id.iv_music_camera, "field 'mIvMusic' and method 'clickView'");
        target.mIvMusic = Utils.castView(view, R.id.iv_music_camera, "field 'mIvMusic'", AlphaImageView.class);
        ivMusicCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tools_camera, "field 'mIvTools' and method 'clickView'");
        target.mIvTools = Utils.castView(view, R.id.iv_tools_camera, "field 'mIvTools'", AlphaImageView.class);
        ivToolsCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_screen_camera, "field 'mIvScreen' and method 'clickView'");
        target.mIvScreen = Utils.castView(view, R.id.iv_screen_camera, "field 'mIvScreen'", AlphaImageView.class);
        ivScreenCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // mIvLineC binds iv_line and only as an image. The clickable line toggle is mIvLine, bound
        // to iv_line_camera further down, so the two must not be confused when editing.
        target.mIvLineC = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLineC'", ImageView.class);
        // The camera-switch button is clickable like the others; its field keeps the
        // AlphaImageView type.
        view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera' and method 'clickView'");
        target.mIvSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", AlphaImageView.class);
        ivSwitchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The record button and the capture animation view are bound as fields only. Any touch
        // handling they have is not set here.
        target.mRbRecord = Utils.findRequiredViewAsType(source, R.id.rb_record_camera, "field 'mRbRecord'", RecordButton.class);
        target.mViewCaptureAnim = Utils.findRequiredViewAsType(source, R.id.view_capture_anim, "field 'mViewCaptureAnim'", View.class);
        target.mLlTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_camera, "field 'mLlTopBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_gallery_camera, "field 'mIvGallery' and method 'clickView'");
        // The gallery view is a RoundImageView rather than an AlphaImageView, so its field type
        // differs from the other buttons.
        target.mIvGallery = Utils.castView(view, R.id.iv_gallery_camera, "field 'mIvGallery'", RoundImageView.class);
        ivGalleryCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_back_camera, "field 'mIvRecordBack' and method 'clickView'");
        target.mIvRecordBack = Utils.castView(view, R.id.iv_record_back_camera, "field 'mIvRecordBack'", AlphaImageView.class);
        ivRecordBackCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_finish_camera, "field 'mIvRecordFinish' and method 'clickView'");
        target.mIvRecordFinish = Utils.castView(view, R.id.iv_record_finish_camera, "field 'mIvRecordFinish'", AlphaImageView.class);
        ivRecordFinishCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Hint text is bound for display only and gets no listener.
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_camera, "field 'mTvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_burst_camera, "field 'mRlBurst' and method 'clickView'");
        // mRlBurst is a layout, an AlphaRelativeLayout, yet taps on it also go to clickView.
        target.mRlBurst = Utils.castView(view, R.id.rl_burst_camera, "field 'mRlBurst'", AlphaRelativeLayout.class);
        rlBurstCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The capture, root and cover layouts are plain RelativeLayouts bound as fields only.
        target.mRlCapture = Utils.findRequiredViewAsType(source, R.id.rl_capture_camera, "field 'mRlCapture'", RelativeLayout.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root_camera, "field 'mRlRoot'", RelativeLayout.class);
        target.mRlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover_camera, "field 'mRlCover'", RelativeLayout.class);
        // Focus, brightness and volume views are bound for the activity to drive; none of them
        // gets a click listener here.
        target.mCameraFocusView = Utils.findRequiredViewAsType(source, R.id.cfv_camera, "field 'mCameraFocusView'", CameraFocusView.class);
        target.mLbvBright = Utils.findRequiredViewAsType(source, R.id.lbv_bright_camera, "field 'mLbvBright'", LightBarView.class);
        target.mRlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume_camera, "field 'mRlVolume'", RelativeLayout.class);
        target.mVsVolume = Utils.findRequiredViewAsType(source, R.id.vs_volume_camera, "field 'mVsVolume'", VerticalSeekBar.class);
        target.mRlBottomToolBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_toolbar_camera, "field 'mRlBottomToolBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_record_delete_camera, "field 'mIvRecordDelete' and method 'clickView'");
        target.mIvRecordDelete = Utils.castView(view, R.id.iv_record_delete_camera, "field 'mIvRecordDelete'", AlphaImageView.class);
        ivRecordDeleteCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The record time counter's layout and text are bound without listeners.
        target.mRlRecordTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_record_timecount_camera, "field 'mRlRecordTimeCount'", RelativeLayout.class);
        target.mTvRecordTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_record_timecount_camera, "field 'mTvRecordTimeCount'", TextView.class);
        // Media mode tab view, bound as a field; its touch handling is not set here.
        target.mTtvMediaMode = Utils.findRequiredViewAsType(source, R.id.ttv_media_mode_camera, "field 'mTtvMediaMode'", TouchTabView.class);
        // The capture button is bound like the others; its taps also reach clickView, next to
        // those of the record and burst controls.
        view = Utils.findRequiredView(source, R.id.iv_capture_camera, "field 'mIvCapture' and method 'clickView'");
        target.mIvCapture = Utils.castView(view, R.id.iv_capture_camera, "field 'mIvCapture'", AlphaImageView.class);
        ivCaptureCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_preview_container, "field 'mFlContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_filter_camera, "field 'mIvFilter' and method 'clickView'");
        target.mIvFilter = Utils.castView(view, R.id.iv_filter_camera, "field 'mIvFilter'", AlphaImageView.class);
        ivFilterCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sticker_camera, "field 'mIvSticker' and method 'clickView'");
        target.mIvSticker = Utils.castView(view, R.id.iv_sticker_camera, "field 'mIvSticker'", AlphaImageView.class);
        ivStickerCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_line_camera, "field 'mIvLine' and method 'clickView'");
        target.mIvLine = Utils.castView(view, R.id.iv_line_camera, "field 'mIvLine'", AlphaImageView.class);
        ivLineCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // mGBRecord is a GifButton bound separately from mRbRecord; both are found in the same
        // root.
        target.mGBRecord = Utils.findRequiredViewAsType(source, R.id.gb_record_camera, "field 'mGBRecord'", GifButton.class);
        // The act-sticker panel's views sit in the same layout, so they are bound here too, all
        // with ids ending in actstickerpop. None of them gets a listener.
        target.mCb_music_actStickerPop = Utils.findRequiredViewAsType(source, R.id.cb_music_actstickerpop, "field 'mCb_music_actStickerPop'", CheckBox.class);
        target.mRv_clear_actStickerPop = Utils.findRequiredViewAsType(source, R.id.rl_clear_actstickerpop, "field 'mRv_clear_actStickerPop'", RelativeLayout.class);
        target.mTl_tl_actStickerPop = Utils.findRequiredViewAsType(source, R.id.tl_tl_actstickerpop, "field 'mTl_tl_actStickerPop'", TabLayout.class);
        target.mIv_popDismiss_actStickerPop = Utils.findRequiredViewAsType(source, R.id.iv_popdismiss_actstickerpop, "field 'mIv_popDismiss_actStickerPop'", ImageView.class);
        target.mVp_actSticker_actStickerPop = Utils.findRequiredViewAsType(source, R.id.vp_actsticker_actstickerpop, "field 'mVp_actSticker_actStickerPop'", ViewPager.class);
        target.mTv_none_actStickerPop = Utils.findRequiredViewAsType(source, R.id.tv_none_actstickerpop, "field 'mTv_none_actStickerPop'", TextView.class);
        target.mLlStickerLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mLlStickerLayout'", LinearLayout.class);
        target.mLlStickerView = Utils.findRequiredViewAsType(source, R.id.ll_acticker_view, "field 'mLlStickerView'", LinearLayout.class);
        // The camera GL surface view is a required view like the rest, so the layout must contain
        // gl_preview.
        target.mGLSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_preview, "field 'mGLSurfaceView'", CameraGLSurfaceView.class);
        // The volume view has no field in the activity; it is held only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_volume_camera, "method 'clickView'");
        ivVolumeCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraPreviewFullActivity target = this.target;
        // Unbinding twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls match the field bindings above one for one. A field added in the constructor
        // needs its null here too, or the activity keeps the view after unbind.
        target.mIvBack = null;
        target.mIvMusic = null;
        target.mIvTools = null;
        target.mIvScreen = null;
        target.mIvLineC = null;
        target.mIvSwitchCamera = null;
        target.mRbRecord = null;
        target.mViewCaptureAnim = null;
        target.mLlTopBar = null;
        target.mIvGallery = null;
        target.mIvRecordBack = null;
        target.mIvRecordFinish = null;
        target.mTvHint = null;
        target.mRlBurst = null;
        target.mRlCapture = null;
        target.mRlRoot = null;
        target.mRlCover = null;
        target.mCameraFocusView = null;
        target.mLbvBright = null;
        target.mRlVolume = null;
        target.mVsVolume = null;
        target.mRlBottomToolBar = null;
        target.mIvRecordDelete = null;
        target.mRlRecordTimeCount = null;
        target.mTvRecordTimeCount = null;
        target.mTtvMediaMode = null;
        target.mIvCapture = null;
        target.mFlContainer = null;
        target.mIvFilter = null;
        target.mIvSticker = null;
        target.mIvLine = null;
        target.mGBRecord = null;
        target.mCb_music_actStickerPop = null;
        target.mRv_clear_actStickerPop = null;
        target.mTl_tl_actStickerPop = null;
        target.mIv_popDismiss_actStickerPop = null;
        target.mVp_actSticker_actStickerPop = null;
        target.mTv_none_actStickerPop = null;
        target.mLlStickerLayout = null;
        target.mLlStickerView = null;
        target.mGLSurfaceView = null;

        // Each listener is cleared before its reference is dropped, so the views stop calling into
        // the activity. The order among them has no effect.
        ivBackCameraView.setOnClickListener(null);
        ivBackCameraView = null;
        ivCaptureCameraView.setOnClickListener(null);
        ivCaptureCameraView = null;
        ivGalleryCameraView.setOnClickListener(null);
        ivGalleryCameraView = null;
        ivSwitchCameraView.setOnClickListener(null);
        ivSwitchCameraView = null;
        ivVolumeCameraView.setOnClickListener(null);
        ivVolumeCameraView = null;
        rlBurstCameraView.setOnClickListener(null);
        rlBurstCameraView = null;
        ivRecordBackCameraView.setOnClickListener(null);
        ivRecordBackCameraView = null;
        ivMusicCameraView.setOnClickListener(null);
        ivMusicCameraView = null;
        ivToolsCameraView.setOnClickListener(null);
        ivToolsCameraView = null;
        ivScreenCameraView.setOnClickListener(null);
        ivScreenCameraView = null;
        ivFilterCameraView.setOnClickListener(null);
        ivFilterCameraView = null;
        ivStickerCameraView.setOnClickListener(null);
        ivStickerCameraView = null;
        ivLineCameraView.setOnClickListener(null);
        ivLineCameraView = null;
        ivRecordDeleteCameraView.setOnClickListener(null);
        ivRecordDeleteCameraView = null;
        ivRecordFinishCameraView.setOnClickListener(null);
        ivRecordFinishCameraView = null;
    }
}
