/*
 * Builds the request for the beacon UUID list. This object goes to the GsonRequest builder as the
 * body, carrying the app key, the digest and the device's uuidListVersion, and the answer is
 * parsed as UuIdResponse.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.UuIdResponse;

/**
 * Asks for the beacon UUIDs to scan for; uuidListVersion is the version the device already has.
 */
public class UuIdRequest extends BaseRequest implements SSBPRequest<UuIdResponse> {

  /**
   * Sent under this JSON key. It stays null when setUuidListVersion is never called.
   */
  @SerializedName("uuidListVersion")
  private String uuidListVersion;

  @Override
  public GsonRequest.Builder<UuIdResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<UuIdResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_UUID)
            .setResponseClazz(UuIdResponse.class)
            .setBody(this);
  }

  /**
   * Call this before the request is sent, because setBody(this) makes this object itself the body.
   */
  public void setUuidListVersion(String uuidListVersion) {
    this.uuidListVersion = uuidListVersion;
  }
}
