/*
 * Shows a feedback form where the user picks a category, types the feedback and a contact, and
 * submits them. onBaseCreateView inflates the layout, binds the views and installs the listeners.
 * Two text watchers keep hasSuggest and hasConnect current and enable the commit button only while
 * both fields are non-empty. A click on the button builds a signed JSON body from the fields, the
 * selected type and the current time, shows a loading state and posts it. The screen closes when
 * the server reply carries code 200.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.SuggestionBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsToolBar;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SuggestionFragment extends BaseFragment {

    @BindView(R.id.suggestion_toolbar)
    KidsToolBar mToolbar;
    @BindView(R.id.suggest_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.suggest_suggestion)
    RadioButton mSuggestion;
    @BindView(R.id.suggest_crash_error)
    RadioButton mCrashError;
    @BindView(R.id.suggest_welcome)
    EditText mWelcome;
    @BindView(R.id.suggest_connect_way)
    ClearEditText mConnectWay;
    @BindView(R.id.suggest_commit)
    AlphaTextView mCommit;
    @BindView(R.id.set_center_top_container)
    LinearLayout mTopContainer;//顶部布局容器
    /**
     * Category sent with the feedback: 1 for the suggestion button and 2 for the crash/error
     * button; initListener sets it to 1 and the radio group listener updates it.
     */
    private int type;
    public static final String TAG = SuggestionFragment.class.getSimpleName();

    /**
     * True while the content field is non-empty; together with hasConnect it decides the commit
     * button state, and both start false.
     */
    private boolean hasSuggest;
    private boolean hasConnect;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggestion, container, false);
        setBaseContentView(view);
        // Binding must happen before initListener, because every listener set there is attached to
        // a bound field.
        ButterKnife.bind(this, view);
        initListener();
    }

    private void initListener() {
        mToolbar.setBack(() -> {
            backFragment();
        });
        // Checking the suggestion button and setting type to 1 keeps the visible default and the
        // value that is sent in step before the user touches the group.
        mSuggestion.setChecked(true);
        type = 1;
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any id other than the two buttons leaves type unchanged.
                switch (checkedId) {
                    case R.id.suggest_suggestion:
                        type = 1;
                        break;
                    case R.id.suggest_crash_error:
                        type = 2;
                        break;
                }
            }
        });
        mWelcome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        //联系方式和反馈内容改变监听
        checkCommitBtn(false);//按钮置灰
        // The watchers are added after the button has been greyed, so the form starts disabled;
        // each watcher holds its field's id so that one class can update the right flag.
        mWelcome.addTextChangedListener(new MyTextWatcher(R.id.suggest_welcome));
        mConnectWay.addTextChangedListener(new MyTextWatcher(R.id.suggest_connect_way));
    }

    /**
     * 调用接口
     */
    private void initData() {
        // One timestamp is used for both the signed map and the JSON body, so the ctime sent
        // matches the one the signature was computed from.
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(KidsUser.USER_USERID));//userId
        paramsMap.put("content", mWelcome.getText().toString());
        paramsMap.put("contactWay", mConnectWay.getText().toString());
        paramsMap.put("type", String.valueOf(type));
        paramsMap.put("appSystem", "android");
        paramsMap.put("version", Key.VERSION);
        paramsMap.put("ctime", time);
        // The signature is computed from the string map, which holds the same seven fields as the
        // JSON but not sign itself; type goes in as text there, e.g. "2", while the JSON carries
        // the int 2.
        String sign = UrlEncryption.getUrl(paramsMap);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userId", KidsUser.USER_USERID);
            jsonObj.put("content", mWelcome.getText().toString());
            jsonObj.put("contactWay", mConnectWay.getText().toString());
            jsonObj.put("type", type);
            jsonObj.put("appSystem", "android");
            jsonObj.put("version", Key.VERSION);
            jsonObj.put("ctime", time);
            jsonObj.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callback methods call dismissLoading, so the loading state shown here is closed on
        // success and on failure.
        showLoading();
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postCommitSuggestion(String.valueOf(jsonObj), new NetWorkCallBack<SuggestionBean>() {
            @Override
            public void onSuccess(Call<SuggestionBean> call, Response<SuggestionBean> response) {
                dismissLoading();
                SuggestionBean body = response.body();
                // Both the HTTP status and the code inside the body are checked; a null body or a
                // non-200 status does nothing beyond hiding the loading state.
                if (response.code() == 200 && body != null) {
                    // Code 200 closes the screen and 301 shows a toast asking for the contact to
                    // be re-entered; any other code leaves the form open with its text.
                    switch (body.getCode()) {
                        case 200:
                            backFragment();
                            break;
                        case 301:
                            AppToast.getInstance().show("联系方式填写有误,请重新填写");
                            break;
                    }
                }
            }

            @Override
            public void onError(Call<SuggestionBean> call, Throwable t) {
                // On a network failure only the loading state is cleared, and the form keeps its
                // content so the user can submit again.
                dismissLoading();
            }
        });
    }

    @OnClick(R.id.suggest_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.suggest_commit:
                initData();
                break;
        }
    }

    /**
     * The disabled state is drawn at alpha 0.2 and the enabled state at full opacity, so the
     * button's look follows whether it can be clicked.
     */
    private void checkCommitBtn(boolean isClick) {
        if (!isClick) {
            mCommit.setEnabled(false);
            mCommit.setAlpha(0.2f);
        } else {
            mCommit.setEnabled(true);
            mCommit.setAlpha(1.0f);
        }
    }

    /**
     * Only afterTextChanged does any work: it records whether its field is non-empty and
     * re-evaluates the button. Example: content "abc" with an empty contact gives true && false,
     * so the button stays disabled at alpha 0.2.
     */
    class MyTextWatcher implements TextWatcher {
        private int resId;

        public MyTextWatcher(int resId) {
            this.resId = resId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (resId) {
                case R.id.suggest_welcome:
                    hasSuggest = s.length() > 0;
                    break;
                case R.id.suggest_connect_way:
                    hasConnect = s.length() > 0;
                    break;
            }
            checkCommitBtn(hasSuggest && hasConnect);
        }
    }
}
