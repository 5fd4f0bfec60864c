/*
 * Runs TimeCircleView countdowns on Robolectric's paused main looper. ShadowLooper.idleMainLooper
 * advances virtual time, so the view's delayed callbacks fire at known points. Each test builds a
 * fresh view through countdown, which records every second reported by the time-change listener
 * and counts time-out calls in the test's fields.
 */
package com.elnenor.kidscamera.splash.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeCircleViewTest {
    private final List<Integer> seconds = new ArrayList<>();
    private int timeOuts;

    private TimeCircleView countdown(float total) {
        TimeCircleView view = new TimeCircleView(RuntimeEnvironment.getApplication(), null);
        view.setTotalTime(total);
        view.setTimeOutListener(isTimeOut -> timeOuts++);
        view.setOnTimeChangeListener(seconds::add);
        return view;
    }

    @Test
    public void countsTheSecondsAndTimesOutOnceAtTheEnd() {
        TimeCircleView view = countdown(2.5f);
        view.start();
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
        assertEquals(0, timeOuts);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, timeOuts);
        // With 2.5 s in total, seconds 0, 1 and 2 are reported, with 2 reported once more at the
        // end. The time-out comes after 2.4 s but within the following 5 s.
        assertEquals("[0, 1, 2, 2]", seconds.toString());
    }

    @Test
    public void aPauseHoldsTheTimeOutUntilTheCountGoesOn() {
        TimeCircleView view = countdown(3);
        view.continueTime();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // The pause comes 1.5 s into a 3 s count; ten seconds of paused looper time must bring no
        // time-out.
        view.deleteTime();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, timeOuts);
        view.continueTime();
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertEquals(0, timeOuts);
        // After resuming, the time-out comes later than 1.9 s and no later than 2.1 s.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, timeOuts);
    }

    @Test
    public void withNoTimeSetGoingOnDoesNotTimeOut() {
        // With a total of 0, continueTime brings no time-out even after 5 s.
        countdown(0).continueTime();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, timeOuts);
    }
}
