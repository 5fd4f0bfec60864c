/*
 * Builds the account management screen: it inflates the layout, binds its views, shows the current
 * user's phone number and sends the toolbar's back action to backFragment. Tapping the password
 * row opens ForgetPassWordActivity. Tapping the exit row shows a confirmation dialog whose confirm
 * button marks the user as logged out and finishes the host activity. getPasswordQuestion posts
 * the user id to the server and relabels the password row when the reply confirms a security
 * question.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.ForgetPassWordActivity;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsToolBar;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 帐号管理
 */

public class AccountManageFragment extends BaseFragment {


    public static final String TAG = AccountManageFragment.class.getSimpleName();
    @BindView(R.id.account_manage_toolbar)
    KidsToolBar mToolbar;
    @BindView(R.id.account_manage_modify_pwd)
    KidsSettingLayout mModifyPwd;
    @BindView(R.id.account_manage_phone_num)
    KidsSettingLayout mPhoneNum;
    @BindView(R.id.account_manage_exit)
    KidsSettingLayout mExit;
    /**
     * Created lazily on the first exit tap and then reused, so every later tap shows the same
     * dialog instance.
     */
    private KidsCustomDialog exitDialog;


    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_manage, container, false);
        setBaseContentView(view);
        // Binding has to happen before initListener, which uses mPhoneNum and mToolbar; if the
        // order were swapped, those fields would still be null.
        ButterKnife.bind(this, view);
        initListener();
    }

    //通过接口判断是修改密码还是设置密码
    private void getPasswordQuestion() {

        HashMap<String, String> params = new HashMap<>();
        // The user id is sent as a string under the key invitedUserId; the map becomes a JSON
        // object, which RequestParams.requestWithParams turns into the request body.
        params.put("invitedUserId", String.valueOf(KidsUser.USER_USERID));

        JSONObject jsonObject = new JSONObject(params);
        String json = RequestParams.requestWithParams(jsonObject);
        // Both callbacks dismiss the loading indicator, so it cannot stay on screen after a
        // success or a failure.
        showLoading();
        new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postIsPasswordInvalid(json, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                dismissLoading();
                String body = response.body();
                int responseCode = response.code();
                // A non-200 status or a null body is ignored, and the row keeps its existing
                // label.
                if (responseCode == 200 && body != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        boolean success = jsonObject.getBoolean("success");
                        // getBoolean and getInt throw JSONException when a key is missing or has
                        // the wrong type; the catch below handles that, and the label is left
                        // unchanged.
                        boolean haveSecurityQuestion = jsonObject.getBoolean("data");
                        int code = jsonObject.getInt("code");
                        // For example, {"success":true,"data":true,"code":200} changes the label,
                        // but if any one of the three checks fails, nothing changes.
                        if (success && haveSecurityQuestion && code == 200) {
                            //设置按钮为重置密码
                            mModifyPwd.setOptionsText("重置密码");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dismissLoading();
            }
        });


    }

    private void initListener() {
        // If there is no current user bean, the phone row keeps whatever description the layout
        // gives it.
        UserBean currentUserBean = UserManager.getInstance().getCurrentUserBean();
        if (currentUserBean != null) {
            mPhoneNum.setDesText2(currentUserBean.getPhoneNumber());
        }
        mToolbar.setBack(new KidsToolBar.OnChildBackListener() {
            @Override
            public void back() {
                backFragment();
            }
        });

    }


    /**
     * One handler serves two rows; the phone number row is not listed, so tapping it does nothing
     * here.
     */
    @OnClick({R.id.account_manage_modify_pwd, R.id.account_manage_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_manage_modify_pwd:
                goToActivity(ForgetPassWordActivity.class, null);
                break;
            case R.id.account_manage_exit:
                initExitDialog();
                break;
        }
    }

    private void initExitDialog() {
        if (exitDialog == null) {
            exitDialog = new KidsCustomDialog.Builder(mContext)
                    .setMessage("确定退出当前用户吗?")
                    .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The login flag is cleared before the activity closes; the cast
                            // requires the fragment to be hosted by a BaseActivity.
                            UserManager.getInstance().setLogin(false);
                            ((BaseActivity) mContext).exitFinish();
                        }
                    })
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only dismisses the dialog; the instance stays in exitDialog
                            // for the next tap.
                            exitDialog.dismiss();
                        }
                    }).build();
        }

        exitDialog.show();
    }
}
