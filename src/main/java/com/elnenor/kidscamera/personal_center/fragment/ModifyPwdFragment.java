/*
 * Lets a signed-in user change their password with two masked fields, each paired with a checkbox
 * that reveals or hides its text. The toolbar's right button stays disabled until both fields are
 * non-empty. Two text watchers write the shared flags hasOldPwd and hasNewPwd and recompute the
 * button after every edit. Pressing the button posts both passwords with the current user id and
 * token: success clears the login flag and leaves the screen, while failure shows a toast for
 * known codes. Leaving with any text typed asks for confirmation first.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.KidsToolBar;
import com.alibaba.fastjson.JSONObject;

public class ModifyPwdFragment extends BaseFragment {

    public static final String TAG = ModifyPwdFragment.class.getSimpleName();

    /**
     * Whether each field currently holds at least one character; both start false and only
     * MyTextWhatcher writes them.
     */
    private boolean hasOldPwd,hasNewPwd;

    @BindView(R.id.modify_pwd_toolbar)
    KidsToolBar mToolbar;
    @BindView(R.id.et_modify_pwd_old_pwd)
    EditText mOldPwd;
    @BindView(R.id.cb_modify_pwd_old)
    CheckBox mCbPwdOld;
    @BindView(R.id.et_modify_pwd_new_pwd)
    EditText mNewPwd;
    @BindView(R.id.cb_modify_new_old)
    CheckBox mCbPwdNew;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_pwd, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // The listeners use the bound views, so initListener must run after ButterKnife.bind has
        // filled the fields.
        initListener();
    }

    private void initListener() {
        mToolbar.setBack(new KidsToolBar.OnChildBackListener() {
            @Override
            public void back() {
                KeyBoardUtils.closeKeyboard((BaseActivity) mContext);
                // The screen closes at once only when both fields are empty; any text in either
                // field, even a single space, brings up the discard dialog instead.
                if(TextUtils.isEmpty(mOldPwd.getText().toString()) && TextUtils.isEmpty(mNewPwd.getText().toString())){
                    backFragment();
                }else {
                    initSaveDialog();
                }
            }
        });
        mToolbar.setNext(new KidsToolBar.OnChildRightListener() {
            @Override
            public void next() {
                modifyPwd();
            }
        });
        mCbPwdOld.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                mOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the current text.
            mOldPwd.setSelection(mOldPwd.getText().length());
        });
        mCbPwdNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                mNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            mNewPwd.setSelection(mNewPwd.getText().length());
        });
        mOldPwd.addTextChangedListener(new MyTextWhatcher(R.id.et_modify_pwd_old_pwd));
        mNewPwd.addTextChangedListener(new MyTextWhatcher(R.id.et_modify_pwd_new_pwd));
        // The button starts disabled to match both flags being false, since the watchers have not
        // run before the first edit.
        mToolbar.setChildEnable(false);

    }

    /**
     * One watcher class serves both fields, and resId picks which flag an edit updates; an id
     * matching neither case leaves both flags unchanged but still recomputes the button.
     */
    class MyTextWhatcher implements TextWatcher {

        int resId;

        public MyTextWhatcher(int resId){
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
            switch (resId){
                case R.id.et_modify_pwd_old_pwd:
                    hasOldPwd = s.length()>0;
                    break;
                case R.id.et_modify_pwd_new_pwd:
                    hasNewPwd = s.length()>0;
                    break;
            }
            // Example: the old field holds "a" and the new field is empty, so true && false keeps
            // the button off; typing one character into the new field turns it on.
            mToolbar.setChildEnable(hasNewPwd && hasOldPwd);
        }
    }

    /**
     * Confirm dismisses the dialog and leaves without sending anything; cancel only dismisses it,
     * keeping the typed text.
     */
    private void initSaveDialog() {
        KidsCustomDialog dialog = new KidsCustomDialog.Builder(mContext)
                .setMessage("是否放弃修改密码?")
                .setConfirmListener("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        backFragment();
                    }
                }).setCancelListener("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }

    private void modifyPwd(){
        // Both fields are read as typed, without trimming, and the user id and token come from
        // static fields on KidsUser.
        String modifyPassword = RequestParam.modifyPassword(KidsUser.USER_USERID, KidsUser.ACCESSTOKEN, mOldPwd.getText().toString(), mNewPwd.getText().toString());
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoading();
        HttpRequest.getInstance().postRequest(LoginConstant.MODIFY_PWD_URL, modifyPassword, new CallbackListener() {
            @Override
            public void success(JSONObject jsonObject, String string) {
                dismissLoading();
                // After a successful change the local login flag is set to false, so the user
                // counts as signed out on the way back.
                UserManager.getInstance().setLogin(false);
                backFragment();
                PLog.i(TAG, "jsonObject="+jsonObject.toString());
            }

            @Override
            public void failure(int i, String s, String s1) {
                dismissLoading();
                // Only the four listed codes show a message; any other code just dismisses the
                // loading indicator and is logged below.
                switch (i){
                    case -2:
                        AppToast.getInstance().show("服务器异常");
                        break;
                    case 55953:
                        AppToast.getInstance().show("当前登录信息失效，请重新登录");
                        break;
                    case 55027:
                        AppToast.getInstance().show(" 新密码与原密码相同");
                        break;
                    case 55028:
                        AppToast.getInstance().show("旧密码错误");
                        break;
                }
                PLog.i(TAG, "failure="+i+"\n"+s+"\n"+s1);
            }
        }, null);
    }
}
