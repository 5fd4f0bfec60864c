/*
 * Records through RecordManager and MediaMuxerWrapper under Robolectric, then checks the
 * listener's events and the written file. The listener logs each callback into events. awaitStops
 * keeps idling the main looper until four events have come, since the callbacks reach the test
 * through a handler on that looper.
 */
package cn.garmevio.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import cn.garmevio.video.encoder.MediaMuxerWrapper;

import com.elnenor.kidscamera.create.CreateConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordingTest {

    /**
     * Filled by the listener: prepare, then start, then the stops.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set in onPrepare; the tests use it only after recorder.prepare().
     */
    private MediaMuxerWrapper muxer;

    /** The camera screen's part: hands the recording to the renderer, which drives it. */
    private final OnRecordListener listener = new OnRecordListener() {
        @Override
        public void onPrepare(MediaMuxerWrapper wrapper) {
            muxer = wrapper;
            events.add("prepare");
        }

        @Override
        public void onStart(MediaMuxerWrapper wrapper) {
            events.add("start");
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onProgressChange(int progress) {
        }

        @Override
        public void onStop(boolean success, String path) {
            events.add("stop " + success + " " + path);
        }
    };

    private RecordManager recorder(boolean audio) {
        // Default path, a main-looper handler, this listener, sound on or off, and a 4:3 ratio.
        RecordManager recorder = RecordManager.getInstance(RuntimeEnvironment.getApplication());
        recorder.initDefaultPath();
        // Messages posted here run only when the test idles the main looper.
        recorder.setMessageHandler(new Handler(Looper.getMainLooper()));
        recorder.setOnRecordListener(listener);
        recorder.setAudioRecordEnable(audio);
        recorder.setCurrRatio(4f / 3f);
        return recorder;
    }

    private void awaitStops() throws InterruptedException {
        // At most 200 rounds of 10 ms, about 2 s; it ends as soon as there are four events.
        for (int i = 0; i < 200 && events.size() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRecordingIsWrittenAndItsFileGivenOnceTheEncodersAreDone() throws Exception {
        RecordManager recorder = recorder(false);
        recorder.prepare();
        // muxer is set only once recorder.prepare() has called onPrepare.
        muxer.prepare();
        recorder.startRecord(false);
        muxer.startRecording();
        // One drain request, so the video encoder's thread runs a single pass.
        muxer.getVideoEncoder().frameAvailableSoon();
        shadowOf(Looper.getMainLooper()).idle();
        recorder.stopRecord();
        muxer.stopRecording();
        awaitStops();

        String path = muxer.getOutputPath();
        // The first stop carries no path; only the second gives the file.
        assertEquals("[prepare, start, stop true null, stop true " + path + "]", events.toString());
        // The file lies under CreateConstants.VIDEO_PATH.
        assertEquals(CreateConstants.VIDEO_PATH, path.substring(0, CreateConstants.VIDEO_PATH.length()));
        assertTrue(new File(path).exists());
    }

    /** The sound's track waits three seconds for the picture's, then records on and is written once the muxer runs. */
    @Test
    public void theSoundIsWrittenThoughThePictureTrackComesLate() throws Exception {
        // A sound codec that takes the microphone's 2048 bytes at a time, as a phone's does, and packs them into one.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> {
            if (in.hasRemaining()) {
                out.put(in.get());
            }
        }));
        RecordManager recorder = recorder(true);
        recorder.prepare();
        muxer.prepare();
        recorder.startRecord(false);
        muxer.startRecording();
        // 3500 ms runs past the three-second wait, so the picture track only comes after the sound
        // has stopped waiting.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        muxer.getVideoEncoder().frameAvailableSoon();
        // Gives both encoders time to write before the stop.
        Thread.sleep(300);
        recorder.stopRecord();
        muxer.stopRecording();
        awaitStops();

        // The fourth event is the stop that carries the file's path.
        assertEquals("stop true " + muxer.getOutputPath(), events.get(3));
        assertTrue(new File(muxer.getOutputPath()).length() > 0);
    }
}
