package com.elnenor.kidscamera.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.utils.AppToast;
import com.alibaba.fastjson.JSONObject;

/**
 * 忘记密码界面: 手机号收到的验证码校验通过后进入设置新密码界面
 */
public class ForgetPassWordActivity extends BaseActivity implements CallbackListener, TextWatcher, View.OnClickListener {
    private EditText mEt_id_forgetPassWordActivity;
    private EditText mEt_captcha_forgetPassWordActivity;
    private TextView mTv_getCaptcha_forgetPassWordActivity;
    private TextView mTv_next_forgetPassWordActivity;
    private String cellPhone;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgetpassword);
        LoginRegisteConfig.forgetPassWordActivity = this;
        mEt_id_forgetPassWordActivity = findViewById(R.id.et_id_forgetpasswordactivity);
        mEt_captcha_forgetPassWordActivity = findViewById(R.id.et_captcha_forgetpasswordactivity);
        mTv_getCaptcha_forgetPassWordActivity = findViewById(R.id.tv_getcaptcha_forgetpasswordactivity);
        mTv_next_forgetPassWordActivity = findViewById(R.id.tv_next_forgetpasswordactivity);
        findViewById(R.id.iv_back_forgetpasswordactivity).setOnClickListener(this);
        mTv_getCaptcha_forgetPassWordActivity.setOnClickListener(this);
        mTv_next_forgetPassWordActivity.setOnClickListener(this);
        mTv_next_forgetPassWordActivity.setClickable(false);
        mEt_id_forgetPassWordActivity.addTextChangedListener(this);
        mEt_captcha_forgetPassWordActivity.addTextChangedListener(this);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                mTv_getCaptcha_forgetPassWordActivity.setClickable(false);
                mTv_getCaptcha_forgetPassWordActivity.setText((l / 1000) + "s");
            }

            @Override
            public void onFinish() {
                mTv_getCaptcha_forgetPassWordActivity.setText("重新获取验证码");
                mTv_getCaptcha_forgetPassWordActivity.setClickable(true);
            }
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_forgetpasswordactivity:
                finish();
                break;
            case R.id.tv_getcaptcha_forgetpasswordactivity:
                cellPhone = mEt_id_forgetPassWordActivity.getText().toString();
                if (RegistActivity.isCellphone(cellPhone)) {
                    String param = RequestParam.sendSmsParam("86", cellPhone, LoginConstant.FLAG_FIND);
                    HttpRequest.getInstance().postRequest(LoginConstant.SEND_SMS_VERIFYCODE, param, this, "send");
                } else {
                    AppToast.getInstance().show("请输入正确的手机号码");
                }
                break;
            case R.id.tv_next_forgetpasswordactivity:
                cellPhone = mEt_id_forgetPassWordActivity.getText().toString();
                String param = RequestParam.checkSmsParam("86", cellPhone, mEt_captcha_forgetPassWordActivity.getText().toString(), LoginConstant.FLAG_FIND);
                showLoading();
                HttpRequest.getInstance().postRequest(LoginConstant.CHECK_SMS_VERIFYCODE, param, this, "check");
                break;
        }
    }

    @Override
    public void success(JSONObject json, String flag) {
        if ("send".equals(flag)) {
            mCountDownTimer.start();
        } else if ("check".equals(flag)) {
            dismissLoading();
            //验证码正确，带着手机号和验证码去设置新密码
            Intent intent = new Intent(this, NewPassWordActivity.class);
            intent.putExtra("cellPhone", cellPhone);
            intent.putExtra("authCode", mEt_captcha_forgetPassWordActivity.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    public void failure(int errorCode, String errorMessage, String flag) {
        dismissLoading();
        if (55512 == errorCode) {
            AppToast.getInstance().show("验证码有误");
        } else if (-2 == errorCode) {
            AppToast.getInstance().show("网络开小差了,稍后再试试吧");
        } else if ("send".equals(flag)) {
            AppToast.getInstance().show("发送失败，请稍后重试！");
        } else {
            AppToast.getInstance().show("验证失败");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean canNext = !mEt_id_forgetPassWordActivity.getText().toString().isEmpty()
                && !mEt_captcha_forgetPassWordActivity.getText().toString().isEmpty();
        mTv_next_forgetPassWordActivity.setClickable(canNext);
        mTv_next_forgetPassWordActivity.setBackgroundResource(canNext ? R.drawable.next_canclick_loginregist : R.drawable.next_noclick_loginregist);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownTimer.cancel();
        LoginRegisteConfig.forgetPassWordActivity = null;
    }
}
