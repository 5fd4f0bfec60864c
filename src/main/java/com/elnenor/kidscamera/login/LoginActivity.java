/*
 * Drives a login screen that takes a phone number and a password. Both input fields report edits
 * to onTextChanged, which keeps the login button's look and clickability, the empty-password
 * marker and the clear-account icon in step with what is typed. A click on the login button checks
 * the number with isCellphone and posts a login request with this activity as callback. On
 * success, the returned tokens are used for a second request for the user profile, which is merged
 * with those tokens and stored through LoginTask before all login-flow activities are closed. The
 * static LoginRegisteConfig.loginActivity points at this instance from creation until onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements CallbackListener, TextWatcher {
    @BindView(R.id.et_id_loginactivity)
    EditText mEt_id_loginactivity;  //账号输入框
    @BindView(R.id.iv_delete_loginactivity)
    ImageView mIv_delete_loginActivity; //删除账号
    @BindView(R.id.et_password_loginactivity)
    EditText mEt_password_loginactivity;    //密码输入框
    @BindView(R.id.tv_fuhao_loginactivity)
    TextView mTv_fuHao_loginActivity;   //错误隐藏文字
    @BindView(R.id.cb_cb_loginactivity)
    CheckBox mCb_cb_loginActivity;  //显示密码修改box
    @BindView(R.id.tv_login_loginactivity)
    TextView mTv_login_loginactivity;    //登录点击按钮
    @BindView(R.id.ll_falsehint_loginactivity)
    LinearLayout mLl_falseHint_loginActivity;   //错误提示
    @BindView(R.id.tv_secretlogin_loginactivity)
    TextView mTv_secretLogin_loginActivity; //快速登录点击文字
    @BindView(R.id.tv_forget_loginactivity)
    TextView mTv_forget_loginactivity;      //忘记密码点击
    @BindView(R.id.tv_regist_loginactivity)
    TextView mTv_regist_loginactivity;  //注册点击
    @BindView(R.id.iv_back_loginactivity)
    ImageView mIv_back_loginactivity;

    /**
     * Filled from the account field only when the login button is clicked, and read only in that
     * same branch.
     */
    private String cellPhone;   //取得的号码

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the @BindView fields can find their views;
        // initEvent relies on those fields being non-null.
        ButterKnife.bind(this);
        // Publishes this instance through a static field so other login-flow code can reach it;
        // onDestroy sets it back to null so the static reference does not keep a destroyed
        // activity.
        LoginRegisteConfig.loginActivity = this;
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        //显示密码事件的处理
        mCb_cb_loginActivity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // HideReturnsTransformationMethod shows the password as plain text, and
                    // PasswordTransformationMethod masks it.
                    mEt_password_loginactivity.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEt_password_loginactivity.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the current text after the display mode is
                // switched.
                mEt_password_loginactivity.setSelection(mEt_password_loginactivity.getText().length());
            }
        });
        //编辑框监听
        mEt_id_loginactivity.addTextChangedListener(this);
        mEt_password_loginactivity.addTextChangedListener(this);
    }


    /**
     * All clickable views share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({2131755461, 2131755459, 2131755460, 2131755462, 2131755467, 2131755468, 2131755465, 2131755466})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_loginactivity:
                // Closes every activity tracked by LoginRegisteConfig instead of only finishing
                // this one.
                LoginRegisteConfig.clearAllActivity();
                //返回
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P01_L1_F00");
                break;
            case R.id.iv_delete_loginactivity:
                //删除账号
                mEt_id_loginactivity.setText("");
                break;
            case R.id.tv_login_loginactivity:
                //登录点击
                cellPhone = mEt_id_loginactivity.getText().toString();
                // Example: "13812345678" passes, the error hint is hidden and the request is sent,
                // while "12812345678" fails because 128 is not an accepted prefix, so only the
                // hint is shown. The password is not checked here.
                if (isCellphone(cellPhone)) {
                    mLl_falseHint_loginActivity.setVisibility(View.GONE);
                    String loginParam = RequestParam.loginParam("86", cellPhone, mEt_password_loginactivity.getText().toString());
                    // The "login" tag is passed back to success and failure so success can pick
                    // out this response; the loading indicator shown next is dismissed in both
                    // callbacks.
                    HttpRequest.getInstance().postRequest(LoginConstant.LOGIN_URL, loginParam, this, "login");
                    showLoading();
                } else {
                    mLl_falseHint_loginActivity.setVisibility(View.VISIBLE);
                }
                // The click statistic is posted whether or not the number passed validation.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P01_L1_F03");
                break;
            case R.id.tv_secretlogin_loginactivity:
                //快速登录
                Intent intent = new Intent();
                intent.setClass(this, SecretLoginActivity.class);
                startActivity(intent);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P01_L1_F04");
                break;
            case R.id.tv_forget_loginactivity:
                //忘记密码
                intent = new Intent();
                intent.setClass(this, ForgetPassWordActivity.class);
                startActivity(intent);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P01_L1_F05");
                break;
            case R.id.tv_regist_loginactivity:
                //注册
                intent = new Intent();
                intent.setClass(this, RegistActivity.class);
                startActivity(intent);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P01_L1_F06");
                break;
        }
    }

    /**
     * 手机号码合法性验证
     */
    public static boolean isCellphone(String str) {
        // Matches exactly 11 digits: a known 3-digit prefix followed by 8 digits. "15[0-35-9]"
        // accepts 150–159 except 154. Because of ^…$ with matches(), surrounding spaces make the
        // number fail.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[579])|(15[0-35-9])|(16[0-9])|(17[0135678])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the first step of a two-step login. The response tagged "login" is parsed into token
     * data, and its user id and access token are used to request the user info. The loading
     * indicator stays up until that second request finishes or the first parse fails.
     */
    @Override
    public void success(JSONObject result, final String urlTag) {
        //访问接口成功后的回调
        if ("login".equals(urlTag)) {
            final Gson gson = new Gson();
            try {
                // A malformed response throws JsonSyntaxException, which is caught below and only
                // dismisses the loading indicator.
                final SecreatLoginBeen.DataBean userConfigBeen = gson.fromJson(result.toString(), SecreatLoginBeen.DataBean.class);
                String param = RequestParam.getUserInfoParam(userConfigBeen.getUserId(), userConfigBeen.getAccessToken());
                // The profile result is combined with the token and time values from the first
                // response before it is stored.
                HttpRequest.getInstance().postRequest(LoginConstant.GET_USER_INFO_URL, param, new CallbackListener() {
                    @Override
                    public void success(JSONObject jsonObject, String flag) {
                        dismissLoading();
                        PLog.i("获取用户信息", "json=" + jsonObject.toString());
                        KidsUserBean kidsUserBean = gson.fromJson(jsonObject.toString(), KidsUserBean.class);
                        kidsUserBean.setAccessToken(userConfigBeen.getAccessToken());
                        kidsUserBean.setRefreshToken(userConfigBeen.getRefreshToken());
                        kidsUserBean.setExpireTime(userConfigBeen.getExpireTime());
                        kidsUserBean.setAppId(userConfigBeen.getAppId());
                        kidsUserBean.setAddTime(userConfigBeen.getAddTime());
                        kidsUserBean.setUpdateTime(userConfigBeen.getUpdateTime());
                        PLog.i("获取用户信息", "kids=" + kidsUserBean.toString());
                        // The user info is stored before the login-flow activities are cleared, so
                        // it is already available once the flow closes.
                        LoginTask.getInstance().setAllUserInfo(kidsUserBean);
                        //清空全部activity
                        LoginRegisteConfig.clearAllActivity();
                    }

                    @Override
                    public void failure(int errorCode, String errorMsg, String flag) {
                        PLog.i("登录失败信息", "登录失败信息=" + errorMsg + "\n" + errorCode);
                        AppToast.getInstance().show("登录失败");
                        dismissLoading();
                    }
                }, null);
            } catch (JsonSyntaxException e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps server error codes to toast messages. Example: 55005 shows the wrong-password text,
     * 55511 and 50009 share the system-error text, and any code not listed only dismisses the
     * loading indicator.
     */
    @Override
    public void failure(int errorCode, String errorMsg, String flag) {
        dismissLoading();
        if (55003 == errorCode) {
            AppToast.getInstance().show("用户不存在");
        } else if (55005 == errorCode) {
            AppToast.getInstance().show("输入密码错误,请重新输入");
        } else if (50099 == errorCode) {
            AppToast.getInstance().show("网络异常,请稍后再试");
        } else if (55511 == errorCode || 50009 == errorCode) {
            AppToast.getInstance().show("嘤嘤嘤，系统出错了");
        } else if (50217 == errorCode) {
            AppToast.getInstance().show("手机号格式错误");
        }
        // Checked separately from the chain above; -2 matches none of those codes, so at most one
        // toast appears per failure.
        if (-2 == errorCode) {
            AppToast.getInstance().show("网络开小差了,稍后再试试吧");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //文本框监听
        if (mEt_id_loginactivity.getText().toString().length() == 11 && mEt_password_loginactivity.getText().toString().length() >= 8) {
            mTv_login_loginactivity.setClickable(true);
            mTv_login_loginactivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
        } else {
            mTv_login_loginactivity.setClickable(false);
            mTv_login_loginactivity.setBackgroundResource(R.drawable.next_noclick_loginregist);
        }
        // The marker stays visible while the password field is empty.
        if (mEt_password_loginactivity.getText().toString().isEmpty()) {
            mTv_fuHao_loginActivity.setVisibility(View.VISIBLE);
        } else {
            mTv_fuHao_loginActivity.setVisibility(View.GONE);
        }
        // Clicking the delete icon empties the account field, which calls back into this method
        // and hides the icon again.
        if (!mEt_id_loginactivity.getText().toString().isEmpty()) {
            mIv_delete_loginActivity.setVisibility(View.VISIBLE);
        } else {
            mIv_delete_loginActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginRegisteConfig.loginActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, so returning from the quick-login, forgot-password or register
        // screens records the view again.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P01_L1");

    }
}
