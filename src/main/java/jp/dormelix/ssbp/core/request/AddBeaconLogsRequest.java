/*
 * Serves as both request body and request factory: Gson serializes this object, so the body
 * carries deviceId and log next to the inherited appKey, t and digest.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPBeaconLog;
import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.BaseResponse;

/**
 * Sends a batch of beacon logs of one device.
 */
public class AddBeaconLogsRequest extends BaseRequest implements SSBPRequest<BaseResponse> {

  @SerializedName("deviceId")
  private final String deviceId;
  @SerializedName("log")
  private final List<SSBPBeaconLog> log;

  public AddBeaconLogsRequest(List<SSBPBeaconLog> pLog, final String pDeviceId) {
    this.deviceId = pDeviceId;
    this.log = pLog;
  }

  @Override
  public GsonRequest.Builder<BaseResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    // The app key is set before makeDigest because the digest signs it. Each call signs again with
    // the current time and overwrites t and digest.
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<BaseResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_BEACON_LOGS)
            .setResponseClazz(BaseResponse.class)
            .setBody(this);
  }
}
