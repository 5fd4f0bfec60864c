/*
 * Logs a child account in from a phone number plus the answers to two security questions. When the
 * phone field reaches 11 characters, getQuestion fetches the two questions, their answer types and
 * ids, fills the question labels, and picks either a typed EditText or a tappable label for each
 * answer. The activity itself watches all four answer views and enables the login button once both
 * answers in use are non-empty. Tapping login runs secretLogin, which posts the encrypted phone
 * and both answers, then requests the user profile with the returned token and passes the merged
 * data to LoginTask. The fields type1, type2, id1 and id2 written by getQuestion are read by the
 * click handler, the watcher and secretLogin, so a question response must arrive before answers or
 * login mean anything.
 */
package com.elnenor.kidscamera.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.adapter.GetQuestionAdapter;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.bean.QuestionBean;
import com.elnenor.kidscamera.login.bean.SecreatLoginBeen;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.login.loginnethelper.SecretLoginParams;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.utils.AES;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the shared TextWatcher for both answer EditTexts and both answer labels, so typing, a
 * list pick or a date pick all rerun the same enabling check.
 */
public class SecretLoginActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.iv_back_secretloginactivity)
    ImageView mIv_back_secretLoginActivity;
    @BindView(R.id.tv_login_secretloginactivity)
    AlphaTextView mTv_login_secretLoginActivity;
    @BindView(R.id.rl_rl_secretloginactivity)
    RelativeLayout mRl_rl_secretLoginActivity;
    @BindView(R.id.ll_name_secretloginactivity)
    LinearLayout mLl_name_secretLoginActivity;
    @BindView(R.id.tv_babyname_secretloginactivity)
    TextView mTv_babyName_secretLoginActivity;
    @BindView(R.id.tv_q1_secretloginactivity)
    TextView mTv_q1_secretLoginActivity;
    @BindView(R.id.tv_q2_secretloginactivity)
    TextView mTv_q2_secretLoginActivity;
    @BindView(R.id.ll_question_secretloginactivity)
    LinearLayout mLl_question_secretLoginActivity;
    @BindView(R.id.tv_aaa_secretloginactivity)
    TextView mTv_aaa_secretLoginActivity;
    @BindView(R.id.et_phone_secretloginactivity)
    EditText mEt_phone_secretLoginActivity;
    @BindView(R.id.et_a1_secretloginactivity)
    EditText mEt_a1_secretLoginActivity;
    @BindView(R.id.et_a2_secretloginactivity)
    EditText mEt_a2_secretLoginActivity;
    @BindView(R.id.tv_a1_secretloginactivity)
    TextView mTv_a1_secretLoginActivity;
    @BindView(R.id.tv_a2_secretloginactivity)
    TextView mTv_a2_secretLoginActivity;
    /**
     * Built lazily on the first list-type answer tap and reused afterwards; selectPop gives it a
     * new adapter each time it is shown.
     */
    private CustomPopupWindow selectPop = null;
    /**
     * Built once in initTimePop and shared by both date-type answers; flag tells its select
     * callback which label to fill.
     */
    private TimePickerView mTimePickerView;
    /**
     * Last question response; selectPop reads the option lists from it, so it must be set before a
     * list-type label is tapped.
     */
    private QuestionBean questionBean;
    private String question1;
    /**
     * Answer kind per question, set by getQuestion: 1 is typed into an EditText, 2 is picked from
     * a list popup, 3 is picked with the date picker; any other value, including the initial 0,
     * makes secretLogin send an empty answer.
     */
    private int type1;
    private int type2;
    private String question2;
    /**
     * Question ids sent back next to each answer in secretLogin.
     */
    private int id1;
    private int id2;
    /**
     * Set to 1 or 2 just before the date picker opens; while it is still 0, a picked date is
     * written to neither label.
     */
    private int flag;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_secretlogin);
        ButterKnife.bind(this);
        // Registers this screen so LoginRegisteConfig.clearAllActivity can close it after a
        // successful login; onDestroy clears the reference.
        LoginRegisteConfig.secretLoginActivity = this;
        // Login starts disabled; only the watcher in onTextChanged makes it clickable.
        mTv_login_secretLoginActivity.setClickable(false);
        // The date picker is built here, before any listener can open it from a date-type label
        // tap.
        initData();
        initEvent();
    }

    private void initData() {
        initTimePop();
    }

    private void initEvent() {
        mEt_phone_secretLoginActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change that leaves exactly 11 characters, such as typing the 11th
                // digit or replacing a digit inside a full number, so the questions can be
                // requested more than once for one entry; the length is counted without trimming.
                if (mEt_phone_secretLoginActivity.getText().toString().length() == 11) {//手机号合法
                    //请求网络
                    getQuestion(mEt_phone_secretLoginActivity.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Labels change through setText from the list adapter or the date picker, and setText also
        // notifies TextView watchers, so these registrations cover picks as well as typing.
        mEt_a1_secretLoginActivity.addTextChangedListener(this);
        mEt_a2_secretLoginActivity.addTextChangedListener(this);
        mTv_a1_secretLoginActivity.addTextChangedListener(this);
        mTv_a2_secretLoginActivity.addTextChangedListener(this);

    }

    @OnClick({R.id.iv_back_secretloginactivity, R.id.tv_a1_secretloginactivity, R.id.tv_a2_secretloginactivity, R.id.tv_login_secretloginactivity})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back_secretloginactivity:
                finish();
                break;
            case R.id.tv_a1_secretloginactivity:
                // Type 1 answers are typed into the EditText that getQuestion shows in place of
                // this label, so a tap here does nothing.
                if (type1 == 1) {

                } else if (type1 == 2) {
                    // Index 0 selects the first question's option list in questionBean.
                    selectPop(0);
                } else if (type1 == 3) {
                    flag = 1;
                    mTimePickerView.show();
                }
                break;
            case R.id.tv_a2_secretloginactivity:
                if (type2 == 1) {

                } else if (type2 == 2) {
                    selectPop(1);
                } else if (type2 == 3) {
                    // Marks the second label as the target before the shared picker opens.
                    flag = 2;
                    mTimePickerView.show();
                }
                break;
            case R.id.tv_login_secretloginactivity:
                // Loading is shown before the request; every response path in secretLogin,
                // including onError and the catch block, dismisses it.
                showLoading();
                secretLogin();
                // The click statistic is posted after the request has been started.
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P02_L1_F01");
                break;
        }
    }

    private void selectPop(int position) {
        // Options for the tapped question, taken from loginParams at the same index as the label
        // (0 or 1).
        List<String> selects = questionBean.getData().getLoginParams().get(position).getSelects();
        if (null == selectPop) {
            selectPop = new CustomPopupWindow.Builder(SecretLoginActivity.this)
                    .setContentView(R.layout.pop_getquestion_secretlogin)
                    .setOutSideCancel(true)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // The layout manager and a fresh adapter are set on every call, so the reused popup always
        // lists the options of the question just tapped; the adapter gets the popup, the matching
        // answer label and the index.
        RecyclerView mRv_getQuestion_pop = (RecyclerView) selectPop.getItemView(R.id.rv_getquestion_pop);
        mRv_getQuestion_pop.setLayoutManager(new LinearLayoutManager(this));
        if (position == 0) {
            GetQuestionAdapter getQuestionAdapter = new GetQuestionAdapter(this, selects, selectPop, mTv_a1_secretLoginActivity, 0);
            mRv_getQuestion_pop.setAdapter(getQuestionAdapter);
        } else if (position==1) {
            GetQuestionAdapter getQuestionAdapter = new GetQuestionAdapter(this, selects, selectPop, mTv_a2_secretLoginActivity, 1);
            mRv_getQuestion_pop.setAdapter(getQuestionAdapter);
        }
        // Shown anchored to the bottom of the root layout, using the bottom_pop animation set in
        // the builder.
        selectPop.showAtLocation(mRl_rl_secretLoginActivity, Gravity.BOTTOM, 0, 0);
    }

    private void secretLogin() {
        // Both answers default to an empty string, which is what gets sent when a type is not 1, 2
        // or 3.
        String answer1 = "";
        String answer2 = "";
        if (type1 == 1) {
            answer1 = mEt_a1_secretLoginActivity.getText().toString();
        } else if (type1 == 3) {
            // Date answers lose their hyphens; a label reading 2015-06-01 is sent as 20150601.
            answer1 = mTv_a1_secretLoginActivity.getText().toString().replace("-", "");
        } else if (type1 == 2) {
            answer1 = mTv_a1_secretLoginActivity.getText().toString();
        }
        if (type2 == 1) {
            answer2 = mEt_a2_secretLoginActivity.getText().toString();
        } else if (type2 == 3) {
            answer2 = mTv_a2_secretLoginActivity.getText().toString().replace("-", "");
        } else if (type2 == 2) {
            answer2 = mTv_a2_secretLoginActivity.getText().toString();
        }
        JSONArray jsonArray = new JSONArray();
        // Each question entry is a TreeMap ordered by MyComparator and then wrapped in a fastjson
        // JSONObject, so its keys follow that comparator's order.
        TreeMap<String, Object> question1 = new TreeMap<String, Object>(new MyComparator());
        question1.put("answer", answer1);
        question1.put("id", id1);
        JSONObject Q1 = new JSONObject(question1);

        TreeMap<String, Object> question2 = new TreeMap<String, Object>(new MyComparator());
        question2.put("answer", answer2);
        question2.put("id", id2);
        JSONObject Q2 = new JSONObject(question2);

        jsonArray.add(Q1);
        jsonArray.add(Q2);
        TreeMap<String, Object> map = new TreeMap<String, Object>(new MyComparator());
        // The phone is trimmed and AES-encrypted with a fixed key here, while getQuestion sends
        // the untrimmed phone as plain text.
        map.put("phone", AES.Encrypt(mEt_phone_secretLoginActivity.getText().toString().trim(), "YOUR_AES_KEY_16B"));
        map.put("questions", jsonArray);
        JSONObject json = new JSONObject(map);
        String params = SecretLoginParams.requestWithParams(json);

        // Uses the LOGIN status of RetrofitHelper, whereas getQuestion builds its helper with
        // BUSINESS.
        LoginNetHelper loginNetHelper = new LoginNetHelper(RetrofitHelper.Status.LOGIN);
        loginNetHelper.secretLogin(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // Only status 200 is parsed. Any other code dismisses the loading state and shows
                // a failure toast.
                if (response.code() == 200) {
                    try {
                        // Any exception thrown while parsing the body or reading the login data
                        // lands in the catch block below, which tries to show the server's own
                        // message.
                        SecreatLoginBeen secreatLoginBeen = gson.fromJson(response.body(), SecreatLoginBeen.class);
                        SecreatLoginBeen.DataBean userConfigBeen = secreatLoginBeen.getData();//获取秘密登录接口返回的用户信息
                        // The profile request is a second call that uses the userId and access
                        // token from the login response.
                        String param = RequestParam.getUserInfoParam(userConfigBeen.getUserId(), userConfigBeen.getAccessToken());//获取用户信息的参数
                        HttpRequest.getInstance().postRequest(LoginConstant.GET_USER_INFO_URL, param, new CallbackListener() {//获取用户信息的接口

                            @Override
                            public void success(JSONObject jsonObject, String message) {
                                dismissLoading();

                                AppToast.getInstance().show("登录成功");
                                PLog.i("获取用户信息", "json=" + jsonObject.toString());
                                KidsUserBean kidsUserBean = gson.fromJson(jsonObject.toString(), KidsUserBean.class);
                                // Token, refresh token, expiry, app id and timestamps are copied
                                // from the login response onto the profile bean, so LoginTask
                                // receives one object that holds both.
                                kidsUserBean.setAccessToken(userConfigBeen.getAccessToken());
                                kidsUserBean.setRefreshToken(userConfigBeen.getRefreshToken());
                                kidsUserBean.setExpireTime(userConfigBeen.getExpireTime());
                                kidsUserBean.setAppId(userConfigBeen.getAppId());
                                kidsUserBean.setAddTime(userConfigBeen.getAddTime());
                                kidsUserBean.setUpdateTime(userConfigBeen.getUpdateTime());
                                PLog.i("获取用户信息", "kids=" + kidsUserBean.toString());
                                LoginTask.getInstance().setAllUserInfo(kidsUserBean);//处理登录数据
                                // Closes the registered login screens, which can include this one
                                // through the static reference set in onBaseCreate.
                                LoginRegisteConfig.clearAllActivity();//登录完成后将所有登录的相关页面关闭
                            }

                            @Override
                            public void failure(int code, String message, String error) {
                                dismissLoading();
                                AppToast.getInstance().show("登录失败");
                            }
                        }, null);
                    } catch (Exception e) {
                        dismissLoading();
                        try {
                            // The body is parsed again with org.json just to read "msg"; if it is
                            // not JSON or has no "msg", the JSONException is only printed and no
                            // toast appears.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.body());
                            String msg = jsonObject.getString("msg");
                            AppToast.getInstance().show(msg);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        e.printStackTrace();
                    }
                } else {
                    dismissLoading();
                    AppToast.getInstance().show("登录失败");
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dismissLoading();
                // A toast appears only when the Throwable's toString matches this exact text; any
                // other error just dismisses loading.
                if (TextUtils.equals(t.toString(), "java.lang.Throwable: 网络异常")) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    private void getQuestion(String s) {
        // Single-key map wrapped in an org.json object for the question request; the phone is sent
        // unencrypted here.
        TreeMap<String, String> map = new TreeMap<String, String>(new MyComparator());
        map.put("phone", s);
        org.json.JSONObject json = new org.json.JSONObject(map);
        String params = RequestParams.getQuestionRequestWithParams(json);
        PLog.i("xx", "params=" + params);
        LoginNetHelper netHelper = new LoginNetHelper(RetrofitHelper.Status.BUSINESS);
        netHelper.getQuestion(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                PLog.i("xx", "res=" + response.body().toString());
                Gson gson = new Gson();
                // Replaces any earlier response, so a repeated 11-character entry overwrites the
                // questions, types and ids used by later steps.
                questionBean = gson.fromJson(response.body().toString(), QuestionBean.class);
                if (questionBean.getData() != null) {
                    if (questionBean.getData()!=null&&questionBean.getData().getLoginParams() != null) {
                        // Both lookups index the list directly at 0 and 1, so the response is
                        // expected to carry at least two question entries.
                        if (questionBean.getData().getLoginParams().get(0) != null) {
                            question1 = questionBean.getData().getLoginParams().get(0).getQuestion();
                            type1 = questionBean.getData().getLoginParams().get(0).getType();
                            id1 = questionBean.getData().getLoginParams().get(0).getId();
                        }
                        if (questionBean.getData().getLoginParams().get(1) != null) {
                            question2 = questionBean.getData().getLoginParams().get(1).getQuestion();
                            type2 = questionBean.getData().getLoginParams().get(1).getType();
                            id2 = questionBean.getData().getLoginParams().get(1).getId();
                        }
                    }
                    // Only type 1 swaps the label for an EditText; list and date types keep the
                    // tappable label, which onClickView routes by type.
                    if (type1 == 1) {
                        mEt_a1_secretLoginActivity.setVisibility(View.VISIBLE);
                        mTv_a1_secretLoginActivity.setVisibility(View.GONE);
                    }
                    if (type2 == 1) {
                        mEt_a2_secretLoginActivity.setVisibility(View.VISIBLE);
                        mTv_a2_secretLoginActivity.setVisibility(View.GONE);
                    }


                    // The name row, question block and extra label are revealed only when the
                    // response carried data.
                    mLl_name_secretLoginActivity.setVisibility(View.VISIBLE);
                    mLl_question_secretLoginActivity.setVisibility(View.VISIBLE);
                    mTv_aaa_secretLoginActivity.setVisibility(View.VISIBLE);
                    mTv_q1_secretLoginActivity.setText(question1);
                    mTv_q2_secretLoginActivity.setText(question2);
                    if (questionBean.getData()!=null&&questionBean.getData().getBabyNames()!=null){
                        mTv_babyName_secretLoginActivity.setText(questionBean.getData().getBabyNames());
                    }
                }
                // The soft keyboard is hidden only if the window's decor view exists and has a
                // window token.
                View v = getWindow().peekDecorView();
                if (null != v && null != v.getWindowToken()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                Log.i("ysq", type1 + "" + type2 + question1 + "   " + question2);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four values are read on every change, and the branches below pick the pair that
        // matches the two answer types.
        String ea1 = mEt_a1_secretLoginActivity.getText().toString().trim();
        String ea2 = mEt_a2_secretLoginActivity.getText().toString().trim();
        String ta1 = mTv_a1_secretLoginActivity.getText().toString().trim();
        String ta2 = mTv_a2_secretLoginActivity.getText().toString().trim();

        // The four branches cover every mix of type1 and type2 being 1 or not; for example type1 =
        // 1 and type2 = 3 checks ea1 and ta2.
        if (type1 == 1 && type2 == 1) {//都是输入框
            // If either answer is empty, the button keeps whatever state it already had.
            if (ea1.isEmpty() || ea2.isEmpty()) {
                //下一步不可点击
            } else {
                mTv_login_secretLoginActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
                mTv_login_secretLoginActivity.setClickable(true);
            }
        } else if (type1 == 1 && type2 != 1) {
            if (ea1.isEmpty() || ta2.isEmpty()) {
                //下一步不可点击
            } else {
                mTv_login_secretLoginActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
                mTv_login_secretLoginActivity.setClickable(true);
            }
        } else if (type1 != 1 && type2 != 1) {
            if (ta1.isEmpty() || ta2.isEmpty()) {
                //下一步不可点击
            } else {
                mTv_login_secretLoginActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
                mTv_login_secretLoginActivity.setClickable(true);
            }
        } else if (type1 != 1 && type2 == 1) {
            if (ta1.isEmpty() || ea2.isEmpty()) {
                //下一步不可点击
            } else {
                mTv_login_secretLoginActivity.setBackgroundResource(R.drawable.next_canclick_loginregist);
                mTv_login_secretLoginActivity.setClickable(true);
            }
        } else {
            mTv_login_secretLoginActivity.setBackgroundResource(R.drawable.shape_login_regist);
            mTv_login_secretLoginActivity.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void initTimePop() {
        // Range runs from 100 years before to 20 years after today's date, with today preselected;
        // for year y, month m and day d, the wheels span y-100 to y+20 on that same month and day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        int y = endDate.get(Calendar.YEAR);
        int m = endDate.get(Calendar.MONTH);
        int d = endDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(y - 100, m, d);
        endDate.set(y + 20, m, d);
        //默认选中当前日期
        currentDate.set(y, m, d);

        mTimePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // flag, set in onClickView, picks which answer label receives the formatted date;
                // that setText then also reruns the activity's watcher.
                if (flag == 2) {
                    mTv_a2_secretLoginActivity.setText(DateFormatUtils.getTime(date));
                } else if (flag == 1) {
                    mTv_a1_secretLoginActivity.setText(DateFormatUtils.getTime(date));
                }
            }
        })
                .setContentSize(18)
                .setTextColorCenter(Color.GRAY)
                .setLineSpacingMultiplier(2.0f)
                .setDate(currentDate)
                .setRangDate(startDate, endDate)
                .setTextColorCenter(getResources().getColor(R.color.kids_color_333333))
                .setLayoutRes(R.layout.pickerview_custom_born, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's confirm button calls returnData, which hands the
                        // selected wheel value to onTimeSelect, then dismisses; cancel dismisses
                        // without any callback.
                        AlphaTextView tvSubmit = (AlphaTextView) v.findViewById(R.id.picker_finish);
                        AlphaTextView ivCancel = (AlphaTextView) v.findViewById(R.id.picker_cancel);
                        TextView pickerTitle = (TextView) v.findViewById(R.id.picker_title);
                        // The title is set to a single space, so it shows no visible text.
                        pickerTitle.setText(" ");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.returnData();
                                mTimePickerView.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePickerView.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0x33000000)
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference set in onBaseCreate so LoginRegisteConfig does not keep a
        // destroyed screen.
        LoginRegisteConfig.secretLoginActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page-view statistic is posted on every resume, not only on first display.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M01_P02_L1");
    }
}
