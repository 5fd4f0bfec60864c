/*
 * Collects device, network and build facts into public fields of a lazily made singleton; the
 * first context passed fixes all values, and later calls return the same snapshot, so network type
 * and operator do not follow later changes.
 */
package com.elnenor.frame.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device facts sent with advert requests, read once and then kept.
 */
public class PhoneTools {
    private static PhoneTools instance;
    /**
     * Keeps its empty default only when reading the device id is refused with a SecurityException.
     */
    public String mIMEI = "";
    public String mMac;
    public String mAndroidId;
    public String mUA;
    public String mNetType;
    public String mNetWorkOperatorName;
    /**
     * Field initializers run before the constructor body, so these are set when mUA is built from
     * them.
     */
    public String mOsVersion = Build.VERSION.RELEASE;
    public String mManufacturerName = Build.MANUFACTURER;
    public String mModelName = Build.MODEL;

    @SuppressLint({"HardwareIds", "MissingPermission"})
    private PhoneTools(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            mIMEI = tm.getDeviceId();
        } catch (SecurityException e) {
            PLog.e("PhoneTools", "no device id: " + e);
        }
        mNetWorkOperatorName = tm.getNetworkOperatorName();
        // Taken from the application context, as WifiManager is meant to be obtained.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mMac = wifi.getConnectionInfo().getMacAddress();
        mAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Follows the format of the platform's default Dalvik user agent.
        mUA = "Dalvik/2.1.0 (Linux; U; Android " + mOsVersion + "; " + mModelName + " Build/" + Build.ID + ")";
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // An empty string when no network is active, otherwise the type name such as WIFI or
        // MOBILE.
        mNetType = info == null ? "" : info.getTypeName();
    }

    public static synchronized PhoneTools getPhoneInfo(Context context) {
        if (instance == null) {
            instance = new PhoneTools(context);
        }
        return instance;
    }
}
