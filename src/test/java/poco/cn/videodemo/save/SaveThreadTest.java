/*
 * Runs SaveThread on the test thread with a 4 × 4 bitmap and an empty clip.mp4, then drains the
 * main looper. Any listener calls posted there are delivered before the check. The saver must
 * report start and then error, and never end.
 */
package poco.cn.videodemo.save;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture merged into a video, as the video editor saves its stickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveThreadTest {
    /**
     * Creates fresh files for each test and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileWithNoVideoEndsInAnError() throws Exception {
        // newFile creates a zero-byte file, so the input has the video name but holds no video.
        SaveThread save = new SaveThread(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
                folder.newFile("clip.mp4").getPath(), folder.getRoot() + "/out.mp4");
        final List<String> calls = new ArrayList<>();
        save.setOnSaveListener(new SaveThread.OnSaveListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }

            @Override
            public void onError() {
                calls.add("error");
            }
        });
        // Calling run() directly, instead of start(), does the whole save on this thread before
        // the next line.
        save.run();
        // Runs anything queued on the main looper; callbacks posted there would otherwise not have
        // reached calls yet.
        shadowOf(Looper.getMainLooper()).idle();

        // The exact list also fixes the order and proves that end never follows the error.
        // Progress calls are not recorded.
        assertEquals("[start, error]", calls.toString());
    }
}
