/*
 * Static logger that shares one Settings object across every call. init sets the tag and returns
 * that object for chained changes. Each d/e/i/v/w/wtf call goes through log, which drops
 * everything at level NONE, formats the arguments, and adds a prefix of the thread name and up to
 * methodCount caller frames. It then prints the line through Log.println.
 */
package jp.dormelix.ssbp.core.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Formatting log printer under one tag: messages are String.format patterns, JSON is printed
 * indented, and each line can carry the calling method and thread.
 */
public final class Logger {

    /**
     * Static, so anything changed through init applies to every later call on any thread.
     */
    private static final Settings settings = new Settings();
    private static final int JSON_INDENT = 2;

    private Logger() {
    }

    public static final class Settings {
        private String tag = "SSBP_SDK";
        private int methodCount = 0;
        private boolean showThreadInfo = true;
        private LogLevel logLevel = LogLevel.FULL;

        public Settings setMethodCount(int methodCount) {
            // Negative counts clamp to 0, which prints no caller frames.
            this.methodCount = Math.max(0, methodCount);
            return this;
        }

        public Settings hideThreadInfo() {
            this.showThreadInfo = false;
            return this;
        }

        public Settings setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    public static Settings init(String tag) {
        settings.tag = tag;
        return settings;
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public static void v(String message, Object... args) {
        log(Log.VERBOSE, message, args);
    }

    public static void w(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    public static void wtf(String message, Object... args) {
        log(Log.ASSERT, message, args);
    }

    /**
     * Prints an object or array indented; anything else as an error line.
     */
    public static void json(String json) {
        // Whitespace-only input counts as empty.
        if (json == null || json.trim().isEmpty()) {
            d("Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            // Only the first character chooses the parser, so input like 42 goes to the Invalid
            // Json branch. A parse failure logs the original, untrimmed text.
            if (text.startsWith("{")) {
                // Passed to d without arguments, so a % inside the JSON is printed as-is instead
                // of being treated as a format pattern.
                d(new JSONObject(text).toString(JSON_INDENT));
            } else if (text.startsWith("[")) {
                d(new JSONArray(text).toString(JSON_INDENT));
            } else {
                e("Invalid Json: %s", text);
            }
        } catch (Exception ex) {
            e("Invalid Json: %s", json);
        }
    }

    private static void log(int priority, String message, Object... args) {
        // A null message is dropped silently.
        if (settings.logLevel == LogLevel.NONE || message == null) {
            return;
        }
        // With arguments, a malformed pattern makes String.format throw out of the logging call.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        StringBuilder line = new StringBuilder();
        if (settings.showThreadInfo) {
            line.append("Thread: ").append(Thread.currentThread().getName()).append(" | ");
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Walks the stack from the top, skipping java., dalvik., Logger and LogUtil frames, and
        // appends up to methodCount of the remaining frames. With methodCount 0 the loop never
        // runs.
        for (int i = 0, found = 0; i < trace.length && found < settings.methodCount; i++) {
            String className = trace[i].getClassName();
            if (className.startsWith("java.") || className.startsWith("dalvik.") || className.equals(Logger.class.getName())
                    || className.equals(LogUtil.class.getName())) {
                continue;
            }
            line.append(trace[i].getClassName()).append('.').append(trace[i].getMethodName()).append(" | ");
            found++;
        }
        // With methodCount 1, a line looks like "Thread: main | Caller.method | text".
        Log.println(priority, settings.tag, line.append(text).toString());
    }
}
