/*
 * Shows, full-screen, the GIF whose file path arrives in the gifUrl intent extra, loaded with
 * Glide into a rounded image view.
 */
package com.elnenor.kidscamera.create;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class ActivityGifSave extends BaseActivity {

    @BindView(R.id.riv_gif_gifsaveactivity)
    RoundImageView mRiv_gif_gifSaveActivity;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Set before the content view, so the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gifsave);
        // Binding must follow setContentView so the bound view already exists.
        ButterKnife.bind(this);
        String gifUrl = getIntent().getStringExtra("gifUrl");
        // asGif makes Glide decode the file as an animated GIF, and DiskCacheStrategy.SOURCE
        // caches the source data rather than resized results.
        Glide.with(this).load(new File(gifUrl)).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mRiv_gif_gifSaveActivity);
    }
}
