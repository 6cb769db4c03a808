package jp.dormelix.ssbp.core.listener;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPOffer;

/**
 * Receives the offers of a getOffers call, or null when the call failed.
 */
public interface OffersListener {
    void onOffers(List<SSBPOffer> offers);
}
