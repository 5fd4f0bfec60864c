/*
 * Lets a user set a new password after phone verification: the phone number and code arrive in the
 * launching Intent, the typed password is posted to the reset endpoint, and this activity is the
 * callback for that request. The finish button becomes clickable only while the field is
 * non-empty, and a password shorter than 8 characters is rejected before any request is sent. On a
 * successful reset, a logged-in user's profile is refetched with the returned token and stored,
 * then every login/registration screen is closed through the shared LoginRegisteConfig registry.
 * Otherwise the activity just exits.
 */
package com.elnenor.kidscamera.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.bean.SecreatLoginBeen;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * 设置新密码界面
 */

public class NewPassWordActivity extends BaseActivity implements CallbackListener, TextWatcher {

    @BindView(R.id.iv_back_newpasswordactivity)
    ImageView mIv_back_newPassWordActivity;
    @BindView(R.id.et_newpassword_newpasswordactivity)
    EditText mEt_newPassWord_newPassWordActivity;
    @BindView(R.id.cb_cb_newpasswordactivity)
    CheckBox mCb_cb_newPassWordActivity;
    @BindView(R.id.tv_finish_newpasswordactivity)
    AlphaTextView mTv_finish_newPassWordActivity;
    /**
     * Verification code from the previous screen; sent unchanged with the new password in the
     * reset request.
     */
    private String authCode;
    /**
     * Phone number from the previous screen; it is null if the launching Intent did not supply the
     * extra.
     */
    private String cellPhone;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_newpassword);
        ButterKnife.bind(this);
        // Comes after ButterKnife.bind because attaching the click listener makes the view
        // clickable; setting it here keeps the button disabled until onTextChanged sees some text.
        mTv_finish_newPassWordActivity.setClickable(false);
        // Registering this instance lets LoginRegisteConfig.clearAllActivity close it along with
        // the other login screens; onDestroy clears the reference.
        LoginRegisteConfig.newPassWordActivity = this;//设置该界面的静态变量，以便关闭登陆注册相关界面

        //获取上一界面传入的手机号和验证码
        Intent intent = getIntent();
        cellPhone = intent.getStringExtra("cellPhone");
        authCode = intent.getStringExtra("authCode");
        initEvent();
    }

    private void initEvent() {
        mEt_newPassWord_newPassWordActivity.addTextChangedListener(this);
        mCb_cb_newPassWordActivity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                //当checkbox选中，将密码明文显示出来
                if (isChecked) {
                    // Shows the characters as typed while the box is checked; the unchecked branch
                    // masks them again.
                    mEt_newPassWord_newPassWordActivity.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //反之隐藏密码
                    mEt_newPassWord_newPassWordActivity.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //让光标跟在输入内容后面 防止选中checkBox之后光标跑到最前面
                mEt_newPassWord_newPassWordActivity.setSelection(mEt_newPassWord_newPassWordActivity.getText().length());
            }
        });
    }

    @OnClick({R.id.iv_back_newpasswordactivity, R.id.tv_finish_newpasswordactivity, R.id.iv_pic_newpasswordactivity})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_newpasswordactivity:
                finish();
                break;
            case R.id.tv_finish_newpasswordactivity:
                //判断用户输入的密码是否不合法
                if (mEt_newPassWord_newPassWordActivity.getText().toString().length() < 8) {
                    AppToast.getInstance().show("密码不少于8位");
                } else {
                    //用户输入密码符合标准，开始修改密码
                    String s = RequestParam.resetPwdParam("86", cellPhone, authCode, mEt_newPassWord_newPassWordActivity.getText().toString());
                    // The loading indicator stays up across the reset call and, for a logged-in
                    // user, the follow-up user-info call; each final branch of the callbacks
                    // dismisses it.
                    showLoading();
                    // Passes this activity as the listener, so the result arrives in success or
                    // failure below.
                    HttpRequest.getInstance().postRequest(LoginConstant.FORGET_PWD_URL, s, this, "resetPwdPwdRequest");
                }
                // The click event is reported on every press of finish, whether or not the
                // password passed the length check.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P08_L1_F01");
                break;
        }
    }

    @Override
    public void success(JSONObject json, String flag) {
        AppToast.getInstance().show("密码修改成功");
        Gson gson = new Gson();
        // Reads the token fields straight from the top level of the response into the nested
        // DataBean type.
        final SecreatLoginBeen.DataBean dataBean = gson.fromJson(json.toString(), SecreatLoginBeen.DataBean.class);
        UserBean userBean = UserManager.getInstance().getCurrentUserBean();
        // Only a user who is already logged in gets their stored profile refreshed; otherwise the
        // reset alone is enough and the screen exits.
        if (userBean != null && UserManager.getInstance().isLogin()) {
            // Fetches the profile with the user id and access token returned by the reset, not
            // with the previously stored token.
            String s = RequestParam.getUserInfoParam(dataBean.getUserId(), dataBean.getAccessToken());
            HttpRequest.getInstance().postRequest(LoginConstant.GET_USER_INFO_URL, s, new CallbackListener() {
                @Override
                public void success(JSONObject json, String flag) {
                    dismissLoading();
                    PLog.i("获取用户信息", "json=" + json.toString());
                    // Reuses the outer Gson instance, which the anonymous callback can capture
                    // because it is never reassigned.
                    KidsUserBean kidsUserBean = gson.fromJson(json.toString(), KidsUserBean.class);
                    //把登陆时的token等信息和获取到的用户信息组合
                    kidsUserBean.setAccessToken(dataBean.getAccessToken());
                    kidsUserBean.setRefreshToken(dataBean.getRefreshToken());
                    kidsUserBean.setExpireTime(dataBean.getExpireTime());
                    kidsUserBean.setAppId(dataBean.getAppId());
                    kidsUserBean.setAddTime(dataBean.getAddTime());
                    kidsUserBean.setUpdateTime(dataBean.getUpdateTime());
                    // The merged bean now carries both the profile and the new token data from the
                    // reset response.
                    LoginTask.getInstance().setNewUserInfo(kidsUserBean);
                    LoginRegisteConfig.clearAllActivity();//登陆成功，关闭所有登陆注册相关界面
                }

                @Override
                public void failure(int errorCode, String errorMessage, String flag) {
                    dismissLoading();
                    //获取用户信息失败，关闭所有登陆，注册相关界面
                    AppToast.getInstance().show("获取用户信息失败，请使用新密码重新登录");
                    // The stored session is marked logged out, so the user must sign in again with
                    // the new password.
                    UserManager.getInstance().setLogin(false);
                    LoginRegisteConfig.clearAllActivity();
                }
            }, null);
        } else {
            dismissLoading();
            exitFinish();
        }

    }

    /**
     * Error codes not listed here only dismiss the loading indicator and show no message.
     */
    @Override
    public void failure(int errorCode, String errorMessage, String flag) {
        dismissLoading();
        if (55025 == errorCode) {
            AppToast.getInstance().show("新的密码格式错误");
        }
        if (55026 == errorCode) {
            AppToast.getInstance().show("操作失败");
        }
        // Two codes share one message; the same applies to the pair below.
        if (50202 == errorCode || 50203 == errorCode) {
            AppToast.getInstance().show("修改失败");
        }
        if (55951 == errorCode || 55952 == errorCode) {
            AppToast.getInstance().show("嘤嘤嘤，系统出错了");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field itself rather than the callback argument; either way, only an empty
        // field disables the button.
        if (mEt_newPassWord_newPassWordActivity.getText().toString().isEmpty()) {
            mTv_finish_newPassWordActivity.setClickable(false);
            mTv_finish_newPassWordActivity.setBackgroundResource(R.drawable.next_noclick_loginregist);
        } else {
            mTv_finish_newPassWordActivity.setClickable(true);
            mTv_finish_newPassWordActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
            // Restores full opacity when the button is enabled; the empty branch leaves alpha
            // unchanged.
            mTv_finish_newPassWordActivity.setAlpha(1.0f);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the registry does not keep a destroyed activity alive.
        LoginRegisteConfig.newPassWordActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view each time the activity resumes, including on return from another
        // screen.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P08_L1");
    }
}
