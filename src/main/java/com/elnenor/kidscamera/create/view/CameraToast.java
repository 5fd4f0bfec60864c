/*
 * Shows short text messages in one custom-layout toast near the top of the screen. getInstance
 * creates a single instance lazily; the volatile field and the second check inside the lock mean
 * concurrent first calls create only one. The Toast and its view are built with the application
 * context on the first show and reused after that. Each show replaces the text and sets top
 * gravity with a vertical offset read from a dimension resource.
 */
package com.elnenor.kidscamera.create.view;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;

public class CameraToast {
    private TextView mContent;
    private Toast mToast;
    @SuppressLint("StaticFieldLeak")
    private static volatile CameraToast instance;

    public static CameraToast getInstance() {
        if (instance == null) {
            synchronized (CameraToast.class) {
                if (instance == null) {
                    instance = new CameraToast();
                }
            }
        }
        return instance;
    }

    public void show(String content){
        if (mToast==null){
            mToast = new Toast(KidsApplication.mApplication);
            View mView = LayoutInflater.from(KidsApplication.mApplication).inflate(R.layout.toast_camera,null);
            mContent = (TextView)mView.findViewById(R.id.toast_camera_content);
            mToast.setView(mView);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mContent.setText(content);
        mToast.setGravity(Gravity.TOP, 0, (int) KidsApplication.mApplication.getResources().getDimension(R.dimen.x140));
        mToast.show();;
    }

}
