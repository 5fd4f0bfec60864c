/*
 * Checks the shared settings store after init with the test application: typed values read their
 * default until stored, and the server URL comes from the kidscamera.server system property with a
 * trailing slash added.
 */
package com.elnenor.frame.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elnenor.kidscamera.personal_center.config.PersonConfig;
import com.elnenor.kidscamera.splash.config.SplashConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAppConfigTest {

    @Before
    public void init() {
        // Runs before each test so the singleton holds a context before any read or write.
        BaseAppConfig.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsReadTheirDefaultUntilStoredAndKeepTheirType() {
        // Fresh settings read first-in-app true, user id -1 and debug mode false until each is
        // set.
        assertTrue(SplashConfig.getInstance().isFirstInApp());
        SplashConfig.getInstance().setIsFirstInApp();
        assertFalse(SplashConfig.getInstance().isFirstInApp());

        assertEquals(-1L, PersonConfig.getInstance().getUserId());
        PersonConfig.getInstance().setUserId(42L);
        assertEquals(42L, PersonConfig.getInstance().getUserId());

        // A float stored under a key reads back as a float; the default 4/3 applies only when
        // nothing is stored.
        BaseAppConfig.getInstance().put("current_ratio", 16f / 9);
        assertEquals(16f / 9, (float) BaseAppConfig.getInstance().get("current_ratio", 4f / 3), 0f);
        BaseAppConfig.getInstance().put("last_filter", "warm");
        assertEquals("warm", BaseAppConfig.getInstance().get("last_filter", ""));

        assertFalse(BaseAppConfig.getInstance().getDebugMode());
        BaseAppConfig.getInstance().setDebugMode(true);
        assertTrue(BaseAppConfig.getInstance().getDebugMode());
    }

    @Test
    public void serverUrlComesFromThePropertyAndEndsInSlash() {
        String old = System.getProperty("kidscamera.server");
        try {
            System.clearProperty("kidscamera.server");
            // Without the property the loopback address on port 8080 is used; a value missing its
            // final slash gets one appended.
            assertEquals("http://127.0.0.1:8080/", BaseAppConfig.getServerUrl());
            System.setProperty("kidscamera.server", "http://127.0.0.1:9123");
            assertEquals("http://127.0.0.1:9123/", BaseAppConfig.getServerUrl());
        } finally {
            if (old == null) {
                System.clearProperty("kidscamera.server");
            } else {
                System.setProperty("kidscamera.server", old);
            }
        }
    }
}
