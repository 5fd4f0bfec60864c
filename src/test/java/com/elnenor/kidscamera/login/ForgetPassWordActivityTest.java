package com.elnenor.kidscamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.kidscamera.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest {
    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String checkReply;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String path : new String[]{"/send", "/check"}) {
            server.createContext(path, exchange -> {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                requests.add(path + " " + body.toString("UTF-8"));
                byte[] reply = (path.equals("/send") ? "{\"code\":200,\"data\":{}}" : checkReply).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            });
        }
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        LoginConstant.SEND_SMS_VERIFYCODE = base + "/send";
        LoginConstant.CHECK_SMS_VERIFYCODE = base + "/check";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCheckedCodeOpensTheNewPasswordScreenWithThePhoneAndTheCode() throws Exception {
        checkReply = "{\"code\":200,\"data\":{}}";
        ForgetPassWordActivity activity = Robolectric.setupActivity(ForgetPassWordActivity.class);
        ((EditText) activity.findViewById(R.id.et_id_forgetpasswordactivity)).setText("13812345678");
        TextView getCaptcha = activity.findViewById(R.id.tv_getcaptcha_forgetpasswordactivity);
        getCaptcha.performClick();
        await(() -> !getCaptcha.isClickable());
        assertTrue(requests.get(0).startsWith("/send ") && requests.get(0).contains("find"));
        assertTrue(getCaptcha.getText().toString().endsWith("s"));

        ((EditText) activity.findViewById(R.id.et_captcha_forgetpasswordactivity)).setText("2468");
        activity.findViewById(R.id.tv_next_forgetpasswordactivity).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(requests.get(1).startsWith("/check ") && requests.get(1).contains("2468"));
        assertEquals(NewPassWordActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13812345678", next[0].getStringExtra("cellPhone"));
        assertEquals("2468", next[0].getStringExtra("authCode"));
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndSaysSo() throws Exception {
        checkReply = "{\"code\":55512,\"msg\":\"wrong\"}";
        ForgetPassWordActivity activity = Robolectric.setupActivity(ForgetPassWordActivity.class);
        TextView next = activity.findViewById(R.id.tv_next_forgetpasswordactivity);
        assertFalse(next.isClickable());
        ((EditText) activity.findViewById(R.id.et_id_forgetpasswordactivity)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.et_captcha_forgetpasswordactivity)).setText("1111");
        assertTrue(next.isClickable());
        next.performClick();
        await(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
