/*
 * Lazily created singleton that stores the user id, the login flag and a strategy timestamp in
 * BaseAppConfig under fixed string keys. Each getter reads its key back and falls back to a
 * default when the key has no value.
 */
package com.elnenor.kidscamera.personal_center.config;

import com.elnenor.frame.config.BaseAppConfig;

public class PersonConfig {
    private final static String USER_IS_LOGIN_KEY = "USER_IS_LOGIN_KEY";
    private final static String USER_ID_KEY = "USER_ID_KEY";
    private final static String STRATEGY_TIME = "STRATEGY_TIME";
    private final static String MATERIAL_TIME = "MATERIAL_TIME";
    private final static String FAMILY_ID_KEY = "FAMILY_ID_KEY";
    private static PersonConfig instance;

    /**
     * Double-checked lazy creation, so callers share one instance.
     */
    public static PersonConfig getInstance() {
        if (instance == null) {
            synchronized (PersonConfig.class) {
                if (instance == null) {
                    instance = new PersonConfig();
                }
            }
        }
        return instance;
    }

    private PersonConfig() {
    }

    public void setUserId(long userId) {
        BaseAppConfig.getInstance().put(USER_ID_KEY, userId);
    }

    public long getUserId() {
        // -1 is returned when no user id has been stored. The cast assumes the stored value is a
        // Long, which setUserId guarantees.
        return (Long) BaseAppConfig.getInstance().get(USER_ID_KEY, -1L);
    }

    public void setIsLogin(boolean isLogin) {
        BaseAppConfig.getInstance().put(USER_IS_LOGIN_KEY, isLogin);
    }

    public boolean isLogin() {
        // Reads false until setIsLogin has stored a value.
        return (Boolean) BaseAppConfig.getInstance().get(USER_IS_LOGIN_KEY, false);
    }

    /**
     * 配置  strategy 上一次更新时间
     *
     * @param strategyTime 最后上传时间
     */
    public void setStrategyTime(long strategyTime) {
        BaseAppConfig.getInstance().put(STRATEGY_TIME, strategyTime);
    }

    public long getStrategyTime() {
        // -1 means no strategy time has been recorded yet.
        return (Long) BaseAppConfig.getInstance().get(STRATEGY_TIME, -1L);
    }

}
