/*
 * Sends analytics events to the server as JSON POST requests. getInstance lazily creates one
 * process-wide instance using double-checked locking and wires in the net-utility and cache
 * singletons. postEvent reads the host, app key, decrypted secret key, idfa and device id from the
 * cache, completes the caller's builder, serializes the result with Gson and posts it. Success and
 * failure are only logged; nothing is returned or retried.
 */
package jp.dormelix.ssbp.lite.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import jp.dormelix.ssbp.core.SSBPNetUtility;
import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.response.BaseResponse;

import org.json.JSONObject;

public class SSBPAnalyticsManager implements ISSBPAnalytics {

    private static final String TAG = SSBPAnalyticsManager.class.getSimpleName();
    public static final String ANALYTICS_TYPE_OFFER = "offer";

    public static final String ANALYTICS_TYPE_ADS = "ads";

    public static final String ANALYTICS_ACTION_SHOW = "show";
    public static final String ANALYTICS_ACTION_TAP = "tap";
    public static final String ANALYTICS_ACTION_SWIPEOUT = "swipeout";
    public static final String ANALYTICS_ACTION_CLOSE = "close";
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partially constructed instance.
     */
    private static volatile SSBPAnalyticsManager instance = null;
    private SSBPNetUtility mSSBPNetUtility;

    private SSBPCache mSSBPCache;

    /**
     * Holds the application context rather than the caller's context, so the singleton does not
     * keep an Activity alive.
     */
    private final WeakReference<Context> mWeakContext;

    private SSBPAnalyticsManager(Context context) {
        mWeakContext = new WeakReference<>(context.getApplicationContext());
    }

    private SSBPAnalyticsManager(Context context, final SSBPNetUtility ssbpNetUtility, final SSBPCache ssbpCache) {
        this(context);
        this.mSSBPNetUtility = ssbpNetUtility;
        this.mSSBPCache = ssbpCache;
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static SSBPAnalyticsManager getInstance(@NonNull final Context context) {
        if (instance == null) {
            synchronized (SSBPAnalyticsManager.class) {
                if (instance == null) {
                    instance = new SSBPAnalyticsManager(
                            context,
                            SSBPNetUtility.getInstance(),
                            SSBPCache.getInstance(context));
                }
            }
        }
        return instance;
    }

    public void postEvent(final SSBPAnalyticsData.Builder data) {
        // A missing host yields "", so the request URL becomes the bare endpoint path.
        String host = mSSBPCache.getString("csv_config:host", "");
        String endPoint = SSBPApiService.ENDPOINT_APP_ACTIVITY_LOGS;
        String requestUrl = host + endPoint;
        final String appKey = mSSBPCache.getString("csv_config:app_key", "");
        final String appSecretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
        final String idfa = mSSBPCache.getString("_config:idfa", "");
        final String deviceId = mSSBPCache.getString("ssbp:device_id", "");

        // Mutates the caller's builder: credentials and device info overwrite any values set on it
        // before, and the platform is fixed to 2.
        SSBPAnalyticsData SSBPAnalyticsData = data
                .setAppAuthenticate(appKey, appSecretKey, idfa)
                .setDeviceInfo(deviceId, 2)
                .build();
        // Catches only failures in serialization or in starting the request. Cache reads and
        // build() above run outside the try.
        try {
            // Serialized with Gson first and then re-parsed into an org.json JSONObject, the type
            // postJson takes.
            JSONObject jsonObject = new JSONObject(SSBPUtility.getGson().toJson(SSBPAnalyticsData));
            LogUtil.printJsonRequest("POST", endPoint, jsonObject);
            mSSBPNetUtility.postJson(mWeakContext.get(), requestUrl, jsonObject,
                    response -> {
                        LogUtil.printJsonResponse("POST", endPoint, response);
                    }
                    , error -> {
                        // The error body is read as a BaseResponse to log its result code and
                        // message. Without a body, or with an empty or non-JSON one (such as a
                        // gateway error page), only the error message is logged.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            try {
                                // The error body is decoded with the platform default charset
                                // before Gson parses it.
                                BaseResponse baseResponse = SSBPUtility.getGson().fromJson(new String(error.networkResponse.data), BaseResponse.class);
                                LogUtil.printResponseError("POST", endPoint, String.format("[ErrorCode=%s],[ErrorMessage=%s]",
                                        baseResponse.getResultCode(),
                                        baseResponse.getResultMess()));
                            } catch (Exception ex) {
                                LogUtil.printResponseError("POST", endPoint, error.getMessage());
                            }
                        } else {
                            LogUtil.printResponseError("POST", endPoint, error.getMessage());
                        }
                    });
        } catch (Exception ex) {
            LogUtil.printResponseError("POST", endPoint, ex.getMessage());
        }
    }
}
