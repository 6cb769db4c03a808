package jp.dormelix.ssbp.core.db;

/**
 * When a beacon's action last ran (UTC date string) and its status (-1 for beacons without an
 * interval).
 */
public class TSsbpBeaconAction {
    public int _id;
    public String beaconId = "";
    public String used = "";
    public int status;
}
