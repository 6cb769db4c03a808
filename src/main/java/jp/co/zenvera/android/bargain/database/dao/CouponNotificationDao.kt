package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity

@Dao
interface CouponNotificationDao {
    /**
     * IGNORE keeps a stored row with the same key as it is and returns -1 instead of its row id.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.IGNORE)
    suspend fun insert(couponNotification: CouponNotificationEntity): Long

    /**
     * Matches by primary key and changes nothing when no row has that key.
     */
    @Update
    suspend fun update(entity: CouponNotificationEntity)

    @Query("DELETE FROM coupon_notifications WHERE shop_id = :shopId AND product_id = :productId")
    suspend fun delete(shopId: Long, productId: String)

    @Query("DELETE FROM coupon_notifications")
    suspend fun deleteAll()

    @Query("SELECT * FROM coupon_notifications WHERE shop_id = :shopId AND product_id = :productId LIMIT 1")
    suspend fun getByShopAndProduct(shopId: Long, productId: String): CouponNotificationEntity?

    @Query("SELECT * FROM coupon_notifications")
    suspend fun getAll(): List<CouponNotificationEntity>

    /**
     * Compares against a raw Long, so currentTime must be in the unit ended_at is stored in.
     */
    @Query("DELETE FROM coupon_notifications WHERE ended_at < :currentTime")
    suspend fun deleteExpired(currentTime: Long)

    /**
     * Enabled rows whose ended_at is at or before currentTime.
     */
    @Query("SELECT * FROM coupon_notifications WHERE ended_at <= :currentTime AND enabled = 1")
    suspend fun getExpired(currentTime: Long): List<CouponNotificationEntity>
}
