package jp.dormelix.ssbp.core.response;

/**
 * The server's id of the device and its messaging UUID.
 */
public class DeviceInfoResponse extends BaseResponse {

    private String deviceId;
    private String uuid;

    public String getDeviceId() {
        return deviceId;
    }

    public String getUUID() {
        return uuid;
    }
}
