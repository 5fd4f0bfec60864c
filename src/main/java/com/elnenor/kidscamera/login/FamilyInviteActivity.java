/*
 * Shows the babies of a newly set up family and six invite slots, one per family role, and opens
 * the invite screen when a slot is tapped. onBaseCreate binds the views and builds
 * memberBeanBySelfList with one InviteSelfBean per slot. It then reads the baby and member lists
 * from the launch bundle, draws the baby avatars and fills each slot from the member holding that
 * role. The member marked as self supplies the family id, and FamilyManager update callbacks of
 * type 1 reload both lists for that id and redraw. Skip and finish both call
 * LoginRegisteConfig.clearAllActivity, and the activity stays registered there and with
 * FamilyManager until onDestroy.
 */
package com.elnenor.kidscamera.login;

import android.content.Context;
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
import com.elnenor.kidscamera.login.bean.InviteSelfBean;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.views.AddBabyView;
import com.elnenor.kidscamera.login.views.InviteView;
import com.elnenor.kidscamera.personal_center.activity.InviteActivity;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请家庭成员界面
 */

public class FamilyInviteActivity extends BaseActivity implements InviteView.InviteClickListener, OnUpdateListener {
    @BindView(R.id.family_invite_container)
    LinearLayout mBabyContainer;// 宝宝信息容器
    @BindView(R.id.family_invite_back)
    ImageView mBack;// 返回按钮
    @BindView(R.id.family_invite_pass)
    TextView mPass;// 跳过按钮
    @BindView(R.id.family_invite_father)
    InviteView mFather;// 爸爸
    @BindView(R.id.family_invite_mom)
    InviteView mMom;// 妈妈
    @BindView(R.id.family_invite_grandFa)
    InviteView mGrandFa;// 爷爷
    @BindView(R.id.family_invite_grandMom)
    InviteView mGrandMom;// 姥姥
    @BindView(R.id.family_invite_grandPa)
    InviteView mGrandPa;// 姥爷
    @BindView(R.id.family_invite_grandGenny)
    InviteView mGrandGenny;// 奶奶
    @BindView(R.id.family_invite_finish)
    AlphaTextView mFinish;// 完成按钮

    /**
     * Babies of the family, taken from the launch bundle and replaced on each type 1 update.
     */
    private List<BabyBean> babyBeanList;// 宝宝list
    private List<MemberBean> memberBeanList;// 成员list
    /**
     * Member whose getSelf() is 1. It stays null when no member is marked self, and invite clicks
     * then do nothing.
     */
    private MemberBean selfMemberBean;//本人
    /**
     * Baby nicknames joined with 和, built by initBabyInfo and passed to the invite screen. It is
     * empty when no baby has a nickname.
     */
    private String babyName;// 宝宝名字
    /**
     * Family of the self member, used by onUpdate to reload both lists. It keeps its default of 0
     * when no self member is found.
     */
    private long mFamilyId;// 家庭id
    /**
     * Six entries in slot order mFather, mMom, mGrandFa, mGrandMom, mGrandPa, mGrandGenny, each
     * pairing an InviteView with the member that initMemberView assigns to it.
     */
    private List<InviteSelfBean> memberBeanBySelfList;// 家庭成员list
    /**
     * 创建creatFamilyInvite界面
     *
     * @param context
     */
    public static void creatFamilyInvite(Context context, List<BabyBean> babyBeanList, List<MemberBean> memberBeanList) {
        // Both lists must be ArrayList instances or null, because the casts below throw
        // ClassCastException for any other List type. The context must be a BaseActivity. getArgs
        // reads the lists back under these same keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("inviteBabyList", (ArrayList) babyBeanList);
        bundle.putSerializable("inviteMemberList", (ArrayList) memberBeanList);
        ((BaseActivity) context).goToActivity(FamilyInviteActivity.class, bundle);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_familyinvite);
        // Binding must come before initData and getArgs, because both use the bound views.
        ButterKnife.bind(this);
        // Kept in a static reference so LoginRegisteConfig can close this screen along with the
        // rest of the flow. onDestroy clears it.
        LoginRegisteConfig.familyInviteActivity = this;
        // The listener is removed in onDestroy. initData must run before getArgs, because
        // initMemberView writes members into the slots that initData creates.
        FamilyManager.getInstance().addUpdateListener(this);
        //初始化页面
        initData();
        //获取参数
        getArgs();
    }

    /**
     * 初始化
     */
    private void initData() {
        // A view's index in this list is its slot index in memberBeanBySelfList.
        List<InviteView> inviteViewList = new ArrayList<>();
        // 给容器添加成员view
        // 爸爸
        inviteViewList.add(0, mFather);
        // 妈妈
        inviteViewList.add(1, mMom);
        // 爷爷
        inviteViewList.add(2, mGrandFa);
        // 姥姥
        inviteViewList.add(3, mGrandMom);
        // 姥爷
        inviteViewList.add(4, mGrandPa);
        // 奶奶
        inviteViewList.add(5, mGrandGenny);
        // init容器
        memberBeanBySelfList = new ArrayList<>();
        // The count is fixed at six, matching the six InviteViews added above.
        for (int i = 0; i < 6; i++) {
            InviteSelfBean inviteSelfBean = new InviteSelfBean();
            inviteSelfBean.setInviteView(inviteViewList.get(i));
            memberBeanBySelfList.add(inviteSelfBean);
        }
    }

    /**
     * 获取参数
     */
    private void getArgs() {
        // 获取bundle包
        Bundle bundle = getIntent().getBundleExtra("base_data");
        // 获取宝宝信息
        babyBeanList = (List<BabyBean>) bundle.getSerializable("inviteBabyList");
        // A null or empty baby list leaves the container as laid out. A null or empty member list
        // leaves the slots without listeners or member data.
        memberBeanList = (List<MemberBean>) bundle.getSerializable("inviteMemberList");
        if (babyBeanList != null && babyBeanList.size() > 0) {
            // 更新宝宝信息
            initBabyInfo();
        }
        if (memberBeanList != null && memberBeanList.size() > 0) {
            for (int i = 0; i < memberBeanList.size(); i++) {
                // getSelf() can be null, so it is checked before being compared with 1. If several
                // members are marked self, the last one wins.
                if (memberBeanList.get(i).getSelf() != null && memberBeanList.get(i).getSelf() == 1) {
                    selfMemberBean = memberBeanList.get(i);
                    mFamilyId = memberBeanList.get(i).getFamilyId();
                }
            }
            initMemberView();
        }

    }

    /**
     * 设置会员view
     */
    private void initMemberView() {
        // 添加点击事件
        mFather.setInviterClickListener(this, 0);
        // Each slot reports its index, 0 to 5, when it calls back into inviteClick. When onUpdate
        // re-runs this method, the same listeners are simply set again.
        mMom.setInviterClickListener(this, 1);
        mGrandFa.setInviterClickListener(this, 2);
        mGrandMom.setInviterClickListener(this, 3);
        mGrandPa.setInviterClickListener(this, 4);
        mGrandGenny.setInviterClickListener(this, 5);
        for (int i = 0; i < memberBeanList.size(); i++) {
            MemberBean member = memberBeanList.get(i);
            // 角色 1-6
            int role = member.getRole();
            int status = member.getStatus();
            // Roles outside 1 to 6 are ignored. For each known role, the member is shown on its
            // view and stored in a slot. Status 1 marks the view as opened and status 3 as not
            // invited. Any other status leaves the view's current state unchanged.
            switch (role) {
                case 1:
                    // 父亲
                    // 根据getstatus set view 状态
                    mFather.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(0).setMemberBean(member);

                    if (status == 1) {
                        mFather.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mFather.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
                case 2:
                    // 母亲
                    mMom.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(1).setMemberBean(member);
                    // For example, a member with role 2 and status 1 shows mMom as opened and
                    // fills slot 1.
                    if (status == 1) {
                        mMom.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mMom.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
                case 3:
                    // 爷爷
                    mGrandFa.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(2).setMemberBean(member);
                    if (status == 1) {
                        mGrandFa.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mGrandFa.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
                case 4:
                    // 姥姥
                    mGrandMom.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(4).setMemberBean(member);
                    if (status == 1) {
                        mGrandMom.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mGrandMom.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
                case 5:
                    // 姥爷
                    mGrandPa.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(3).setMemberBean(member);
                    if (status == 1) {
                        mGrandPa.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mGrandPa.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
                case 6:
                    // 奶奶
                    mGrandGenny.setInviteMemberMsg(member);
                    memberBeanBySelfList.get(5).setMemberBean(member);
                    if (status == 1) {
                        mGrandGenny.setState(InviteView.InviteState.OPEN); // 已开通
                    } else if (status == 3) {
                        mGrandGenny.setState(InviteView.InviteState.INVITE);// 未邀请
                    }
                    break;
            }
        }
    }

    /**
     * 更新宝宝头像信息
     */
    private void initBabyInfo() {
        // 清空容器
        mBabyContainer.removeAllViews();
        // 创建StringBuilder 用于拼接宝宝名字
        StringBuilder builder = new StringBuilder();

        // Each avatar is shifted right by its index times this dimension. For example, the third
        // baby (i = 2) gets a left margin of 2 × x40, so the avatars overlap in a row.
        int distance = (int) getResources().getDimension(R.dimen.x40);
        // 将宝宝信息Bean添加到容器中
        for (int i = 0; i < babyBeanList.size(); i++) {
            AddBabyView view = new AddBabyView(this);
            view.setBabyInfoWithoutEdit(babyBeanList.get(i));
            // Params are read after addView, because the container assigns default LinearLayout
            // params when a view is added; this makes the cast hold.
            mBabyContainer.addView(view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = distance * i;
            view.setLayoutParams(params);
            // A baby without a nickname still gets an avatar but adds nothing to the joined name.
            if (babyBeanList.get(i).getNickname() != null) {
                // Each nickname is followed by the one-character connector 和, and the last
                // character is cut off afterwards. For example, "A和B和" (length 4) becomes "A和B".
                builder.append(babyBeanList.get(i).getNickname()).append("和");
            }
        }
        // 去掉末尾的连接字
        babyName = builder.length() > 0 ? builder.toString().substring(0, builder.length() - 1) : "";
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.family_invite_back, R.id.family_invite_pass, R.id.family_invite_finish})
    public void onViewClicked(View view) {
        // Back only closes this screen. Skip and finish both close the whole flow through
        // LoginRegisteConfig and differ only in the click event they report.
        switch (view.getId()) {
            case R.id.family_invite_back: // 返回
                exitFinish();
                break;
            case R.id.family_invite_pass:// 跳过
                LoginRegisteConfig.clearAllActivity();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P06_L1_F01");
                break;
            case R.id.family_invite_finish:// 完成
                LoginRegisteConfig.clearAllActivity();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P06_L1_F03");
                break;
        }
    }

    @Override
    public void inviteClick(String who, int tag, int drawableId) {
        // 跳转至邀请人界面
        Bundle bundle = new Bundle();
        // Carries the role label, the joined baby names and the slot's drawable to the invite
        // screen. invite_tag is always 0 here.
        bundle.putString("invite_who", who);
        bundle.putString("babyname", babyName);
        bundle.putInt("invite_tag", 0);
        bundle.putInt("invite_drawable_id", drawableId);
        // The invite screen needs the self member, so the click is dropped when getArgs found
        // none.
        if (null != selfMemberBean) {
            bundle.putSerializable("MEMBERBEN_CURRENT", selfMemberBean);
            goToActivity(InviteActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops FamilyManager from calling onUpdate on this destroyed activity, and
        // the static reference is cleared to match.
        FamilyManager.getInstance().removeUpdateListener(this);
        LoginRegisteConfig.familyInviteActivity = null;
    }

    @Override
    public void onUpdate(int type, Object obj) {
        // Only type 1 is handled: both lists are reloaded for mFamilyId, then the baby row and the
        // slots are rebuilt. Other types are ignored.
        if (type == 1) {
            memberBeanList = FamilyManager.getInstance().getMemberByFamilyId(mFamilyId);
            babyBeanList = FamilyManager.getInstance().getBabyByFamilyId(mFamilyId);
            initBabyInfo();
            initMemberView();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view each time the screen returns to the foreground.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P06_L1");
    }
}
