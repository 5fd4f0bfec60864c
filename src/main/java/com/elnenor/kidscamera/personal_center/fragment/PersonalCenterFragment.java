/*
 * Builds the personal centre page: a pager of family members with left and right switch buttons,
 * pull-to-refresh of family data, and entry points to settings, messages, family data, the
 * parenting strategy page and the asset store. ButterKnife injects the views, which are then
 * handed to the FamilyAssist singleton; it runs the pager and member switching for as long as the
 * view lives, and onDestroyView releases them with clearAll. Every click goes through
 * onViewClicked, which opens an activity. When there is no family yet, it sends the user to login
 * or to family setup instead.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreActivity;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.personal_center.activity.FamilyDataActivity;
import com.elnenor.kidscamera.personal_center.activity.SetCenterActivity;
import com.elnenor.kidscamera.personal_center.activity.StrategyActivity;
import com.elnenor.kidscamera.personal_center.activity.SystemMessageActivity;
import com.elnenor.kidscamera.personal_center.data.assist.FamilyAssist;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 个人中心: 各家庭成员的翻页, 下拉刷新家庭数据, 以及设置, 消息, 家庭资料, 育儿攻略和素材商店的入口
 */
public class PersonalCenterFragment extends BaseFragment {
    public static final String TAG = PersonalCenterFragment.class.getSimpleName();
    /**
     * 成员头像长按删除后 400ms 内不再响应长按
     */
    public static boolean isReLongClick = true;
    @BindView(R.id.personal_center_unread_msg)
    TextView unReadNum;
    @BindView(R.id.personal_center_set_center)
    AlphaImageView mSetCenter;
    @BindView(R.id.personal_center_msg_center)
    AlphaImageView mMsgCenter;
    @BindView(R.id.personal_center_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.personal_center_left_change)
    TextView mLeftBtn;
    @BindView(R.id.personal_center_right_change)
    TextView mRightBtn;
    @BindView(R.id.personal_center_scroll)
    ScrollView mScrollView;
    @BindView(R.id.personal_center_family_data)
    AlphaTextView mFamilyData;
    @BindView(R.id.personal_center_strategy_red_point)
    ImageView mStrategyPoint;
    @BindView(R.id.personal_center_material_red_point)
    ImageView mMaterialPoint;
    @BindView(R.id.personal_center_finish_data)
    AlphaTextView mFinishData;
    @BindView(R.id.personal_center_finish_container)
    LinearLayout mFinishContainer;
    @BindView(R.id.personal_center_viewPager_container)
    LinearLayout mViewPagerContainer;
    @BindView(R.id.personal_center_strategy)
    RelativeLayout personalCenterStrategy;
    @BindView(R.id.personal_center_store)
    RelativeLayout personalCenterStore;
    @BindView(R.id.personal_center_scroll_container)
    CoordinatorLayout personalCenterScrollContainer;
    @BindView(R.id.personal_center_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        setBaseContentView(view);
        // Binding must come before the FamilyAssist call, because that call receives the injected
        // fields and they are null until now.
        ButterKnife.bind(this, view);
        // The singleton holds these views until onDestroyView calls clearAll.
        FamilyAssist.getInstance().bindView(this, mContext, mViewPager, mLeftBtn, mRightBtn, mViewPagerContainer, mFinishContainer, mFinishData);
        // Only pull-down refresh is offered; the layout never asks to load more.
        mRefreshLayout.setEnableLoadmore(false);
        // A refresh reloads every family of the current user id. Both outcomes end the refresh
        // animation, so a failed request does not leave the spinner running.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> UpdateInfoTask.getInstance().updateAllFamilyInfoByRefresh(UserManager.getInstance().getUserId(),
                new UpdateInfoTask.OnUpdateTaskListener() {
                    @Override
                    public void success() {
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void failed() {
                        mRefreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * 左右切换家庭由 FamilyAssist 接管; 没有家庭时家庭资料和完善资料都去补全家庭, 未登录先登录
     */
    @OnClick({R.id.personal_center_set_center, R.id.personal_center_msg_center, R.id.personal_center_left_change,
            R.id.personal_center_right_change, R.id.personal_center_family_data, R.id.personal_center_finish_data,
            R.id.personal_center_strategy, R.id.personal_center_store})
    public void onViewClicked(View view) {
        // Dispatch is by the clicked view's id. The left and right change ids are bound in the
        // annotation but have no case, so those clicks do nothing in this method.
        switch (view.getId()) {
            case R.id.personal_center_set_center:
                goToActivity(SetCenterActivity.class, null);
                break;
            case R.id.personal_center_msg_center:
                goToActivity(SystemMessageActivity.class, null);
                break;
            case R.id.personal_center_family_data:
                if (FamilyManager.getInstance().isHaveFamily()) {
                    goToActivity(FamilyDataActivity.class, null);
                } else {
                    completeFamily();
                }
                break;
            case R.id.personal_center_finish_data:
                completeFamily();
                break;
            case R.id.personal_center_strategy:
                goToActivity(StrategyActivity.class, null);
                break;
            case R.id.personal_center_store:
                // The start origin is set to MAIN_PAGE before launching, so it is already in place
                // when the store activity starts.
                CreateConfig.setStartFrom(CreateConfig.MAIN_PAGE);
                goToActivity(AssetStoreActivity.class, null);
                break;
        }
    }

    /**
     * A signed-in user goes straight to FamilyMemberActivity, passing false; a guest is sent to
     * LoginActivity.
     */
    private void completeFamily() {
        if (UserManager.getInstance().isLogin()) {
            FamilyMemberActivity.createActivity(getActivity(), false);
        } else {
            goToActivity(LoginActivity.class, null);
        }
    }

    @Override
    public void onDestroyView() {
        // The base class tears down first. clearAll then drops the singleton's references to this
        // page's views, which would otherwise outlive the fragment's view.
        super.onDestroyView();
        FamilyAssist.getInstance().clearAll();
    }
}
