package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity

@Dao
interface CouponNotificationDao {
    /**
     * REPLACE deletes a row with a conflicting key and inserts the new one.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insert(couponNotification: CouponNotificationEntity)

    /**
     * Matches by primary key and changes nothing when no row has that key.
     */
    @Update
    suspend fun update(entity: CouponNotificationEntity)

    @Query("DELETE FROM coupon_notifications WHERE shopId = :shopId AND productId = :productId")
    suspend fun delete(shopId: Long, productId: String)

    @Query("DELETE FROM coupon_notifications")
    suspend fun deleteAll()

    @Query("SELECT * FROM coupon_notifications WHERE shopId = :shopId AND productId = :productId LIMIT 1")
    suspend fun getByShopAndProduct(shopId: Long, productId: String): CouponNotificationEntity?

    @Query("SELECT * FROM coupon_notifications")
    suspend fun getAll(): List<CouponNotificationEntity>

    /**
     * Compares against a raw Long, so currentTime must be in the unit expirationDate is stored in.
     */
    @Query("DELETE FROM coupon_notifications WHERE expirationDate < :currentTime")
    suspend fun deleteExpired(currentTime: Long)
}
