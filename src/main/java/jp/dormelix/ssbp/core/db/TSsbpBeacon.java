package jp.dormelix.ssbp.core.db;

import java.io.Serializable;

/**
 * A detected beacon as the SDK keeps it: its ids, last proximity, signal and battery readings,
 * plus the master data (name, position, actions) of the beacon list.
 */
public class TSsbpBeacon implements Serializable {
    public int _id;
    public String beaconId = "";
    public String beaconName = "";
    public String uuid = "";
    public String major = "";
    public String minor = "";
    public Integer proximity = 0;
    public String localName = "";
    public String moduleId = "";
    public String latitude = "";
    public String longitude = "";
    public String altitude = "";
    public String facilityId = "";
    public String floorId = "";
    public Integer relativeX = 0;
    public Integer relativeY = 0;
    public String actions = "";
    public Integer batteryLevel = 0;
    public Integer batteryStatus = 0;
    public Integer rssi = 0;
    public double distance;
    public int txPower;
    public long lastDetected;
    public boolean proximityChange;
    public String updated;
}
