/*
 * Shows one family's members as six fixed role slots. On view creation it reads the family id and
 * the inside flag from its arguments and finds the slots. It then registers with FamilyManager and
 * fills the slots from the manager's cached member list. It redraws when the manager reports a
 * full update or a member deletion, and unregisters in onDestroyView. Tapping an opened member
 * shows a profile editor or that member's works. An empty slot opens InviteActivity, and an
 * invited slot first fetches the invite details from the server.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.activity.InviteActivity;
import com.elnenor.kidscamera.personal_center.activity.PublishActivity;
import com.elnenor.kidscamera.personal_center.bean.InviteTypeBean;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.views.MemberView;
import com.elnenor.kidscamera.utils.MyComparator;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 一个家庭的成员: 六个身份头像, 已开通的显示成员, 已邀请的可再次邀请或取消, 其余点击去邀请
 */
public class MemberFragment extends BaseFragment implements MemberView.AvatarClickListener, OnUpdateListener {
    public static final String TAG = MemberFragment.class.getSimpleName();
    /**
     * 身份头像按 Key.MEMBERARRAY 排列; ROLES[i] 是第 i 个头像对应的角色 (与邀请时 invitedRole 一致)
     */
    private static final int[] MEMBER_VIEW_IDS = {R.id.member_father, R.id.member_mom, R.id.member_grandpa,
            R.id.member_grandma, R.id.member_grandfather, R.id.member_grandmother};
    /**
     * Reordering either array without the other would show members under the wrong avatar. A role
     * missing from this array, for example 7, gets no slot.
     */
    private static final int[] ROLES = {1, 2, 3, 5, 4, 6};
    private final MemberView[] mMemberViews = new MemberView[MEMBER_VIEW_IDS.length];
    private long mFamilyId;
    /**
     * Decides both the state an opened member is drawn in and whether tapping your own avatar
     * opens the profile editor.
     */
    private boolean mIsInSide;

    /**
     * The family id and inside flag go into the arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static MemberFragment newInstance(long familyId, boolean isInSide) {
        Bundle args = new Bundle();
        args.putLong(Key.CURRENT_FAMILY_ID, familyId);
        args.putBoolean(Key.MEMBER_FRAGMENT_INSIDE, isInSide);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        setBaseContentView(view);
        // getArguments() holds these keys only when the fragment was made through newInstance.
        mFamilyId = getArguments().getLong(Key.CURRENT_FAMILY_ID);
        mIsInSide = getArguments().getBoolean(Key.MEMBER_FRAGMENT_INSIDE);
        for (int i = 0; i < MEMBER_VIEW_IDS.length; i++) {
            mMemberViews[i] = view.findViewById(MEMBER_VIEW_IDS[i]);
        }
        // Registering before the first fill means any later manager change reaches onUpdate.
        FamilyManager.getInstance().addUpdateListener(this);
        updateMembers();
    }

    /**
     * 先把六个头像重置为加号, 再按成员的角色和状态(1 已开通, 3 已邀请)显示
     */
    private void updateMembers() {
        for (int i = 0; i < mMemberViews.length; i++) {
            // Every refresh resets each slot first, so a member who left or changed role does not
            // keep an old avatar.
            mMemberViews[i].setAvatarClickListener(this, i, mIsInSide);
            mMemberViews[i].resetInviteToAdd();
        }
        List<MemberBean> memberBeanList = FamilyManager.getInstance().getMemberByFamilyId(mFamilyId);
        if (memberBeanList == null) {
            return;
        }
        for (MemberBean member : memberBeanList) {
            // Example: role 5 maps to index 3, the fourth slot. A null or unlisted role gives -1,
            // and that member is skipped.
            int index = indexOfRole(member.getRole());
            if (index < 0) {
                continue;
            }
            if (member.getStatus() == 1) {
                mMemberViews[index].setMemberMsg(member);
                mMemberViews[index].setState(mIsInSide ? MemberView.State.NORMAL : MemberView.State.MEMBER);
            } else if (member.getStatus() == 3) {
                mMemberViews[index].setState(MemberView.State.INVITE);
            }
        }
    }

    private int indexOfRole(Integer role) {
        for (int i = 0; i < ROLES.length; i++) {
            // The null check comes first because comparing ROLES[i] with a null Integer would
            // unbox it and throw.
            if (role != null && ROLES[i] == role) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 家庭成员页里自己的头像打开个人资料, 其余成员的头像打开他发布的作品
     */
    @Override
    public void normalClick(String motherName, int pos) {
        List<MemberBean> memberBeanList = FamilyManager.getInstance().getMemberByFamilyId(mFamilyId);
        // Acts on the first opened member whose role maps to the tapped slot and then returns. If
        // none matches, the tap does nothing.
        for (int i = 0; memberBeanList != null && i < memberBeanList.size(); i++) {
            MemberBean member = memberBeanList.get(i);
            if (member.getStatus() != 1 || indexOfRole(member.getRole()) != pos) {
                continue;
            }
            boolean isSelf = member.getSelf() != null && member.getSelf() == 1;
            // Only on the inside page does your own avatar open PersonalEditFragment. Every other
            // case, including yourself outside, opens PublishActivity with that member as owner
            // and the signed-in user as watcher.
            if (isSelf && mIsInSide) {
                PersonalEditFragment fragment = new PersonalEditFragment();
                fragment.setMemberBean(member);
                goToFragment(R.id.frame_family_data_container, fragment, 6661, PersonalEditFragment.TAG);
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong(Key.PERSONAL_WORK_MASTERID, member.getMemberUserId());
                bundle.putLong(Key.PERSONAL_WORK_WATCHERID, KidsUser.USER_USERID);
                bundle.putString(Key.PERSONAL_WORK_FAMILYIDS, String.valueOf(mFamilyId));
                bundle.putBoolean(Key.PERSONAL_WORK_IS_SELF, isSelf);
                goToActivity(PublishActivity.class, bundle);
            }
            return;
        }
    }

    @Override
    public void addClick(String motherName, int pos, int id) {
        // Uses tag 0 where inviteClick uses 1. A null bundle means the user is not in this family,
        // and the tap is ignored.
        Bundle bundle = inviteBundle(motherName, id, 0);
        if (bundle != null) {
            goToActivity(InviteActivity.class, bundle);
        }
    }

    /**
     * 已邀请的成员: 取回这次邀请的手机号和密保问题, 打开再次邀请/取消邀请界面
     */
    @Override
    public void inviteClick(String rolName, int pos, int drawId) {
        Bundle bundle = inviteBundle(rolName, drawId, 1);
        if (bundle == null) {
            return;
        }
        // The TreeMap keeps the parameters in MyComparator's key order before they become JSON.
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());
        map.put("userId", KidsUser.USER_USERID);
        map.put("familyId", mFamilyId);
        // Sends the tapped slot's role number. Example: pos 3 sends invitedRole 5, and pos 4 sends
        // 4.
        map.put("invitedRole", ROLES[pos]);
        String params = RequestParams.requestWithParamsWithUserId(new JSONObject(map));
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postInviteType(params, new NetWorkCallBack<InviteTypeBean>() {
            @Override
            public void onSuccess(Call<InviteTypeBean> call, Response<InviteTypeBean> response) {
                InviteTypeBean body = response.body();
                // Opens the invite screen only when both the HTTP status and the body's code are
                // 200 and the fragment is still attached, since the reply may arrive after the
                // user has left. The captured bundle gets the invite details first.
                if (response.code() == 200 && body != null && body.getCode() == 200 && isAdded()) {
                    bundle.putSerializable(Key.INVITE_MEMBER_BEAN, body.getData());
                    goToActivity(InviteActivity.class, bundle);
                }
            }

            @Override
            public void onError(Call<InviteTypeBean> call, Throwable t) {
            }
        });
    }

    /**
     * 邀请界面的参数; 自己不在这个家庭时返回 null, 不能邀请
     */
    private Bundle inviteBundle(String who, int drawableId, int tag) {
        // Checks every member for the self flag; if several are marked, the last one wins.
        MemberBean self = null;
        List<MemberBean> memberBeanList = FamilyManager.getInstance().getMemberByFamilyId(mFamilyId);
        if (memberBeanList != null) {
            for (MemberBean member : memberBeanList) {
                if (member.getSelf() != null && member.getSelf() == 1) {
                    self = member;
                }
            }
        }
        if (self == null) {
            return null;
        }
        // Joins baby nicknames with 和 and skips null ones. Example: A, null, B gives A和B, and no
        // babies give an empty name.
        StringBuilder babyName = new StringBuilder();
        List<BabyBean> babyBeanList = FamilyManager.getInstance().getBabyByFamilyId(mFamilyId);
        if (babyBeanList != null) {
            for (BabyBean baby : babyBeanList) {
                if (baby.getNickname() != null) {
                    babyName.append(babyName.length() > 0 ? "和" : "").append(baby.getNickname());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString(Key.INVITE_WHO, who);
        bundle.putString(Key.BABYNAME, babyName.toString());
        bundle.putInt(Key.INVITE_TAG, tag);
        bundle.putInt(Key.INVITE_DRAWABLE_ID, drawableId);
        bundle.putSerializable(Key.MEMBERBEN_CURRENT, self);
        return bundle;
    }

    @Override
    public void deleteFinish(long member, String motherName, int pos) {
    }

    @Override
    public void onUpdate(int type, Object object) {
        // A deletion first removes the member from the manager's cache by id, then the slots are
        // redrawn. For this type the object must be a Long.
        if (type == DELETE_MEMBER) {
            FamilyManager.getInstance().deleteMemberByMemberId((Long) object);
        }
        if (type == UPDATE_ALL || type == DELETE_MEMBER) {
            updateMembers();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration in onBaseCreateView, so the manager stops calling back into a
        // fragment whose views are gone.
        FamilyManager.getInstance().removeUpdateListener(this);
    }
}
