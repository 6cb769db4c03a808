/*
 * Builds an offer request keyed by a location: latitude and longitude strings, plus device id,
 * locale id and idfa set into the OfferRequest parent. It is built through the nested Builder.
 * createGsonRequest stores the app key, calls makeDigest, and returns a GsonRequest builder for
 * the GPS-offers endpoint with this object as the body and OffersResponse as the reply type.
 */
package jp.dormelix.ssbp.core.request;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.OffersResponse;

public class GPSOfferRequest extends OfferRequest implements SSBPRequest<OffersResponse> {
    
    private static final long   serialVersionUID    = -3557325596345178289L;
    /**
     * Coordinates are kept as strings exactly as supplied, with no range check or number parsing
     * here; null is kept as well.
     */
    private String latitude;
    private String longitude;
       
    /**
     * The builder supplies no app key or digest; the app key is set only when createGsonRequest
     * runs.
     */
    public GPSOfferRequest(final Builder pBuilder) {
        setDeviceId(pBuilder.deviceId);
        setLocaleId(pBuilder.localeId);
        setIdfa(pBuilder.idfa);
        latitude = pBuilder.latitude;
        longitude = pBuilder.longitude;
    }
        
    @Override
    public GsonRequest.Builder<OffersResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
        setAppKey(pAppKey);
        makeDigest(pDigestKey);

        return new GsonRequest.Builder<OffersResponse>()
                .setMethod(1)
                .setEndpoint(SSBPApiService.ENDPOINT_GPS_OFFERS)
                .setResponseClazz(OffersResponse.class)
                .setBody(this);
    }

  
    public String getLatitude() {
        return latitude;
    }
    
    public String getLongitude() {
        return longitude;
    }
  
    public void setLatitude(final String pLatitude) {
        this.latitude = pLatitude;
    }

    public void setLongitude(final String pLongitude) {
        this.longitude = pLongitude;
    }
        


    /**
     * Setters return the builder for chaining, a value set twice keeps the last one, and build
     * gives a fresh request on each call.
     */
    public static class Builder {

        private String deviceId;
        private String idfa;        
        private String latitude;
        private String localeId;
        private String longitude;

        

        public GPSOfferRequest build() {
            return new GPSOfferRequest(this);
        }

        public Builder setDeviceId(final String pDeviceId) {
            this.deviceId = pDeviceId;
            return this;
        }

        public Builder setIdfa(final String pIdfa) {
            this.idfa = pIdfa;
            return this;
        }

        public Builder setLatitude(final String pLatitude) {
            this.latitude = pLatitude;
            return this;
        }

        public Builder setLocaleId(final String pLocaleId) {
            this.localeId = pLocaleId;
            return this;
        }
        public Builder setLongitude(final String pLongitude) {
            this.longitude = pLongitude;
            return this;
        }
    }
}
