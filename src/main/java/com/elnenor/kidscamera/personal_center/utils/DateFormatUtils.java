/*
 * Formats dates for display with fixed Chinese-locale patterns, and turns a past moment into a
 * relative "time ago" text that falls back to the plain date after a week.
 */
package com.elnenor.kidscamera.personal_center.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the personal-centre screens show them.
 */
public class DateFormatUtils {
    /**
     * Unit lengths in milliseconds, used for the thresholds in initTime.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A picked date, such as "2018-03-09".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A publish time in milliseconds, such as "2018年03月09日".
     */
    public static String getChineseDate(Long time) {
        // The Long is unboxed, so time must not be null.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(time));
    }

    /**
     * How long ago a message was sent: "刚刚", "5分钟前", "3小时前", "2天前", then its date; null for
     * a time still to come.
     */
    public static String initTime(long time) {
        // For example, a time 90 minutes ago gives ago 5,400,000, which is past HOUR, so 5,400,000
        // / 3,600,000 = 1 and the result is "1小时前"; the division always cuts down and never
        // rounds.
        long ago = System.currentTimeMillis() - time;
        if (ago < 0) {
            return null;
        } else if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 7 * DAY) {
            return ago / DAY + "天前";
        }
        // Anything seven days old or more falls through to here and is shown in getTime's format.
        return getTime(new Date(time));
    }
}
