/*
 * Shows the label type picker on the single photo editor and opens a LabelSortFragment for the
 * chosen type inside the fl_label_select container. Each button passes a sort value under
 * key_label_sort: person 3, goods 1, location 2. Location is refused once the host's
 * mHaveAddLocation flag is set, so a photo carries at most one location label. The sort fragment
 * is registered with BackAssist when it opens, and this fragment removes itself from BackAssist
 * when cancelled or destroyed.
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
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.manager.FragmentControlManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

public class LabelSelectFragment extends BaseFragment implements Interpolator{

    private static final String TAG = "LabelSelectFragment";

    @BindView(R.id.iv_label_select_cancel)    AlphaImageView mIvLabelSelectCancel;
    @BindView(R.id.tc_label_person)           AlphaTextView mTcLabelPerson;
    @BindView(R.id.tc_label_goods)            AlphaTextView mTcLabelGoods;
    @BindView(R.id.tc_label_location)         AlphaTextView mTcLabelLocation;

    private PhotoEditActivity mActivity;
    private LabelSortFragment mSortFragment;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_label_select,container,false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // The cast ties this fragment to PhotoEditActivity; any other host activity throws
        // ClassCastException.
        mActivity = (PhotoEditActivity) getActivity();
    }

    @OnClick({R.id.tc_label_person, R.id.tc_label_goods,R.id.tc_label_location,R.id.iv_label_select_cancel})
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
                // The click is posted before the check, so it is counted even when the location
                // label is refused.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M07_P26_L1_F02");
                // A single boolean covers the whole photo, not one entry per item. While it is
                // true, every location tap shows the toast and opens nothing.
                if(mActivity.mHaveAddLocation){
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

    private void openLabelSort(int sort){
        // Each tap builds a new sort fragment and bundle and overwrites the previous reference.
        mSortFragment = new LabelSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_label_sort",sort);
        mSortFragment.setArguments(bundle);
        goToFragmentNoStack(R.id.fl_label_select, mSortFragment, 6666, "sortFragment");
        // Registering with BackAssist lets back presses reach the sort fragment once it is shown.
        BackAssist.getInstance().addBackInterpolator(mSortFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared FragmentControlManager listener and unregisters this fragment, even if
        // destroy was never called.
        FragmentControlManager.getInstance().clearListener();
        BackAssist.getInstance().removeBackInterpolator(this);
    }

    /**
     * A back press is handled like the cancel button, and the method returns true.
     */
    @Override
    public boolean interpolator() {
        destroy();
        return true;
    }

    private void destroy(){
        // Hides the host frame with setFrameVisible(false, false) and removes this fragment from
        // BackAssist, without touching the fragment transaction itself.
        mActivity.setFrameVisible(false,false);
        BackAssist.getInstance().removeBackInterpolator(this);
    }
}
