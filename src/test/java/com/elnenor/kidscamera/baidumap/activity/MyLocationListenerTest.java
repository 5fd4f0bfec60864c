/*
 * Sets the "baidu.location" system property to a latitude,longitude pair, then registers a
 * MyLocationListener with address options on a LocationClient and starts it. The test checks that
 * exactly one fix reaches the position callback. The property is cleared after each test so later
 * tests do not see it.
 */
package com.elnenor.kidscamera.baidumap.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyLocationListenerTest {

    @After
    public void clearPosition() {
        // Cleared after every test because system properties last for the whole test process.
        System.clearProperty("baidu.location");
    }

    /** A fix reaches the NowPosotionListener with its coordinates and address parts, as the location search page sets it up. */
    @Test
    public void forwardsEachFixWithItsAddress() {
        System.setProperty("baidu.location", "31.2390,121.5000");
        final List<String> got = new ArrayList<>();
        MyLocationListener listener = new MyLocationListener();
        listener.setNowPosotionListener((lat, lng, country, province, city, district, street) ->
                got.add(lat + "," + lng + " " + country + province + city + district + street));
        LocationClient client = new LocationClient(RuntimeEnvironment.getApplication());
        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        client.setLocOption(option);

        client.start();
        // The fix is delivered through the main looper, so nothing reaches the listener until the
        // looper runs.
        ShadowLooper.idleMainLooper();

        assertEquals(1, got.size());
        // String concatenation of the numeric coordinates drops trailing zeros, so 31.2390 prints
        // as 31.239 and 121.5000 as 121.5.
        assertEquals("31.239,121.5 中国上海市上海市浦东新区世纪大道", got.get(0));
    }
}
