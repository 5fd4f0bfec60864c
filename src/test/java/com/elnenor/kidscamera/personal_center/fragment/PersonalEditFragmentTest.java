/*
 * Signs a new account into a new family, opens its own profile editor from the family data page,
 * sets the birthday with the picker's finish button and saves. Saving closes the editor. When
 * opened again, the editor must read today's date back from the server as year-month-day without
 * leading zeros.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.activity.FamilyDataActivity;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class PersonalEditFragmentTest {

    /**
     * Reads the text of the birthday row in the open editor; it stays empty until the editor has
     * the user's info.
     */
    private static String birthday(FamilyDataActivity page) {
        return ((TextView) page.findViewById(R.id.personal_setting_layout_born).findViewById(R.id.kids_setting_des)).getText().toString();
    }

    /**
     * A new account, with no birthday yet, opens its own 生日 picker from the family data page, picks
     * (today) and saves; the editor opened again reads the birthday back from the server.
     */
    @Test
    public void aNewAccountPicksAndSavesItsBirthday() throws Exception {
        Servers.start();
        Servers.signIn("13728000002");
        Servers.family("豆豆");
        FamilyDataActivity page = Robolectric.setupActivity(FamilyDataActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the dad's own avatar opens the editor fragment on this page; the looper is idled
        // so the transaction is carried out.
        page.findViewById(R.id.member_father).findViewById(R.id.personal_center_member_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor has the user's info once its 生日 row reads it (the unset parts, as 0-0-0).
        Servers.await(() -> !birthday(page).isEmpty());

        page.findViewById(R.id.personal_setting_layout_born).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing the picker without scrolling keeps its starting date, which the assertion
        // expects to be today, in DateFormatUtils form.
        page.findViewById(R.id.picker_finish).performClick();
        Calendar today = Calendar.getInstance();
        assertEquals(DateFormatUtils.getTime(today.getTime()), birthday(page));
        // The toolbar's right text saves; the editor's tag goes away once the save is done, and
        // the test waits for that before opening the editor again.
        page.findViewById(R.id.toolbar_right_text_right).performClick();
        Servers.await(() -> page.getSupportFragmentManager().findFragmentByTag(PersonalEditFragment.TAG) == null);

        page.findViewById(R.id.member_father).findViewById(R.id.personal_center_member_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Servers.await(() -> !birthday(page).isEmpty());
        // The reopened row shows month and day without padding, so a third month shows as 3, not
        // 03, because Calendar months start at 0 and 1 is added.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH), birthday(page));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
