package jp.dormelix.ssbp.lite.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPCoupon;

/**
 * DAO (Data Access Object) for the coupon table.
 */
@Dao
public interface SSBPCouponDao {
    /**
     * Get the coupon from the table.
     *
     * @return the coupon from the table.
     */
    @Query("SELECT * FROM coupon WHERE type = 1 and coupon_id = :couponId")
    Single<List<SSBPCoupon>> getCouponTypeBeacon(String couponId);
    /**
     * Only rows with type 1 that are not flagged isDeleted, newest beacon_created_date first.
     */
    @Query("SELECT * FROM coupon WHERE type = 1 and isDeleted = 0 ORDER BY beacon_created_date  DESC")
    LiveData<List<SSBPCoupon>> getBeaconCouponLiveData();

    /**
     * Only rows with type 0 that are not flagged, ordered by created_date instead of
     * beacon_created_date.
     */
    @Query("SELECT * FROM coupon WHERE type = 0 and isDeleted = 0 ORDER BY created_date DESC")
    LiveData<List<SSBPCoupon>> getCouponLiveData();

    /**
     * Emits null while no row has this coupon_id, and updates when the row appears.
     */
    @Query("SELECT * FROM coupon WHERE  coupon_id = :couponId")
    LiveData<SSBPCoupon> getCoupon(String couponId);
    /**
     * Get the coupon from the table.
     *
     * @return the coupon from the table.
     */
    @Query("SELECT * FROM coupon")
    Single<List<SSBPCoupon>> getCoupon();

    /**
     * The order follows favorite_check_date, which updateFavoriteCoupon writes together with the
     * flag.
     */
    @Query("SELECT * FROM coupon WHERE isFavorite = 1 and isDeleted = 0 ORDER BY favorite_check_date DESC")
    LiveData<List<SSBPCoupon>> getFavoriteCouponLiveData();

    /**
     * Get the deleted coupons from the table.
     *
     * @return the deleted coupons from the table.
     */
    @Query("SELECT * FROM coupon WHERE isDeleted = 1")
    Single<List<SSBPCoupon>> getCouponDeleted();

    /**
     * Insert the coupon in the database. If the coupon already exists, ignore it.
     *
     * @param coupons the coupon to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertCoupon(SSBPCoupon coupons);

    /**
     * Insert the coupon in the database. If the coupon already exists, ignore it.
     *
     * @param coupons the coupon to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertCoupon(SSBPCoupon... coupons);

    /**
     * Update the coupon .
     *
     * @param coupon coupon to be updated
     */
    @Update
    void updateCoupon(SSBPCoupon coupon);

    /**
     * The flag and the date are written in one statement, so the favorites order follows the last
     * toggle. A null isFavorite writes NULL, which matches neither 1 nor 0 in the queries above.
     */
    @Query("UPDATE coupon SET  isFavorite = :isFavorite , favorite_check_date = :date WHERE coupon_id = :couponId")
    void updateFavoriteCoupon(String couponId, Boolean isFavorite,Date date);

    @Query("UPDATE coupon SET  end_new_date = :endNewDateCoupon WHERE coupon_id = :couponId")
    void updateEndNewDateCoupon(String couponId, Date endNewDateCoupon);

    @Query("UPDATE coupon SET  new_coupon = :newCoupon WHERE coupon_id = :couponId")
    void updateNewCoupon(String couponId, int newCoupon);
    @Query("UPDATE coupon SET  used = :used WHERE coupon_id = :couponId")
    void updateUsedCoupon(String couponId, int used);
    /**
     * Sets the column that orders the type 1 list.
     */
    @Query("UPDATE coupon SET  beacon_created_date = :date WHERE coupon_id = :couponId")
    void updateBeaconInsertDate(String couponId, Date date);

    /**
     * Removes the row with this coupon_id outright, unlike the isDeleted flag the list queries
     * filter on.
     */
    @Query("DELETE FROM coupon WHERE coupon_id = :couponId")
    void deleteByUserId(String couponId);

    /**
     * Removes every row, including favorites and rows flagged isDeleted.
     */
    @Query("DELETE FROM coupon")
    void deleteAllCoupon();
}
