/*
 * Has no fields of its own, so the signed body is only appKey, t and digest, and the answer is
 * parsed into SSIDsResponse.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.SSIDsResponse;

/**
 * Asks for the SSID white list.
 */
public class GetSSIDsRequest extends BaseRequest implements SSBPRequest<SSIDsResponse> {

  @Override
  public GsonRequest.Builder<SSIDsResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    // The app key must be set before makeDigest, which signs it and stamps a new t on every call.
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<SSIDsResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_GET_SSIDs)
            .setResponseClazz(SSIDsResponse.class)
            .setBody(this);
  }
}
