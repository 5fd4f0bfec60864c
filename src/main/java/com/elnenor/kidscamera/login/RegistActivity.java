/*
 * Runs the phone-number registration screen: the user asks for an SMS code, types the code and a
 * password, then submits. The code request and the registration both go through HttpRequest with
 * this activity as CallbackListener, and the results are told apart by the tag strings "send" and
 * "register". A successful registration starts a user-info request. Its result is merged with the
 * tokens from the registration reply, stored through LoginTask, and then used for a family-join
 * request that either clears the login screens or opens FamilyMemberActivity. Text watchers on the
 * three inputs keep the next button enabled only while the form is complete, and a 60-second timer
 * locks the code button after each send.
 */
package com.elnenor.kidscamera.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.utils.SoftKeyBoardListener;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.UserAgreementActivity;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.bean.RegistConfigBeen;
import com.elnenor.kidscamera.login.bean.UserAgreement;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 注册
 */

public class RegistActivity extends BaseActivity implements CallbackListener,TextWatcher {

    @BindView(R.id.iv_back_registactivity) ImageView mIv_back_registActivity;
    @BindView(R.id.rl_tranlate_registactivity) RelativeLayout mRl_tranlate_registActivity;
    @BindView(R.id.iv_delete_registactivity) ImageView mIv_delete_registActivity;
    @BindView(R.id.et_id_registactivity) EditText mEt_id_registActivity;
    @BindView(R.id.et_captcha_registactivity) EditText mEt_captcha_registActivity;
    @BindView(R.id.ll_getcaptcha_registactivity) LinearLayout mLl_getCaptcha_registActivity;
    @BindView(R.id.et_password_registactivity) EditText mEt_password_registActivity;
    @BindView(R.id.tv_getcaptcha_registactivity) TextView mTv_getCaptcha_registActivity;//获取验证码
    @BindView(R.id.tv_fuhao_registactivity) TextView mTv_fuHao_registActivity;
    @BindView(R.id.ll_falsehint_registactivity) LinearLayout mLl_falseHint_registActivity;//失败原因提示
    @BindView(R.id.cb_cb_registactivity) CheckBox mCb_cb_registActivity;
    @BindView(R.id.tv_next_registactivity) TextView mTv_next_registActivity;
    @BindView(R.id.tv_useragreement_registactivity) TextView mTv_userAgreement_registActivity;//用户协议链接
    /**
     * Phone number captured when a code is requested; registration later sends this value rather
     * than re-reading the input field.
     */
    private String cellPhone;
    /**
     * Created once in onBaseCreate and restarted on every successful code send.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Filled from the user-info reply; justUserAddFamily stores it again on a successful join.
     */
    private KidsUserBean kidsUserBean;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // Static handle that LoginRegisteConfig can use to close this screen; onDestroy nulls it
        // so the field does not keep a destroyed activity.
        LoginRegisteConfig.registActivity = this;
        // 60,000 ms total with a tick every 1,000 ms, giving the roughly 60-second lock on the
        // code button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        // Must follow ButterKnife.bind, because installing the @OnClick listener marks the view
        // clickable; the button stays disabled until onTextChanged finds a complete form.
        mTv_next_registActivity.setClickable(false);
        initEvent();
    }

    private void initEvent(){
        // All three inputs share one watcher, so any edit re-evaluates the whole form in
        // onTextChanged.
        mEt_password_registActivity.addTextChangedListener(this);
        mEt_captcha_registActivity.addTextChangedListener(this);
        mEt_id_registActivity.addTextChangedListener(this);
        mCb_cb_registActivity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (b) {
                    mEt_password_registActivity.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEt_password_registActivity.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation resets the cursor, so it is moved back to the end of
                // the text.
                mEt_password_registActivity.setSelection(mEt_password_registActivity.getText().length());
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Lifts the form container by the x120 dimension so the inputs stay above the soft
                // keyboard; keyBoardHide puts it back at zero.
                mRl_tranlate_registActivity.setTranslationY(0 - getResources().getDimension(R.dimen.x120));
            }

            @Override
            public void keyBoardHide(int height) {
                mRl_tranlate_registActivity.setTranslationY(0);
            }
        });
    }



    @OnClick({R.id.iv_back_registactivity, R.id.iv_delete_registactivity, R.id.tv_getcaptcha_registactivity, R.id.tv_next_registactivity,R.id.tv_useragreement_registactivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_registactivity:
                finish();
                break;
            case R.id.iv_delete_registactivity:
                mEt_id_registActivity.setText("");
                break;
            case R.id.tv_getcaptcha_registactivity:
                // Saved here so the registration step uses the same number the code was sent to.
                cellPhone = mEt_id_registActivity.getText().toString();
                if (isCellphone(cellPhone)) {
                    // Only a number that passes isCellphone is sent; the reply comes back to
                    // success or failure with the tag "send".
                    String getCaptcha = RequestParam.sendSmsParam("86", cellPhone, "register");
                    HttpRequest.getInstance().postRequest(LoginConstant.SEND_SMS_VERIFYCODE, getCaptcha, this, "send");
                }else {
                    mLl_falseHint_registActivity.setVisibility(View.VISIBLE);
                    AppToast.getInstance().show("请输入正确的手机号码");
                }
                // The click statistic is posted whether or not the number was valid.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P03_L1_F00");
                break;
            case R.id.tv_next_registactivity:
                // Relies on cellPhone from the earlier code request, so the code must be requested
                // before this button is pressed; the reply arrives tagged "register".
                String registparam = RequestParam.registerParam("86", cellPhone, mEt_password_registActivity.getText().toString(), mEt_captcha_registActivity.getText().toString());
                showLoading();
                HttpRequest.getInstance().postRequest(LoginConstant.REGISTER_URL, registparam, this, "register");
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P03_L1_F03");
                break;
            case R.id.tv_useragreement_registactivity:
                getUserAgreement();

                break;
            default:
                break;
        }
    }

    /**
     * Builds a signed request for the agreement text and, on HTTP 200, opens UserAgreementActivity
     * with the returned data under the extra "user_agreement".
     */
    private void getUserAgreement(){
        long time = System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();
        params.put("appName", "kids_camera_android");
        params.put("version", Key.VERSION);
        params.put("osType", "android");
        params.put("isEnc", "0");
        params.put("ctime", time + "");
        // The signature is computed over the same five values that go into the JSON below, so both
        // must stay in step.
        String md5str = UrlEncryption.getUrl(params);

        JSONObject jsonfinal = new JSONObject();
        try {
            jsonfinal.put("appName", "kids_camera_android");
            jsonfinal.put("version", Key.VERSION);
            jsonfinal.put("osType", "android");
            jsonfinal.put("isEnc", "0");
            // Uses the same timestamp as the signed map, which is required for the signature to
            // match; here it is a number, while in the map it is a string.
            jsonfinal.put("ctime", time);
            jsonfinal.put("sign", md5str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new LoginNetHelper(RetrofitHelper.Status.BUSINESS).getUserAgreement(String.valueOf(jsonfinal), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // Non-200 responses only reach the log line below; parsing errors are caught and
                // printed, and no screen opens.
                if (response.code() == 200) {
                    try {
                        UserAgreement userAgreement = gson.fromJson(response.body().toString(), UserAgreement.class);
                        String data = userAgreement.getData();
                        Intent re = new Intent();
                        re.putExtra("user_agreement",data);
                        re.setClass(RegistActivity.this, UserAgreementActivity.class);
                        startActivity(re);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                PLog.i("xx","response.code()"+response.code());

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                PLog.i("xx","ssss"+t.toString());
                // Throwable.toString gives the class name, ": " and the message, so only an error
                // whose message is exactly 网络异常 shows the toast.
                if (TextUtils.equals(t.toString(),"java.lang.Throwable: 网络异常")){
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }

            }
        });
    }

    @Override
    public void success(com.alibaba.fastjson.JSONObject object, String url) {
        if ("send".equals(url)) {
            //获取验证码成功
            myCountDownTimer.start();
            // With the timer running, the error hint is hidden and the code button is restyled in
            // grey until onFinish restores it.
            mLl_falseHint_registActivity.setVisibility(View.GONE);
            mLl_getCaptcha_registActivity.setBackgroundResource(R.drawable.edit_bg_loginregist);
            mTv_getCaptcha_registActivity.setTextColor(Color.parseColor("#b2b2b2"));
            mTv_getCaptcha_registActivity.setBackgroundColor(Color.TRANSPARENT);//获取验证码
        } else if ("register".equals(url)) {
            //注册成功
            dismissLoading();
            Gson gson = new Gson();
            try {
                // The registration reply carries the access info whose userId and token are needed
                // to fetch the full user profile.
                final RegistConfigBeen registConfigBeen = gson.fromJson(object.toString(), RegistConfigBeen.class);
                RegistConfigBeen.AccessInfoBean accessInfo = registConfigBeen.getAccessInfo();
                String getuserinfoParam = RequestParam.getUserInfoParam(accessInfo.getUserId(), accessInfo.getAccessToken());
                final RegistConfigBeen.AccessInfoBean finalAccessInfo = accessInfo;
                // Second request in the chain; its result lands in the anonymous listener, not in
                // this activity's success method.
                HttpRequest.getInstance().postRequest(LoginConstant.GET_USER_INFO_URL, getuserinfoParam, new CallbackListener() {
                    @Override
                    public void success(com.alibaba.fastjson.JSONObject object, String url) {
                        // The profile reply has no tokens, so they are copied from the
                        // registration reply before the bean is stored.
                        kidsUserBean = gson.fromJson(object.toString(), KidsUserBean.class);
                        kidsUserBean.setAccessToken(finalAccessInfo.getAccessToken());
                        kidsUserBean.setRefreshToken(finalAccessInfo.getRefreshToken());
                        kidsUserBean.setExpireTime(finalAccessInfo.getExpireTime());
                        kidsUserBean.setAppId(finalAccessInfo.getAppId());
                        kidsUserBean.setAddTime(finalAccessInfo.getAddTime());
                        kidsUserBean.setUpdateTime(finalAccessInfo.getUpdateTime());
                        LoginTask.getInstance().setAllUserInfo(kidsUserBean);
                        // Third step: the stored mobile and userId are used to try joining a
                        // family.
                        justUserAddFamily(kidsUserBean.getMobile(),kidsUserBean.getUserId());
                    }

                    @Override
                    public void failure(int errorCode, String errorMsg, String requestUrl) {
                        AppToast.getInstance().show("获取用户信息失败");
                        dismissLoading();
                    }
                }, null);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                dismissLoading();
            }
        }
    }

    /**
     * 注册成功后尝试将用户加入家庭，失败则进入家庭成员页
     */
    private void justUserAddFamily(String cellPhone,long userid){
        // MyComparator fixes the key order of the parameters before they are serialised and signed
        // with the token.
        TreeMap<String, Object> params = new TreeMap<String, Object>(new MyComparator());
        params.put("userId", userid);
        params.put("phone", cellPhone);//手机号
        com.alibaba.fastjson.JSONObject paraJson = new com.alibaba.fastjson.JSONObject(params);
        String queryWithToken = RequestParams.requestWithFastJsonToken(paraJson);
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postJustUserAddFamily(queryWithToken, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                dismissLoading();
                String body = response.body();
                // A join counts as successful only with HTTP 200, a non-null body, and both
                // "success" and "data" true in the JSON.
                if (response.code() == 200 && body != null){
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (jsonObject.getBoolean("success") && jsonObject.getBoolean("data")) {
                            //加入成功
                            LoginTask.getInstance().setAllUserInfo(kidsUserBean);
                            // After a successful join, every login screen registered in
                            // LoginRegisteConfig is closed.
                            LoginRegisteConfig.clearAllActivity();
                        }else {
                            //加入失败
                            FamilyMemberActivity.createActivity(RegistActivity.this,true);
                            // Any failed join, whether refused, non-200, or a network error, opens
                            // the family member page and leaves this screen.
                            exitFinish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // getBoolean throws JSONException when a key is missing or not a boolean;
                        // in that case only the toast is shown and the screen stays open.
                        AppToast.getInstance().show("服务器异常，请使用新账号重新登录");

                    }
                }else {
                    //加入失败
                    FamilyMemberActivity.createActivity(RegistActivity.this,true);
                    exitFinish();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dismissLoading();
                //加入失败
                FamilyMemberActivity.createActivity(RegistActivity.this,true);
                exitFinish();
            }
        });
    }

    @Override
    public void failure(int errorCode, String errorMsg, String failureStr) {
        // Shared failure handler for the code request and registration; each known error code
        // shows its own toast.
        dismissLoading();
        if (55512 == errorCode) {
            AppToast.getInstance().show("验证码有误");
        }

        if (55033 == errorCode) {
            AppToast.getInstance().show("手机号已注册");
        }

        if (55503 == errorCode) {
            AppToast.getInstance().show("验证码发送次数超过上限");
        }

        if (55507 == errorCode) {
            AppToast.getInstance().show("验证码发送已达上限");
        }

        if (55010 == errorCode) {
            AppToast.getInstance().show("注册失败");
        }

        if (55504 == errorCode) {
            AppToast.getInstance().show(errorMsg);
        }

        if (55506 == errorCode) {
            AppToast.getInstance().show("发送失败，请稍后重试！");
        }

        // This test is an if/else with the -2 check, so the network message shows only when
        // errorCode is not 55507.
        if (55507 == errorCode) {
            AppToast.getInstance().show("嘤嘤嘤，系统出错了");
        } else if (-2 == errorCode) {
            AppToast.getInstance().show("网络开小差了,稍后再试试吧");
        }
    }

    /**
     * Counts the lock on the code button down; ticks show the remaining seconds, and finishing
     * re-enables the button.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            mTv_getCaptcha_registActivity.setClickable(false);
            // Integer division: 59,400 ms remaining shows as "59s".
            mTv_getCaptcha_registActivity.setText((l / 1000)  + "s");
        }

        @Override
        public void onFinish() {
            // Restores the white text and the button background that success replaced, and makes
            // the button clickable again.
            mTv_getCaptcha_registActivity.setText("重新获取验证码");
            mTv_getCaptcha_registActivity.setTextColor(Color.WHITE);
            mTv_getCaptcha_registActivity.setBackgroundResource(R.drawable.shape_rigist_get_code);
            mLl_getCaptcha_registActivity.setBackgroundResource(R.drawable.edit_bg_loginregist);
            mTv_getCaptcha_registActivity.setClickable(true);
        }
    }

    //判断手机号输入
    public static boolean isCellphone(String str) {
        // Accepts exactly 11 digits: a three-digit prefix from the allowed list plus 8 more, so
        // "13812345678" matches, while "12812345678" and any 10- or 12-digit input do not.
        Pattern pattern1 = Pattern.compile("^((13[0-9])|(14[579])|(15[0-35-9])|(16[0-9])|(17[0135678])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher isNum = pattern1.matcher(str);
        return isNum.matches();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Next is enabled only when the phone and code fields are non-empty and the password has
        // at least 8 characters; for example, 7 characters keeps it disabled.
        if (mEt_id_registActivity.getText().toString().isEmpty() || mEt_captcha_registActivity.getText().toString().isEmpty()
                || mEt_password_registActivity.getText().toString().length() < 8) {
            mTv_next_registActivity.setBackgroundResource(R.drawable.next_noclick_loginregist);
            mTv_next_registActivity.setClickable(false);
        } else {
            mTv_next_registActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
            mTv_next_registActivity.setClickable(true);
        }

        //密码框是否输入了字符
        if (mEt_password_registActivity.getText().toString().isEmpty()) {
            // The marker view is shown only while the password field is empty.
            mTv_fuHao_registActivity.setVisibility(View.VISIBLE);
        } else {
            mTv_fuHao_registActivity.setVisibility(View.GONE);
        }

        //账号框是否输入了字符
        if (mEt_id_registActivity.getText().toString().isEmpty()) {
            // The clear button for the phone field is visible only when there is text to clear.
            mIv_delete_registActivity.setVisibility(View.GONE);
        } else {
            mIv_delete_registActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the static reference set in onBaseCreate.
        LoginRegisteConfig.registActivity = null;
    }

    @Override protected void onResume() {
        super.onResume();
        // Posted on every resume, so returning to this screen from another counts as a new view.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P03_L1");
    }
}
