/*
 * Checks that the album HD switch on the settings fragment remembers being turned off. The app
 * config singleton is initialised before any fragment is built. The switch's inner checkbox is
 * then clicked on one fragment instance, and the state is read from a second, newly built one.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import static org.junit.Assert.assertFalse;

import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.views.SwitchLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetCenterFragmentTest {

    /**
     * Each call makes a new activity and fragment, so a second call sees only the state the new
     * fragment loads, not the earlier view. commitNow attaches the fragment at once, so
     * findViewById can find its view on the next line.
     */
    private static SwitchLayout albumHdSwitch() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SetCenterFragment()).commitNow();
        return activity.findViewById(R.id.set_center_hd_model_album);
    }

    /** 高清上传 turned off stays off when the settings page is opened again. */
    @Test
    public void theAlbumHdSwitchTurnedOffShowsOffOnTheNextOpen() {
        BaseAppConfig.getInstance().init(RuntimeEnvironment.getApplication());
        CheckBox hd = albumHdSwitch().findViewById(R.id.switch_layout_switch);
        hd.setPressed(true);
        hd.performClick();

        // The second albumHdSwitch call builds a fresh page. The test assumes the switch starts
        // on, so the single click should have turned it off, and it must still be off here.
        assertFalse(albumHdSwitch().getChecked());
    }
}
