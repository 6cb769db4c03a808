/*
 * Adds idfa and tapTimestamp to the device body, and AdsLogRequest extends it with the ad fields;
 * it builds no request itself.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

/**
 * Logs an app launch at tapTimestamp (UTC "yyyy-MM-dd HH:mm:ss").
 */
public class LaunchLogRequest extends DeviceRequest {

    @SerializedName("idfa")
    private String idfa;
    @SerializedName("tapTimestamp")
    private String tapTimestamp;

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setTapTimestamp(String tapTimestamp) {
        this.tapTimestamp = tapTimestamp;
    }
}
