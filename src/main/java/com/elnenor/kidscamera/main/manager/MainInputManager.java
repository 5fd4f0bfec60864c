/*
 * Extends the comment input bar so that the main screen's bottom containers are hidden while the
 * bar is open and shown again shortly after it closes.
 */
package com.elnenor.kidscamera.main.manager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.MainActivity;

public class MainInputManager extends MyInputManager {

    private FrameLayout mPigContainer;
    private LinearLayout mBottomContainer;

    /**
     * Restores both bottom containers; dismiss posts this with a 200 ms delay, so the menus
     * reappear only after the bar has been moved back and hidden.
     */
    private Runnable mRunnalbeShowMenu = new Runnable() {
        @Override
        public void run() {
            mPigContainer.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    };

    public MainInputManager(MainActivity mainActivity) {
        super(mainActivity);
        mPigContainer = (FrameLayout) mainActivity.findViewById(R.id.main_bottom_pig_container);
        mBottomContainer = (LinearLayout) mainActivity.findViewById(R.id.main_bottom_container);
    }


    public void show() {
        mPigContainer.setVisibility(View.GONE);
        mBottomContainer.setVisibility(View.GONE);
        super.show();
    }

    public void dismiss() {
        super.dismiss();
        mFlInputArea.setVisibility(View.GONE);
        KidsApplication.getInstance().handler.postDelayed(mRunnalbeShowMenu, 200);
    }

    /**
     * Removing the pending runnable keeps a torn-down screen from having these views made visible
     * 200 ms later.
     */
    public void detory() {
        super.detory();
        KidsApplication.getInstance().handler.removeCallbacks(mRunnalbeShowMenu);
    }

}
