/*
 * Contract for offers: LiveData and Single reads of all, favorite or single offers, plus an insert
 * and three updates. updateOffer takes a separate SSBPOfferUpdate entity instead of the offer
 * model.
 */
package jp.dormelix.ssbp.lite.db.repo;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.entity.SSBPOfferUpdate;

public interface SSBPOfferRepository {
    LiveData<List<SSBPOffer>> getOffersLiveData();

    LiveData<List<SSBPOffer>> getFavoriteOffersLiveData();

    Single<List<SSBPOffer>> getOffers();

    LiveData<SSBPOffer> getOffer(String offerId);

    void insertOffer(final SSBPOffer offer);

    void updateOffer(final SSBPOfferUpdate ssbpOfferUpdate);

    void updateFavoriteOffer(final SSBPOffer offer);

    void updateUsedOffer(final SSBPOffer offer);
}
