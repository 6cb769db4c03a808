/*
 * Timer task whose behaviour is picked by the type string given at construction. The self-trigger
 * and get types go through getNetworkInfo. Self-trigger asks the SDK to process offers once a list
 * of last SSIDs is cached, promoting the temporary list when needed, and get starts a Wi-Fi scan.
 * The post type sends the cached SSID Wi-Fi info through the SDK's sync, gated by a configured
 * minimum interval since the last recorded send.
 */
package jp.dormelix.ssbp.lite.work;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Date;
import java.util.List;
import java.util.TimerTask;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.cache.SharePrefCache;
import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPWifiInfo;
import jp.dormelix.ssbp.core.network.SSBPHttpManager;
import jp.dormelix.ssbp.lite.SSBPSdkIF;

public class SyncNetworkInfoTask extends TimerTask {
    private static final String TAG = SyncNetworkInfoTask.class.getSimpleName();
    /**
     * Values for mType; run matches them exactly, while getNetworkInfo compares them ignoring
     * case.
     */
    public static final String TYPE_GET = "type:get";
    public static final String TYPE_POST = "type:post";
    public static final String TYPE_SELF_TRIGGER = "type:self_trigger";

    private final SharePrefCache mSSBPCache;
    @SuppressWarnings("unused")
    private final SSBPHttpManager mSsbpHttpManager;
    private final Context mContext;
    private final String mType;

    /**
     * Constructor
     */
    public SyncNetworkInfoTask(Context context, SharePrefCache ssbpCache, SSBPHttpManager ssbpHttpManager, String mSyncType) {
        this.mContext = context;
        this.mSSBPCache = ssbpCache;
        this.mSsbpHttpManager = ssbpHttpManager;
        this.mType = mSyncType;
    }

    @SuppressWarnings("unchecked")
    private void getNetworkInfo() {
        LogUtil.rawI(TAG, " SSID getNetworkInfo " + mType);
        // Nothing happens in this branch when the SDK instance is null.
        if (mType.equalsIgnoreCase(TYPE_SELF_TRIGGER)) {
            SSBPSdkIF ssbpSdkIF = SSBPSdkIF.getInstance();
            if (null != ssbpSdkIF) {
                List<String> ssids = (List<String>) this.mSSBPCache.get("ssbp:last_ssids_wifi_info");
                if (ssids != null && ssids.size() > 0) {
                    ssbpSdkIF.triggerProcessOffer();
                } else {
                    // When no last SSIDs are cached, the temporary list is stored as the last
                    // SSIDs before triggering; if both lists are missing or empty, no offer is
                    // processed.
                    List<String> targetSSIDTemps = (List<String>) mSSBPCache.get("ssbp:temporary_last_ssid_wifi_info");
                    if (targetSSIDTemps != null && !targetSSIDTemps.isEmpty()) {
                        mSSBPCache.storeJson("ssbp:last_ssids_wifi_info", targetSSIDTemps);
                        ssbpSdkIF.triggerProcessOffer();
                    }
                }
            }
        }

        // Only requests a scan; the scan results are not read here.
        if (mType.equalsIgnoreCase(TYPE_GET)) {
            startScanWifi();
        }

    }

    /**
     * Get info connected wifi info
     *
     * @return SSBPWifiInfo
     */
    private SSBPWifiInfo getWIfiConnectionInfo() {
        LogUtil.rawI(TAG, "getWIfiConnectionInfo ::");
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (null != wifiInfo) {
            // getSSID returns the name in quotes, so the quotes are stripped; the platform reports
            // "<unknown ssid>" when the SSID is unavailable, and that case falls through to null.
            String SSID = wifiInfo.getSSID().replace("\"", "");
            if (!SSID.equalsIgnoreCase("<unknown ssid>")) {
                String date = SSBPUtility.makeUTCDateToString(new Date());
                SSBPWifiInfo ssbpWifiInfo = new SSBPWifiInfo(SSID, date);
                LogUtil.d(TAG, "Success :: [SSIDINFO= " + SSID + "]", null);
                return ssbpWifiInfo;
            }
        }

        return null;
    }

    private void startScanWifi() {
        LogUtil.d(TAG, "start scan wifi", null);
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
    }


    //sync to server
    private void syncNetworkInfo() {
        LogUtil.rawI(TAG, "syncNetworkInfo ::");
        // Empty or missing cached info returns before the interval is checked.
        List<?> ssids_wifi_infos = (List<?>) mSSBPCache.get("ssbp:ssids_wifi_info");
        if (ssids_wifi_infos == null || ssids_wifi_infos.isEmpty()) {
            LogUtil.d(TAG, "Data is empty", null);
            return;
        }
        long lastUpdate = this.mSSBPCache.getLong("_config:last_time_send_log_ssid", 0);
        // SsidLogSendIntervalMin is in minutes; a value of 10 gives 600000 ms, and with a send
        // 240000 ms ago the log shows 360 s remaining and nothing is synced.
        int intervalMin = 60 * 1000 * ((int) SSBPSystemParamValue.get("SsidLogSendIntervalMin").getValue(mContext));
        long valueOfInterval = System.currentTimeMillis() - lastUpdate;
        if (valueOfInterval < (intervalMin)) {
            LogUtil.rawW(TAG, "Invalid interval send gps request :: [Remaining to next valid time = %ss]", (intervalMin - valueOfInterval) / 1000);
            return;
        }
        // The sync runs only while an SDK instance exists; otherwise this tick is dropped without
        // a log.
        SSBPSdkIF ssbpSdkIF = SSBPSdkIF.getInstance();
        if (ssbpSdkIF != null) {
            ssbpSdkIF.sync();
        }
    }

    @Override
    public void run() {
        // A type matching none of the three constants makes run do nothing.
        switch (mType) {
            case TYPE_SELF_TRIGGER:
            case TYPE_GET:
                getNetworkInfo();
                break;

            case TYPE_POST:
                syncNetworkInfo();
                break;
        }
    }
}
