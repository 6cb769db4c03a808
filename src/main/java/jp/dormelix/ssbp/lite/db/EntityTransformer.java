/*
 * Converts one offer between forms. A stored TSsbpOffer becomes an SSBPOffer, with its start and
 * end text parsed into dates. An SSBPOffer becomes an SSBPOfferUpdate that holds only the
 * server-side columns. Both methods expect a non-null offer.
 */
package jp.dormelix.ssbp.lite.db;

import jp.dormelix.ssbp.core.SSBPUtility;
import jp.dormelix.ssbp.core.db.TSsbpOffer;
import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.entity.SSBPOfferUpdate;

/**
 * Converts offers between the offer table of the older store (TSsbpOffer) and the Room offer
 * table.
 */
public final class EntityTransformer {

    private EntityTransformer() {
    }

    public static SSBPOffer transform(TSsbpOffer offer) {
        SSBPOffer result = new SSBPOffer();
        result.setOfferId(offer.offerId);
        result.setOfferName(offer.offerName);
        result.setOfferAction(offer.offerAction);
        // The old table keeps dates as text, so they are parsed here. What an unparsable string
        // yields depends on SSBPUtility.
        result.setOfferStartAt(SSBPUtility.makeUTCDateTimeFromString(offer.offerStartAt));
        result.setOfferEndAt(SSBPUtility.makeUTCDateTimeFromString(offer.offerEndAt));
        result.setOfferTextsRaw(offer.offerTexts);
        result.setOfferLinksRaw(offer.offerLinks);
        // The old row's status value becomes the offer's used flag.
        result.setUsed(offer.status);
        return result;
    }

    /**
     * The used flag is not carried over, so writing the result leaves the local flags of the
     * stored offer as they were.
     */
    public static SSBPOfferUpdate transform(SSBPOffer offer) {
        return new SSBPOfferUpdate(offer.getOfferId(), offer.getOfferName(), offer.getOfferAction(),
                offer.getOfferStartAt(), offer.getOfferEndAt(), offer.getOfferTextsRaw(), offer.getOfferLinksRaw());
    }
}
