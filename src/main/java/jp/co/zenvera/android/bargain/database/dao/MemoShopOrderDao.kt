package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MemoShopOrderDao {
    /**
     * REPLACE overwrites a row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(memoShop: MemoShopOrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg memoShops: MemoShopOrderEntity)

    /**
     * Matches by shop_id and changes nothing when no row has it.
     */
    @Update
    suspend fun update(entity: MemoShopOrderEntity)

    /**
     * Ascending view_order gives the list order; rows sharing a value come back in no fixed
     * order.
     */
    @Query("SELECT * FROM memo_shop_orders ORDER BY view_order ASC")
    fun observeAll(): Flow<List<MemoShopOrderEntity>>

    @Query("SELECT * FROM memo_shop_orders ORDER BY view_order ASC")
    suspend fun getAllOnce(): List<MemoShopOrderEntity>

    /**
     * Shops whose shop name or chain name is still empty.
     */
    @Query("SELECT * FROM memo_shop_orders WHERE shop_name = '' OR chain_name = '' ORDER BY view_order ASC")
    suspend fun getAllWithEmptyName(): List<MemoShopOrderEntity>

    @Query("SELECT COUNT(*) FROM memo_shop_orders")
    suspend fun getCount(): Int

    /**
     * 0 when there are no shops.
     */
    @Query("SELECT MAX(view_order) FROM memo_shop_orders")
    suspend fun getMaxViewOrder(): Int

    @Query("DELETE FROM memo_shop_orders")
    suspend fun deleteAll()
}
