/*
 * Starts the local server once for the class, then starts the boot advert service directly. The
 * test waits on the helper until a row appears, and decodes the stored picture to prove it was
 * downloaded. It then clears the cached advert choice, sets up storage state and permission, and
 * builds the splash screen. The main looper is stepped until the advert picture shows, and the two
 * looper advances after that bracket the moment the home page starts.
 */
package com.elnenor.kidscamera.advert.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.splash.activity.SplashActivity;
import com.elnenor.kidscamera.advert.database.BootAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;
import com.elnenor.kidscamera.advert.task.FindBootAdvertTask;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import server.Servers;

/**
 * The boot advert service, started as the advert manager starts it, stores the boot advert the
 * replacement server hands out with its picture fetched; the next start's splash shows it for its
 * three seconds, then the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class BootAdvertServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, so the service finds the server already listening.
        Servers.start();
    }

    @Test
    public void theBootAdvertIsStoredWithItsPicture() throws Exception {
        Servers.app();
        // Creates the service and delivers one start command with flags 0 and start id 1, as a
        // system start would.
        Robolectric.buildService(BootAdvertService.class, new Intent()).create().startCommand(0, 1);
        // The service stores the advert off the test thread, so the test polls the helper until a
        // row exists instead of reading it at once.
        Servers.await(() -> !BootAdvertHelper.getInstance().findAll().isEmpty());
        BootAdvert advert = BootAdvertHelper.getInstance().findAll().get(0);
        assertEquals("boot1", advert.getAdvertId());
        // Decoding the file at the first stored path and getting width 64 shows the picture itself
        // was saved, not only its path.
        assertEquals(64, BitmapFactory.decodeFile(advert.getResourcePaths()[0]).getWidth());

        // The next start is a new process, whose advert choice is made afresh.
        Field choice = FindBootAdvertTask.class.getDeclaredField("instance");
        choice.setAccessible(true);
        // Setting a static field ignores the target, so null clears the cached choice and the
        // splash must pick an advert anew.
        choice.set(null, null);
        // Storage is mounted and read permission granted before the splash is built, so its
        // storage checks pass when it looks for the saved picture.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View advertPicture = splash.findViewById(R.id.advert_picture);
        // Each round sleeps 10 ms of real time, so background loading can finish, and moves looper
        // time by 100 ms; it gives up after 100 rounds (1 s real, 10 s looper).
        for (int i = 0; i < 100 && advertPicture.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, advertPicture.getVisibility());
        // After 2.5 s of looper time no activity has started, and after a further 1 s (3.5 s in
        // all) MainActivity has, which brackets the three-second display.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
