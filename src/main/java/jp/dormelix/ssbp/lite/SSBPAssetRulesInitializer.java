/*
 * Reads an app-info CSV file from the assets folder and stores the settings of its first valid row
 * in SSBPCache under csv_config keys, together with fixed defaults for locale, timeout and retry
 * count. init opens the asset, loadAppInfo parses every row after the header into TSsbpApp
 * objects, and getHost adds a scheme to the host before it is stored. A missing asset, or a file
 * with no usable row, leaves the cache untouched and is only logged.
 */
package jp.dormelix.ssbp.lite;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.model.TSsbpApp;

final class SSBPAssetRulesInitializer extends SSBPRulesInitializer {
    private static final String TAG = SSBPAssetRulesInitializer.class.getSimpleName();

    private final Context context;
    private final String appInfoPath;
    private final SSBPCache ssbpCache;

    public SSBPAssetRulesInitializer(Context context, String appInfoPath, SSBPCache ssbpCache) {
        this.context = context;
        this.appInfoPath = appInfoPath;
        this.ssbpCache = ssbpCache;
    }

    private String getHost(String host){
        if(host.trim().length() > 4 && host.contains("http") && host.substring(0,4).equalsIgnoreCase("http")) return host;
        String[] part = host.split("\\.");
        if((part.length > 0 && SSBPUtility.isCreatable(part[0])) || part.length == 0){
            return String.format(Locale.getDefault(), "http://%s", host);
        }else{
            return String.format(Locale.getDefault(), "https://%s", host);
        }
    }

    /**
     * Strips one pair of quotes only when the first and the last character are both quotes, so
     * "abc" with its surrounding quotes becomes abc, while a"b" stays as it is.
     */
    private String removeStartAndEndQuotes(String str) {
        int start = str.indexOf("\"");
        int end = str.lastIndexOf("\"");
        if (start == 0 && end == (str.length() - 1)) {
            return str.substring(1, str.length() - 1);
        }
        return str;
    }
    /**
     * Parses rows whose columns come in a fixed order: app id, name, app key, secret key, host,
     * the beacon-log, offer-log, notification, ad-log and launch-log flags, device id, and a
     * beacon file name to which .csv is appended. Columns past the twelfth are ignored and missing
     * trailing columns are not assigned. Flag columns are true only for the text true in any case,
     * as Boolean.parseBoolean reads them.
     */
    private List<TSsbpApp> loadAppInfo(InputStream inputStream) {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);

        List<TSsbpApp> tSsbpApps = new ArrayList<>();

        try {
            String line;
            boolean isFirstLine = true;

            while ((line = reader.readLine()) != null) {
                // An empty line still yields one empty token, so it passes this check and is
                // dropped below because its app id is empty; a line of commas only yields none.
                String[] token = line.split(",");
                if (token.length == 0) { // Penanganan jika token kosong
                    continue; // Skip to next iteration if token is empty
                }

                if (isFirstLine) {
                    // Skip the first line (header or invalid data)
                    isFirstLine = false;
                    continue;
                }
                TSsbpApp tSsbpApp = new TSsbpApp();
                int index = 0;
                for(String data : token) {
                    data = removeStartAndEndQuotes(data);
                    // The app id is column 0. When it is empty, parsing of the row stops and the
                    // row is skipped.
                    if(index == 0) {
                        tSsbpApp.appId = data;
                        if(TextUtils.isEmpty(data)) {
                            tSsbpApp = null;
                            break;
                        }
                    }

                    switch (index) {
                        case 1: // app name
                            tSsbpApp.appName = data;
                            break;
                        case 2: // app key
                            tSsbpApp.appKey = data;
                            break;
                        case 3: // secret key
                            tSsbpApp.secretKey = data;
                        break;
                        case 4: // host
                            tSsbpApp.host = data;
                        break;
                        case 5: // beacon logging
                            tSsbpApp.useBeaconLog = Boolean.parseBoolean(data);
                            break;
                        case 6: // offer logging
                            tSsbpApp.useOfferLog = Boolean.parseBoolean(data);
                            break;
                        case 7: // use notification
                            tSsbpApp.useNotification = Boolean.parseBoolean(data);
                            break;
                        case 8: // ad logging
                            tSsbpApp.useAdsLog = Boolean.parseBoolean(data);
                            break;
                        case 9: // launch log
                            tSsbpApp.useLaunchLog = Boolean.parseBoolean(data);
                            break;
                        case 10:
                            tSsbpApp.deviceId = data;
                            break;
                        case 11:
                            if(!TextUtils.isEmpty(data)){
                                tSsbpApp.csvBeacons = data + ".csv";
                            }
                            break;
                    }

                    index++;
                }

                if (tSsbpApp != null) {
                    tSsbpApps.add(tSsbpApp);
                }
            }
        } catch (IOException e) {
            // A read error ends parsing but keeps the rows read so far, which init still uses.
            LogUtil.e("Load data app info csv error %s", e.getMessage());
        }finally {
            try {
                inputStreamReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return tSsbpApps;
    }

    @Override
    public void init() {
        try (InputStream inputStream = context.getAssets().open(appInfoPath)) {

            List<TSsbpApp> tSsbpApps = loadAppInfo(inputStream);

            // Only the first parsed row is used; its device id and beacon file name are not stored
            // here.
            if(!tSsbpApps.isEmpty()) {
                TSsbpApp tSsbpApp = tSsbpApps.get(0);
                ssbpCache.store("csv_config:app_name", tSsbpApp.appName);
                ssbpCache.store("csv_config:app_key", tSsbpApp.appKey);
                ssbpCache.storeEncrypt("csv_config:secret_key", tSsbpApp.secretKey);
                // The setting (system property) "ssbp.server.host" replaces the file's host, so a
                // run can point the SDK at a server on this machine.
                ssbpCache.store("csv_config:host", getHost(System.getProperty("ssbp.server.host", tSsbpApp.host)));
                ssbpCache.store("csv_config:use_beacon_log", tSsbpApp.useBeaconLog);
                ssbpCache.store("csv_config:use_offer_log", tSsbpApp.useOfferLog);
                // Always stored as true; the row's notification column is not used for it.
                ssbpCache.store("csv_config:use_notify_log", Boolean.TRUE);
                ssbpCache.store("csv_config:use_ad_log", tSsbpApp.useAdsLog);
                ssbpCache.store("csv_config:use_launch_log", tSsbpApp.useLaunchLog);
                // Locale settings are reset to empty strings, and timeout and retry count to fixed
                // values, on every init that finds a row.
                ssbpCache.store("ssbp:locale_id", "");
                ssbpCache.store("ssbp:locale_default", "");
                ssbpCache.store("_config:timeout_interval", 60000);
                ssbpCache.store("_config:retry_count", 0);
            }else{
                LogUtil.rawW(TAG, "Initializer failed because empty app info");
            }
        } catch (IOException e) {
            // Any IOException from opening or closing the asset lands here, and the message names
            // app_info.csv whatever appInfoPath holds.
            LogUtil.rawE(TAG, "App info assets initializer error ::: [app_info.csv] File not found", null);
        }
    }
}
