/*
 * Runs the account-service client against a local HttpServer whose single login context records
 * the request body in received and answers with the status and reply a test has set. post sends a
 * login request tagged "login", then alternates short sleeps with idling the main looper until the
 * listener writes an outcome string, so success and failure compare as plain text. The fields
 * status, reply and cutShort shape the next reply; JUnit builds a fresh instance per test, so
 * cutShort stays 0 unless a test sets it.
 */
package com.elnenor.beautyaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * The account-service client: each kind of reply reaches the listener as the sign-in pages read
 * it, with the request's tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest {
    private HttpServer server;
    private String url;
    private int status;
    private String reply;
    private String received;
    private String outcome;
    private int cutShort;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the URL below reads it back, so runs never
        // depend on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/services/member/product/doLoginByPhoneEncryption", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            }
            received = body.toString("UTF-8");
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length exceeds the bytes written by cutShort, so with 40 the body ends
            // 40 bytes before the promised length and the client's read fails mid-body; with 0 the
            // lengths match.
            exchange.sendResponseHeaders(status, out.length + cutShort);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/services/member/product/doLoginByPhoneEncryption";
        // Static settings assigned before any request, so every test posts with the same app name
        // and version.
        LoginConstant.appName = "kids_camera_android";
        LoginConstant.version = "1.0.1";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String post(String to) throws Exception {
        outcome = null;
        HttpRequest.getInstance().postRequest(to, RequestParam.loginParam("86", "13800138000", "secret88"), new CallbackListener() {
            @Override
            public void success(JSONObject data, String flag) {
                outcome = "success " + data.getLongValue("userId") + " " + flag;
            }

            @Override
            public void failure(int code, String msg, String flag) {
                // The message is appended only for positive codes, so the expected strings for -1
                // and -2 don't depend on the text the client puts there.
                outcome = "failure " + code + " " + flag + (code > 0 ? " " + msg : "");
            }
        }, "login");
        // At most 500 rounds of 10 ms, about five seconds; idling the main looper lets callbacks
        // posted there run. If nothing arrives, null is returned and the assertion fails on it.
        for (int i = 0; i < 500 && outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    @Test
    public void aReplyWithCode200HandsOnItsData() throws Exception {
        status = 200;
        reply = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"userId\":5,\"accessToken\":\"t\"}}";
        assertEquals("success 5 login", post(url));
        // The request body must be JSON carrying a sign key and osType android.
        JSONObject sent = JSON.parseObject(received);
        assertTrue(sent.containsKey("sign"));
        assertEquals("android", sent.getString("osType"));
    }

    @Test
    public void replyCodesHttpErrorsAndNoServerAreFailures() throws Exception {
        status = 200;
        reply = "{\"code\":55003,\"msg\":\"用户不存在\"}";
        assertEquals("failure 55003 login 用户不存在", post(url));

        status = 500;
        reply = "oops";
        // An HTTP 500, and below a 200 with an unparsable body, are both expected to report code
        // -1.
        assertEquals("failure -1 login", post(url));

        status = 200;
        reply = "not json";
        assertEquals("failure -1 login", post(url));

        int closedPort;
        // Binding port 0 and closing the socket yields a port that nothing listens on afterwards,
        // so the connection fails and the client reports -2.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("failure -2 login", post("http://127.0.0.1:" + closedPort + "/x"));
    }

    /** The connection drops while the reply is being read: the page hears of it instead of waiting. */
    @Test
    public void aReplyCutShortIsAFailure() throws Exception {
        status = 200;
        reply = "{\"code\":200,\"msg\":\"ok\",";
        cutShort = 40;
        assertEquals("failure -2 login", post(url));
    }
}
