/*
 * Checks ShareData's screen metrics and its scaling of values sized for xhdpi, under two
 * Robolectric density settings.
 */
package cn.garmevio.tianutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareDataTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAnXhdpiScreenSizesDrawnForXhdpiStayAsTheyAre() {
        ShareData.InitData(Robolectric.setupActivity(Activity.class));

        // 360 dp at xhdpi's 2× density is 720 pixels.
        assertEquals(720, ShareData.getScreenW());
        assertEquals(2f, ShareData.m_resScale, 0f);
        // Values sized for xhdpi are scaled by density / 2, which is 1 here, so 20 stays 20.
        assertEquals(20, ShareData.PxToDpi_xhdpi(20));
        // The real height counts areas that the usable height leaves out, so it is at least the
        // usable height.
        assertTrue(ShareData.m_screenRealHeight >= ShareData.m_screenHeight);
    }

    @Test
    @Config(qualifiers = "mdpi")
    public void anXhdpiPictureIsDecodedAtHalfItsSizeOnAnMdpiScreen() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        Bitmap bmp = MakeBmpV2.DecodeXHDpiResource(activity, R.drawable.album_play);

        assertEquals(1f, ShareData.m_resScale, 0f);
        // At mdpi the factor is 1/2, so the xhdpi picture comes out at half size, 16 by 16.
        assertEquals(16, bmp.getWidth());
        assertEquals(16, bmp.getHeight());
        // 9 × 1/2 = 4.5, rounded up to 5.
        assertEquals(5, ShareData.PxToDpi_xhdpi(9));
    }
}
