/*
 * Draws the app's alpha-aware views into real pixels, with Robolectric's native graphics so that
 * drawing actually fills the bitmap. It reads the centre pixel's alpha to check how the pressed
 * and disabled states change the drawn opacity, and uses a corner pixel to check the round view's
 * clip.
 */
package com.elnenor.kidscamera.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlphaViewsTest {

    /**
     * Lays the view out at exactly 20 by 20, draws it into a fresh ARGB_8888 bitmap and returns
     * the alpha of pixel (10, 10); the views need a background, or nothing opaque lands there.
     */
    private static int drawnAlpha(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 20, 20);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return Color.alpha(bitmap.getPixel(10, 10));
    }

    @Test
    public void aPressedTextButtonDrawsAtHalfButKeepsTheAlphaItsOwnerSet() {
        AlphaTextView text = new AlphaTextView(RuntimeEnvironment.getApplication(), null);
        text.setBackgroundColor(Color.RED);
        assertEquals(255, drawnAlpha(text));
        text.setPressed(true);
        // Half of 255 is 127.5, so the delta of 1 lets either rounding pass.
        assertEquals(128, drawnAlpha(text), 1);
        // The dimming happens only when drawing: getAlpha, which the view's owner sets, still
        // reads 1.
        assertEquals(1f, text.getAlpha(), 0f);
        text.setPressed(false);
        assertEquals(255, drawnAlpha(text));
    }

    @Test
    public void anImageButtonDimsWhenDisabled() {
        AlphaImageView image = new AlphaImageView(RuntimeEnvironment.getApplication(), null);
        image.setBackgroundColor(Color.RED);
        image.setEnabled(false);
        // A disabled view draws at 77 of 255, about 30 percent (0.3 × 255 = 76.5).
        assertEquals(77, drawnAlpha(image), 1);
        image.setEnabled(true);
        image.setPressed(true);
        assertEquals(128, drawnAlpha(image), 1);
    }

    @Test
    public void aRoundImageShowsOnlyTheInscribedCircle() {
        RoundImageView image = new RoundImageView(RuntimeEnvironment.getApplication(), null);
        image.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.BLUE));
        image.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 20, 20);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
        // The corner (0, 0) is about 14.1 px from the centre, outside the radius of 10 of the
        // circle inscribed in 20 by 20.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }
}
