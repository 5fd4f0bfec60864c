package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The replacement server of the tests: started once per class loader and left running (the app's
 * net helpers keep the base URL they were built with), the server setting pointed at it.
 */
public class Servers {
    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        System.setProperty("kidscamera.server", server.url());
        return server;
    }

    /** Runs the main looper until done says so (at most five seconds). */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
