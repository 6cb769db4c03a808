package jp.dormelix.ssbp.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers working with a given pattern, in the device time zone unless named UTC.
 */
public final class SSBPDateTime {

    private SSBPDateTime() {
    }

    public static String getCurrentDateString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String getCurrentUTCDateString(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Now, cut to what the pattern keeps: "yyyy-MM-dd" gives the start of today.
     */
    public static Date getCurrentDate(String pattern) {
        return convertDateStringToDate(getCurrentDateString(pattern), pattern);
    }

    /**
     * Null for a missing or unreadable string.
     */
    public static Date convertDateStringToDate(String value, String pattern) {
        if (value == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole seconds from the first date to the second.
     */
    public static long getDiffTime(Date from, Date to) {
        return (to.getTime() - from.getTime()) / 1000L;
    }

    /**
     * True when the first date lies before the second.
     */
    public static boolean compareDateWithDate(Date date, Date other) {
        return date != null && other != null && date.before(other);
    }

    /**
     * A GMT date/time that was read as local time, moved to the local time it stands for.
     */
    public static Date gmttoLocalDate(Date date) {
        if (date == null) return null;
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }
}
