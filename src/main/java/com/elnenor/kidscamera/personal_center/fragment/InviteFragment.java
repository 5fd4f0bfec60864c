/*
 * Shows the invite screen for one family role and lets the user invite a member either through a
 * quick phone-number dialog or by moving on to SendInviteFragment. Setup reads the arguments
 * bundle into the role text, the avatar and the current member, then registers for family updates
 * and EventBus events, and onDestroy undoes both. A KidsData event or the quick-invite button
 * opens the dialog, whose text watcher enables its two send buttons only for a legal 11-digit
 * number. Either button records its channel in inviteWay and calls sendInvite, which posts a
 * sorted request map through InviteTask and, on success, hands the returned text to the message or
 * share path.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.InviteSuccessBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.task.InviteTask;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.utils.InviteUtils;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.PatternUtils;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomWithEditDialog;
import com.alibaba.fastjson.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请界面
 */


public class InviteFragment extends BaseFragment implements OnUpdateListener {
    public static final String TAG = InviteFragment.class.getSimpleName();
    @BindView(R.id.invite_fragment_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.invite_back)
    AlphaImageView mBack;
    @BindView(R.id.invite_who)
    TextView mWho;
    @BindView(R.id.invite_speed)
    AlphaTextView mSpeed;
    @BindView(R.id.invite_help)
    AlphaTextView mHelp;
    /**
     * Whole arguments bundle kept so the help button can pass the same extras (role, baby name,
     * member) on to SendInviteFragment.
     */
    Bundle args;
    private String who;
    private String babyName;
    /**
     * Last phone number received from a KidsData event; it stays null until one arrives, and while
     * null the quick-invite dialog opens empty.
     */
    private String eventPhone;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_invite, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);

        // Paired with removeUpdateListener in onDestroy so the manager does not keep calling this
        // fragment after it is gone.
        FamilyManager.getInstance().addUpdateListener(this);//添加家庭信息数据刷新监听
        //event注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run after ButterKnife.bind, because getArgs writes straight into mWho and mAvatar.
        getArgs();
        initListener();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KidsData event) {
        // Only request code EVENT_INVITE_DERECT with a non-null phone reaches here. Here eventPhone == null
        // is therefore always false, so the dialog opens with the phone prefilled.
        if (event.getRequestCode() == Key.EVENT_INVITE_DERECT && event.getPhone() != null) {
            // Stored in the field as well, so a later tap on the quick-invite button reopens the
            // dialog with this number.
            eventPhone = event.getPhone();
            initPhoneDialog(eventPhone == null, event.getPhone());
        }
    }


    private void getArgs() {
        // Requires an arguments bundle holding invite_who, babyname and invite_drawable_id;
        // invite_who later decides invitedRole in sendInvite.
        args = getArguments();
        who = args.getString("invite_who");
        babyName = args.getString("babyname");
        mWho.setText(who);
        mAvatar.setImageResource(args.getInt("invite_drawable_id"));
        // selfMemberBean is set only when this key is present; sendInvite reads its family id,
        // member id and role.
        if (args.containsKey("MEMBERBEN_CURRENT")) {
            selfMemberBean = (MemberBean) args.getSerializable("MEMBERBEN_CURRENT");
        }
    }

    private MemberBean selfMemberBean;

    @Override
    public void onResume() {
        super.onResume();

        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P60_L1");
    }

    private void initListener() {
    }

    @OnClick({R.id.invite_speed, R.id.invite_help, R.id.invite_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_back:
                ((BaseActivity) mContext).exitFinish();
                break;
            case R.id.invite_speed://要输入手机号基本信息
                // Passes eventPhone == null as hasPhone, so the number is prefilled only after an
                // event has supplied one.
                initPhoneDialog(eventPhone == null, eventPhone);
                SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P60_L1_F01");
                break;
            case R.id.invite_help://发消息
                SendInviteFragment sendInviteFragment = new SendInviteFragment();
                sendInviteFragment.setArguments(args);
                // The new fragment goes into frame_invite_container under SendInviteFragment.TAG.
                goToFragment(R.id.frame_invite_container, sendInviteFragment, 6661, SendInviteFragment.TAG);
                SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P60_L1_F02");
                break;
        }
    }


    /**
     * Holds the dialog built most recently by initPhoneDialog; both invite callbacks dismiss
     * whatever this field points to when the request ends.
     */
    private CustomWithEditDialog customDialog;

    /**
     * 快速邀请，弹出输入手机号的弹窗
     *
     * @param hasPhone true 不预填号码   false 预填传入的号码
     */
    private void initPhoneDialog(boolean hasPhone, String eventPhone) {
        View contentView;
        AlphaTextView msg;
        AlphaTextView weixin;
        final ClearEditText inputPhone;
        // Both branches inflate the same layout; the prefilled branch also puts the cursor after
        // the number and starts with the send buttons enabled, while the empty branch starts with
        // them disabled.
        if (hasPhone || eventPhone == null) {//不预填号码
            contentView = LayoutInflater.from(mContext).inflate(R.layout.invite_member_fast, null, false);
            msg = (AlphaTextView) contentView.findViewById(R.id.send_invite_msg);
            weixin = (AlphaTextView) contentView.findViewById(R.id.send_invite_weixin);
            inputPhone = (ClearEditText) contentView.findViewById(R.id.send_invite_input_phone);
            checkCanInviteBtnState(false, msg, weixin);
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.invite_member_fast, null, false);
            msg = (AlphaTextView) contentView.findViewById(R.id.send_invite_msg);
            weixin = (AlphaTextView) contentView.findViewById(R.id.send_invite_weixin);
            inputPhone = (ClearEditText) contentView.findViewById(R.id.send_invite_input_phone);
            inputPhone.setText(eventPhone);
            inputPhone.setSelection(eventPhone.length());
            checkCanInviteBtnState(true, msg, weixin);
        }
        // The cancel button only dismisses; no request is sent and eventPhone is kept.
        customDialog = new CustomWithEditDialog.Builder(mContext)
                .setContentView(contentView)
                .setMessage(getString(R.string.kids_invite_family_invite_phone))//提示文案
                .setCancelListener("取消", new DialogInterface.OnClickListener() {//取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        // Each channel button sets inviteWay before sending, because the success callback in
        // sendInvite branches on that value.
        msg.setOnClickListener(v -> {//短信邀请
            inviteWay = "短信";
            sendInvite(inputPhone.getText().toString());

            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P64_L1_F00");
        });

        weixin.setOnClickListener(v -> {//微信邀请
            inviteWay = "微信";
            sendInvite(inputPhone.getText().toString());
            SensorStatisticsUtils.postSensorClickStatics("P420_B01_M14_P64_L1_F01");
        });
        // The branch-assigned msg and weixin are not effectively final, so these copies are what
        // the anonymous TextWatcher captures.
        AlphaTextView finalMsg = msg;
        AlphaTextView finalWeixin = weixin;
        inputPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Disables both buttons on every change, then re-enables them only for exactly 11
                // characters that pass PatternUtils.isPhoneLegal; for example 10 digits stay
                // disabled with no toast, while 11 characters that fail the check show a toast.
                checkCanInviteBtnState(false, finalMsg, finalWeixin);
                if (s.length() == 11) {
                    if (PatternUtils.isPhoneLegal(String.valueOf(s))) {
                        checkCanInviteBtnState(true, finalMsg, finalWeixin);
                    } else {
                        AppToast.getInstance().show(getString(R.string.kids_please_input_phoneNum));
                    }
                }
                // Cuts input back to 11 characters; the delete fires afterTextChanged again with
                // length 11, which reruns the check above on the trimmed number.
                if (s.length()>11){
                    s.delete(11,s.length());
                }
            }
        });
        customDialog.show();
    }

    /**
     * Channel label set by the dialog buttons; on success a value other than the two labels sends
     * nothing further.
     */
    private String inviteWay;

    /**
     * 发送邀请
     */
    private void sendInvite(String phone) {
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M14_P64_L1");

        // Request fields go into a TreeMap ordered by MyComparator, so the JSON built from it
        // carries its keys in that fixed order before RequestParams wraps it with the user id.
        TreeMap<String, Object> treeMap = new TreeMap<>(new MyComparator());
        treeMap.put("familyId", selfMemberBean.getFamilyId());
        treeMap.put("familyMemberId", selfMemberBean.getMemberId());
        treeMap.put("userId", KidsUser.USER_USERID);
        treeMap.put("role", selfMemberBean.getRole());
        treeMap.put("phone", phone);
        treeMap.put("inviteType", 1);
        treeMap.put("babyName", babyName);
        // Maps the role label at each index of Key.MEMBERARRAY to a numeric invitedRole: indices 0
        // to 2 give 1 to 3, index 3 gives 5, index 4 gives 4, index 5 gives 6; if who matches
        // none, invitedRole is left out of the request.
        if (who.equals(Key.MEMBERARRAY[0])) {
            treeMap.put("invitedRole", 1);
        } else if (who.equals(Key.MEMBERARRAY[1])) {
            treeMap.put("invitedRole", 2);
        } else if (who.equals(Key.MEMBERARRAY[2])) {
            treeMap.put("invitedRole", 3);
        } else if (who.equals(Key.MEMBERARRAY[3])) {
            treeMap.put("invitedRole", 5);
        } else if (who.equals(Key.MEMBERARRAY[4])) {
            treeMap.put("invitedRole", 4);
        } else if (who.equals(Key.MEMBERARRAY[5])) {
            treeMap.put("invitedRole", 6);
        }
        JSONObject json = new JSONObject(treeMap);
        String content = RequestParams.requestWithParamsWithUserId(json);
        // The loading indicator shown here is cleared in both the success and the failure
        // callback.
        showLoading();
        InviteTask.getInstance().sendInviteMember(content, new InviteTask.InviteListener() {
            @Override
            public void inviteSuccess(InviteSuccessBean.DataBean dataBean) {
                dismissLoading();
                // The dialog closes on success and failure alike, so a new attempt needs the
                // quick-invite button again.
                customDialog.dismiss();
                if (inviteWay.equals("短信")) {
                    // Sends the server-supplied invite text to the entered phone through
                    // InviteUtils.systemMessage.
                    InviteUtils.systemMessage(mContext, phone, dataBean.getText());
                } else if (inviteWay.equals("微信")) {
                    // Takes element 0 of getIconList_weChat, so the returned icon list must hold
                    // at least one entry; the listener only reports the share outcome with a
                    // toast.
                    ShareUtil.getInstance().share2WeCheatFriend(mContext, dataBean.getContent_weChat(), "加入我的家庭就能看到宝宝所有的成长瞬间啦",
                            dataBean.getIconList_weChat().get(0), dataBean.getUrl_weChat(), new PlatformActionListener() {
                                @Override
                                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                    AppToast.getInstance().show("分享成功");
                                }

                                @Override
                                public void onError(Platform platform, int i, Throwable throwable) {
                                    AppToast.getInstance().show("分享失败");
                                }

                                @Override
                                public void onCancel(Platform platform, int i) {
                                    AppToast.getInstance().show("分享取消");
                                }
                            });
                }
            }

            @Override
            public void inviteFailed(int errorId) {
                // errorId is not used; failure only clears the loading indicator and the dialog.
                dismissLoading();
                customDialog.dismiss();
            }
        });
    }


    /**
     * 改变是否可以快速邀请的按钮状态  和透明度
     *
     * @param canClick true 可点击  false 不可点击
     */
    private void checkCanInviteBtnState(boolean canClick, AlphaTextView msg, AlphaTextView weixin) {
        // Alpha and enabled state change together for both buttons: fully opaque and clickable, or
        // 0.2 alpha and disabled.
        if (canClick) {
            msg.setAlpha(1.0f);
            msg.setEnabled(true);
            weixin.setAlpha(1.0f);
            weixin.setEnabled(true);
        } else {
            msg.setAlpha(0.2f);
            msg.setEnabled(false);
            weixin.setAlpha(0.2f);
            weixin.setEnabled(false);
        }
    }


    @Override
    public void onUpdate(int type, Object param) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onBaseCreateView.
        FamilyManager.getInstance().removeUpdateListener(this);
        EventBus.getDefault().unregister(this);
    }
}
