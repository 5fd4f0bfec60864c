/*
 * Checks sign-in on the login page in a single test: it tries a wrong password first and then the
 * right one on the same activity, against a server started inside the test. Servers.app and
 * setLogin(false) come before the page opens, so the user manager starts signed out and the
 * isLogin checks can only pass through the page's own work.
 */
package com.elnenor.kidscamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/**
 * The login page against the replacement server: a wrong password is told and keeps the page; the
 * right one stores the signed-in user and closes the login flow.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theRightPasswordSignsInAndAWrongOneIsTold() throws Exception {
        Servers.start();
        Servers.app();
        UserManager.getInstance().setLogin(false);
        Servers.account(LoginConstant.REGISTER_URL, RequestParam.registerParam("86", "13812340001", "secret888", "123456"));
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_id_loginactivity)).setText("13812340001");
        EditText password = activity.findViewById(R.id.et_password_loginactivity);
        password.setText("wrong888");
        activity.findViewById(R.id.tv_login_loginactivity).performClick();
        // Any toast ends the wait, and the exact wording is checked on the next line.
        Servers.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("输入密码错误,请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());

        password.setText("secret888");
        activity.findViewById(R.id.tv_login_loginactivity).performClick();
        // A finishing activity is the sign of success. After it, the static KidsUser.USER_USERID
        // is expected to hold a positive id.
        Servers.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(KidsUser.USER_USERID > 0);
    }
}
