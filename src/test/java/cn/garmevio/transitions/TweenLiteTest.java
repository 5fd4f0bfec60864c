/*
 * Checks TweenLite's two modes: M2 precomputes frame values over a fixed duration, while M1 reads
 * the system clock, which Robolectric's ShadowSystemClock advances here.
 */
package cn.garmevio.transitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TweenLiteTest {

    @Test
    public void framesOfAnEasedTweenRiseToTheEndValue() {
        TweenLite tween = new TweenLite();
        tween.Init(0, 100, 500);
        // 500 ms in 30 ms steps gives 17 frames, the last exactly 100.
        float[] frames = tween.M2GetPos(TweenLite.CUBIC | TweenLite.EASE_IN_OUT, 30);

        assertEquals(17, frames.length);
        assertEquals(100f, frames[16], 0f);
        // With no easing flags, the frame at 250 ms, half the duration, sits at half the range,
        // 50.
        assertEquals(50f, tween.M2GetPos(0, 250)[0], 0.001f);
        for (int i = 1; i < frames.length; i++) {
            assertTrue(frames[i] > frames[i - 1]);
        }
    }

    @Test
    public void aRunningTweenFollowsTheClockAndEndsAtTheEndValue() {
        TweenLite tween = new TweenLite();
        tween.Init(0, 100, 400);
        tween.M1Start(18);
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        // Halfway in time the value is already 87.5 of 100, so this easing puts most of the motion
        // early.
        assertEquals(87.5f, tween.M1GetPos(), 0.001f);
        assertFalse(tween.M1IsFinish());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertEquals(100f, tween.M1GetPos(), 0f);
        assertTrue(tween.M1IsFinish());

        // Restarts with new arguments; the value reaches 37.5 after 500 ms and the end value 40 by
        // 600 ms.
        tween.M1Start(0, 40, 0, 100, -100);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertEquals(37.5f, tween.M1GetPos(), 0.001f);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertEquals(40f, tween.M1GetPos(), 0f);
        assertTrue(tween.M1IsFinish());
    }
}
