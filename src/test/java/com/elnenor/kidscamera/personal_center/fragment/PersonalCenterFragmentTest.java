/*
 * Covers PersonalCenterFragment with no family, and again after a pull to refresh. When signed out
 * with no family loaded, the centre shows its finish-data prompt instead of the pager, sends the
 * family data entry to the login page, and still opens the settings. When signed in with a family,
 * a second baby is added on the server after the centre has loaded. A drag down on the refresh
 * layout must then reload the family, end the refresh, and leave two babies in FamilyManager.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.bean.AddBabyBean;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.personal_center.activity.SetCenterActivity;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void withoutAFamilyTheCentreAsksToSignInAndStillOpensTheSettings() {
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
        FamilyManager.getInstance().initDataBase();
        // Signed out, as the settings page signs out, whatever user an earlier test left.
        UserManager.getInstance().setLogin(false);
        // Loading user 0 clears whatever family an earlier test left in FamilyManager, so the
        // centre finds none.
        FamilyManager.getInstance().updateByUserId(0);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment()).commitNow();

        // With no family, the finish container replaces the pager container and shows the prompt
        // text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_center_finish_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.personal_center_viewPager_container).getVisibility());
        assertEquals("快来完善资料吧", ((TextView) activity.findViewById(R.id.personal_center_finish_data)).getText().toString());

        // With no family, the family data entry starts LoginActivity instead of the family page.
        activity.findViewById(R.id.personal_center_family_data).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.personal_center_set_center).performClick();
        assertEquals(SetCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pullingTheCentreDownReloadsTheFamilyAndEndsTheRefresh() throws Exception {
        Servers.start();
        Servers.signIn("13422000301");
        // When the fragment is added below, the family has one baby, so the second baby can only
        // come in through the refresh.
        long familyId = Servers.family("豆豆").getFamilyId();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonalCenterFragment()).commitNow();
        // A second baby of the family, added on the server since the centre was loaded.
        Servers.<AddBabyBean>answer(call -> new LoginNetHelper(RetrofitHelper.Status.BUSINESS).postAddBabyInfo(RequestParams.requestWithFastJsonToken(
                Servers.param("nickname", "米米", "birthdayYear", 2018, "birthdayMonth", 3, "birthdayDay", 2, "role", 1, "sex", 2,
                        "familyId", familyId, "userId", KidsUser.USER_USERID)), call));

        SmartRefreshLayout refresh = activity.findViewById(R.id.personal_center_refresh_layout);
        Servers.familyUpdate(() -> {
            long time = SystemClock.uptimeMillis();
            // A down, a move 200 pixels lower and an up, all with the same timestamp, form the
            // drag the layout reads as a pull to refresh. It runs through familyUpdate, like the
            // direct update calls in the other tests.
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, 300, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 300, 0));
        });
        // The refresh must stop by itself once the reload returns; the baby count of 2 then shows
        // the reload picked up the new baby.
        Servers.await(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
        assertEquals(2, FamilyManager.getInstance().getCurrentBaby().size());
    }
}
