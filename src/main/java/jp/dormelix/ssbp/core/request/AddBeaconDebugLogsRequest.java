/*
 * Builds the request that uploads a list of beacon debug log entries for one device.
 * createGsonRequest stores the app key, calls makeDigest, and returns a GsonRequest builder for
 * the add-beacon-debug-log endpoint, with this object as the body and BaseResponse as the reply
 * type.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPBeaconDebugLog;
import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.BaseResponse;

public class AddBeaconDebugLogsRequest extends BaseRequest implements SSBPRequest<BaseResponse> {

  @SerializedName("deviceId")
  private final String             deviceId;
  
  @SerializedName("log")
  private final List<SSBPBeaconDebugLog> log;
  
  /**
   * Only the list reference is stored, not a copy, so later changes to the caller's list appear in
   * the body; null is accepted for either argument.
   */
  public AddBeaconDebugLogsRequest(List<SSBPBeaconDebugLog> pLog, final String pDeviceId) {
    this.deviceId = pDeviceId;
    this.log = pLog;
  }

  @Override
  public GsonRequest.Builder<BaseResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<BaseResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_ADD_BEACON_DEBUG_LOG)
            .setResponseClazz(BaseResponse.class)
            .setBody(this);

  }

}
