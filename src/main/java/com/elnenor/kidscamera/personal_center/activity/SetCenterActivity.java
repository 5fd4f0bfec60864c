/*
 * Hosts SetCenterFragment in the frame_set_center_container frame, adding it only when the
 * fragment manager holds no fragment under its tag.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.fragment.SetCenterFragment;

public class SetCenterActivity extends BaseActivity {
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_center);
        ButterKnife.bind(this);
        commitFragment();
    }

    private void commitFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // this tag lookup keeps a second copy from being added on top of it.
        Fragment fragment = fragmentManager.findFragmentByTag(SetCenterFragment.TAG);
        if (null == fragment) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_set_center_container, new SetCenterFragment(), SetCenterFragment.TAG)
                    .commit();
        }
    }
}
