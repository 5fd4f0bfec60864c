/*
 * Small checks of the frame utilities: joining a JSON array of URLs into one string and splitting
 * it back, JavaScript-style escaping, lenient JSON reads, the fast-tap guard, and writing a stream
 * to a path whose folders don't exist yet.
 */
package com.elnenor.frame.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameUtilsTest {

    @Test
    public void monitorUrlsSurviveTheRoundTripThroughOneString() throws Exception {
        // URLs holding ? and = must survive the join unchanged, and joining the split array again
        // gives the same string.
        String joined = StringUtils.getStringFromJsonArray(new JSONArray("[\"http://a/x?t=__TS__\",\"http://b/y\"]"));
        assertArrayEquals(new String[]{"http://a/x?t=__TS__", "http://b/y"}, StringUtils.getArraysByStr(joined));
        assertEquals(joined, StringUtils.getStringByArray(StringUtils.getArraysByStr(joined)));
        assertEquals(0, StringUtils.getArraysByStr("").length);
        assertEquals(0, StringUtils.getArraysByStr(null).length);
    }

    @Test
    public void escapeWorksLikeJavaScript() {
        // Space, parentheses and semicolon become %XX, a character above 0xFF becomes %uXXXX,
        // while *@-_+./ stay as they are.
        assertEquals("Mozilla/5.0%20%28Linux%3B%20%u4E2D%29*@-_+./", EscapeUnescape.escape("Mozilla/5.0 (Linux; 中)*@-_+./"));
    }

    @Test
    public void jsonReadsAreLenient() throws Exception {
        JSONObject json = new JSONObject("{\"id\":5,\"icon\":null,\"name\":\"x\"}");
        // Missing keys give 0 or null, and an explicit JSON null reads as null rather than the
        // text "null".
        assertEquals(5L, JSONUtil.getLong(json, "id"));
        assertEquals(0, JSONUtil.getInt(json, "role"));
        assertNull(JSONUtil.getString(json, "icon"));
        assertEquals("x", JSONUtil.getString(json, "name"));
        assertNull(JSONUtil.getJSONArray(json, "data"));
    }

    @Test
    public void aSecondTapWithinTheIntervalIsRefused() {
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        // isFastClickTwo returns true right after isFastClick, so each keeps its own time of last
        // tap.
        assertTrue(ClickUtils.isFastClickTwo());
        assertFalse(ClickUtils.isFastClickTwo());
    }

    @Test
    public void downloadsAreWrittenIntoNewFolders() throws Exception {
        // Neither ads nor boot exists under the cache directory, so the write must create them.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ads/boot/1.png");
        FileUtil.write2SDFromInput(target.getPath(), new ByteArrayInputStream("png".getBytes(StandardCharsets.UTF_8)));
        assertEquals("png", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }
}
