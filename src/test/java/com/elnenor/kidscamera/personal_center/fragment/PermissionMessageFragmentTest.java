/*
 * Checks that PermissionMessageFragment shows each notify setting from SetCenterConfig on its
 * switch, and that tapping one switch stores only that setting. Like is turned off before the
 * fragment is added while comment stays on, so the two switches start in different states.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.config.SetCenterConfig;
import com.elnenor.kidscamera.personal_center.views.SwitchLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionMessageFragmentTest {

    @Test
    public void eachSwitchShowsItsNotifySettingAndATapStoresIt() {
        // The config must be set up with the application before any setting is read or written.
        BaseAppConfig.getInstance().init(RuntimeEnvironment.getApplication());
        SetCenterConfig.getInstance().setMessageLikeNotify(false);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PermissionMessageFragment()).commitNow();

        SwitchLayout like = activity.findViewById(R.id.permission_message_like);
        SwitchLayout comment = activity.findViewById(R.id.permission_message_comment);
        assertFalse(like.getChecked());
        assertTrue(comment.getChecked());

        CheckBox commentSwitch = comment.findViewById(R.id.switch_layout_switch);
        // The checkbox is marked pressed before performClick so the click looks like a user's
        // touch; the assertions then check what was stored.
        commentSwitch.setPressed(true);
        commentSwitch.performClick();
        // Comment flips to off, while new stays on and like stays off, so the tap changed no other
        // setting.
        assertFalse(SetCenterConfig.getInstance().isMessageCommentNotify());
        assertTrue(SetCenterConfig.getInstance().isMessageNewNotify());
        assertFalse(SetCenterConfig.getInstance().isMessageLikeNotify());
    }
}
