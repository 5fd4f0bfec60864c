/*
 * Builds every store address by appending a fixed path to BaseAppConfig.getServerUrl(), so a
 * change of server setting moves all of them together. Nothing is cached; each call reads the
 * current setting. The paths start without a slash, so the server URL has to end with one.
 */
package com.elnenor.kidscamera.create.storenetwork.utils;

import com.elnenor.frame.config.BaseAppConfig;

/**
 * Addresses of the material store (stickers, filters, camera lines and their orders), on the
 * app's server setting.
 */
public class UrLManage {

    /**
     * The test catalogue is asked for while the app is in test-server mode.
     */
    public static boolean getIs_beta() {
        return BaseAppConfig.getInstance().getDebugMode();
    }

    public static String getAssert() {
        return BaseAppConfig.getServerUrl() + "services/material/assets";
    }

    public static String getUserPayList() {
        return BaseAppConfig.getServerUrl() + "services/material/userPayList";
    }

    public static String getCreatOrder() {
        return BaseAppConfig.getServerUrl() + "services/material/createOrder";
    }

    public static String getChangeOrder() {
        return BaseAppConfig.getServerUrl() + "services/material/changeOrder";
    }

    public static String getOrder() {
        return BaseAppConfig.getServerUrl() + "services/material/orderDetail";
    }

    /**
     * The share page of a material; the caller adds "&req=...&ctime=...&id=...".
     */
    public static String getH5Share() {
        return BaseAppConfig.getServerUrl() + "services/material/h5share?from=app";
    }
}
