/*
 * addEap reads four system parameters, builds a PEAP enterprise config with MSCHAPv2 as its inner
 * method, wraps it in a WifiNetworkSuggestion and hands it to WifiManager. The synchronized method
 * guards the instance field addedSsid, which remembers the SSID the system last accepted so that
 * later calls for that SSID return early.
 */
package jp.dormelix.ssbp.lite.wi2;

import android.content.Context;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.text.TextUtils;

import java.util.Collections;

import jp.dormelix.ssbp.core.config.SSBPSystemParamValue;
import jp.dormelix.ssbp.core.logger.LogUtil;

/**
 * Suggests the Wi2 Wi-Fi network to the system: an EAP (PEAP, MSCHAPv2) network whose SSID and
 * login come from the server's system parameters. Nothing happens while Wi2 is disabled or a value
 * is missing; a suggestion is added once per process.
 */
public class EapConfiguration {

    private static final String TAG = EapConfiguration.class.getSimpleName();
    /**
     * Null until a suggestion succeeds, so the first call always gets past the duplicate check.
     */
    private String addedSsid;

    public synchronized void addEap(Context context) {
        // A false flag returns before any other parameter is read.
        if (!(Boolean) SSBPSystemParamValue.get("wi2Enable").getValue(context)) return;
        String ssid = (String) SSBPSystemParamValue.get("wi2_ssid_name").getValue(context);
        String identity = (String) SSBPSystemParamValue.get("wi2_lo_cd").getValue(context);
        String password = (String) SSBPSystemParamValue.get("wi2_lo_password").getValue(context);
        // A call whose SSID differs from the accepted one passes this check and adds another
        // suggestion.
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(identity) || TextUtils.isEmpty(password) || ssid.equals(addedSsid)) return;
        try {
            WifiEnterpriseConfig enterpriseConfig = new WifiEnterpriseConfig();
            enterpriseConfig.setEapMethod(WifiEnterpriseConfig.Eap.PEAP);
            enterpriseConfig.setPhase2Method(WifiEnterpriseConfig.Phase2.MSCHAPV2);
            enterpriseConfig.setIdentity(identity);
            enterpriseConfig.setPassword(password);
            WifiNetworkSuggestion suggestion = new WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2EnterpriseConfig(enterpriseConfig)
                    .build();
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int status = wifiManager.addNetworkSuggestions(Collections.singletonList(suggestion));
            if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                // Only a successful status records the SSID, so a rejected or failed attempt is
                // tried again on the next call.
                addedSsid = ssid;
            }
            LogUtil.rawI(TAG, "Add EAP network suggestion :: [ssid= %s]:[status= %s]", ssid, status);
        } catch (Exception e) {
            // Any exception from building or adding the suggestion is logged and swallowed,
            // leaving addedSsid unchanged.
            LogUtil.rawE(TAG, "addEap - error:", e);
        }
    }
}
