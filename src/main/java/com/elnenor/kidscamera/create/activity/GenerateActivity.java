/*
 * Builds a 1080 by 1080 nine-grid picture from the photo paths and angles passed in the intent,
 * saves it as a JPEG named by the current time, shows it, and offers to go on to PhotoEditActivity
 * with the saved path. actionStart packs the Mosaic array as a Serializable extra under "mosaics",
 * and onBaseCreate reads it back and calls generate. For each photo, generate decodes it
 * downsampled, cuts its centre square, turns it and draws it into its cell. The save happens once,
 * before the buttons are wired, so the next button refers to the file written in this run.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 九宫格: the burst photos put together as a nine-grid picture, each cut to a square and turned
 * by its angle; the picture goes on to the photo editor.
 */
public class GenerateActivity extends BaseActivity {
    /**
     * Side of one cell in pixels; the picture is three cells each way, so 1080 by 1080.
     */
    private static final int CELL = 360;

    /**
     * putExtra needs a Serializable here; Mosaic implements it, and an array of it is Serializable
     * too.
     */
    public static void actionStart(Activity activity, GenerateCmd.Mosaic[] mosaics) {
        Intent intent = new Intent(activity, GenerateActivity.class);
        intent.putExtra("mosaics", mosaics);
        activity.startActivity(intent);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_generate);
        Bitmap mosaic = generate((GenerateCmd.Mosaic[]) getIntent().getSerializableExtra("mosaics"));
        // Creates the folder on first use; when it already exists mkdirs returns false, and the
        // result is not checked.
        new File(CreateConstants.PHOTO_PATH).mkdirs();
        // A millisecond timestamp as the name gives each run its own file in the folder.
        File file = new File(CreateConstants.PHOTO_PATH, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 90 of 100; the whole bitmap is written before the stream is closed.
            mosaic.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((ImageView) findViewById(R.id.iv_mosaic_generate)).setImageBitmap(mosaic);
        findViewById(R.id.iv_back_generate).setOnClickListener(v -> finish());
        // The lambda captures the file from above, so the editor opens the picture saved in this
        // run.
        findViewById(R.id.iv_next_generate).setOnClickListener(v ->
                PhotoEditActivity.actionStart(this, file.getAbsolutePath(), 1, "GenerateActivity", 0, null, null, null));
    }

    /**
     * Cell i is row i / 3, column i % 3; each photo gives its middle square.
     */
    private Bitmap generate(GenerateCmd.Mosaic[] mosaics) {
        // Cells with no photo, when fewer than nine Mosaics are passed, stay as the fresh bitmap's
        // transparent pixels.
        Bitmap mosaic = Bitmap.createBitmap(CELL * 3, CELL * 3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mosaic);
        for (int i = 0; i < mosaics.length; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight, so the size can be read without
            // loading the whole photo.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mosaics[i].imgPath, options);
            // Shorter side over the cell size, at least 1; e.g. 4000x3000 gives 3000 / 360 = 8, so
            // it decodes at 500x375, and a 300-pixel photo gives 0, raised to 1.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / CELL);
            options.inJustDecodeBounds = false;
            Bitmap photo = BitmapFactory.decodeFile(mosaics[i].imgPath, options);
            int side = Math.min(photo.getWidth(), photo.getHeight());
            Matrix matrix = new Matrix();
            matrix.postRotate(mosaics[i].angle);
            // Centre square of the decoded photo; for 500x375, side is 375, x is (500 - 375) / 2 =
            // 62 and y is 0. The rotation is applied to that square.
            Bitmap square = Bitmap.createBitmap(photo, (photo.getWidth() - side) / 2, (photo.getHeight() - side) / 2, side, side, matrix, true);
            int left = i % 3 * CELL;
            int top = i / 3 * CELL;
            // A null source rect draws the whole square scaled into the cell; e.g. i = 5 gives
            // left 720 and top 360.
            canvas.drawBitmap(square, null, new Rect(left, top, left + CELL, top + CELL), null);
        }
        return mosaic;
    }
}
