/*
 * Lets a user pick father or mother as their family role, shows the family's babies in up to two
 * slots, opens baby creation or editing from those slots, and moves on to FamilyInviteActivity. At
 * creation babyBeans is still null, so initView shows the single empty baby slot, selectable role
 * avatars and a disabled next step. FamilyManager update callbacks fill memberBeans and babyBeans
 * for the current family and call initView again. That switches to the two-slot layout, locks the
 * role avatars and enables next step. The chosen role is kept in mRole and sent along when a baby
 * is created.
 */
package com.elnenor.kidscamera.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.views.AddBabyView;
import com.elnenor.kidscamera.personal_center.activity.KidsEditActivity;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 家庭成员界面：选择家庭角色并添加宝宝
 */

public class FamilyMemberActivity extends BaseActivity implements OnUpdateListener {
    @BindView(R.id.activity_family_member_back)
    ImageView mBack;  // 返回
    @BindView(R.id.activity_family_member_pass)
    TextView mPass;// 跳过
    @BindView(R.id.activity_family_father_choose)
    ImageView mFatherChoose; //父亲选中状态
    @BindView(R.id.activity_family_mom_choose)
    ImageView mMomChoose; //母亲选中状态
    @BindView(R.id.activity_family_father)
    CircleImageView mFather; //父亲
    @BindView(R.id.activity_family_mom)
    CircleImageView mMom; //母亲
    @BindView(R.id.activity_family_next_step)
    TextView mNextStep;// 下一步
    @BindView(R.id.activity_family_member_baby_container)
    LinearLayout mBabyContainer; // 宝宝容器
    @BindView(R.id.activity_family_addBabyView_no)
    AddBabyView addBabyViewNo; // 宝宝信息
    @BindView(R.id.activity_family_addBabyView_right)
    AddBabyView addBabyViewRight; // 宝宝信息
    @BindView(R.id.activity_family_addBabyView_left)
    AddBabyView addBabyViewLeft; // 宝宝信息
    /**
     * 自己选择的家庭角色，-1 为未选择
     */
    private int mRole = -1;

    //家庭id
    private long mFamilyId = -1;

    /**
     * "KEY_IS_NEXT_CHOOSE_ROLE"
     */
    public static final String KEY_IS_NEXT_CHOOSE_ROLE = "KEY_IS_NEXT_CHOOSE_ROLE";

    /**
     * Value of KEY_IS_NEXT_CHOOSE_ROLE, read from the launch bundle in onBaseCreate.
     */
    private boolean flag = false;
    /**
     * Babies and members of the current family. Both stay null until a type 1 update fills them.
     */
    private List<BabyBean> babyBeans;
    private List<MemberBean> memberBeans;
    /**
     * 创建家庭成员界面
     *
     * @param context
     */
    public static void createActivity(Activity context, boolean isnext) {
        // onBaseCreate reads this flag back from the "base_data" bundle extra. The context must be
        // a BaseActivity, or the cast throws.
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_NEXT_CHOOSE_ROLE, isnext);
        ((BaseActivity) context).goToActivity(FamilyMemberActivity.class, bundle);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_familymember);
        ButterKnife.bind(this);
        // 记录自己
        LoginRegisteConfig.familyMemberActivity = this;
        // The listener is removed in onDestroy, so onUpdate can refresh the lists only while this
        // screen exists.
        FamilyManager.getInstance().addUpdateListener(this);
        // 获取arg
        flag = getIntent().getBundleExtra("base_data").getBoolean(KEY_IS_NEXT_CHOOSE_ROLE);
        initView();
    }

    private void initView() {
        // Only the first two babies get a slot; any further babies are not shown.
        if (babyBeans != null && babyBeans.size() > 0) {
            // 如果有宝宝存在, 隐藏背景，展示customView
            mFather.setClickable(false);
            mMom.setClickable(false);
            addBabyViewNo.setVisibility(View.GONE);
            addBabyViewLeft.setVisibility(View.VISIBLE);
            addBabyViewRight.setVisibility(View.VISIBLE);
            mFamilyId = babyBeans.get(0).getFamilyId();
            // With one baby the right slot gets null and stays empty. A tap on it then adds a
            // second baby through onViewClicked.
            if (babyBeans.size() == 1) {
                addBabyViewLeft.setBabyInfo(babyBeans.get(0));
                addBabyViewRight.setBabyInfo(null);
            } else if (babyBeans.size() > 1) {
                addBabyViewLeft.setBabyInfo(babyBeans.get(0));
                addBabyViewRight.setBabyInfo(babyBeans.get(1));
            }
        } else {
            addBabyViewNo.setVisibility(View.VISIBLE);
            addBabyViewLeft.setVisibility(View.GONE);
            addBabyViewRight.setVisibility(View.GONE);
            mFather.setClickable(true);
            mMom.setClickable(true);
            addBabyViewNo.setBabyInfo(null);
        }
        // Next step is enabled only when at least one baby exists. For example, after a type 1
        // update returns one baby, the button becomes clickable.
        checkNextState((babyBeans != null && babyBeans.size() > 0) ? true : false);
    }

    /**
     * 点击事件回调
     *
     * @param view
     */
    @OnClick({R.id.activity_family_member_back, R.id.activity_family_member_pass, R.id.activity_family_addBabyView_no,
            R.id.activity_family_addBabyView_right, R.id.activity_family_father, R.id.activity_family_mom, R.id.activity_family_next_step,
            R.id.activity_family_addBabyView_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_family_member_back: // 返回
                exitFinish();
                break;
            case R.id.activity_family_member_pass: // 跳过
                LoginRegisteConfig.clearAllActivity();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F01");
                break;
            case R.id.activity_family_addBabyView_no:// 点击无宝宝的情况
                // Creating the first baby needs a chosen role. The family id is sent as -1 because
                // no baby exists yet to supply one.
                if (mRole != -1) {
                    // 跳转到创建宝宝页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("ADD_BABY_ROLE", mRole);
                    bundle.putLong("ADD_BABY_FAMILY_ID", -1);
                    goToActivity(MyBabyActivity.class, bundle);
                } else {
                    AppToast.getInstance().show("请选择自己的家庭角色");
                }
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F02");
                break;
            case R.id.activity_family_addBabyView_left:// 点击有宝宝的情况 左侧
                // The left slot edits the first baby, but only when the slot is showing data.
                if (addBabyViewLeft.isHaveData() && babyBeans != null && babyBeans.size() >= 1) {
                    KidsEditActivity.createActivity(FamilyMemberActivity.this, babyBeans.get(0));
                }
                break;
            case R.id.activity_family_addBabyView_right:// 点击有宝宝的情况右侧
                // The right slot edits the second baby when there is one. Otherwise, if at least
                // one baby exists, it opens baby creation in the first baby's family and passes
                // mRole as it currently stands.
                if (addBabyViewRight.isHaveData() && babyBeans != null && babyBeans.size() >= 2) {
                    KidsEditActivity.createActivity(FamilyMemberActivity.this, babyBeans.get(1));
                } else if (babyBeans != null && babyBeans.size() >= 1) {
                    // 跳转到创建宝宝页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("ADD_BABY_ROLE", mRole);
                    bundle.putLong("ADD_BABY_FAMILY_ID", babyBeans.get(0).getFamilyId());
                    goToActivity(MyBabyActivity.class, bundle);
                }
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F02");
                break;
            case R.id.activity_family_father:// 父亲
                // The father and mother check marks exclude each other. mRole becomes 1 for father
                // and 2 for mother, the same role values the invite screen maps to those views.
                mFatherChoose.setVisibility(View.VISIBLE);
                mMomChoose.setVisibility(View.GONE);
                mRole = 1;
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F03");
                break;
            case R.id.activity_family_mom:    // 母亲
                mFatherChoose.setVisibility(View.GONE);
                mMomChoose.setVisibility(View.VISIBLE);
                mRole = 2;
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F03");
                break;
            case R.id.activity_family_next_step: //下一步
                // Passes the current lists unchanged; this button is clickable only once babies
                // exist. FamilyInviteActivity casts both lists to ArrayList.
                FamilyInviteActivity.creatFamilyInvite(FamilyMemberActivity.this, babyBeans, memberBeans);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P04_L1_F04");
                break;
        }
    }


    /**
     * 是否可以下一步
     *
     * @param tag true 可以点击  false 不可以点击
     */
    private void checkNextState(boolean tag) {
        // Clickability and background change together, so the button looks disabled whenever it
        // ignores taps.
        if (tag) {//可以点击
            mNextStep.setClickable(true);
            mNextStep.setBackground(getResources().getDrawable(R.drawable.shape_dialog_confirm));
        } else {// 不可以点击
            mNextStep.setClickable(false);
            mNextStep.setBackgroundResource(R.drawable.bg_noclick_loginregist);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops FamilyManager callbacks to this destroyed activity and clears the static reference
        // that LoginRegisteConfig holds.
        FamilyManager.getInstance().removeUpdateListener(this);
        LoginRegisteConfig.familyMemberActivity = null;
    }

    @Override
    public void onUpdate(int type, Object obj) {
        // Type 1 reloads both lists for the user's current family, but only when FamilyManager
        // returns at least one family. Type 5 redraws with the lists already held. Other types are
        // ignored.
        switch (type) {
            case 1:
                long familyID = UserManager.getInstance().getCurrentFamilyId();
                List<FamilyBean> familyBeanList = FamilyManager.getInstance().getFamilyInfo();
                if (familyBeanList != null && familyBeanList.size() > 0) {
                    // 成员信息
                    memberBeans = FamilyManager.getInstance().getMemberByFamilyId(familyID);
                    // 宝宝信息
                    babyBeans = FamilyManager.getInstance().getBabyByFamilyId(familyID);
                    // 初始化view
                    initView();
                }
                break;
            case 5:
                // 初始化view
                initView();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view each time the screen returns to the foreground.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P04_L1");
    }
}
