/*
 * Room DAO for coupon use history, where a coupon is matched on the product_id column through
 * couponId parameters. Inserts replace rows whose key conflicts, and lookups are suspend snapshots
 * or a Flow.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CouponUseHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg couponUseHistoryEntity: CouponUseHistoryEntity)

    /**
     * LIMIT 1 returns one row, or null when the coupon has no history. observeByCouponId runs the
     * same query but re-emits on every table change.
     */
    @Query("SELECT * FROM coupon_use_histories WHERE product_id = :couponId LIMIT 1")
    suspend fun getByCouponId(couponId: String): CouponUseHistoryEntity?

    @Query("SELECT * FROM coupon_use_histories WHERE product_id = :couponId LIMIT 1")
    fun observeByCouponId(couponId: String): Flow<CouponUseHistoryEntity?>

    @Query("SELECT * FROM coupon_use_histories")
    suspend fun getAll(): List<CouponUseHistoryEntity>

    @Query("DELETE FROM coupon_use_histories")
    suspend fun deleteAll()

    /**
     * An empty couponIds list deletes nothing.
     */
    @Query("DELETE FROM coupon_use_histories WHERE product_id IN (:couponIds)")
    suspend fun deleteByCouponIds(couponIds: List<String>)

    /**
     * The stored rows among couponIds; an empty list matches nothing.
     */
    @Query("SELECT * FROM coupon_use_histories WHERE product_id IN (:couponIds)")
    suspend fun getByCouponIds(couponIds: List<String>): List<CouponUseHistoryEntity>
}
