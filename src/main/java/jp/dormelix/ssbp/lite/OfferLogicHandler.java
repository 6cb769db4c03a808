package jp.dormelix.ssbp.lite;

import java.util.List;

import jp.dormelix.ssbp.core.cache.SharePrefCache;

/**
 * Rules on which networks may bring offers.
 */
final class OfferLogicHandler {

    private OfferLogicHandler() {
    }

    /**
     * Only SSIDs of the white list the server sent (getSSIDs) count.
     */
    static boolean isValidSSID(SharePrefCache cache, String ssid) {
        if (ssid == null || ssid.isEmpty()) return false;
        List<String> whiteList = cache.get("sys_config:ssids_white_list");
        return whiteList != null && whiteList.contains(ssid);
    }
}
