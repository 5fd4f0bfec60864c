/*
 * Starts the burst editor that this class extends with a list of photo paths, for a result.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The burst editor as the full-screen camera opens it, for a result.
 */
public class MultiPhotoEditActivity extends BurstEditActivity {

    /**
     * The photo paths travel under the key "photos"; the editor's result comes back to the
     * caller's onActivityResult with requestCode.
     */
    public static void actionStart(Activity activity, ArrayList<String> photos, float ratio, String from, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoEditActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        activity.startActivityForResult(intent, requestCode);
    }
}
