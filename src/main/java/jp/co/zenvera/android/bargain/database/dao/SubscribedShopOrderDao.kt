package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity

@Dao
interface SubscribedShopOrderDao {
    /**
     * REPLACE overwrites rows that share a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg subscribedShops: SubscribedShopOrderEntity)

    /**
     * There is no ORDER BY, so row order is not guaranteed.
     */
    @Query("SELECT * FROM subscribed_shops")
    suspend fun getAll(): List<SubscribedShopOrderEntity>

    @Query("DELETE FROM subscribed_shops")
    suspend fun deleteAll()
}
