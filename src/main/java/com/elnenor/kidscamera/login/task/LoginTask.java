/*
 * Completes a login locally and refreshes the session token. After a login, the user bean is
 * copied into a stored UserBean and the user manager is marked logged in and switched to that
 * user. Family info is then refreshed and a login action is posted to the server. refreshToken
 * sends the current user id and refresh token and reports either new token data or a status code
 * to a listener.
 */
package com.elnenor.kidscamera.login.task;

import com.elnenor.beautyaccount.CallbackListener;
import com.elnenor.beautyaccount.HttpRequest;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.bean.KidsUserBean;
import com.elnenor.kidscamera.login.bean.RefreshTokenBean;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.database.UserHelper;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.alibaba.fastjson.JSONObject;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class LoginTask {
    private static volatile LoginTask instance;
    private LoginTask() {}
    /**
     * Double-checked lazy creation; the volatile field lets other threads see a fully built
     * instance without taking the lock.
     */
    public static LoginTask getInstance() {
        if (instance == null) {
            synchronized (LoginTask.class) {
                if (instance == null) {
                    instance = new LoginTask();
                }
            }
        }
        return instance;
    }
    /**
     * Runs the local save first, then the family update for the same user id, then the login
     * record.
     */
    public void setAllUserInfo(KidsUserBean userBean) {
        setNewUserInfo(userBean);
        UpdateInfoTask.getInstance().updateAllFamilyInfo(userBean.getUserId());
        //记录用户登录行为
        recordUserAction();
    }
    public void setNewUserInfo(KidsUserBean KidsUserBean) {
        PLog.i("setAllUserInfo", "setAllUserInfo=" + KidsUserBean);
        // Any failure while copying or storing is printed and swallowed, and the login flag and
        // current user are still set below.
        try {
            UserBean userBean = new UserBean();
            userBean.setUserId(KidsUserBean.getUserId());
            userBean.setRefreshToken(KidsUserBean.getRefreshToken());
            userBean.setAccessToken(KidsUserBean.getAccessToken());
            userBean.setPhoneNumber(KidsUserBean.getMobile());
            userBean.setUpdateTime(KidsUserBean.getUpdateTime());
            userBean.setExpireTime(KidsUserBean.getExpireTime());
            userBean.setAppId(KidsUserBean.getAppId());
            userBean.setAddTime(KidsUserBean.getAddTime());
            userBean.setUserName(KidsUserBean.getNickname());
            userBean.setUserIcon(KidsUserBean.getUserIcon());
            userBean.setUserSex(KidsUserBean.getSex());
            userBean.setRegTime(KidsUserBean.getRegTime());
            userBean.setBirthdayDay(KidsUserBean.getBirthdayDay());
            userBean.setBirthdayMonth(KidsUserBean.getBirthdayMonth());
            userBean.setBirthdayYear(KidsUserBean.getBirthdayYear());
            userBean.setLastLoginTime(KidsUserBean.getLastLoginTime());
            UserHelper.getInstance().insertOrUpdate(userBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when storing failed; the bean must not be null, since its id is read here.
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().updateUser(KidsUserBean.getUserId());
    }
    public void recordUserAction() {
        // Uses the static KidsUser id and access token, so they must already hold the current
        // values; setNewUserInfo does not write them. The flag is sent as the string "false".
        String body = RequestParam.openAppRecord(KidsUser.USER_USERID, KidsUser.ACCESSTOKEN, false + "");
        HttpRequest.getInstance().postRequest(LoginConstant.USER_LOGIN_ACTION, body, new CallbackListener() {
            @Override
            public void success(JSONObject object, String message) {
                PLog.i("记录用户行为", "success: ");
            }
            // Failures are ignored; nothing in the login flow waits on this record.
            @Override
            public void failure(int status, String httpStatus, String message) {
            }
        }, null);
    }
    /**
     * The result arrives either as success with the new token data or as failed with a code. The
     * code is the server's own code, -1 for a bad HTTP reply, or -2 for onError.
     */
    public interface OnRefreshTokenListener{
        void success(RefreshTokenBean.DataBean dataBean);
        void failed(int status);
    }
    /**
     * Every branch checks the listener for null, so passing null just discards the outcome.
     */
    public void refreshToken(OnRefreshTokenListener onRefreshTokenListener){
        // The body fields come from the static KidsUser id and refresh token, which must be set
        // before calling.
        TreeMap<String,Object> treeMap=new TreeMap<>();
        treeMap.put("userId",KidsUser.USER_USERID);
        treeMap.put("refreshToken",KidsUser.USER_REFRESHTOKEN);
        org.json.JSONObject json = new org.json.JSONObject(treeMap);
        String param= RequestParams.requestWithParamsInSideToken(json);
        PersonalNetHelper personalNetHelper=new PersonalNetHelper(RetrofitHelper.Status.LOGIN);
        personalNetHelper.postRefreshToken(param, new NetWorkCallBack<RefreshTokenBean>() {
            @Override
            public void onSuccess(Call<RefreshTokenBean> call, Response<RefreshTokenBean> response) {
                RefreshTokenBean bean = response.body();
                // Success needs HTTP 200, body code 200 and non-null data. HTTP 200 with body code
                // 500 reaches failed(500). A non-2xx reply has a null body in Retrofit, so it
                // reaches failed(-1).
                if (response.code() == 200 && bean != null) {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        if (onRefreshTokenListener!=null){onRefreshTokenListener.success(bean.getData());}
                    } else {
                        if (onRefreshTokenListener!=null){onRefreshTokenListener.failed(bean.getCode());}
                    }
                } else {
                    if (onRefreshTokenListener!=null){onRefreshTokenListener.failed(-1);}
                }
            }

            // Mapped to -2 so callers can tell a failed call apart from a bad reply (-1).
            @Override
            public void onError(Call<RefreshTokenBean> call, Throwable t) {
                if (onRefreshTokenListener!=null){onRefreshTokenListener.failed(-2);}
            }

        });
    }
}
