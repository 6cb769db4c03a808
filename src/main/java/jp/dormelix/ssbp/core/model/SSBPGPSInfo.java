/*
 * Immutable GPS record: the constructor is the only writer and the getters read the values back.
 * Gson writes each field under its SerializedName, and because the numbers arrive already
 * formatted, nothing here parses or rounds them.
 */
package jp.dormelix.ssbp.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One GPS log record; all values are kept as the formatted strings sent to the server.
 */
public class SSBPGPSInfo {

    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("accuracy")
    private String accuracy;
    @SerializedName("timestamp")
    private String timestamp;

    public SSBPGPSInfo(String latitude, String longitude, String accuracy, String timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Joins the four strings in field order, so latitude "35.68", longitude "139.76", accuracy
     * "12.0" and timestamp "t" give "[35.68,139.76,12.0,t]"; a null field prints as "null".
     */
    @Override
    public String toString() {
        return "[" + latitude + "," + longitude + "," + accuracy + "," + timestamp + "]";
    }
}
