package com.elnenor.beautyaccount;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Sets up the account-service client: who the app is, its device mark and which service (test
 * or production) it talks to.
 */
public class LoginConfig {

    public static void init(Context context, String appName, String version, Boolean isDebug) {
        LoginConstant.appName = appName;
        LoginConstant.version = version;
        LoginConstant.isDebug = isDebug;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            LoginConstant.deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            Log.e("LoginConfig", "no device id", e);
        }
        LoginConstant.setFullUrl(isDebug);
    }
}
