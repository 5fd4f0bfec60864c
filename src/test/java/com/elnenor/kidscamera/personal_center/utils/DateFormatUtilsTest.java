/*
 * Checks DateFormatUtils.initTime against offsets from the current clock. Under a minute, minutes,
 * hours and days read as relative text; thirty days back falls back to getTime's date; and a time
 * in the future gives null.
 */
package com.elnenor.kidscamera.personal_center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Message times read as how long ago they were sent, then as a date.
 */
public class DateFormatUtilsTest {

    @Test
    public void sendTimesReadAsTimeAgo() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateFormatUtils.initTime(now - 20 * 1000L));
        // The extra 10 ms puts each offset just past its whole unit, so it is not counted as one
        // unit less.
        assertEquals("5分钟前", DateFormatUtils.initTime(now - 5 * 60 * 1000L - 10));
        assertEquals("3小时前", DateFormatUtils.initTime(now - 3 * 3600 * 1000L - 10));
        assertEquals("2天前", DateFormatUtils.initTime(now - 2 * 86400 * 1000L - 10));
        long old = now - 30 * 86400 * 1000L;
        assertEquals(DateFormatUtils.getTime(new java.util.Date(old)), DateFormatUtils.initTime(old));
        assertNull(DateFormatUtils.initTime(now + 60 * 1000L));
    }
}
