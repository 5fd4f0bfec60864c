/*
 * Builds the parser on a plain Application, reads its table of 20 emojis with [微笑] first, and
 * checks how codes inside a mixed string are replaced.
 */
package com.elnenor.kidscamera.main.emoji;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Emoji codes in a comment turn into their pictures; other text and unknown codes stay text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiParserTest {

    @Test
    public void knownCodesBecomePicturesInPlace() {
        EmojiParser parser = new EmojiParser(RuntimeEnvironment.getApplication());
        EmojiInfo[] emojis = parser.readEmojiExpression();
        assertEquals(20, emojis.length);
        assertEquals("[微笑]", emojis[0].resName);

        String text = "好[微笑]呀[不存在][大哭]";
        // The text stays unchanged. Only the two known codes get an ImageSpan, and [不存在] stays
        // plain.
        SpannableString result = parser.replaceEmoji(text, android.R.dimen.app_icon_size);
        assertEquals(text, result.toString());
        ImageSpan[] spans = result.getSpans(0, result.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        // [微笑] starts after 好 at 1 and ends at 5, covering its four characters. [大哭] runs from its
        // index to the end of the text.
        assertEquals(1, result.getSpanStart(spans[0]));
        assertEquals(5, result.getSpanEnd(spans[0]));
        assertEquals(text.indexOf("[大哭]"), result.getSpanStart(spans[1]));
        assertEquals(text.length(), result.getSpanEnd(spans[1]));
    }
}
