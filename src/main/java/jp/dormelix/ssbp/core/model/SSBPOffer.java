/*
 * Room entity for the offer table, whose columns hold the scalar fields, the raw JSON texts and
 * links, and the local used and favourite flags; Date columns go through DateConverter. The parsed
 * text and link lists are marked Ignore, so they live only in memory and are never saved. An offer
 * loaded from the table therefore has them empty, and code that needs its texts or links must read
 * the raw strings instead.
 */
package jp.dormelix.ssbp.core.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.dormelix.ssbp.lite.db.DateConverter;

/**
 * An offer as the server sends it (texts and links as key/value lists) and as the offer table
 * stores it (texts and links as their raw JSON, plus the local used and favourite flags).
 */
@Entity(tableName = "offer")
@TypeConverters({DateConverter.class})
public class SSBPOffer implements Serializable {

    // Starts as an empty string so the NonNull key is never null, even before setOfferId is
    // called.
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "offer_id")
    private String offerId = "";
    @ColumnInfo(name = "offer_name")
    private String offerName;
    @ColumnInfo(name = "offer_action")
    private String offerAction;
    @ColumnInfo(name = "offer_start_at")
    private Date offerStartAt;
    @ColumnInfo(name = "offer_end_at")
    private Date offerEndAt;
    @ColumnInfo(name = "offer_text_raw")
    private String offerTextsRaw;
    @ColumnInfo(name = "offer_link_raw")
    private String offerLinksRaw;
    // The schema default of 0 applies to rows inserted without this column; a new Java object also
    // starts at 0 because the field is an int.
    @ColumnInfo(name = "used", defaultValue = "0")
    private int used;
    // Boxed Boolean, so it is null until something sets it, and unboxing getFavorite() into a
    // boolean would then throw.
    @ColumnInfo(name = "isFavorite")
    private Boolean favorite;
    @Ignore
    private List<SSBPStore> offerTexts;
    @Ignore
    private List<SSBPStore> offerLinks;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferAction() {
        return offerAction;
    }

    public void setOfferAction(String offerAction) {
        this.offerAction = offerAction;
    }

    public Date getOfferStartAt() {
        return offerStartAt;
    }

    public void setOfferStartAt(Date offerStartAt) {
        this.offerStartAt = offerStartAt;
    }

    public Date getOfferEndAt() {
        return offerEndAt;
    }

    public void setOfferEndAt(Date offerEndAt) {
        this.offerEndAt = offerEndAt;
    }

    public String getOfferTextsRaw() {
        return offerTextsRaw;
    }

    public void setOfferTextsRaw(String offerTextsRaw) {
        this.offerTextsRaw = offerTextsRaw;
    }

    public String getOfferLinksRaw() {
        return offerLinksRaw;
    }

    public void setOfferLinksRaw(String offerLinksRaw) {
        this.offerLinksRaw = offerLinksRaw;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    // Creates and keeps an empty list on the first call, so callers never get null; the returned
    // list is the offer's own, so adding to it changes the offer.
    public List<SSBPStore> getOfferTexts() {
        if (offerTexts == null)
            offerTexts = new ArrayList<>();
        return offerTexts;
    }

    public List<SSBPStore> getOfferLinks() {
        if (offerLinks == null)
            offerLinks = new ArrayList<>();
        return offerLinks;
    }
}
