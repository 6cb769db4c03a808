/*
 * Plain settings record for one app whose public fields start as empty strings or false, so a
 * fresh instance has no null fields.
 */
package jp.dormelix.ssbp.core.model;

public class TSsbpApp {
    public String appId = "";
    public String appName = "";
    public String appKey = "";
    public String secretKey = "";
    public String host = "";
    public String deviceId = "";
    public boolean useBeaconLog = false;
    public boolean useOfferLog = false;
    public boolean useNotification = false;
    public boolean useAdsLog = false;
    public boolean useLaunchLog = false;
    public String csvBeacons = "";

}
