/*
 * Lazily created singleton that keeps a first-launch flag in BaseAppConfig under one key; the flag
 * reads true until setIsFirstTimeInApp stores false. getInstance uses double-checked locking on
 * the volatile instance so only one object is built across threads.
 */
package com.elnenor.kidscamera.main.config;

import com.elnenor.frame.config.BaseAppConfig;

/**
 * 配置类
 * 第一次进入首页
 */

public class MainConfig {

    private static final String IS_FIRST_TIME_IN_APP = "IS_FIRST_TIME_IN_APP";
    private volatile static MainConfig instance;

    private MainConfig() {
    }

    public static MainConfig getInstance() {
        if (instance == null) {
            synchronized (MainConfig.class) {
                if (instance == null) {
                    instance = new MainConfig();
                }
            }
        }
        return instance;
    }

    public void setIsFirstTimeInApp() {
        BaseAppConfig.getInstance().put(IS_FIRST_TIME_IN_APP, false);
    }

    public boolean isFirstTimeInApp() {
        boolean result = (boolean) BaseAppConfig.getInstance().get(IS_FIRST_TIME_IN_APP, true);
        return result;
    }

}
