/*
 * Holds one Wi-Fi observation, an SSID and a timestamp string, and Gson maps them to the JSON keys
 * "ssid" and "timestamp".
 */
package jp.dormelix.ssbp.core.model;

import com.google.gson.annotations.SerializedName;

public class SSBPWifiInfo {

    @SerializedName("ssid")
    private String ssid;
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * The timestamp is stored as given; no format check happens here.
     */
    public SSBPWifiInfo(String ssid, String timestamp) {
        this.ssid = ssid;
        this.timestamp = timestamp;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    // setters
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
