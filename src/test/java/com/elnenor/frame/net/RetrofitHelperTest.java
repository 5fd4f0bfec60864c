/*
 * Starts a local HttpServer answering services/echo with a fixed JSON body, points the
 * kidscamera.server property at it, and checks that the Retrofit instance for SOCIAL reaches it
 * and converts the reply both to plain text and to a bean. It also checks that a changed property
 * gives a new base URL on the next getInstance call.
 */
package com.elnenor.frame.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Call;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitHelperTest {
    interface Api {
        @GET("services/echo")
        Call<String> text();

        @GET("services/echo")
        Call<Reply> bean();
    }

    /**
     * Package-private field filled from the reply's code member by the converter.
     */
    static class Reply {
        int code;
    }

    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/services/echo", exchange -> {
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        // Clears the property so later tests fall back to the default server.
        System.clearProperty("kidscamera.server");
    }

    @Test
    public void servicesReachTheConfiguredServerAsTextOrBean() throws Exception {
        System.setProperty("kidscamera.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Api api = RetrofitHelper.getInstance(RetrofitHelper.Status.SOCIAL).getRetrofit().create(Api.class);
        assertEquals("{\"code\":200}", api.text().execute().body());
        assertEquals(200, api.bean().execute().body().code);

        // Port 1 is never contacted; only the base URL is compared.
        System.setProperty("kidscamera.server", "http://127.0.0.1:1/");
        assertEquals("http://127.0.0.1:1/",
                RetrofitHelper.getInstance(RetrofitHelper.Status.SOCIAL).getRetrofit().baseUrl().toString());
    }
}
