/*
 * A serializable record of one beacon sighting: ids, proximity, accuracy, rssi, a GPS fix, battery
 * values and a timestamp, with most values kept as strings. Gson maps each field to the key named
 * in its @SerializedName. The Integer getters replace null with a default: proximity gives 0, the
 * same code SSBPBeaconColumn.getProximity returns for Unknown, and both battery getters give -1.
 */
package jp.dormelix.ssbp.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SSBPBeaconLog implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2129102119788454789L;

    /**
     * The JSON key is pinned here, so renaming the Java field does not change the serialized name.
     */
    @SerializedName("beaconId")
    private String beaconId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("major")
    private String major;

    @SerializedName("minor")
    private String minor;

    @SerializedName("proximity")
    private Integer proximity;

    @SerializedName("accuracy")
    private String accuracy;

    @SerializedName("rssi")
    private String rssi;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("gpsAccuracy")
    private String gpsAccuracy;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("batteryLevel")
    private Integer batteryLevel;

    @SerializedName("battery")
    private Integer battery;

    public String getAccuracy() {
        return accuracy;
    }

    /**
     * Returns -1 when unset, although toString still prints the raw null.
     */
    public Integer getBattery() {
        return battery == null ? -1 : battery;
    }

    public Integer getBatteryLevel() {
        return batteryLevel == null ? -1 : batteryLevel;
    }

    public String getBeaconId() {
        return beaconId;
    }

    public String getGpsAccuracy() {
        return gpsAccuracy;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    /**
     * Returns 0 when no proximity was set, so callers never unbox a null.
     */
    public Integer getProximity() {
        return proximity == null ? 0 : proximity;
    }

    public String getRssi() {
        return rssi;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUuId() {
        return uuid;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setGpsAccuracy(String gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setProximity(Integer proximity) {
        this.proximity = proximity;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuId(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Reads the raw fields, so unset Integers show as "null" here even though the getters report
     * -1 or 0.
     */
    @Override
    public String toString() {
        String result = "";

        result += "beaconId:" + beaconId;
        result += " uuid:" + uuid;
        result += " major:" + major;
        result += " minor:" + minor;
        result += " proximity:" + proximity;
        result += " accuracy:" + accuracy;
        result += " rssi:" + rssi;

        result += " latitude:" + latitude;
        result += " longitude:" + longitude;
        result += " gpsAccuracy:" + gpsAccuracy;
        result += " batteryLevel:" + batteryLevel;
        result += " battery:" + battery;
        result += " timestamp:" + timestamp;

        return result;
    }
}
