package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TextMemoDao {
    /**
     * REPLACE variant: existing keys are overwritten, whereas insertAll below throws on them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(vararg textMemoEntities: TextMemoEntity)

    @Insert
    suspend fun insertAll(vararg textMemoEntities: TextMemoEntity)

    @Query("SELECT * FROM text_memos")
    fun getAll(): Flow<List<TextMemoEntity>>

    @Query("DELETE FROM text_memos")
    suspend fun deleteAll()

    @Query("DELETE FROM text_memos WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM text_memos WHERE shopId = :shopId")
    suspend fun deleteByShopId(shopId: Long)

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM text_memos WHERE id = :id")
    suspend fun getById(id: Long): TextMemoEntity?

    @Query("SELECT * FROM text_memos WHERE shopId = :shopId ORDER BY updatedAt DESC")
    suspend fun getByShopId(shopId: Long): List<TextMemoEntity>

    @Query("SELECT COUNT(*) FROM text_memos WHERE shopId = :shopId")
    suspend fun getCountByShopId(shopId: Long): Int

    @Query("SELECT * FROM text_memos WHERE shopId = :shopId ORDER BY updatedAt DESC")
    fun observeByShopId(shopId: Long): Flow<List<TextMemoEntity>>

    /**
     * The cutoff is this shop's 25th newest updatedAt, and rows at or after it are returned. Ties
     * can exceed 25 rows, and a shop with no memos yields an empty list.
     */
    @Query("SELECT * FROM text_memos WHERE updatedAt >= (SELECT MIN(updatedAt) FROM (SELECT updatedAt FROM text_memos WHERE shopId = :shopId ORDER BY updatedAt DESC LIMIT 25))")
    fun observeAllByShopId(shopId: Long): Flow<List<TextMemoEntity>>
}
