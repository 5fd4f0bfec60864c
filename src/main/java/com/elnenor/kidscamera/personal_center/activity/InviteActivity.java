/*
 * Hosts one invite fragment, chosen by the invite_tag int in the intent's base_data bundle: 0, the
 * default, shows InviteFragment and 1 shows SendInviteFragment, while any other value adds
 * nothing. The same bundle is passed on as the fragment's arguments.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.fragment.InviteFragment;
import com.elnenor.kidscamera.personal_center.fragment.SendInviteFragment;

public class InviteActivity extends BaseActivity {
    public static final String TAG = InviteActivity.class.getSimpleName();
    int mTag = 0;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        getArgs();
        commitFragment();
    }

    /**
     * The bundle is dereferenced directly, so callers must start this activity with a base_data
     * bundle extra.
     */
    private void getArgs() {
        Bundle bundle = getIntent().getBundleExtra("base_data");
        if(bundle.containsKey("invite_tag")){
            mTag=bundle.getInt("invite_tag");
        }
    }

    private void commitFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if(mTag == 0) {
            // The fragment is looked up by tag first, so that one already restored by the
            // FragmentManager after recreation is not added a second time.
            Fragment fragment = fragmentManager.findFragmentByTag(InviteFragment.TAG);
            if (fragment == null) {

                Bundle bundle = getIntent().getBundleExtra("base_data");
                fragment = new InviteFragment();
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction()
                        .add(R.id.frame_invite_container, fragment, InviteFragment.TAG)
                        .commit();
            }
        }else if(mTag == 1){
            Fragment fragment = fragmentManager.findFragmentByTag(SendInviteFragment.TAG);
            if (fragment == null) {
                Bundle bundle = getIntent().getBundleExtra("base_data");
                fragment = new SendInviteFragment();
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction()
                        .add(R.id.frame_invite_container, fragment, SendInviteFragment.TAG)
                        .commit();
            }
        }
    }
}
