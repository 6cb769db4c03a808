/*
 * Holds seven values that are set once in the constructor and only read through getters.
 * EntityTransformer.transform(SSBPOffer) fills it from an SSBPOffer.
 */
package jp.dormelix.ssbp.lite.db.entity;

import java.util.Date;

/**
 * The server-side columns of an offer row, used to update a stored offer without touching its
 * local used and favourite flags.
 */
public class SSBPOfferUpdate {

    private String offerId;
    private String offerName;
    private String offerAction;
    private Date offerStartAt;
    private Date offerEndAt;
    private String offerTextsRaw;
    private String offerLinksRaw;

    /**
     * The arguments are positional. The two Dates can be swapped, and so can any of the five
     * Strings, without a compile error. Keep the order id, name, action, start, end, texts, links.
     */
    public SSBPOfferUpdate(String offerId, String offerName, String offerAction, Date offerStartAt,
                           Date offerEndAt, String offerTextsRaw, String offerLinksRaw) {
        this.offerId = offerId;
        this.offerName = offerName;
        this.offerAction = offerAction;
        this.offerStartAt = offerStartAt;
        this.offerEndAt = offerEndAt;
        this.offerTextsRaw = offerTextsRaw;
        this.offerLinksRaw = offerLinksRaw;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferAction() {
        return offerAction;
    }

    public Date getOfferStartAt() {
        return offerStartAt;
    }

    public Date getOfferEndAt() {
        return offerEndAt;
    }

    public String getOfferTextsRaw() {
        return offerTextsRaw;
    }

    public String getOfferLinksRaw() {
        return offerLinksRaw;
    }
}
