/*
 * A static logging front end for the SDK. The leveled d/e/i/w/v calls and the raw* calls first
 * check enableDebugLog(), which reads the EnableDebugLog system parameter through mContext, and
 * drop null or empty messages. The formatted overloads hand off to Logger, while the raw*,
 * Throwable and tag overloads write straight to android.util.Log. The raw* and module overloads
 * prefix the text with "module :: ". The json, xml, wtf and print* helpers skip the gate, so they
 * emit output whatever the parameter says.
 */
package jp.dormelix.ssbp.core.logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;

import org.json.JSONObject;

public class LogUtil {

    public static boolean DEBUG = true;

    /**
     * While this is null, enableDebugLog() returns true and every gated call logs; once it is set,
     * the stored EnableDebugLog value decides.
     */
    public static Context mContext;
    //-------- TAG --------//
    public static final String TAG = "SSBP_SDK";

    //-------- DEBUG --------//

    public static boolean enableDebugLog() {
        // The parameter value comes back as an Object and is cast to Boolean, then unboxed to the
        // primitive return type.
        return mContext != null ? (Boolean) SSBPSystemParamValue.get("EnableDebugLog").getValue(mContext) : true;
    }

    public static void d(String message, Object... args) {

        // TextUtils.isEmpty is true for both null and "", so neither reaches Logger.
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.d(message, args);
        }

    }

    public static void e(String message, Object... args) {

        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.e(message, args);
        }

    }

    public static void i(String message, Object... args) {

        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.i(message, args);
        }

    }

    /**
     * Formats only when a message is given, e.g. ("id=%s", "A1") gives "id=A1"; a null message
     * becomes a fixed placeholder text instead of making String.format throw.
     */
    private static String getInputString(String message, Object... args) {
        return message == null ? "null log format" : String.format(message, args);
    }

    /**
     * Not gated, so this prints even when debug logging is off.
     */
    public static void json(String json) {
        Logger.json(json);
    }

    public static void w(String message, Object... args) {

        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.w(message, args);
        }

    }

    public static void v(String message, Object... args) {

        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.v(message, args);
        }

    }

    public static void d(String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.d(message);
        }
    }

    public static void e(String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.e(message);
        }
    }

    public static void i(String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.i(message);
        }
    }

    public static void w(String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.w(message);
        }
    }

    public static void v(String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Logger.v(message);
        }
    }

    //--------- RAW LOG --------//
    public static void rawV(String module, String message) {
        // Bypasses Logger and writes under TAG, so module "Scan" and message "start" log as "Scan
        // :: start".
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.v(TAG, module + " :: " + message);
        }
    }

    public static void rawV(String module, String message, Object... args) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            // The message is formatted before the module is joined on, so a '%' inside module is
            // never read as a format specifier.
            String msg = getInputString(message, args);
            Log.v(TAG, module + " :: " + msg);
        }
    }

    public static void rawI(String module, String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.i(TAG, module + " :: " + message);
        }
    }

    public static void rawI(String module, String message, Object... args) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            String msg = getInputString(message, args);
            Log.i(TAG, module + " :: " + msg);
        }
    }

    public static void rawW(String module, String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.w(TAG, module + " :: " + message);
        }
    }

    public static void rawW(String module, String message, Object... args) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            String msg = getInputString(message, args);
            Log.w(TAG, module + " :: " + msg);
        }
    }

    /**
     * Unlike the module overload, no "module :: " prefix is added.
     */
    public static void rawE(String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.e(TAG, message, throwable);
        }
    }

    public static void rawE(String module, String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.e(TAG, module + " :: " + message, throwable);
        }
    }

    public static void d(String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.d(TAG, message, throwable);
        }
    }

    public static void v(String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.v(TAG, message, throwable);
        }
    }

    /**
     * Logs under the caller's tag rather than TAG. A call such as w("text", "arg") with two
     * Strings resolves here, not to w(message, args), because Java prefers a fixed-arity overload
     * over varargs.
     */
    public static void w(String tag, String message) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.w(tag, message);
        }
    }


    public static void d(String module, String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.d(TAG, module + " :: " + message, throwable);
        }
    }

    public static void w(String message, Throwable throwable) {
        if (enableDebugLog() && !TextUtils.isEmpty(message)) {
            Log.w(TAG, message, throwable);
        }
    }

    /**
     * The header goes at info level and the body through Logger.json. Neither step checks
     * enableDebugLog().
     */
    public static void printJsonResponse(String organizationId, String api, String json) {
        Logger.i("[Response] [%s] [API = %s]", organizationId, api);
        Logger.json(json);
    }

    public static void printJsonResponse(String organizationId, String api, JSONObject jsonObject) {
        Logger.i("[Response] [%s] [API = %s]", organizationId, api);
        // A null jsonObject throws NullPointerException at toString(), after the header line has
        // already been logged.
        Logger.json(jsonObject.toString());
    }

    public static void printJsonRequest(String organizationId, String api, JSONObject jsonObject) {
        Logger.i("[Request] [%s] [API = %s]", organizationId, api);
        Logger.json(jsonObject.toString());
    }

    /**
     * Puts the header at info level and the error text at error level.
     */
    public static void printResponseError(String organizationId, String api, String message) {
        Logger.i("[ResponseError], [%s], [API = %s]", organizationId, api);
        Logger.e(message);
    }

    public static void xml(String xml) {
        Logger.json(xml);
    }

    /**
     * Not gated. A null message turns into the placeholder text before it reaches Logger.wtf.
     */
    public static void wtf(String message, Object... args) {
        message = getInputString(message, args);
        Logger.wtf(message, args);
    }
}
