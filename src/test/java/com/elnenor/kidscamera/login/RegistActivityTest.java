/*
 * Walks registration across several activities. Each step clicks a button, waits with
 * Servers.await, and then builds the next activity by hand from the intent that the shadow
 * recorded, because Robolectric does not launch started activities by itself. The chain runs
 * register, then FamilyMemberActivity for the role, then MyBabyActivity for the first baby. The
 * UserManager and FamilyManager instances are read afterwards to check what the flow left behind.
 * The agreement test follows the register page's link in the same way. The baby-name test builds
 * MyBabyActivity straight from an intent with an empty base_data Bundle.
 */
package com.elnenor.kidscamera.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/**
 * A new user registers with the SMS code, picks a family role and adds the first baby, which makes
 * the family the app then keeps; the user agreement it links to reads as text.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    @Test
    public void aNewUserRegistersPicksARoleAndAddsTheFirstBaby() throws Exception {
        Servers.start();
        Servers.app();
        RegistActivity regist = Robolectric.setupActivity(RegistActivity.class);
        ((EditText) regist.findViewById(R.id.et_id_registactivity)).setText("13812349999");
        TextView send = regist.findViewById(R.id.tv_getcaptcha_registactivity);
        // The button text from before the click is kept, so a change of text is the sign that the
        // code was sent.
        String unsent = send.getText().toString();
        send.performClick();
        Servers.await(() -> !unsent.equals(send.getText().toString()));
        ((EditText) regist.findViewById(R.id.et_captcha_registactivity)).setText("123456");
        ((EditText) regist.findViewById(R.id.et_password_registactivity)).setText("secret888");
        regist.findViewById(R.id.tv_next_registactivity).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the first non-null started intent.
        Servers.await(() -> (next[0] = shadowOf(regist).getNextStartedActivity()) != null);
        // Registration has already signed the user in before the role page is opened.
        assertTrue(UserManager.getInstance().isLogin());

        // Building the role page from the recorded intent gives it whatever extras registration
        // put there.
        FamilyMemberActivity role = Robolectric.buildActivity(FamilyMemberActivity.class, next[0]).setup().get();
        role.findViewById(R.id.activity_family_father).performClick();
        // Runs the main looper work that the role click queued, before the next button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        role.findViewById(R.id.activity_family_addBabyView_no).performClick();
        // The baby page is built from the intent that the role page started when the no-baby
        // option was clicked.
        MyBabyActivity baby = Robolectric.buildActivity(MyBabyActivity.class, shadowOf(role).getNextStartedActivity()).setup().get();
        ((EditText) baby.findViewById(R.id.et_kidname_mybabyactivity)).setText("多多");
        ((EditText) baby.findViewById(R.id.et_kidbirthday_mybabyactivity)).setText("2018-01-01");
        baby.findViewById(R.id.riv_boy_mybabyactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        baby.findViewById(R.id.tv_addkid_mybabyactivity).performClick();
        // The add counts as done only once the family manager holds a baby. The page must then be
        // finishing, with the typed nickname on the first baby.
        Servers.await(() -> !FamilyManager.getInstance().getCurrentBaby().isEmpty());
        assertTrue(baby.isFinishing());
        assertEquals("多多", FamilyManager.getInstance().getCurrentBaby().get(0).getNickname());
    }

    @Test
    public void theUserAgreementReadsAsText() throws Exception {
        Servers.start();
        Servers.app();
        RegistActivity regist = Robolectric.setupActivity(RegistActivity.class);
        regist.findViewById(R.id.tv_useragreement_registactivity).performClick();
        Intent[] next = new Intent[1];
        Servers.await(() -> (next[0] = shadowOf(regist).getNextStartedActivity()) != null);
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, next[0]).setup().get();
        String text = ((TextView) agreement.findViewById(R.id.tv_agreement_useragreementactivity)).getText().toString();
        // The message argument prints the whole text if the check fails. The text must start with
        // the heading line and hold no "<", so no markup tag shows.
        assertTrue(text, text.startsWith("用户协议\n") && !text.contains("<"));
        // Drains the main looper work the agreement page left queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A number with a 19x prefix, a valid mainland mobile number, gets its SMS code sent. */
    @Test
    public void aNumberWithA19PrefixGetsItsCodeSent() throws Exception {
        Servers.start();
        Servers.app();
        RegistActivity regist = Robolectric.setupActivity(RegistActivity.class);
        ((EditText) regist.findViewById(R.id.et_id_registactivity)).setText("19912340001");
        TextView send = regist.findViewById(R.id.tv_getcaptcha_registactivity);
        String unsent = send.getText().toString();
        send.performClick();
        // As in the registration test, a change of the button text is the sign that the code went
        // out.
        Servers.await(() -> !unsent.equals(send.getText().toString()));
        assertNotEquals(unsent, send.getText().toString());
    }

    /** A pasted baby name over the limit is cut to ten characters with a single warning. */
    @Test
    public void aLongPastedBabyNameIsCutOnceWithOneWarning() throws Exception {
        Servers.app();
        // An empty Bundle under base_data is all this page is given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBabyActivity.class)
                .putExtra("base_data", new Bundle());
        MyBabyActivity baby = Robolectric.buildActivity(MyBabyActivity.class, intent).setup().get();
        EditText name = baby.findViewById(R.id.et_kidname_mybabyactivity);
        // Toasts are counted from this point, so any toast shown earlier does not count.
        int shown = ShadowToast.shownToastCount();
        // Sixteen characters set in one call act as a paste. The field must keep the first ten,
        // abcdefghij, and exactly one toast must be added.
        name.setText("abcdefghijklmnop");
        assertEquals("abcdefghij", name.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount() - shown);
    }
}
