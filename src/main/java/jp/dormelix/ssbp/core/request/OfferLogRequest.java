/*
 * Adds the offers list, kept by reference and serialized under "offers", to the device body.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sends offer logs.
 */
public class OfferLogRequest extends DeviceRequest {

    @SerializedName("offers")
    private List offers;

    public void setOffers(List offers) {
        this.offers = offers;
    }
}
