/*
 * Profile editor for the signed-in user: on view creation it registers on EventBus, wires the
 * toolbar and fetches the user's info to fill in the avatar, role and birthday. Avatar and
 * nickname changes arrive as KidsData events and birthday picks come from a date picker; each one
 * is stored as a pending value and switches the save state on. Saving merges the pending values
 * over the fetched userInfoBean and sends them through UpdateInfoTask, then leaves the page on
 * success. Leaving with pending edits, by toolbar back or device back, first shows a
 * save-or-discard dialog. setMemberBean has to be called before the fetched info is applied,
 * because that step reads the member's role name.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.UserInfoBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsToolBar;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description :个人资料页面
 */
public class PersonalEditFragment extends BaseFragment {
    public static final String TAG = PersonalEditFragment.class.getSimpleName();
    @BindView(R.id.personal_setting_toolbar)
    KidsToolBar mToolbar;
    @BindView(R.id.personal_setting_layout_avatar)
    RelativeLayout mLayoutAvatar;
    @BindView(R.id.personal_setting_layout_born)
    KidsSettingLayout mLayoutBorn;
    @BindView(R.id.personal_edit_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.personal_setting_layout_role)
    KidsSettingLayout mRole;
    private TimePickerView mTimePickerView;
    /**
     * True once any edit is pending. It decides whether back shows the save dialog, and it is
     * always changed through checkSaveState so the toolbar button matches.
     */
    private boolean isSave = false;
    private KidsCustomDialog mSaveDialog;
    /**
     * Stays null until the fetch succeeds. While it is null, saving, avatar selection and incoming
     * edit events all do nothing.
     */
    private UserInfoBean.DataBean userInfoBean;
    private MemberBean memberBean;
    /**
     * Pending avatar URL, where null means unchanged. picYear/picMonth/picDay use -1 the same way,
     * and picMonth is 1-based.
     */
    private String picUrl;
    private int picYear = -1;
    private int picMonth = -1;
    private int picDay = -1;

    private String picNickName;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public PersonalEditFragment() {
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_personal_edit, container, false);
        setBaseContentView(contentView);
        // Binding has to come before initView, which uses mToolbar and mLayoutBorn.
        ButterKnife.bind(this, contentView);
        // The guard avoids registering twice if the view is created again while the fragment is
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        getUserInfo();
    }

    /**
     * Used by setUserInfo for the role text, with no null check, and passed to UpdateInfoTask on
     * save.
     */
    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M10_P41_L1");

    }

    private void initView() {
        // The page starts with no pending edits, so the toolbar's save button is disabled.
        checkSaveState(false);
        mToolbar.setBack(new KidsToolBar.OnChildBackListener() {
            @Override
            public void back() {
                if (isSave) {
                    initSaveDialog();
                } else {
                    backFragment();
                }
            }
        });
        // The right toolbar action saves straight away, without the dialog.
        mToolbar.setNext(new KidsToolBar.OnChildRightListener() {
            @Override
            public void next() {
                upDateUserInfo();
            }
        });
    }

    /**
     * Keeps isSave and the toolbar button's enabled state in step. Nothing in this class ever sets
     * it back to false.
     */
    private void checkSaveState(boolean needSave) {
        isSave = needSave;
        mToolbar.setChildEnable(needSave);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        showLoading();
        // The id and token come from KidsUser's static fields, and RequestParams wraps the JSON
        // before it is posted with the LOGIN status helper.
        TreeMap<String, String> params = new TreeMap<>(new MyComparator());
        params.put("userId", String.valueOf(KidsUser.USER_USERID));
        params.put("accessToken", KidsUser.ACCESSTOKEN);
        JSONObject json = new JSONObject(params);
        String urlTojson = RequestParams.requestWithParamsInSideToken(json);
        new PersonalNetHelper(RetrofitHelper.Status.LOGIN).postUserInfo(urlTojson, new NetWorkCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                dismissLoading();
                UserInfoBean body = response.body();
                // All three checks must pass (HTTP 200, a body, and body code 200). Any other
                // outcome only hides the loading indicator and leaves userInfoBean null.
                if (response.code() == 200 && body != null && body.getCode() == 200) {
                    if (body.getData() != null) {
                        userInfoBean = body.getData();
                        setUserInfo(userInfoBean);
                    }
                }
            }

            @Override
            public void onError(Call<UserInfoBean> call, Throwable t) {
                // The loading indicator is hidden on every failure, not only network ones.
                dismissLoading();
                // Only the network-failure message shows a toast.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show(getString(R.string.kids_no_net));
                }
            }
        });
    }

    /**
     * 修改用户的信息
     */
    private void upDateUserInfo() {
        // With no fetched info nothing is sent and no loading is shown. If this was reached from
        // the dialog, the dialog stays open.
        if (userInfoBean != null) {
            TreeMap<String, Object> params = new TreeMap<>(new MyComparator());
            params.put("accessToken", KidsUser.ACCESSTOKEN);
            params.put("userId", KidsUser.USER_USERID);
            // Each field takes its pending value when one is set and otherwise the fetched one, so
            // unchanged fields are resent as they were. For example, picking a date with March as
            // the month sets picMonth to 3, and that is sent instead of getBirthdayMonth(). Sex is
            // always resent as fetched.
            params.put("nickname", picNickName != null ? picNickName : userInfoBean.getNickname());
            params.put("sex", userInfoBean.getSex());
            params.put("userIcon", picUrl == null ? userInfoBean.getUserIcon() : picUrl);
            PLog.i(TAG, "picUrl=" + picUrl);
            params.put("birthdayYear", picYear != -1 ? Integer.valueOf(picYear) : userInfoBean.getBirthdayYear());
            params.put("birthdayMonth", picMonth != -1 ? Integer.valueOf(picMonth) : userInfoBean.getBirthdayMonth());
            params.put("birthdayDay", picDay != -1 ? Integer.valueOf(picDay) : userInfoBean.getBirthdayDay());
            // This request is built with fastjson and requestWithFastJson, unlike the org.json
            // path used in getUserInfo.
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject(params);
            String urlTojson = RequestParams.requestWithFastJson(json);
            showLoading();
            // The effective icon URL is passed to the task separately as well as inside the JSON.
            UpdateInfoTask.getInstance().
                    updateUserInfo(memberBean, urlTojson, picUrl == null ? userInfoBean.getUserIcon() : picUrl, new UpdateInfoTask.OnUpdateTaskListener() {
                @Override
                public void success() {
                    // The save dialog is dismissed here rather than in its confirm handler, so it
                    // stays visible until the update succeeds.
                    if (mSaveDialog != null && mSaveDialog.isShowing()) {
                        mSaveDialog.dismiss();
                    }
                    dismissLoading();
                    backFragment();
                }

                @Override
                public void failed() {
                    // On failure the page stays open with isSave still true, so the user can retry
                    // or go back to the dialog.
                    dismissLoading();
                }
            });

        }

    }

    /**
     * 页面初始化
     *
     * @param userInfoBean 用户信息
     */
    private void setUserInfo(UserInfoBean.DataBean userInfoBean) {
        // A pending avatar takes precedence over the server icon. If neither exists, mAvatar keeps
        // whatever the layout shows.
        if (picUrl != null) {
            Glide.with(KidsApplication.mApplication).load(picUrl).into(mAvatar);
        } else {
            if (userInfoBean.getUserIcon()!=null){
                Glide.with(KidsApplication.mApplication).load(userInfoBean.getUserIcon()).into(mAvatar);
            }

        }
        mRole.setDesText(memberBean.getRoleName());
        // The birthday is shown only when all three parts are non-null, joined without padding,
        // for example year 2015, month 3, day 7 gives "2015-3-7".
        if (userInfoBean.getBirthdayDay() != null && userInfoBean.getBirthdayMonth() != null && userInfoBean.getBirthdayYear() != null) {
            mLayoutBorn.setDesText(String.valueOf(userInfoBean.getBirthdayYear() + "-" + userInfoBean.getBirthdayMonth() + "-" + userInfoBean.getBirthdayDay()));
        }
    }

    /**
     * The dialog is built on first use and reused on later back presses.
     */
    private void initSaveDialog() {
        if (mSaveDialog == null) {
            mSaveDialog = new KidsCustomDialog.Builder(getContext()).setMessage(getString(R.string.kids_save_dialog_choose)).
                    setConfirmListener(getString(R.string.kids_save_dialog_yes), (dialog, which) -> {
                        // Confirm starts a save and leaves closing the dialog to the success
                        // callback.
                        if (mSaveDialog != null && mSaveDialog.isShowing()) {
                            upDateUserInfo();
                        }
                    }).setCancelListener(getString(R.string.kids_save_dialog_no), (dialog, which) -> {
                // Cancel discards the pending edits by simply leaving the page.
                if (mSaveDialog != null && mSaveDialog.isShowing()) {
                    mSaveDialog.dismiss();
                    backFragment();
                }
            }).build();
        }
        mSaveDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KidsData kidsData) {
        // An avatar event counts only when it differs from the fetched icon, not from the previous
        // picUrl. Events that arrive before userInfoBean is loaded are dropped.
        if (kidsData.getRequestCode() == Key.EVENT_AVATAR_URL) {
            if (kidsData.getPicUrl() != null && userInfoBean != null) {
                if (!kidsData.getPicUrl().equals(userInfoBean.getUserIcon())) {
                    picUrl = kidsData.getPicUrl();
                    checkSaveState(true);
                }
            }
        }

        // A nickname event is stored only when it differs from the fetched nickname.
        if (kidsData.getRequestCode() == Key.EVENT_NICK_NAME) {
            if (kidsData.getNickName() != null && userInfoBean != null) {
                if (!userInfoBean.getNickname().equals(kidsData.getNickName())) {
                    picNickName = kidsData.getNickName();
                    checkSaveState(true);
                }
            }
        }
    }

    @OnClick({R.id.personal_setting_layout_avatar, R.id.personal_setting_layout_born, R.id.personal_setting_layout_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_setting_layout_avatar:
                // The avatar screen receives the pending URL if there is one, otherwise the saved
                // icon, or an empty string when there is no icon.
                if (userInfoBean != null) {
                    AvatarSelectFragment avatarSelectFragment = new AvatarSelectFragment();
                    Bundle bundle = new Bundle();
                    if (picUrl != null) {
                        bundle.putString("avatar_url", picUrl);
                    } else {
                        bundle.putString("avatar_url", userInfoBean.getUserIcon() == null ? "" : userInfoBean.getUserIcon());
                    }
                    avatarSelectFragment.setArguments(bundle);
                    goToFragment(R.id.frame_personal_edit_container, avatarSelectFragment, 6661, TAG);
                    PLog.i("头像是什么", "url=" + userInfoBean.getUserIcon());
                }
                break;
            case R.id.personal_setting_layout_born:
                initBornPop();
                break;
            // The role row is bound for clicks but does nothing.
            case R.id.personal_setting_layout_role:
                break;
            default:
                break;
        }
    }

    /**
     * @Description :生日选择器初始化
     */
    private void initBornPop() { // 弹出日期时间选择器
        // The picker's range runs from exactly 100 years before today up to today, so future dates
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int y = endDate.get(Calendar.YEAR);
        int m = endDate.get(Calendar.MONTH);
        int d = endDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(y - 100, m, d);
        endDate.set(y, m, d);
        // When userInfoBean is null, currentDate keeps its default of now.
        if (userInfoBean != null) {
            // A missing or zero part means no saved birthday, so the picker opens on today. If
            // userInfoBean is null, currentDate keeps its default, which is also now.
            if (userInfoBean.getBirthdayYear() == null || userInfoBean.getBirthdayMonth() == null || userInfoBean.getBirthdayDay() == null
                    || userInfoBean.getBirthdayYear() == 0 || userInfoBean.getBirthdayMonth() == 0 || userInfoBean.getBirthdayDay() == 0) {
                currentDate.set(y, m, d);
            } else {
                // 保存的月份从1开始，Calendar的月份从0开始
                currentDate.set(userInfoBean.getBirthdayYear(), userInfoBean.getBirthdayMonth() - 1, userInfoBean.getBirthdayDay());
            }
        }
        // The picker is built only once, so currentDate sets the start position only on the first
        // open. Later opens reuse the picker's own state.
        if (mTimePickerView == null) {
            mTimePickerView = new TimePickerView.Builder(mContext, (date, v) -> {
                // The row shows DateFormatUtils' format of the picked date, while the pending
                // fields store the numeric parts.
                mLayoutBorn.setDesText(DateFormatUtils.getTime(date));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                picYear = calendar.get(Calendar.YEAR); // 获得年
                // For example, Calendar.MONTH returns 2 for March, so picMonth becomes 3, matching
                // the 1-based months the server uses.
                picMonth = (calendar.get(Calendar.MONTH) + 1); // 获得月，因为月份从0开始计数，所以要加1
                picDay = calendar.get(Calendar.DAY_OF_MONTH); // 获得日
                checkSaveState(true);
            })
                    .setContentSize(18)
                    .setTextColorCenter(0xFF888888)
                    .setLineSpacingMultiplier(2.0f)
                    .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                    .setDate(currentDate)// 如果不设置的话，默认是系统时间*/
                    .setRangDate(startDate, endDate)// 起始终止年月日设定
                    .setLayoutRes(R.layout.pickerview_custom_born, v -> {
                        // The custom layout supplies its own buttons. Finish calls returnData(),
                        // which runs the selection callback above, and then closes the picker;
                        // cancel closes it with no change.
                        final AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
                        final AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
                        final TextView title = (TextView) v.findViewById(R.id.picker_title);
                        tvSubmit.setOnClickListener(view -> {
                            mTimePickerView.returnData();
                            mTimePickerView.dismiss();
                        });
                        ivCancel.setOnClickListener(view -> {
                            mTimePickerView.dismiss();
                        });
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(0x33000000)
                    .setBackgroundId(0x66000000) //设置外部遮罩颜色
                    .build();
        }
        mTimePickerView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onBaseCreateView so events stop reaching this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        // Device back follows the same rule as toolbar back. It returns true in both branches,
        // because navigation is handled here through the dialog or backFragment.
        if (isSave) {
            initSaveDialog();
        } else {
            backFragment();
        }
        return true;
    }
}
