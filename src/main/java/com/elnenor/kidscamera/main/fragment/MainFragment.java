/*
 * Home-page fragment that switches between a timeline page and a big-moments page through a tab
 * bar, and shows a header row of baby cards above them. initBabyInfo rebuilds the header on
 * creation, on login, on family update types 1 and 5, and on one EventBus request code. It reads
 * the current family's babies and picks those whose check flag is 1, or all of them when none is
 * checked. It then draws one card per baby and passes their ids to TimeBabyChangeManager. The
 * switch-baby popup lists every non-empty combination of babies; picking one rewrites and saves
 * the check flags and redraws the header.
 */
package com.elnenor.kidscamera.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.main.adapter.MainCommunityAdapter;
import com.elnenor.kidscamera.main.adapter.SwitchBabyAdapter;
import com.elnenor.kidscamera.main.bean.TabEntity;
import com.elnenor.kidscamera.main.manager.TimeBabyChangeManager;
import com.elnenor.kidscamera.main.view.BabyView;
import com.elnenor.kidscamera.main.view.NoScrollViewPager;
import com.elnenor.kidscamera.personal_center.activity.KidsEditActivity;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.database.BabyHelper;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment implements OnUpdateListener,UserManager.OnLoginListener{

    private final static String TAG = "MainFragment";
    private MainCommunityAdapter mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Both icon arrays are indexed by tab position, and initView reads index i of each for tab i,
     * so each needs at least as many entries as titleList.
     */
    private int[] mIconUnselectIds = {R.drawable.home_icon_time_nor, R.drawable.home_icon_bigthing_nor};
    private int[] mIconSelectIds = {R.drawable.home_icon_time_sel, R.drawable.home_icon_bigthing_sel};
    private ArrayList<CustomTabEntity> mTopEntities = new ArrayList<>();
    private int[] mTopTabIcon = {R.drawable.home_icon_time_top, R.drawable.home_icon_bigthing_top};

    /**
     * Babies of the current family as last read in initBabyInfo. The switch popup builds its
     * combinations from these same objects, so changing a check flag through a combination also
     * changes it here.
     */
    private List<BabyBean> currentBabyList;

    /**
     * Tab titles, in the same order as fragmentList, because a tab's position is passed straight
     * to the pager.
     */
    private List<String> titleList = new ArrayList<String>(){
        {
            add("时光");
            add("大事件");
        }
    };

    @BindView(R.id.tablayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.viewpage)
    NoScrollViewPager mViewpage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.main_appBar)
    AppBarLayout mMainAppBar;
    @BindView(R.id.rl_root_main_fragment)
    CoordinatorLayout mRoot;
    @BindView(R.id.tv_switch_baby)
    TextView mTvSwitchBaby;
    @BindView(R.id.main_baby_container)
    LinearLayout mBabyContainer;

    @BindView(R.id.main_fragment_debug_mode)
    TextView mDebugMode;

    //切换宝宝弹窗
    private CustomPopupWindow mSwitchBabyPop;
    /**
     * This initializer runs during construction and stores the timeline fragment in
     * mTimeFlowFragment. That field's later declaration has no initializer, so the value survives
     * and onHiddenChanged can reach it.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>(){
        {
            mTimeFlowFragment = new TimeFlowFragment();
            add(mTimeFlowFragment);
            add(new BigMomentFragment());
        }
    };

    private List<BabyView> babyViewList = new ArrayList<>();
    //所有宝宝的组合列表
    private List<BabyBean[]> dataBabyList = new ArrayList<>();
    /**
     * Babies currently shown in the header, as returned by getSelectBabyByCheck. showSwitchPop
     * compares the popup's combinations against this list by baby id.
     */
    private List<BabyBean> currSelectBaby;
    /**
     * Ids of the shown babies. The list is cleared and refilled on every getSelectBabyList call,
     * then handed to TimeBabyChangeManager.
     */
    private List<Long> babyIds = new ArrayList<>();
    /**
     * Index in dataBabyList of the combination that matches the current selection; the popup
     * adapter receives it as its initial position.
     */
    private int mSwitchPosition;
    private TimeFlowFragment mTimeFlowFragment;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        setBaseContentView(view);
        // Binding has to come before any code below that touches the @BindView fields, including
        // initView and initBabyInfo.
        ButterKnife.bind(this,view);

        Log.i(TAG, "onBaseCreateView: getDebugMode="+BaseAppConfig.getInstance().getDebugMode());
        mDebugMode.setVisibility(BaseAppConfig.getInstance().getDebugMode() ? View.VISIBLE : View.GONE);

        FamilyManager.getInstance().addUpdateListener(this);
        UserManager.getInstance().addLoginListener(this);

        // EventBus throws when the same subscriber is registered twice, so registration is guarded
        // in case the view is created again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus. getDefault().register(this);
        }

        initView();
        initBabyInfo();
    }

    /**
     * Only this one request code rebuilds the header; every other KidsData event is ignored. It is
     * delivered on the main thread because initBabyInfo changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KidsData event) {
        if (event.getRequestCode()==100000010){
            initBabyInfo();
        }
    }

    private void initView() {
        mAdapter = new  MainCommunityAdapter(getActivity().getSupportFragmentManager(),titleList,fragmentList);
        mViewpage.setAdapter(mAdapter);

        mTabEntities.clear();
        mTopEntities.clear();
        // Builds one bottom tab and one top tab per title. With the two titles, tab 0 gets the
        // time icons and tab 1 gets the big-moment icons.
        for (int i = 0; i < titleList.size(); i++) {
            mTabEntities.add(new TabEntity(titleList.get(i), mIconSelectIds[i], mIconUnselectIds[i]));
            mTopEntities.add(new TabEntity(titleList.get(i), mTopTabIcon[i], mTopTabIcon[i]));
        }

        mTablayout.setTabData(mTabEntities);
        // Selecting a tab moves the pager to the same position and posts a click statistic that
        // differs for the first tab and any other tab.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpage.setCurrentItem(position);

                //神策埋点
                if (position == 0) {
                    Log.d(TAG,"onTabSelect: timeflowfragment");
                    SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F01");
                }else{
                    Log.d(TAG,"onTabSelect: bigmoment");
                    SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F02");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps the tab bar in step when the pager changes page some other way, the reverse
        // direction of the tab listener above.
        mViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mMainAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and minus the total
                // scroll range when it is fully collapsed. With a range of 300 px, an offset of
                // -300 switches both tab text colours, while any offset from -1 to -299 leaves
                // them unchanged.
                if (verticalOffset == 0) {
                    mTablayout.setTextSelectColor(getResources().getColor(R.color.kids_color_181818));
                    mTablayout.setTextUnselectColor(getResources().getColor(R.color.kids_color_999999));
                } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    mTablayout.setTextSelectColor(getResources().getColor(R.color.kids_color_8f5a1b));
                    mTablayout.setTextUnselectColor(getResources().getColor(R.color.kids_color_8f5a1b));
                }
            }
        });
    }

    /**
     * Rebuilds the header from login and family state. When logged in, the switch button appears
     * only for two or more babies, and an empty family gets a placeholder card that opens
     * FamilyMemberActivity. When logged out, one card leads to LoginActivity and
     * TimeBabyChangeManager is not notified.
     */
    private void initBabyInfo(){
        //判断当前是否登录过
        if (UserManager.getInstance().isLogin()){
            currentBabyList = FamilyManager.getInstance().getCurrentBaby();

            if (currentBabyList!=null && currentBabyList.size()>1){
                mTvSwitchBaby.setVisibility(View.VISIBLE);
            }else{
                mTvSwitchBaby.setVisibility(View.GONE);
            }

            //有家但是无宝宝
            if(currentBabyList==null || currentBabyList.size() == 0){
                // The container is cleared first because this method runs again on every login,
                // update and event, and old cards would otherwise pile up.
                mBabyContainer.removeAllViews();
                final BabyView babyView = new BabyView(mContext);
                babyView.setNoBabyInfo();
                mBabyContainer.addView(babyView);
                babyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FamilyMemberActivity.createActivity((Activity) mContext,true);
                    }
                });
            }
            //显示选中的宝宝
            getSelectBabyList();
        }else{
            //未登录
            mTvSwitchBaby.setVisibility(View.GONE);
            mBabyContainer.removeAllViews();
            final BabyView babyView = new BabyView(mContext);
            babyView.setUnLoginInfo();
            mBabyContainer.addView(babyView);
            babyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     //未登录需要去登录
                    goToActivity(LoginActivity.class,null);
                }
            });
        }
    }

    /**
     * Draws one card per selected baby and reports their ids. The container is cleared only when
     * there is a selection, so an empty family keeps the placeholder from initBabyInfo, while an
     * empty id list is still sent to TimeBabyChangeManager.
     */
    private void getSelectBabyList() {
        //获取选中的宝宝
        currSelectBaby = getSelectBabyByCheck();
        babyIds.clear();
        if (currSelectBaby != null && currSelectBaby.size() > 0) {
            mBabyContainer.removeAllViews();
            babyViewList.clear();
            int marginLeft = (int) mContext.getResources().getDimension(R.dimen.x20);
            for (int i = 0; i < currSelectBaby.size(); i++) {
                final BabyBean babyBean = currSelectBaby.get(i);
                // A null entry gets neither a card nor an id.
                if (babyBean == null){
                    continue;
                }
                //获取所有选中宝宝的id
                babyIds.add(babyBean.getBabyId());
                BabyView babyView = new BabyView(mContext);
                babyView.setBabyInfo(babyBean);
                mBabyContainer.addView(babyView);
                babyViewList.add(babyView);
                // Only cards after the first get a left margin of the x20 dimension, so the
                // spacing falls between cards and not before the first one.
                if (i > 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) babyView.getLayoutParams();
                    lp.setMargins(marginLeft, 0, 0, 0);
                    babyView.setLayoutParams(lp);
                }
                // Each card captures its own final babyBean, so tapping it opens KidsEditActivity
                // for that baby.
                babyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KidsEditActivity.createActivity((Activity) mContext,babyBean);
                    }
                });
            }
        }

        //告诉时间流刷新
        TimeBabyChangeManager.getInstance().setBabyChangeListener(babyIds);
    }

    /**
     * 获取选中的宝宝
     * @return
     */
    public List<BabyBean> getSelectBabyByCheck() {
        // Collects babies whose check flag is 1. When none is checked but the family has babies,
        // the whole currentBabyList is returned instead, so three unchecked babies are all shown.
        // A null currentBabyList gives an empty list.
        List<BabyBean> babyBeans = new ArrayList<>();
        if (currentBabyList != null) {
            for (BabyBean babyBean : currentBabyList) {
                if (babyBean.getCheck() == 1) {
                    babyBeans.add(babyBean);
                }
            }
            if (babyBeans.size() == 0 && currentBabyList.size() > 0) {
                babyBeans = currentBabyList;
            }
        }
        return babyBeans;
    }

    private void showSwitchPop() {
        // The popup is built once and reused, but its list is rebuilt from the current babies each
        // time it opens.
        if (mSwitchBabyPop == null) {
            mSwitchBabyPop = new CustomPopupWindow.Builder(mContext).setContentView(R.layout.layout_pop_switch_baby)
                    .setOutSideCancel(true).setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT).setAnimationStyle(R.style.CameraPopStyle).builder();
        }

        RecyclerView recycler = (RecyclerView) mSwitchBabyPop.getItemView(R.id.switch_baby_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));

        dataBabyList.clear();
        // Calls combinationSelect with array sizes 1 to n, so dataBabyList ends up holding every
        // non-empty subset, ordered by size. With three babies A, B and C that gives A, B, C, AB,
        // AC, BC, ABC: seven entries.
        for (int j = 0; j < currentBabyList.size(); j++) {
            combinationSelect(currentBabyList, 0, new BabyBean[j + 1], 0);
        }

        // Finds the first combination of the same size in which every baby id appears in
        // currSelectBaby; that combination is marked as the current choice.
        for (int i = 0;i<dataBabyList.size();i++){
            BabyBean[] babyBeans = dataBabyList.get(i);
            if (currSelectBaby.size() == babyBeans.length){
                boolean isSelect = true;
                for (BabyBean bb:babyBeans) {
                    boolean isHave = false;
                    for (BabyBean currentBaby: currSelectBaby) {
                        if (bb.getBabyId() == currentBaby.getBabyId()){
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave){
                        isSelect = false;
                        break;
                    }
                }
                if (isSelect){
                    mSwitchPosition = i;
                    break;
                }
            }
        }
        SwitchBabyAdapter switchBabyAdapter = new SwitchBabyAdapter(dataBabyList, mContext,mSwitchPosition);
        recycler.setAdapter(switchBabyAdapter);
        switchBabyAdapter.setOnSwitchBabyListener(new SwitchBabyAdapter.OnSwitchBabyListener() {
            @Override
            public void switchBaby(int position) {
                // The combination arrays hold the same BabyBean objects as currentBabyList.
                // Clearing every flag and then setting those of the chosen combination therefore
                // leaves exactly that set checked, both in memory and in the database, before the
                // header is redrawn.
                BabyBean[] babyBeans = dataBabyList.get(position);
                for (BabyBean babyBean : currentBabyList) {
                    babyBean.setCheck(0);
                    BabyHelper.getInstance().updateBabyBean(babyBean);
                }
                //切换宝宝时刷新首页
                for (BabyBean babyBean : babyBeans) {
                    babyBean.setCheck(1);
                    BabyHelper.getInstance().updateBabyBean(babyBean);
                }
                getSelectBabyList();
                mSwitchBabyPop.dismiss();
            }
        });
        mSwitchBabyPop.showAtLocation(mRoot, Gravity.TOP, 0, 0);
    }

    /**
     * Fills resultList one slot at a time with babies taken in list order from dataIndex onward.
     * Once every slot is filled it stores a copy, so each combination of resultList.length babies
     * is added exactly once.
     */
    private void combinationSelect(List<BabyBean> dataList, int dataIndex, BabyBean[] resultList, int resultIndex) {
        int resultLen = resultList.length;
        int resultCount = resultIndex + 1;
        if (resultCount > resultLen) {
            // A copy is stored because the same resultList array is overwritten by later recursive
            // calls.
            BabyBean[] tamp = new BabyBean[resultList.length];
            for (int i = 0; i < resultList.length; i++) {
                tamp[i] = resultList[i];
            }
            dataBabyList.add(tamp);
            return;
        }
        // The upper bound leaves enough babies after i to fill the remaining slots. With three
        // babies and two slots, slot 0 tries only indices 0 and 1 (3 + 1 - 2 = 2); slot 1 then
        // runs from i + 1 up to index 2, giving AB, AC and BC.
        for (int i = dataIndex; i < dataList.size() + resultCount - resultLen; i++) {
            resultList[resultIndex] = dataList.get(i);
            combinationSelect(dataList, i + 1, resultList, resultIndex + 1);
        }
    }

    @OnClick({R.id.tv_switch_baby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_baby:
                // The popup opens only for a logged-in user with a family; anyone else sees a
                // toast asking them to log in.
                if (UserManager.getInstance().isLogin() && FamilyManager.getInstance().isHaveFamily()){
                    showSwitchPop();
                }else{
                    AppToast.getInstance().show("请先登录");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdate(int type, Object param) {
        // Update types 5 and 1 both rebuild the header; any other type is ignored.
        if (type == 5){
            initBabyInfo();
        }else if (type == 1){
            initBabyInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FamilyManager.getInstance().removeUpdateListener(this);
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().removeLoginListener(this);
    }

    @Override
    public void onLogin(boolean code) {
        initBabyInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stops the timeline's video whenever this fragment is hidden.
        if (hidden && mTimeFlowFragment!=null){
            mTimeFlowFragment.stopVideo();
        }
    }
}
