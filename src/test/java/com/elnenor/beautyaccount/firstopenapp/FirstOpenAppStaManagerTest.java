/*
 * Denies the phone-state permission and calls FirstOpenAppStaManager.firstOpenApp; the test passes
 * as long as the call returns without throwing.
 */
package com.elnenor.beautyaccount.firstopenapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first-open report of a phone that keeps its device id from the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirstOpenAppStaManagerTest {

    @Test
    public void aFirstOpenWithoutThePhoneStatePermissionGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        // With this off, TelephonyManager.getDeviceId throws SecurityException.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        FirstOpenAppStaManager.firstOpenApp(app, "kids_camera_android", "1.0.1", "kids", null, null);
    }
}
