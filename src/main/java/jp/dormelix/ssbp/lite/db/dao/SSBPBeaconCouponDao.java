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

import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;

/**
 * DAO (Data Access Object) for the beacon coupon table.
 */
@Dao
public interface SSBPBeaconCouponDao {
    /**
     * Get the beacon coupon .
     *
     * @return the beacon coupon  from the table.
     */
    @Query("SELECT * FROM beacon_coupon ORDER BY created_date  DESC")
    Single<List<SSBPBeaconCoupon>> getBeaconCoupon();

    /**
     * Get the beacon coupon .
     *
     * @return the beacon coupon  from the table.
     */
    @Query("SELECT * FROM beacon_coupon WHERE beacon_coupon_id = :couponId ORDER BY created_date  DESC")
    Single<List<SSBPBeaconCoupon>> getBeaconCouponById(String couponId);

    /**
     * Get the beacon coupon LiveData.
     *
     * @return the beacon couponLiveData  from the table.
     */
    @Query("SELECT * FROM beacon_coupon ORDER BY created_date  DESC")
    LiveData<List<SSBPBeaconCoupon>> getBeaconCouponLiveData();

    /**
     * Insert the beacon coupon in the database. If the beacon coupon already exists, ignore it.
     *
     * @param coupon the coupon to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertBeaconCoupon(SSBPBeaconCoupon coupon);


    /**
     * Rows are matched by beacon_coupon_id, so this rewrites only created_date of an existing row.
     * If no row has that id, nothing changes.
     */
    @Update
    void updateBeaconCoupon(SSBPBeaconCoupon beacon);

    /**
     * Every list query orders by created_date DESC, so a later date moves the coupon ahead in
     * those lists.
     */
    @Query("UPDATE beacon_coupon SET  created_date = :date WHERE beacon_coupon_id = :couponId")
    void updateBeaconInsertDate(String couponId, Date date);


    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE from beacon_coupon WHERE beacon_coupon_id = :couponId")
    void deleteBeaconById(String couponId);
}
