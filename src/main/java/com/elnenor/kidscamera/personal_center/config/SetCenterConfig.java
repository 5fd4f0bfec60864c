/*
 * Singleton wrapper over BaseAppConfig for the personal-center switches: HD mode, shutter sound,
 * auto-save of shots, high-quality saving, and three message notification toggles. Each switch is
 * a setter and getter pair on one fixed key, and every getter defaults to true when nothing has
 * been stored, so all features start out enabled.
 */
package com.elnenor.kidscamera.personal_center.config;

import com.elnenor.frame.config.BaseAppConfig;

/**
 * <p>
 * 配置个人中心配置
 */

public class SetCenterConfig {

    /**
     * Each key names a single stored boolean. Renaming one makes earlier saved values unreadable,
     * and the getter then falls back to true.
     */
    private final static String HD_MODEL = "HD_MODEL";
    private final static String SHUTTER_VOICE = "SHUTTER_VOICE";
    private final static String AUTO_SAVE_SYSTEM = "AUTO_SAVE_SYSTEM";
    private final static String QUALITY_OF_WORK = "QUALITY_OF_WORK";
    private final static String MESSAGE_NEW_NOTIFY = "MESSAGE_NEW_NOTIFY";
    private final static String MESSAGE_COMMENT_NOTIFY = "MESSAGE_COMMENT_NOTIFY";
    private final static String MESSAGE_LIKE_NOTIFY = "MESSAGE_LIKE_NOTIFY";


    private static SetCenterConfig instance;

    /**
     * The instance is created on first use under a class lock and reused after that.
     */
    public static SetCenterConfig getInstance() {
        if (instance == null) {
            synchronized (SetCenterConfig.class) {
                if (instance == null) {
                    instance = new SetCenterConfig();
                }
            }
        }
        return instance;
    }

    private SetCenterConfig() {
    }

    /**
     * 自动保存拍摄作品，移动端终端配置
     */
    public void setAutoSaveSystem(boolean flag) {
        BaseAppConfig.getInstance().put(AUTO_SAVE_SYSTEM, flag);
    }

    public boolean isAutoSaveSystem() {
        // Defaults to true, so auto-save is on until the user turns it off.
        return (Boolean) BaseAppConfig.getInstance().get(AUTO_SAVE_SYSTEM, true);
    }

    /**
     * 拍摄音的配置，移动端终端配置
     */
    public void setShutterVoice(boolean flag) {
        BaseAppConfig.getInstance().put(SHUTTER_VOICE, flag);
    }

    public boolean isShutterVoice() {
        // The shutter sound defaults to on.
        return (Boolean) BaseAppConfig.getInstance().get(SHUTTER_VOICE, true);
    }

    /**
     * 使用高清模式，移动端终端配置
     */
    public void setHdModel(boolean flag) {
        BaseAppConfig.getInstance().put(HD_MODEL, flag);
    }

    public boolean isHdModel() {
        // HD mode defaults to on.
        return (Boolean) BaseAppConfig.getInstance().get(HD_MODEL, true);
    }

    /**
     * 作品高质量保存，移动端终端配置
     */
    public void setQualityOfWork(boolean flag) {
        BaseAppConfig.getInstance().put(QUALITY_OF_WORK, flag);
    }

    public boolean isQualityOfWork() {
        // High-quality saving defaults to on.
        return (Boolean) BaseAppConfig.getInstance().get(QUALITY_OF_WORK, true);
    }

    /**
     * 消息通知，移动端终端配置
     */
    public void setMessageNewNotify(boolean flag) {
        BaseAppConfig.getInstance().put(MESSAGE_NEW_NOTIFY, flag);
    }

    public boolean isMessageNewNotify() {
        // New-message notifications default to on.
        return (Boolean) BaseAppConfig.getInstance().get(MESSAGE_NEW_NOTIFY, true);
    }

    public void setMessageCommentNotify(boolean flag) {
        BaseAppConfig.getInstance().put(MESSAGE_COMMENT_NOTIFY, flag);
    }

    public boolean isMessageCommentNotify() {
        // Comment notifications default to on.
        return (Boolean) BaseAppConfig.getInstance().get(MESSAGE_COMMENT_NOTIFY, true);
    }

    public void setMessageLikeNotify(boolean flag) {
        BaseAppConfig.getInstance().put(MESSAGE_LIKE_NOTIFY, flag);
    }

    public boolean isMessageLikeNotify() {
        // Like notifications default to on.
        return (Boolean) BaseAppConfig.getInstance().get(MESSAGE_LIKE_NOTIFY, true);
    }


}
