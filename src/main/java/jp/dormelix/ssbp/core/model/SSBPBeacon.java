/*
 * Read-only beacon record: the class has only getters, so nothing in it assigns the fields after
 * construction. Unset strings read as null, except actions, which starts empty.
 */
package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * A beacon of the server's beacon list (the deprecated master list the scanner manager stores).
 */
public class SSBPBeacon implements Serializable {

    private String beaconId;
    private String beaconName;
    private String major;
    private String minor;
    /**
     * Boxed Integers start at 0, so these getters return 0 rather than null unless the value is
     * replaced.
     */
    private Integer proximity = 0;
    private String localName;
    private String moduleId;
    /**
     * Coordinates are kept as strings and are never parsed here.
     */
    private String latitude;
    private String longitude;
    private String altitude;
    private String facilityId;
    private String floorId;
    private Integer relativeX = 0;
    private Integer relativeY = 0;
    /**
     * actions starts as an empty string while the other strings start as null, so callers may read
     * it without a null check.
     */
    private String actions = "";

    public String getBeaconId() {
        return beaconId;
    }

    public String getBeaconName() {
        return beaconName;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public Integer getProximity() {
        return proximity;
    }

    public String getLocalName() {
        return localName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public String getFloorId() {
        return floorId;
    }

    public Integer getRelativeX() {
        return relativeX;
    }

    public Integer getRelativeY() {
        return relativeY;
    }

    public String getActions() {
        return actions;
    }
}
