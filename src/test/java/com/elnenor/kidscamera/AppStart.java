/*
 * Drives the whole app from outside: before the class runs it starts the replacement server and
 * points kidscamera.server at it, then run prepares the emulated phone, binds the manifest's
 * services and launches the launcher activity. run then advances the app's clock in 100 ms ticks,
 * building each activity the app starts, starting each service it starts, and passing each screen
 * to show, which saves a PNG and prints the visible texts. StartTest reuses run to reach the main
 * screen.
 */
package com.elnenor.kidscamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;

/**
 * The app's start (`mvn -q test -Dtest=AppStart`): the replacement server on loopback, then the
 * application from the manifest and the launcher activity from its launcher intent, the main
 * looper run as time passes and each activity and service it starts followed. Each screen is written to
 * target/screens/ as a PNG and printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any test so the app's server lookups go to the replacement server from the
        // first request on.
        System.setProperty("kidscamera.server", ReplacementServer.start().url());
    }

    @Test
    public void start() throws Exception {
        // Defaults are 6 screens and 20 seconds, changeable with -Dstart.screens and
        // -Dstart.seconds.
        run(Integer.getInteger("start.screens", 6), Long.getLong("start.seconds", 20));
    }

    /** Runs the app for the given time (in the app's clock) and returns the screens shown. */
    public static List<Activity> run(int maxScreens, long seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone in touch mode with its shared storage mounted, with the camera folder every phone has,
        // a player that takes each track as ten minutes long, and a user who allows what the app asks for.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
        ShadowMediaPlayer.setMediaInfoProvider(track -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Grants every permission the manifest requests so no permission dialog stops the flow.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The system binds the services the manifest declares.
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_SERVICES).services) {
            Intent bind = new Intent().setClassName(app, info.name);
            // Each declared service is created and its binder registered, so a later bindService
            // from the app receives it directly.
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind)
                    .create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        }
        List<Activity> screens = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops once the time in the app's clock is used up or maxScreens activities are built; 10
        // seconds allows at most 100 ticks.
        for (long ms = 0; ms < seconds * 1000 && screens.size() < maxScreens; ms += 100) {
            if (intent != null && intent.getComponent() != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                screens.add(activity);
                show(activity, screens.size());
            }
            Intent service = shadowOf(app).getNextStartedService();
            // Only services the manifest resolves are started, and at most one per tick.
            if (service != null && app.getPackageManager().resolveService(service, 0) != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class),
                        service).create().startCommand(0, 1);
            }
            // The real sleep gives background threads time to deliver before the looper advances
            // 100 ms of the app's clock.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // An activity started during this tick is built at the start of the next one.
            intent = shadowOf(app).getNextStartedActivity();
        }
        return screens;
    }

    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png");
        // A view not yet laid out has zero size; the PNG is then skipped, but the texts are still
        // printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("screen " + index + ": " + activity.getClass().getName() + " " + texts + " -> " + png);
    }

    private static void texts(View view, List<String> texts) {
        // Depth-first over the view tree; only shown TextViews with text count, including
        // subclasses such as buttons.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
