/*
 * Adds deviceId to the inherited appKey, t and digest; subclasses set it through setDeviceId
 * before the body is serialized.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

/**
 * A request about one device.
 */
public abstract class DeviceRequest extends BaseRequest {

    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
