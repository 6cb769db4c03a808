/*
 * Room DAO storing subscribed shops with their view_order for display.
 */
package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity

@Dao
interface SubscribedShopOrderDao {
    /**
     * REPLACE overwrites rows with a conflicting key, while rows not passed remain. Rewriting the
     * whole order therefore means calling deleteAll first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg subscribedShops: SubscribedShopOrderEntity)

    /**
     * Ordered by view_order, so list position follows display order.
     */
    @Query("SELECT * FROM subscribed_shop_orders ORDER BY view_order ASC")
    suspend fun getAll(): List<SubscribedShopOrderEntity>

    @Query("DELETE FROM subscribed_shop_orders")
    suspend fun deleteAll()
}
