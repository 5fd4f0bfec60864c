package com.elnenor.kidscamera.create.storenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class AssetStoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void theFilterTabTurnsToTheFiltersAndManageOpensTheManagePage() {
        Servers.app();
        AssetStoreActivity activity = Robolectric.buildActivity(AssetStoreActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_store_assetstoreactivity);
        TextView filter = (TextView) activity.findViewById(R.id.tv_filter_assetstoreactivity);

        filter.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.kids_color_fec934), filter.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_manage_assetstoreactivity).performClick();
        assertEquals(AssetStoreManageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
