/*
 * Reads the user's stored account fields from the shared BaseAppConfig key-value store through one
 * lazily created instance. These fields are the id, the add, update and expiry times, the app id,
 * the tokens and the phone number. Each getter looks up one fixed key and casts the result to the
 * expected type.
 */
package com.elnenor.kidscamera.login.kidsUser;

import com.elnenor.frame.config.BaseAppConfig;

public class KidsUserConfig {
    private static KidsUserConfig instance;

    /**
     * The lock is taken only while the instance is still null, so later calls return the stored
     * object without synchronizing.
     */
    public static KidsUserConfig getInstance(){
        if (instance==null){
            synchronized (KidsUserConfig.class){
                if (instance==null){
                    instance=new  KidsUserConfig();
                }
            }
        }
        return instance;
    }
    private KidsUserConfig(){

    }
    /**
     * Storage keys: a value must be saved under exactly these strings for the getters to find it.
     */
    private static final String USER_USERID="userid";
    private static final String USER_UPDATATIME="updatetime";
    private static final String USER_ADDTIME="addtime";
    private static final String USER_EXPIRETIME="expiretime";
    private static final String USER_APPID="appid";
    private static final String USER_REFRESHTOKEN="refreshtoken";
    private static final String USER_ACCESSTOKEN="accessToken";
    private static final String USER_PHONE="user_phone";


    private String getUserAccesstoken(){
        return (String) BaseAppConfig.getInstance().get(USER_ACCESSTOKEN, "");
    }
    private long getUserId(){
       // The cast assumes the stored value is a Long; 0L is passed as the fallback.
       return (Long) BaseAppConfig.getInstance().get(USER_USERID, 0L);
    }
    private long getUserAddTime(){
        return (Long) BaseAppConfig.getInstance().get(USER_ADDTIME, 0L);
    }
    private long getUserAppId(){
        return (Long) BaseAppConfig.getInstance().get(USER_APPID, 0L);
    }
    private long getUserExpireTime(){
        return (Long) BaseAppConfig.getInstance().get(USER_EXPIRETIME, 0L);
    }
    private long getUserupDataTime(){
        return (Long) BaseAppConfig.getInstance().get(USER_UPDATATIME, 0L);
    }
    private String getUserRefreshToken(){
        return (String) BaseAppConfig.getInstance().get(USER_REFRESHTOKEN, "");
    }

    private String getUserPhone(){
        return (String) BaseAppConfig.getInstance().get(USER_PHONE, "");
    }

}
