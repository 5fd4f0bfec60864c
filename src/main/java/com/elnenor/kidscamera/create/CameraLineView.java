/*
 * Shows one camera line cover image inside a frame, loaded with Glide either from the app's assets
 * or from a file under CreateConstants.LINE_PATH, chosen by isBuiltAssert.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnenor.kidscamera.R;
import com.bumptech.glide.Glide;

import java.io.File;

public class CameraLineView extends FrameLayout {
    private Context context;
    private ImageView mIv_line_cameraLineView;
    private String cover;
    private boolean isBuiltAssert;

    /**
     * Fields are assigned before initLayout because it reads cover and isBuiltAssert to pick the
     * source.
     */
    public CameraLineView(@NonNull Context context, String cover, boolean isBuiltAssert) {
        super(context);
        this.context = context;
        this.cover = cover;
        this.isBuiltAssert = isBuiltAssert;
        initLayout();
    }

    /**
     * Here cover is unset, so initLayout takes the downloaded path with no cover name.
     */
    public CameraLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    /**
     * Like the two-argument form, leaves isBuiltAssert false, so the file path is used.
     */
    public CameraLineView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        // Inflates into this frame, so the image view becomes its child.
        inflate(context, R.layout.cameralineview, this);
        mIv_line_cameraLineView = (ImageView) findViewById(R.id.iv_line_cameralineview);
        if (isBuiltAssert) {
            Glide.with(context).load("file:///android_asset/cameraline/" + cover).into(mIv_line_cameraLineView);
        } else {
            // Downloaded covers are loaded as a bitmap from the file at LINE_PATH followed by the
            // cover name.
            File file = new File(CreateConstants.LINE_PATH + cover);
            Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .into(mIv_line_cameraLineView);
        }
    }
}
