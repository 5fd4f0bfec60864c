/*
 * Keeps a first-launch flag in BaseAppConfig under the ISFIRSTINAPP key, reached through a lazily
 * created singleton. isFirstInApp reads the key with a default of true, so it stays true until
 * setIsFirstInApp writes false.
 */
package com.elnenor.kidscamera.splash.config;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.kidscamera.personal_center.config.PersonConfig;

public class SplashConfig {

    public static final String ISFIRSTINAPP = "ISFIRSTINAPP";

    private static SplashConfig instance;

    public static SplashConfig getInstance() {
        if (instance == null) {
            synchronized (PersonConfig.class) {
                if (instance == null) {
                    instance = new SplashConfig();
                }
            }
        }
        return instance;
    }

    private SplashConfig() {
    }

    public void setIsFirstInApp() {
        BaseAppConfig.getInstance().put(ISFIRSTINAPP, false);
    }

    public boolean isFirstInApp() {
        // A key never written returns the default true, so a fresh install counts as a first
        // launch.
        return (boolean) BaseAppConfig.getInstance().get(ISFIRSTINAPP, true);
    }
}
