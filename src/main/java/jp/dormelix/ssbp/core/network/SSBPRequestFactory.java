/*
 * Turns an SSBPRequest into a Volley request: the request fills a GsonRequest builder, and the
 * factory adds the shared base URL and routes the response and error to the Call.
 */
package jp.dormelix.ssbp.core.network;

import com.android.volley.Request;

class SSBPRequestFactory {

    public SSBPRequestFactory() {
    }

    public SSBPRequestFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The factory's base URL replaces any base URL the request set. A null one makes build throw
     * unless the request's url already starts with "http".
     */
    public <T> Request<T> create(SSBPRequest<T> ssbpRequest, String appKey, String secretKey, Call<T> call) {
        GsonRequest.Builder<T> builder = ssbpRequest.createGsonRequest(appKey, secretKey);
        return builder.setBaseUrl(baseUrl)
                .setResponse(call::success)
                .setError(call::error)
                .build();
    }
}
