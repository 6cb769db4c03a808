package jp.dormelix.ssbp.lite.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPOffer;
import jp.dormelix.ssbp.lite.db.entity.SSBPOfferUpdate;

/**
 * DAO (Data Access Object) for the offers table.
 */
@Dao
public interface SSBPOfferDao {
    /**
     * Get the offers from the table.
     *
     * @return the offers from the table.
     */
    @Query("SELECT * FROM offer")
    Single<List<SSBPOffer>> getOffers();

    /**
     * Get the offers in the table.
     *
     * @return the offers in the table.
     */
    @Query("SELECT * FROM offer")
    LiveData<List<SSBPOffer>> getOffersLiveData();

    /**
     * Unlike coupon favorites, there is no isDeleted filter and no ORDER BY, so the row order is
     * whatever SQLite returns.
     */
    @Query("SELECT * FROM offer WHERE isFavorite = 1")
    LiveData<List<SSBPOffer>> getFavoriteOffersLiveData();

    /**
     * Get a offer by id in the table.
     *
     * @param offerId id to get the offer from the table.
     * @return a offer that have the id in the table.
     */
    @Query("SELECT * FROM offer WHERE  offer_id = :offerId")
    LiveData<SSBPOffer> getOffer(String offerId);

    /**
     * Insert the offers in the database. If the offers already exists, ignore it.
     *
     * @param offers the offers to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertOffers(SSBPOffer... offers);

    /**
     * Returns the new row id, or -1 when a conflicting row already exists and the insert is
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertOffer(SSBPOffer offers);

    /**
     * Update the offers status .
     *
     * @param offer offer to be updated
     */
    @Update
    void updateOffer(SSBPOfferUpdate offer);

    /**
     * A null isFavorite writes NULL, which drops the offer from the favorites query.
     */
    @Query("UPDATE offer SET  isFavorite = :isFavorite WHERE offer_id = :offerId")
    void updateFavoriteOffer(String offerId, Boolean isFavorite);

    /**
     * The int is stored as given; no range is enforced here.
     */
    @Query("UPDATE offer SET  used = :used WHERE offer_id = :offerId")
    void updateUsedOffer(String offerId, int used);
}
