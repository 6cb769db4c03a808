/*
 * Fixes deviceId, idfa and the log batch at construction. createGsonRequest then signs the object
 * and sends it as its own Gson body, with the reply parsed as BaseResponse.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.BaseResponse;

/**
 * Sends a batch of SSID (Wi-Fi) logs of one device.
 */
public class SSIDWifiInfoRequest extends BaseRequest implements SSBPRequest<BaseResponse> {

  @SerializedName("deviceId")
  private final String deviceId;
  @SerializedName("idfa")
  private final String idfa;
  /**
   * Untyped List kept by reference: any element type is accepted, and edits made to the list
   * before serialization are sent.
   */
  @SerializedName("log")
  private final List log;

  public SSIDWifiInfoRequest(final String pDeviceId, final String pIdfa, final List pLog) {
    this.deviceId = pDeviceId;
    this.idfa = pIdfa;
    this.log = pLog;
  }

  @Override
  public GsonRequest.Builder<BaseResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<BaseResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_ADD_WIFI_LOGS)
            .setResponseClazz(BaseResponse.class)
            .setBody(this);
  }
}
