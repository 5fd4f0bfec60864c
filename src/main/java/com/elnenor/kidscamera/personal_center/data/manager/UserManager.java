/*
 * Holds the logged-in user's state in a singleton. init restores the login flag and user id from
 * PersonConfig, loads the matching UserBean through UserHelper, and updateValue copies its fields
 * into static KidsUser fields. updateUser switches to another stored user, and setLogin saves the
 * flag, clearing user data and the push alias on logout before notifying OnLoginListeners. Login,
 * logout and profile events go to SensorStatisticsUtils, and push tags are set or cleared through
 * UpdateAliaTagManager using the JPush registration id. The current family id is cached here and
 * written back to the UserBean table.
 */
package com.elnenor.kidscamera.personal_center.data.manager;

import cn.jpush.android.api.JPushInterface;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.task.LoginTask;
import com.elnenor.kidscamera.main.manager.UpdateAliaTagManager;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.personal_center.config.PersonConfig;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;
import com.elnenor.kidscamera.personal_center.data.database.UserHelper;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManager {

    private static UserManager instance;
    private long userId;
    /**
     * Cached current family id. The value 0 means it is not yet known, and getCurrentFamilyId then
     * reads the database instead.
     */
    private long currentFamilyId;
    private boolean isLogin;
    private UserBean userBean;
    public List<OnLoginListener> loginListenerList;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private UserManager() {

    }

    /**
     * A stored login flag counts only if a UserBean row exists for the stored user id; otherwise
     * isLogin becomes false. updateValue runs in both cases, so KidsUser matches userBean after
     * this call.
     */
    public void init() {
        isLogin = PersonConfig.getInstance().isLogin();
        if (isLogin) {
            userId = PersonConfig.getInstance().getUserId();
            userBean = UserHelper.getInstance().findByUserId(userId);
            if (userBean != null) {
                currentFamilyId = userBean.getCurrentFamilyId();
            }
            isLogin = userBean != null && isLogin;
        }
        updateValue();
        if (isLogin) {
            // register_time passes regTime to Date as milliseconds since the epoch, formatted in
            // the device's default time zone. last_active is the current time in whole seconds.
            Map<String, Object> map = new HashMap<>();
            map.put("userid", String.valueOf(userBean.getUserId()));
            map.put("sex", String.valueOf(userBean.getUserSex()));
            map.put("year", String.valueOf(userBean.getBirthdayYear()));
            map.put("phone", String.valueOf(userBean.getPhoneNumber()));
            map.put("$utm_source", "xiaomi");
            map.put("register_time", myTime(userBean.getRegTime()));
            map.put("last_active", System.currentTimeMillis() / 1000);
            SensorStatisticsUtils.postSensorProfile(map);
        }
        if (isLogin) {
            LoginTask.getInstance().recordUserAction();
        }
    }

    private String myTime(long time ) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Does not change isLogin, which setLogin handles. If no row exists for userId, userBean
     * becomes null and KidsUser is cleared, yet the id is still saved to PersonConfig and sent to
     * push and statistics.
     */
    public void updateUser(long userId) {
        this.userId = userId;
        PersonConfig.getInstance().setUserId(userId);
        userBean = UserHelper.getInstance().findByUserId(userId);
        updateValue();
        setJPushAliasTag(userId);
        SensorStatisticsUtils.postSensorLogin(String.valueOf(userId));
    }

    /**
     * PersonConfig is written only when the flag actually changes, but listeners are notified on
     * every call. On logout the user bean and KidsUser fields are cleared before listeners run, so
     * they observe the logged-out state.
     */
    public void setLogin(boolean isLogin) {
        if (this.isLogin != isLogin) {
            PersonConfig.getInstance().setIsLogin(isLogin);
        }
        this.isLogin = isLogin;
        if (!isLogin) {
            destroyUserInfo();
            clearAlias();
            SensorStatisticsUtils.postSensorLogout();
        }
        if (loginListenerList != null) {
            for (OnLoginListener onLoginListener : loginListenerList) {
                onLoginListener.onLogin(isLogin);
            }
        }
    }

    /**
     * The callbacks are empty, so the outcome of the tag update is ignored. The request pairs this
     * device's JPush registration id with userId.
     */
    private void setJPushAliasTag(long userId) {
        UpdateAliaTagManager.getInstance().setOnUpdateAliaListener(new UpdateAliaTagManager.OnUpdateAliaListener() {
            @Override
            public void onUpdateSuccess() {

            }

            @Override
            public void onUpdateFailure() {

            }
        });
        UpdateAliaTagManager.getInstance().updateUserTag(SocialRequestParams.getUpdateTagParams(JPushInterface.getRegistrationID(KidsApplication.mApplication), userId));
    }

    /**
     * Sends a clear request for this device's registration id; success and failure are both
     * ignored.
     */
    private void clearAlias() {

        UpdateAliaTagManager.getInstance().setOnClearAliaListener(new UpdateAliaTagManager.OnClearAliaListener() {
            @Override
            public void onClearSuccess() {

            }

            @Override
            public void onClearFailure() {

            }
        });
        UpdateAliaTagManager.getInstance().clearAliaTag(SocialRequestParams.getClearTagParams(JPushInterface.getRegistrationID(KidsApplication.mApplication)));
    }

    //清除用户数据
    private void destroyUserInfo() {
        userBean = null;
        updateValue();
    }

    public UserBean getCurrentUserBean() {
        return userBean;
    }

    /**
     * When the cached id is 0, this reads the row for userId from the database on each call
     * without caching the value, so a stored row for userId is required.
     */
    public long getCurrentFamilyId() {
        if (currentFamilyId == 0) {
            UserBean userBean = UserHelper.getInstance().findByUserId(userId);
            return userBean.getCurrentFamilyId();
        }
        return currentFamilyId;
    }

    /**
     * Updates the in-memory bean, the cached id and the database column together. Without a
     * current user none of them change.
     */
    public void updateCurrentFamily (long familyId){
        if(userBean != null){
            userBean.setCurrentFamilyId(familyId);
            currentFamilyId = familyId;
            UserHelper.getInstance().updateCurrentFamilyId(userBean);
        }
    }

    public long getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Only these ten fields are mirrored. Sex, birthday, registration time and family id are read
     * from the UserBean instead.
     */
    public void updateValue() {
        if (userBean == null) {
            KidsUser.ACCESSTOKEN = null;
            KidsUser.USER_USERID = 0;
            KidsUser.USER_ADDTIME = 0;
            KidsUser.USER_APPID = 0;
            KidsUser.USER_EXPIRETIME = 0;
            KidsUser.USER_REFRESHTOKEN = null;
            KidsUser.USER_UPDATATIME = 0;
            KidsUser.USER_PHONE_NUM = null;
            KidsUser.USER_NAME = null;
            KidsUser.USER_ICON = null;
        } else {
            KidsUser.ACCESSTOKEN = userBean.getAccessToken();
            KidsUser.USER_USERID = userBean.getUserId();
            KidsUser.USER_ADDTIME = userBean.getAddTime();
            KidsUser.USER_APPID = userBean.getAppId();
            KidsUser.USER_EXPIRETIME = userBean.getExpireTime();
            KidsUser.USER_REFRESHTOKEN = userBean.getRefreshToken();
            KidsUser.USER_UPDATATIME = userBean.getUpdateTime();
            KidsUser.USER_PHONE_NUM = userBean.getPhoneNumber();
            KidsUser.USER_NAME = userBean.getUserName();
            KidsUser.USER_ICON = userBean.getUserIcon();
        }
    }

    /**
     * Duplicate registrations are ignored. The list field is public, so it can also be changed
     * directly.
     */
    public void addLoginListener(OnLoginListener onLoginListener) {
        if (loginListenerList == null) {
            loginListenerList = new ArrayList<>();
        }
        if (!loginListenerList.contains(onLoginListener)) {
            loginListenerList.add(onLoginListener);
        }
    }

    public void removeLoginListener(OnLoginListener onLoginListener) {
        if (loginListenerList != null) {
            loginListenerList.remove(onLoginListener);
        }
    }

    public interface OnLoginListener {
        void onLogin(boolean isLogin);
    }
}
