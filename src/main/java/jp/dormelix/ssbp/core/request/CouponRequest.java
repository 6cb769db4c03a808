/*
 * Asks for the full coupon list for one device, adding a lastGetTime string to what DeviceRequest
 * holds. The nested Builder collects app key, digest, t, lastGetTime and device id, and the
 * constructor passes them on through setters. createGsonRequest sets the app key again, calls
 * makeDigest, and returns a GsonRequest builder for the all-coupons endpoint with this object as
 * the body.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.CouponResponse;

public class CouponRequest extends DeviceRequest implements SSBPRequest<CouponResponse> {
    
    private static final long   serialVersionUID    = -3557325596345178289L;
    /**
     * Held as a plain string, with no format check or parsing here; null is allowed.
     */
    private String lastGetTime;
       
    /**
     * The device id goes through setDeviceId inherited from DeviceRequest, since this class has no
     * deviceId field of its own.
     */
    public CouponRequest(final Builder pBuilder) {
        setAppKey(pBuilder.appKey);
        setDigest(pBuilder.digest);
        setT(pBuilder.t);
        setLastGetTime(pBuilder.lastGetTime);
        setDeviceId(pBuilder.deviceId);
    }
        
    @Override
    public GsonRequest.Builder<CouponResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<CouponResponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_GET_ALL_COUPON)
                .setResponseClazz(CouponResponse.class)
                .setBody(this);
    }

    public String getLastGetTime() {
        return lastGetTime;
    }

    public void setLastGetTime(final String pLastGetTime) {
        this.lastGetTime = pLastGetTime;
    }

    /**
     * Unset fields stay null; each setter returns the builder for chaining.
     */
    public static class Builder {

        private String appKey;
        private String deviceId;
        private String digest;
        private String lastGetTime;
        private Integer t;
        
        public CouponRequest build() {
            return new CouponRequest(this);
        }

        public String getAppKey() {
            return appKey;
        }

        public Builder setAppKey(final String pAppKey) {
            this.appKey = pAppKey;
            return this;
        }

        public Builder setDeviceId(final String pDeviceId) {
            this.deviceId = pDeviceId;
            return this;
        }
        
        public Builder setDigest(final String pDigest) {
            this.digest = pDigest;
            return this;
        }
        
        public Builder setLastGetTime(final String pLastGetTime) {
            this.lastGetTime = pLastGetTime;
            return this;
        }
        
        public Builder setT(final Integer pT) {
            this.t = pT;
            return this;
        }        
    }
}
