/*
 * Serves an HTML page from a local HTTP server and checks that PocoWebUtils.Get then returns null
 * rather than an Info.
 */
package cn.garmevio.pocointerfacelibs;

import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Requests of the web interface read into an info object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PocoWebUtilsTest {

    /**
     * Accepts any data, so a null result cannot come from this class turning the data down.
     */
    public static class Info extends AbsBaseInfo {
        @Override
        protected boolean DecodeMyData(Object data) {
            return true;
        }
    }

    @Test
    public void anAnswerThatIsNotTheProtocolsGivesNoInfo() throws Throwable {
        // Loopback address and port 0, so the system picks a free port; its number is read back
        // for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes(StandardCharsets.UTF_8);
            // Status 200 with the body's exact length, so the request itself succeeds.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            IPOCO app = new IPOCO() {
                public String GetMKey() { return "key"; }
                public String GetAppName() { return "kids_camera_android"; }
                public String GetAppVer() { return "1.0.1"; }
            };
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/info";
            assertNull(PocoWebUtils.Get(Info.class, url, false, null, null, app));
        } finally {
            // In finally, so the server stops even when the assertion fails; 0 means no wait.
            server.stop(0);
        }
    }
}
