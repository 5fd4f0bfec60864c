/*
 * Shows the current family's member list and an add-baby button that hides itself once the family
 * has two or more babies. On create it binds views and reads member and baby lists from
 * FamilyManager. It takes the role and family id of the member flagged as self, then places a
 * MemberFragment in the container. It registers with FamilyManager for updates and unregisters on
 * destroy. When a baby-list update arrives, only the button visibility is recomputed.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.MyBabyActivity;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.fragment.MemberFragment;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

import java.util.List;

public class FamilyDataActivity extends BaseActivity implements OnUpdateListener {
    public static final String TAG = FamilyDataActivity.class.getSimpleName();
    @BindView(R.id.family_data_back)
    AlphaImageView mBack;
    @BindView(R.id.family_data_add_baby_)
    AlphaTextView mAddBaby;
    /**
     * Both lists are taken from FamilyManager; the baby list is reread on each update, while the
     * member list is read only once.
     */
    private List<MemberBean> memberBeanList;
    private List<BabyBean> babyBeanList;
    /**
     * Set only in initData and left at 0 when no member is flagged as self.
     */
    private int mRole;
    private long mFamilyId;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_family_data);
        // Binding must come before initData, which uses mAddBaby; otherwise the field would still
        // be null.
        ButterKnife.bind(this);
        initData();
        // Registered only after initData, and removed in onDestroy, so updates arrive only while
        // this activity is alive.
        FamilyManager.getInstance().addUpdateListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen records another view.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M10_P40_L1");
    }

    private void initData() {
        memberBeanList = FamilyManager.getInstance().getCurrentMember();
        babyBeanList = FamilyManager.getInstance().getCurrentBaby();
        // With 2 babies the button is GONE; with 0, 1 or a null list it is VISIBLE.
        if (babyBeanList!=null&&babyBeanList.size()>=2) {
            mAddBaby.setVisibility(View.GONE);
        }else{
            mAddBaby.setVisibility(View.VISIBLE);
        }
        // getCurrentMember must return a non-null list here, since size() is called without a
        // check.
        for (int i = 0; i < memberBeanList.size(); i++) {
            // getSelf is boxed, hence the null check before intValue. Only a value of 1 counts,
            // and the first such member wins because of the break.
            if(memberBeanList.get(i).getSelf()!=null&&memberBeanList.get(i).getSelf().intValue() == 1){
                mRole = memberBeanList.get(i).getRole();
                mFamilyId = memberBeanList.get(i).getFamilyId();
                break;
            }
        }
        commitFragment();

    }

    private void commitFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment with this tag can already exist, for example one restored by the
        // FragmentManager after recreation.
        MemberFragment fragmentByTag = (MemberFragment) fragmentManager.findFragmentByTag(MemberFragment.TAG);
        if (fragmentByTag == null) {
            // The family id passed to the fragment comes from UserManager, not from mFamilyId
            // found above.
            fragmentManager.beginTransaction().add(R.id.frame_family_data_container, MemberFragment.newInstance(UserManager.getInstance().getCurrentFamilyId(), true), MemberFragment.TAG).commit();
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Remove and add run in one transaction, so the container ends up holding just one
            // fresh MemberFragment.
            fragmentTransaction.remove(fragmentByTag);
            fragmentTransaction.add(R.id.frame_family_data_container, MemberFragment.newInstance(UserManager.getInstance().getCurrentFamilyId(), true), MemberFragment.TAG).commit();
        }
    }

    @OnClick({R.id.family_data_add_baby_, R.id.family_data_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.family_data_back:
                exitFinish();
                break;
            case R.id.family_data_add_baby_:
                // Navigates only when at least one baby exists; with zero babies the button shows
                // but a tap does nothing.
                if(babyBeanList!=null&&babyBeanList.size()>0){
                    Bundle data = new Bundle();
                    // The target screen must read these exact keys, "ADD_BABY_ROLE" and
                    // "ADD_BABY_FAMILY_ID", to get the role and family id.
                    data.putInt("ADD_BABY_ROLE",mRole);
                    data.putLong("ADD_BABY_FAMILY_ID",mFamilyId);
                    goToActivity(MyBabyActivity.class,data);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addUpdateListener call in onBaseCreate, so the singleton stops calling
        // into this destroyed activity.
        FamilyManager.getInstance().removeUpdateListener(this);
    }

    /**
     * Other update types are ignored. Even for type 1, mRole, mFamilyId and the fragment are not
     * refreshed.
     */
    @Override
    public void onUpdate(int type, Object param) {
        // type 1: the family's baby list changed
        if (type == 1) {
            babyBeanList = FamilyManager.getInstance().getCurrentBaby();
            // Uses the same two-baby threshold as initData, so both paths leave the button in the
            // same state.
            if (babyBeanList!=null&&babyBeanList.size()>=2) {
                mAddBaby.setVisibility(View.GONE);
            }else{
                mAddBaby.setVisibility(View.VISIBLE);
            }
        }
    }
}
