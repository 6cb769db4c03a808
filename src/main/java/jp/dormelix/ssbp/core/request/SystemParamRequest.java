/*
 * Builds the request for the server's system parameters. The app key and digest are stored on this
 * object, and the object is then handed to the GsonRequest builder as the body, with the
 * system-params endpoint and SystemParamsResponse as the type the answer is parsed into.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.SystemParamsResponse;

/**
 * Asks for the system parameters the server sets for the app.
 */
public class SystemParamRequest extends BaseRequest implements SSBPRequest<SystemParamsResponse> {

  @Override
  public GsonRequest.Builder<SystemParamsResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<SystemParamsResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_SYSTEM_PARAMS)
            .setResponseClazz(SystemParamsResponse.class)
            .setBody(this);
  }
}
