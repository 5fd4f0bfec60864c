/*
 * Shows the label type picker on the burst photo editor and opens a BurstLabelSortFragment for the
 * chosen type in the fl_label_select_burst container. Each button passes a sort value in the
 * fragment arguments under key_label_sort: person 3, goods 1, location 2. The location choice is
 * refused when the host's mAddMap already marks the current item, so each burst frame gets at most
 * one location label. Back handling goes through BackAssist: the sort fragment is registered when
 * it opens, and this fragment unregisters itself when cancelled or destroyed.
 */
package com.elnenor.kidscamera.create.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.listener.Interpolator;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.activity.BackAssist;
import com.elnenor.kidscamera.create.activity.BurstEditActivity;
import com.elnenor.kidscamera.create.manager.FragmentControlManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

public class BurstLabelSelectFragment extends BaseFragment implements Interpolator {

    private static final String TAG = "LabelSelectFragment";

    @BindView(R.id.iv_label_select_cancel)
    AlphaImageView mIvLabelSelectCancel;
    @BindView(R.id.tc_label_person)
    AlphaTextView mTcLabelPerson;
    @BindView(R.id.tc_label_goods)
    AlphaTextView mTcLabelGoods;
    @BindView(R.id.tc_label_location)
    AlphaTextView mTcLabelLocation;

    private BurstEditActivity mActivity;
    private BurstLabelSortFragment mSortFragment;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_label_select, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // The cast ties this fragment to BurstEditActivity; hosting it in any other activity
        // throws ClassCastException.
        mActivity = (BurstEditActivity) getActivity();
    }

    @OnClick({R.id.tc_label_person, R.id.tc_label_goods, R.id.tc_label_location, R.id.iv_label_select_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tc_label_person://人物标签
                openLabelSort(3);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P26_L1_F00");
                break;
            case R.id.tc_label_goods:
                openLabelSort(1);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P26_L1_F01");
                break;
            case R.id.tc_label_location:
                // The click is posted before the check, so it is recorded even when the label is
                // refused.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P26_L1_F02");
                // Checking for null before unboxing stops an item with no map entry from throwing.
                // Example: currentItem 2 with mAddMap {2=true} shows the toast and returns, while
                // {2=false} or no entry for 2 goes on to openLabelSort(2).
                if (mActivity.mAddMap.get(mActivity.currentItem) != null && mActivity.mAddMap.get(mActivity.currentItem)) {
                    AppToast.getInstance().show("单张图片仅可添加一张位置标签");
                    return;
                }
                openLabelSort(2);
                break;
            case R.id.iv_label_select_cancel:
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P26_L1_F03");
                destroy();
                break;
        }
    }

    private void openLabelSort(int sort) {
        // A fresh sort fragment and argument bundle are built on every tap, and the field always
        // holds the newest one.
        mSortFragment = new BurstLabelSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_label_sort", sort);
        mSortFragment.setArguments(bundle);
        goToFragmentNoStack(R.id.fl_label_select_burst, mSortFragment, 6666, "sortFragment");
        // Registers the new sort fragment with BackAssist so that back presses can reach it while
        // it is shown.
        BackAssist.getInstance().addBackInterpolator(mSortFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared FragmentControlManager listener and unregisters this fragment, which
        // also covers exits that never went through destroy.
        FragmentControlManager.getInstance().clearListener();
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    /**
     * Back handling closes the picker the same way as the cancel button and returns true.
     */
    @Override
    public boolean interpolator() {
        destroy();
        return true;
    }

    private void destroy() {
        // Only hides the host's label frame through setFrameVisible(false, false) and drops this
        // fragment from BackAssist.
        mActivity.setFrameVisible(false, false);
        BackAssist.getInstance().removeBackInterpolator(this);
    }
}
