/*
 * Builds an offer request keyed by an ssid string, together with device id, locale id and idfa
 * stored in the OfferRequest parent. It is built through the nested Builder. createGsonRequest
 * sets the app key, calls makeDigest, and returns a GsonRequest builder for the SSID-offers
 * endpoint with this object as the body and OffersResponse as the reply type.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.OffersResponse;

public class SSIDOfferRequest extends OfferRequest implements SSBPRequest<OffersResponse> {
    
    private static final long   serialVersionUID    = -3557325596345178289L;
    private String ssid;
       
    /**
     * ssid is taken as given, so null or empty values pass through.
     */
    public SSIDOfferRequest(final Builder pBuilder) {
        setDeviceId(pBuilder.deviceId);
        setLocaleId(pBuilder.localeId);
        setIdfa(pBuilder.idfa);
        ssid = pBuilder.ssid;
    }

    @Override
    public GsonRequest.Builder<OffersResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<OffersResponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_SSID_OFFERS)
                .setResponseClazz(OffersResponse.class)
                .setBody(this);
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(final String pSsid) {
        this.ssid = pSsid;
    }
        

    public static class Builder {

        private String deviceId;
        private String idfa;
        private String localeId;
        private String ssid;
        

        public SSIDOfferRequest build() {
            return new SSIDOfferRequest(this);
        }

        public Builder setDeviceId(final String pDeviceId) {
            this.deviceId = pDeviceId;
            return this;
        }

        public Builder setIdfa(final String pIdfa) {
            this.idfa = pIdfa;
            return this;
        }

        public Builder setLocaleId(final String pLocaleId) {
            this.localeId = pLocaleId;
            return this;
        }
        
        /**
         * The builder names this setSSID, while the request's own setter is setSsid; both write
         * the same ssid value.
         */
        public Builder setSSID(final String pSSId) {
            this.ssid = pSSId;
            return this;
        }
    }
}
