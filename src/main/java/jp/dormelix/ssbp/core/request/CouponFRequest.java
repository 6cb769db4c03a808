/*
 * Builds a request with no fields of its own: only app key, digest and t, passed from its Builder
 * into BaseRequest. createGsonRequest sets the app key again, calls makeDigest, and returns a
 * GsonRequest builder for the coupon-F endpoint with CouponfReponse as the reply type.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.CouponfReponse;

public class CouponFRequest extends BaseRequest implements SSBPRequest<CouponfReponse> {
           
    public CouponFRequest(final Builder pBuilder) {
        setAppKey(pBuilder.appKey);
        setDigest(pBuilder.digest);
        setT(pBuilder.t);
    }
        
    @Override
    public GsonRequest.Builder<CouponfReponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<CouponfReponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_GET_COUPON_F)
                .setResponseClazz(CouponfReponse.class)
                .setBody(this);
    }

    /**
     * Fields left unset stay null, including t, which is an Integer. Setters return the builder
     * for chaining.
     */
    public static class Builder {

        private String appKey;
        private String digest;
        private Integer t;
        
        public CouponFRequest build() {
            return new CouponFRequest(this);
        }

        public String getAppKey() {
            return appKey;
        }

        public Builder setAppKey(final String pAppKey) {
            this.appKey = pAppKey;
            return this;
        }

        public Builder setDigest(final String pDigest) {
            this.digest = pDigest;
            return this;
        }
        
        public Builder setT(final Integer pT) {
            this.t = pT;
            return this;
        }
           }
}
