/*
 * Has no fields of its own, so the body is just the inherited appKey, t and digest, and the answer
 * is read as LocalesResponse.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.LocalesResponse;

/**
 * Asks for the locales the server offers content in.
 */
public class GetLocalesRequest extends BaseRequest implements SSBPRequest<LocalesResponse> {

  @Override
  public GsonRequest.Builder<LocalesResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    // The app key goes in before makeDigest, which signs it with the current time.
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<LocalesResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_LOCALES)
            .setResponseClazz(LocalesResponse.class)
            .setBody(this);
  }
}
