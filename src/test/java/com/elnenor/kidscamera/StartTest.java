package com.elnenor.kidscamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.splash.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void theSplashLeadsToTheMainScreen() throws Exception {
        List<Activity> screens = AppStart.run(2, 10);
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertTrue(screens.get(0).isFinishing());
        assertEquals(MainActivity.class, screens.get(1).getClass());
    }
}
