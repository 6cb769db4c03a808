/*
 * Carries a device id and one beacon's uuid, major, minor and proximity in a request for a beacon
 * coupon, built through the nested Builder. The constructor copies every builder field and passes
 * app key, digest and t to the base class through its setters. createGsonRequest then sets the app
 * key again from its argument, calls makeDigest with the digest key, and returns a GsonRequest
 * builder with this object as the body and BeaconCouponReponse as the reply type. The public
 * setters change the same fields the body carries.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.BeaconCouponReponse;

public class BeaconCouponRequest extends BaseRequest implements SSBPRequest<BeaconCouponReponse> {
    
    private static final long   serialVersionUID    = -3557325596345178289L;
    private String deviceId;
    private String uuid;
    private String major;
    private String minor;
    private Integer proximity;
       
    /**
     * Builder values are taken as they are, nulls included; proximity is an Integer here, so an
     * unset proximity stays null rather than 0.
     */
    public BeaconCouponRequest(final Builder pBuilder) {
        setAppKey(pBuilder.getAppKey());
        deviceId = pBuilder.deviceId;
        setDigest(pBuilder.digest);
        uuid = pBuilder.uuid;
        major = pBuilder.major;
        minor = pBuilder.minor;
        proximity = pBuilder.proximity;
        setT(pBuilder.t);
    }
        
    @Override
    public GsonRequest.Builder<BeaconCouponReponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<BeaconCouponReponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_GET_BEACON_COUPON)
                .setResponseClazz(BeaconCouponReponse.class)
                .setBody(this);
    }

    
    public String getDeviceId() {
        return deviceId;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public Integer getProximity() {
        return proximity;
    }
    
    public String getUuid() {
        return uuid;
    }
        
    public void setDeviceId(final String pDeviceId) {
        this.deviceId = pDeviceId;
    }

    public void setMajor(final String pMajor) {
        this.major = pMajor;
    }

    public void setMinor(final String pMinor) {
        this.minor = pMinor;
    }

    public void setProximity(final Integer pProximity) {
        this.proximity = pProximity;
    }
        
    public void setUuid(final String pUUId) {
        this.uuid = pUUId;
    }

    /**
     * A mutable holder that checks nothing, so build on an empty builder gives a request with
     * every field null. Each setter returns the same builder for chaining, and calling a setter
     * twice keeps the later value.
     */
    public static class Builder {

        private String appKey;
        private String deviceId;
        private String digest;
        private String major;
        private String minor;
        private Integer proximity;
        private Integer t;
        private String uuid;

        

        public BeaconCouponRequest build() {
            return new BeaconCouponRequest(this);
        }

        /**
         * Only appKey has a getter; the request's constructor reads the other fields directly,
         * which the nesting allows.
         */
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

        public Builder setMajor(final String pMajor) {
            this.major = pMajor;
            return this;
        }

        public Builder setMinor(final String pMinor) {
            this.minor = pMinor;
            return this;
        }

        public Builder setProximity(final Integer pProximity) {
            this.proximity = pProximity;
            return this;
        }
        
        public Builder setT(final Integer pT) {
            this.t = pT;
            return this;
        }
               
        public Builder setUuid(final String pUUId) {
            this.uuid = pUUId;
            return this;
        }
    }
}
