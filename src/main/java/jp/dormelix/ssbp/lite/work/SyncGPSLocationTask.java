/*
 * Timer task that forwards cached GPS location logs to SSBPManager.addGPSLogs. It does so only
 * when logs are cached and the configured send interval has passed since the last recorded send.
 */
package jp.dormelix.ssbp.lite.work;

import android.content.Context;

import java.util.List;
import java.util.TimerTask;

import jp.dormelix.ssbp.core.cache.SharePrefCache;
import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.network.SSBPHttpManager;
import jp.dormelix.ssbp.lite.SSBPManager;

public class SyncGPSLocationTask extends TimerTask {
    private static final String TAG = SyncGPSLocationTask.class.getSimpleName();

    private final SharePrefCache mSSBPCache;
    @SuppressWarnings("unused")
    private final SSBPHttpManager mSsbpHttpManager;
    private final Context mContext;

    /**
     * Constructor
     */
    public SyncGPSLocationTask(Context context, SharePrefCache ssbpCache, SSBPHttpManager ssbpHttpManager) {
        this.mContext = context;
        this.mSSBPCache = ssbpCache;
        this.mSsbpHttpManager = ssbpHttpManager;
    }

    /**
     * check whether the configured GPS log send interval has elapsed since the last send
     */
    public Boolean checkGpsLogsIntervalMin() {
        long lastUpdate = this.mSSBPCache.getLong("_config:last_time_send_log_gps", 0);
        // GpsLogSendIntervalMin is in minutes; a value of 5 gives 300000 ms.
        long allowInterval = 60 * 1000 * ((int) SSBPSystemParamValue.get("GpsLogSendIntervalMin").getValue(mContext));
        // With no stored send time, the default 0 makes the elapsed time the full epoch millis, so
        // the first check passes.
        long valueOfInterval = System.currentTimeMillis() - lastUpdate;
        if (valueOfInterval < (allowInterval)) {
            LogUtil.rawW(TAG, "Invalid interval send gps request :: [Remaining to next valid time = %ss]", (allowInterval - valueOfInterval) / 1000);
        }
        // Example: with an interval of 300000 ms and the last send 120000 ms ago, 180 s remaining
        // is logged and false is returned.
        return valueOfInterval >= allowInterval;
    }

    @Override
    public void run() {
        List<?> gps_location_logs = (List<?>) mSSBPCache.get("ssbp:gps_location_logs");
        if (gps_location_logs == null || gps_location_logs.isEmpty()) {
            LogUtil.d(TAG, "Data is empty!", null);
            return;
        }
        // The emptiness test runs first, so an empty cache returns without reading the interval
        // parameter.
        if (!checkGpsLogsIntervalMin()) return;

        // process work,
        sync();
    }

    public void sync() {
        SSBPManager.getInstance(mContext).addGPSLogs();
    }
}
