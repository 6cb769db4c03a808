package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for an ad of the given type and size, for a beacon when the builder names one.
 */
public class AdsRequest extends BeaconOfferRequest {

    @SerializedName("adsType")
    private String adsType;
    @SerializedName("size")
    private String size;

    public AdsRequest(final Builder pBuilder) {
        super(pBuilder);
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
