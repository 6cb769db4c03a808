package jp.dormelix.ssbp.core.response;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPOffer;

/**
 * The offers found for the request.
 */
public class OffersResponse extends BaseResponse {

    private List<SSBPOffer> offers;

    public List<SSBPOffer> getOffers() {
        return offers;
    }
}
