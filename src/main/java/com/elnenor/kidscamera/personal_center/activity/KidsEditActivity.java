/*
 * Opens the baby profile editor and fills it with a single KidsEditFragment. createActivity puts
 * the BabyBean into a Bundle and starts this activity through BaseActivity.goToActivity.
 * onBaseCreate reads the bean back from the intent's "base_data" bundle extra and hands it to the
 * fragment.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.fragment.KidsEditFragment;

/**
 * 宝宝资料编辑界面, 内容全部由 KidsEditFragment 提供
 */
public class KidsEditActivity extends BaseActivity {

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException.
     */
    public static void createActivity(Activity context, BabyBean babyBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Key.BABYBEAN, babyBean);
        ((BaseActivity) context).goToActivity(KidsEditActivity.class, bundle);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kids_edit);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change, the FragmentManager has already restored the tagged
        // fragment. The new fragment is added only when the lookup finds none, so the screen never
        // holds two editors.
        if (fragmentManager.findFragmentByTag(KidsEditFragment.TAG) == null) {
            KidsEditFragment fragment = new KidsEditFragment();
            // Throws NullPointerException if the intent carries no "base_data" bundle extra. The
            // bean itself may still be null if the bundle lacks Key.BABYBEAN.
            fragment.setBabyBean((BabyBean) getIntent().getBundleExtra("base_data").getSerializable(Key.BABYBEAN));
            fragmentManager.beginTransaction()
                    .add(R.id.frame_kids_edit_container, fragment, KidsEditFragment.TAG)
                    .commit();
        }
    }
}
