package com.elnenor.kidscamera.advert.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An advert request goes to the url given, its fields as the query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertNetHelperTest {
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("kidscamera.server");
    }

    @Test
    public void advertRequestCarriesReqInTheQuery() throws Exception {
        final String[] query = new String[1];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/advert/list", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("kidscamera.server", base);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", "eyJwb3MiOiIxIn0=");
        final String[] body = new String[1];
        AdvertNetHelper.getInstance().postAdvertInfo(base + "advert/list", maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                body[0] = response.body();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                body[0] = "error " + t;
            }
        });
        for (int i = 0; i < 500 && body[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("{\"code\":200}", body[0]);
        assertEquals("req=eyJwb3MiOiIxIn0=", query[0]);
    }
}
