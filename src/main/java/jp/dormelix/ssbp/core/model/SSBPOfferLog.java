/*
 * Holds one offer log in write-only fields, set one at a time through setters with no getters.
 * Logs are compared by value, so separate instances built from the same values count as the same
 * log.
 */
package jp.dormelix.ssbp.core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One offer log: type 1 when the offer was received, 2 when it was used. Two logs with the same
 * values are equal, so a sent log can be taken out of the stored list again.
 */
public class SSBPOfferLog implements Serializable {

    /**
     * Boxed Integer, so an unset type is null, and equals treats it as different from 1 or 2.
     */
    private Integer type;
    private String offerId;
    private String beaconId;
    private String uuid;
    private String major;
    private String minor;
    private String latitude;
    private String longitude;
    private String accuracy;
    private String getTimestamp;
    private String useTimestamp;

    public void setType(Integer type) {
        this.type = type;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setUuId(String uuid) {
        this.uuid = uuid;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setGetTimestamp(String getTimestamp) {
        this.getTimestamp = getTimestamp;
    }

    public void setUseTimestamp(String useTimestamp) {
        this.useTimestamp = useTimestamp;
    }

    /**
     * Compares all eleven fields with the null-safe Objects.equals, so two nulls match. The
     * instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SSBPOfferLog)) return false;
        SSBPOfferLog that = (SSBPOfferLog) o;
        return Objects.equals(type, that.type) && Objects.equals(offerId, that.offerId)
                && Objects.equals(beaconId, that.beaconId) && Objects.equals(uuid, that.uuid)
                && Objects.equals(major, that.major) && Objects.equals(minor, that.minor)
                && Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude)
                && Objects.equals(accuracy, that.accuracy) && Objects.equals(getTimestamp, that.getTimestamp)
                && Objects.equals(useTimestamp, that.useTimestamp);
    }

    /**
     * Hashes eight fields and leaves out latitude, longitude and accuracy. Equal logs still hash
     * alike because equals checks those three as well, but logs that differ only in location share
     * a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, offerId, beaconId, uuid, major, minor, getTimestamp, useTimestamp);
    }
}
