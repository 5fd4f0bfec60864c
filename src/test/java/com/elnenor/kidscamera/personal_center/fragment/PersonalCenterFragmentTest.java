package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.personal_center.activity.SetCenterActivity;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void withoutAFamilyTheCentreAsksToSignInAndStillOpensTheSettings() {
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
        FamilyManager.getInstance().initDataBase();
        // Signed out, as the settings page signs out, whatever user an earlier test left.
        UserManager.getInstance().setLogin(false);
        FamilyManager.getInstance().updateByUserId(0);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment()).commitNow();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_center_finish_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.personal_center_viewPager_container).getVisibility());
        assertEquals("快来完善资料吧", ((TextView) activity.findViewById(R.id.personal_center_finish_data)).getText().toString());

        activity.findViewById(R.id.personal_center_family_data).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.personal_center_set_center).performClick();
        assertEquals(SetCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
