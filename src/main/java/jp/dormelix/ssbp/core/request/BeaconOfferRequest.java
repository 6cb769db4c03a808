/*
 * Builds an offer request keyed by one detected beacon: beacon id, uuid, major, minor and
 * proximity. Device id, locale id and idfa go into the OfferRequest parent through its setters.
 * Instances come from the nested Builder. createGsonRequest stores the app key, calls makeDigest,
 * and returns a GsonRequest builder for the beacon-offers endpoint with this object as the body
 * and OffersResponse as the reply type.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.OffersResponse;

public class BeaconOfferRequest extends OfferRequest implements SSBPRequest<OffersResponse> {
    
    private static final long   serialVersionUID    = -3557325596345178289L;
    private String beaconId;
    private String uuid;
    private String major;
    private String minor;
    /**
     * This is a primitive int, unlike the Integer in the coupon request, so a proximity never set
     * on the builder reaches the request as 0, not null.
     */
    private int proximity;
       
    /**
     * The builder supplies no app key or digest; in this class the app key is set only in
     * createGsonRequest.
     */
    public BeaconOfferRequest(final Builder pBuilder) {
        setDeviceId(pBuilder.deviceId);
        setLocaleId(pBuilder.localeId);
        beaconId = pBuilder.beaconId;
        uuid = pBuilder.uuid;
        major = pBuilder.major;
        minor = pBuilder.minor;
        proximity = pBuilder.proximity;
        setIdfa(pBuilder.idfa);
    }
        
    @Override
    public GsonRequest.Builder<OffersResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<OffersResponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_BEACON_OFFERS)
                .setResponseClazz(OffersResponse.class)
                .setBody(this);
    }

    
    public String getBeaconId() {
        return beaconId;
    }

    /**
     * These accessors use the MajorId, MinorId and UUId names, while the builder uses setMajor,
     * setMinor and setUuid; both reach the same fields.
     */
    public String getMajorId() {
        return major;
    }

    public String getMinorId() {
        return minor;
    }

    public int getProximity() {
        return proximity;
    }
    
    public String getUUId() {
        return uuid;
    }
        
    public void setBeaconId(final String pBeaconId) {
        this.beaconId = pBeaconId;
    }

    public void setMajorId(final String pMajorId) {
        this.major = pMajorId;
    }

    public void setMinorId(final String pMinorId) {
        this.minor = pMinorId;
    }

    public void setProximity(final int pProximity) {
        this.proximity = pProximity;
    }
        
    public void setUUId(final String pUUId) {
        this.uuid = pUUId;
    }

    /**
     * Each setter returns this for chaining and nothing is validated. build may be called any
     * number of times, and each call gives a new request from the current values.
     */
    public static class Builder {

        private String beaconId;
        private String deviceId;
        private String idfa;
        private String localeId;
        private String major;
        private String minor;
        private int proximity;
        private String uuid;

        

        public BeaconOfferRequest build() {
            return new BeaconOfferRequest(this);
        }

        public Builder setBeaconId(final String pBeaconId) {
            this.beaconId = pBeaconId;
            return this;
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

        public Builder setMajor(final String pMajor) {
            this.major = pMajor;
            return this;
        }

        public Builder setMinor(final String pMinor) {
            this.minor = pMinor;
            return this;
        }

        public Builder setProximity(final int pProximity) {
            this.proximity = pProximity;
            return this;
        }

        public Builder setUuid(final String pUUId) {
            this.uuid = pUUId;
            return this;
        }
    }
}
