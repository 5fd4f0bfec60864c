/*
 * Shows the mode screen, a layout with a toolbar whose back button returns to the previous
 * fragment. It binds the views with ButterKnife and sets no other behavior.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.KidsToolBar;

public class ModeFragment extends BaseFragment {

    public static final String TAG = ModeFragment.class.getSimpleName();
    @BindView(R.id.mode_select_toolbar)
    KidsToolBar mToolbar;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.fragment_mode, container, false);
        setBaseContentView(layout);
        ButterKnife.bind(this, layout);
        initListener();
    }

    private void initListener() {
        mToolbar.setBack(new KidsToolBar.OnChildBackListener() {
            @Override
            public void back() {
                // Hands back navigation to BaseFragment, so this screen keeps no state of its own
                // to save or confirm.
                backFragment();
            }
        });
    }
}
