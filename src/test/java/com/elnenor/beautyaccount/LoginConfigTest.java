/*
 * Denies the phone-state permission, so getDeviceId throws SecurityException, then checks that
 * LoginConfig.init still gets as far as setFullUrl.
 */
package com.elnenor.beautyaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.elnenor.frame.config.BaseAppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account client's set-up on a phone that keeps its device id from the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginConfigTest {

    @Test
    public void setUpWithoutThePhoneStatePermissionGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        LoginConfig.init(app, "kids_camera_android", "1.0.1", false);
        // The URL shows that init went on past the device id; here it is BaseAppConfig's server
        // URL plus the login path.
        assertEquals(BaseAppConfig.getServerUrl() + "services/member/product/doLoginByPhoneEncryption", LoginConstant.LOGIN_URL);
    }
}
