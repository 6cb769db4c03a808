/*
 * Handles Wi-Fi scan broadcasts by logging each distinct SSID from the scan results with a UTC
 * timestamp through the SDK interface. It then stores the de-duplicated list both as the last
 * SSIDs and as a temporary copy. On the first broadcast received while the SDK instance exists, it
 * also starts the scheduled SSID sync, tracked per receiver object.
 */
package jp.dormelix.ssbp.lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.SSBPWifiInfo;

/**
 * Receiver to get wifi-scan result:
 */
public class SSBPWifiScanReceiver extends BroadcastReceiver {
    private static final String TAG = SSBPWifiScanReceiver.class.getSimpleName();
    /**
     * Per-instance flag, so a newly created receiver starts the sync schedule again on its first
     * broadcast.
     */
    public boolean hasStartScheduleSyncNetwork = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Get Wifi Manager
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Get Dormelix SB SDK Manager
        SSBPSdkIF ssbpSdkIF = SSBPSdkIF.getInstance();

        // Only process receiver data when scan results are available
        if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) && ssbpSdkIF != null){
        
            // Get wifi-info:
            List<ScanResult> wifiScanResults = wifiManager.getScanResults();
            LogUtil.rawI(TAG, "[WifiList= %s]",wifiScanResults.toString());

            // The map serves as a set of SSIDs already seen in this scan; results Cafe, Cafe, Home
            // give two log entries and the list [Cafe, Home].
            Map<String, String> ssbpWifiInfoMap = new HashMap<>();
            List<String> ssbpWifiInfo = new ArrayList<>();
            for(ScanResult scanResult : wifiScanResults){
                // Quotes are stripped first so a quoted and an unquoted form of the same name
                // count as one SSID.
                String ssid = scanResult.SSID.replace("\"", "");
                if(!ssbpWifiInfoMap.containsKey(ssid)){
                    ssbpWifiInfoMap.put(ssid, ssid);
                    // Each new SSID gets its own timestamp taken at that point in the loop.
                    String currentUTCTime = SSBPUtility.makeUTCDateToString(new Date());

                    ssbpSdkIF.storeLogSSID(new SSBPWifiInfo(ssid, currentUTCTime));
                    ssbpWifiInfo.add(ssid);
                }
            }
            // The list keeps the order in which each SSID first appeared in the scan results.
            ssbpSdkIF.storeLastSSIDS(ssbpWifiInfo);
            //cache ssids for the 2nd time.
            ssbpSdkIF.storeTemporarySSIDS(ssbpWifiInfo);
            LogUtil.rawI(TAG, "onReceive store SSID list");
        }

        //start schedule after receive first time
        if (!hasStartScheduleSyncNetwork && ssbpSdkIF != null) {
            // Reached on any action, not only scan results, as long as the SDK instance exists.
            ssbpSdkIF.startScheduleSyncSsids();
            hasStartScheduleSyncNetwork = true;
        }

    }


}
