/*
 * Checks LabelView placement and OverlayView touch handling on real layouts in a plain Activity.
 * laidOut sets a RelativeLayout of fixed size as the content and lays it out. layout re-measures a
 * view's parent at its current size, so positions set by the code under test take effect before
 * they are read. The first test draws a saved label at relative point (0.5, 0.25) on a 400 × 800
 * photo and checks that the dot sits on that point before and after flipping. The second test
 * drags an editable label with synthetic touch events and checks its stored relative position and
 * the click and long-press callbacks.
 */
package com.elnenor.kidscamera.touch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.touch.utils.EffectUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelViewTest {

    private static LabelBean bean(String json) {
        return new Gson().fromJson(json, LabelBean.class);
    }

    private static float dotX(LabelView label) {
        // The dot is whichever child is not the TextView: index 1 when the text comes first after
        // a flip, otherwise index 0.
        View dot = label.getChildAt(0) instanceof TextView ? label.getChildAt(1) : label.getChildAt(0);
        // The dot's centre in the parent's coordinates is the label's x plus the dot's left plus
        // half its width.
        return label.getX() + dot.getLeft() + dot.getWidth() / 2f;
    }

    private static RelativeLayout laidOut(Activity activity, int width, int height) {
        RelativeLayout photo = new RelativeLayout(activity);
        activity.setContentView(photo);
        photo.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        photo.layout(0, 0, width, height);
        return photo;
    }

    private static void layout(View view) {
        View parent = (View) view.getParent();
        // Measures with EXACTLY at the parent's current size, so the parent keeps its size and
        // only re-places its children.
        parent.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, parent.getWidth(), parent.getHeight());
    }

    @Test
    public void aSavedLabelShowsItsTextWithTheDotOnItsPointAndFlipsAroundIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout photo = laidOut(activity, 400, 800);
        LabelView label = new LabelView(activity);
        // This bean carries a brand name and an item name, and the label text shows both joined by
        // a space.
        label.initLabelBean(bean("{\"firstLevelId\":1,\"brandName\":\"Lego\",\"itemName\":\"Duplo\",\"direction\":1}"));
        // Relative point (0.5, 0.25) on 400 × 800 is (200, 200); the assertions below check that
        // the dot's centre is there.
        label.draw(photo, 0.5, 0.25, 1, 400, 800);
        layout(label);
        assertEquals("Lego Duplo", ((TextView) label.getChildAt(1)).getText().toString());
        assertEquals(200f, dotX(label), 0.5f);
        assertEquals(200f, label.getY() + label.getHeight() / 2f, 0.5f);

        // setLeft moves the text in front of the dot, yet the dot stays on the same point, x 200.
        label.setLeft();
        layout(label);
        assertTrue(label.getChildAt(0) instanceof TextView);
        assertEquals(200f, dotX(label), 0.5f);
    }

    @Test
    public void theOverlayDragsALabelAndItsPositionAndTellsTapsAndLongPresses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout container = laidOut(activity, 400, 400);
        OverlayView overlay = new OverlayView(activity, null);
        container.addView(overlay, new RelativeLayout.LayoutParams(400, 400));
        layout(overlay);
        final List<String> events = new ArrayList<>();
        overlay.setOnDrawableEventListener(new OverlayView.OnDrawableEventListener() {
            @Override
            public void onFocusChange(MyHighlightView newFocus, MyHighlightView oldFocus) {
            }

            @Override
            public void onDown(MyHighlightView view) {
            }

            @Override
            public void onMove(MyHighlightView view) {
            }

            @Override
            public void onClick(MyHighlightView view) {
            }

            @Override
            public void onClick(LabelView label) {
                events.add("click " + label.getLabelBean().getName());
            }

            @Override
            public void onLongClick(LabelView labelView) {
                events.add("long " + labelView.getLabelBean().getName());
            }
        });
        LabelView label = new LabelView(activity);
        label.initLabelBean(bean("{\"firstLevelId\":3,\"name\":\"Mia\",\"direction\":1}"));
        // Added at (100, 100) in a 400-wide container, the label stores x as 100 / 400 = 0.25.
        EffectUtil.addLabelEditable(overlay, container, label, 100, 100);
        layout(label);
        assertEquals(0.25, label.getLabelBean().getPositionX(), 0.001);

        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a click on the label.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 105, 100, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 105, 100, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 105, 100, 0));
        // The drag runs from x 105 to 705, past the 400-wide overlay, yet the stored x ends at
        // 1.0, so the position is held at the right edge; y 200 of 400 gives 0.5.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_MOVE, 305, 200, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 705, 200, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, 705, 200, 0));
        // The drag adds no click of its own.
        assertEquals("[click Mia]", events.toString());
        assertEquals(1.0, label.getLabelBean().getPositionX(), 0.001);
        assertEquals(0.5, label.getLabelBean().getPositionY(), 0.001);

        // Pressing at x 398, where the label now sits at the right edge, and holding for one
        // second of looper time gives a long press; the later up adds no click.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_DOWN, 398, 200, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 1400, MotionEvent.ACTION_UP, 398, 200, 0));
        assertEquals("[click Mia, long Mia]", events.toString());
    }
}
