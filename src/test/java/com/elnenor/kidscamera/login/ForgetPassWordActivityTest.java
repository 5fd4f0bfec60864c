/*
 * Drives the forgotten-password page under Robolectric against the server that Servers.start
 * brings up once for the class. Each test first registers a phone number with code 123456 through
 * Servers.account on the register URL. It then opens the page, types into its fields and clicks
 * its buttons. Servers.await then holds the test until the asynchronous reply shows in the views,
 * the recorded started intent or the latest toast. The two tests use different phone numbers, so
 * each one works on its own account.
 */
package com.elnenor.kidscamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.kidscamera.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/**
 * The forgotten password page against the replacement server: the code sent to a registered phone
 * opens the new password page with the phone and the code; a wrong code keeps the page and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassWordActivityTest {

    /**
     * Runs once before both tests, so both tests share the one server and every account registered
     * in it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void aCheckedCodeOpensTheNewPasswordScreenWithThePhoneAndTheCode() throws Exception {
        Servers.account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", "13812345678", "secret888", "123456"));
        ForgetPassWordActivity activity = Robolectric.setupActivity(ForgetPassWordActivity.class);
        ((EditText) activity.findViewById(R.id.et_id_forgetpasswordactivity)).setText("13812345678");
        TextView getCaptcha = activity.findViewById(R.id.tv_getcaptcha_forgetpasswordactivity);
        getCaptcha.performClick();
        // Waits until the captcha button stops taking clicks. The assertion below then expects its
        // text to end in "s", as a count of seconds would.
        Servers.await(() -> !getCaptcha.isClickable());
        assertTrue(getCaptcha.getText().toString().endsWith("s"));

        ((EditText) activity.findViewById(R.id.et_captcha_forgetpasswordactivity)).setText("123456");
        activity.findViewById(R.id.tv_next_forgetpasswordactivity).performClick();
        Intent[] next = new Intent[1];
        // A lambda may only read effectively final locals, so it writes each polled intent into
        // the one-element array. The first non-null started intent is the one kept for the checks
        // below.
        Servers.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(NewPassWordActivity.class.getName(), next[0].getComponent().getClassName());
        // The new password page must receive the typed phone and code as the cellPhone and
        // authCode extras.
        assertEquals("13812345678", next[0].getStringExtra("cellPhone"));
        assertEquals("123456", next[0].getStringExtra("authCode"));
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndSaysSo() throws Exception {
        Servers.account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", "13812345679", "secret888", "123456"));
        ForgetPassWordActivity activity = Robolectric.setupActivity(ForgetPassWordActivity.class);
        TextView next = activity.findViewById(R.id.tv_next_forgetpasswordactivity);
        // With both fields empty, the next button takes no clicks. Once a phone and a code are
        // typed it becomes clickable, as the check after the two setText calls shows.
        assertFalse(next.isClickable());
        ((EditText) activity.findViewById(R.id.et_id_forgetpasswordactivity)).setText("13812345679");
        ((EditText) activity.findViewById(R.id.et_captcha_forgetpasswordactivity)).setText("111111");
        assertTrue(next.isClickable());
        next.performClick();
        // The wrong code 111111 must bring this exact toast text. The assertion after the wait
        // repeats the condition, so the test fails there if the wait ends without it.
        Servers.await(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // No started intent means the page stayed where it was.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
