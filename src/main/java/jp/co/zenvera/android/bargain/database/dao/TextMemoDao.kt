package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TextMemoDao {
    /**
     * Updates the rows with these ids; an entity whose id is not stored changes nothing.
     */
    @Update
    suspend fun upsertAll(vararg textMemoEntities: TextMemoEntity)

    /**
     * Returns the row ids in the order of the entities; an id of 0 gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg textMemoEntities: TextMemoEntity): List<Long>

    @Query("SELECT * FROM text_memos")
    fun getAll(): Flow<List<TextMemoEntity>>

    /**
     * Only checked memos are deleted, here and in deleteByShopId.
     */
    @Query("DELETE FROM text_memos WHERE checked_at IS NOT NULL")
    suspend fun deleteAll()

    @Query("DELETE FROM text_memos WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM text_memos WHERE shop_id = :shopId AND checked_at IS NOT NULL")
    suspend fun deleteByShopId(shopId: Long)

    /**
     * Deletes every memo of the shop and returns how many were deleted.
     */
    @Query("DELETE FROM text_memos WHERE shop_id = :shopId")
    suspend fun deleteByShopIdIncludeChecked(shopId: Long): Int

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM text_memos WHERE id = :id")
    suspend fun getById(id: Long): TextMemoEntity?

    /**
     * The highest view_order of the shop's memos, 0 when it has none.
     */
    @Query("SELECT MAX(view_order) FROM text_memos WHERE shop_id = :shopId")
    suspend fun getByShopId(shopId: Long): Int

    @Query("SELECT COUNT(*) FROM text_memos WHERE shop_id = :shopId")
    suspend fun getCountByShopId(shopId: Long): Int

    @Query("SELECT * FROM text_memos WHERE shop_id = :shopId")
    fun observeByShopId(shopId: Long): Flow<List<TextMemoEntity>>

    /**
     * The number of memos of the shop, emitted again on every change to text_memos.
     */
    @Query("SELECT COUNT(*) FROM text_memos WHERE shop_id = :shopId")
    fun observeAllByShopId(shopId: Long): Flow<Int>
}
