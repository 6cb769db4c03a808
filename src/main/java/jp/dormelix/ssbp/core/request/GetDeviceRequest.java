/*
 * Keeps the device id for its whole life. On each createGsonRequest call it signs itself and
 * becomes the body of a request whose answer is read as DeviceInfoResponse.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.DeviceInfoResponse;

/**
 * Asks for the server's ids of this device.
 */
public class GetDeviceRequest extends BaseRequest implements SSBPRequest<DeviceInfoResponse> {

  @SerializedName("deviceId")
  private final String deviceId;

  public GetDeviceRequest(final String pDeviceId) {
    this.deviceId = pDeviceId;
  }

  @Override
  public GsonRequest.Builder<DeviceInfoResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    // The key goes in before the digest because makeDigest signs the app key; t and digest are
    // recomputed on every call.
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<DeviceInfoResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_DEVICE_INFO)
            .setResponseClazz(DeviceInfoResponse.class)
            .setBody(this);
  }
}
