package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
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
     * Ascending displayOrder gives the list order; rows sharing a value come back in no fixed
     * order.
     */
    @Query("SELECT * FROM memo_shops ORDER BY displayOrder ASC")
    fun observeAll(): Flow<List<MemoShopOrderEntity>>

    @Query("SELECT * FROM memo_shops ORDER BY displayOrder ASC")
    suspend fun getAllOnce(): List<MemoShopOrderEntity>

    @Query("SELECT COUNT(*) FROM memo_shops")
    suspend fun getCount(): Int

    @Query("DELETE FROM memo_shops")
    suspend fun deleteAll()
}
