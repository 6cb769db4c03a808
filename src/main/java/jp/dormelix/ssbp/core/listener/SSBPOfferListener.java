package jp.dormelix.ssbp.core.listener;

import jp.dormelix.ssbp.core.db.TSsbpOffer;

/**
 * Told by the offer store when an offer was added and when an offer's URL was opened.
 */
public interface SSBPOfferListener {
    void ssbpOfferAddOffer(String offerId, TSsbpOffer offer);

    void ssbpOfferGetURL(String offerId, String url);
}
