/*
 * Formats dates as calendar strings with or without time of day, and as relative spans such as "5
 * minutes ago". One shared formatter is repurposed by each method, which applies its own pattern
 * just before formatting.
 */
package com.evnolor.million_cups.utils;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

@SuppressWarnings("WeakerAccess")
public class DateFormatUtil {

    /**
     * This formatter is shared by both calendar methods and starts with an empty pattern.
     * Whichever pattern was applied last is the one in effect.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

    public static String calendarFormat(@NonNull Date date) {
        dateFormat.applyPattern("LLLL d, yyyy");
        return dateFormat.format(date);
    }

    public static String calendarFormatWithTime(@NonNull Date date) {
        dateFormat.applyPattern("LLLL d, yyyy - h:mm a");
        return dateFormat.format(date);
    }

    public static String relativeTimeSpan(DateTime time) {
        // A null input yields null rather than a span.
        if (time == null) {
            return null;
        }

        // The span is measured against the current time at minute resolution, so anything under a
        // minute old reads as zero minutes.
        final CharSequence ago = DateUtils.getRelativeTimeSpanString(time.getMillis(), DateTime.now().getMillis(), DateUtils.MINUTE_IN_MILLIS);

        // That zero-minute English text is replaced with "just now"; every other result is
        // returned unchanged.
        return ago.equals("0 minutes ago") ? "just now" : ago.toString();
    }
}
