package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductMemoDao {
    /**
     * REPLACE variant: existing keys are overwritten, whereas insertAll below throws on them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(vararg productMemoEntity: ProductMemoEntity)
    @Query("SELECT * FROM product_memos WHERE shopId = :shopId ORDER BY updatedAt DESC")
    fun observeByShopId(shopId: Long): Flow<List<ProductMemoEntity>>

    @Insert
    suspend fun insertAll(vararg productMemoEntities: ProductMemoEntity)
    /**
     * The cutoff is this shop's 25th newest updatedAt, and rows at or after it are returned. Ties
     * can exceed 25 rows, and a shop with no memos yields an empty list.
     */
    @Query("SELECT * FROM product_memos WHERE updatedAt >= (SELECT MIN(updatedAt) FROM (SELECT updatedAt FROM product_memos WHERE shopId = :shopId ORDER BY updatedAt DESC LIMIT 25))")
    fun observeAllByShopId(shopId: Long): Flow<List<ProductMemoEntity>>
    @Query("SELECT * FROM product_memos")
    fun getAll(): Flow<List<ProductMemoEntity>>
    @Query("DELETE FROM product_memos")
    suspend fun deleteAll()
    @Query("DELETE FROM product_memos WHERE id = :id")
    suspend fun deleteById(id: Long)
    @Query("DELETE FROM product_memos WHERE shopId = :shopId")
    suspend fun deleteByShopId(shopId: Long)
    @Query("SELECT * FROM product_memos WHERE shopId = :shopId ORDER BY updatedAt DESC")
    suspend fun getByShopId(shopId: Long): List<ProductMemoEntity>

    @Query("SELECT COUNT(*) FROM product_memos WHERE shopId = :shopId")
    suspend fun getCountByShopId(shopId: Long): Int

    @Query("SELECT * FROM product_memos ORDER BY updatedAt DESC LIMIT 1")
    fun observeLatest(): Flow<ProductMemoEntity?>
}
