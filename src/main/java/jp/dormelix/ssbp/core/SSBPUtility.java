package jp.dormelix.ssbp.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Patterns;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers of the SDK: plain preference values, date strings, hex, list splitting and the
 * request digest.
 */
public final class SSBPUtility {

    private static final String PREFERENCES_NAME = "ssbp_utility";
    private static final String UTC_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String UTC_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String LOCALE_DATE_TIME = "yyyy/MM/dd HH:mm:ss";

    /**
     * The digest of the last makeDigest call.
     */
    private static String result = "";

    private SSBPUtility() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The string stored under key, or "" when none is.
     */
    public static String storeString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void storeString(Context context, String value, String key) {
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * The number stored under key, or 0 when none is.
     */
    public static int storeInteger(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static void storeInteger(Context context, int value, String key) {
        preferences(context).edit().putInt(key, value).apply();
    }

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    public static String makeUTCDateTimeToString(Date date) {
        return format(UTC_DATE_TIME, TimeZone.getTimeZone("UTC")).format(date);
    }

    /**
     * ISO 8601 in UTC with milliseconds, e.g. "2024-05-01T09:30:00.000Z".
     */
    public static String makeUTCDateToString(Date date) {
        return format(UTC_DATE, TimeZone.getTimeZone("UTC")).format(date);
    }

    /**
     * "yyyy/MM/dd HH:mm:ss" in the device time zone.
     */
    public static String makeLocaleDateTimeToString(Date date) {
        return format(LOCALE_DATE_TIME, TimeZone.getDefault()).format(date);
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" UTC string; null for a missing or unreadable one.
     */
    public static Date makeUTCDateTimeFromString(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return format(UTC_DATE_TIME, TimeZone.getTimeZone("UTC")).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date cut to whole seconds, as it comes back from its UTC string.
     */
    public static Date makeUTCDateTimeFromString(Date date) {
        return makeUTCDateTimeFromString(makeUTCDateTimeToString(date));
    }

    /**
     * Milliseconds from the first date to the second.
     */
    public static long getDiffTime(Date from, Date to) {
        return to.getTime() - from.getTime();
    }

    /**
     * The bytes of a hex string, in reverse order when reversed is set.
     */
    public static byte[] hexStringToByteArray(String hex, boolean reversed) {
        int length = hex.length() / 2;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            byte value = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) + Character.digit(hex.charAt(2 * i + 1), 16));
            data[reversed ? length - 1 - i : i] = value;
        }
        return data;
    }

    public static boolean isValidURL(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Whether the text is a number, e.g. the first part of an IP address.
     */
    public static boolean isCreatable(String value) {
        if (value == null || value.trim().isEmpty()) return false;
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Consecutive parts of at most size elements each.
     */
    public static <T> List<List<T>> divideList(List<T> list, int size) {
        List<List<T>> parts = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            parts.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return parts;
    }

    public static Gson getGson() {
        return new Gson();
    }

    public static String getApplicationVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Signs a request: t is the current time in epoch seconds, and the digest (read with
     * getResult) is the hex SHA-256 of app key, t and secret key joined. Returns t.
     */
    public static synchronized Integer makeDigest(String appKey, String secretKey) {
        int t = (int) (System.currentTimeMillis() / 1000L);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((appKey + t + secretKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            result = hex.toString();
        } catch (Exception e) {
            result = "";
        }
        return t;
    }

    public static synchronized String getResult() {
        return result;
    }
}
