/*
 * Lets the user edit a child's profile (avatar, nickname, birth date and sex), then sends the
 * changes in one update request. Before the view is created, the caller supplies the stored
 * BabyBean through setBabyBean, and the view is filled from it. Each edit is kept in a pending
 * field, while the BabyBean stays as the baseline, and an edit marks the screen as unsaved. The
 * avatar and nickname sub-screens report back through EventBus, while birth date and sex come from
 * picker pop-ups. Leaving with unsaved edits asks whether to save them, and a successful save
 * closes the screen.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsToolBar;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KidsEditFragment extends BaseFragment {
    public static final String TAG = KidsEditFragment.class.getSimpleName();
    @BindView(R.id.kids_setting_layout_avatar)
    RelativeLayout mRl_Avatar;
    @BindView(R.id.kids_setting_layout_nick_name)
    KidsSettingLayout mNickName;
    @BindView(R.id.kids_setting_layout_born)
    KidsSettingLayout mBorn;
    @BindView(R.id.kids_setting_layout_sex)
    KidsSettingLayout mSex;
    @BindView(R.id.kids_edit_avatar)
    CircleImageView mImage_Avatar;
    @BindView(R.id.kids_setting_toolbar)
    KidsToolBar mToolbar;
    /**
     * Built on the first back press with unsaved edits, then reused. A successful save dismisses
     * it.
     */
    private KidsCustomDialog mDialog;
    OptionsPickerView mSexPickView;
    /**
     * Pending avatar URL, nickname and sex label. Null means unchanged, so updateBabyInfo falls
     * back to the BabyBean value.
     */
    private String picUrl;
    private String picNickName;
    private String picSexName;
    private BabyBean babyBean;
    /**
     * Dirty flag for unsaved edits. Only checkSaveState writes it, and it also enables the
     * toolbar's save button.
     */
    private boolean isSave = false;
    /**
     * Pending birth date parts and sex code. -1 means not picked, because 0 can be a stored value
     * meaning unset.
     */
    private int picYear = -1;
    private int picMonth = -1;
    private int picDay = -1;
    private int picSex = -1;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_kids_edit, container, false);
        setBaseContentView(layout);
        ButterKnife.bind(this, layout);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // setBabyBean must already have been called, because setBabyInfo reads babyBean without a
        // null check.
        setBabyInfo(babyBean);
        initToolBar();
    }

    /**
     * Stores the baseline that both the display and the request fallbacks read. Call it before the
     * view is created.
     */
    public void setBabyBean(BabyBean babyBean) {
        this.babyBean = babyBean;
    }

    private void initToolBar() {
        // Starts clean, so the save button is disabled until an edit arrives.
        checkSaveState(false);
        mToolbar.setBack(new KidsToolBar.OnChildBackListener() {
            @Override
            public void back() {
                // With no unsaved edits the screen closes at once. Otherwise the user chooses
                // between saving and discarding.
                if (!isSave) {
                    ((BaseActivity) getActivity()).exitFinish();
                } else {
                    initSaveDialog();
                }
            }
        });
        mToolbar.setNext(new KidsToolBar.OnChildRightListener() {
            @Override
            public void next() {
                updateBabyInfo();
            }
        });
    }

    /**
     * With no icon URL, the default drawable depends on sex 1 or 2. With any other sex, the avatar
     * view is left unchanged.
     */
    private void setBabyInfo(BabyBean babyBean) {
        if (!TextUtils.isEmpty(babyBean.getUserIcon())) {
            String avatar = babyBean.getUserIcon();
            Glide.with(KidsApplication.mApplication).load(avatar)
                    .into(mImage_Avatar);
        } else if (babyBean.getSex() == 1) {
            mImage_Avatar.setImageResource(R.drawable.message_ic_boy_nor);
        } else if (babyBean.getSex() == 2) {
            mImage_Avatar.setImageResource(R.drawable.message_ic_girl_nor);
        }
        if (babyBean.getNickname() != null) {
            mNickName.setDesText(babyBean.getNickname());
        }
        // A zero in any birthday part counts as unset, and the birth row is then left as the
        // layout default. Parts are joined without zero padding, so a stored year Y, month 3 and
        // day 7 show as "Y-3-7".
        if (babyBean.getBirthdayYear() != 0
                && babyBean.getBirthdayMonth() != 0
                && babyBean.getBirthdayDay() != 0) {
            mBorn.setDesText(babyBean.getBirthdayYear() + "-" + babyBean.getBirthdayMonth() + "-" + babyBean.getBirthdayDay());
        }
        // Sex code 1 and code 2 map to the two sex labels, and any other code shows the unknown
        // label.
        if (babyBean.getSex() != 0 && babyBean.getSex() == 1) {
            mSex.setDesText("男");
        } else if (babyBean.getSex() != 0 && babyBean.getSex() == 2) {
            mSex.setDesText("女");
        } else {
            mSex.setDesText("未知");
        }
    }

    /**
     * Builds the full profile, taking each pending value when set and the stored value otherwise.
     * For example, if only the birth date was picked, nickname, sex, icon and sex name come from
     * babyBean. Keys are ordered by MyComparator.
     */
    private void updateBabyInfo() {
        TreeMap<String, Object> params = new TreeMap<>(new MyComparator());
        params.put("nickname", picNickName != null ? picNickName : babyBean.getNickname());
        params.put("sex", picSex != -1 ? picSex : babyBean.getSex());
        params.put("userIcon", picUrl == null ? babyBean.getUserIcon() : picUrl);
        params.put("birthdayYear", picYear != -1 ? picYear : babyBean.getBirthdayYear());
        params.put("birthdayMonth", picMonth != -1 ? picMonth : babyBean.getBirthdayMonth());
        params.put("birthdayDay", picDay != -1 ? picDay : babyBean.getBirthdayDay());
        params.put("sexName", picSexName != null ? picSexName : babyBean.getSexName());
        params.put("babyId", babyBean.getBabyId());
        params.put("userId", KidsUser.USER_USERID);
        JSONObject json = new JSONObject(params);
        // Wraps the JSON into the request string that updateBaby sends.
        String test = RequestParams.requestWithFastJsonOutSideToken(json);
        showLoading();
        UpdateInfoTask.getInstance().updateBaby(babyBean, test, new UpdateInfoTask.OnUpdateTaskListener() {
            @Override
            public void success() {
                // A save started from the leave dialog leaves the dialog open until here.
                if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                dismissLoading();
                // The dirty flag is cleared before closing so the screen does not count as unsaved
                // any more.
                checkSaveState(false);
                ((BaseActivity)mContext).exitFinish();

            }

            @Override
            public void failed() {
                // On failure only the loading view is hidden. Pending values and the dirty flag
                // stay, so the user can save again.
                dismissLoading();
            }
        });
    }

    private void checkSaveState(boolean isSave) {
        this.isSave = isSave;
        mToolbar.setChildEnable(isSave);
    }

    /**
     * Results from the nickname and avatar sub-screens come in here on the main thread. A value
     * equal to the stored one does not count as an edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KidsData data) {
        if (data.getRequestCode() == Key.EVENT_NICK_NAME && data.getNickName() != null) {
            mNickName.setDesText(data.getNickName());
            // Only the nickname field is reset when the text equals the stored nickname. The dirty
            // flag set by other edits stays as it is.
            picNickName = data.getNickName().equals(babyBean.getNickname()) ? null : data.getNickName();
            if (picNickName != null)
                checkSaveState(true);
        }
        // An avatar URL equal to the stored icon is ignored. The display, the pending URL and the
        // dirty flag are all left unchanged.
        if (data.getRequestCode() == Key.EVENT_AVATAR_URL && data.getPicUrl() != null &&
                !data.getPicUrl().equals(babyBean.getUserIcon())) {
            checkSaveState(true);
            picUrl = data.getPicUrl();
            Glide.with(KidsApplication.mApplication).load(picUrl)
                    .into(mImage_Avatar);
        }

    }

    @OnClick({R.id.kids_setting_layout_avatar, R.id.kids_setting_layout_nick_name, R.id.kids_setting_layout_born,
            R.id.kids_setting_layout_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kids_setting_layout_avatar:
                //设置头像
                AvatarSelectFragment fragment = new AvatarSelectFragment();
                Bundle bundle = new Bundle();
                // The avatar screen opens on the pending URL, or else on the stored icon. It gets
                // an empty string when neither exists.
                if (picUrl != null)
                    bundle.putString("avatar_url",picUrl);
                else {
                    String url = babyBean.getUserIcon();
                    if(url == null)
                        url = "";
                    bundle.putString("avatar_url",url);

                }
                fragment.setArguments(bundle);
                goToFragment(R.id.frame_kids_edit_container, fragment, 6661, TAG);
                break;
            case R.id.kids_setting_layout_nick_name:
                //设置昵称
                NickNameEditFragment nickNameEditFragment = new NickNameEditFragment();
                Bundle bundle1 = new Bundle();
                // Passes the text currently shown, which may be a pending nickname and not the
                // stored one.
                bundle1.putString("nick_name", mNickName.getmDesText());
                nickNameEditFragment.setArguments(bundle1);
                goToFragment(R.id.frame_kids_edit_container, nickNameEditFragment, 6661, TAG);
                break;
            case R.id.kids_setting_layout_born:
                //设置出生日期
                initBornPop();
                break;
            case R.id.kids_setting_layout_sex:
                //设置性别
                showSexPop();
                break;
        }
    }

    /**
     * Built once by initBornPop and reused on later opens.
     */
    private TimePickerView mTimePickerView;

    private void initBornPop() {
        if (mTimePickerView == null) {
            final Calendar start = Calendar.getInstance();
            final Calendar end = Calendar.getInstance();
            final Calendar current = Calendar.getInstance();
            int currentYear = end.get(Calendar.YEAR);
            int currentMonth = end.get(Calendar.MONTH);
            int currentDay = end.get(Calendar.DAY_OF_MONTH);
            // The selectable range runs from 100 years before today to 20 years after, and the
            // picker opens on today.
            start.set(currentYear - 100, currentMonth, currentDay);
            end.set(currentYear + 20, currentMonth, currentDay);
            current.set(currentYear, currentMonth, currentDay);
            mTimePickerView = new TimePickerView.Builder(mContext, (date, v) -> onBornDateSelected(date, v))
                    .setContentSize(18)
                    .setTextColorCenter(Color.GRAY)
                    .setLineSpacingMultiplier(2f)
                    .setDate(current)
                    .setRangDate(start, end)
                    .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                    .setLayoutRes(R.layout.pickerview_custom_born, v -> customBornLayout(v))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(0x33000000)
                    .setBackgroundId(0x66000000)
                    .build();
        }
        mTimePickerView.show();
    }

    final void onBornDateSelected(Date date, View v) {
        PLog.d(TAG, "date==" + date);
        // Sets the displayed text from DateFormatUtils, while the three pending parts below go
        // into the request.
        mBorn.setDesText(DateFormatUtils.getTime(date));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        picYear = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to store 1–12. For example, March gives MONTH
        // 2 and picMonth 3.
        picMonth = calendar.get(Calendar.MONTH) + 1;
        picDay = calendar.get(Calendar.DAY_OF_MONTH);
        checkSaveState(true);
    }

    /**
     * Wires the custom layout's finish and cancel buttons, which replace the picker's own buttons.
     */
    final void customBornLayout(View v) {
        final AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
        final AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
        tvSubmit.setOnClickListener(v1 -> onBornFinishClick(v1));
        ivCancel.setOnClickListener(v12 -> onBornCancelClick(v12));
    }

    final void onBornFinishClick(View v1) {
        // returnData sends the date on the wheels to onBornDateSelected. Cancel only dismisses, so
        // no edit is recorded.
        mTimePickerView.returnData();
        mTimePickerView.dismiss();
    }

    final void onBornCancelClick(View v12) {
        mTimePickerView.dismiss();
    }

    private void showSexPop() {
        if (mSexPickView == null) {
            List<String> options1Items = new ArrayList<>();
            options1Items.add("男");
            options1Items.add("女");
            // The options list is captured by the select callback, which maps the chosen index
            // back to its label.
            mSexPickView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> onSexOptionSelected(options1Items, options1, option2, options3, v))
                    .setLayoutRes(R.layout.options_custom_born, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
                            final AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
                            tvSubmit.setOnClickListener(v1 -> onSubmitClick(v1));
                            ivCancel.setOnClickListener(v12 -> onCancelClick(v12));
                        }

                        final void onSubmitClick(View v1) {
                            // As with the birth picker, only finish reports a selection, and
                            // cancel discards it.
                            mSexPickView.returnData();
                            mSexPickView.dismiss();
                        }

                        final void onCancelClick(View v12) {
                            mSexPickView.dismiss();
                        }
                    })
                    .setTitleSize(R.dimen.x46)
                    .setLineSpacingMultiplier(2.4f)
                    .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                    .setDividerColor(0x33000000)
                    .setBackgroundId(0x66000000)
                    .build();
            mSexPickView.setPicker(options1Items);
        }
        mSexPickView.show();
    }

    /**
     * The label goes into picSexName and the code into picSex, so both are sent. Index 0 gives
     * code 1 and index 1 gives code 2.
     */
    final void onSexOptionSelected(List options1Items, int options1, int options2, int options3, View v) {
        mSex.setDesText((String) options1Items.get(options1));
        picSexName = (String) options1Items.get(options1);
        if ((options1Items.get(options1)).equals("男"))
            picSex = 1;
        else if ((options1Items.get(options1)).equals("女"))
            picSex = 2;
        else
            picSex = 3;
        checkSaveState(true);
    }

    /**
     * The confirm button saves and the cancel button discards the edits and closes the screen.
     */
    private void initSaveDialog() {
        if (mDialog == null) {
            mDialog = new KidsCustomDialog.Builder(getContext())
                    .setMessage(getString(R.string.kids_save_dialog_choose))
                    .setConfirmListener(getString(R.string.kids_save_dialog_yes), (dialog, which) -> onSaveDialogConfirm(dialog, which))
                    .setCancelListener(getString(R.string.kids_save_dialog_no), (dialog, which) -> onSaveDialogCancel(dialog, which))
                    .build();
        }
        mDialog.show();
    }

    final void onSaveDialogConfirm(DialogInterface dialog, int which) {
        // The isShowing check makes a callback on a closed dialog do nothing. The dialog stays
        // open until the save succeeds.
        if (mDialog != null && mDialog.isShowing())
            updateBabyInfo();
    }

    final void onSaveDialogCancel(DialogInterface dialog, int which) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            ((BaseActivity) getActivity()).exitFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onBaseCreateView. That registration checks isRegistered
        // first, so building the view again does not register twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        // Follows the same rule as the toolbar back button. It returns true in every case, so the
        // host never handles the back press itself.
        if(!isSave)
            ((BaseActivity)getActivity()).exitFinish();
        else
            initSaveDialog();
        return true;
    }
}
